/*
 * Handles two buttons on the add-balance screen, with the mode given to the constructor picking
 * the path. Mode 0 checks the typed amount against the activity's minAmount and maxAmount. It then
 * builds a styled confirmation dialog and wires its submit and cancel buttons to their own
 * listeners, which carry the amount text, the wallet choice and the dialog. Any other mode resets
 * the paging state and the amount field, selects the main wallet and calls sendRequest with the
 * activity's credentials and request URL. All state that is read and written lives on the
 * AddBalanceRequestActivity passed in.
 */
package com.brivanex;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import util.ViewUtils;

public final class AddBalanceClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 for the submit-and-confirm path, and any other value for
     * the reset-and-reload path.
     */
    public final int mode;
    public final AddBalanceRequestActivity activity;

    public AddBalanceClickListener(AddBalanceRequestActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        switch (mode) {

            case 0: {

                String txt_AddBalanceAmount = ViewUtils.textOf(activity.amountInput);

                // Paging state is reset before validation, so even an amount that is rejected
                // below still clears isLoadingMore, lastRecordId and recordCount.
                activity.isLoadingMore = false;

                activity.lastRecordId = "";

                activity.recordCount = 0;

                // The wallet choice is passed on as text: "true" when the DMR wallet option is
                // checked and "false" otherwise.
                String txt_AddDMRWallet = activity.dmrWalletOption.isChecked() ? "true" : "false";

                if (txt_AddBalanceAmount.length() == 0) {

                    activity.amountInput.setError("Amount Required");


                    return;
                }

                // Both bounds are inclusive. With minAmount 100 and maxAmount 5000, both 100 and
                // 5000 pass and 99.99 fails. Text that is not a number is flagged on the field and
                // no dialog opens.
                double amount;
                try {
                    amount = Double.parseDouble(txt_AddBalanceAmount);
                } catch (NumberFormatException e) {
                    activity.amountInput.setError("Invalid Amount");
                    return;
                }
                if (!(activity.minAmount <= amount && activity.maxAmount >= amount)) {

                    activity.amountInput.setError("Check Amount Range");


                    return;
                }

                AlertDialog.Builder Aa_Dia_Builder_DialogProcess;

                Aa_Dia_Builder_DialogProcess = new AlertDialog.Builder(activity.context);

                View Aa_Inf_Inflate_VIew_ConfirmDialog = LayoutInflater.from(activity.context).inflate(R.layout.confirmaddbalance, null);

                TextView In_Txt_ConfirmAddBalanceMessage = Aa_Inf_Inflate_VIew_ConfirmDialog.findViewById(R.id.textView_ConfirmAddBalance_Message);

                activity.viewStyler.applyTextStyle(In_Txt_ConfirmAddBalanceMessage, "", activity.messageTextColor, activity.messageTextSize, activity.messageTextStyle);

                // Only the wallet name differs between the two messages, and the %.2f format shows
                // an input of 250 as ₹250.00.
                if(activity.dmrWalletOption.isChecked()) {

                    In_Txt_ConfirmAddBalanceMessage.setText("Are you confirm to add amount of ₹" + String.format("%.2f", Double.parseDouble(txt_AddBalanceAmount)) + " in your DMR Wallet?");

                } else{

                    In_Txt_ConfirmAddBalanceMessage.setText("Are you confirm to add amount of ₹" + String.format("%.2f", Double.parseDouble(txt_AddBalanceAmount)) + " in your Main Wallet?");

                }

                MaterialButton In_Btn_ConfirmAddBalanceSubmit = Aa_Inf_Inflate_VIew_ConfirmDialog.findViewById(R.id.materialButton_ConfirmAddBalance_Submit);

                activity.viewStyler.applyButtonStyle(In_Btn_ConfirmAddBalanceSubmit, activity.submitButtonColor, activity.submitButtonTextColor, activity.submitButtonTextSize, activity.submitButtonTextStyle, activity.submitButtonCornerRadius);

                MaterialButton In_Btn_ConfirmAddBalanceCancel = Aa_Inf_Inflate_VIew_ConfirmDialog.findViewById(R.id.materialButton_ConfirmAddBalance_Cancel);

                activity.viewStyler.applyButtonStyle(In_Btn_ConfirmAddBalanceCancel, activity.cancelButtonColor, activity.cancelButtonTextColor, activity.cancelButtonTextSize, activity.cancelButtonTextStyle, activity.cancelButtonCornerRadius);

                // The dialog is created before the button listeners are set because both listeners
                // are handed this dialog instance.
                AlertDialog In_Dia_ConfirmDialog = ViewUtils.createDialog(Aa_Dia_Builder_DialogProcess, Aa_Inf_Inflate_VIew_ConfirmDialog, false);

                // Submit receives the raw amount text rather than the parsed double, together with
                // the wallet flag and the dialog, in mode 0.
                In_Btn_ConfirmAddBalanceSubmit.setOnClickListener(new DialogClickListener2(this, txt_AddBalanceAmount, txt_AddDMRWallet, In_Dia_ConfirmDialog, 0));

                In_Btn_ConfirmAddBalanceCancel.setOnClickListener(new CancelClickListener2(this, 0, In_Dia_ConfirmDialog));

                break;
            }

            default: {

                activity.isLoadingMore = false;

                activity.lastRecordId = "";

                // Clearing both the text and any earlier error leaves the field blank and
                // unflagged for the next entry.
                activity.amountInput.setText("");
                activity.amountInput.setError(null);

                activity.mainWalletOption.setChecked(true);
                activity.mainWalletOption.setChecked(true);

                // lastRecordId was set to empty just above, so the request goes out with an empty
                // record marker, alongside the stored username, password, androidId and
                // requestUrl.
                activity.sendRequest(activity.username, activity.password, activity.androidId, activity.lastRecordId, "", "", "", "", "", activity.requestUrl);

                break;
            }
        }
    }
}
