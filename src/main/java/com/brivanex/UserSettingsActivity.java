/*
 * Shows a user's per-operator settings fetched from the server. onCreate reads the first stored
 * AppConfig, applies its theme before super.onCreate, copies its colours and logo URL, and styles
 * the action bar, status bar, title and background. It builds the GetUserSettingDetails URL from
 * the domain_name resource and reads the session credentials and ANDROID_ID. It then shows the
 * spinner and queues a FormRequest built with two UserSettingsCallback instances, while
 * showProgress toggles the spinner and the up arrow finishes the screen.
 */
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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.List;

import style.ViewStyler;
import util.ViewUtils;

public class UserSettingsActivity extends AppCompatActivity {

    /**
     * Holds the same object as this, and is passed wherever an explicit Activity is needed.
     */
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
    /**
     * textSize and textStyle hold the header text size and style, while margin and padding hold
     * the body text size and style. All theme fields stay empty or zero when the AppConfig load
     * fails.
     */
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
            ThemeViewModel themeViewModel = new ViewModelProvider(this).get(ThemeViewModel.class);
            List<AppConfig> settings = themeViewModel.loadItems();
            // get(0) throws on an empty list, and the catch then skips the rest, keeping the
            // default theme.
            AppConfig themeSettings = settings.get(0);

            int themeResId = getResources().getIdentifier("@style/Theme." + themeSettings.themesName, null, getPackageName());
            // Applied before super.onCreate so the content view is inflated with the chosen theme;
            // an unknown themesName makes getIdentifier return 0.
            setTheme(themeResId);

            backgroundImage = themeSettings.otherPageBackgroundImageUrl;
            backgroundColor = themeSettings.otherPageBackgroundColor;
            primaryColor = themeSettings.titleBarBackgroundColor;
            titleColor = themeSettings.titleBarTextColor;
            statusBarColor = themeSettings.statusBarBackgroundColor;
            progressColor = themeSettings.progressBarColor;
            headerColor = themeSettings.headerTextColor;
            textSize = themeSettings.headerTextSize;
            textStyle = themeSettings.headerTextStyle;
            accentColor = themeSettings.bodyTextColor;
            margin = themeSettings.bodyTextSize;
            padding = themeSettings.bodyTextStyle;
            logoUrl = themeSettings.logoUrl;
        } catch (Exception e) {
            // Failed to load theme settings, using default theme
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_usersettings);

        //Action Bar
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Converts 32 dp to pixels for the logo, giving 64 at density 2.0.
        int iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());

        // Load logo using Glide for the brand picture
        RequestBuilder<Drawable> futureTarget =
                Glide.with(activity)
                        .load(logoUrl)
                        .override(iconSize, iconSize)
                        .centerCrop();

        // Load the image into the custom target
        futureTarget.into(new DrawableLoadTarget(this, 29, actionBar));

        // Needs a colour string such as #RRGGBB, because Color.parseColor throws
        // IllegalArgumentException on anything it cannot read.
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(primaryColor)));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor(statusBarColor));
        }
        // The default is kept only when the intent carries no extras; extras without a "title" key
        // replace it with null.
        String title = "USER SETTINGS";
        try {
            title = getIntent().getExtras().getString("title");
        } catch (Exception e) {
        }
        setTitle(ViewUtils.appendAll(new StringBuilder("<font color=\""), titleColor, "\">", title, "</font>"));

        styler = new ViewStyler();

        RelativeLayout layout = (RelativeLayout) findViewById(R.id.UserSettingsScreen);
        styler.applyBackground(layout, backgroundColor, backgroundImage, activity);

        // Get string resource from strings.xml
        String domain = getResources().getString(R.string.domain_name);
        // Create the full URL
        settingsUrl = domain + "Android/GetUserSettingDetails";

        viewModel = new ViewModelProvider(this).get(SessionViewModel.class);
        androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        //Declaring RecyclerView Object//
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView_UserSettings);
        // If the session cannot be loaded, userId and userKey stay null, and the request below is
        // still queued with them.
        try {
            Record session = viewModel.loadSession();
            userId = session.userId;
            userKey = session.password;
        } catch (Exception e) {
        }
        progressBar = findViewById(R.id.progressBar_UserSettings);
        // SRC_IN repaints the spinner's indeterminate drawable in progressColor while keeping its
        // shape.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(progressColor), PorterDuff.Mode.SRC_IN);
        // The spinner is shown before the request is queued, and nothing in this class hides it
        // afterwards.
        showProgress(true);
        // Build the request and add it to the request queue
        StringRequest userSettingsRequest = new FormRequest(this, settingsUrl,
                new UserSettingsCallback(this), new UserSettingsCallback(this), userId, userKey, androidId, 10);
        // Sets a 30000 ms first timeout with Volley's default single retry and 1.0 backoff, so the
        // retry allows 60000 ms.
        userSettingsRequest.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyCloudValues.requestQueue(this).add(userSettingsRequest);
    }

    public final void showProgress(boolean show) {
        // GONE removes the bar from the layout as well as hiding it.
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // This is the up arrow: finish() closes the screen, and returning true marks the item as
        // handled.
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
