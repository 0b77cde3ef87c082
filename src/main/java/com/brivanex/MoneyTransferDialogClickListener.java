/*
 * Handles the confirm dialog of a money transfer. Mode 0 checks the PIN, then calls
 * MoneyTransferActivity.transfer with the details held in the MoneyTransferResponseHandler
 * together with the activity's current inputs and transfer option. Any other mode just closes the
 * dialog.
 */
package com.brivanex;

import android.app.AlertDialog;
import android.view.View;

public final class MoneyTransferDialogClickListener implements View.OnClickListener {

    public final MoneyTransferResponseHandler transferParams;
    public final AlertDialog dialog;
    public final int mode;

    public MoneyTransferDialogClickListener(MoneyTransferResponseHandler transferParams, AlertDialog dialog, int mode) {

        this.mode = mode;
        this.transferParams = transferParams;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        switch (mode) {
            case 0:

                MoneyTransferActivity activity = this.transferParams.activity;

                // A PIN is required only while its input layout is visible; when it is hidden, the
                // transfer goes ahead with whatever text the PIN field holds.
                if ((activity.pinInputLayout.getVisibility() == View.VISIBLE) && (activity.pinEditText.getText().toString().length() == 0)) {
                    // On a missing PIN the dialog stays open so the user can enter it.
                    activity.pinEditText.setError("Pin Required");
                } else {
                    // The dialog is passed into transfer and is then dismissed here as soon as
                    // transfer returns.
                    MoneyTransferActivity.transfer(activity, transferParams.mobileNumber, transferParams.recipientName,
                            transferParams.accountNumber, transferParams.ifscCode, activity.mobileInput.getText().toString(),
                            activity.accountNumberInput.getText().toString(), activity.bankNameInput.getText().toString(), activity.transferOption, activity.bankNameInput.getText().toString(),
                            activity.ifscInput.getText().toString(), activity.beneficiaryNameInput.getText().toString(), activity.pinEditText.getText().toString(),
                            transferParams.amount, "RECHARGE", "", "", MoneyTransferActivity.serviceUrl, dialog);
                    dialog.dismiss();
                }

                break;

            default:

                dialog.dismiss();

                break;
        }
    }
}
