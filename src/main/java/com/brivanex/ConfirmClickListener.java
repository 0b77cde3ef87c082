/*
 * Handles a click on a confirmation dialog's button. Type 0 submits a recharge request built from
 * the holder's amount, number and reference plus the current text of its MobileRechargeActivity's
 * fields, then dismisses the dialog. Any other type only dismisses the dialog.
 */
package com.brivanex;

import android.app.AlertDialog;
import android.view.View;

public final class ConfirmClickListener implements View.OnClickListener {
    public final MoneyTransferParams activity;
    public final AlertDialog dialog;
    public final int type;

    public ConfirmClickListener(MoneyTransferParams activity, AlertDialog dialog, int type) {
        this.type = type;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int t = type;
        AlertDialog dialog = this.dialog;

        if (t != 0) {
            dialog.dismiss();
            return;
        }

        MoneyTransferParams activity = this.activity;
        MobileRechargeActivity mobile = (MobileRechargeActivity) activity.activity;
        // A visible PIN field must not be empty. If it is, the error is shown and the method
        // returns before the request is sent, so the dialog stays open for the user to type it.
        if (mobile.pinInputLayout.getVisibility() == View.VISIBLE)
            if (mobile.pinInput.getText().toString().length() == 0) {
                mobile.pinInput.setError("Pin Required");
                return;
            }

        MobileRechargeActivity m = (MobileRechargeActivity) activity.activity;
        // The dialog is handed to sendRechargeRequest and is then dismissed here once that call
        // returns.
        MobileRechargeActivity.sendRechargeRequest(m,
                activity.amount, activity.number, activity.reference,
                m.mobileNumberValue.getText().toString(), m.amountInput.getText().toString(),
                m.pinInput.getText().toString(), m.operatorNameValue.getText().toString(),
                m.circleNameValue.getText().toString(), m.rechargeTypeValue.getText().toString(),
                "RECHARGE", "", "", m.rechargeUrl, dialog
        );

        dialog.dismiss();
    }
}
