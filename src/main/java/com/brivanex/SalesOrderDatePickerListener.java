/*
 * Opens a spinner-style date picker for the sales-order report, starting at a stored year, month
 * and day. The mode chosen at construction selects DatePickerDateSetListener code 12 or 13 for the
 * picked date, letting one class drive both of that report's date fields.
 */
package com.brivanex;

import android.app.DatePickerDialog;
import android.view.View;

public final class SalesOrderDatePickerListener implements View.OnClickListener {
    /**
     * The month is handed unchanged to DatePickerDialog, which numbers months from 0.
     */
    public final SalesOrderReportActivity activity; public final int year, month, day; public final int mode;
    public SalesOrderDatePickerListener(SalesOrderReportActivity activity, int year, int month, int day, int mode){
        this.mode=mode; this.activity=activity; this.year=year; this.month=month; this.day=day;
    }
    @Override
    public final void onClick(View v){
        switch(mode){
            // Mode 0 sends the picked date through listener code 12; hiding the calendar view and
            // clearing the window background leaves only the Holo spinners.
            case 0: DatePickerDialog datePickerDialog=new DatePickerDialog(this.activity.context, android.R.style.Theme_Holo_Light_Dialog_MinWidth, new DatePickerDateSetListener(this,12), this.year, this.month, this.day);
                    datePickerDialog.getDatePicker().setCalendarViewShown(false); datePickerDialog.getDatePicker().setSpinnersShown(true); datePickerDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent); datePickerDialog.show(); break;
            // Every mode other than 0, not only 1, uses listener code 13.
            default: DatePickerDialog datePickerDialog4=new DatePickerDialog(this.activity.context, android.R.style.Theme_Holo_Light_Dialog_MinWidth, new DatePickerDateSetListener(this,13), this.year, this.month, this.day);
                    datePickerDialog4.getDatePicker().setCalendarViewShown(false); datePickerDialog4.getDatePicker().setSpinnersShown(true); datePickerDialog4.getWindow().setBackgroundDrawableResource(android.R.color.transparent); datePickerDialog4.show(); break;
        }
    }
}
