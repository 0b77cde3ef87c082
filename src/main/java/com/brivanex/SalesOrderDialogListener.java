package com.brivanex;

import android.app.AlertDialog;
import android.view.View;

/**
 * Cancel button of the sales order confirmation dialog: action 0 closes the dialog and leaves the
 * form as it is.
 */
public final class SalesOrderDialogListener implements View.OnClickListener {
    public final SalesOrderClickListener listener;
    public final int action;
    public final AlertDialog dialog;

    public SalesOrderDialogListener(SalesOrderClickListener listener, int action, AlertDialog dialog) {
        this.listener = listener;
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
