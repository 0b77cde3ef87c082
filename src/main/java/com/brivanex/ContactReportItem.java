/*
 * Holds one contact entry as an id, title, body text and image URL, set once in the constructor
 * and exposed only through getters, so an instance never changes after creation.
 */
package com.brivanex;

public class ContactReportItem {
    private int ID;
    private String Title;
    private String Body;
    private String ImageURL;

    public ContactReportItem(int id,
                             String title,
                             String body,
                             String imageUrl) {
        this.ID = id;
        this.Title = title;
        this.Body = body;
        this.ImageURL = imageUrl;
    }

    public int getID() {
        return this.ID;
    }

    public String getTitle() {
        return this.Title;
    }

    public String getBody() {
        return this.Body;
    }

    public String getImageURL() {
        return this.ImageURL;
    }
}
