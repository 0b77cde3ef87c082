/*
 * Handles the buttons of PaymentRequestReportActivity's filter dialog, which has four filters
 * where the day and sales order reports have three. Modes 0 and 1 clear all four filters and their
 * inputs and close the dialog without reloading. Mode 2 only closes it. Any other mode copies the
 * four inputs into the filters, empties the shown list and reloads the report. The filters,
 * endOfList, lastRecordId and reportList belong to the activity, and this class writes them
 * directly.
 */
package com.brivanex;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

public final class PaymentRequestDialogClickListener implements View.OnClickListener {


    public final PaymentRequestReportActivity activity;
    public final AlertDialog dialog;
    public final int mode;

    public PaymentRequestDialogClickListener(PaymentRequestReportActivity activity, AlertDialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        switch (mode) {
            case 0:

                // Only the filters and endOfList are reset; the rows on screen and lastRecordId
                // are left alone, so the list changes only when a search runs.
                activity.endOfList = false;
                activity.firstFilter = "";
                activity.secondFilter = "";
                activity.thirdFilter = "";
                activity.fourthFilter = "";

                activity.firstFilterInput.setText("");
                activity.secondFilterInput.setText("");
                activity.thirdFilterInput.setText("");
                activity.fourthFilterInput.setText("");

                dialog.dismiss();

                break;

            case 1:

                activity.endOfList = false;
                activity.firstFilter = "";
                activity.secondFilter = "";
                activity.thirdFilter = "";
                activity.fourthFilter = "";

                activity.firstFilterInput.setText("");
                activity.secondFilterInput.setText("");
                activity.thirdFilterInput.setText("");
                activity.fourthFilterInput.setText("");

                dialog.dismiss();

                break;

            case 2:
                dialog.dismiss();

                break;

            default:

                try {
                    // Resetting lastRecordId and emptying the list before loadReport makes the
                    // search start a fresh list, and notifyDataSetChanged clears the old rows from
                    // view at once.
                    activity.endOfList = false;
                    activity.lastRecordId = "";
                    activity.reportList.clear();
                    activity.reportAdapter.notifyDataSetChanged();

                    activity.firstFilter = activity.firstFilterInput.getText().toString();
                    activity.secondFilter = activity.secondFilterInput.getText().toString();
                    activity.thirdFilter = activity.thirdFilterInput.getText().toString();
                    activity.fourthFilter = activity.fourthFilterInput.getText().toString();

                    // All four filter values go to loadReport in order, just before the URL; the
                    // dialog closes only if this call does not throw.
                    activity.loadReport(activity.username, activity.password, activity.androidId,
                            activity.firstFilter, activity.secondFilter, activity.thirdFilter, activity.fourthFilter, activity.reportUrl);

                    dialog.dismiss();

                } catch (Exception e) {
                    // On failure the exception message is toasted and the dialog stays open, so
                    // the user can correct the filters and try again.
                    Toast.makeText(activity.context, e.getMessage().toString(), Toast.LENGTH_LONG).show();
                }

                break;
        }
    }
}
