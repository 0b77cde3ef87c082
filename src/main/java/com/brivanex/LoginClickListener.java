/*
 * Handles two LoginActivity buttons: mode 0 checks the typed username and password and starts the
 * login, and any other mode opens ForgotPasswordActivity.
 */
package com.brivanex;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import util.ViewUtils;

public final class LoginClickListener implements View.OnClickListener {

    public final LoginActivity activity;
    public final int mode;

    public LoginClickListener(LoginActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        switch (mode) {
            case 0:
                // login button click listener
                String username = ViewUtils.textOf(activity.usernameEditText);
                String password = ViewUtils.textOf(activity.passwordEditText);
                // The device's Android ID is what goes to performLogin as its device identifier.
                String imei = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);

                boolean cancel = false;
                // A username must be exactly 10 characters; a 9-character entry, for example, is
                // marked and blocks the login, and both field errors can show at once.
                if (username.isEmpty() || (username.length() != 10)) {
                    activity.usernameEditText.setError("Invalid Username");
                    cancel = true;
                }
                // An empty password marks its field and skips the login whatever the username
                // check found; a non-empty one logs in only when the username passed.
                if (password.isEmpty()) {
                    activity.passwordEditText.setError("Invalid Password");
                } else if (!cancel) {
                    LoginActivity.performLogin(activity, username, password, imei, "", activity.endpointUrl);
                }

                break;
            default:
                // forgot password button click listener
                activity.startActivity(new Intent(activity.self, ForgotPasswordActivity.class));

                break;
        }

    }
}
