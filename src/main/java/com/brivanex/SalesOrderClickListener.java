/*
 * Click handler for the sales order form, with two behaviours chosen by action. Action 0 reads
 * every form field and marks each empty one. Only if all are present does it build a confirmation
 * dialog that repeats the values and passes them, with the dialog, to the ConfirmSubmitListener on
 * its submit button. Every other action value resets the form: it clears all inputs and their
 * error marks, then calls the screen's sendSalesOrder with empty order fields and the order list
 * URL. Views created for the dialog are stored on the activity, so each confirmation replaces the
 * references left by the previous one.
 */
package com.brivanex;

import util.ViewUtils;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.button.MaterialButton;

public final class SalesOrderClickListener implements View.OnClickListener {
    /**
     * Only 0 has its own case; any other value, not just 1, takes the reset path.
     */
    public final int action;
    public final SalesOrderActivity activity;

    public SalesOrderClickListener(SalesOrderActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                // Values are captured as strings at click time. The dialog and its listeners use
                // these copies, so edits to the form after the dialog opens do not change what it
                // shows or passes on.
                String productOrStore = activity.productSelector.getText().toString();
                String category = activity.categorySelector.getText().toString();
                String mQuantity = activity.quantityInput.getText().toString();
                String mAmount = activity.amountInput.getText().toString();
                String totalAmount = activity.totalInput.getText().toString();
                // Mobile, name, address and pin code are read through ViewUtils.getText on their
                // input views, while the selectors and the quantity, amount and total fields use
                // getText().toString() directly.
                String mMobileNumber = ViewUtils.getText(activity.mobileInput);
                String mName = ViewUtils.getText(activity.nameInput);
                String mAddress = ViewUtils.getText(activity.addressInput);
                String mPinCode = ViewUtils.getText(activity.pinCodeInput);
                // Stays 0 only if every check below passes. Each check runs regardless of earlier
                // failures, so all empty fields show their errors together.
                int invalid = 0;
                if (mMobileNumber.length() == 0) {
                    activity.mobileInput.setError("Mobile Number Required");
                    invalid = 1;
                }
                // A quantity made only of spaces has a length above zero and passes, because these
                // checks test for emptiness, not format.
                if (mQuantity.length() == 0) {
                    activity.quantityInput.setError("Qty Required");
                    invalid = 1;
                }
                if (mAmount.length() == 0) {
                    activity.amountInput.setError("Amount Required");
                    invalid = 1;
                }
                if (totalAmount.length() == 0) {
                    activity.totalInput.setError("Total Amount Required");
                    invalid = 1;
                }
                if (mName.length() == 0) {
                    activity.nameInput.setError("Name Required");
                    invalid = 1;
                }
                if (mAddress.length() == 0) {
                    activity.addressInput.setError("Address Required");
                    invalid = 1;
                }
                if (mPinCode.length() == 0) {
                    activity.pinCodeInput.setError("PinCode Required");
                    invalid = 1;
                }
                // The product and category selectors report a missing value with a long toast, not
                // setError. So the reset branch has no error of theirs to clear.
                if (productOrStore.equals("")) {
                    Toast.makeText(activity.activityRef, "Product Required", Toast.LENGTH_LONG).show();
                    invalid = 1;
                }
                // An empty category returns at once, before the invalid test, so no dialog opens.
                // If the product is also empty, both toasts appear.
                if (category.equals("")) {
                    Toast.makeText(activity.activityRef, "Category Required", Toast.LENGTH_LONG).show();
                    return;
                }
                // Example: mobile, name, address, pin code, quantity, amount and total are filled
                // but the product is blank. That gives one toast, invalid = 1, and no dialog.
                if (invalid == 0) {
                    try {
                        // The whole dialog build is inside the try. Any exception from inflating,
                        // finding or styling views ends with an error dialog instead of a partly
                        // built confirmation.
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity.activityRef);
                        LayoutInflater inflater = LayoutInflater.from(activity.activityRef);
                        // Inflated with a null parent; the view is attached later through setView.
                        View dialogConfirmSales = inflater.inflate(R.layout.confirmsalesorder, null);
                        // Each caption gets the row label settings and stays local, while each
                        // value view gets the row value settings and is stored on the activity.
                        TextView categoryLabel = (TextView) dialogConfirmSales.findViewById(R.id.textView_ConfirmSalesOrder_Category);
                        activity.styleHelper.applyTextStyle(categoryLabel, "", activity.rowLabelColor, activity.rowLabelSize, activity.rowLabelStyle);
                        activity.categoryValue = (TextView) dialogConfirmSales.findViewById(R.id.textView_ConfirmSalesOrder_CategoryV);
                        activity.styleHelper.applyTextStyle(activity.categoryValue, "", activity.rowValueColor, activity.rowValueSize, activity.rowValueStyle);
                        TextView productLabel = (TextView) dialogConfirmSales.findViewById(R.id.textView_ConfirmSalesOrder_Product);
                        activity.styleHelper.applyTextStyle(productLabel, "", activity.rowLabelColor, activity.rowLabelSize, activity.rowLabelStyle);
                        activity.productValue = (TextView) dialogConfirmSales.findViewById(R.id.textView_ConfirmSalesOrder_ProductV);
                        activity.styleHelper.applyTextStyle(activity.productValue, "", activity.rowValueColor, activity.rowValueSize, activity.rowValueStyle);
                        TextView quantityLabel = (TextView) dialogConfirmSales.findViewById(R.id.textView_ConfirmSalesOrder_Qty);
                        activity.styleHelper.applyTextStyle(quantityLabel, "", activity.rowLabelColor, activity.rowLabelSize, activity.rowLabelStyle);
                        activity.quantityValue = (TextView) dialogConfirmSales.findViewById(R.id.textView_ConfirmSalesOrder_QtyV);
                        activity.styleHelper.applyTextStyle(activity.quantityValue, "", activity.rowValueColor, activity.rowValueSize, activity.rowValueStyle);
                        TextView amountLabel = (TextView) dialogConfirmSales.findViewById(R.id.textView_ConfirmSalesOrder_Amount);
                        activity.styleHelper.applyTextStyle(amountLabel, "", activity.rowLabelColor, activity.rowLabelSize, activity.rowLabelStyle);
                        activity.amountValue = (TextView) dialogConfirmSales.findViewById(R.id.textView_ConfirmSalesOrder_AmountV);
                        activity.styleHelper.applyTextStyle(activity.amountValue, "", activity.rowValueColor, activity.rowValueSize, activity.rowValueStyle);
                        TextView totalAmountLabel = (TextView) dialogConfirmSales.findViewById(R.id.textView_ConfirmSalesOrder_TotalAmount);
                        activity.styleHelper.applyTextStyle(totalAmountLabel, "", activity.rowLabelColor, activity.rowLabelSize, activity.rowLabelStyle);
                        activity.totalAmountValue = (TextView) dialogConfirmSales.findViewById(R.id.textView_ConfirmSalesOrder_TotalAmountV);
                        activity.styleHelper.applyTextStyle(activity.totalAmountValue, "", activity.rowValueColor, activity.rowValueSize, activity.rowValueStyle);
                        TextView mobileNumberLabel = (TextView) dialogConfirmSales.findViewById(R.id.textView_ConfirmSalesOrder_MobileNumber);
                        activity.styleHelper.applyTextStyle(mobileNumberLabel, "", activity.rowLabelColor, activity.rowLabelSize, activity.rowLabelStyle);
                        activity.mobileNumberValue = (TextView) dialogConfirmSales.findViewById(R.id.textView_ConfirmSalesOrder_MobileNumberV);
                        activity.styleHelper.applyTextStyle(activity.mobileNumberValue, "", activity.rowValueColor, activity.rowValueSize, activity.rowValueStyle);
                        TextView nameLabel = (TextView) dialogConfirmSales.findViewById(R.id.textView_ConfirmSalesOrder_Name);
                        activity.styleHelper.applyTextStyle(nameLabel, "", activity.rowLabelColor, activity.rowLabelSize, activity.rowLabelStyle);
                        activity.nameValue = (TextView) dialogConfirmSales.findViewById(R.id.textView_ConfirmSalesOrder_NameV);
                        activity.styleHelper.applyTextStyle(activity.nameValue, "", activity.rowValueColor, activity.rowValueSize, activity.rowValueStyle);
                        TextView addressLabel = (TextView) dialogConfirmSales.findViewById(R.id.textView_ConfirmSalesOrder_Address);
                        activity.styleHelper.applyTextStyle(addressLabel, "", activity.rowLabelColor, activity.rowLabelSize, activity.rowLabelStyle);
                        activity.addressValue = (TextView) dialogConfirmSales.findViewById(R.id.textView_ConfirmSalesOrder_AddressV);
                        activity.styleHelper.applyTextStyle(activity.addressValue, "", activity.rowValueColor, activity.rowValueSize, activity.rowValueStyle);
                        TextView pinCodeLabel = (TextView) dialogConfirmSales.findViewById(R.id.textView_ConfirmSalesOrder_PinCode);
                        activity.styleHelper.applyTextStyle(pinCodeLabel, "", activity.rowLabelColor, activity.rowLabelSize, activity.rowLabelStyle);
                        activity.pinCodeValue = (TextView) dialogConfirmSales.findViewById(R.id.textView_ConfirmSalesOrder_PinCodeV);
                        activity.styleHelper.applyTextStyle(activity.pinCodeValue, "", activity.rowValueColor, activity.rowValueSize, activity.rowValueStyle);
                        // The submit and cancel buttons are styled from separate colour, text
                        // colour, size, style and radius settings, and are stored in the
                        // activity's spareButton and reloadButton fields.
                        activity.spareButton = (MaterialButton) dialogConfirmSales.findViewById(R.id.materialButton_ConfirmSalesOrder_Submit);
                        activity.styleHelper.applyButtonStyle(activity.spareButton, activity.buttonColor, activity.buttonTextColor, activity.buttonSize, activity.buttonStyle, activity.buttonRadius);
                        activity.reloadButton = (MaterialButton) dialogConfirmSales.findViewById(R.id.materialButton_ConfirmSalesOrder_Cancel);
                        activity.styleHelper.applyButtonStyle(activity.reloadButton, activity.cancelColor, activity.cancelTextColor, activity.cancelSize, activity.cancelStyle, activity.cancelRadius);
                        activity.categoryValue.setText(category);
                        activity.productValue.setText(productOrStore);
                        activity.quantityValue.setText(mQuantity);
                        activity.amountValue.setText(mAmount);
                        activity.totalAmountValue.setText(totalAmount);
                        activity.mobileNumberValue.setText(mMobileNumber);
                        activity.nameValue.setText(mName);
                        activity.addressValue.setText(mAddress);
                        activity.pinCodeValue.setText(mPinCode);
                        alertDialog.setView(dialogConfirmSales);
                        // Not cancelable, so a back press or an outside touch does not close it;
                        // the dialog reference is instead handed to both button listeners below.
                        alertDialog.setCancelable(false);
                        AlertDialog dialog = alertDialog.create();
                        dialog.show();
                        // Listeners are attached after create because both need the AlertDialog
                        // instance. The submit listener also receives this listener and the nine
                        // values captured at click time.
                        activity.spareButton.setOnClickListener(new ConfirmSubmitListener(this, category, productOrStore, mQuantity, mAmount, totalAmount, mMobileNumber, mName, mAddress, mPinCode, dialog));
                        activity.reloadButton.setOnClickListener(new SalesOrderDialogListener(this, 0, dialog));
                    } catch (Exception ex) {
                        // Shown on the activity with the fixed code EX001; the caught exception
                        // itself is not reported.
                        SalesOrderActivity.showResponseDialog(activity, "ERROR", "Error Occurred EX001", true);
                    }
                }
                // Returns whether or not the dialog was shown, so action 0 never falls into the
                // reset path.
                return;
            }
            default: {
                // The reset clears the two selectors and seven inputs, but only the seven inputs
                // have setError cleared.
                activity.productSelector.setText("");
                activity.categorySelector.setText("");
                activity.quantityInput.setText("");
                activity.amountInput.setText("");
                activity.totalInput.setText("");
                activity.mobileInput.setText("");
                activity.nameInput.setText("");
                activity.addressInput.setText("");
                activity.pinCodeInput.setText("");
                activity.quantityInput.setError(null);
                activity.amountInput.setError(null);
                activity.totalInput.setError(null);
                activity.mobileInput.setError(null);
                activity.nameInput.setError(null);
                activity.addressInput.setError(null);
                activity.pinCodeInput.setError(null);
                // After clearing, sendSalesOrder is called with the user name, token and device
                // id, nine empty strings in the order field positions, and the order list URL.
                SalesOrderActivity.sendSalesOrder(activity, activity.userName, activity.userToken, activity.deviceId, "", "", "", "", "", "", "", "", "", activity.salesOrderListUrl);
                return;
            }
        }
    }
}
