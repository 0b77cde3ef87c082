/*
 * On click, opens a spinner-style date picker over RechargeReportActivity, preset to the year,
 * month and day given at construction. The mode only chooses the code handed to
 * DatePickerDateSetListener: 10 for mode 0 and 11 for any other mode. That listener therefore
 * tells which picker produced the date. Each click builds a new dialog, so the initial date stays
 * at the constructor values.
 */
package com.brivanex;

import android.app.DatePickerDialog;
import android.view.View;

public final class DatePickerClickListener4
        implements View.OnClickListener {

    /**
     * month follows DatePickerDialog's convention of counting from 0, so January is 0 and December
     * is 11.
     */
    public final int month, dayOfMonth, year, mode;
    public final RechargeReportActivity activity;

    public DatePickerClickListener4(RechargeReportActivity activity, int year, int month, int dayOfMonth, int mode) {
        this.mode = mode;

        this.activity = activity;
        this.year = year;
        this.month = month;
        this.dayOfMonth = dayOfMonth;
    }

    @Override
    public final void onClick(View view) {
        switch(mode) {
            case 0: {
                DatePickerDialog picker = new DatePickerDialog(activity.selfRef, android.R.style.Theme_Holo_Light_Dialog_MinWidth, new DatePickerDateSetListener(this, 10), year, month, dayOfMonth);
                // Hiding the calendar and showing spinners gives the compact wheel layout of the
                // Holo theme.
                picker.getDatePicker().setCalendarViewShown(false);
                picker.getDatePicker().setSpinnersShown(true);
                // A transparent window background leaves only the themed dialog content visible.
                picker.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                picker.show();

                break;
            }
            default: {
                DatePickerDialog picker = new DatePickerDialog(activity.selfRef, android.R.style.Theme_Holo_Light_Dialog_MinWidth, new DatePickerDateSetListener(this, 11), year, month, dayOfMonth);
                picker.getDatePicker().setCalendarViewShown(false);
                picker.getDatePicker().setSpinnersShown(true);
                picker.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                picker.show();
            }
        }
    }
}
