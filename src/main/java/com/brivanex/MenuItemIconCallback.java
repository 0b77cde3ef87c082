/*
 * Glide target that puts a loaded drawable on a menu item as its icon. Every branch of both
 * switches on mode makes the same setIcon call, so the icon does not depend on mode.
 */
package com.brivanex;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class MenuItemIconCallback extends CustomTarget<Drawable> {
    public final MenuItem menuItem;
    public final int mode;

    public MenuItemIconCallback(MenuItem menuItem, int mode) {
        super();
        this.mode = mode;
        this.menuItem = menuItem;
    }


    @Override
    public final void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        switch (mode) {
            case 0:
                Drawable resourceDrawable = (Drawable) resource;
                switch (mode) {
                    case 0:
                        menuItem.setIcon(resourceDrawable);
                        break;
                    default:
                        menuItem.setIcon(resourceDrawable);
                        break;
                }
                break;
            default:
                Drawable resourceDrawableOne = (Drawable) resource;
                switch (mode) {
                    case 0:
                        menuItem.setIcon(resourceDrawableOne);
                        break;
                    default:
                        menuItem.setIcon(resourceDrawableOne);
                        break;
                }
                break;
        }
    }

    /**
     * The placeholder is ignored and the icon is left as it is, so the item keeps the icon from
     * the last onResourceReady.
     */
    @Override
    public final void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
