/*
 * Reacts to a switch on the payment screen. Checked disables the discount percentage field and
 * sets it to "0". Unchecked enables it again and keeps its text. In both cases, if the target user
 * ID field has text, the request is sent again with "true" or "false" in the same argument
 * position, matching the switch state.
 */
package com.brivanex;

import android.widget.CompoundButton;

public final class PaymentToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final PaymentActivity activity;

    public PaymentToggleListener(PaymentActivity paymentActivity) {
        this.activity = paymentActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        if (z) {
            this.activity.editTextDiscountPercentage.setEnabled(false);
            // Setting "0" here fires the watchers on this field before the request below is sent.
            this.activity.editTextDiscountPercentage.setText("0");
            String obj = this.activity.editTextToUserId.getText().toString();
            String str = "";
            // With an empty target user ID no request is sent, and only the discount field
            // changes.
            if (!obj.equals(str)) {
                PaymentActivity paymentActivity = this.activity;
                PaymentActivity.sendRequest(paymentActivity, paymentActivity.userId, paymentActivity.password, paymentActivity.androidId, obj, "", "", "true", str, str, str, paymentActivity.serviceUrl);
                return;
            }
            return;
        }
        this.activity.editTextDiscountPercentage.setEnabled(true);
        String obj2 = this.activity.editTextToUserId.getText().toString();
        String str2 = "";
        // Same check as the checked path, so turning the switch off also skips the request when
        // there is no target user.
        if (!obj2.equals(str2)) {
            PaymentActivity paymentActivity2 = this.activity;
            PaymentActivity.sendRequest(paymentActivity2, paymentActivity2.userId, paymentActivity2.password, paymentActivity2.androidId, obj2, "", "", "false", str2, str2, str2, paymentActivity2.serviceUrl);
        }
    }
}
