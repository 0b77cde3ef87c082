package com.brivanex;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.List;

import base.AppBar;
import base.BaseActivity;
import base.ViewModelSource;
import network.VolleySingleton;
import queue.ApiRequestQueue;
import request.ApiRequest;
import retry.TimeoutPolicy;
import style.ViewStyler;
import util.UiHelpers;

/**
 * Loads a user's setting details from the server into recyclerView, showing the progress bar while
 * the request runs.
 */
public class UserSettingsActivity extends BaseActivity {

    public final UserSettingsActivity activity = this;

    public String backgroundImage = "";
    public String backgroundColor = "";
    public String primaryColor = "";
    public String titleColor = "";
    public String statusBarColor = "";
    public String progressColor = "";
    public String headerColor = "";
    public String accentColor = "";
    public String logoUrl = "";
    public int textSize = 0;
    public int textStyle = 0;
    public int margin = 0;
    public int padding = 0;

    //VARIABLES
    public String settingsUrl = "";
    public String userId;
    public String userKey;
    public String androidId;

    public ViewStyler styler;
    public SessionViewModel viewModel;

    public RecyclerView recyclerView;
    public ProgressBar progressBar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        //Fetching Data From Local Database//
        try {
            // Runs before super.onCreate so that setTheme applies. On any failure, colors stay
            // empty and sizes stay 0.
            ThemeViewModel themeViewModel = new ViewModelSource(this).get(ThemeViewModel.class);
            List<AppThemeSettings> settings = themeViewModel.loadItems();
            // Only the first settings row is read. An empty list throws into the catch.
            AppThemeSettings themeSettings = settings.get(0);

            int themeResId = getResources().getIdentifier("@style/Theme." + themeSettings.themeName, null, getPackageName());
            setTheme(themeResId);

            backgroundImage = themeSettings.backgroundImage;
            backgroundColor = themeSettings.backgroundColor;
            primaryColor = themeSettings.primaryColor;
            titleColor = themeSettings.titleColor;
            statusBarColor = themeSettings.statusBarColor;
            progressColor = themeSettings.progressColor;
            headerColor = themeSettings.headerColor;
            textSize = themeSettings.headerTextSize;
            textStyle = themeSettings.headerTextStyle;
            accentColor = themeSettings.messageColor;
            margin = themeSettings.messageTextSize;
            padding = themeSettings.messageTextStyle;
            logoUrl = themeSettings.logoUrl;
        } catch (Exception e) {
            // Failed to load theme settings, using default theme
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_usersettings);

        //Action Bar
        AppBar actionBar = getAppBar();
        actionBar.setHomeAsUpEnabled(true);

        int iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());

        // Load logo using Glide for the brand picture
        RequestBuilder<Drawable> futureTarget =
                Glide.with(activity)
                        .load(logoUrl)
                        .override(iconSize, iconSize)
                        .e();

        // Load the image into the custom target
        futureTarget.x(new DrawableLoadTarget(this, 29, actionBar), futureTarget);

        // primaryColor and statusBarColor must be valid color strings, or Color.parseColor throws.
        actionBar.setBackground(new ColorDrawable(Color.parseColor(primaryColor)));
        // Status bar coloring needs API 21, with translucency cleared and the bar-background flag
        // set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor(statusBarColor));
        }
        String title = "USER SETTINGS";
        try {
            // If extras exist without a "title" key, getString returns null and replaces the
            // default title.
            title = getIntent().getExtras().getString("title");
        } catch (Exception e) {
        }
        setTitle(UiHelpers.buildString(new StringBuilder("<font color=\""), titleColor, "\">", title, "</font>"));

        styler = new ViewStyler();

        RelativeLayout layout = (RelativeLayout) findViewById(R.id.UserSettingsScreen);
        styler.applyBackground(layout, backgroundColor, backgroundImage, activity);

        // Get string resource from strings.xml
        String domain = getResources().getString(R.string.domain_name);
        // Create the full URL
        settingsUrl = domain + "Android/GetUserSettingDetails";

        viewModel = new ViewModelSource(this).get(SessionViewModel.class);
        androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        //Declaring RecyclerView Object//
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView_UserSettings);
        try {
            // If the session cannot be loaded, userId and userKey stay null and are still sent.
            Record session = viewModel.loadSession();
            userId = session.userId;
            userKey = session.userKey;
        } catch (Exception e) {
        }
        // progressBar must be assigned before showProgress, which dereferences it.
        progressBar = findViewById(R.id.progressBar_UserSettings);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(progressColor), PorterDuff.Mode.SRC_IN);
        // The bar is shown before the request is queued, so it is visible while the request is in
        // flight.
        showProgress(true);
        // Build the request and add it to the request queue
        ApiRequest userSettingsRequest = new FormRequest(this, settingsUrl,
                new UserSettingsCallback(this), new UserSettingsCallback(this), userId, userKey, androidId, 10);
        TimeoutPolicy policy = new TimeoutPolicy(30000);
        ApiRequestQueue requestQueue = VolleySingleton.getRequestQueue(this);
        // The policy is attached before queueing, so it covers the first attempt.
        userSettingsRequest.retryPolicy = policy;
        requestQueue.add(userSettingsRequest);
    }

    public final void showProgress(boolean show) {
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The app bar's up arrow just finishes this screen.
        if (item.getItemId() == android.R.id.home) {
            try {
                finish();
            } catch (Exception ignored) {
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
