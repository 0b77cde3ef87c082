/*
 * Shows the complaint report. onCreate takes status colours from the settings, registers the
 * result launcher, builds the list and the filter dialog, reads the session, and sends the first
 * request with no dates and no user filter. The date fields open pickers set to today, the user
 * field opens CloseClickListener kind 1, and the dialog's four buttons are
 * ReportDialogClickListener2 kinds 0 to 3. loadReport sends each request, and
 * CompliantReportCallback handles both the reply and any error.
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

/** Complaint report: the complaints raised, filtered by dates and user, paged by lastrecordid. */
public class CompliantReportActivity extends ReportScreen {
    /**
     * Filled in onCreate: userId from session slot 0, userToken from slot 1, userType from slot 2,
     * and sessionKey from androidId().
     */
    public String userId = "", userToken = "", sessionKey = "", userType = "", reportFilter = "";
    public boolean isLastPage = false;
    public final List reportItems = new ArrayList();
    public TextView messageText;
    public String fromDate = "", toDate = "", mobileNumber = "";
    public EditText fromDateView, toDateView, mobileNumberView, resultInput;
    public ActivityResultLauncher toUserLauncher;

    public String cardColor = "", contentColor = "";
    public final ViewStyler viewStyler = new ViewStyler();
    /**
     * Closed complaints take the success colour pair, open ones the suspense pair, and the default
     * pair comes from the pending colours.
     */
    public String closedTextColor = "", closedBackgroundColor = "";
    public String openTextColor = "", openBackgroundColor = "";
    public String defaultTextColor = "", defaultBackgroundColor = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no settings, every colour stays empty.
        if (settings != null) {
            cardColor = settings.titleBarBackgroundColor;
            contentColor = settings.reportBackgroundColor;
            closedTextColor = settings.successTextColor;
            closedBackgroundColor = settings.successBackgroundColor;
            openTextColor = settings.suspenseTextColor;
            openBackgroundColor = settings.suspenseBackgroundColor;
            defaultTextColor = settings.pendingTextColor;
            defaultBackgroundColor = settings.pendingBackgroundColor;
        }
        // Registered during onCreate, before the activity is started, as the Activity Result API
        // requires.
        toUserLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CompliantReportCallback(this));
        messageText = buildScreen(reportItems, 1, 0);
        String[] session = session();
        userId = session[0];
        userToken = session[1];
        userType = session[2];
        sessionKey = androidId();
        reportFilter = getResources().getString(R.string.domain_name) + "Android/CompliantReport";

        View filterView = filterView();
        int[] today = today();
        fromDateView = pickerInput(filterView, R.id.editText_ReportFilter_FromDate, "From Date", new DatePickerClickListener3(this, today[0], today[1], today[2], 0));
        toDateView = pickerInput(filterView, R.id.editText_ReportFilter_ToDate, "To Date", new DatePickerClickListener3(this, today[0], today[1], today[2], 1));
        mobileNumberView = pickerInput(filterView, R.id.editText_ReportFilter_UserID, "User ID", new CloseClickListener(1, this));
        // resultInput is the user field itself, so a picked user is written into that field.
        resultInput = mobileNumberView;
        // The dialog is built before the buttons are set, because each button listener is given
        // filterDialog.
        buildFilterDialog(filterView);
        setFilterButtons(filterView, new ReportDialogClickListener2(this, filterDialog, 0), new ReportDialogClickListener2(this, filterDialog, 1),
                new ReportDialogClickListener2(this, filterDialog, 2), new ReportDialogClickListener2(this, filterDialog, 3));

        // The session values fill loadReport's username, password and androidId parameters, and
        // the still-empty mobileNumber fills its userId parameter.
        loadReport(userId, userToken, sessionKey, fromDate, toDate, mobileNumber, reportFilter);
    }

    /** Loads one page: lastRecordId "" asks for the first. */
    public void loadReport(String username, String password, String androidId, String fromDate, String toDate, String userId, String url) {
        // One callback object serves as both the reply listener and the error listener.
        CompliantReportCallback callback = new CompliantReportCallback(this);
        ReportParamsRequest request = new ReportParamsRequest(this, url, callback, callback, username, password, androidId, fromDate, toDate, userId, 0);
        send(request);
    }

    /**
     * Lets other classes show a reply dialog through the activity's showResponse.
     */
    public static void showResponseDialog(CompliantReportActivity activity, String title, String message, boolean isError) {
        activity.showResponse(title, message, isError);
    }
}
