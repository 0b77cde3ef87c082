/*
 * Opens a spinner-style date picker on CompliantReportActivity at a fixed starting date. Mode 0
 * passes the picked date to DatePickerDateSetListener with mode 0, and any other mode with mode 1,
 * so one class can serve two date fields. The year, month and day are set once at construction, so
 * each click reopens the dialog on that same date rather than on the last one picked.
 */
package com.brivanex;

import android.app.DatePickerDialog;
import android.view.View;

public final class DatePickerClickListener3 implements View.OnClickListener {

    public final CompliantReportActivity activity;
    public final int year;
    /**
     * DatePickerDialog counts months from zero, so 0 opens on January and 11 on December.
     */
    public final int month;
    public final int day;
    public final int mode;

    public DatePickerClickListener3(CompliantReportActivity activity, int year, int month, int day, int mode) {

        this.mode = mode;
        this.activity = activity;
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override
    public void onClick(View v) {

        switch (mode) {
            case 0:

                // date picker dialog
                DatePickerDialog datePickerDialog = new DatePickerDialog(activity.context, android.R.style.Theme_Holo_Light_Dialog_MinWidth,
                        new DatePickerDateSetListener(this, 0), year, month, day);
                // With the Holo dialog theme given above, these two calls leave only the spinner
                // wheels and hide the calendar grid.
                datePickerDialog.getDatePicker().setCalendarViewShown(false);
                datePickerDialog.getDatePicker().setSpinnersShown(true);
                // The transparent window background leaves only the themed dialog panel visible
                // around the picker.
                datePickerDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                datePickerDialog.show();

                break;
            default:

                // date picker dialog
                DatePickerDialog datePickerDialog3 = new DatePickerDialog(activity.context, android.R.style.Theme_Holo_Light_Dialog_MinWidth,
                        new DatePickerDateSetListener(this, 1), year, month, day);
                datePickerDialog3.getDatePicker().setCalendarViewShown(false);
                datePickerDialog3.getDatePicker().setSpinnersShown(true);
                datePickerDialog3.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                datePickerDialog3.show();

                break;
        }
    }
}
