/*
 * Handles clicks on a NotificationReportActivity dialog. Kind 0 only closes it, kind 1 applies the
 * typed date range and reloads, and any other kind clears the range. Each branch works on the
 * activity's paging and date fields directly, then closes the same dialog.
 */
package com.brivanex;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

public final class NotificationReportClickListener implements View.OnClickListener {
    public final int kind;
    public final NotificationReportActivity activity;
    public final AlertDialog dialog;

    public NotificationReportClickListener(NotificationReportActivity notificationReportActivity, AlertDialog alertDialog, int n) {
        this.kind = n;
        this.activity = notificationReportActivity;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        NotificationReportActivity activity = this.activity;
        AlertDialog dialogInterface = this.dialog;
        switch (this.kind) {
            case 0: {
                dialogInterface.dismiss();
                return;
            }
            case 1: {
                try {
                    // Paging is reset and the list emptied first, so the reload runs with an empty
                    // lastRecordId and no rows shown.
                    activity.isLastPage = Boolean.FALSE;
                    activity.lastRecordId = "";
                    activity.notifications.clear();
                    activity.reportAdapter.notifyDataSetChanged();
                    // The dates are taken as typed, with no format check here.
                    activity.fromDate = activity.fromDateInput.getText().toString();
                    activity.toDate = activity.toDateInput.getText().toString();
                    activity.loadNotifications(activity.userName, activity.password, activity.token, activity.fromDate, activity.toDate, activity.reportUrl);
                    // The dialog is dismissed only after loadNotifications returns. If anything
                    // throws, the dialog stays open and the exception message appears in a long
                    // toast.
                    dialogInterface.dismiss();
                }
                catch (Exception var2_4) {
                    Toast.makeText(activity.context, var2_4.getMessage().toString(), Toast.LENGTH_LONG).show();
                }
                return;
            }
            case 2: {
                // Clearing resets the dates and isLastPage but neither empties the list nor
                // reloads. Kind 2 and the default run the same steps.
                activity.isLastPage = Boolean.FALSE;
                activity.fromDate = "";
                activity.toDate = "";
                activity.fromDateInput.setText("");
                activity.toDateInput.setText("");
                dialogInterface.dismiss();
                return;
            }
            default: {
                activity.isLastPage = Boolean.FALSE;
                activity.fromDate = "";
                activity.toDate = "";
                activity.fromDateInput.setText("");
                activity.toDateInput.setText("");
                dialogInterface.dismiss();
            }
        }
    }
}
