/*
 * Closes the result dialog of the change-password screen and then starts LoginActivity from
 * activity.activity, whatever the outcome. On failure it first empties the three entry fields of
 * the form the mode selects and clears their error markers.
 */
package com.brivanex;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

public final class ResponseDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final ChangePasswordActivity activity;
    public final boolean success;
    public final AlertDialog dialog;

    public ResponseDialogClickListener(ChangePasswordActivity activity, boolean success, AlertDialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.success = success;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Mode 0 clears the PIN fields on failure, other modes clear the password fields.
        switch(mode) {
            case 0: {
                // On success the entered values are left as they are; only a failure resets them.
                if(!success){
                    activity.oldPinEdit.setText("");
                    activity.newPinEdit.setText("");
                    activity.confirmPinEdit.setText("");
                    // setError(null) removes any error icon and message on each field, so no
                    // earlier error stays visible.
                    activity.oldPinEdit.setError(null);
                    activity.newPinEdit.setError(null);
                    activity.confirmPinEdit.setError(null);
                }
                dialog.dismiss();
                // LoginActivity is started on both success and failure; this listener does not
                // finish the current activity.
                Intent LoginActivity2 = new Intent(activity.activity, LoginActivity.class);
                activity.activity.startActivity(LoginActivity2);

                break;
            }
            // Any mode other than 0 takes this branch.
            default: {
                if(!success){
                    activity.oldPasswordEdit.setText("");
                    activity.newPasswordEdit.setText("");
                    activity.confirmPasswordEdit.setText("");
                    activity.oldPasswordEdit.setError(null);
                    activity.newPasswordEdit.setError(null);
                    activity.confirmPasswordEdit.setError(null);
                }
                dialog.dismiss();
                Intent LoginActivity2 = new Intent(activity.activity, LoginActivity.class);
                activity.activity.startActivity(LoginActivity2);
                break;
            }
        }


    }

}
