/*
 * Base activity for screens whose onCreate must call createScreen in place of super.onCreate, as
 * createScreen calls super.onCreate itself. createScreen reads the first settings row, copies its
 * values into the public fields and sets the theme before the framework onCreate runs and the
 * layout is inflated, because a theme has to be in place before views are created. The subclass
 * then reads those fields and context, and uses the session, operator and contact helpers while
 * building its screen. Requests go through queue, showProgress brackets them, showResponse reports
 * the outcome in a modal dialog, and onDestroy cancels pollTimer when one was set.
 */
package com.brivanex;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;

import java.util.ArrayList;
import java.util.List;

/**
 * What the six recharge screens share: the settings row's theme and the title bar, the signed-in
 * session, the operator box, the picked contact's number, the progress bar, the response dialog,
 * the pending-status poll and the request queue.
 */
public abstract class RechargeScreen extends AppCompatActivity {
    /**
     * Set to this by createScreen after setContentView; showResponse inflates and builds its
     * dialog from it, so it is null until createScreen has run.
     */
    public Context context;
    public String inputTextColor;
    /**
     * Passed unchanged to OperatorAdapter by showOperators to style the operator box's entries.
     */
    public int inputTextSize, inputTextStyle;
    /** The rows' status and balance colours, the title bar's text, and the row icons, from the settings row. */
    public String titleBarColor, titleTextColor, shareIconUrl, complaintIconUrl, detailsIconUrl;
    public int titleTextSize, titleTextStyle;
    /**
     * Like the other fields without initialisers, these stay null, or 0 for the ints, when no
     * settings row is read.
     */
    public String successColor, successTextColor, failureColor, failureTextColor, suspenseColor, suspenseTextColor, refundColor, refundTextColor;
    public String otherStatusColor, otherStatusTextColor, mainBalanceColor, mainBalanceTextColor, dmrBalanceColor, dmrBalanceTextColor;
    /** Labels, values, input boxes, buttons, progress and close icon, from the settings row. */
    public String labelTextColor = "", valueTextColor = "", inputBoxColor = "", progressBarColor = "", closeIconUrl = "";
    public int labelTextSize, labelTextStyle, valueTextSize, valueTextStyle;
    public String submitButtonColor = "", submitButtonTextColor = "", cancelButtonColor = "", cancelButtonTextColor = "";
    public int submitButtonTextSize, submitButtonTextStyle, submitButtonCornerRadius, cancelButtonTextSize, cancelButtonTextStyle, cancelButtonCornerRadius;
    /**
     * Never assigned in this class: a subclass must set it before calling showProgress, which
     * dereferences it without a null check.
     */
    public ProgressBar progressBar;
    /**
     * Cancelled in onDestroy when non-null, so a screen that never starts a poll can leave it
     * null.
     */
    public PendingStatusPollTimer pollTimer;

    /**
     * Applies the settings row's theme, creates the activity with layoutId and colours the title bar;
     * the title is the "title" extra or defaultTitle. Returns the settings row, or null when none applied.
     */
    public AppConfig createScreen(Bundle savedInstanceState, int layoutId, String defaultTitle) {
        // Stays null if any step before the final assignment throws, for example an empty settings
        // list, even though fields copied before the failure keep their new values.
        AppConfig applied = null;
        try {
            // get(0) throws on an empty list, and the catch then skips setTheme, so the activity
            // keeps its manifest theme.
            AppConfig theme = (AppConfig) new ViewModelProvider(this).get(ThemeViewModel.class).loadItems().get(0);
            // Looks the style up by name at run time: a themesName of Blue resolves the resource
            // Theme.Blue in this package.
            setTheme(getResources().getIdentifier("@style/Theme." + theme.themesName, null, getPackageName()));
            titleBarColor = theme.titleBarBackgroundColor;
            titleTextColor = theme.titleBarTextColor;
            titleTextSize = theme.titleBarTextSize;
            titleTextStyle = theme.titleBarTextStyle;
            inputTextColor = theme.textBoxTextColor;
            inputTextSize = theme.textBoxTextSize;
            inputTextStyle = theme.textBoxTextStyle;
            shareIconUrl = theme.shareIconUrl;
            complaintIconUrl = theme.complianceIconUrl;
            detailsIconUrl = theme.expandIconUrl;
            labelTextColor = theme.labelTextColor;
            labelTextSize = theme.labelTextSize;
            labelTextStyle = theme.labelTextStyle;
            valueTextColor = theme.bodyTextColor;
            valueTextSize = theme.bodyTextSize;
            valueTextStyle = theme.bodyTextStyle;
            inputBoxColor = theme.textBoxNormalColor;
            submitButtonColor = theme.submitButtonBackgroundColor;
            submitButtonTextColor = theme.submitButtonTextColor;
            submitButtonTextSize = theme.submitButtonTextSize;
            submitButtonTextStyle = theme.submitButtonTextStyle;
            submitButtonCornerRadius = theme.submitButtonCornerRadius;
            cancelButtonColor = theme.cancelButtonBackgroundColor;
            cancelButtonTextColor = theme.cancelButtonTextColor;
            cancelButtonTextSize = theme.cancelButtonTextSize;
            cancelButtonTextStyle = theme.cancelButtonTextStyle;
            cancelButtonCornerRadius = theme.cancelButtonCornerRadius;
            progressBarColor = theme.progressBarColor;
            closeIconUrl = theme.closeIconUrl;
            successColor = theme.successBackgroundColor;
            successTextColor = theme.successTextColor;
            failureColor = theme.failureBackgroundColor;
            failureTextColor = theme.failureTextColor;
            suspenseColor = theme.suspenseBackgroundColor;
            suspenseTextColor = theme.suspenseTextColor;
            refundColor = theme.refundBackgroundColor;
            refundTextColor = theme.refundTextColor;
            otherStatusColor = theme.pendingBackgroundColor;
            otherStatusTextColor = theme.pendingTextColor;
            mainBalanceColor = theme.normalBalanceBackgroundColor;
            mainBalanceTextColor = theme.normalBalanceTextColor;
            dmrBalanceColor = theme.dmrBalanceBackgroundColor;
            dmrBalanceTextColor = theme.dmrBalanceTextColor;
            // Assigned last, so a non-null return means every field above was copied.
            applied = theme;
        } catch (Exception ignored) {
        }
        // Runs after setTheme so the chosen theme applies to the layout inflated on the next line.
        super.onCreate(savedInstanceState);
        setContentView(layoutId);
        context = this;
        try {
            // getSupportActionBar returns null when the theme has no action bar, and parseColor
            // throws on a null or malformed titleBarColor; either way the catch keeps the default
            // bar colour, and the up arrow stays enabled if it was already set.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(titleBarColor)));
        } catch (Exception ignored) {
        }
        String title;
        try {
            // With no extras on the intent, getExtras returns null, and the resulting exception
            // selects defaultTitle.
            title = getIntent().getExtras().getString("title");
        } catch (Exception e) {
            title = defaultTitle;
        }
        // The title is wrapped in a font tag: a titleTextColor of #FFFFFF and the title Mobile
        // give <font color="#FFFFFF">Mobile</font>, shown in white.
        setTitle(Html.fromHtml("<font color=\"" + titleTextColor + "\">" + title + "</font>"));
        return applied;
    }

