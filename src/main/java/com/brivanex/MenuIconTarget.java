package com.brivanex;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;

import m2.f_2;

public final class MenuIconTarget extends f_2 {
    public final int kind;
    public final MenuItem menuItem;

    public MenuIconTarget(MenuItem menuItem, int kind) {
        this.kind = kind;
        this.menuItem = menuItem;
    }

    @Override
    public final void i(Object object) {
        // The cast throws ClassCastException if anything other than a Drawable is delivered.
        Drawable drawable = (Drawable) object;
        // Both kinds set the loaded drawable as the menu item's icon.
        switch(kind) {
            case 0: {
                menuItem.setIcon(drawable);
                break;
            }
            default: {
                menuItem.setIcon(drawable);
            }
        }
    }
}
