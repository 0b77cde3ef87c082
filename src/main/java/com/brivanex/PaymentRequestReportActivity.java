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

/** Payment request report: the payment requests, by dates, user and balance type. */
public class PaymentRequestReportActivity extends AppCompatActivity {
    public final Context context = this;
    public String username = "", password = "", androidId = "", userType = "", reportUrl = "";
    public boolean endOfList = false;
    public String lastRecordId = "";
    public String currentItemId = "";
    public final List reportList = new ArrayList();
    public ReportListAdapter reportAdapter;
    public TextView statusText;
    public ProgressBar progressBar;
    public String firstFilter = "", secondFilter = "", thirdFilter = "", fourthFilter = "";
    public EditText firstFilterInput, secondFilterInput, thirdFilterInput, fourthFilterInput, resultInput;
    public AlertDialog filterDialog;
    public ActivityResultLauncher toUserLauncher;

    public String primaryColor = "#1565C0", strokeColor = "#1565C0", contentBackgroundColor = "#FFFFFF";
    public final ViewStyler styler = new ViewStyler();
    public String labelFont = "#555555", valueFont = "#000000";
    public int labelSize = 12, labelColor = 0, valueSize = 14, valueColor = 0;
    public String dmrBackgroundColor = "#6A1B9A", dmrTextColor = "#FFFFFF", mainBackgroundColor = "#1565C0", mainTextColor = "#FFFFFF";
    public String shareIcon = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PaymentRequestReportCallback callback = new PaymentRequestReportCallback(this);
        toUserLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), callback);
        reportAdapter = new ReportListAdapter(this, this, reportList, 5);
        ReportScreen.build(this, reportAdapter, 4);
        statusText = findViewById(R.id.textView_Report_Message);
        progressBar = findViewById(R.id.progressBar_Report);
        String[] session = ReportScreen.session(this);
        username = session[0];
        password = session[1];
        userType = session[2];
        androidId = ReportScreen.androidId(this);
        reportUrl = getResources().getString(R.string.domain_name) + "Android/PaymentRequestReport";

        View filterView = ReportScreen.filterView(this);
        int[] today = ReportScreen.today();
        firstFilterInput = ReportScreen.dateInput(filterView, R.id.editText_ReportFilter_FromDate, "From Date", new PaymentRequestDatePickerListener(this, today[0], today[1], today[2], 0));
        secondFilterInput = ReportScreen.dateInput(filterView, R.id.editText_ReportFilter_ToDate, "To Date", new PaymentRequestDatePickerListener(this, today[0], today[1], today[2], 1));
        thirdFilterInput = ReportScreen.input(filterView, R.id.editText_ReportFilter_UserID, "User ID");
        thirdFilterInput.setFocusable(false);
        thirdFilterInput.setOnClickListener(new CloseClickListener(8, this));
        resultInput = thirdFilterInput;
        fourthFilterInput = ReportScreen.input(filterView, R.id.editText_ReportFilter_Field1, "Balance Type (MAIN/DMR)");
        filterDialog = ReportScreen.filterDialog(this, filterView);
        ReportScreen.filterButtons(filterView, new PaymentRequestDialogClickListener(this, filterDialog, 0), new PaymentRequestDialogClickListener(this, filterDialog, 1),
                new PaymentRequestDialogClickListener(this, filterDialog, 2), new PaymentRequestDialogClickListener(this, filterDialog, 3));

        loadReport(username, password, androidId, firstFilter, secondFilter, thirdFilter, fourthFilter, reportUrl);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        ReportScreen.searchMenu(this, menu, 4);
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
    public void loadReport(String username, String password, String androidId, String fromDate, String toDate, String userId, String balanceType, String url) {
        showProgress(true);
        PaymentRequestReportCallback callback = new PaymentRequestReportCallback(this);
        ParamsRequest2 request = new ParamsRequest2(this, url, callback, callback, username, password, androidId, fromDate, toDate, userId, balanceType, 2);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(this).add(request);
    }

    public void showProgress(boolean loading) {
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    public static void showMessageDialog(PaymentRequestReportActivity activity, String title, String message, boolean isError) {
        ReportScreen.showMessage(activity, activity.primaryColor, title, message, isError);
    }
}
