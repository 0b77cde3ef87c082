/*
 * Drives the password and PIN forms of the change-password screen, with the action code fixed at
 * construction picking the button. Actions 0 and 2 validate the password or PIN fields, flag each
 * problem on its input, and queue a ChangePasswordRequest against the password or PIN URL with
 * ChangePasswordCallback instances coded 0 and 1 or 2 and 3. Action 1 resets the password fields
 * and any other code resets the PIN fields. Every check runs even after an earlier one fails, so
 * all bad fields show their errors at once.
 */
package com.brivanex;

import util.ViewUtils;

import android.view.View;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ChangePasswordClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final ChangePasswordActivity activity;
    public ChangePasswordClickListener(ChangePasswordActivity changePasswordActivity, int i) {
        this.action = i;
        this.activity = changePasswordActivity;
    }

    @Override
    public final void onClick(View view) {
        ChangePasswordActivity input = activity;

        switch (action) {
            // Reached for any action other than 0, 1 and 2, and it resets the PIN form, not the
            // password form.
            default:
                input.oldPinEdit.setText("");
                input.newPinEdit.setText("");
                input.confirmPinEdit.setText("");

                input.oldPinEdit.setError(null);
                input.newPinEdit.setError(null);
                input.confirmPinEdit.setError(null);
                return;
            case 0:
                boolean cancel = false;
                String oldPasswordText = ViewUtils.textOf(input.oldPasswordEdit);
                String newPasswordText = ViewUtils.textOf(input.newPasswordEdit);
                String confirmPasswordText = ViewUtils.textOf(input.confirmPasswordEdit);
                if (oldPasswordText.length() == 0) {
                    input.oldPasswordEdit.setError("Old Password Required");
                    cancel = true;
                }
                // Both this check and the length check below fire on an empty value. The later
                // setError wins, so an empty field shows the 8-character message.
                if (newPasswordText.length() == 0) {
                    input.newPasswordEdit.setError("New Password Required");
                    cancel = true;
                }
                if (newPasswordText.length() < 8) {
                    input.newPasswordEdit.setError("New Password minimum 8 character Required");
                    cancel = true;
                }
                // Requires at least one digit, one lowercase letter, one uppercase letter, one of
                // @ # $ %, no whitespace, and 8 or more characters. For example, 'Abcdef1@'
                // passes, while 'abcdef1@' fails because it has no uppercase letter.
                Pattern p = Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@#$%])(?=\\S+$).{8,}$");
                Matcher m = p.matcher(newPasswordText);
                if (!m.matches()) {
                    input.newPasswordEdit.setError("New Password not valid please check password conditions");
                    cancel = true;
                }
                if (confirmPasswordText.length() == 0) {
                    input.confirmPasswordEdit.setError("Confirm Password Required");
                    cancel = true;
                }
                // A mismatch shows only a toast and no field error, and it stops the request even
                // if every other check passed. The request goes out only when the two values match
                // and cancel is still false.
                if (!newPasswordText.equals(confirmPasswordText)) {
                    Toast.makeText(input.activity, "New Password and Confirm Password not same", Toast.LENGTH_LONG).show();
                }
                else if (!cancel) {
                    String userIdTxt = input.userId;
                    String userToken = input.userToken;
                    String deviceIdTxt = input.deviceId;
                    String ChangePasswordUrl = input.changePasswordUrl;
                    input.showPasswordProgress(true);
                    // The final argument 0 tells this password request apart from the PIN request,
                    // which is built with 1 in action 2.
                    StringRequest jsonObjectRequest = new ChangePasswordRequest(ChangePasswordUrl, new ChangePasswordCallback(input, 0), new ChangePasswordCallback(input, 1), userIdTxt, userToken, deviceIdTxt, oldPasswordText, newPasswordText, 0);
                    // 30000 ms timeout per attempt, with the retry count and backoff multiplier
                    // kept at Volley's defaults.
                    DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
                    RequestQueue requestQueue = MyCloudValues.requestQueue(input);
                    jsonObjectRequest.setRetryPolicy(retryPolicy);
                    requestQueue.add(jsonObjectRequest);
                }
                return;
            case 1:
                input.oldPasswordEdit.setText("");
                input.newPasswordEdit.setText("");
                input.confirmPasswordEdit.setText("");

                input.oldPasswordEdit.setError(null);
                input.newPasswordEdit.setError(null);
                input.confirmPasswordEdit.setError(null);
                return;
            case 2:
                boolean cancel1 = false;
                String oldPinText = ViewUtils.textOf(input.oldPinEdit);
                String newPinText = ViewUtils.textOf(input.newPinEdit);
                String confirmPinText = ViewUtils.textOf(input.confirmPinEdit);
                if (oldPinText.length() == 0) {
                    input.oldPinEdit.setError("Old Pin Required");
                    cancel1 = true;
                }
                if (newPinText.length() == 0) {
                    input.newPinEdit.setError("New Pin Required");
                    cancel1 = true;
                }
                // Only a length below 4 is rejected, so PINs longer than 4 characters pass. An
                // empty new PIN ends up showing this message, because it overrides 'New Pin
                // Required'.
                if (newPinText.length() < 4) {
                    input.newPinEdit.setError("New Pin 4 digit Required");
                    cancel1 = true;
                }
                if (confirmPinText.length() == 0) {
                    input.confirmPinEdit.setError("Confirm Pin Required");
                    cancel1 = true;
                }
                // The confirmation has the same minimum, and this message likewise overrides the
                // empty-field one.
                if (confirmPinText.length() < 4) {
                    input.confirmPinEdit.setError("Confirm Pin 4 digit Required");
                    cancel1 = true;
                }
                // Mismatched PINs produce only a toast. For example, '1234' and '1243' stop here
                // without any field error.
                if (!newPinText.equals(confirmPinText)) {
                    Toast.makeText(input.activity, "New Pin and Confirm Pin not same", Toast.LENGTH_LONG).show();
                }
                else if (!cancel1) {
                    String userIdTxt = input.userId;
                    String userToken = input.userToken;
                    String deviceIdTxt = input.deviceId;
                    String ChangePasswordUrl = input.changePinUrl;
                    input.showPinProgress(true);
                    // Uses the PIN URL, callback codes 2 and 3, and final argument 1; otherwise it
                    // mirrors the password request in action 0.
                    StringRequest jsonObjectRequest = new ChangePasswordRequest(ChangePasswordUrl, new ChangePasswordCallback(input, 2), new ChangePasswordCallback(input, 3), userIdTxt, userToken, deviceIdTxt, oldPinText, newPinText, 1);
                    DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
                    RequestQueue requestQueue = MyCloudValues.requestQueue(input);
                    jsonObjectRequest.setRetryPolicy(retryPolicy);
                    requestQueue.add(jsonObjectRequest);
                }
        }
    }
}
