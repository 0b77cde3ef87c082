/*
 * Opens a spinner-style date picker over the transaction report activity when the bound view is
 * clicked, starting at the stored year, month and day. The mode only chooses the code given to
 * DatePickerDateSetListener along with this listener. Mode 0 passes 14, and every other mode,
 * including 1 and any out-of-range value, passes 15.
 */
package com.brivanex;

import android.app.DatePickerDialog;
import android.view.View;

import androidx.annotation.NonNull;

public final class DatePickerClickListener implements View.OnClickListener {
    public final int mode;
    public final TransactionReportActivity activity;
    public final int year;
    public final int month;
    public final int day;

    /**
     * month goes straight into DatePickerDialog, which counts months from zero, so 0 is January
     * and 11 is December.
     */
    public DatePickerClickListener(@NonNull TransactionReportActivity activity, int year, int month, int day, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override
    public void onClick(@NonNull View v) {
        switch (mode) {
            case 0: {
                DatePickerDialog datePickerDialog = new DatePickerDialog(this.activity.context, android.R.style.Theme_Holo_Light_Dialog_MinWidth, new DatePickerDateSetListener(this, 14), this.year, this.month, this.day);
                // Hiding the calendar view while showing spinners leaves the wheel-style picker as
                // the only way to choose a date.
                datePickerDialog.getDatePicker().setCalendarViewShown(false);
                datePickerDialog.getDatePicker().setSpinnersShown(true);
                // A transparent window background leaves only the Holo dialog body visible,
                // without the window's default backdrop around it.
                datePickerDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                datePickerDialog.show();
                break;
            }
            case 1:
            default: {
                DatePickerDialog datePickerDialog = new DatePickerDialog(this.activity.context, android.R.style.Theme_Holo_Light_Dialog_MinWidth, new DatePickerDateSetListener(this, 15), this.year, this.month, this.day);
                datePickerDialog.getDatePicker().setCalendarViewShown(false);
                datePickerDialog.getDatePicker().setSpinnersShown(true);
                datePickerDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                datePickerDialog.show();
            }
        }
    }
}
