/*
 * Handles the buttons of DayReportActivity's filter dialog, working directly on fields the
 * activity owns. Modes 0 and 1 clear the three filters and their inputs and close the dialog
 * without reloading. Mode 2 only closes the dialog. Any other mode copies the three inputs into
 * the filters, empties the shown list and reloads the report with them. endOfList, lastRecordId,
 * reportList and the filter fields are all shared with the activity and its loadReport.
 */
package com.brivanex;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

public final class DayReportDialogClickListener implements View.OnClickListener {

    public final DayReportActivity activity;
    public final AlertDialog dialog;
    public final int mode;

    public DayReportDialogClickListener(DayReportActivity activity, AlertDialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:

                // Only the filters and endOfList are reset; the shown list and lastRecordId stay
                // as they are, so nothing reloads until a search is run.
                activity.endOfList = false;
                activity.firstFilter = "";
                activity.secondFilter = "";
                activity.thirdFilter = "";

                activity.firstFilterInput.setText("");
                activity.secondFilterInput.setText("");
                activity.thirdFilterInput.setText("");

                dialog.dismiss();

                break;
            case 1:
                activity.endOfList = false;
                activity.firstFilter = "";
                activity.secondFilter = "";
                activity.thirdFilter = "";

                activity.firstFilterInput.setText("");
                activity.secondFilterInput.setText("");
                activity.thirdFilterInput.setText("");

                dialog.dismiss();

                break;

            case 2:
                dialog.dismiss();
                break;

            default:

                try {

                    // The list and lastRecordId are reset before loadReport so the new filters
                    // start a fresh list, and notifyDataSetChanged lets the adapter drop the old
                    // rows at once.
                    activity.endOfList = false;
                    activity.lastRecordId = "";
                    activity.reportList.clear();
                    activity.reportAdapter.notifyDataSetChanged();

                    activity.firstFilter = activity.firstFilterInput.getText().toString();
                    activity.secondFilter = activity.secondFilterInput.getText().toString();
                    activity.thirdFilter = activity.thirdFilterInput.getText().toString();

                    // The dialog closes only if loadReport returns without throwing; otherwise the
                    // message is toasted and the dialog stays open.
                    activity.loadReport(activity.username, activity.password, activity.androidId,
                            activity.firstFilter, activity.secondFilter, activity.thirdFilter, activity.reportUrl);

                    dialog.dismiss();

                } catch (Exception e) {
                    // String.valueOf shows the text null when the exception carries no message.
                    Toast.makeText(activity.context, String.valueOf(e.getMessage()), Toast.LENGTH_LONG).show();
                }

                break;
        }
    }
}
