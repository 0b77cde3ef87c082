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

/** Day report: each day's opening, credits, debits, recharges and closing, by dates and user. */
public class DayReportActivity extends AppCompatActivity {
    public final Context context = this;
    public String username = "", password = "", androidId = "", userType = "", reportUrl = "";
    public boolean endOfList = false;
    public String lastRecordId = "";
    public String currentItemId = "";
    public final List reportList = new ArrayList();
    public ReportListAdapter reportAdapter;
    public TextView statusText;
    public ProgressBar progressBar;
    public String firstFilter = "", secondFilter = "", thirdFilter = "";
    public EditText firstFilterInput, secondFilterInput, thirdFilterInput, resultInput;
    public AlertDialog filterDialog;
    public ActivityResultLauncher toUserLauncher;

    public String primaryColor = "#1565C0";
    public final ViewStyler styler = new ViewStyler();
    public String fontName = "#000000";
    public int textColor = 14, textSize = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DayReportCallback callback = new DayReportCallback(this);
        toUserLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), callback);
        reportAdapter = new ReportListAdapter(this, this, reportList, 2);
        ReportScreen.build(this, reportAdapter, 1);
        statusText = findViewById(R.id.textView_Report_Message);
        progressBar = findViewById(R.id.progressBar_Report);
        String[] session = ReportScreen.session(this);
        username = session[0];
        password = session[1];
        userType = session[2];
        androidId = ReportScreen.androidId(this);
        reportUrl = getResources().getString(R.string.domain_name) + "Android/DayReport";

        View filterView = ReportScreen.filterView(this);
        int[] today = ReportScreen.today();
        firstFilterInput = ReportScreen.dateInput(filterView, R.id.editText_ReportFilter_FromDate, "From Date", new DayReportDatePickerListener(this, today[0], today[1], today[2], 0));
        secondFilterInput = ReportScreen.dateInput(filterView, R.id.editText_ReportFilter_ToDate, "To Date", new DayReportDatePickerListener(this, today[0], today[1], today[2], 1));
        thirdFilterInput = ReportScreen.input(filterView, R.id.editText_ReportFilter_UserID, "User ID");
        thirdFilterInput.setFocusable(false);
        thirdFilterInput.setOnClickListener(new CloseClickListener(3, this));
        resultInput = thirdFilterInput;
        filterDialog = ReportScreen.filterDialog(this, filterView);
        ReportScreen.filterButtons(filterView, new DayReportDialogClickListener(this, filterDialog, 0), new DayReportDialogClickListener(this, filterDialog, 1),
                new DayReportDialogClickListener(this, filterDialog, 2), new DayReportDialogClickListener(this, filterDialog, 3));

        loadReport(username, password, androidId, firstFilter, secondFilter, thirdFilter, reportUrl);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        ReportScreen.searchMenu(this, menu, 1);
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
    public void loadReport(String username, String password, String androidId, String fromDate, String toDate, String userId, String url) {
        showProgress(true);
        DayReportCallback callback = new DayReportCallback(this);
        ReportParamsRequest request = new ReportParamsRequest(this, url, callback, callback, username, password, androidId, fromDate, toDate, userId, 1);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(this).add(request);
    }

    public void showProgress(boolean loading) {
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    public static void showMessageDialog(DayReportActivity activity, String title, String message, boolean isError) {
        ReportScreen.showMessage(activity, activity.primaryColor, title, message, isError);
    }
}
