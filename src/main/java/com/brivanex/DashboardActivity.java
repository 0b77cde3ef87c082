/*
 * Runs the home screen. onCreate copies the first settings row into fields before super.onCreate,
 * then sets the theme and styles the views in separate try blocks. It then subscribes to the
 * notification topic and calls updateDashboard, which fills the user views, menu grid and banner
 * slider from the stores and starts the slider timer. refresh posts the login-shaped request from
 * the options menu and on every onRestart. Paired static accessors let reply handlers read and
 * write the private stores, views and settings fields; several settings are applied only in
 * onCreate, so new values show once the screen is created again.
 */
package com.brivanex;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.DefaultRetryPolicy;
import com.bumptech.glide.Glide;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.List;
import java.util.Timer;

import style.ViewStyler;
import util.ViewUtils;

/**
 * The home screen after login. It shows the stored user's name, balances and scrolling
 * notification, a banner slider from the stored gallery, the menu grid from the stored menu list
 * and the toolbar actions (WhatsApp, contact, refresh, share). Its theme values come from the
 * stored settings row; a refresh reply (DashboardResponseHandler kind 3) writes them back through
 * the static accessors below and, with "REFRESH", stores them and restarts this screen.
 */
public class DashboardActivity extends AppCompatActivity {

    /**
     * The activity itself, read by the adapters, listeners and reply handlers as their Context.
     */
    public final DashboardActivity context = this, thisActivity = this;
    /**
     * Applies colour, size and style from the settings to the name, balance and notification text
     * in onCreate.
     */
    public final ViewStyler textStyler = new ViewStyler();

    /**
     * Used for the action bar title in onCreate, and for the share subject and first text line
     * when Share is tapped.
     */
    private String appName = "";
    private String themesName = "";
    /**
     * Second line of the share text, read at tap time.
     */
    private String appLink = "";
    private String logoUrl = "";
    private String backgroundImageUrl = "";
    private String backgroundColor = "";
    private String dashboardPageBackgroundImageUrl = "";
    private String dashboardPageBackgroundColor = "";
    private String otherPageBackgroundImageUrl = "";
    private String otherPageBackgroundColor = "";
    /**
     * Holds the settings' titleBarBackgroundColor; its accessors carry that setting's name, not
     * this field's.
     */
    public String titleBarColor = "";
    public String titleTextColor = "";
    /**
     * Sizes, styles and radii stay 0, and colours and URLs stay empty, when no settings row is
     * read.
     */
    public int titleTextSize = 0;
    public int titleTextStyle = 0;
    private String footerBackgroundColor = "";
    private String footerTextColor = "";
    private int footerTextSize = 0;
    private int footerTextStyle = 0;
    private String statusBarBackgroundColor = "";
    private String submitButtonBackgroundColor = "";
    private String submitButtonTextColor = "";
    private int submitButtonTextSize = 0;
    private int submitButtonTextStyle = 0;
    private int submitButtonCornerRadius = 0;
    private String cancelButtonBackgroundColor = "";
    private String cancelButtonTextColor = "";
    private int cancelButtonTextSize = 0;
    private int cancelButtonTextStyle = 0;
    private int cancelButtonCornerRadius = 0;
    private String otherButtonBackgroundColor = "";
    private String otherButtonTextColor = "";
    private int otherButtonTextSize = 0;
    private int otherButtonTextStyle = 0;
    private int otherButtonCornerRadius = 0;
    private String userInfoBackgroundColor = "";
    private String userInfoHeaderTextColor = "";
    private int userInfoHeaderTextSize = 0;
    private int userInfoHeaderTextStyle = 0;
    private String userInfoBodyTextColor = "";
    private int userInfoBodyTextSize = 0;
    private int userInfoBodyTextStyle = 0;
    private String notificationBackgroundColor = "";
    private String notificationTextColor = "";
    private int notificationTextSize = 0;
    private int notificationTextStyle = 0;
    /**
     * Holds the settings' menuBackgroundColor; it is public, like the other menu text fields.
     */
    public String menuCardColor = "";
    public String menuTextColor = "";
    public int menuTextSize = 0;
    public int menuTextStyle = 0;
    private String textBoxNormalColor = "";
    private String textBoxActiveColor = "";
    private String checkBoxNormalColor = "";
    private String checkBoxActiveColor = "";
    private String progressBarColor = "";
    private String textBoxTextColor = "";
    private int textBoxTextSize = 0;
    private int textBoxTextStyle = 0;
    private int textBoxCornerRadius = 0;
    private String labelTextColor = "";
    private int labelTextSize = 0;
    private int labelTextStyle = 0;
    private String checkBoxTextColor = "";
    private int checkBoxTextSize = 0;
    private int checkBoxTextStyle = 0;
    private String headerTextColor = "";
    private int headerTextSize = 0;
    private int headerTextStyle = 0;
    /**
     * Filled from the settings' body text colour, size and style; the accessors use the Body
     * names.
     */
    public String descriptionTextColor = "";
    public int descriptionTextSize = 0;
    public int descriptionTextStyle = 0;
    private String linkTextColor = "";
    private int linkTextSize = 0;
    private int linkTextStyle = 0;
    private String successBackgroundColor = "";
    private String successTextColor = "";
    private String failureBackgroundColor = "";
    private String failureTextColor = "";
    private String suspenseBackgroundColor = "";
    private String suspenseTextColor = "";
    private String refundBackgroundColor = "";
    private String refundTextColor = "";
    private String pendingBackgroundColor = "";
    private String pendingTextColor = "";
    private String creditBackgroundColor = "";
    private String creditTextColor = "";
    private String debitBackgroundColor = "";
    private String debitTextColor = "";
    private String normalBalanceBackgroundColor = "";
    private String normalBalanceTextColor = "";
    private String dmrBalanceBackgroundColor = "";
    private String dmrBalanceTextColor = "";
    private String reportBackgroundColor = "";
    private String reportActionBackgroundColor = "";
    /**
     * In dp; onCreate resizes the slider only when this is above 0.
     */
    private int sliderHeight = 0;
    /**
     * The push topic that onCreate subscribes to, once per creation of the screen.
     */
    private String notificationTopic = "";
    private String notificationIconUrl = "";
    /**
     * Placed after phone= in the WhatsApp link each time that item is tapped.
     */
    private String whatsAppNumber = "";
    private String whatsAppIconUrl = "";
    private String contactIconUrl = "";
    private String refreshIconUrl = "";
    private String upiIconUrl = "";
    private String phoneBookIconUrl = "";
    private String dthCustomerInfoIconUrl = "";
    private String planIconUrl = "";
    private String billIconUrl = "";
    private String filterIconUrl = "";
    private String calendarIconUrl = "";
    private String userSearchIconUrl = "";
    private String homeIconUrl = "";
    /**
     * Filled from the settings' complianceIconUrl.
     */
    private String compliantIconUrl = "";
    private String expandIconUrl = "";
    private String shareIconUrl = "";
    private String addIconUrl = "";
    private String editIconUrl = "";
    private String deleteIconUrl = "";
    /**
     * Public, unlike the other icon URLs.
     */
    public String closeIconUrl = "";
    private String cancelIconUrl = "";
    private String navigationIconUrl = "";
    private String collapseIconUrl = "";
    private int statusFetchTimeInterval = 0;
    private String contactInfoBackgroundColor = "";
    private String customerCareNumber = "";
    private String customerCareIconUrl = "";
    private String emailAddress = "";
    private String emailIconUrl = "";
    private String webAddress = "";
    private String webIconUrl = "";

    /**
     * The banner dialog's description has no font of its own in the settings.
     */
    public String descriptionBackgroundColor = "";

