/*
 * Shows a server-provided user list in a themed RecyclerView with search and filter menu items.
 * onCreate reads the first stored AppConfig, applies its theme before super.onCreate, and copies
 * its colours, sizes and icon URLs into public fields. It then styles the bars, title and
 * background, reads the session credentials and the device ANDROID_ID, wires the adapter over the
 * items list plus a ScrollListener, and calls loadUserList. loadUserList shows the spinner and
 * queues a FormRequest built with two UserListCallback instances, and showResponseDialog builds a
 * themed message dialog from this activity's style fields.
 */
package com.brivanex;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;

import listener.ScrollListener;
import style.ViewStyler;
import util.ViewUtils;

public class UserListActivity extends AppCompatActivity {

    /**
     * Holds the same object as this; showResponseDialog reaches it as activity.activity.
     */
    public final UserListActivity activity = this;

    /**
     * Theme values filled from AppConfig in onCreate; on any failure there, they stay empty
     * strings and zeros.
     */
    public String backgroundImage = "";
    public String backgroundColor = "";
    public String primaryColor = "";
    public String titleColor = "";
    public String statusBarColor = "";
    public String buttonColor = "";
    public String buttonTextColor = "";
    public String progressColor = "";
    public String headerUrl = "";
    public String messageColor = "";
    public String searchColor = "";
    public String hintColor = "";
    public String errorColor = "";
    public String borderColor = "";
    public String filterIconUrl = "";
    public String searchIconUrl = "";
    public String logoUrl = "";
    public String closeIconUrl = "";
    /**
     * Active colours come from the success settings and inactive ones from the failure settings;
     * inactiveTextColor and errorColor both read failureTextColor.
     */
    public String activeTextColor = "", activeBackgroundColor = "", inactiveTextColor = "", inactiveBackgroundColor = "";
    /**
     * labelColor and hintColor both read labelTextColor, while valueColor and messageColor both
     * read bodyTextColor.
     */
    public String labelColor = "", valueColor = "";
    public int labelSize = 0, labelStyle = 0, valueSize = 0, valueStyle = 0;
    public int titleTextSize = 0;
    public int titleTextStyle = 0;
    public int buttonTextSize = 0;
    public int buttonTextStyle = 0;
    public int buttonCornerRadius = 0;
    public int headerTextSize = 0;
    public int headerTextStyle = 0;
    public int messageTextSize = 0;
    public int messageTextStyle = 0;

    // LOCAL VARIABLES
    public String userListUrl = "";
    /**
     * userId and userKey come from the stored session, and androidId comes from Settings.Secure. A
     * failed session load leaves the first two null, and the request is still sent with them.
     */
    public String userId, userKey, androidId;
    public String lastMessage = "";
    public String intentResponse = "";
    public Boolean isLoading = Boolean.FALSE;
    public Boolean reachedEnd = Boolean.FALSE;
    public String searchQuery = "";
    public String currentItemId = "";
    /**
     * Paging counters start at 0; onCreate does not set them.
     */
    public int pageSize;
    public int pageNumber;
    public int totalPages;
    /**
     * Final, so the list handed to the adapter in onCreate stays this field's object for the
     * activity's lifetime; the raw type accepts any row object.
     */
    public final ArrayList items = new ArrayList<>();

