/*
 * Handles three buttons of PaymentActivity, choosing the behaviour by the action code given at
 * construction. It reads and writes that activity's views and fields directly. Code 0 snapshots
 * the form and requires a non-empty amount. It then builds a non-cancelable confirmation dialog
 * whose Submit and Cancel buttons get their own listeners, which receive the captured values and
 * the dialog. Code 1 clears the form and calls the activity's sendRequest with empty fields. Any
 * other code launches ToUserListActivity through the activity's result launcher.
 */
package com.brivanex;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import style.ViewStyler;
import util.ViewUtils;

public final class PaymentClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick and is fixed at construction.
     */
    public final int action;

    /**
     * Every view, style setting and credential is read from this activity. Code 0 also stores the
     * dialog's views back into its fields.
     */
    public final PaymentActivity activity;

    public PaymentClickListener(PaymentActivity paymentActivity, int i) {
        this.action = i;
        this.activity = paymentActivity;
    }

    // 0: show the confirmation dialog, 1: reset the form, otherwise: open the target user list
    @Override
    public final void onClick(View view) {
        PaymentActivity paymentActivity = this.activity;
        switch (this.action) {
            case 0:
                // The values are captured here, and the Submit listener receives these strings.
                // Edits made to the form while the dialog is open therefore do not change what is
                // submitted.
                String toUserId = ViewUtils.getText(paymentActivity.editTextToUserId);
                String amount = ViewUtils.getText(paymentActivity.editTextAmount);
                String discountPercentage = ViewUtils.getText(paymentActivity.editTextDiscountPercentage);
                String discountAmount = ViewUtils.getText(paymentActivity.editTextDiscountAmount);
                String totalAmount = ViewUtils.getText(paymentActivity.editTextTotalAmount);
                String amountInWords = paymentActivity.textAmountInWords.getText().toString().trim();
                String remarks = paymentActivity.editTextRemarks.getText().toString().trim();
                // The keyboard is hidden before validation, so it also closes when the amount
                // check fails.
                PaymentActivity.hideKeyboard(paymentActivity);
                // The checkbox states are passed on as the strings "true" or "false", not as
                // booleans.
                String optionValue = paymentActivity.checkBoxOption.isChecked() ? "true" : "false";
                String dmrValue = paymentActivity.checkBoxDmr.isChecked() ? "true" : "false";
                // Only the amount is checked. An empty to-user ID, discount or total still opens
                // the dialog.
                if (amount.length() == 0) {
                    paymentActivity.editTextAmount.setError("Amount Required");
                    return;
                }
                // Any exception while inflating, finding or styling the views is caught. It is
                // reported through showMessage, and no confirmation dialog is shown.
                try {
                    AlertDialog.Builder builder = new AlertDialog.Builder(paymentActivity.context);
                    View dialogView = LayoutInflater.from(paymentActivity.context).inflate(R.layout.confirmpayment, null);
                    // All label views share the activity's label style fields. The value views
                    // below use the value style fields, and the title has its own set.
                    ViewStyler.styleTextView((TextView) dialogView.findViewById(R.id.textView_ConfirmPayment_Title), "", paymentActivity.titleColor, paymentActivity.titleTextSize, paymentActivity.titleTextStyle);
                    ViewStyler.styleTextView((TextView) dialogView.findViewById(R.id.textView_ConfirmPayment_FUserID), "", paymentActivity.labelColor, paymentActivity.labelSize, paymentActivity.labelStyle);
                    ViewStyler.styleTextView((TextView) dialogView.findViewById(R.id.textView_ConfirmPayment_TUserID), "", paymentActivity.labelColor, paymentActivity.labelSize, paymentActivity.labelStyle);
                    ViewStyler.styleTextView((TextView) dialogView.findViewById(R.id.textView_ConfirmPayment_PaymentType), "", paymentActivity.labelColor, paymentActivity.labelSize, paymentActivity.labelStyle);
                    ViewStyler.styleTextView((TextView) dialogView.findViewById(R.id.textView_ConfirmPayment_BalanceType), "", paymentActivity.labelColor, paymentActivity.labelSize, paymentActivity.labelStyle);
                    ViewStyler.styleTextView((TextView) dialogView.findViewById(R.id.textView_ConfirmPayment_Amount), "", paymentActivity.labelColor, paymentActivity.labelSize, paymentActivity.labelStyle);
                    ViewStyler.styleTextView((TextView) dialogView.findViewById(R.id.textView_ConfirmPayment_DiscountPercentage), "", paymentActivity.labelColor, paymentActivity.labelSize, paymentActivity.labelStyle);
                    ViewStyler.styleTextView((TextView) dialogView.findViewById(R.id.textView_ConfirmPayment_DiscountAmount), "", paymentActivity.labelColor, paymentActivity.labelSize, paymentActivity.labelStyle);
                    ViewStyler.styleTextView((TextView) dialogView.findViewById(R.id.textView_ConfirmPayment_TotalAmount), "", paymentActivity.labelColor, paymentActivity.labelSize, paymentActivity.labelStyle);
                    // These views are stored in activity fields rather than locals. Each press of
                    // the button replaces them with the new dialog's views.
                    paymentActivity.textFromUserIdValue = (TextView) dialogView.findViewById(R.id.textView_ConfirmPayment_FUserIDV);
                    ViewStyler.styleTextView(paymentActivity.textFromUserIdValue, "", paymentActivity.valueColor, paymentActivity.valueSize, paymentActivity.valueStyle);
                    paymentActivity.textToUserIdValue = (TextView) dialogView.findViewById(R.id.textView_ConfirmPayment_TUserIDV);
                    ViewStyler.styleTextView(paymentActivity.textToUserIdValue, "", paymentActivity.valueColor, paymentActivity.valueSize, paymentActivity.valueStyle);
                    paymentActivity.textPaymentTypeValue = (TextView) dialogView.findViewById(R.id.textView_ConfirmPayment_PaymentTypeV);
                    ViewStyler.styleTextView(paymentActivity.textPaymentTypeValue, "", paymentActivity.valueColor, paymentActivity.valueSize, paymentActivity.valueStyle);
                    paymentActivity.textBalanceTypeValue = (TextView) dialogView.findViewById(R.id.textView_ConfirmPayment_BalanceTypeV);
                    ViewStyler.styleTextView(paymentActivity.textBalanceTypeValue, "", paymentActivity.valueColor, paymentActivity.valueSize, paymentActivity.valueStyle);
                    paymentActivity.textAmountValue = (TextView) dialogView.findViewById(R.id.textView_ConfirmPayment_AmountV);
                    ViewStyler.styleTextView(paymentActivity.textAmountValue, "", paymentActivity.valueColor, paymentActivity.valueSize, paymentActivity.valueStyle);
                    paymentActivity.textDiscountPercentageValue = (TextView) dialogView.findViewById(R.id.textView_ConfirmPayment_DiscountPercentageV);
                    ViewStyler.styleTextView(paymentActivity.textDiscountPercentageValue, "", paymentActivity.valueColor, paymentActivity.valueSize, paymentActivity.valueStyle);
                    paymentActivity.textDiscountAmountValue = (TextView) dialogView.findViewById(R.id.textView_ConfirmPayment_DiscountAmountV);
                    ViewStyler.styleTextView(paymentActivity.textDiscountAmountValue, "", paymentActivity.valueColor, paymentActivity.valueSize, paymentActivity.valueStyle);
                    paymentActivity.textTotalAmountValue = (TextView) dialogView.findViewById(R.id.textView_ConfirmPayment_TotalAmountV);
                    ViewStyler.styleTextView(paymentActivity.textTotalAmountValue, "", paymentActivity.valueColor, paymentActivity.valueSize, paymentActivity.valueStyle);
                    paymentActivity.textTotalAmountInWordsValue = (TextView) dialogView.findViewById(R.id.textView_ConfirmPayment_TotalAmountInWords);
                    ViewStyler.styleTextView(paymentActivity.textTotalAmountInWordsValue, "", paymentActivity.valueColor, paymentActivity.valueSize, paymentActivity.valueStyle);
                    paymentActivity.buttonSubmit = (MaterialButton) dialogView.findViewById(R.id.materialButton_ConfirmPayment_Submit);
                    ViewStyler.styleButton(paymentActivity.buttonSubmit, paymentActivity.submitButtonColor, paymentActivity.submitButtonTextColor, paymentActivity.submitButtonTextSize, paymentActivity.submitButtonTextStyle, paymentActivity.submitButtonCornerRadius);
                    paymentActivity.buttonCancel = (MaterialButton) dialogView.findViewById(R.id.materialButton_ConfirmPayment_Cancel);
                    ViewStyler.styleButton(paymentActivity.buttonCancel, paymentActivity.cancelButtonColor, paymentActivity.cancelButtonTextColor, paymentActivity.cancelButtonTextSize, paymentActivity.cancelButtonTextStyle, paymentActivity.cancelButtonCornerRadius);
                    // The from-user is the userId held by the activity, not a form field.
                    paymentActivity.textFromUserIdValue.setText(paymentActivity.userId);
                    paymentActivity.textToUserIdValue.setText(toUserId);
                    // The payment type is always shown as CREDIT. The balance type follows the DMR
                    // checkbox: DMR when checked, MAIN otherwise.
                    paymentActivity.textPaymentTypeValue.setText("CREDIT");
                    paymentActivity.textBalanceTypeValue.setText(paymentActivity.checkBoxDmr.isChecked() ? "DMR" : "MAIN");
                    paymentActivity.textAmountValue.setText(amount);
                    paymentActivity.textDiscountPercentageValue.setText(discountPercentage);
                    paymentActivity.textDiscountAmountValue.setText(discountAmount);
                    paymentActivity.textTotalAmountValue.setText(totalAmount);
                    paymentActivity.textTotalAmountInWordsValue.setText(amountInWords);
                    builder.setView(dialogView);
                    // The back key and touches outside the dialog do not dismiss it. It is left to
                    // the button listeners, which receive the dialog.
                    builder.setCancelable(false);
                    AlertDialog dialog = builder.create();
                    dialog.show();
                    // The listeners are attached after show(). This still works because the
                    // buttons come from dialogView. Submit receives the to-user, amount, discount
                    // percentage, DMR flag, option flag and remarks. The discount amount and total
                    // are displayed but are not passed.
                    paymentActivity.buttonSubmit.setOnClickListener(new PaymentConfirmClickListener(this, toUserId, amount, discountPercentage, dmrValue, optionValue, remarks, dialog));
                    paymentActivity.buttonCancel.setOnClickListener(new CancelClickListener2(this, 24, dialog));
                    return;
                } catch (Exception e) {
                    PaymentActivity.showMessage(paymentActivity, "ERROR", "Error Occurred EX001", true);
                    return;
                }
            case 1:
                // Resets the to-user name and type labels, the option checkbox and every text
                // field. The DMR checkbox keeps its state.
                paymentActivity.textToUserName.setText("");
                paymentActivity.textToUserType.setText("");
                paymentActivity.checkBoxOption.setChecked(false);
                paymentActivity.editTextToUserId.setText("");
                paymentActivity.editTextAmount.setText("");
                paymentActivity.editTextDiscountPercentage.setText("");
                paymentActivity.editTextDiscountAmount.setText("");
                paymentActivity.editTextTotalAmount.setText("");
                paymentActivity.editTextRemarks.setText("");
                paymentActivity.textAmountInWords.setText("");
                // Then calls sendRequest with the stored userId, password and androidId, seven
                // empty strings and the activity's requestTag.
                PaymentActivity.sendRequest(paymentActivity, paymentActivity.userId, paymentActivity.password, paymentActivity.androidId, "", "", "", "", "", "", "", paymentActivity.requestTag);
                return;
            default:
                // Reached by any action other than 0 and 1. The extra response=TOUSERLIST is sent
                // to ToUserListActivity, and its result returns through toUserListLauncher.
                paymentActivity.toUserListLauncher.launch(new Intent(paymentActivity.context, ToUserListActivity.class).putExtra("response", "TOUSERLIST"));
                return;
        }
    }
}
