/*
 * Shows a list of users read from local storage in a themed RecyclerView. onCreate reads the first
 * stored AppConfig and applies its theme before calling super.onCreate. It copies that record's
 * colours, sizes and icon URLs into public fields, then styles the action bar, status bar, title
 * and background from them. It then loads the session, fetches the rows through LoadSessionTask
 * over the PaymentUserViewModel repository, and hands the result to a ReportListAdapter in a
 * vertical list. onCreateOptionsMenu puts remotely loaded images on the SearchView's search and
 * close buttons and sends query text to SearchQueryListener, and the up arrow finishes the
 * activity.
 */
package com.brivanex;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.List;

import style.ViewStyler;

public class ToUserListActivity extends AppCompatActivity {

    /**
     * Holds the same object as this, and is passed wherever an explicit Activity or Context is
     * wanted (Glide, the adapter, the styler).
     */
    public final ToUserListActivity activity = this;

    /**
     * Theme values copied from AppConfig in onCreate; if that load throws, they keep these initial
     * empty strings and zeros.
     */
    public String backgroundImage = "";
    public String backgroundColor = "";
    public String primaryColor = "";
    public String titleColor = "";
    public String statusBarColor = "";
    public String subtitleColor = "";
    public String tintColor = "";
    public String searchIconUrl = "";
    public String logoUrl = "";
    public String closeIconUrl = "";
    /**
     * textSize and textStyle take the header text size and style, while margin and padding take
     * the body text size and style.
     */
    public int textSize = 0;
    public int textStyle = 0;
    public int margin = 0;
    public int padding = 0;
    /** The default value of a row's numeric fields (the id of a user row). */
    public static final int DEFAULT_INT = 0;
    /**
     * Label and value styling defaults; onCreate never reassigns them, so this screen keeps these
     * literals.
     */
    public String labelColor = "#616161";
    public int labelSize = 13;
    public int labelStyle = 0;
    public String valueColor = "#212121";
    public int valueSize = 14;
    public int valueStyle = 1;

    //VARIABLES
    public ViewStyler styler;
    public ReportListAdapter adapter;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;

    /**
     * Holds the "response" intent extra; it stays empty when the intent has no extras, and becomes
     * null when extras exist without that key.
     */
    public String responseText = "";

    public SessionViewModel viewModel;
    public PaymentUserViewModel listViewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        //Fetching Data From Local Database//
        try {
            ThemeViewModel themeViewModel = new ViewModelProvider(this).get(ThemeViewModel.class);
            List<AppConfig> settings = themeViewModel.loadItems();
            // An empty settings list makes get(0) throw, so the catch below skips every assignment
            // and leaves the theme fields and the default theme untouched.
            AppConfig themeSettings = settings.get(0);

            // Looks up a style named Theme.<themesName> in this package, and getIdentifier returns
            // 0 when none matches. setTheme runs before super.onCreate and setContentView so that
            // the inflated views pick up the theme.
            int themeResId = getResources().getIdentifier("@style/Theme." + themeSettings.themesName, null, getPackageName());
            setTheme(themeResId);

            backgroundImage = themeSettings.otherPageBackgroundImageUrl;
            backgroundColor = themeSettings.otherPageBackgroundColor;
            primaryColor = themeSettings.titleBarBackgroundColor;
            titleColor = themeSettings.titleBarTextColor;
            statusBarColor = themeSettings.statusBarBackgroundColor;
            subtitleColor = themeSettings.headerTextColor;
            tintColor = themeSettings.bodyTextColor;
            searchIconUrl = themeSettings.userSearchIconUrl;
            logoUrl = themeSettings.logoUrl;
            closeIconUrl = themeSettings.closeIconUrl;
            textSize = themeSettings.headerTextSize;
            textStyle = themeSettings.headerTextStyle;
            margin = themeSettings.bodyTextSize;
            padding = themeSettings.bodyTextStyle;
        } catch (Exception e) {
            // Failed to load theme settings, using default theme
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_touserlist);

