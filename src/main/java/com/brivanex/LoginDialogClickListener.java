/*
 * Handles the two buttons of a login prompt: mode 0 only closes the dialog, and any other mode
 * first calls LoginActivity.performLogin with values carried by the DashboardResponseHandler and
 * then closes it.
 */
package com.brivanex;

import android.app.AlertDialog;
import android.view.View;

public final class LoginDialogClickListener implements View.OnClickListener {
    public final DashboardResponseHandler loginParams; public final AlertDialog dialog; public final int mode;
    public LoginDialogClickListener(DashboardResponseHandler loginParams, AlertDialog dialog, int mode){
        this.mode=mode; this.loginParams=loginParams; this.dialog=dialog;
    }
    @Override
    public final void onClick(View v) {
        switch(mode){
            case 0: dialog.dismiss(); break;
            // Both casts require loginParams.activity to be a LoginActivity; otherwise a
            // ClassCastException is thrown and the dialog stays open.
            default: LoginActivity.performLogin((LoginActivity)(this.loginParams.activity), this.loginParams.extra, this.loginParams.bodyText, (String)(this.loginParams.payload), "", ((LoginActivity)(this.loginParams.activity)).endpointUrl); dialog.dismiss(); break;
        }
    }
}
