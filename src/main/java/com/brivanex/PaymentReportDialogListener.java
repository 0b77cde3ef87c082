/*
 * Handles the buttons of the payment report's filter dialog, with the action number choosing what
 * a press does. Actions 0 and 1 empty the stored filters and the filter inputs and close the
 * dialog without reloading. Action 2 only closes the dialog. Any other action copies the inputs
 * into the activity's filters and reloads the report from the start. All state lives on the
 * activity, and the listener changes it directly.
 */
package com.brivanex;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

public final class PaymentReportDialogListener implements View.OnClickListener {
    public final PaymentReportActivity activity;
    public final AlertDialog dialog;
    /**
     * 0 and 1 clear the filters, 2 closes the dialog, and any other value applies the filters.
     */
    public final int action;

    public PaymentReportDialogListener(PaymentReportActivity activity, AlertDialog dialog, int action) {
        this.activity = activity;
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            // The payment list and lastRecordId are left alone here, so rows already shown stay on
            // screen until filters are next applied.
            case 0:
                activity.isLastPage = false;
                activity.filter1 = "";
                activity.filter2 = "";
                activity.filter3 = "";
                activity.filter4 = "";
                activity.filter5 = "";
                activity.filterInput1.setText("");
                activity.filterInput2.setText("");
                activity.filterInput3.setText("");
                activity.filterInput4.setText("");
                activity.filterInput5.setText("");
                dialog.dismiss();
                break;
            case 1:
                activity.isLastPage = false;
                activity.filter1 = "";
                activity.filter2 = "";
                activity.filter3 = "";
                activity.filter4 = "";
                activity.filter5 = "";
                activity.filterInput1.setText("");
                activity.filterInput2.setText("");
                activity.filterInput3.setText("");
                activity.filterInput4.setText("");
                activity.filterInput5.setText("");
                dialog.dismiss();
                break;
            // Closes the dialog without touching filters, inputs or results.
            case 2:
                dialog.dismiss();
                break;
            default:
                // Results are cleared and the adapter refreshed before loadReport, so old rows
                // never mix with newly loaded ones. isLastPage is reset so paging starts
                // again from the first page.
                try {
                    activity.isLastPage = false;
                    activity.lastRecordId = "";
                    activity.paymentList.clear();
                    activity.reportAdapter.notifyDataSetChanged();
                    // Filter text is taken untrimmed, exactly as typed, and passed to loadReport.
                    activity.filter1 = activity.filterInput1.getText().toString();
                    activity.filter2 = activity.filterInput2.getText().toString();
                    activity.filter3 = activity.filterInput3.getText().toString();
                    activity.filter4 = activity.filterInput4.getText().toString();
                    activity.filter5 = activity.filterInput5.getText().toString();
                    // loadReport gets the activity's report type, mode and kind, the five filters
                    // and extraParam, in that order.
                    activity.loadReport(activity.reportType, activity.reportMode, activity.reportKind, activity.filter1, activity.filter2, activity.filter3, activity.filter4, activity.filter5, activity.extraParam);
                    dialog.dismiss();
                } catch (Exception e) {
                    // If anything in the block throws, the dialog is not dismissed and the
                    // exception message is shown as a long toast.
                    Toast.makeText(activity.self, e.getMessage().toString(), Toast.LENGTH_LONG).show();
                }

        }
    }
}
