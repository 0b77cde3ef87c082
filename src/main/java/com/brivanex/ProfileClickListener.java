/*
 * Handles clicks on the profile screen. Action 0 reads ten form fields, validates name, email,
 * address, pin code and state, and, if every check passes, shows progress and queues an update
 * request on the shared Volley queue. Any other action closes the activity. All checks run before
 * the decision, so every failing field is marked in one click: text fields through setError, the
 * state through a toast.
 */
package com.brivanex;

import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;

public final class ProfileClickListener implements View.OnClickListener {
    public final ProfileActivity activity;
    public final int action;

    public ProfileClickListener(ProfileActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override 
    public final void onClick(View view) {
        // Used as a flag. Any failed check sets it to 1, and it is never counted up.
        int errorCount = 0;
        String name;
        String email;
        String businessName;
        String aadhaar;
        String pan;
        String gst;
        String gstType;
        String address;
        String state;
        String pinCode;
        switch (this.action) {
            case 0:
                name = this.activity.nameEdit.getText().toString();
                email = this.activity.emailEdit.getText().toString();
                businessName = this.activity.businessNameEdit.getText().toString();
                aadhaar = this.activity.aadhaarEdit.getText().toString();
                pan = this.activity.panEdit.getText().toString();
                gst = this.activity.gstEdit.getText().toString();
                gstType = this.activity.gstTypeView.getText().toString();
                address = this.activity.addressEdit.getText().toString();
                state = this.activity.stateView.getText().toString();
                pinCode = this.activity.pinCodeEdit.getText().toString();
                if (name.length() == 0) {
                    this.activity.nameEdit.setError("Name Required");
                    errorCount = 1;
                }
                if (email.length() == 0) {
                    this.activity.emailEdit.setError("EMailID Required");
                    errorCount = 1;
                }
                // Also runs when the email is empty, so an empty email ends up showing "EMailID
                // Not Valid", which replaces the "Required" error set just above.
                if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    this.activity.emailEdit.setError("EMailID Not Valid");
                    errorCount = 1;
                }
                if (address.isEmpty()) {
                    this.activity.addressEdit.setError("Address Required");
                    errorCount = 1;
                }
                if (pinCode.isEmpty()) {
                    this.activity.pinCodeEdit.setError("PinCode Required");
                    errorCount = 1;
                }
                // The state is read from a view that gets no setError here, so a missing state is
                // reported with a long toast instead.
                if (state.isEmpty()) {
                    Toast.makeText(this.activity.context, "Select State", Toast.LENGTH_LONG).show();
                    errorCount = 1;
                }
                // The placeholder means no GST type was chosen and is sent as an empty string. For
                // example, "Select GST Type" becomes "", while a real choice passes through
                // unchanged.
                String selectedGstType = gstType.equals("Select GST Type") ? "" : gstType;
                // Business name, Aadhaar, PAN and GST are sent without any check.
                if (errorCount == 0) {
                    String userId = this.activity.userId;
                    String userSecret = this.activity.userSecret;
                    String deviceId = this.activity.deviceId;
                    String requestUrl = this.activity.updateUserDetailsUrl;
                    this.activity.showProgress(true);
                    // Progress is shown first. Two ProfileCallback instances, with actions 2 and
                    // 3, are passed right after the URL, followed by the credentials and the form
                    // values in field order.
                    RegistrationRequest registrationRequest = new RegistrationRequest(requestUrl, new ProfileCallback(this.activity, 2), new ProfileCallback(this.activity, 3), userId, userSecret, deviceId, name, email, businessName, aadhaar, pan, gst, selectedGstType, address, state, pinCode);
                    // 30000 ms initial timeout, with Volley's default retry count and backoff
                    // multiplier.
                    registrationRequest.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    MyCloudValues.requestQueue(this.activity).add(registrationRequest);
                }
                return;
            // Every action other than 0, not just 1, closes the activity without sending anything.
            default:
                this.activity.finish();
                return;
        }
    }
}
