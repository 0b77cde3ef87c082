/*
 * Holds a menu entry's title plus thumbnail and background values as ints, set through the
 * three-argument constructor or the setters.
 */
package com.brivanex;

public class MyMenuItem {

    private String Name;

	private String Title;

    private int Thumbnail;

    private int Background;

    public MyMenuItem(String Title, int Thumbnail, int Background) {

        this.Title = Title;

        this.Thumbnail = Thumbnail;

        this.Background = Background;

    }

    /**
     * Leaves the title null and both ints at 0 until the setters are called.
     */
    public MyMenuItem() {
    }

    public int getBackground() {

        return Background;

    }

    public int getThumbnail() {

        return Thumbnail;

    }

    public String getTitle() {

        return Title;

    }

    public void setBackground(int background) {

        Background = background;

    }

    public void setThumbnail(int thumbnail) {

        Thumbnail = thumbnail;

    }

    public void setTitle(String title) {

        Title = title;

    }

}
