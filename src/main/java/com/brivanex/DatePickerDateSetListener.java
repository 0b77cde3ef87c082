/*
 * Turns a date chosen in a platform date dialog into a zero-padded year-month-day string and
 * writes it into one of several report screens' inputs. The listener that opened the dialog is
 * passed in as picker together with a code. The code decides both the cast applied to picker and
 * which input gets the text, so the two must match or the cast throws ClassCastException.
 */
package com.brivanex;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;

import java.util.Locale;

/**
 * Writes the picked date, as yyyy-MM-dd, into the from-date (even code) or to-date (odd code)
 * input of the report whose date picker listener opened the dialog.
 */
public final class DatePickerDateSetListener implements DatePickerDialog.OnDateSetListener {
    /**
     * Held as Object because it may be any of the seven listener types cast below; its real type
     * must agree with code.
     */
    public final Object picker;
    public final int code;

    public DatePickerDateSetListener(Object picker, int code) {
        this.picker = picker;
        this.code = code;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker months are zero-based, hence month + 1, so month 0 with day 5 ends in -01-05;
        // Locale.US keeps the digits ASCII whatever the device locale is.
        String date = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth);
        EditText input;
        switch (code) {
            case 0: input = ((DatePickerClickListener3) picker).activity.fromDateView; break;
            case 1: input = ((DatePickerClickListener3) picker).activity.toDateView; break;
            case 2: input = ((DayReportDatePickerListener) picker).activity.firstFilterInput; break;
            case 3: input = ((DayReportDatePickerListener) picker).activity.secondFilterInput; break;
            case 4: input = ((DatePickerClickListener2) picker).activity.fromDateInput; break;
            case 5: input = ((DatePickerClickListener2) picker).activity.toDateInput; break;
            case 6: input = ((PaymentReportDatePickerListener) picker).activity.filterInput1; break;
            case 7: input = ((PaymentReportDatePickerListener) picker).activity.filterInput2; break;
            case 8: input = ((PaymentRequestDatePickerListener) picker).activity.firstFilterInput; break;
            case 9: input = ((PaymentRequestDatePickerListener) picker).activity.secondFilterInput; break;
            case 10: {
                // Besides showing it, the recharge report keeps the string in its fromDate field,
                // and code 11 does the same with toDate.
                RechargeReportActivity activity = ((DatePickerClickListener4) picker).activity;
                activity.fromDate = date;
                input = activity.fromDateInput;
                break;
            }
            case 11: {
                RechargeReportActivity activity = ((DatePickerClickListener4) picker).activity;
                activity.toDate = date;
                input = activity.toDateInput;
                break;
            }
            case 12: input = ((SalesOrderDatePickerListener) picker).activity.firstFilterInput; break;
            case 13: input = ((SalesOrderDatePickerListener) picker).activity.secondFilterInput; break;
            case 14: input = ((DatePickerClickListener) picker).activity.fromDateInput; break;
            // Code 15 and every unlisted code land here, so an out-of-range code is treated as the
            // to-date of the DatePickerClickListener screen.
            default: input = ((DatePickerClickListener) picker).activity.toDateInput; break;
        }
        input.setText(date);
    }
}
