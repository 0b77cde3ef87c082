/*
 * Handles the two buttons of a PaymentRequestActivity form. Kind 0 validates the fields and sends
 * a payment request, and any other kind clears the form and sends a refresh to refreshUrl. Both go
 * through PaymentRequestActivity.sendPaymentRequest with the activity's stored user name, password
 * and token.
 */
package com.brivanex;

import android.view.View;
import android.widget.Toast;

import util.ViewUtils;

public final class PaymentRequestClickListener implements View.OnClickListener {
    public final int kind;
    public final PaymentRequestActivity activity;

    public PaymentRequestClickListener(PaymentRequestActivity paymentRequestActivity, int kind) {
        this.kind = kind;
        this.activity = paymentRequestActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                String user = this.activity.userInput.getText().toString();
                // Only the part before the first slash of the trimmed user text is sent. For
                // example, "A17/North Branch" gives "A17", and text without a slash is sent whole.
                String[] userParts = user.trim().split("/");
                String amount = ViewUtils.textOf(this.activity.amountInput);
                String reference = ViewUtils.textOf(this.activity.referenceInput);
                String bank = this.activity.bankInput.getText().toString();
                String paymentMode = this.activity.paymentModeInput.getText().toString();
                String bankDetails = ViewUtils.textOf(this.activity.bankDetailsInput);
                // The checkbox is sent as the string "true" or "false".
                String credit = this.activity.creditCheckBox.isChecked() ? "true" : "false";
                int invalid = 0;
                // The placeholder text counts as no choice, the same as an empty field. Selection
                // problems are reported by toast, text fields by setError.
                if (user.equals("Select User") || user.length() == 0) {
                    Toast.makeText(this.activity.context, "Select User", Toast.LENGTH_SHORT).show();
                    invalid = 1;
                }
                if (bank.equals("Select Bank") || bank.length() == 0) {
                    Toast.makeText(this.activity.context, "Select Bank", Toast.LENGTH_SHORT).show();
                    invalid = 1;
                }
                if (paymentMode.equals("Select Modes Of Payment") || paymentMode.length() == 0) {
                    Toast.makeText(this.activity.context, "Select Modes Of Payment", Toast.LENGTH_SHORT).show();
                    invalid = 1;
                }
                if (bankDetails.length() == 0) {
                    this.activity.bankDetailsInput.setError("Bank Details Required");
                    invalid = 1;
                }
                if (reference.length() == 0) {
                    this.activity.referenceInput.setError("Reference Number Required");
                    invalid = 1;
                }
                // An empty amount blocks sending through this else-if. The other checks block it
                // through invalid.
                if (amount.length() == 0) {
                    this.activity.amountInput.setError("Amount Required");
                } else if (invalid == 0) {
                    // Sends userParts[0] as the user, followed in order by bank, amount, credit
                    // flag, payment mode, bank details, reference and requestUrl.
                    PaymentRequestActivity.sendPaymentRequest(this.activity, this.activity.userName, this.activity.password, this.activity.token, userParts[0], bank, amount, credit, paymentMode, bankDetails, reference, this.activity.requestUrl);
                }
                return;
            }
            default: {
                // Only the three text fields that can carry setError messages have them cleared,
                // since the selection fields report by toast.
                this.activity.userInput.setText("");
                this.activity.bankInput.setText("");
                this.activity.paymentModeInput.setText("");
                this.activity.amountInput.setText("");
                this.activity.bankDetailsInput.setText("");
                this.activity.referenceInput.setText("");
                this.activity.amountInput.setError(null);
                this.activity.bankDetailsInput.setError(null);
                this.activity.referenceInput.setError(null);
                // Sends a refresh request with every field argument empty.
                PaymentRequestActivity.sendPaymentRequest(this.activity, this.activity.userName, this.activity.password, this.activity.token, "", "", "", "", "", "", "", this.activity.refreshUrl);
            }
        }
    }
}
