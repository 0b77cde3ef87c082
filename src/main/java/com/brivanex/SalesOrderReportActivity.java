/*
 * Shows the sales order report list. onCreate reads the status colours from the settings row,
 * builds the shared list screen and reads the session and device id. It then wires a filter dialog
 * with two date pickers and a user picker and requests the first page. loadReport puts one
 * SalesOrderReportCallback in both callback slots of a ReportParamsRequest and queues it through
 * ReportScreen.send, which shows the progress bar first. The filter strings, the lists and the
 * inputs are public fields, so listeners given this activity can read and change them between page
 * requests.
 */
package com.brivanex;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;
import java.util.List;


/** Sales order report: the orders placed, by dates and user. */
public class SalesOrderReportActivity extends ReportScreen {
    public final Context activityRef = this;
    /**
     * Filled in onCreate. The session values stay empty strings when session() finds no stored
     * row.
     */
    public String username = "", password = "", androidId = "", userType = "", reportUrl = "";
    public boolean endOfList = false;
    /**
     * This same list object is handed to buildScreen as the adapter's items. Being final, the
     * reference never changes.
     */
    public final List reportList = new ArrayList();
    public TextView statusText;
    /**
     * All three are empty at first, so the first request sends an empty from date, to date and
     * user id.
     */
    public String firstFilter = "", secondFilter = "", thirdFilter = "";
    /**
     * onCreate sets resultInput to the same EditText as thirdFilterInput.
     */
    public EditText firstFilterInput, secondFilterInput, thirdFilterInput, resultInput;
    public ActivityResultLauncher toUserLauncher;

    /**
     * SalesOrderReportViewHolder2 passes this colour when it looks up each row's operator image.
     * It stays empty when no settings row loaded.
     */
    public String secondaryColor = "";
    /**
     * These are copied from the settings row's success, failure, refund and pending pairs, in that
     * order.
     */
    public String deliveredTextColor = "", deliveredBackgroundColor = "", cancelledTextColor = "", cancelledBackgroundColor = "";
    public String shippedTextColor = "", shippedBackgroundColor = "", defaultTextColor = "", defaultBackgroundColor = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This runs ReportScreen's onCreate, which loads settings and applies the theme, so
        // settings may only be read after this call.
        super.onCreate(savedInstanceState);
        // settings is null when ReportScreen could not load a row. The colour fields then keep
        // their empty strings.
        if (settings != null) {
            secondaryColor = settings.reportBackgroundColor;
            deliveredTextColor = settings.successTextColor;
            deliveredBackgroundColor = settings.successBackgroundColor;
            cancelledTextColor = settings.failureTextColor;
            cancelledBackgroundColor = settings.failureBackgroundColor;
            shippedTextColor = settings.refundTextColor;
            shippedBackgroundColor = settings.refundBackgroundColor;
            defaultTextColor = settings.pendingTextColor;
            defaultBackgroundColor = settings.pendingBackgroundColor;
        }
        // registerForActivityResult must be called before the activity is started, which is why it
        // runs here in onCreate.
        toUserLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SalesOrderReportCallback(this));
        // View type 7 goes to ReportListAdapter. Code 6 goes to ScrollListener and, through
        // onCreateOptionsMenu, to SearchQueryListener.
        statusText = buildScreen(reportList, 7, 6);
        String[] session = session();
        username = session[0];
        password = session[1];
        userType = session[2];
        androidId = androidId();
        reportUrl = getResources().getString(R.string.domain_name) + "Android/SalesOrderList";

        View filterView = filterView();
        // The year, zero-based month and day of today are passed, so both pickers open on today.
        // Their listeners differ only in the last argument: 0 for the from date and 1 for the to
        // date.
        int[] today = today();
        firstFilterInput = pickerInput(filterView, R.id.editText_ReportFilter_FromDate, "From Date", new SalesOrderDatePickerListener(this, today[0], today[1], today[2], 0));
        secondFilterInput = pickerInput(filterView, R.id.editText_ReportFilter_ToDate, "To Date", new SalesOrderDatePickerListener(this, today[0], today[1], today[2], 1));
        // This input cannot be typed into; a click goes to CloseClickListener with code 10.
        thirdFilterInput = pickerInput(filterView, R.id.editText_ReportFilter_UserID, "User ID", new CloseClickListener(10, this));
        resultInput = thirdFilterInput;
        // The dialog must exist before setFilterButtons runs, because each
        // SalesOrderDialogClickListener is given filterDialog. Built earlier, they would get null.
        buildFilterDialog(filterView);
        setFilterButtons(filterView, new SalesOrderDialogClickListener(this, filterDialog, 0), new SalesOrderDialogClickListener(this, filterDialog, 1),
                new SalesOrderDialogClickListener(this, filterDialog, 2), new SalesOrderDialogClickListener(this, filterDialog, 3));

        // lastRecordId still holds its initial empty string here, so this asks for the first page.
        loadReport(username, password, androidId, firstFilter, secondFilter, thirdFilter, reportUrl);
    }

    /** Loads one page: lastRecordId "" asks for the first. */
    public void loadReport(String username, String password, String androidId, String fromDate, String toDate, String userId, String url) {
        SalesOrderReportCallback callback = new SalesOrderReportCallback(this);
        // The method's parameters, not the fields, are sent, so a caller can pass filter values
        // other than the stored ones.
        ReportParamsRequest request = new ReportParamsRequest(this, url, callback, callback, username, password, androidId, fromDate, toDate, userId, 3);
        send(request);
    }

    /**
     * progressBar is set by buildScreen, so call this only after onCreate has built the screen.
     */
    public void showProgress(boolean loading) {
        setLoading(loading);
    }

    /**
     * This static form takes the activity explicitly. For a non-error message, primaryColor must
     * be a string that Color.parseColor accepts.
     */
    public static void showMessageDialog(SalesOrderReportActivity activity, String title, String message, boolean isError) {
        activity.showResponse(title, message, isError);
    }
}
