/*
 * Handles the two buttons of the registration screen, with the action number choosing the
 * behaviour. Action 0 reads and trims the form fields, checks each one, and only when all checks
 * pass shows loading and queues a POST through ParamsRequest2 with the device's Android ID. Any
 * other action opens the login screen. Handling of the server reply is left to
 * RegisterResponseHandler.
 */
package com.brivanex;

import android.content.Intent;
import android.provider.Settings;
import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;

import util.ViewUtils;

public final class RegisterClickListener implements View.OnClickListener {

    public final RegisterActivity activity;
    /**
     * 0 submits the registration form; any other value opens the login screen.
     */
    public final int action;

    public RegisterClickListener(RegisterActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {

        switch (action) {

            case 0:
                // All text fields except the state are trimmed first, so input made only of spaces
                // counts as empty.
                String username = ViewUtils.getTrimmedText(activity.usernameInput);
                String name = ViewUtils.getTrimmedText(activity.nameInput);
                String emailID = ViewUtils.getTrimmedText(activity.emailInput);
                String address = ViewUtils.getTrimmedText(activity.addressInput);
                String stateCode = activity.stateInput.getText().toString();
                String pinCode = ViewUtils.getTrimmedText(activity.pinCodeInput);
                // The device's Android ID is sent with the registration request.
                String androidId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
                boolean isValid = true;

                // The username must be exactly ten characters after trimming.
                if (username.isEmpty() || (username.length() != 10)) {
                    activity.usernameInput.setError("Invalid Username");
                    isValid = false;
                }

                if (name.isEmpty()) {
                    activity.nameInput.setError("Name Required");
                    isValid = false;
                }

                if (emailID.isEmpty()) {
                    activity.emailInput.setError("EMailID Required");
                    isValid = false;
                }

                // An empty email fails both checks, and this later setError replaces the first
                // one, so the field shows "EMailID Not Valid".
                if (!Patterns.EMAIL_ADDRESS.matcher(emailID).matches()) {
                    activity.emailInput.setError("EMailID Not Valid");
                    isValid = false;
                }

                if (address.isEmpty()) {
                    activity.addressInput.setError("Address Required");
                    isValid = false;
                }

                if (pinCode.isEmpty()) {
                    activity.pinCodeInput.setError("PinCode Required");
                    isValid = false;
                }

                if (stateCode.isEmpty()) {
                    Toast.makeText(activity.self, "Select State", Toast.LENGTH_LONG).show();
                    isValid = false;
                }

                // The "Select State" placeholder text stops the handler at once, so no request is
                // sent even when every other field is valid.
                if (stateCode.equals("Select State")) {
                    Toast.makeText(activity.self, "Select State", Toast.LENGTH_LONG).show();
                    return;
                }


                if (isValid) {
                    String requestURL = activity.domainUrl;
                    // Loading is switched on only when a request is actually queued.
                    activity.setLoading(true);
                    // The same RegisterResponseHandler type handles both success and error. The trailing 3
                    // is the mode passed to ParamsRequest2.
                    StringRequest request = new ParamsRequest2(activity, requestURL, new RegisterResponseHandler(activity), new RegisterResponseHandler(activity), username, name, emailID, address, stateCode, pinCode, androidId, 3);
                    // Each attempt may take up to 30000 ms, with Volley's default retry count and
                    // backoff multiplier.
                    DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
                    // The request goes onto the queue that MyCloudValues returns for this
                    // activity.
                    RequestQueue requestQueue = MyCloudValues.requestQueue(activity);
                    request.setRetryPolicy(retryPolicy);
                    requestQueue.add(request);
                }
                break;
            // Only starts LoginActivity; the registration screen itself is not finished here.
            default:
                Intent intent = new Intent(activity.self, LoginActivity.class);
                activity.startActivity(intent);
                break;
        }
    }
}
