/*
 * Glide target that sets a loaded Drawable as a menu item's icon once loading finishes. Both kind
 * branches make the same call, so kind does not change the outcome.
 */
package com.brivanex;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class MenuIconTarget extends CustomTarget<Drawable> {
    public final int kind;
    public final MenuItem menuItem;

    public MenuIconTarget(MenuItem menuItem, int kind) {
        this.kind = kind;
        this.menuItem = menuItem;
    }

    @Override
    public final void onResourceReady(@NonNull Drawable object, @Nullable Transition<? super Drawable> transition) {
        Drawable drawable = (Drawable) object;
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

    /**
     * Left empty, so the icon set in onResourceReady stays on the menu item after Glide clears the
     * request; nothing here keeps the drawable that would need releasing.
     */
    @Override
    public final void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
