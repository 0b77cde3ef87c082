/*
 * Opens another screen from MainActivity on click. Option 0 starts LoginActivity, and any other
 * option starts ForgotPasswordActivity.
 */
package com.brivanex;

import android.content.Intent;
import android.view.View;

public final class MainNavClickListener implements View.OnClickListener {

    /**
     * Fixed at construction, so each listener instance always opens the same screen.
     */
    public final int option;

    public final MainActivity activity;

    public MainNavClickListener(MainActivity activity, int option) {
        this.option = option;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch(option) {
            case 0: {
                activity.startActivity(new Intent(activity.selfRef, LoginActivity.class));
                break;
            }
            default: {
                activity.startActivity(new Intent(activity.selfRef, ForgotPasswordActivity.class));
            }
        }
    }
}
