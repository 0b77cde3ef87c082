/*
 * Sets up the day report screen. It reads the stored session, builds the report URL from the
 * domain resource, and creates a filter dialog with two date inputs and a user input. It then
 * requests the report at once with empty filters. Replies to both the report request and the
 * launched user screen go to DayReportCallback, and the filter buttons and date listeners reach
 * back into this activity's public fields.
 */
package com.brivanex;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;
import java.util.List;

import style.ViewStyler;

/** Day report: each day's opening, credits, debits, recharges and closing, by dates and user. */
public class DayReportActivity extends ReportScreen {
    public String username = "", password = "", androidId = "", userType = "", reportUrl = "";
    public boolean endOfList = false;
    public final List reportList = new ArrayList();
    public TextView statusText;
    public String firstFilter = "", secondFilter = "", thirdFilter = "";
    public EditText firstFilterInput, secondFilterInput, thirdFilterInput, resultInput;
    public ActivityResultLauncher toUserLauncher;

    public final ViewStyler styler = new ViewStyler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration comes first in onCreate because AndroidX requires result launchers to be
        // registered before the activity is started.
        toUserLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DayReportCallback(this));
        statusText = buildScreen(reportList, 2, 1);
        // The session array is read by position: index 0 is the username, 1 the password, 2 the
        // user type.
        String[] session = session();
        username = session[0];
        password = session[1];
        userType = session[2];
        androidId = androidId();
        reportUrl = getResources().getString(R.string.domain_name) + "Android/DayReport";

        View filterView = filterView();
        int[] today = today();
        // DatePickerDateSetListener writes into this field and secondFilterInput through its codes
        // 2 and 3, so both must be assigned before a date is picked; each picker starts at today's
        // year, month and day.
        firstFilterInput = pickerInput(filterView, R.id.editText_ReportFilter_FromDate, "From Date", new DayReportDatePickerListener(this, today[0], today[1], today[2], 0));
        secondFilterInput = pickerInput(filterView, R.id.editText_ReportFilter_ToDate, "To Date", new DayReportDatePickerListener(this, today[0], today[1], today[2], 1));
        thirdFilterInput = pickerInput(filterView, R.id.editText_ReportFilter_UserID, "User ID", new CloseClickListener(3, this));
        // resultInput is the same EditText as thirdFilterInput, not a separate view.
        resultInput = thirdFilterInput;
        buildFilterDialog(filterView);
        setFilterButtons(filterView, new DayReportDialogClickListener(this, filterDialog, 0), new DayReportDialogClickListener(this, filterDialog, 1),
                new DayReportDialogClickListener(this, filterDialog, 2), new DayReportDialogClickListener(this, filterDialog, 3));

        // The filter strings are still empty here, so the first load is unfiltered.
        loadReport(username, password, androidId, firstFilter, secondFilter, thirdFilter, reportUrl);
    }

    /** Loads one page: lastRecordId "" asks for the first. */
    public void loadReport(String username, String password, String androidId, String fromDate, String toDate, String userId, String url) {
        DayReportCallback callback = new DayReportCallback(this);
        // One callback object serves as both the success and the error listener of the request.
        ReportParamsRequest request = new ReportParamsRequest(this, url, callback, callback, username, password, androidId, fromDate, toDate, userId, 1);
        send(request);
    }

    public void showProgress(boolean loading) {
        setLoading(loading);
    }

    public static void showMessageDialog(DayReportActivity activity, String title, String message, boolean isError) {
        activity.showResponse(title, message, isError);
    }
}
