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

/** Complaint report: the complaints raised, filtered by dates and user, paged by lastrecordid. */
public class CompliantReportActivity extends AppCompatActivity {
    public final Context context = this;
    public String userId = "", userToken = "", sessionKey = "", userType = "", reportFilter = "";
    public boolean isLastPage = false;
    public String lastRecordId = "";
    public String currentItemId = "";
    public final List reportItems = new ArrayList();
    public ReportListAdapter reportAdapter;
    public TextView messageText;
    public ProgressBar progressBar;
    public String fromDate = "", toDate = "", mobileNumber = "";
    public EditText fromDateView, toDateView, mobileNumberView, resultInput;
    public AlertDialog filterDialog;
    public ActivityResultLauncher toUserLauncher;

    public String primaryColor = "#1565C0", cardColor = "#1565C0", contentColor = "#FFFFFF";
    public final ViewStyler viewStyler = new ViewStyler();
    public String labelColor = "#555555", valueColor = "#000000";
    public int labelTextSize = 12, labelTextStyle = 0, valueTextSize = 14, valueTextStyle = 0;
    public String closedTextColor = "#FFFFFF", closedBackgroundColor = "#2E7D32";
    public String openTextColor = "#FFFFFF", openBackgroundColor = "#EF6C00";
    public String defaultTextColor = "#FFFFFF", defaultBackgroundColor = "#757575";
    public String shareIcon = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CompliantReportCallback callback = new CompliantReportCallback(this);
        toUserLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), callback);
        reportAdapter = new ReportListAdapter(this, this, reportItems, 1);
        ReportScreen.build(this, reportAdapter, 0);
        messageText = findViewById(R.id.textView_Report_Message);
        progressBar = findViewById(R.id.progressBar_Report);
        String[] session = ReportScreen.session(this);
        userId = session[0];
        userToken = session[1];
        userType = session[2];
        sessionKey = ReportScreen.androidId(this);
        reportFilter = getResources().getString(R.string.domain_name) + "Android/CompliantReport";

        View filterView = ReportScreen.filterView(this);
        int[] today = ReportScreen.today();
        fromDateView = ReportScreen.dateInput(filterView, R.id.editText_ReportFilter_FromDate, "From Date", new DatePickerClickListener3(this, today[0], today[1], today[2], 0));
        toDateView = ReportScreen.dateInput(filterView, R.id.editText_ReportFilter_ToDate, "To Date", new DatePickerClickListener3(this, today[0], today[1], today[2], 1));
        mobileNumberView = ReportScreen.input(filterView, R.id.editText_ReportFilter_UserID, "User ID");
        mobileNumberView.setFocusable(false);
        mobileNumberView.setOnClickListener(new CloseClickListener(1, this));
        resultInput = mobileNumberView;
        filterDialog = ReportScreen.filterDialog(this, filterView);
        ReportScreen.filterButtons(filterView, new ReportDialogClickListener2(this, filterDialog, 0), new ReportDialogClickListener2(this, filterDialog, 1),
                new ReportDialogClickListener2(this, filterDialog, 2), new ReportDialogClickListener2(this, filterDialog, 3));

        loadReport(userId, userToken, sessionKey, fromDate, toDate, mobileNumber, reportFilter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        ReportScreen.searchMenu(this, menu, 0);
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
        setLoading(true);
        CompliantReportCallback callback = new CompliantReportCallback(this);
        ReportParamsRequest request = new ReportParamsRequest(this, url, callback, callback, username, password, androidId, fromDate, toDate, userId, 0);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(this).add(request);
    }

    public void setLoading(boolean loading) {
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    public static void showResponseDialog(CompliantReportActivity activity, String title, String message, boolean isError) {
        ReportScreen.showMessage(activity, activity.primaryColor, title, message, isError);
    }
}
