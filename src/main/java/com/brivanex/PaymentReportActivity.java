/*
 * Shows the payment report, the balance transfers between users, as a paged list filtered by from
 * date, to date, user, payment type and balance type. onCreate copies colours from the inherited
 * settings when there are any. It registers the user-picker launcher, builds the list and the
 * five-field filter dialog through ReportScreen helpers, and then loads the first page with every
 * filter blank. Each later load goes through loadReport, which sends one request whose reply and
 * error both reach a new PaymentReportHandler. The filter strings and inputs are public, so the
 * date picker, dialog and handler classes, which each get this activity, can reach them.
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

import style.ViewStyler;

/** Payment report: balance transfers between users, by dates, user, payment type and balance type. */
public class PaymentReportActivity extends ReportScreen {
    public final Context self = this;
    /**
     * Filled from session(): reportType, reportMode and userType take slots 0, 1 and 2, and
     * reportKind takes the device ID. loadReport receives the first two and reportKind as its
     * username, password and androidId.
     */
    public String reportType = "", reportMode = "", reportKind = "", userType = "", extraParam = "";
    public Boolean isLastPage = Boolean.FALSE;
    /**
     * Final, so the list handed to buildScreen stays the one this field names for the life of the
     * screen.
     */
    public final List paymentList = new ArrayList();
    public TextView emptyText;
    public String filter1 = "", filter2 = "", filter3 = "", filter4 = "", filter5 = "";
    public EditText filterInput1, filterInput2, filterInput3, filterInput4, filterInput5, searchInput;
    public ActivityResultLauncher toUserLauncher;

    public String titleBarColor = "", reportBackgroundColor = "";
    public final ViewStyler styler = new ViewStyler();
    public String creditBackgroundColor = "", creditTextColor = "", debitBackgroundColor = "", debitTextColor = "";
    public String dmrBackgroundColor = "", dmrTextColor = "", mainBackgroundColor = "", mainTextColor = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no settings, every colour field keeps its empty default.
        if (settings != null) {
            titleBarColor = settings.titleBarBackgroundColor;
            reportBackgroundColor = settings.reportBackgroundColor;
            creditBackgroundColor = settings.creditBackgroundColor;
            creditTextColor = settings.creditTextColor;
            debitBackgroundColor = settings.debitBackgroundColor;
            debitTextColor = settings.debitTextColor;
            dmrTextColor = settings.dmrBalanceTextColor;
            dmrBackgroundColor = settings.dmrBalanceBackgroundColor;
            mainTextColor = settings.normalBalanceTextColor;
            mainBackgroundColor = settings.normalBalanceBackgroundColor;
        }
        // Registered in onCreate because result launchers must be registered before the activity
        // reaches the started state.
        toUserLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PaymentReportHandler(this));
        // The list and the numbers 4 and 3 go to the shared screen builder, which returns the text
        // view shown for an empty report.
        emptyText = buildScreen(paymentList, 4, 3);
        String[] session = session();
        reportType = session[0];
        reportMode = session[1];
        userType = session[2];
        reportKind = androidId();
        extraParam = getResources().getString(R.string.domain_name) + "Android/PaymentReport";

        View filterView = filterView();
        int[] today = today();
        filterInput1 = pickerInput(filterView, R.id.editText_ReportFilter_FromDate, "From Date", new PaymentReportDatePickerListener(this, today[0], today[1], today[2], 0));
        filterInput2 = pickerInput(filterView, R.id.editText_ReportFilter_ToDate, "To Date", new PaymentReportDatePickerListener(this, today[0], today[1], today[2], 1));
        filterInput3 = pickerInput(filterView, R.id.editText_ReportFilter_UserID, "User ID", new CloseClickListener(7, this));
        // Both names refer to one view, the user ID picker field.
        searchInput = filterInput3;
        filterInput4 = input(filterView, R.id.editText_ReportFilter_Field1, "Payment Type (CREDIT/DEBIT)");
        filterInput5 = input(filterView, R.id.editText_ReportFilter_Field2, "Balance Type (MAIN/DMR)");
        buildFilterDialog(filterView);
        // Four dialog buttons share one listener class and dialog, and are told apart by the codes
        // 0 to 3.
        setFilterButtons(filterView, new PaymentReportDialogListener(this, filterDialog, 0), new PaymentReportDialogListener(this, filterDialog, 1),
                new PaymentReportDialogListener(this, filterDialog, 2), new PaymentReportDialogListener(this, filterDialog, 3));

        // First page: every filter is still the empty string here.
        loadReport(reportType, reportMode, reportKind, filter1, filter2, filter3, filter4, filter5, extraParam);
    }

    /** Loads one page: lastRecordId "" asks for the first. */
    public void loadReport(String username, String password, String androidId, String fromDate, String toDate, String userId, String paymentType, String balanceType, String url) {
        PaymentReportHandler callback = new PaymentReportHandler(this);
        // The one handler is passed as both the reply and the error listener. The filters follow
        // in the order from date, to date, user, payment type, balance type, and the final int is
        // 0.
        ReportRequest request = new ReportRequest(this, url, callback, callback, username, password, androidId, fromDate, toDate, userId, paymentType, balanceType, 0);
        send(request);
    }

    public static void showResponseDialog(PaymentReportActivity activity, String title, String message, boolean isError) {
        activity.showResponse(title, message, isError);
    }
}