    // Banner slider state, read and advanced by PagerAutoScroller and PageChangeListener.
    public int currentPage = 0;
    /**
     * pageCount is the gallery size, and updateDashboard gives dotCount the same value, so
     * dotViews has one dot per banner.
     */
    public int pageCount = 0;
    public int dotCount = 0;
    /**
     * Indexed like the pages; dot 0 starts active.
     */
    public ImageView[] dotViews;
    /**
     * Replaced on each updateDashboard run and cancelled in onDestroy; it is null until the first
     * run reaches it.
     */
    public Timer timer;

    // The stored user, the eight lists and the settings row.
    private SessionViewModel userStore;
    /**
     * Field names do not follow the ViewModel class names (operatorStore holds an ItemViewModel),
     * so go by the declared type.
     */
    private ItemViewModel operatorStore;
    private BankListViewModel circleStore;
    private PaymentUserViewModel paymentUserStore;
    private RechargeViewModel paymentRequestUserStore;
    private RechargeReportViewModel imageGalleryStore;
    private RechargeListViewModel menuStore;
    private ReportViewModel regionStore;
    private LoaderViewModel productStore;
    private ThemeViewModel themeStore;

    private TextView nameView;
    private TextView balanceView;
    private TextView dmrBalanceView;
    private TextView notificationView;
    private ViewPager sliderPager;
    private LinearLayout sliderDots;
    private RecyclerView menuList;
    private ProgressBar progressBar;
    /**
     * Copied from the stored session by updateDashboard and sent by refresh; they keep their last
     * values if the session cannot be read.
     */
    private String userName = "";
    private String password = "";
    /**
     * The ANDROID_ID, read in onCreate.
     */
    private String deviceId = "";
    /**
     * The Login endpoint, reused for the dashboard refresh.
     */
    private String refreshUrl = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The settings row is read before super.onCreate so its theme applies to the window; with
        // no row every value keeps its default.
        try {
            // The store is created before super.onCreate. get(0) throws on an empty list, which
            // the catch turns into the all-defaults case.
            themeStore = new ViewModelProvider(this).get(ThemeViewModel.class);
            // Only the first row is used, cast to AppConfig.
            AppConfig theme = (AppConfig) themeStore.loadItems().get(0);
            // Looks up "@style/Theme." plus themesName in this package. For themesName Blue the
            // style is Theme.Blue; an unknown name makes getIdentifier return 0.
            setTheme(getResources().getIdentifier("@style/Theme." + theme.themesName, null, getPackageName()));
            // Each line copies one settings value. Most fields share the setting's name, except
            // the title bar, menu, body text, text box radius and compliance icon fields.
            appName = theme.appName;
            themesName = theme.themesName;
            appLink = theme.appLink;
            logoUrl = theme.logoUrl;
            backgroundImageUrl = theme.backgroundImageUrl;
            backgroundColor = theme.backgroundColor;
            dashboardPageBackgroundImageUrl = theme.dashboardPageBackgroundImageUrl;
            dashboardPageBackgroundColor = theme.dashboardPageBackgroundColor;
            otherPageBackgroundImageUrl = theme.otherPageBackgroundImageUrl;
            otherPageBackgroundColor = theme.otherPageBackgroundColor;
            // titleBarBackgroundColor goes to titleBarColor, and the titleBarText values go to the
            // titleText fields.
            titleBarColor = theme.titleBarBackgroundColor;
            titleTextColor = theme.titleBarTextColor;
            titleTextSize = theme.titleBarTextSize;
            titleTextStyle = theme.titleBarTextStyle;
            footerBackgroundColor = theme.footerBackgroundColor;
            footerTextColor = theme.footerTextColor;
            footerTextSize = theme.footerTextSize;
            footerTextStyle = theme.footerTextStyle;
            statusBarBackgroundColor = theme.statusBarBackgroundColor;
            submitButtonBackgroundColor = theme.submitButtonBackgroundColor;
            submitButtonTextColor = theme.submitButtonTextColor;
            submitButtonTextSize = theme.submitButtonTextSize;
            submitButtonTextStyle = theme.submitButtonTextStyle;
            submitButtonCornerRadius = theme.submitButtonCornerRadius;
            cancelButtonBackgroundColor = theme.cancelButtonBackgroundColor;
            cancelButtonTextColor = theme.cancelButtonTextColor;
            cancelButtonTextSize = theme.cancelButtonTextSize;
            cancelButtonTextStyle = theme.cancelButtonTextStyle;
            cancelButtonCornerRadius = theme.cancelButtonCornerRadius;
            otherButtonBackgroundColor = theme.otherButtonBackgroundColor;
            otherButtonTextColor = theme.otherButtonTextColor;
            otherButtonTextSize = theme.otherButtonTextSize;
            otherButtonTextStyle = theme.otherButtonTextStyle;
            otherButtonCornerRadius = theme.otherButtonCornerRadius;
            userInfoBackgroundColor = theme.userInfoBackgroundColor;
            userInfoHeaderTextColor = theme.userInfoHeaderTextColor;
            userInfoHeaderTextSize = theme.userInfoHeaderTextSize;
            userInfoHeaderTextStyle = theme.userInfoHeaderTextStyle;
            userInfoBodyTextColor = theme.userInfoBodyTextColor;
            userInfoBodyTextSize = theme.userInfoBodyTextSize;
            userInfoBodyTextStyle = theme.userInfoBodyTextStyle;
            notificationBackgroundColor = theme.notificationBackgroundColor;
            notificationTextColor = theme.notificationTextColor;
            notificationTextSize = theme.notificationTextSize;
            notificationTextStyle = theme.notificationTextStyle;
            // menuBackgroundColor lands in menuCardColor.
            menuCardColor = theme.menuBackgroundColor;
            menuTextColor = theme.menuTextColor;
            menuTextSize = theme.menuTextSize;
            menuTextStyle = theme.menuTextStyle;
            textBoxNormalColor = theme.textBoxNormalColor;
            textBoxActiveColor = theme.textBoxActiveColor;
            checkBoxNormalColor = theme.checkBoxNormalColor;
            checkBoxActiveColor = theme.checkBoxActiveColor;
            progressBarColor = theme.progressBarColor;
            textBoxTextColor = theme.textBoxTextColor;
            textBoxTextSize = theme.textBoxTextSize;
            textBoxTextStyle = theme.textBoxTextStyle;
            // The setting is read as textBoxCornerRaidus, the name AppConfig uses.
            textBoxCornerRadius = theme.textBoxCornerRaidus;
            labelTextColor = theme.labelTextColor;
            labelTextSize = theme.labelTextSize;
            labelTextStyle = theme.labelTextStyle;
            checkBoxTextColor = theme.checkBoxTextColor;
            checkBoxTextSize = theme.checkBoxTextSize;
            checkBoxTextStyle = theme.checkBoxTextStyle;
            headerTextColor = theme.headerTextColor;
            headerTextSize = theme.headerTextSize;
            headerTextStyle = theme.headerTextStyle;
            // The body text values fill the description fields.
            descriptionTextColor = theme.bodyTextColor;
            descriptionTextSize = theme.bodyTextSize;
            descriptionTextStyle = theme.bodyTextStyle;
            linkTextColor = theme.linkTextColor;
            linkTextSize = theme.linkTextSize;
            linkTextStyle = theme.linkTextStyle;
            successBackgroundColor = theme.successBackgroundColor;
            successTextColor = theme.successTextColor;
            failureBackgroundColor = theme.failureBackgroundColor;
            failureTextColor = theme.failureTextColor;
            suspenseBackgroundColor = theme.suspenseBackgroundColor;
            suspenseTextColor = theme.suspenseTextColor;
            refundBackgroundColor = theme.refundBackgroundColor;
            refundTextColor = theme.refundTextColor;
            pendingBackgroundColor = theme.pendingBackgroundColor;
            pendingTextColor = theme.pendingTextColor;
            creditBackgroundColor = theme.creditBackgroundColor;
            creditTextColor = theme.creditTextColor;
            debitBackgroundColor = theme.debitBackgroundColor;
            debitTextColor = theme.debitTextColor;
            normalBalanceBackgroundColor = theme.normalBalanceBackgroundColor;
            normalBalanceTextColor = theme.normalBalanceTextColor;
            dmrBalanceBackgroundColor = theme.dmrBalanceBackgroundColor;
            dmrBalanceTextColor = theme.dmrBalanceTextColor;
            reportBackgroundColor = theme.reportBackgroundColor;
            reportActionBackgroundColor = theme.reportActionBackgroundColor;
            sliderHeight = theme.sliderHeight;
            notificationTopic = theme.notificationTopic;
            notificationIconUrl = theme.notificationIconUrl;
            // AppConfig's whatsappNumber and whatsappIconUrl fill the WhatsApp fields.
            whatsAppNumber = theme.whatsappNumber;
            whatsAppIconUrl = theme.whatsappIconUrl;
            contactIconUrl = theme.contactIconUrl;
            refreshIconUrl = theme.refreshIconUrl;
            upiIconUrl = theme.upiIconUrl;
            phoneBookIconUrl = theme.phoneBookIconUrl;
            dthCustomerInfoIconUrl = theme.dthCustomerInfoIconUrl;
            planIconUrl = theme.planIconUrl;
            billIconUrl = theme.billIconUrl;
            filterIconUrl = theme.filterIconUrl;
            calendarIconUrl = theme.calendarIconUrl;
            userSearchIconUrl = theme.userSearchIconUrl;
            homeIconUrl = theme.homeIconUrl;
            // complianceIconUrl fills compliantIconUrl.
            compliantIconUrl = theme.complianceIconUrl;
            expandIconUrl = theme.expandIconUrl;
            shareIconUrl = theme.shareIconUrl;
            addIconUrl = theme.addIconUrl;
            editIconUrl = theme.editIconUrl;
            deleteIconUrl = theme.deleteIconUrl;
            closeIconUrl = theme.closeIconUrl;
            cancelIconUrl = theme.cancelIconUrl;
            navigationIconUrl = theme.navigationIconUrl;
            collapseIconUrl = theme.collapseIconUrl;
            // Copied as an int, like the sizes.
            statusFetchTimeInterval = theme.statusFetchTimeInterval;
            contactInfoBackgroundColor = theme.contactInfoBackgroundColor;
            customerCareNumber = theme.customerCareNumber;
            customerCareIconUrl = theme.customerCareIconUrl;
            emailAddress = theme.emailAddress;
            emailIconUrl = theme.emailIconUrl;
            webAddress = theme.webAddress;
            webIconUrl = theme.webIconUrl;
        } catch (Exception ex) {
        }
        // super.onCreate and setContentView come after setTheme, so the chosen theme is in place
        // before any view is inflated.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);