    /** The signed-in session row, or null when none is stored. */
    public Record session() {
        try {
            return new ViewModelProvider(this).get(SessionViewModel.class).loadSession();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Settings.Secure.ANDROID_ID is a 64-bit value as a hex string; on Android 8.0 and later it
     * differs per app signing key and per user.
     */
    public String deviceId() {
        return Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** Fills the operator box with the stored operators of one type (names and images). */
    public void showOperators(AutoCompleteTextView operatorInput, String operatorType) {
        // Parallel lists: the name at index i belongs with the image at index i, so they must be
        // filled together.
        ArrayList<String> operatorNames = new ArrayList<>(), operatorImages = new ArrayList<>();
        try {
            // If loading fails partway, the catch keeps whatever was added so far, and the adapter
            // is still set with those entries, or with none.
            for (Operator operator : (List<Operator>) new ViewModelProvider(this).get(ItemViewModel.class).loadList(operatorType)) {
                operatorNames.add(operator.name);
                operatorImages.add(operator.imageUrl);
            }
        } catch (Exception ignored) {
        }
        operatorInput.setAdapter(new OperatorAdapter(this, operatorNames, operatorImages, inputTextColor, inputTextSize, inputTextStyle));
    }

    /** Puts the picked contact's number (its last ten digits) into input. */
    public void showPickedNumber(Intent data, TextView input) {
        // data1 is the generic data column, which holds the phone number for phone rows;
        // try-with-resources closes the cursor on every path and skips a null cursor.
        try (Cursor cursor = getContentResolver().query(data.getData(), new String[]{"data1"}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // Non-digits are stripped, so +91 98765-43210 becomes the 12 digits 919876543210,
                // and the next line keeps the last ten, 9876543210; ten digits or fewer are kept
                // whole.
                String number = cursor.getString(0).replaceAll("[^0-9]", "");
                input.setText(number.length() > 10 ? number.substring(number.length() - 10) : number);
            }
        }
    }

    /** Shows or hides the progress bar; meanwhile the two buttons are hidden (hideButtons) or disabled. */
    public void showProgress(boolean loading, boolean hideButtons, View first, View second) {
        // showProgress(true, false, a, b) shows the bar and disables both views, and
        // showProgress(false, false, a, b) hides it and enables them again.
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        if (hideButtons) {
            first.setVisibility(loading ? View.GONE : View.VISIBLE);
            second.setVisibility(loading ? View.GONE : View.VISIBLE);
        } else {
            first.setEnabled(!loading);
            second.setEnabled(!loading);
        }
    }

    /** The response dialog; an error gets the red title bar, OK goes to DialogButtonListener2 with action. */
    public void showResponse(String title, String message, boolean isError, int action) {
        // Inflated with a null parent because the dialog supplies the window the view is attached
        // to.
        View view = LayoutInflater.from(context).inflate(R.layout.responsedialog, null);
        ((TextView) view.findViewById(R.id.textView_Response_Title)).setText(title);
        ((TextView) view.findViewById(R.id.textView_Response_Message)).setText(message);
        if (isError) {
            // Only errors recolour the title; other responses keep the layout's own title colour.
            view.findViewById(R.id.relativeLayout_Response_Title).setBackgroundColor(Color.parseColor("#D32F2F"));
        }
        // Not cancellable, so back presses and outside touches leave it open; the OK listener
        // receives the dialog.
        AlertDialog dialog = new AlertDialog.Builder(context).setView(view).setCancelable(false).create();
        view.findViewById(R.id.materialButton_Response_Ok).setOnClickListener(new DialogButtonListener2(this, isError, dialog, action));
        dialog.show();
    }

    /** Queues a request with the screens' 30 s timeout. */
    public void queue(Request<?> request) {
        // With Volley's defaults of one retry and a backoff multiplier of 1, the first attempt
        // waits 30 s and the retry waits 30000 + 30000 × 1 = 60 s.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyCloudValues.requestQueue(this).add(request);
    }

    @Override
    public void onDestroy() {
        // Stops a pending-status poll from outliving the screen.
        if (pollTimer != null) {
            pollTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // android.R.id.home is the up arrow that createScreen enables; finish closes this screen
        // instead of navigating to a declared parent.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
