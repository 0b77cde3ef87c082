package com.brivanex;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;

import java.util.Calendar;
import java.util.List;

import listener.ScrollListener;

/**
 * What the eight report activities share: the list screen, the search and filter menu, the
 * filter dialog, the progress bar, the message dialog, the signed-in session and the page request.
 */
public abstract class ReportScreen extends AppCompatActivity {
    public final Context context = this;
    public String lastRecordId = "";
    public String currentItemId = "";
    public ReportListAdapter reportAdapter;
    public ProgressBar progressBar;
    public AlertDialog filterDialog;
    /** The stored settings row (null when none loads), its title bar colours and the rows' icons. */
    public AppConfig settings;
    public String primaryColor = "", titleColor = "", shareIcon = "", compliantIcon = "", detailsIcon = "";
    /** The rows' label and value colours, text sizes and styles. */
    public String labelColor = "", valueColor = "";
    public int labelSize, labelStyle, valueSize, valueStyle;
    /** The report's code for the paging listener and the search listener. */
    private int reportCode;

    /** Applies the settings row's theme before the activity is created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            settings = (AppConfig) new ViewModelProvider(this).get(ThemeViewModel.class).loadItems().get(0);
            setTheme(getResources().getIdentifier("@style/Theme." + settings.themesName, null, getPackageName()));
            primaryColor = settings.titleBarBackgroundColor;
            titleColor = settings.titleBarTextColor;
            shareIcon = settings.shareIconUrl;
            compliantIcon = settings.complianceIconUrl;
            detailsIcon = settings.expandIconUrl;
            labelColor = settings.labelTextColor;
            labelSize = settings.labelTextSize;
            labelStyle = settings.labelTextStyle;
            valueColor = settings.bodyTextColor;
            valueSize = settings.bodyTextSize;
            valueStyle = settings.bodyTextStyle;
        } catch (Exception ignored) {
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * Sets the list screen up: title from the "title" extra, the list of items in the given view
     * type, paging listener; returns the message view.
     */
    public TextView buildScreen(List<?> items, int viewType, int reportCode) {
        this.reportCode = reportCode;
        reportAdapter = new ReportListAdapter(this, this, items, viewType);
        setContentView(R.layout.activity_report);
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            setTitle(Html.fromHtml("<font color=\"" + titleColor + "\">" + title + "</font>"));
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            if (settings != null) {
                getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(primaryColor)));
            }
        }
        RecyclerView recyclerView = findViewById(R.id.recyclerView_Report);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(reportAdapter);
        recyclerView.addOnScrollListener(new ScrollListener(reportCode, this));
        progressBar = findViewById(R.id.progressBar_Report);
        return findViewById(R.id.textView_Report_Message);
    }

    /** The session row: user id, key and role, or empty strings when none is stored. */
    public String[] session() {
        try {
            Record session = new ViewModelProvider(this).get(SessionViewModel.class).loadSession();
            return new String[]{session.userName, session.password, session.userType};
        } catch (Exception e) {
            return new String[]{"", "", ""};
        }
    }

    public String androidId() {
        return Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** Inflates the report menu and hands text changes to SearchQueryListener with the report's code. */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.reportmenu, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.search).getActionView();
        searchView.setOnQueryTextListener(new SearchQueryListener(this, searchView, reportCode));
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

    /** The filter dialog's view; inputs the report does not use stay hidden. */
    public View filterView() {
        return LayoutInflater.from(this).inflate(R.layout.reportfilter, null);
    }

    static EditText input(View filterView, int id, String hint) {
        EditText input = filterView.findViewById(id);
        input.setHint(hint);
        input.setVisibility(View.VISIBLE);
        return input;
    }

    /** An input not typed into: a click opens the picker (a date, the user list). */
    static EditText pickerInput(View filterView, int id, String hint, View.OnClickListener picker) {
        EditText input = input(filterView, id, hint);
        input.setFocusable(false);
        input.setOnClickListener(picker);
        return input;
    }

    static int[] today() {
        Calendar calendar = Calendar.getInstance();
        return new int[]{calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)};
    }

    /** Makes filterDialog of filterView; setFilterButtons then gives its buttons their listeners. */
    public void buildFilterDialog(View filterView) {
        filterDialog = new AlertDialog.Builder(this).setView(filterView).create();
    }

    /**
     * The filter dialog's close, reset, cancel and apply buttons: each report passes its filter
     * listener with the mode of that button (0 to 3).
     */
    public void setFilterButtons(View filterView, View.OnClickListener close, View.OnClickListener reset, View.OnClickListener cancel, View.OnClickListener apply) {
        filterView.findViewById(R.id.imageView_ReportFilter_Close).setOnClickListener(close);
        filterView.findViewById(R.id.button_ReportFilter_Reset).setOnClickListener(reset);
        filterView.findViewById(R.id.button_ReportFilter_Cancel).setOnClickListener(cancel);
        filterView.findViewById(R.id.button_ReportFilter_Apply).setOnClickListener(apply);
    }

    /** Shows the progress and queues a page request with the reports' 30 s timeout. */
    public void send(Request<?> request) {
        setLoading(true);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyCloudValues.requestQueue(this).add(request);
    }

    public void setLoading(boolean loading) {
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    /** The response dialog; an error gets the red title bar, OK goes to DialogActionListener (5: dismiss). */
    public void showResponse(String title, String message, boolean isError) {
        View layout = LayoutInflater.from(this).inflate(R.layout.responsedialog, null);
        RelativeLayout titleBar = layout.findViewById(R.id.relativeLayout_Response_Title);
        titleBar.setBackgroundColor(isError ? getResources().getColor(R.color.colorRed) : Color.parseColor(primaryColor));
        ((TextView) layout.findViewById(R.id.textView_Response_Title)).setText(title);
        ((TextView) layout.findViewById(R.id.textView_Response_Message)).setText(message);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(layout).setCancelable(false).create();
        layout.findViewById(R.id.materialButton_Response_Ok).setOnClickListener(new DialogActionListener(this, 5, dialog));
        dialog.show();
    }
}