    public SessionViewModel viewModel;
    public ViewStyler styler;
    public ProgressBar progressBar;
    public LinearLayoutManager layoutManager;
    public ReportListAdapter adapter;
    public RecyclerView recyclerView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // FETCHING THEME SETTINGS FROM LOCAL DATABASE
        try {
            ThemeViewModel themeViewModel = new ViewModelProvider(this).get(ThemeViewModel.class);
            List<AppConfig> settings = themeViewModel.loadItems();
            // An empty list makes get(0) throw, so the catch skips every assignment below and the
            // default theme stays.
            AppConfig themeSettings = settings.get(0);

            // getIdentifier returns 0 if no style named Theme.<themesName> exists. setTheme must
            // come before super.onCreate and setContentView for the inflated views to use the
            // theme.
            int themeResId = getResources().getIdentifier("@style/Theme." + themeSettings.themesName, null, getPackageName());
            setTheme(themeResId);

            backgroundImage = themeSettings.otherPageBackgroundImageUrl;
            backgroundColor = themeSettings.otherPageBackgroundColor;
            primaryColor = themeSettings.titleBarBackgroundColor;
            titleColor = themeSettings.titleBarTextColor;
            titleTextSize = themeSettings.titleBarTextSize;
            titleTextStyle = themeSettings.titleBarTextStyle;
            statusBarColor = themeSettings.statusBarBackgroundColor;
            buttonColor = themeSettings.submitButtonBackgroundColor;
            buttonTextColor = themeSettings.submitButtonTextColor;
            buttonTextSize = themeSettings.submitButtonTextSize;
            buttonTextStyle = themeSettings.submitButtonTextStyle;
            buttonCornerRadius = themeSettings.submitButtonCornerRadius;
            progressColor = themeSettings.progressBarColor;
            headerUrl = themeSettings.headerTextColor;
            headerTextSize = themeSettings.headerTextSize;
            headerTextStyle = themeSettings.headerTextStyle;
            messageColor = themeSettings.bodyTextColor;
            messageTextSize = themeSettings.bodyTextSize;
            messageTextStyle = themeSettings.bodyTextStyle;
            searchColor = themeSettings.textBoxTextColor;
            hintColor = themeSettings.labelTextColor;
            errorColor = themeSettings.failureTextColor;
            borderColor = themeSettings.textBoxNormalColor;
            filterIconUrl = themeSettings.filterIconUrl;
            searchIconUrl = themeSettings.userSearchIconUrl;
            logoUrl = themeSettings.logoUrl;
            closeIconUrl = themeSettings.closeIconUrl;
            activeTextColor = themeSettings.successTextColor;
            activeBackgroundColor = themeSettings.successBackgroundColor;
            inactiveTextColor = themeSettings.failureTextColor;
            inactiveBackgroundColor = themeSettings.failureBackgroundColor;
            labelColor = themeSettings.labelTextColor;
            labelSize = themeSettings.labelTextSize;
            labelStyle = themeSettings.labelTextStyle;
            valueColor = themeSettings.bodyTextColor;
            valueSize = themeSettings.bodyTextSize;
            valueStyle = themeSettings.bodyTextStyle;
        } catch (Exception e) {
            // Failed to load theme settings, using default theme
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_list);

