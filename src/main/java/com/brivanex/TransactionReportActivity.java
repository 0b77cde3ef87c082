package com.brivanex;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.List;

import style.ViewStyler;

/** Transaction report: the ledger of debits and credits, by dates, user, transaction and balance type. */
public class TransactionReportActivity extends AppCompatActivity {
    public final Context context = this;
    public String username = "", password = "", androidId = "", userType = "", reportUrl = "";
    public Boolean isLastPage = Boolean.FALSE;
    public String lastRecordId = "";
    public String currentItemId = "";
    public final List transactionList = new ArrayList();
    public ReportListAdapter reportAdapter;
    public TextView emptyText;
    public ProgressBar progressBar;
    public String fromDate = "", toDate = "", userId = "", transType = "", balanceType = "";
    public EditText fromDateInput, toDateInput, searchInput, transTypeInput, balanceTypeInput;
    public AlertDialog filterDialog;
    public ActivityResultLauncher toUserLauncher;

    public String primaryColor = "#1565C0", U = "#1565C0", T = "#FFFFFF";
    public final ViewStyler z = new ViewStyler();
    public String N = "#555555", O = "#000000";
    public int n0 = 12, o0 = 0, p0 = 14, q0 = 0;
    public String dmrBackgroundColor = "#6A1B9A", dmrTextColor = "#FFFFFF", mainBackgroundColor = "#1565C0", mainTextColor = "#FFFFFF";
    public String shareIcon = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TransactionReportHandler callback = new TransactionReportHandler(this);
        toUserLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), callback);
        reportAdapter = new ReportListAdapter(this, this, transactionList, 9);
        ReportScreen.build(this, reportAdapter, 8);
        emptyText = findViewById(R.id.textView_Report_Message);
        progressBar = findViewById(R.id.progressBar_Report);
        String[] session = ReportScreen.session(this);
        username = session[0];
        password = session[1];
        userType = session[2];
        androidId = ReportScreen.androidId(this);
        reportUrl = getResources().getString(R.string.domain_name) + "Android/TransactionReport";

        View filterView = ReportScreen.filterView(this);
        int[] today = ReportScreen.today();
        fromDateInput = ReportScreen.dateInput(filterView, R.id.editText_ReportFilter_FromDate, "From Date", new DatePickerClickListener(this, today[0], today[1], today[2], 0));
        toDateInput = ReportScreen.dateInput(filterView, R.id.editText_ReportFilter_ToDate, "To Date", new DatePickerClickListener(this, today[0], today[1], today[2], 1));
        searchInput = ReportScreen.input(filterView, R.id.editText_ReportFilter_UserID, "User ID");
        searchInput.setFocusable(false);
        searchInput.setOnClickListener(new CloseClickListener(11, this));
        transTypeInput = ReportScreen.input(filterView, R.id.editText_ReportFilter_Field1, "Transaction Type");
        balanceTypeInput = ReportScreen.input(filterView, R.id.editText_ReportFilter_Field2, "Balance Type (MAIN/DMR)");
        filterDialog = ReportScreen.filterDialog(this, filterView);
        ReportScreen.filterButtons(filterView, v -> clearFilter(), v -> clearFilter(), v -> filterDialog.dismiss(), v -> applyFilter());

        loadReport(username, password, androidId, fromDate, toDate, userId, transType, balanceType, reportUrl);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        ReportScreen.searchMenu(this, menu, 8);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else if (item.getItemId() == R.id.filter) {
            filterDialog.show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Loads one page: lastRecordId "" asks for the first. */
    public void loadReport(String username, String password, String androidId, String fromDate, String toDate, String userId, String transType, String balanceType, String url) {
        setLoading(true);
        TransactionReportHandler callback = new TransactionReportHandler(this);
        ReportRequest request = new ReportRequest(this, url, callback, callback, username, password, androidId, fromDate, toDate, userId, transType, balanceType, 1);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(this).add(request);
    }

    /** The filter dialog's reset: clears the filters, keeps the rows loaded. */
    public void clearFilter() {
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
        isLastPage = Boolean.FALSE;
        lastRecordId = "";
        transactionList.clear();
        reportAdapter.notifyDataSetChanged();
        fromDate = fromDateInput.getText().toString();
        toDate = toDateInput.getText().toString();
        userId = searchInput.getText().toString();
        transType = transTypeInput.getText().toString();
        balanceType = balanceTypeInput.getText().toString();
        loadReport(username, password, androidId, fromDate, toDate, userId, transType, balanceType, reportUrl);
        filterDialog.dismiss();
    }

    public void setLoading(boolean loading) {
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    public static void showResponseDialog(TransactionReportActivity activity, String title, String message, boolean isError) {
        ReportScreen.showMessage(activity, activity.primaryColor, title, message, isError);
    }
}
