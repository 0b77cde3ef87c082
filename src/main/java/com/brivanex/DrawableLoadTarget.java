/*
 * Receives a drawable loaded by Glide and places it on a view fixed when the target is built.
 * onResourceReady hands every result to applyDrawable, which picks the view type by mode. Mode 6
 * sets the drawable as a RelativeLayout background, and every other value sets it as the ActionBar
 * home-as-up indicator. onLoadCleared has an empty body, so when Glide clears the request the last
 * drawable stays on the view.
 */
package com.brivanex;

import android.graphics.drawable.Drawable;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide delivers results on the main thread, so applyDrawable changes the ActionBar or layout from
 * the UI thread, as Android view calls require.
 */
public final class DrawableLoadTarget extends CustomTarget<Drawable> {
    /**
     * Mode 6 expects view to be a RelativeLayout. Every other value, including values outside 0 to
     * 28, expects an ActionBar, whose home (up) indicator shows the drawable.
     */
    public final int mode;
    public final Object target;
    /**
     * Typed as Object so one class can serve both an ActionBar and a RelativeLayout. A mismatch
     * with mode is not caught when the target is built; it appears only as a ClassCastException in
     * applyDrawable once the load finishes.
     */
    public final Object view;

    /**
     * No size is passed to super, so the inherited CustomTarget constructor requests
     * Target.SIZE_ORIGINAL, and Glide decodes the source at its full size.
     */
    public DrawableLoadTarget(@NonNull Object target, int mode, @NonNull Object view) {
        this.mode = mode;
        this.target = target;
        this.view = view;
    }

