/*
 * Glide target that sets a loaded drawable as the icon of the menu item it was built with.
 * onLoadCleared does nothing, so the item keeps whatever icon it last received when Glide clears
 * the request.
 */
package com.brivanex;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class MenuItemIconCallback2 extends CustomTarget<Drawable> {

    public final MenuItem menuItem;

    /**
     * Chooses the branch in onResourceReady; values 0, 1 and every other value each set the
     * delivered drawable on the same menu item.
     */
    public final int mode;

    public MenuItemIconCallback2(MenuItem menuItem, int mode) {

        super();

        this.mode = mode;

        this.menuItem = menuItem;
    }

    @Override
    public final void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {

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

    @Override
    public final void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
