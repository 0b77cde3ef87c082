/*
 * Shows the payment request report as a paged list filtered by from date, to date, user and
 * balance type. onCreate reads colours from settings when they exist, registers the user-picker
 * launcher, and builds the list and a four-field filter dialog. It then loads the first page with
 * every filter blank. Each load posts a ParamsRequest2 whose reply and error both reach a new
 * PaymentRequestReportCallback. That callback gets this activity, and through it the public report
 * list, filter strings and endOfList.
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

/** Payment request report: the payment requests, by dates, user and balance type. */
public class PaymentRequestReportActivity extends ReportScreen {
    /**
     * username, password and userType come from session slots 0, 1 and 2, and androidId from the
     * device.
     */
    public String username = "", password = "", androidId = "", userType = "", reportUrl = "";
    public boolean endOfList = false;
    public final List reportList = new ArrayList();
    public TextView statusText;
    public String firstFilter = "", secondFilter = "", thirdFilter = "", fourthFilter = "";
    public EditText firstFilterInput, secondFilterInput, thirdFilterInput, fourthFilterInput, resultInput;
    public ActivityResultLauncher toUserLauncher;

    public String strokeColor = "", contentBackgroundColor = "";
    public final ViewStyler styler = new ViewStyler();
    public String dmrBackgroundColor = "", dmrTextColor = "", mainBackgroundColor = "", mainTextColor = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no settings, the six colour fields keep their empty defaults.
        if (settings != null) {
            strokeColor = settings.titleBarBackgroundColor;
            contentBackgroundColor = settings.reportBackgroundColor;
            dmrTextColor = settings.dmrBalanceTextColor;
            dmrBackgroundColor = settings.dmrBalanceBackgroundColor;
            mainTextColor = settings.normalBalanceTextColor;
            mainBackgroundColor = settings.normalBalanceBackgroundColor;
        }
        // Registered during onCreate, before the activity starts, as result launchers require.
        toUserLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PaymentRequestReportCallback(this));
        // buildScreen gets 5 and 4 here, where the payment report passes 4 and 3, and it returns
        // the status text view.
        statusText = buildScreen(reportList, 5, 4);
        String[] session = session();
        username = session[0];
        password = session[1];
        userType = session[2];
        androidId = androidId();
        reportUrl = getResources().getString(R.string.domain_name) + "Android/PaymentRequestReport";

        View filterView = filterView();
        int[] today = today();
        firstFilterInput = pickerInput(filterView, R.id.editText_ReportFilter_FromDate, "From Date", new PaymentRequestDatePickerListener(this, today[0], today[1], today[2], 0));
        secondFilterInput = pickerInput(filterView, R.id.editText_ReportFilter_ToDate, "To Date", new PaymentRequestDatePickerListener(this, today[0], today[1], today[2], 1));
        thirdFilterInput = pickerInput(filterView, R.id.editText_ReportFilter_UserID, "User ID", new CloseClickListener(8, this));
        // resultInput and thirdFilterInput are one view, the user ID picker field.
        resultInput = thirdFilterInput;
        fourthFilterInput = input(filterView, R.id.editText_ReportFilter_Field1, "Balance Type (MAIN/DMR)");
        buildFilterDialog(filterView);
        // Four dialog buttons share one listener class and dialog, and are told apart by the codes
        // 0 to 3.
        setFilterButtons(filterView, new PaymentRequestDialogClickListener(this, filterDialog, 0), new PaymentRequestDialogClickListener(this, filterDialog, 1),
                new PaymentRequestDialogClickListener(this, filterDialog, 2), new PaymentRequestDialogClickListener(this, filterDialog, 3));

        // First page: all four filters are still empty strings here.
        loadReport(username, password, androidId, firstFilter, secondFilter, thirdFilter, fourthFilter, reportUrl);
    }

    /** Loads one page: lastRecordId "" asks for the first. */
    public void loadReport(String username, String password, String androidId, String fromDate, String toDate, String userId, String balanceType, String url) {
        PaymentRequestReportCallback callback = new PaymentRequestReportCallback(this);
        // The one callback is both the reply and the error listener. The filters follow in the
        // order from date, to date, user, balance type, and the final int is 2.
        ParamsRequest2 request = new ParamsRequest2(this, url, callback, callback, username, password, androidId, fromDate, toDate, userId, balanceType, 2);
        send(request);
    }

    public void showProgress(boolean loading) {
        // Hands the flag straight to ReportScreen's setLoading.
        setLoading(loading);
    }

    public static void showMessageDialog(PaymentRequestReportActivity activity, String title, String message, boolean isError) {
        activity.showResponse(title, message, isError);
    }
}