        // The provider returns one ViewModel instance per class for this activity, so themeStore
        // is the same one already used for the settings read.
        ViewModelProvider provider = new ViewModelProvider(this);
        themeStore = provider.get(ThemeViewModel.class);
        userStore = provider.get(SessionViewModel.class);
        operatorStore = provider.get(ItemViewModel.class);
        circleStore = provider.get(BankListViewModel.class);
        paymentUserStore = provider.get(PaymentUserViewModel.class);
        paymentRequestUserStore = provider.get(RechargeViewModel.class);
        // imageGalleryStore supplies the banner list and menuStore the menu items in
        // updateDashboard.
        imageGalleryStore = provider.get(RechargeReportViewModel.class);
        menuStore = provider.get(RechargeListViewModel.class);
        regionStore = provider.get(ReportViewModel.class);
        productStore = provider.get(LoaderViewModel.class);

        RelativeLayout screen = findViewById(R.id.DashboardScreen);
        nameView = findViewById(R.id.textView_Dashboard_Name);
        balanceView = findViewById(R.id.textView_Dashboard_Balance);
        dmrBalanceView = findViewById(R.id.textView_Dashboard_DMRBalance);
        notificationView = findViewById(R.id.textView_Dashboard_Notification);
        sliderPager = findViewById(R.id.viewPager_Dashboard_Slider);
        sliderDots = findViewById(R.id.linearLayout_Dashboard_SliderDots);
        menuList = findViewById(R.id.recyclerView_Dashboard_Menu);
        progressBar = findViewById(R.id.progressBar_Dashboard);
        // The page listener is added once here, not in updateDashboard, so later updates keep a
        // single listener.
        sliderPager.addOnPageChangeListener(new PageChangeListener(this));