    /**
     * Every mode takes the same path to applyDrawable.
     */
    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        // This switch reads the same final mode that applyDrawable reads again, so for one target
        // both switches always agree on the branch.
        switch(this.mode) {
            case 0: {
                this.applyDrawable((Drawable) resource);
                break;
            }
            case 1: {
                this.applyDrawable((Drawable) resource);
                break;
            }
            case 2: {
                this.applyDrawable((Drawable) resource);
                break;
            }
            case 3: {
                this.applyDrawable((Drawable) resource);
                break;
            }
            case 4: {
                this.applyDrawable((Drawable) resource);
                break;
            }
            case 5: {
                this.applyDrawable((Drawable) resource);
                break;
            }
            case 6: {
                this.applyDrawable((Drawable) resource);
                break;
            }
            case 7: {
                this.applyDrawable((Drawable) resource);
                break;
            }
            case 8: {
                this.applyDrawable((Drawable) resource);
                break;
            }
            case 9: {
                this.applyDrawable((Drawable) resource);
                break;
            }
            case 10: {
                this.applyDrawable((Drawable) resource);
                break;
            }
            case 11: {
                this.applyDrawable((Drawable) resource);
                break;
            }
            case 12: {
                this.applyDrawable((Drawable) resource);
                break;
            }
            case 13: {
                this.applyDrawable((Drawable) resource);
                break;
            }
            case 14: {
                this.applyDrawable((Drawable) resource);
                break;
            }
            case 15: {
                this.applyDrawable((Drawable) resource);
                break;
            }
            case 16: {
                this.applyDrawable((Drawable) resource);
                break;
            }
            case 17: {
                this.applyDrawable((Drawable) resource);
                break;
            }
            case 18: {
                this.applyDrawable((Drawable) resource);
                break;
            }
            case 19: {
                this.applyDrawable((Drawable) resource);
                break;
            }
            case 20: {
                this.applyDrawable((Drawable) resource);
                break;
            }
            case 21: {
                this.applyDrawable((Drawable) resource);
                break;
            }
            case 22: {
                this.applyDrawable((Drawable) resource);
                break;
            }
            case 23: {
                this.applyDrawable((Drawable) resource);
                break;
            }
            case 24: {
                this.applyDrawable((Drawable) resource);
                break;
            }
            case 25: {
                this.applyDrawable((Drawable) resource);
                break;
            }
            case 26: {
                this.applyDrawable((Drawable) resource);
                break;
            }
            case 27: {
                this.applyDrawable((Drawable) resource);
                break;
            }
            case 28: {
                this.applyDrawable((Drawable) resource);
                break;
            }
            // Modes below 0 or above 28 land here and still reach applyDrawable, which sends them
            // to its own default ActionBar branch.
            default: {
                this.applyDrawable((Drawable) resource);
            }
        }
    }

    /**
     * When Glide clears this target, the drawable already given to the ActionBar or RelativeLayout
     * is left in place, and no placeholder is shown.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }

    /**
     * Public, so code outside Glide can also push a drawable through the same mode rules. In this
     * file it is called only from onResourceReady.
     */
    public final void applyDrawable(@NonNull Drawable drawable) {
        // Worked cases: mode 6 takes the RelativeLayout branch, while modes 0, 7, 28 or 40 all
        // cast view to ActionBar.
        switch(this.mode) {
            case 0: {
                // The cast throws ClassCastException if view holds anything other than an
                // androidx.appcompat ActionBar, such as the framework android.app.ActionBar or the
                // RelativeLayout meant for mode 6.
                ActionBar actionBar = (ActionBar) this.view;
                // setHomeAsUpIndicator swaps the image of the bar's up affordance, which is
                // visible only while the bar displays home as up.
                actionBar.setHomeAsUpIndicator(drawable);
            } break;
            case 1: {
                ActionBar actionBar = (ActionBar) this.view;
                actionBar.setHomeAsUpIndicator(drawable);
            } break;
            case 2: {
                ActionBar actionBar = (ActionBar) this.view;
                actionBar.setHomeAsUpIndicator(drawable);
            } break;
            case 3: {
                ActionBar actionBar = (ActionBar) this.view;
                actionBar.setHomeAsUpIndicator(drawable);
            } break;
            case 4: {
                ActionBar actionBar = (ActionBar) this.view;
                actionBar.setHomeAsUpIndicator(drawable);
            } break;
            case 5: {
                ActionBar actionBar = (ActionBar) this.view;
                actionBar.setHomeAsUpIndicator(drawable);
            } break;
            case 6: {
                // This is the only branch that expects a RelativeLayout, so a mode-6 target built
                // with an ActionBar fails here.
                RelativeLayout relativeLayout = (RelativeLayout) this.view;
                // setBackground replaces any earlier background of the layout, and the drawable is
                // drawn across the layout's bounds.
                relativeLayout.setBackground(drawable);
            } break;
            case 7: {
                ActionBar actionBar = (ActionBar) this.view;
                actionBar.setHomeAsUpIndicator(drawable);
            } break;
            case 8: {
                ActionBar actionBar = (ActionBar) this.view;
                actionBar.setHomeAsUpIndicator(drawable);
            } break;
            case 9: {
                ActionBar actionBar = (ActionBar) this.view;
                actionBar.setHomeAsUpIndicator(drawable);
            } break;
            case 10: {
                ActionBar actionBar = (ActionBar) this.view;
                actionBar.setHomeAsUpIndicator(drawable);
            } break;
            case 11: {
                ActionBar actionBar = (ActionBar) this.view;
                actionBar.setHomeAsUpIndicator(drawable);
            } break;
            case 12: {
                ActionBar actionBar = (ActionBar) this.view;
                actionBar.setHomeAsUpIndicator(drawable);
            } break;
            case 13: {
                ActionBar actionBar = (ActionBar) this.view;
                actionBar.setHomeAsUpIndicator(drawable);
            } break;
            case 14: {
                ActionBar actionBar = (ActionBar) this.view;
                actionBar.setHomeAsUpIndicator(drawable);
            } break;
            case 15: {
                ActionBar actionBar = (ActionBar) this.view;
                actionBar.setHomeAsUpIndicator(drawable);
            } break;
            case 16: {
                ActionBar actionBar = (ActionBar) this.view;
                actionBar.setHomeAsUpIndicator(drawable);
            } break;
            case 17: {
                ActionBar actionBar = (ActionBar) this.view;
                actionBar.setHomeAsUpIndicator(drawable);
            } break;
            case 18: {
                ActionBar actionBar = (ActionBar) this.view;
                actionBar.setHomeAsUpIndicator(drawable);
            } break;
            case 19: {
                ActionBar actionBar = (ActionBar) this.view;
                actionBar.setHomeAsUpIndicator(drawable);
            } break;
            case 20: {
                ActionBar actionBar = (ActionBar) this.view;
                actionBar.setHomeAsUpIndicator(drawable);
            } break;
            case 21: {
                ActionBar actionBar = (ActionBar) this.view;
                actionBar.setHomeAsUpIndicator(drawable);
            } break;
            case 22: {
                ActionBar actionBar = (ActionBar) this.view;
                actionBar.setHomeAsUpIndicator(drawable);
            } break;
            case 23: {
                ActionBar actionBar = (ActionBar) this.view;
                actionBar.setHomeAsUpIndicator(drawable);
            } break;
            case 24: {
                ActionBar actionBar = (ActionBar) this.view;
                actionBar.setHomeAsUpIndicator(drawable);
            } break;
            case 25: {
                ActionBar actionBar = (ActionBar) this.view;
                actionBar.setHomeAsUpIndicator(drawable);
            } break;
            case 26: {
                ActionBar actionBar = (ActionBar) this.view;
                actionBar.setHomeAsUpIndicator(drawable);
            } break;
            case 27: {
                ActionBar actionBar = (ActionBar) this.view;
                actionBar.setHomeAsUpIndicator(drawable);
            } break;
            case 28: {
                ActionBar actionBar = (ActionBar) this.view;
                actionBar.setHomeAsUpIndicator(drawable);
            } break;
            // Because default covers every unlisted value, a new mode number reaches the ActionBar
            // path without a case of its own.
            default: {
                ActionBar actionBar = (ActionBar) this.view;
                actionBar.setHomeAsUpIndicator(drawable);
            }
        }
    }
}
