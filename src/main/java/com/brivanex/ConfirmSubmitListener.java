package com.brivanex;

import android.app.AlertDialog;
import android.view.View;

/**
 * Submit button of the sales order confirmation dialog: closes the dialog and sends the order with
 * the values the dialog showed.
 */
public final class ConfirmSubmitListener implements View.OnClickListener {
    public final SalesOrderClickListener listener;
    public final String category, product, qty, amount, totalAmount, mobile, name, address, pinCode;
    public final AlertDialog dialog;

    public ConfirmSubmitListener(SalesOrderClickListener listener, String category, String product, String qty, String amount,
                                 String totalAmount, String mobile, String name, String address, String pinCode, AlertDialog dialog) {
        this.listener = listener;
        this.category = category;
        this.product = product;
        this.qty = qty;
        this.amount = amount;
        this.totalAmount = totalAmount;
        this.mobile = mobile;
        this.name = name;
        this.address = address;
        this.pinCode = pinCode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        SalesOrderActivity activity = listener.activity;
        dialog.dismiss();
        // sendSalesOrder swaps its fifth and sixth arguments, so category goes out as
        // productcategory and product as productname.
        SalesOrderActivity.sendSalesOrder(activity, activity.userName, activity.userToken, activity.deviceId, category, product,
                qty, amount, totalAmount, mobile, name, address, pinCode, activity.salesOrderUrl);
    }
}
