package com.brivanex;

import android.view.View;
import android.widget.Toast;

import util.ViewUtils;

public final class PaymentRequestClickListener implements View.OnClickListener {
    public final int kind;
    public final PaymentRequestActivity activity;

    public PaymentRequestClickListener(PaymentRequestActivity paymentRequestActivity, int n) {
        this.kind = n;
        this.activity = paymentRequestActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                String user = this.activity.userInput.getText().toString();
                // Only the part before the first "/" is sent as the user. For example, "U1/Shop"
                // sends "U1". Text without "/" is sent whole, after trimming.
                String[] stringArray = user.trim().split("/");
                String string4 = ViewUtils.textOf(this.activity.amountInput);
                String string5 = ViewUtils.textOf(this.activity.referenceInput);
                String string2 = this.activity.bankInput.getText().toString();
                String string3 = this.activity.paymentModeInput.getText().toString();
                String string6 = ViewUtils.textOf(this.activity.bankDetailsInput);
                // The credit flag is sent as the string "true" or "false".
                String string7 = this.activity.creditCheckBox.isChecked() ? "true" : "false";
                int n = 0;
                // Placeholder texts still in a field count as nothing chosen.
                if (user.equals("Select User") || user.length() == 0) {
                    Toast.makeText(this.activity.context, "Select User", Toast.LENGTH_SHORT).show();
                    n = 1;
                }
                if (string2.equals("Select Bank") || string2.length() == 0) {
                    Toast.makeText(this.activity.context, "Select Bank", Toast.LENGTH_SHORT).show();
                    n = 1;
                }
                if (string3.equals("Select Modes Of Payment") || string3.length() == 0) {
                    Toast.makeText(this.activity.context, "Select Modes Of Payment", Toast.LENGTH_SHORT).show();
                    n = 1;
                }
                if (string6.length() == 0) {
                    this.activity.bankDetailsInput.setError("Bank Details Required");
                    n = 1;
                }
                if (string5.length() == 0) {
                    this.activity.referenceInput.setError("Reference Number Required");
                    n = 1;
                }
                // An empty amount blocks sending through this else-if. The other checks block it
                // through n.
                if (string4.length() == 0) {
                    this.activity.amountInput.setError("Amount Required");
                } else if (n == 0) {
                    PaymentRequestActivity.sendPaymentRequest(this.activity, this.activity.userName, this.activity.password, this.activity.token, stringArray[0], string2, string4, string7, string3, string6, string5, this.activity.requestUrl);
                }
                return;
            }
            default: {
                this.activity.userInput.setText("");
                this.activity.bankInput.setText("");
                this.activity.paymentModeInput.setText("");
                this.activity.amountInput.setText("");
                this.activity.bankDetailsInput.setText("");
                this.activity.referenceInput.setText("");
                this.activity.amountInput.setError(null);
                this.activity.bankDetailsInput.setError(null);
                this.activity.referenceInput.setError(null);
                // After the reset, a refresh request is sent with every payment field empty.
                PaymentRequestActivity.sendPaymentRequest(this.activity, this.activity.userName, this.activity.password, this.activity.token, "", "", "", "", "", "", "", this.activity.refreshUrl);
            }
        }
    }
}
