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

/** Notification report: the messages sent to the user, by dates. */
public class NotificationReportActivity extends AppCompatActivity {
    public final Context context = this;
    public final Context activity = this;
    public String userName = "", password = "", token = "", reportUrl = "";
    public Boolean isLastPage = Boolean.FALSE;
    public String lastRecordId = "";
    public String currentItemId = "";
    public final List notificationItems = new ArrayList();
    public ReportListAdapter reportAdapter;
    public TextView emptyMessageView;
    public ProgressBar progressBar;
    public String fromDate = "", toDate = "";
    public EditText fromDateInput, toDateInput;
    public AlertDialog filterDialog;

    public String primaryColor = "#1565C0";
    public final ViewStyler styleHelper = new ViewStyler();
    public String labelFont = "#555555", valueFont = "#000000";
    public int labelSize = 12, labelStyle = 0, valueSize = 14, valueStyle = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reportAdapter = new ReportListAdapter(this, this, notificationItems, 3);
        ReportScreen.build(this, reportAdapter, 2);
        emptyMessageView = findViewById(R.id.textView_Report_Message);
        progressBar = findViewById(R.id.progressBar_Report);
        String[] session = ReportScreen.session(this);
        userName = session[0];
        password = session[1];
        token = ReportScreen.androidId(this);
        reportUrl = getResources().getString(R.string.domain_name) + "Android/NotificationReport";

        View filterView = ReportScreen.filterView(this);
        int[] today = ReportScreen.today();
        fromDateInput = ReportScreen.dateInput(filterView, R.id.editText_ReportFilter_FromDate, "From Date", new DatePickerClickListener2(this, today[0], today[1], today[2], 0));
        toDateInput = ReportScreen.dateInput(filterView, R.id.editText_ReportFilter_ToDate, "To Date", new DatePickerClickListener2(this, today[0], today[1], today[2], 1));
        filterDialog = ReportScreen.filterDialog(this, filterView);
        ReportScreen.filterButtons(filterView, new NotificationReportClickListener(this, filterDialog, 0), new NotificationReportClickListener(this, filterDialog, 2),
                new NotificationReportClickListener(this, filterDialog, 0), new NotificationReportClickListener(this, filterDialog, 1));

        loadNotifications(userName, password, token, fromDate, toDate, reportUrl);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        ReportScreen.searchMenu(this, menu, 2);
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
    public void loadNotifications(String username, String password, String androidId, String fromDate, String toDate, String url) {
        setLoading(true);
        NotificationListCallback callback = new NotificationListCallback(this);
        ReportParamsRequest request = new ReportParamsRequest(this, url, callback, callback, username, password, androidId, fromDate, toDate, "", 2);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(this).add(request);
    }

    public void setLoading(boolean loading) {
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    public static void showAlert(NotificationReportActivity activity, String title, String message, boolean isError) {
        ReportScreen.showMessage(activity, activity.primaryColor, title, message, isError);
    }
}