        //Action Bar
        ActionBar actionBar = getSupportActionBar();
        // Shows the up arrow, whose clicks reach onOptionsItemSelected as android.R.id.home.
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Converts 32 dp to pixels for the logo: 64 at density 2.0 and 96 at 3.0, with the cast
        // dropping any fraction.
        int iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());

        // Load logo using Glide for the brand picture
        RequestBuilder<Drawable> futureTarget =
                Glide.with(activity)
                        .load(logoUrl)
                        .override(iconSize, iconSize)
                        .centerCrop();

        // Load the image into the custom target
        futureTarget.into(new DrawableLoadTarget(this, 26, actionBar));

        // primaryColor must be a colour string Color.parseColor accepts, such as #RRGGBB or
        // #AARRGGBB; anything else throws IllegalArgumentException.
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(primaryColor)));
        // setStatusBarColor exists only from API 21, and the colour is drawn only when the window
        // paints its own system bar background, hence the flag changes first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor(statusBarColor));
        }
        // The title colour comes from an HTML font tag; with titleColor #FFFFFF the markup is
        // <font color="#FFFFFF">USER LIST</font>.
        setTitle(Html.fromHtml("<font color=\"" + titleColor + "\">USER LIST</font>"));

        styler = new ViewStyler();

        // Keeps the activity open when the user touches outside its window, which matters when the
        // theme shows it as a dialog.
        setFinishOnTouchOutside(false);
        try {
            responseText = getIntent().getExtras().getString("response");
        } catch (Exception e) {
        }

        RelativeLayout toUserListLayout = findViewById(R.id.ToUserListScreen);
        styler.applyBackground(toUserListLayout, backgroundColor, backgroundImage, activity);

        viewModel = new ViewModelProvider(this).get(SessionViewModel.class);
        listViewModel = new ViewModelProvider(this).get(PaymentUserViewModel.class);
        Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            viewModel.loadSession();
        } catch (Exception e) {
        }

        List userList = null;
        try {
            AdapterHolder repository = listViewModel.repository;
            // Reads the rows through the repository's dao. Any exception from the task or the
            // casts leaves userList null, and that null reaches the adapter unchanged.
            userList = (List) new LoadSessionTask(repository, (PlaceholderMarker) repository.dao).execute().get();
        } catch (Exception e) {
        }

        // RecyclerView
        layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        adapter = new ReportListAdapter(activity, activity, userList, 8);

        //Setting RecyclerView//
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView_ToUserList);
        // Without a layout manager the RecyclerView lays out and shows no rows.
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        final MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.searchmenu, menu);

        SearchView searchView = (SearchView) menu.findItem(R.id.search).getActionView();
        // The SearchView's built-in search and close buttons have no public R ids, so their ids
        // are resolved by name in the android package at runtime.
        int searchImgId = getResources().getIdentifier("android:id/search_button", null, null);
        int closeBtnId = getResources().getIdentifier("android:id/search_close_btn", null, null);
        // SearchView Search Icon
        ImageView searchIcon = (ImageView) searchView.findViewById(searchImgId);
        RequestBuilder<Drawable> searchGlideTarget = Glide.with(activity)
                        .load(searchIconUrl)
                        .centerCrop();
        // Replaces the default magnifier drawable with the image at searchIconUrl.
        searchGlideTarget.into(searchIcon);

        // SearchView Close Icon
        ImageView closeIcon = (ImageView) searchView.findViewById(closeBtnId);
        RequestBuilder<Drawable> closeGlideTarget = Glide.with(activity)
                        .load(closeIconUrl)
                        .centerCrop();
        closeGlideTarget.into(closeIcon);

        // Set size of search_close_btn icon
        int closeIconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        closeIcon.getLayoutParams().height = closeIconSize;
        closeIcon.getLayoutParams().width = closeIconSize;
        // Changing the LayoutParams fields in place does not relayout the view, so requestLayout
        // makes the new size take effect.
        closeIcon.requestLayout();

        // Query text events go to SearchQueryListener, which also receives this activity and the
        // SearchView.
        searchView.setOnQueryTextListener(new SearchQueryListener(this, searchView, 7));

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // This is the up arrow enabled in onCreate; finish() closes the screen, and returning true
        // marks the event as handled.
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
