/*
 * Shows a report of notifications filtered by a date range. onCreate builds the list screen, reads
 * the stored login and the device id, wires two date pickers and the filter dialog buttons, then
 * loads once with blank dates. loadNotifications is the single path for fetching, and one callback
 * object handles both the success and the error reply.
 */
package com.brivanex;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import style.ViewStyler;

/** Notification report: the messages sent to the user, by dates. */
public class NotificationReportActivity extends ReportScreen {
    public final Context activity = this;
    /**
     * Filled in onCreate from the session, the device id and the domain resource; they are blank
     * until then.
     */
    public String userName = "", password = "", token = "", reportUrl = "";
    public Boolean isLastPage = Boolean.FALSE;
    public final List notifications = new ArrayList();
    public TextView emptyMessageView;
    /**
     * Both dates start blank, so the first load from onCreate sends no date filter.
     */
    public String fromDate = "", toDate = "";
    public EditText fromDateInput, toDateInput;

    public final ViewStyler styleHelper = new ViewStyler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned view is kept as the message for an empty list; the same notifications list
        // object is handed to the screen.
        emptyMessageView = buildScreen(notifications, 3, 2);
        String[] session = session();
        userName = session[0];
        password = session[1];
        token = androidId();
        reportUrl = getResources().getString(R.string.domain_name) + "Android/NotificationReport";

        View filterView = filterView();
        int[] today = today();
        // Both pickers start from the values today() returns and differ only in the final
        // argument, 0 for the from field and 1 for the to field.
        fromDateInput = pickerInput(filterView, R.id.editText_ReportFilter_FromDate, "From Date", new DatePickerClickListener2(this, today[0], today[1], today[2], 0));
        toDateInput = pickerInput(filterView, R.id.editText_ReportFilter_ToDate, "To Date", new DatePickerClickListener2(this, today[0], today[1], today[2], 1));
        // Close and cancel dismiss (kind 0), reset clears (2), apply loads (1).
        buildFilterDialog(filterView);
        setFilterButtons(filterView, new NotificationReportClickListener(this, filterDialog, 0), new NotificationReportClickListener(this, filterDialog, 2),
                new NotificationReportClickListener(this, filterDialog, 0), new NotificationReportClickListener(this, filterDialog, 1));

        loadNotifications(userName, password, token, fromDate, toDate, reportUrl);
    }

    /** Loads one page: lastRecordId "" asks for the first. */
    public void loadNotifications(String username, String password, String androidId, String fromDate, String toDate, String url) {
        NotificationListCallback callback = new NotificationListCallback(this);
        // The callback is passed as both the response listener and the error listener; the blank
        // argument is the last record id and 2 is the request kind.
        ReportParamsRequest request = new ReportParamsRequest(this, url, callback, callback, username, password, androidId, fromDate, toDate, "", 2);
        send(request);
    }

    public static void showAlert(NotificationReportActivity activity, String title, String message, boolean isError) {
        activity.showResponse(title, message, isError);
    }
}