        // ACTION BAR SETUP
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Converts 32 dp to pixels for the logo, giving 48 at density 1.5.
        int iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());

        // Load logo using Glide for the brand picture
        RequestBuilder<Drawable> futureTarget =
                Glide.with(activity)
                        .load(logoUrl)
                        .override(iconSize, iconSize)
                        .centerCrop();

        // Load the image into the custom target
        futureTarget.into(new DrawableLoadTarget(this, 28, actionBar));

        // Color.parseColor needs a string such as #RRGGBB or #AARRGGBB; any other text throws
        // IllegalArgumentException.
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(primaryColor)));
        // Colouring the status bar needs API 21 and a window that draws its own system bar
        // background, hence the flag changes first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor(statusBarColor));
        }
        // Stays USER LIST when the intent has no extras, because getExtras() is then null and the
        // exception is swallowed. Extras without a "title" key set the title to null instead.
        String title = "USER LIST";
        try {
            title = getIntent().getExtras().getString("title");
        } catch (Exception e) {
        }
        setTitle(ViewUtils.appendAll(new StringBuilder("<font color=\""), titleColor, "\">", title, "</font>"));

        styler = new ViewStyler();
        // LAYOUT
        RelativeLayout layout = (RelativeLayout) findViewById(R.id.UserListScreen);
        styler.applyBackground(layout, backgroundColor, backgroundImage, activity);

        // GETTING INTENT VALUES
        try {
            intentResponse = getIntent().getExtras().getString("response");
        } catch (Exception e) {
        }

        // Get string resource from strings.xml
        String domain = getResources().getString(R.string.domain_name);
        // Create the full URL
        userListUrl = domain + "Android/UserList";

        // INSTANTIATING SESSION VIEW MODEL
        viewModel = new ViewModelProvider(this).get(SessionViewModel.class);
        androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            Record session = viewModel.loadSession();
            userId = session.userId;
            userKey = session.password;
        } catch (Exception e) {
        }

        // INITIALIZING LOCAL VARIABLES
        lastMessage = "";

        // PROGRESS BAR
        progressBar = findViewById(R.id.progressBar_UserList);
        // Tints the spinner's indeterminate drawable; SRC_IN keeps its shape and replaces its
        // colour with progressColor.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(progressColor), PorterDuff.Mode.SRC_IN);

        // RecyclerView
        layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        // The adapter is built over items while that list is still empty.
        adapter = new ReportListAdapter(this, activity, items, 10);

        // SETTING REPORTS RECYCLER VIEW
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView_UserList);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new ScrollListener(9, this));

        // CALLING API
        loadUserList(userId, userKey, androidId, userListUrl);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        final MenuInflater menuInflater = getMenuInflater();
        // reportmenu supplies both the search item used below and the filter item handled in
        // onPrepareOptionsMenu and onOptionsItemSelected.
        menuInflater.inflate(R.menu.reportmenu, menu);

        SearchView searchView = (SearchView) menu.findItem(R.id.search).getActionView();
        // search_button and search_close_btn are SearchView internals without public R ids, so
        // they are looked up by name in the android package.
        int searchImgId = getResources().getIdentifier("android:id/search_button", null, null);
        int closeBtnId = getResources().getIdentifier("android:id/search_close_btn", null, null);
        // SearchView Search Icon
        ImageView searchIcon = (ImageView) searchView.findViewById(searchImgId);
        RequestBuilder<Drawable> searchGlideTarget = Glide.with(activity)
                .load(searchIconUrl)
                .centerCrop();
        searchGlideTarget.into(searchIcon);

        // SearchView Close Icon
        ImageView closeIcon = (ImageView) searchView.findViewById(closeBtnId);
        RequestBuilder<Drawable> closeGlideTarget = Glide.with(activity)
                .load(closeIconUrl)
                .centerCrop();
        closeGlideTarget.into(closeIcon);

        // Set size of search_close_btn icon
        int closeIconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        // Uses 40 dp in pixels (120 at density 3.0) for both sides. requestLayout below is needed
        // because changing LayoutParams fields in place does not trigger a new layout.
        closeIcon.getLayoutParams().height = closeIconSize;
        closeIcon.getLayoutParams().width = closeIconSize;
        closeIcon.requestLayout();

        searchView.setOnQueryTextListener(new SearchQueryListener(this, searchView, 9));

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        // This method runs before each display of the menu and after invalidateOptionsMenu, so the
        // filter icon load is repeated each time.
        MenuItem menuFilter = menu.findItem(R.id.filter);
        // Filter menu icon
        int iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());
        // Loads a 32 dp square image into a MenuItemIconTarget, since a MenuItem is not a View
        // that Glide could load into directly.
        RequestBuilder<Drawable> futureTarget =
                Glide.with(this)
                        .load(filterIconUrl)
                        .override(iconSize, iconSize)
                        .centerCrop();

        // Load the image into the custom target
        futureTarget.into(new MenuItemIconTarget(menuFilter, 8));
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            try {
                finish();
            } catch (Exception ignored) {
            }
            return true;
        } else if (item.getItemId() == R.id.filter) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows the spinner, then queues a FormRequest carrying the URL and credentials on the queue
     * from MyCloudValues.requestQueue. This method never hides the spinner again.
     */
    public final void loadUserList(String userId, String userKey, String androidId, String urlString) {
        showProgress(true);
        // Two separate UserListCallback instances fill the two listener arguments, and both are
        // tied to this activity.
        StringRequest userListRequest = new FormRequest(this, urlString,
                new UserListCallback(this), new UserListCallback(this), userId, userKey, androidId, 9);
        // Sets a 30000 ms first timeout with DEFAULT_MAX_RETRIES (1) and DEFAULT_BACKOFF_MULT
        // (1.0), so the single retry waits 30000 + 30000 × 1.0 = 60000 ms.
        userListRequest.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyCloudValues.requestQueue(this).add(userListRequest);
    }

    public final void showProgress(boolean show) {
        // Uses GONE rather than INVISIBLE, so the hidden bar takes no layout space.
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Static, so it takes the activity explicitly and reads that activity's theme fields to style
     * the title, the message and the OK button.
     */
    public static void showResponseDialog(final UserListActivity activity, String title, String message, boolean isSuccess) {
        android.app.AlertDialog.Builder alert = new android.app.AlertDialog.Builder(activity.activity);
        LayoutInflater inflater = LayoutInflater.from(activity.activity);
        //Creating View From A Layout
        View alertLayout = inflater.inflate(R.layout.responsedialog, null);
        RelativeLayout titleLayout = (RelativeLayout) alertLayout.findViewById(R.id.relativeLayout_Response_Title);
        int backgroundColor = isSuccess ? activity.getResources().getColor(R.color.colorRed) : Color.parseColor(activity.primaryColor);
        titleLayout.setBackgroundColor(backgroundColor);
        TextView titleText = alertLayout.findViewById(R.id.textView_Response_Title);
        ViewStyler.styleText(titleText, "", activity.titleColor, activity.titleTextSize, activity.titleTextStyle);
        titleText.setText(title);
        TextView responseText = alertLayout.findViewById(R.id.textView_Response_Message);
        ViewStyler.styleText(responseText, "", activity.messageColor, activity.messageTextSize, activity.messageTextStyle);
        responseText.setText(message);
        MaterialButton okBtn = (MaterialButton) alertLayout.findViewById(R.id.materialButton_Response_Ok);
        ViewStyler.styleButton(okBtn, activity.buttonColor, activity.buttonTextColor, activity.buttonTextSize, activity.buttonTextStyle, activity.buttonCornerRadius);
        //Creating AlertDialog
        AlertDialog dialog = ViewUtils.createDialog(alert, alertLayout, false);
        //Adding Action To OK Button
        okBtn.setOnClickListener(new DialogActionListener(activity, 5, dialog));
    }
}
