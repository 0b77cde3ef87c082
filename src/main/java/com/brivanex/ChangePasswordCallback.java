/*
 * Receives the Volley result of a password change (mode 0) or a PIN change (any other mode)
 * started from ChangePasswordActivity. A reply goes to handleResponse, which parses the JSON,
 * clears the activity's view-model data on a matching success, and shows the outcome:
 * showResponseDialog for mode 0, showResponseDialogWithBack otherwise. A transport error goes to
 * onErrorResponse instead and shows a fixed EX004 message. Both paths end by turning a progress
 * view off, so the activity must have shown one before the request was sent. One instance can
 * serve as both the listener and the error listener of a request.
 */
package com.brivanex;

import org.json.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ChangePasswordCallback implements Response.Listener<String>, Response.ErrorListener {

    public final ChangePasswordActivity activity;
    public final int mode;

    public ChangePasswordCallback(ChangePasswordActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {

        // Both branches call handleResponse, which reads the mode again to choose the dialog and
        // the progress view.
        switch (mode) {
            case 0:
                handleResponse(response);
                break;
            default:
                handleResponse(response);
                break;
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The reply body is never read here, so no server description is shown, only the fixed
        // EX004 text.
        switch (mode) {
            case 1:
                ChangePasswordActivity.showResponseDialog(activity, "ERROR", "Error Occurred EX004", true);
                activity.showPasswordProgress(false);
                break;
            default:
                ChangePasswordActivity.showResponseDialogWithBack(activity, "ERROR", "Error Occurred EX004", true);
                activity.showPinProgress(false);
                break;
        }
    }

    public void handleResponse(String response) {

        try {

            // A reply that is not a JSON object, or one missing any of Status, StatusDescription
            // or StatusType, throws here and ends in the EX003 branch below.
            JSONObject jsonObject = new JSONObject(response);
            String status = jsonObject.getString("Status");
            String statusDsc = jsonObject.getString("StatusDescription");
            String statusType = jsonObject.getString("StatusType");

            // Only the exact string SUCCESS counts; any other Status, even a lowercase success,
            // shows the server's description through the failure dialog.
            if (status.equals("SUCCESS")) {
                switch (mode) {
                    case 0:

                        // A SUCCESS whose StatusType does not match the mode shows no dialog at
                        // all; only the progress view is turned off below.
                        if (statusType.equals("CHANGEPASSWORD")) {

                            try {
                                // A failure to clear stored data is swallowed so that the success
                                // dialog is still shown.
                                activity.viewModel.deleteAll();
                            } catch (Exception ignored) {
                            }

                            ChangePasswordActivity.showResponseDialog(activity, status, statusDsc, false);
                        }

                        break;
                    default:

                        if (statusType.equals("CHANGEPIN")) {

                            try {
                                activity.viewModel.deleteAll();
                            } catch (Exception ignored) {
                            }

                            ChangePasswordActivity.showResponseDialogWithBack(activity, status, statusDsc, false);
                        }

                        break;
                }

            } else {

                switch (mode) {
                    case 0:
                        ChangePasswordActivity.showResponseDialog(activity, status, statusDsc, true);
                        break;
                    default:
                        ChangePasswordActivity.showResponseDialogWithBack(activity, status, statusDsc, true);
                        break;
                }

            }

        } catch (Exception ex) {
            switch (mode) {
                case 0:
                    ChangePasswordActivity.showResponseDialog(activity, "ERROR", "Error Occurred EX003", true);
                    break;
                default:
                    ChangePasswordActivity.showResponseDialogWithBack(activity, "ERROR", "Error Occurred EX003", true);
                    break;
            }
        }

        // This runs after both the try and the catch, so the progress view is turned off whatever
        // the reply held.
        int mode = this.mode;
        switch (mode) {
            case 0:
                activity.showPasswordProgress(false);
                break;
            default:
                activity.showPinProgress(false);
                break;
        }
    }
}
