package com.brivanex;

import android.app.AlertDialog;
import android.graphics.Color;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;

import listener.ScrollListener;

/**
 * The screen parts the eight report activities share: the list screen, the search menu, the
 * filter dialog, the message dialog and the signed-in session.
 */
final class ReportScreen {
    private ReportScreen() {
    }

    /** Sets the list screen up: title from the "title" extra, list, paging listener. */
    static RecyclerView build(AppCompatActivity activity, RecyclerView.Adapter<?> adapter, int scrollCode) {
        activity.setContentView(R.layout.activity_report);
        String title = activity.getIntent().getStringExtra("title");
        if (title != null) {
            activity.setTitle(title);
        }
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        RecyclerView recyclerView = activity.findViewById(R.id.recyclerView_Report);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new ScrollListener(scrollCode, activity));
        return recyclerView;
    }

    /** The session row: user id, key and role, or empty strings when none is stored. */
    static String[] session(AppCompatActivity activity) {
        try {
            Record session = new ViewModelProvider(activity).get(SessionViewModel.class).loadSession();
            return new String[]{session.userName, session.password, session.userType};
        } catch (Exception e) {
            return new String[]{"", "", ""};
        }
    }

    static String androidId(AppCompatActivity activity) {
        return Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** Inflates the report menu and hands text changes to SearchQueryListener with the given code. */
    static void searchMenu(AppCompatActivity activity, Menu menu, int searchCode) {
        activity.getMenuInflater().inflate(R.menu.reportmenu, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.search).getActionView();
        searchView.setOnQueryTextListener(new SearchQueryListener(activity, searchView, searchCode));
    }

    /** The filter dialog's view; inputs the report does not use stay hidden. */
    static View filterView(AppCompatActivity activity) {
        return LayoutInflater.from(activity).inflate(R.layout.reportfilter, null);
    }

    static EditText input(View filterView, int id, String hint) {
        EditText input = filterView.findViewById(id);
        input.setHint(hint);
        input.setVisibility(View.VISIBLE);
        return input;
    }

    /** A date input: not typed into, a click opens the picker. */
    static EditText dateInput(View filterView, int id, String hint, View.OnClickListener picker) {
        EditText input = input(filterView, id, hint);
        input.setFocusable(false);
        input.setOnClickListener(picker);
        return input;
    }

    static int[] today() {
        Calendar calendar = Calendar.getInstance();
        return new int[]{calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)};
    }

    static AlertDialog filterDialog(AppCompatActivity activity, View filterView) {
        return new AlertDialog.Builder(activity).setView(filterView).create();
    }

    /** Wires close (0), reset (1), cancel (2) and apply (3) to the report's dialog listener. */
    static void filterButtons(View filterView, View.OnClickListener close, View.OnClickListener reset,
                              View.OnClickListener cancel, View.OnClickListener apply) {
        filterView.findViewById(R.id.imageView_ReportFilter_Close).setOnClickListener(close);
        filterView.findViewById(R.id.button_ReportFilter_Reset).setOnClickListener(reset);
        filterView.findViewById(R.id.button_ReportFilter_Cancel).setOnClickListener(cancel);
        filterView.findViewById(R.id.button_ReportFilter_Apply).setOnClickListener(apply);
    }

    /** The response dialog; an error gets the red title bar. */
    static AlertDialog showMessage(AppCompatActivity activity, String primaryColor, String title, String message, boolean isError) {
        View layout = LayoutInflater.from(activity).inflate(R.layout.responsedialog, null);
        RelativeLayout titleBar = layout.findViewById(R.id.relativeLayout_Response_Title);
        titleBar.setBackgroundColor(isError ? activity.getResources().getColor(R.color.colorRed) : Color.parseColor(primaryColor));
        ((TextView) layout.findViewById(R.id.textView_Response_Title)).setText(title);
        ((TextView) layout.findViewById(R.id.textView_Response_Message)).setText(message);
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(layout).setCancelable(false).create();
        layout.findViewById(R.id.materialButton_Response_Ok).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        return dialog;
    }
}
