/*
 * Opens a spinner-style date picker for the day report, starting at a stored year, month and day.
 * The mode chosen at construction decides which DatePickerDateSetListener code (2 or 3) receives
 * the picked date, so one class serves two date fields.
 */
package com.brivanex;

import android.app.DatePickerDialog;
import android.view.View;

public final class DayReportDatePickerListener implements View.OnClickListener {
    /**
     * The month is passed straight to DatePickerDialog, which counts months from 0.
     */
    public final DayReportActivity activity; public final int year, month, day; public final int mode;
    public DayReportDatePickerListener(DayReportActivity activity, int year, int month, int day, int mode){
        this.mode=mode; this.activity=activity; this.year=year; this.month=month; this.day=day;
    }
    @Override
    public final void onClick(View v) {
        switch(mode){
            // Mode 0 sends the picked date through listener code 2; hiding the calendar view and
            // clearing the window background leaves only the Holo spinners.
            case 0: DatePickerDialog datePickerDialog=new DatePickerDialog(this.activity.context, android.R.style.Theme_Holo_Light_Dialog_MinWidth, new DatePickerDateSetListener(this,2), this.year, this.month, this.day);
                    datePickerDialog.getDatePicker().setCalendarViewShown(false); datePickerDialog.getDatePicker().setSpinnersShown(true); datePickerDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent); datePickerDialog.show(); break;
            // Every mode other than 0, not only 1, lands here and uses listener code 3.
            default: DatePickerDialog datePickerDialog4=new DatePickerDialog(this.activity.context, android.R.style.Theme_Holo_Light_Dialog_MinWidth, new DatePickerDateSetListener(this,3), this.year, this.month, this.day);
                    datePickerDialog4.getDatePicker().setCalendarViewShown(false); datePickerDialog4.getDatePicker().setSpinnersShown(true); datePickerDialog4.getWindow().setBackgroundDrawableResource(android.R.color.transparent); datePickerDialog4.show(); break;
        }
    }
}
