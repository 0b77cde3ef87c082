/*
 * Holds the values of one payment confirmed in an alert dialog. A click sends them through
 * PaymentActivity.sendRequest with the "CREDIT" action and then dismisses that dialog.
 * Credentials, the device token and the request type are read from the owner's activity at click
 * time, not when the listener is built.
 */
package com.brivanex;

import android.app.AlertDialog;
import android.view.View;

public final class PaymentConfirmClickListener implements View.OnClickListener {

    public final PaymentClickListener owner;
    public final String primaryNumber;
    public final String secondaryNumber;
    public final String referenceId;
    public final String description;
    public final String operatorCode;
    public final String remark;
    public final AlertDialog dialog;

    public PaymentConfirmClickListener(PaymentClickListener paymentClickListener, String primaryNumber, String secondaryNumber, String referenceId, String description, String operatorCode, String remark, AlertDialog dialog) {
        this.owner = paymentClickListener;
        this.primaryNumber = primaryNumber;
        this.secondaryNumber = secondaryNumber;
        this.referenceId = referenceId;
        this.description = description;
        this.operatorCode = operatorCode;
        this.remark = remark;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PaymentActivity paymentActivity = this.owner.activity;
        String userId = paymentActivity.userId;
        String password = paymentActivity.password;
        // The activity's androidId fills the token position of sendRequest.
        String token = paymentActivity.androidId;
        String primaryNumber = this.primaryNumber;
        PaymentActivity.sendRequest(paymentActivity, userId, password, token, primaryNumber, this.secondaryNumber, this.referenceId, this.description, this.operatorCode, "CREDIT", this.remark, paymentActivity.requestType);
        // The dialog is closed only after sendRequest has been called.
        this.dialog.dismiss();
    }
}
