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

/** Payment report: balance transfers between users, by dates, user, payment type and balance type. */
public class PaymentReportActivity extends AppCompatActivity {
    public final Context context = this;
    public final Context self = this;
    public String reportType = "", reportMode = "", reportKind = "", userType = "", extraParam = "";
    public Boolean isLastPage = Boolean.FALSE;
    public String lastRecordId = "";
    public String currentItemId = "";
    public final List reportItems = new ArrayList();
    public ReportListAdapter reportAdapter;
    public TextView emptyText;
    public ProgressBar progressBar;
    public String filter1 = "", filter2 = "", filter3 = "", filter4 = "", filter5 = "";
    public EditText filterInput1, filterInput2, filterInput3, filterInput4, filterInput5, searchInput;
    public AlertDialog filterDialog;
    public ActivityResultLauncher toUserLauncher;

    public String primaryColor = "#1565C0", Y = "#1565C0", X = "#FFFFFF";
    public final ViewStyler z = new ViewStyler();
    public String N = "#555555", O = "#000000";
    public int r0 = 12, s0 = 0, t0 = 14, u0 = 0;
    public String creditBackgroundColor = "#2E7D32", creditTextColor = "#FFFFFF", debitBackgroundColor = "#C62828", debitTextColor = "#FFFFFF";
    public String dmrBackgroundColor = "#6A1B9A", dmrTextColor = "#FFFFFF", mainBackgroundColor = "#1565C0", mainTextColor = "#FFFFFF";
    public String shareIcon = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PaymentReportHandler callback = new PaymentReportHandler(this);
        toUserLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), callback);
        reportAdapter = new ReportListAdapter(this, this, reportItems, 4);
        ReportScreen.build(this, reportAdapter, 3);
        emptyText = findViewById(R.id.textView_Report_Message);
        progressBar = findViewById(R.id.progressBar_Report);
        String[] session = ReportScreen.session(this);
        reportType = session[0];
        reportMode = session[1];
        userType = session[2];
        reportKind = ReportScreen.androidId(this);
        extraParam = getResources().getString(R.string.domain_name) + "Android/PaymentReport";

        View filterView = ReportScreen.filterView(this);
        int[] today = ReportScreen.today();
        filterInput1 = ReportScreen.dateInput(filterView, R.id.editText_ReportFilter_FromDate, "From Date", new PaymentReportDatePickerListener(this, today[0], today[1], today[2], 0));
        filterInput2 = ReportScreen.dateInput(filterView, R.id.editText_ReportFilter_ToDate, "To Date", new PaymentReportDatePickerListener(this, today[0], today[1], today[2], 1));
        filterInput3 = ReportScreen.input(filterView, R.id.editText_ReportFilter_UserID, "User ID");
        filterInput3.setFocusable(false);
        filterInput3.setOnClickListener(new CloseClickListener(7, this));
        searchInput = filterInput3;
        filterInput4 = ReportScreen.input(filterView, R.id.editText_ReportFilter_Field1, "Payment Type (CREDIT/DEBIT)");
        filterInput5 = ReportScreen.input(filterView, R.id.editText_ReportFilter_Field2, "Balance Type (MAIN/DMR)");
        filterDialog = ReportScreen.filterDialog(this, filterView);
        ReportScreen.filterButtons(filterView, new PaymentReportDialogListener(this, filterDialog, 0), new PaymentReportDialogListener(this, filterDialog, 1),
                new PaymentReportDialogListener(this, filterDialog, 2), new PaymentReportDialogListener(this, filterDialog, 3));

        loadReport(reportType, reportMode, reportKind, filter1, filter2, filter3, filter4, filter5, extraParam);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        ReportScreen.searchMenu(this, menu, 3);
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
    public void loadReport(String username, String password, String androidId, String fromDate, String toDate, String userId, String paymentType, String balanceType, String url) {
        setLoading(true);
        PaymentReportHandler callback = new PaymentReportHandler(this);
        ReportRequest request = new ReportRequest(this, url, callback, callback, username, password, androidId, fromDate, toDate, userId, paymentType, balanceType, 0);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(this).add(request);
    }

    public void setLoading(boolean loading) {
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    public static void showResponseDialog(PaymentReportActivity activity, String title, String message, boolean isError) {
        ReportScreen.showMessage(activity, activity.primaryColor, title, message, isError);
    }
}
