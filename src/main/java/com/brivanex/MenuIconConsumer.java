package com.brivanex;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;

import image.ResourceCallback;

/**
 * Sets a loaded resource as the icon of menuItem.
 */
public final class MenuIconConsumer extends ResourceCallback {
    public final int mode;
    public final MenuItem menuItem;

    public MenuIconConsumer(final MenuItem menuItem, final int mode) {
        this.mode = mode;
        this.menuItem = menuItem;
    }

    /**
     * o must be a Drawable, or the cast throws ClassCastException. Every value of mode, including
     * 0, reaches the same setIcon call with that Drawable.
     */
    @Override
    public final void onResourceLoaded(final Object o) {
        switch (this.mode) {
            default: {
                final Drawable icon = (Drawable)o;
                switch (this.mode) {
                    default: {
                        this.menuItem.setIcon(icon);
                        break;
                    }
                    case 0: {
                        this.menuItem.setIcon(icon);
                        break;
                    }
                }
                break;
            }
            case 0: {
                final Drawable icon2 = (Drawable)o;
                switch (this.mode) {
                    default: {
                        this.menuItem.setIcon(icon2);
                        break;
                    }
                    case 0: {
                        this.menuItem.setIcon(icon2);
                        break;
                    }
                }
                break;
            }
        }
    }
}