        // A malformed colour stops the styling only; the screen still works.
        try {
            // Any failing step skips the rest of this block. With an empty or malformed title bar
            // colour, the title, status bar, backgrounds, text styles, slider height and progress
            // tint all stay as the layout has them.
            ActionBar actionBar = getSupportActionBar();
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(titleBarColor)));
            // Builds the title text as a font tag; for colour #FFFFFF and name App it is <font
            // color="#FFFFFF">App</font>.
            setTitle(ViewUtils.appendAll(new StringBuilder("<font color=\""), titleTextColor, "\">", appName, "</font>"));
            Window window = getWindow();
            // Clearing translucent status and drawing system bar backgrounds lets
            // setStatusBarColor take effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor(statusBarBackgroundColor));
            // The plain colour is set first. The image loads asynchronously and is handed to
            // DrawableLoadTarget kind 6 with the screen layout.
            screen.setBackgroundColor(Color.parseColor(dashboardPageBackgroundColor));
            Glide.with(this).load(dashboardPageBackgroundImageUrl).into(new DrawableLoadTarget(this, 6, screen));
            // The name uses the user info header font. Both balances share the body size and style
            // but take their colours from the balance settings.
            textStyler.applyTextStyle(nameView, "", userInfoHeaderTextColor, userInfoHeaderTextSize, userInfoHeaderTextStyle);
            balanceView.setBackgroundColor(Color.parseColor(normalBalanceBackgroundColor));
            textStyler.applyTextStyle(balanceView, "", normalBalanceTextColor, userInfoBodyTextSize, userInfoBodyTextStyle);
            dmrBalanceView.setBackgroundColor(Color.parseColor(dmrBalanceBackgroundColor));
            textStyler.applyTextStyle(dmrBalanceView, "", dmrBalanceTextColor, userInfoBodyTextSize, userInfoBodyTextStyle);
            notificationView.setBackgroundColor(Color.parseColor(notificationBackgroundColor));
            // The notification line uses its own colour, size and style rather than the user info
            // ones.
            textStyler.applyTextStyle(notificationView, "", notificationTextColor, notificationTextSize, notificationTextStyle);
            if (sliderHeight > 0) {
                // Converts dp to pixels; sliderHeight 180 on a screen with density 2.0 gives 360
                // px.
                sliderPager.getLayoutParams().height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sliderHeight, getResources().getDisplayMetrics());
            }
            // Tints the spinner of the progress bar that refresh makes visible.
            progressBar.getIndeterminateDrawable().setTint(Color.parseColor(progressBarColor));
        } catch (Exception ex) {
        }

        refreshUrl = getResources().getString(R.string.domain_name) + "Android/Login";
        // The ANDROID_ID is sent as the device id with each refresh.
        deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        // Push messages for this app's topic; a failed subscription shows a toast.
        try {
            // An exception thrown by the call itself is caught and ignored; only the task's
            // outcome reaches DashboardNotificationListener kind 0.
            FirebaseMessaging.getInstance().subscribeToTopic(notificationTopic).addOnCompleteListener(new DashboardNotificationListener(this, 0));
        } catch (Exception ex) {
        }

        // Called last, once the stores and views it uses are set.
        updateDashboard();
    }

    /**
     * Fills the user views, the menu grid and the banner slider from the stored rows. Called at
     * start and after each refresh reply, which cancels the slider timer first.
     */
    public final void updateDashboard() {
        // The three parts are separate try blocks, so a failure in one still lets the others run.
        try {
            // A missing session throws here and leaves the views and credentials as they were.
            Record user = userStore.loadSession();
            userName = user.userName;
            password = user.password;
            nameView.setText(user.name);
            // Formats to two decimals after a ₹ sign, so "1234.5" shows as ₹1234.50. A non-numeric
            // balance throws and leaves the DMR balance and notification unset.
            balanceView.setText("₹" + String.format("%.2f", Double.parseDouble(user.balance)));
            dmrBalanceView.setText("₹" + String.format("%.2f", Double.parseDouble(user.dmrBalance)));
            notificationView.setText(user.notification);
            // Selected so a long notification can scroll as a marquee.
            notificationView.setSelected(true);
        } catch (Exception ex) {
        }
        try {
            List menuItems = menuStore.loadItems();
            // Three menu items per row; a new layout manager and adapter are set on each call.
            menuList.setLayoutManager(new GridLayoutManager(this, 3));
            // The adapter gets this activity as both of its first two arguments.
            menuList.setAdapter(new DashboardMenuAdapter(this, this, menuItems));
        } catch (Exception ex) {
        }
        try {
            List<ReportItem> galleryImages = imageGalleryStore.loadItems();
            sliderPager.setAdapter(new BannerPagerAdapter(this, this, galleryImages));
            // Returns to the first banner, so the scroller starts over with the new list.
            currentPage = 0;
            // For a gallery of 4 images, pageCount and dotCount are both 4, and 4 dots are added.
            pageCount = galleryImages.size();
            dotCount = pageCount;
            dotViews = new ImageView[dotCount];
            // Old dots are removed first, so a refresh does not add a second row of dots.
            sliderDots.removeAllViews();
            for (int i = 0; i < dotCount; i++) {
                dotViews[i] = new ImageView(this);
                dotViews[i].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.non_active_dot));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Puts 8 px margins on both sides of each dot.
                params.setMargins(8, 0, 8, 0);
                sliderDots.addView(dotViews[i], params);
            }
            // An empty gallery makes no dots and no active dot.
            if (dotCount > 0) {
                dotViews[0].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.active_dot));
            }
            // The timer thread posts each step to the main thread, one page every 3 seconds.
            timer = new Timer();
            // Delay and period are both 3000 ms. A new Timer is made on each call, so the previous
            // one must be cancelled first, or two timers would move the pager.
            timer.schedule(new HandlerTimerTask(new Handler(Looper.getMainLooper()), new PagerAutoScroller(this, sliderPager)), 3000, 3000);
        } catch (Exception ex) {
        }
    }

    /**
     * Posts the login-shaped refresh request; the reply goes to DashboardResponseHandler kind 3
     * with the given extra and the progress bar, a transport error to ApiResponseHandler mode 4.
     */
    public final void refresh(String extra) {
        // Made visible before the request; both the reply handler and the error handler receive
        // the progress bar.
        progressBar.setVisibility(View.VISIBLE);
        // Sends the credentials from the last updateDashboard run and the device id as a
        // FormRequest of kind 2.
        FormRequest request = new FormRequest(this, refreshUrl, new DashboardResponseHandler(this, password, extra, progressBar, 3), new ApiResponseHandler(this, progressBar, 4), userName, password, deviceId, 2);
        // The first attempt waits up to 30 s; retries use the library's default count and backoff
        // multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Added to the request queue that MyCloudValues returns for this context.
        MyCloudValues.requestQueue(this).add(request);
    }

    /**
     * Coming back from another screen updates the balances without reloading the settings.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        // Runs on every return from another activity, so each return sends one request and shows
        // the progress bar.
        refresh("");
    }

    @Override
    public void onDestroy() {
        // The timer is null if updateDashboard failed before creating it. Cancelling stops the
        // timer thread from posting page steps to a destroyed screen.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the WhatsApp, contact, refresh and share items.
        getMenuInflater().inflate(R.menu.dashboardmenu, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The icons are loaded at 32dp from the settings' URLs.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32f, getResources().getDisplayMetrics());
        // At 32 dp on a density 3.0 screen, each icon is scaled to 96 px square. These loads run
        // each time the menu is prepared again, so a new icon URL shows then.
        Glide.with(this).load(whatsAppIconUrl).override(size, size).into(new MenuItemIconCallback2(menu.findItem(R.id.whatsapp), 0));
        Glide.with(this).load(contactIconUrl).override(size, size).into(new MenuItemIconCallback2(menu.findItem(R.id.contact), 1));
        Glide.with(this).load(refreshIconUrl).override(size, size).into(new MenuItemIconCallback2(menu.findItem(R.id.refresh), 2));
        Glide.with(this).load(shareIconUrl).override(size, size).into(new MenuItemIconCallback2(menu.findItem(R.id.share), 3));
        // Returns the framework's own result, so the menu is still shown.
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.whatsapp) {
            try {
                // With nothing to open the link, startActivity throws and the toast below tells
                // the user.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=" + whatsAppNumber + "&text=")));
            } catch (Exception e) {
                Toast.makeText(context, "Whatsapp not installed on your device", Toast.LENGTH_SHORT).show();
            }
            // true marks the item as handled, so the framework does nothing more with it.
            return true;
        } else if (item.getItemId() == R.id.contact) {
            // Opens the contact screen with no extras.
            startActivity(new Intent(context, ContactActivity.class));
            return true;
        } else if (item.getItemId() == R.id.refresh) {
            // Unlike onRestart's empty extra, the menu refresh passes REFRESH.
            refresh("REFRESH");
            return true;
        } else if (item.getItemId() == R.id.share) {
            // Shares the app's name and link as plain text.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, appName);
            // The text is the name, a newline, then the link, for example "App" followed by the
            // link on the next line.
            intent.putExtra(Intent.EXTRA_TEXT, appName + "\n" + appLink);
            // The chooser lists each app that accepts plain text.
            startActivity(Intent.createChooser(intent, "Share To"));
            return true;
        }
        // Other items go to the default handling.
        return super.onOptionsItemSelected(item);
    }

    // Stores and views used by DashboardResponseHandler kind 3.
    static SessionViewModel getUserStore(DashboardActivity a) {
        // The SessionViewModel that updateDashboard reads the user and balances from.
        return a.userStore;
    }

    static ItemViewModel getOperatorStore(DashboardActivity a) {
        return a.operatorStore;
    }

    static BankListViewModel getCircleStore(DashboardActivity a) {
        return a.circleStore;
    }

    static PaymentUserViewModel getPaymentUserStore(DashboardActivity a) {
        return a.paymentUserStore;
    }

    static RechargeViewModel getPaymentRequestUserStore(DashboardActivity a) {
        return a.paymentRequestUserStore;
    }

    static RechargeReportViewModel getImageGalleryStore(DashboardActivity a) {
        // Its list sets the banner count, page count and dot count in updateDashboard.
        return a.imageGalleryStore;
    }

    static RechargeListViewModel getMenuStore(DashboardActivity a) {
        // Its list fills the three-column menu grid.
        return a.menuStore;
    }

    static ReportViewModel getRegionStore(DashboardActivity a) {
        return a.regionStore;
    }

    static LoaderViewModel getProductStore(DashboardActivity a) {
        return a.productStore;
    }

    static ThemeViewModel getThemeStore(DashboardActivity a) {
        // The same ThemeViewModel that onCreate read the settings row from.
        return a.themeStore;
    }

    static TextView getNameView(DashboardActivity a) {
        // The view updateDashboard fills with the session's name.
        return a.nameView;
    }

    static TextView getBalanceView(DashboardActivity a) {
        // updateDashboard writes the balance here as ₹ with two decimals.
        return a.balanceView;
    }

    static TextView getDmrBalanceView(DashboardActivity a) {
        // Shows the DMR balance, formatted like the main balance.
        return a.dmrBalanceView;
    }

    static TextView getNotificationView(DashboardActivity a) {
        // The scrolling notification line; updateDashboard sets it selected after each text
        // change.
        return a.notificationView;
    }

    // Settings values, in the order of the settings row.
    static void setAppName(DashboardActivity a, String value) {
        // The share text uses the new value at once; the action bar title keeps the one set in
        // onCreate.
        a.appName = value;
    }

    static String getAppName(DashboardActivity a) {
        return a.appName;
    }

    static void setThemesName(DashboardActivity a, String value) {
        // onCreate picks the theme from the settings row, not from this field, so setting this
        // alone does not change the theme.
        a.themesName = value;
    }

    static String getThemesName(DashboardActivity a) {
        return a.themesName;
    }

    static void setAppLink(DashboardActivity a, String value) {
        // Read when Share is tapped, so the next share uses it.
        a.appLink = value;
    }

    static String getAppLink(DashboardActivity a) {
        return a.appLink;
    }

    static void setLogoUrl(DashboardActivity a, String value) {
        a.logoUrl = value;
    }

    static String getLogoUrl(DashboardActivity a) {
        return a.logoUrl;
    }

    static void setBackgroundImageUrl(DashboardActivity a, String value) {
        a.backgroundImageUrl = value;
    }

    static String getBackgroundImageUrl(DashboardActivity a) {
        return a.backgroundImageUrl;
    }

    static void setBackgroundColor(DashboardActivity a, String value) {
        // The dashboard background uses dashboardPageBackgroundColor, not this value.
        a.backgroundColor = value;
    }

    static String getBackgroundColor(DashboardActivity a) {
        return a.backgroundColor;
    }

    static void setDashboardPageBackgroundImageUrl(DashboardActivity a, String value) {
        // Loaded into the screen only in onCreate.
        a.dashboardPageBackgroundImageUrl = value;
    }

    static String getDashboardPageBackgroundImageUrl(DashboardActivity a) {
        return a.dashboardPageBackgroundImageUrl;
    }

    static void setDashboardPageBackgroundColor(DashboardActivity a, String value) {
        // Applied only in onCreate; a new colour shows once the screen is created again.
        a.dashboardPageBackgroundColor = value;
    }

    static String getDashboardPageBackgroundColor(DashboardActivity a) {
        return a.dashboardPageBackgroundColor;
    }

    static void setOtherPageBackgroundImageUrl(DashboardActivity a, String value) {
        // This screen uses the dashboard page pair; the other-page values are held alongside them.
        a.otherPageBackgroundImageUrl = value;
    }

    static String getOtherPageBackgroundImageUrl(DashboardActivity a) {
        return a.otherPageBackgroundImageUrl;
    }

    static void setOtherPageBackgroundColor(DashboardActivity a, String value) {
        a.otherPageBackgroundColor = value;
    }

    static String getOtherPageBackgroundColor(DashboardActivity a) {
        return a.otherPageBackgroundColor;
    }

    static void setTitleBarBackgroundColor(DashboardActivity a, String value) {
        // Writes titleBarColor, which onCreate parses for the action bar; a bar already shown
        // keeps its colour.
        a.titleBarColor = value;
    }

    static String getTitleBarBackgroundColor(DashboardActivity a) {
        return a.titleBarColor;
    }

    static void setTitleBarTextColor(DashboardActivity a, String value) {
        // Writes titleTextColor, used in the title's font tag in onCreate.
        a.titleTextColor = value;
    }

    static String getTitleBarTextColor(DashboardActivity a) {
        return a.titleTextColor;
    }

    static void setTitleBarTextSize(DashboardActivity a, int value) {
        // Writes titleTextSize; the title built in onCreate uses only the colour.
        a.titleTextSize = value;
    }

    static int getTitleBarTextSize(DashboardActivity a) {
        return a.titleTextSize;
    }

    static void setTitleBarTextStyle(DashboardActivity a, int value) {
        a.titleTextStyle = value;
    }

    static int getTitleBarTextStyle(DashboardActivity a) {
        return a.titleTextStyle;
    }

    static void setFooterBackgroundColor(DashboardActivity a, String value) {
        a.footerBackgroundColor = value;
    }

    static String getFooterBackgroundColor(DashboardActivity a) {
        return a.footerBackgroundColor;
    }

    static void setFooterTextColor(DashboardActivity a, String value) {
        a.footerTextColor = value;
    }

    static String getFooterTextColor(DashboardActivity a) {
        return a.footerTextColor;
    }

    static void setFooterTextSize(DashboardActivity a, int value) {
        a.footerTextSize = value;
    }

    static int getFooterTextSize(DashboardActivity a) {
        return a.footerTextSize;
    }

    static void setFooterTextStyle(DashboardActivity a, int value) {
        a.footerTextStyle = value;
    }

    static int getFooterTextStyle(DashboardActivity a) {
        return a.footerTextStyle;
    }

    static void setStatusBarBackgroundColor(DashboardActivity a, String value) {
        // Set on the window only in onCreate.
        a.statusBarBackgroundColor = value;
    }

    static String getStatusBarBackgroundColor(DashboardActivity a) {
        return a.statusBarBackgroundColor;
    }

    static void setSubmitButtonBackgroundColor(DashboardActivity a, String value) {
        a.submitButtonBackgroundColor = value;
    }

    static String getSubmitButtonBackgroundColor(DashboardActivity a) {
        return a.submitButtonBackgroundColor;
    }

    static void setSubmitButtonTextColor(DashboardActivity a, String value) {
        a.submitButtonTextColor = value;
    }

    static String getSubmitButtonTextColor(DashboardActivity a) {
        return a.submitButtonTextColor;
    }

    static void setSubmitButtonTextSize(DashboardActivity a, int value) {
        a.submitButtonTextSize = value;
    }

    static int getSubmitButtonTextSize(DashboardActivity a) {
        return a.submitButtonTextSize;
    }

    static void setSubmitButtonTextStyle(DashboardActivity a, int value) {
        a.submitButtonTextStyle = value;
    }

    static int getSubmitButtonTextStyle(DashboardActivity a) {
        return a.submitButtonTextStyle;
    }

    static void setSubmitButtonCornerRadius(DashboardActivity a, int value) {
        a.submitButtonCornerRadius = value;
    }

    static int getSubmitButtonCornerRadius(DashboardActivity a) {
        return a.submitButtonCornerRadius;
    }

    static void setCancelButtonBackgroundColor(DashboardActivity a, String value) {
        a.cancelButtonBackgroundColor = value;
    }

    static String getCancelButtonBackgroundColor(DashboardActivity a) {
        return a.cancelButtonBackgroundColor;
    }

    static void setCancelButtonTextColor(DashboardActivity a, String value) {
        a.cancelButtonTextColor = value;
    }

    static String getCancelButtonTextColor(DashboardActivity a) {
        return a.cancelButtonTextColor;
    }

    static void setCancelButtonTextSize(DashboardActivity a, int value) {
        a.cancelButtonTextSize = value;
    }

    static int getCancelButtonTextSize(DashboardActivity a) {
        return a.cancelButtonTextSize;
    }

    static void setCancelButtonTextStyle(DashboardActivity a, int value) {
        a.cancelButtonTextStyle = value;
    }

    static int getCancelButtonTextStyle(DashboardActivity a) {
        return a.cancelButtonTextStyle;
    }

    static void setCancelButtonCornerRadius(DashboardActivity a, int value) {
        a.cancelButtonCornerRadius = value;
    }

    static int getCancelButtonCornerRadius(DashboardActivity a) {
        return a.cancelButtonCornerRadius;
    }

    static void setOtherButtonBackgroundColor(DashboardActivity a, String value) {
        a.otherButtonBackgroundColor = value;
    }

    static String getOtherButtonBackgroundColor(DashboardActivity a) {
        return a.otherButtonBackgroundColor;
    }

    static void setOtherButtonTextColor(DashboardActivity a, String value) {
        a.otherButtonTextColor = value;
    }

    static String getOtherButtonTextColor(DashboardActivity a) {
        return a.otherButtonTextColor;
    }

    static void setOtherButtonTextSize(DashboardActivity a, int value) {
        a.otherButtonTextSize = value;
    }

    static int getOtherButtonTextSize(DashboardActivity a) {
        return a.otherButtonTextSize;
    }

    static void setOtherButtonTextStyle(DashboardActivity a, int value) {
        a.otherButtonTextStyle = value;
    }

    static int getOtherButtonTextStyle(DashboardActivity a) {
        return a.otherButtonTextStyle;
    }

    static void setOtherButtonCornerRadius(DashboardActivity a, int value) {
        a.otherButtonCornerRadius = value;
    }

    static int getOtherButtonCornerRadius(DashboardActivity a) {
        return a.otherButtonCornerRadius;
    }

    static void setUserInfoBackgroundColor(DashboardActivity a, String value) {
        a.userInfoBackgroundColor = value;
    }

    static String getUserInfoBackgroundColor(DashboardActivity a) {
        return a.userInfoBackgroundColor;
    }

    static void setUserInfoHeaderTextColor(DashboardActivity a, String value) {
        // Styles the name view, in onCreate only.
        a.userInfoHeaderTextColor = value;
    }

    static String getUserInfoHeaderTextColor(DashboardActivity a) {
        return a.userInfoHeaderTextColor;
    }

    static void setUserInfoHeaderTextSize(DashboardActivity a, int value) {
        a.userInfoHeaderTextSize = value;
    }

    static int getUserInfoHeaderTextSize(DashboardActivity a) {
        return a.userInfoHeaderTextSize;
    }

    static void setUserInfoHeaderTextStyle(DashboardActivity a, int value) {
        a.userInfoHeaderTextStyle = value;
    }

    static int getUserInfoHeaderTextStyle(DashboardActivity a) {
        return a.userInfoHeaderTextStyle;
    }

    static void setUserInfoBodyTextColor(DashboardActivity a, String value) {
        // The balances do not take this colour; they use the normal and DMR balance text colours.
        a.userInfoBodyTextColor = value;
    }

    static String getUserInfoBodyTextColor(DashboardActivity a) {
        return a.userInfoBodyTextColor;
    }

    static void setUserInfoBodyTextSize(DashboardActivity a, int value) {
        // One size serves both balance views.
        a.userInfoBodyTextSize = value;
    }

    static int getUserInfoBodyTextSize(DashboardActivity a) {
        return a.userInfoBodyTextSize;
    }

    static void setUserInfoBodyTextStyle(DashboardActivity a, int value) {
        a.userInfoBodyTextStyle = value;
    }

    static int getUserInfoBodyTextStyle(DashboardActivity a) {
        return a.userInfoBodyTextStyle;
    }

    static void setNotificationBackgroundColor(DashboardActivity a, String value) {
        // Applied to the notification line in onCreate.
        a.notificationBackgroundColor = value;
    }

    static String getNotificationBackgroundColor(DashboardActivity a) {
        return a.notificationBackgroundColor;
    }

    static void setNotificationTextColor(DashboardActivity a, String value) {
        // Text colour of the notification line, applied with its size and style in onCreate.
        a.notificationTextColor = value;
    }

    static String getNotificationTextColor(DashboardActivity a) {
        return a.notificationTextColor;
    }

    static void setNotificationTextSize(DashboardActivity a, int value) {
        a.notificationTextSize = value;
    }

    static int getNotificationTextSize(DashboardActivity a) {
        return a.notificationTextSize;
    }

    static void setNotificationTextStyle(DashboardActivity a, int value) {
        a.notificationTextStyle = value;
    }

    static int getNotificationTextStyle(DashboardActivity a) {
        return a.notificationTextStyle;
    }

    static void setMenuBackgroundColor(DashboardActivity a, String value) {
        // Writes menuCardColor.
        a.menuCardColor = value;
    }

    static String getMenuBackgroundColor(DashboardActivity a) {
        return a.menuCardColor;
    }

    static void setMenuTextColor(DashboardActivity a, String value) {
        // Writes the public menuTextColor field.
        a.menuTextColor = value;
    }

    static String getMenuTextColor(DashboardActivity a) {
        return a.menuTextColor;
    }

    static void setMenuTextSize(DashboardActivity a, int value) {
        a.menuTextSize = value;
    }

    static int getMenuTextSize(DashboardActivity a) {
        return a.menuTextSize;
    }

    static void setMenuTextStyle(DashboardActivity a, int value) {
        a.menuTextStyle = value;
    }

    static int getMenuTextStyle(DashboardActivity a) {
        return a.menuTextStyle;
    }

    static void setTextBoxNormalColor(DashboardActivity a, String value) {
        a.textBoxNormalColor = value;
    }

    static String getTextBoxNormalColor(DashboardActivity a) {
        return a.textBoxNormalColor;
    }

    static void setTextBoxActiveColor(DashboardActivity a, String value) {
        a.textBoxActiveColor = value;
    }

    static String getTextBoxActiveColor(DashboardActivity a) {
        return a.textBoxActiveColor;
    }

    static void setCheckBoxNormalColor(DashboardActivity a, String value) {
        a.checkBoxNormalColor = value;
    }

    static String getCheckBoxNormalColor(DashboardActivity a) {
        return a.checkBoxNormalColor;
    }

    static void setCheckBoxActiveColor(DashboardActivity a, String value) {
        a.checkBoxActiveColor = value;
    }

    static String getCheckBoxActiveColor(DashboardActivity a) {
        return a.checkBoxActiveColor;
    }

    static void setProgressBarColor(DashboardActivity a, String value) {
        // The progress bar tint is applied only in onCreate.
        a.progressBarColor = value;
    }

    static String getProgressBarColor(DashboardActivity a) {
        return a.progressBarColor;
    }

    static void setTextBoxTextColor(DashboardActivity a, String value) {
        a.textBoxTextColor = value;
    }

    static String getTextBoxTextColor(DashboardActivity a) {
        return a.textBoxTextColor;
    }

    static void setTextBoxTextSize(DashboardActivity a, int value) {
        a.textBoxTextSize = value;
    }

    static int getTextBoxTextSize(DashboardActivity a) {
        return a.textBoxTextSize;
    }

    static void setTextBoxTextStyle(DashboardActivity a, int value) {
        a.textBoxTextStyle = value;
    }

    static int getTextBoxTextStyle(DashboardActivity a) {
        return a.textBoxTextStyle;
    }

    static void setTextBoxCornerRadius(DashboardActivity a, int value) {
        // Writes textBoxCornerRadius, which onCreate fills from textBoxCornerRaidus.
        a.textBoxCornerRadius = value;
    }

    static int getTextBoxCornerRadius(DashboardActivity a) {
        return a.textBoxCornerRadius;
    }

    static void setLabelTextColor(DashboardActivity a, String value) {
        a.labelTextColor = value;
    }

    static String getLabelTextColor(DashboardActivity a) {
        return a.labelTextColor;
    }

    static void setLabelTextSize(DashboardActivity a, int value) {
        a.labelTextSize = value;
    }

    static int getLabelTextSize(DashboardActivity a) {
        return a.labelTextSize;
    }

    static void setLabelTextStyle(DashboardActivity a, int value) {
        a.labelTextStyle = value;
    }

    static int getLabelTextStyle(DashboardActivity a) {
        return a.labelTextStyle;
    }

    static void setCheckBoxTextColor(DashboardActivity a, String value) {
        a.checkBoxTextColor = value;
    }

    static String getCheckBoxTextColor(DashboardActivity a) {
        return a.checkBoxTextColor;
    }

    static void setCheckBoxTextSize(DashboardActivity a, int value) {
        a.checkBoxTextSize = value;
    }

    static int getCheckBoxTextSize(DashboardActivity a) {
        return a.checkBoxTextSize;
    }

    static void setCheckBoxTextStyle(DashboardActivity a, int value) {
        a.checkBoxTextStyle = value;
    }

    static int getCheckBoxTextStyle(DashboardActivity a) {
        return a.checkBoxTextStyle;
    }

    static void setHeaderTextColor(DashboardActivity a, String value) {
        a.headerTextColor = value;
    }

    static String getHeaderTextColor(DashboardActivity a) {
        return a.headerTextColor;
    }

    static void setHeaderTextSize(DashboardActivity a, int value) {
        a.headerTextSize = value;
    }

    static int getHeaderTextSize(DashboardActivity a) {
        return a.headerTextSize;
    }

    static void setHeaderTextStyle(DashboardActivity a, int value) {
        a.headerTextStyle = value;
    }

    static int getHeaderTextStyle(DashboardActivity a) {
        return a.headerTextStyle;
    }

    static void setBodyTextColor(DashboardActivity a, String value) {
        // Writes descriptionTextColor; the Body size and style accessors likewise write the
        // description fields.
        a.descriptionTextColor = value;
    }

    static String getBodyTextColor(DashboardActivity a) {
        return a.descriptionTextColor;
    }

    static void setBodyTextSize(DashboardActivity a, int value) {
        a.descriptionTextSize = value;
    }

    static int getBodyTextSize(DashboardActivity a) {
        return a.descriptionTextSize;
    }

    static void setBodyTextStyle(DashboardActivity a, int value) {
        a.descriptionTextStyle = value;
    }

    static int getBodyTextStyle(DashboardActivity a) {
        return a.descriptionTextStyle;
    }

    static void setLinkTextColor(DashboardActivity a, String value) {
        a.linkTextColor = value;
    }

    static String getLinkTextColor(DashboardActivity a) {
        return a.linkTextColor;
    }

    static void setLinkTextSize(DashboardActivity a, int value) {
        a.linkTextSize = value;
    }

    static int getLinkTextSize(DashboardActivity a) {
        return a.linkTextSize;
    }

    static void setLinkTextStyle(DashboardActivity a, int value) {
        a.linkTextStyle = value;
    }

    static int getLinkTextStyle(DashboardActivity a) {
        return a.linkTextStyle;
    }

    static void setSuccessBackgroundColor(DashboardActivity a, String value) {
        a.successBackgroundColor = value;
    }

    static String getSuccessBackgroundColor(DashboardActivity a) {
        return a.successBackgroundColor;
    }

    static void setSuccessTextColor(DashboardActivity a, String value) {
        a.successTextColor = value;
    }

    static String getSuccessTextColor(DashboardActivity a) {
        return a.successTextColor;
    }

    static void setFailureBackgroundColor(DashboardActivity a, String value) {
        a.failureBackgroundColor = value;
    }

    static String getFailureBackgroundColor(DashboardActivity a) {
        return a.failureBackgroundColor;
    }

    static void setFailureTextColor(DashboardActivity a, String value) {
        a.failureTextColor = value;
    }

    static String getFailureTextColor(DashboardActivity a) {
        return a.failureTextColor;
    }

    static void setSuspenseBackgroundColor(DashboardActivity a, String value) {
        a.suspenseBackgroundColor = value;
    }

    static String getSuspenseBackgroundColor(DashboardActivity a) {
        return a.suspenseBackgroundColor;
    }

    static void setSuspenseTextColor(DashboardActivity a, String value) {
        a.suspenseTextColor = value;
    }

    static String getSuspenseTextColor(DashboardActivity a) {
        return a.suspenseTextColor;
    }

    static void setRefundBackgroundColor(DashboardActivity a, String value) {
        a.refundBackgroundColor = value;
    }

    static String getRefundBackgroundColor(DashboardActivity a) {
        return a.refundBackgroundColor;
    }

    static void setRefundTextColor(DashboardActivity a, String value) {
        a.refundTextColor = value;
    }

    static String getRefundTextColor(DashboardActivity a) {
        return a.refundTextColor;
    }

    static void setPendingBackgroundColor(DashboardActivity a, String value) {
        a.pendingBackgroundColor = value;
    }

    static String getPendingBackgroundColor(DashboardActivity a) {
        return a.pendingBackgroundColor;
    }

    static void setPendingTextColor(DashboardActivity a, String value) {
        a.pendingTextColor = value;
    }

    static String getPendingTextColor(DashboardActivity a) {
        return a.pendingTextColor;
    }

    static void setCreditBackgroundColor(DashboardActivity a, String value) {
        a.creditBackgroundColor = value;
    }

    static String getCreditBackgroundColor(DashboardActivity a) {
        return a.creditBackgroundColor;
    }

    static void setCreditTextColor(DashboardActivity a, String value) {
        a.creditTextColor = value;
    }

    static String getCreditTextColor(DashboardActivity a) {
        return a.creditTextColor;
    }

    static void setDebitBackgroundColor(DashboardActivity a, String value) {
        a.debitBackgroundColor = value;
    }

    static String getDebitBackgroundColor(DashboardActivity a) {
        return a.debitBackgroundColor;
    }

    static void setDebitTextColor(DashboardActivity a, String value) {
        a.debitTextColor = value;
    }

    static String getDebitTextColor(DashboardActivity a) {
        return a.debitTextColor;
    }

    static void setNormalBalanceBackgroundColor(DashboardActivity a, String value) {
        // Background of the main balance view, set in onCreate.
        a.normalBalanceBackgroundColor = value;
    }

    static String getNormalBalanceBackgroundColor(DashboardActivity a) {
        return a.normalBalanceBackgroundColor;
    }

    static void setNormalBalanceTextColor(DashboardActivity a, String value) {
        a.normalBalanceTextColor = value;
    }

    static String getNormalBalanceTextColor(DashboardActivity a) {
        return a.normalBalanceTextColor;
    }

    static void setDmrBalanceBackgroundColor(DashboardActivity a, String value) {
        // Background of the DMR balance view, set in onCreate.
        a.dmrBalanceBackgroundColor = value;
    }

    static String getDmrBalanceBackgroundColor(DashboardActivity a) {
        return a.dmrBalanceBackgroundColor;
    }

    static void setDmrBalanceTextColor(DashboardActivity a, String value) {
        a.dmrBalanceTextColor = value;
    }

    static String getDmrBalanceTextColor(DashboardActivity a) {
        return a.dmrBalanceTextColor;
    }

    static void setReportBackgroundColor(DashboardActivity a, String value) {
        a.reportBackgroundColor = value;
    }

    static String getReportBackgroundColor(DashboardActivity a) {
        return a.reportBackgroundColor;
    }

    static void setReportActionBackgroundColor(DashboardActivity a, String value) {
        a.reportActionBackgroundColor = value;
    }

    static String getReportActionBackgroundColor(DashboardActivity a) {
        return a.reportActionBackgroundColor;
    }

    static void setSliderHeight(DashboardActivity a, int value) {
        // In dp; onCreate applies it only when it is above 0.
        a.sliderHeight = value;
    }

    static int getSliderHeight(DashboardActivity a) {
        return a.sliderHeight;
    }

    static void setNotificationTopic(DashboardActivity a, String value) {
        // Only stores the value; the subscription made in onCreate is not redone here.
        a.notificationTopic = value;
    }

    static String getNotificationTopic(DashboardActivity a) {
        return a.notificationTopic;
    }

    static void setNotificationIconUrl(DashboardActivity a, String value) {
        a.notificationIconUrl = value;
    }

    static String getNotificationIconUrl(DashboardActivity a) {
        return a.notificationIconUrl;
    }

    static void setWhatsAppNumber(DashboardActivity a, String value) {
        // Read on each WhatsApp tap, so the next tap uses it.
        a.whatsAppNumber = value;
    }

    static String getWhatsAppNumber(DashboardActivity a) {
        return a.whatsAppNumber;
    }

    static void setWhatsAppIconUrl(DashboardActivity a, String value) {
        // Loaded the next time onPrepareOptionsMenu runs, as are the contact, refresh and share
        // icon URLs.
        a.whatsAppIconUrl = value;
    }

    static String getWhatsAppIconUrl(DashboardActivity a) {
        return a.whatsAppIconUrl;
    }

    static void setContactIconUrl(DashboardActivity a, String value) {
        a.contactIconUrl = value;
    }

    static String getContactIconUrl(DashboardActivity a) {
        return a.contactIconUrl;
    }

    static void setRefreshIconUrl(DashboardActivity a, String value) {
        a.refreshIconUrl = value;
    }

    static String getRefreshIconUrl(DashboardActivity a) {
        return a.refreshIconUrl;
    }

    static void setUpiIconUrl(DashboardActivity a, String value) {
        a.upiIconUrl = value;
    }

    static String getUpiIconUrl(DashboardActivity a) {
        return a.upiIconUrl;
    }

    static void setPhoneBookIconUrl(DashboardActivity a, String value) {
        a.phoneBookIconUrl = value;
    }

    static String getPhoneBookIconUrl(DashboardActivity a) {
        return a.phoneBookIconUrl;
    }

    static void setDthCustomerInfoIconUrl(DashboardActivity a, String value) {
        a.dthCustomerInfoIconUrl = value;
    }

    static String getDthCustomerInfoIconUrl(DashboardActivity a) {
        return a.dthCustomerInfoIconUrl;
    }

    static void setPlanIconUrl(DashboardActivity a, String value) {
        a.planIconUrl = value;
    }

    static String getPlanIconUrl(DashboardActivity a) {
        return a.planIconUrl;
    }

    static void setBillIconUrl(DashboardActivity a, String value) {
        a.billIconUrl = value;
    }

    static String getBillIconUrl(DashboardActivity a) {
        return a.billIconUrl;
    }

    static void setFilterIconUrl(DashboardActivity a, String value) {
        a.filterIconUrl = value;
    }

    static String getFilterIconUrl(DashboardActivity a) {
        return a.filterIconUrl;
    }

    static void setCalendarIconUrl(DashboardActivity a, String value) {
        a.calendarIconUrl = value;
    }

    static String getCalendarIconUrl(DashboardActivity a) {
        return a.calendarIconUrl;
    }

    static void setUserSearchIconUrl(DashboardActivity a, String value) {
        a.userSearchIconUrl = value;
    }

    static String getUserSearchIconUrl(DashboardActivity a) {
        return a.userSearchIconUrl;
    }

    static void setHomeIconUrl(DashboardActivity a, String value) {
        a.homeIconUrl = value;
    }

    static String getHomeIconUrl(DashboardActivity a) {
        return a.homeIconUrl;
    }

    static void setCompliantIconUrl(DashboardActivity a, String value) {
        // Writes compliantIconUrl, which onCreate fills from complianceIconUrl.
        a.compliantIconUrl = value;
    }

    static String getCompliantIconUrl(DashboardActivity a) {
        return a.compliantIconUrl;
    }

    static void setExpandIconUrl(DashboardActivity a, String value) {
        a.expandIconUrl = value;
    }

    static String getExpandIconUrl(DashboardActivity a) {
        return a.expandIconUrl;
    }

    static void setShareIconUrl(DashboardActivity a, String value) {
        a.shareIconUrl = value;
    }

    static String getShareIconUrl(DashboardActivity a) {
        return a.shareIconUrl;
    }

    static void setAddIconUrl(DashboardActivity a, String value) {
        a.addIconUrl = value;
    }

    static String getAddIconUrl(DashboardActivity a) {
        return a.addIconUrl;
    }

    static void setEditIconUrl(DashboardActivity a, String value) {
        a.editIconUrl = value;
    }

    static String getEditIconUrl(DashboardActivity a) {
        return a.editIconUrl;
    }

    static void setDeleteIconUrl(DashboardActivity a, String value) {
        a.deleteIconUrl = value;
    }

    static String getDeleteIconUrl(DashboardActivity a) {
        return a.deleteIconUrl;
    }

    static void setCloseIconUrl(DashboardActivity a, String value) {
        // closeIconUrl is also a public field, so it can be read without this getter.
        a.closeIconUrl = value;
    }

    static String getCloseIconUrl(DashboardActivity a) {
        return a.closeIconUrl;
    }

    static void setCancelIconUrl(DashboardActivity a, String value) {
        a.cancelIconUrl = value;
    }

    static String getCancelIconUrl(DashboardActivity a) {
        return a.cancelIconUrl;
    }

    static void setNavigationIconUrl(DashboardActivity a, String value) {
        a.navigationIconUrl = value;
    }

    static String getNavigationIconUrl(DashboardActivity a) {
        return a.navigationIconUrl;
    }

    static void setCollapseIconUrl(DashboardActivity a, String value) {
        a.collapseIconUrl = value;
    }

    static String getCollapseIconUrl(DashboardActivity a) {
        return a.collapseIconUrl;
    }

    static void setStatusFetchTimeInterval(DashboardActivity a, int value) {
        // An int like the sizes; it stays 0 when no settings row was read.
        a.statusFetchTimeInterval = value;
    }

    static int getStatusFetchTimeInterval(DashboardActivity a) {
        return a.statusFetchTimeInterval;
    }

    static void setContactInfoBackgroundColor(DashboardActivity a, String value) {
        a.contactInfoBackgroundColor = value;
    }

    static String getContactInfoBackgroundColor(DashboardActivity a) {
        return a.contactInfoBackgroundColor;
    }

    static void setCustomerCareNumber(DashboardActivity a, String value) {
        a.customerCareNumber = value;
    }

    static String getCustomerCareNumber(DashboardActivity a) {
        return a.customerCareNumber;
    }

    static void setCustomerCareIconUrl(DashboardActivity a, String value) {
        a.customerCareIconUrl = value;
    }

    static String getCustomerCareIconUrl(DashboardActivity a) {
        return a.customerCareIconUrl;
    }

    static void setEmailAddress(DashboardActivity a, String value) {
        a.emailAddress = value;
    }

    static String getEmailAddress(DashboardActivity a) {
        return a.emailAddress;
    }

    static void setEmailIconUrl(DashboardActivity a, String value) {
        a.emailIconUrl = value;
    }

    static String getEmailIconUrl(DashboardActivity a) {
        return a.emailIconUrl;
    }

    static void setWebAddress(DashboardActivity a, String value) {
        a.webAddress = value;
    }

    static String getWebAddress(DashboardActivity a) {
        return a.webAddress;
    }

    static void setWebIconUrl(DashboardActivity a, String value) {
        // Like the other setters, it only stores the value; nothing is restyled or saved by this
        // call.
        a.webIconUrl = value;
    }

    static String getWebIconUrl(DashboardActivity a) {
        return a.webIconUrl;
    }
}
