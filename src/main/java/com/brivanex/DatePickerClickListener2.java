/*
 * Opens a spinner-style date picker seeded with the year, month and day fixed when this listener
 * was built. The picked date goes to a DatePickerDateSetListener that holds a back-reference to
 * this listener. The mode chosen at construction only decides which mode value, 4 or 5, that
 * date-set listener receives.
 */
package com.brivanex;

import android.app.DatePickerDialog;
import android.view.View;

public final class DatePickerClickListener2 implements View.OnClickListener {
    public final NotificationReportActivity activity;
    public final int year, month, day,mode;

    public DatePickerClickListener2(NotificationReportActivity activity, int year, int month, int day, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override
    public final void onClick(View v) {
        // Both modes show the same spinner dialog; only the date-set listener mode differs.
        switch(mode) {
            case 0:
                // The initial month is zero-based as DatePickerDialog expects, so 0 opens on
                // January; mode 0 passes 4 to the date-set listener.
                DatePickerDialog datePickerDialog = new DatePickerDialog(activity.activity, android.R.style.Theme_Holo_Light_Dialog_MinWidth, new DatePickerDateSetListener(this,4), year, month, day);

                datePickerDialog.getDatePicker().setCalendarViewShown(false);
                datePickerDialog.getDatePicker().setSpinnersShown(true);
                datePickerDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                datePickerDialog.show();

                break;
            // Any mode other than 0, not just 1, takes this branch and passes 5.
            default:
                DatePickerDialog datePickerDialog2 = new DatePickerDialog(activity.activity, android.R.style.Theme_Holo_Light_Dialog_MinWidth, new DatePickerDateSetListener(this,5), year, month, day);

                datePickerDialog2.getDatePicker().setCalendarViewShown(false);
                datePickerDialog2.getDatePicker().setSpinnersShown(true);
                datePickerDialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                datePickerDialog2.show();
                break;
        }


    }

}
