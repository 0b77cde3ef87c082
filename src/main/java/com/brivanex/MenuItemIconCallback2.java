package com.brivanex;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;

/**
 * Sets a loaded Drawable as the menu item's icon. Every mode does the same, so mode changes
 * nothing here.
 */
public final class MenuItemIconCallback2 extends m2.f_2 {

    public final MenuItem menuItem;

    public final int mode;

    public MenuItemIconCallback2(MenuItem menuItem, int mode) {

        super();

        this.mode = mode;

        this.menuItem = menuItem;
    }

    @Override
    public final void i(Object resource) {

        // resource must be a Drawable, or the cast throws ClassCastException.
        Drawable drawable = (Drawable) resource;

        switch (mode) {

            case 0: {
                menuItem.setIcon(drawable);

                break;
            }

            case 1: {
                menuItem.setIcon(drawable);

                break;
            }

            default: {
                menuItem.setIcon(drawable);

                break;
            }
        }
    }
}
