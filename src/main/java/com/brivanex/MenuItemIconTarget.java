/*
 * Glide target that puts a loaded drawable onto a menu item as its icon. onResourceReady passes
 * the drawable to applyIcon, and both methods switch on index. Every case makes the same call,
 * including default for values outside 0 to 7, so the index never changes the outcome. Clearing
 * the load does nothing, so the item keeps whatever icon it last received.
 */
package com.brivanex;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class MenuItemIconTarget extends CustomTarget<Drawable> {
    public final int index;
    public final MenuItem menuItem;

    /**
     * The index is used only by the switches below, and any int is accepted.
     */
    public MenuItemIconTarget(MenuItem menuItem, int index) {
        super();
        this.index = index;
        this.menuItem = menuItem;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        switch (this.index) {
            case 0:
                applyIcon((Drawable) resource);
                break;
            case 1:
                applyIcon((Drawable) resource);
                break;
            case 2:
                applyIcon((Drawable) resource);
                break;
            case 3:
                applyIcon((Drawable) resource);
                break;
            case 4:
                applyIcon((Drawable) resource);
                break;
            case 5:
                applyIcon((Drawable) resource);
                break;
            case 6:
                applyIcon((Drawable) resource);
                break;
            case 7:
                applyIcon((Drawable) resource);
                break;
            default:
                applyIcon((Drawable) resource);
                break;
        }
    }

    public void applyIcon(Drawable drawable) {
        switch (this.index) {
            case 0:
                this.menuItem.setIcon(drawable);
                break;
            case 1:
                this.menuItem.setIcon(drawable);
                break;
            case 2:
                this.menuItem.setIcon(drawable);
                break;
            case 3:
                this.menuItem.setIcon(drawable);
                break;
            case 4:
                this.menuItem.setIcon(drawable);
                break;
            case 5:
                this.menuItem.setIcon(drawable);
                break;
            case 6:
                this.menuItem.setIcon(drawable);
                break;
            case 7:
                this.menuItem.setIcon(drawable);
                break;
            default:
                this.menuItem.setIcon(drawable);
                break;
        }
    }

    /**
     * Leaves the menu item's icon untouched and ignores the placeholder, so a cleared request does
     * not remove an icon that is already shown.
     */
    @Override
    public final void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
