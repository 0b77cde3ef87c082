package com.brivanex;

import android.app.AlertDialog;
import android.view.View;

/**
 * The transaction report's filter buttons, by action: 0 (close) and 1 (reset) clear the filters,
 * 2 (cancel) only closes the dialog, any other value applies the typed filters and reloads.
 */
public final class TransactionReportDialogListener implements View.OnClickListener {
    public final TransactionReportActivity activity;
    public final AlertDialog dialog;
    public final int action;

    public TransactionReportDialogListener(TransactionReportActivity activity, AlertDialog dialog, int action) {
        this.activity = activity;
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
            case 1:
                activity.clearFilter();
                break;
            case 2:
                dialog.dismiss();
                break;
            default:
                activity.applyFilter();
        }
    }
}
