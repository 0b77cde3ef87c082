/*
 * Handles the buttons of the filter dialog on CompliantReportActivity, chosen by mode. Modes 0 and
 * 1 blank the stored dates, the mobile number and their input fields, then close the dialog. Mode
 * 2 only closes it. Any other mode applies the filter: it resets paging state, empties the list,
 * copies the field text into the activity and calls loadReport.
 */
package com.brivanex;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

public final class ReportDialogClickListener2 implements View.OnClickListener {
    public final int mode;
    public final CompliantReportActivity activity;
    public final AlertDialog dialog;

    public ReportDialogClickListener2(@NonNull CompliantReportActivity activity, @NonNull AlertDialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(@NonNull View v) {
        switch (mode) {
            case 0: {
                // Clearing resets isLastPage but leaves lastRecordId and reportItems untouched, so
                // the rows on screen stay until the filter is next applied.
                this.activity.isLastPage = Boolean.FALSE;
                this.activity.fromDate = "";
                this.activity.toDate = "";
                this.activity.mobileNumber = "";
                this.activity.fromDateView.setText("");
                this.activity.toDateView.setText("");
                this.activity.mobileNumberView.setText("");
                this.dialog.dismiss();
                break;
            }
            case 1: {
                this.activity.isLastPage = Boolean.FALSE;
                this.activity.fromDate = "";
                this.activity.toDate = "";
                this.activity.mobileNumber = "";
                this.activity.fromDateView.setText("");
                this.activity.toDateView.setText("");
                this.activity.mobileNumberView.setText("");
                this.dialog.dismiss();
                break;
            }
            case 2: {
                this.dialog.dismiss();
                break;
            }
            default: {
                // Any exception in this path is caught and shown as a toast instead of escaping
                // the click.
                try {
                    this.activity.isLastPage = Boolean.FALSE;
                    // These resets happen before loadReport, so it runs with an empty lastRecordId
                    // and an emptied list.
                    this.activity.lastRecordId = "";
                    this.activity.reportItems.clear();
                    // Notifying right after clear keeps the adapter from showing rows that are no
                    // longer in reportItems while the reload is pending.
                    this.activity.reportAdapter.notifyDataSetChanged();
                    this.activity.fromDate = this.activity.fromDateView.getText().toString();
                    this.activity.toDate = this.activity.toDateView.getText().toString();
                    this.activity.mobileNumber = this.activity.mobileNumberView.getText().toString();
                    String agentId = this.activity.userId;
                    String apiKey = this.activity.userToken;
                    String token = this.activity.sessionKey;
                    String frDate = this.activity.fromDate;
                    String toDate = this.activity.toDate;
                    String agNumber = this.activity.mobileNumber;
                    String filter = this.activity.reportFilter;
                    // The fields were copied from the views just above, so loadReport gets exactly
                    // what was typed, including empty strings for blank fields.
                    this.activity.loadReport(agentId, apiKey, token, frDate, toDate, agNumber, filter);
                    // Dismiss comes after loadReport, so if anything above throws, the catch shows
                    // a toast and the dialog stays open.
                    this.dialog.dismiss();
                }
                catch(Exception ex) {
                    Toast.makeText(this.activity.context, String.valueOf(ex.getMessage()), Toast.LENGTH_LONG).show();
                }
            }
        }
    }
}
