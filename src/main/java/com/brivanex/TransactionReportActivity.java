/*
 * Shows a paged transaction report with a filter dialog. onCreate reads the colours from settings,
 * registers a result launcher, builds the list and the filter inputs, reads the session, and then
 * requests the first page with every filter empty. Each filter is held twice: as text in an
 * EditText and as a string field. applyFilter copies the inputs into the fields, resets paging and
 * the list, and reloads. clearFilter empties both copies but sends no request. Results and
 * responses are handled by TransactionReportHandler objects built around this activity.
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

/** Transaction report: the ledger of debits and credits, by dates, user, transaction and balance type. */
public class TransactionReportActivity extends ReportScreen {
    public String username = "", password = "", androidId = "", userType = "", reportUrl = "";
    public Boolean isLastPage = Boolean.FALSE;
    public final List transactionList = new ArrayList();
    public TextView emptyText;
    public String fromDate = "", toDate = "", userId = "", transType = "", balanceType = "";
    public EditText fromDateInput, toDateInput, searchInput, transTypeInput, balanceTypeInput;
    public ActivityResultLauncher toUserLauncher;

    public String titleBarColor = "", reportBackgroundColor = "";
    public final ViewStyler styler = new ViewStyler();
    public String dmrBackgroundColor = "", dmrTextColor = "", mainBackgroundColor = "", mainTextColor = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When settings is null, every colour field keeps its empty-string default.
        if (settings != null) {
            titleBarColor = settings.titleBarBackgroundColor;
            reportBackgroundColor = settings.reportBackgroundColor;
            dmrTextColor = settings.dmrBalanceTextColor;
            dmrBackgroundColor = settings.dmrBalanceBackgroundColor;
            mainTextColor = settings.normalBalanceTextColor;
            mainBackgroundColor = settings.normalBalanceBackgroundColor;
        }
        // This must be registered here in onCreate, because the androidx activity-result API
        // rejects registration once the activity has reached the STARTED state.
        toUserLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new TransactionReportHandler(this));
        emptyText = buildScreen(transactionList, 9, 8);
        // The session array is read by position: index 0 is the username, 1 the password and 2 the
        // user type.
        String[] session = session();
        username = session[0];
        password = session[1];
        userType = session[2];
        androidId = androidId();
        // The path is appended to the domain_name resource with no separator added between them.
        reportUrl = getResources().getString(R.string.domain_name) + "Android/TransactionReport";

        View filterView = filterView();
        int[] today = today();
        // Both date pickers open on today's date and differ only in their final argument.
        fromDateInput = pickerInput(filterView, R.id.editText_ReportFilter_FromDate, "From Date", new DatePickerClickListener(this, today[0], today[1], today[2], 0));
        toDateInput = pickerInput(filterView, R.id.editText_ReportFilter_ToDate, "To Date", new DatePickerClickListener(this, today[0], today[1], today[2], 1));
        searchInput = pickerInput(filterView, R.id.editText_ReportFilter_UserID, "User ID", new CloseClickListener(11, this));
        transTypeInput = input(filterView, R.id.editText_ReportFilter_Field1, "Transaction Type");
        balanceTypeInput = input(filterView, R.id.editText_ReportFilter_Field2, "Balance Type (MAIN/DMR)");
        buildFilterDialog(filterView);
        // No first-commit listener serves this report's filter buttons.
        setFilterButtons(filterView, v -> clearFilter(), v -> clearFilter(), v -> filterDialog.dismiss(), v -> applyFilter());

        // The fields are still empty here, so the first request carries no filters.
        loadReport(username, password, androidId, fromDate, toDate, userId, transType, balanceType, reportUrl);
    }

    /** Loads one page: lastRecordId "" asks for the first. */
    public void loadReport(String username, String password, String androidId, String fromDate, String toDate, String userId, String transType, String balanceType, String url) {
        // A new handler is created for every request, and the same instance is passed into both
        // callback parameters.
        TransactionReportHandler callback = new TransactionReportHandler(this);
        ReportRequest request = new ReportRequest(this, url, callback, callback, username, password, androidId, fromDate, toDate, userId, transType, balanceType, 1);
        send(request);
    }

    /** The filter dialog's reset: clears the filters, keeps the rows loaded. */
    public void clearFilter() {
        // The chained assignment sets all five filter fields to the same empty string.
        fromDate = toDate = userId = transType = balanceType = "";
        fromDateInput.setText("");
        toDateInput.setText("");
        searchInput.setText("");
        transTypeInput.setText("");
        balanceTypeInput.setText("");
        filterDialog.dismiss();
    }

    /** The filter dialog's apply: paging restarts from the first page with the typed filters. */
    public void applyFilter() {
        // Setting isLastPage back to false and lastRecordId back to "" makes loadReport fetch the
        // first page again instead of continuing after the last row.
        isLastPage = Boolean.FALSE;
        lastRecordId = "";
        // The list is cleared and the adapter notified before the new request goes out, so rows
        // from the old filter never mix with the new results.
        transactionList.clear();
        reportAdapter.notifyDataSetChanged();
        fromDate = fromDateInput.getText().toString();
        toDate = toDateInput.getText().toString();
        userId = searchInput.getText().toString();
        transType = transTypeInput.getText().toString();
        balanceType = balanceTypeInput.getText().toString();
        // The fields are refreshed from the inputs first, because loadReport sends whatever the
        // fields hold at this moment.
        loadReport(username, password, androidId, fromDate, toDate, userId, transType, balanceType, reportUrl);
        filterDialog.dismiss();
    }

    /**
     * This static method only forwards to the instance's showResponse.
     */
    public static void showResponseDialog(TransactionReportActivity activity, String title, String message, boolean isError) {
        activity.showResponse(title, message, isError);
    }
}
