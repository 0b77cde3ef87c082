/*
 * Handles server replies that report on beneficiary removal for the money transfer screen. The
 * reply is parsed as JSON whose ResponseDetails field is itself a JSON string. When the server
 * asks for an OTP, it opens a styled dialog whose submit and cancel listeners receive this object.
 * When removal is confirmed, it drops the entry from the activity's list. Parse and lookup
 * failures become an error toast, and loading is cleared at the end.
 */
package com.brivanex;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.Toast;

import com.android.volley.Response;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.json.JSONObject;

public final class MoneyTransferResponseListener implements Response.Listener<String> {
    public final MoneyTransferActivity activity;
    /**
     * The credential and identity fields are only stored here; the OTP dialog listeners receive
     * this object and can read them.
     */
    public final String userName;
    public final String password;
    public final String token;
    /**
     * Position in activity.beneficiaryList that is removed once the server confirms.
     */
    public final int beneficiaryIndex;
    public final String senderMobile;
    public final String beneficiaryId;

    public MoneyTransferResponseListener(MoneyTransferActivity activity, String userName, String password, String token, int beneficiaryIndex, String senderMobile, String beneficiaryId) {
        this.activity = activity;
        this.userName = userName;
        this.password = password;
        this.token = token;
        this.beneficiaryIndex = beneficiaryIndex;
        this.senderMobile = senderMobile;
        this.beneficiaryId = beneficiaryId;
    }

    @Override
    public final void onResponse(String response) {
        MoneyTransferActivity activity2 = this.activity;
        try {
            JSONObject responseObj = new JSONObject(response);
            // getString throws JSONException when a key is missing, so Status, StatusDescription
            // and StatusType must all be present, even on failure replies.
            String status = responseObj.getString("Status");
            String statusDescription = responseObj.getString("StatusDescription");
            String statusType = responseObj.getString("StatusType");
            // Any Status other than SUCCESS shows nothing and only clears loading below.
            if (status.equals("SUCCESS")) {
                String responseDetailsString = responseObj.getString("ResponseDetails");
                // ResponseDetails arrives as a string and is parsed a second time.
                JSONObject responseDetailsObj = new JSONObject(responseDetailsString);
                String statusCode = responseDetailsObj.getString("statuscode");
                String statusMessage = responseDetailsObj.getString("status");
                // Both checks must pass: a statuscode of OTP with different status text falls
                // through to the generic error toast.
                if (statusCode.equals("OTP") && statusMessage.contains("OTP sent to remitter mobile number")) {
                    // An OTP reply with any other StatusType shows nothing at all.
                    if (statusType.equals("BENEFICIARYREMOVE")) {
                        try {
                            String otpReference = responseDetailsObj.getJSONObject("data").getString("otpReference");
                            Dialog dialog = new Dialog(activity2.context);
                            dialog.setContentView(R.layout.moneytransferotp);
                            dialog.setCancelable(false);
                            dialog.show();
                            // The window is resized after show(), stretching the dialog to full
                            // width with its height fitted to the content.
                            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                            TextInputLayout otpInputLayout = (TextInputLayout) dialog.findViewById(R.id.textInputLayout_MoneyTransferOTP_OTP);
                            activity2.viewStyler.applyInputStyle(otpInputLayout, activity2.inputBoxColor, activity2.labelTextColor, activity2.labelTextStyle);
                            TextInputEditText otpInput = (TextInputEditText) dialog.findViewById(R.id.textInputEditText_MoneyTransferOTP_OTP);
                            activity2.viewStyler.applyPinStyle(otpInput, activity2.inputTextColor, activity2.inputTextSize, activity2.inputTextStyle);
                            MaterialButton submitButton = (MaterialButton) dialog.findViewById(R.id.materialButton_MoneyTransferOTP_Submit);
                            activity2.viewStyler.applyButtonStyle(submitButton, activity2.submitButtonBackgroundColor, activity2.submitButtonTextColor, activity2.submitButtonTextSize, activity2.submitButtonTextStyle, activity2.submitButtonCornerRadius);
                            MaterialButton cancelButton = (MaterialButton) dialog.findViewById(R.id.materialButton_MoneyTransferOTP_Cancel);
                            activity2.viewStyler.applyButtonStyle(cancelButton, activity2.cancelButtonBackgroundColor, activity2.cancelButtonTextColor, activity2.cancelButtonTextSize, activity2.cancelButtonTextStyle, activity2.cancelButtonCornerRadius);
                            // Submit hands the OTP field, the server's otpReference and the dialog
                            // to DialogClickListener2 in mode 6; cancel uses CancelClickListener2
                            // in mode 20.
                            submitButton.setOnClickListener(new DialogClickListener2(this, otpInput, otpReference, dialog, 6));
                            cancelButton.setOnClickListener(new CancelClickListener2(this, 20, dialog));
                        } catch (Exception exception) {
                            // A reply without data.otpReference ends up here and shows the EX001
                            // dialog instead of the OTP prompt.
                            MoneyTransferActivity.showResponseDialog(activity2, "ERROR", "Error Occurred EX001", true);
                        }
                    }
                } else if (statusCode.equals("TXN") && statusMessage.contains("Beneficiary removed successfully")) {
                    // The index was fixed when this listener was built, so this assumes the list
                    // has not been reordered since.
                    activity2.beneficiaryList.remove(this.beneficiaryIndex);
                    Toast.makeText(activity2.context, statusMessage, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(activity2.context, "Error: " + statusDescription, Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception e) {
            Toast.makeText(this.activity.context, "Error: " + e.getMessage().toString(), Toast.LENGTH_LONG).show();
        }
        // Placed after the try, so loading is cleared both after the handled branches and after
        // the error toast.
        activity2.setLoading(false);
    }
}
