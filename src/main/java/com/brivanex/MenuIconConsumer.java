/*
 * A Glide CustomTarget that sets a loaded Drawable as a MenuItem's icon once the load completes.
 * Clearing the load leaves whatever icon the item already shows.
 */
package com.brivanex;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class MenuIconConsumer extends CustomTarget<Drawable> {
    /**
     * Read only by the switches inside onResourceReady.
     */
    public final int mode;
    public final MenuItem menuItem;

    /**
     * Uses CustomTarget's no-argument constructor, so Glide loads the image at its original size.
     */
    public MenuIconConsumer(final MenuItem menuItem, final int mode) {
        this.mode = mode;
        this.menuItem = menuItem;
    }

    /**
     * Every value of mode, including 0, reaches the same setIcon call with the loaded Drawable.
     */
    @Override
    public final void onResourceReady(@NonNull final Drawable o, @Nullable Transition<? super Drawable> transition) {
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

    @Override
    public final void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
