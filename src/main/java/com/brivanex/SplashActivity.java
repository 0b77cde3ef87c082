/*
 * Fetches the app's colours, sizes, icon addresses and contact details from the server at launch.
 * onCreate shows the splash layout, gets the ThemeViewModel and queues one VersionRequest to the
 * domain_name resource plus Android/AppSetting, with a single SplashSettingsHandler in both
 * callback slots. Nothing else runs here until the reply comes back. The handler holds this
 * activity and works through package-private static accessors, which read and write a flat set of
 * private fields, one per setting.
 */
package com.brivanex;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.android.volley.DefaultRetryPolicy;

/**
 * The launcher. Posts the settings request (VersionRequest); SplashSettingsHandler keeps each value
 * of the reply here through the accessors below, stores them as the settings row and opens
 * MainActivity.
 */
public class SplashActivity extends AppCompatActivity {

    /**
     * Set to this in onCreate. It is null until then.
     */
    public SplashActivity selfRef;

    /**
     * Filled in onCreate before the request is queued, so the handler can reach it through
     * getAppHolder once the reply arrives.
     */
    private ThemeViewModel appHolder;

    /**
     * Each private field below starts at the Java default, null for a String and 0 for an int,
     * until SplashSettingsHandler calls its setter.
     */
    private String appLink;
    private String appName;
    private String themesName;
    /**
     * These are the image addresses and background colours for the launch page, the dashboard and
     * the other pages.
     */
    private String logoURL;
    private String backgroundImageURL;
    private String backgroundColor;
    private String dashboardPageBackgroundImageURL;
    private String dashboardPageBackgroundColor;
    private String otherPageBackgroundImageURL;
    private String otherPageBackgroundColor;
    /**
     * The settings row's fields of these names become ReportScreen's primaryColor and titleColor.
     * primaryColor goes through Color.parseColor, and titleColor goes into the title's font tag.
     */
    private String titleBarBackgroundColor;
    private String titleBarTextColor;
    /**
     * Title bar size and style are plain ints, so they read 0 until set.
     */
    private int titleBarTextSize;
    private int titleBarTextStyle;
    /**
     * Footer group: background colour, text colour, size and style.
     */
    private String footerBackgroundColor;
    private String footerTextColor;
    private int footerTextSize;
    private int footerTextStyle;
    private String statusBarBackgroundColor;
    /**
     * Each of the submit, cancel and other button groups has five values: background colour, text
     * colour, text size, text style and corner radius.
     */
    private String submitButtonBackgroundColor;
    private String submitButtonTextColor;
    private int submitButtonTextSize;
    private int submitButtonTextStyle;
    private int submitButtonCornerRadius;
    private String cancelButtonBackgroundColor;
    private String cancelButtonTextColor;
    private int cancelButtonTextSize;
    private int cancelButtonTextStyle;
    private int cancelButtonCornerRadius;
    private String otherButtonBackgroundColor;
    private String otherButtonTextColor;
    private int otherButtonTextSize;
    private int otherButtonTextStyle;
    private int otherButtonCornerRadius;
    /**
     * User info group: one background colour, plus colour, size and style for its header and for
     * its body text.
     */
    private String userInfoBackgroundColor;
    private String userInfoHeaderTextColor;
    private int userInfoHeaderTextSize;
    private int userInfoHeaderTextStyle;
    private String userInfoBodyTextColor;
    private int userInfoBodyTextSize;
    private int userInfoBodyTextStyle;
    /**
     * Notification and menu groups each have a background colour plus text colour, size and style.
     */
    private String notificationBackgroundColor;
    private String notificationTextColor;
    private int notificationTextSize;
    private int notificationTextStyle;
    private String menuBackgroundColor;
    private String menuTextColor;
    private int menuTextSize;
    private int menuTextStyle;
    /**
     * Text boxes and check boxes each have a normal and an active colour. The text box also has
     * text colour, size, style and corner radius.
     */
    private String textBoxNormalColor;
    private String textBoxActiveColor;
    private String checkBoxNormalColor;
    private String checkBoxActiveColor;
    private String progressBarColor;
    private String textBoxTextColor;
    private int textBoxTextSize;
    private int textBoxTextStyle;
    private int textBoxCornerRadius;
    /**
     * The settings row's labelTextColor, labelTextSize and labelTextStyle become ReportScreen's
     * labelColor, labelSize and labelStyle, which SalesOrderReportViewHolder2 applies to every
     * label.
     */
    private String labelTextColor;
    private int labelTextSize;
    private int labelTextStyle;
    private String checkBoxTextColor;
    private int checkBoxTextSize;
    private int checkBoxTextStyle;
    /**
     * Header, body and link text each have colour, size and style.
     */
    private String headerTextColor;
    private int headerTextSize;
    private int headerTextStyle;
    /**
     * The settings row's body text values become ReportScreen's valueColor, valueSize and
     * valueStyle, used for every value view in the sales order rows.
     */
    private String bodyTextColor;
    private int bodyTextSize;
    private int bodyTextStyle;
    private String linkTextColor;
    private int linkTextSize;
    private int linkTextStyle;
    /**
     * These come in pairs of background and text colour. SalesOrderReportActivity uses the
     * settings row's success, failure, refund and pending pairs as its delivered, cancelled,
     * shipped and default pairs; the suspense pair is not read there.
     */
    private String successBackgroundColor;
    private String successTextColor;
    private String failureBackgroundColor;
    private String failureTextColor;
    private String suspenseBackgroundColor;
    private String suspenseTextColor;
    private String refundBackgroundColor;
    private String refundTextColor;
    private String pendingBackgroundColor;
    private String pendingTextColor;
    /**
     * Credit, debit and the two balance kinds are background and text colour pairs as well.
     */
    private String creditBackgroundColor;
    private String creditTextColor;
    private String debitBackgroundColor;
    private String debitTextColor;
    private String normalBalanceBackgroundColor;
    private String normalBalanceTextColor;
    private String dMRBalanceBackgroundColor;
    private String dMRBalanceTextColor;
    /**
     * SalesOrderReportActivity copies the settings row's reportBackgroundColor into
     * secondaryColor.
     */
    private String reportBackgroundColor;
    private String reportActionBackgroundColor;
    /**
     * sliderHeight is an int with no unit shown in this code; it reads 0 until set.
     */
    private int sliderHeight;
    private String notificationTopic;
    /**
     * These are icon addresses, stored as strings. ReportScreen reads the settings row's
     * shareIconUrl, complianceIconUrl and expandIconUrl, whose names are spelled differently from
     * the fields here.
     */
    private String notificationIconURL;
    private String whatsAppNumber;
    private String whatsAppIconURL;
    private String contactIconURL;
    private String refreshIconURL;
    private String uPIIconURL;
    private String phoneBookIconURL;
    private String dTHCustomerInfoIconURL;
    private String planIconURL;
    private String billIconURL;
    private String filterIconURL;
    private String calendarIconURL;
    private String userSearchIconURL;
    private String homeIconURL;
    private String compliantIconURL;
    private String expandIconURL;
    private String shareIconURL;
    private String addIconURL;
    private String editIconURL;
    private String deleteIconURL;
    private String closeIconURL;
    private String cancelIconURL;
    private String navigationIconURL;
    private String collapseIconURL;
    /**
     * This is an int whose unit is not shown in this code. It reads 0 until the handler sets it.
     */
    private int statusFetchTimeInterval;
    /**
     * The contact group holds one background colour, plus a value and an icon address each for
     * customer care, email and web.
     */
    private String contactInfoBackgroundColor;
    private String customerCareNumber;
    private String customerCareIconURL;
    private String emailAddress;
    private String emailIconURL;
    private String webAddress;
    private String webIconURL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, as every AppCompatActivity requires, before
        // setContentView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        selfRef = this;
        // The view model is obtained before the request is queued. The Volley reply is delivered
        // later, so the handler always finds appHolder already set.
        appHolder = new ViewModelProvider(this).get(ThemeViewModel.class);
        // The same handler object goes in both callback slots of the request.
        SplashSettingsHandler handler = new SplashSettingsHandler(this);
        // The endpoint is the domain_name string resource followed by Android/AppSetting, so
        // domain_name must end with a path separator.
        VersionRequest request = new VersionRequest(this, getString(R.string.domain_name) + "Android/AppSetting", handler, handler);
        // This timeout is 30 s, with Volley's default retry count and backoff multiplier, the same
        // policy ReportScreen.send uses.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyCloudValues.requestQueue(this).add(request);
    }

    /**
     * This has no setter: appHolder is set only by onCreate, and it returns null if called before
     * that.
     */
    static ThemeViewModel getAppHolder(SplashActivity a) { return a.appHolder; }

    /**
     * Each settings field has one static getter and one static setter that take the activity as
     * their first argument. They are package-private, so only classes in com.brivanex can call
     * them. Setters store the value exactly as given, with no check, so a null string stays null.
     */
    static String getAppLink(SplashActivity a) { return a.appLink; }
    static void setAppLink(SplashActivity a, String v) { a.appLink = v; }
    static String getAppName(SplashActivity a) { return a.appName; }
    static void setAppName(SplashActivity a, String v) { a.appName = v; }
    static String getThemesName(SplashActivity a) { return a.themesName; }
    static void setThemesName(SplashActivity a, String v) { a.themesName = v; }
    static String getLogoURL(SplashActivity a) { return a.logoURL; }
    static void setLogoURL(SplashActivity a, String v) { a.logoURL = v; }
    static String getBackgroundImageURL(SplashActivity a) { return a.backgroundImageURL; }
    static void setBackgroundImageURL(SplashActivity a, String v) { a.backgroundImageURL = v; }
    static String getBackgroundColor(SplashActivity a) { return a.backgroundColor; }
    static void setBackgroundColor(SplashActivity a, String v) { a.backgroundColor = v; }
    static String getDashboardPageBackgroundImageURL(SplashActivity a) { return a.dashboardPageBackgroundImageURL; }
    static void setDashboardPageBackgroundImageURL(SplashActivity a, String v) { a.dashboardPageBackgroundImageURL = v; }
    static String getDashboardPageBackgroundColor(SplashActivity a) { return a.dashboardPageBackgroundColor; }
    static void setDashboardPageBackgroundColor(SplashActivity a, String v) { a.dashboardPageBackgroundColor = v; }
    static String getOtherPageBackgroundImageURL(SplashActivity a) { return a.otherPageBackgroundImageURL; }
    static void setOtherPageBackgroundImageURL(SplashActivity a, String v) { a.otherPageBackgroundImageURL = v; }
    static String getOtherPageBackgroundColor(SplashActivity a) { return a.otherPageBackgroundColor; }
    static void setOtherPageBackgroundColor(SplashActivity a, String v) { a.otherPageBackgroundColor = v; }
    static String getTitleBarBackgroundColor(SplashActivity a) { return a.titleBarBackgroundColor; }
    static void setTitleBarBackgroundColor(SplashActivity a, String v) { a.titleBarBackgroundColor = v; }
    static String getTitleBarTextColor(SplashActivity a) { return a.titleBarTextColor; }
    static void setTitleBarTextColor(SplashActivity a, String v) { a.titleBarTextColor = v; }
    /**
     * The int getters return 0 for any setting whose setter has not been called yet, since that is
     * the field's default.
     */
    static int getTitleBarTextSize(SplashActivity a) { return a.titleBarTextSize; }
    static void setTitleBarTextSize(SplashActivity a, int v) { a.titleBarTextSize = v; }
    static int getTitleBarTextStyle(SplashActivity a) { return a.titleBarTextStyle; }
    static void setTitleBarTextStyle(SplashActivity a, int v) { a.titleBarTextStyle = v; }
    static String getFooterBackgroundColor(SplashActivity a) { return a.footerBackgroundColor; }
    static void setFooterBackgroundColor(SplashActivity a, String v) { a.footerBackgroundColor = v; }
    static String getFooterTextColor(SplashActivity a) { return a.footerTextColor; }
    static void setFooterTextColor(SplashActivity a, String v) { a.footerTextColor = v; }
    static int getFooterTextSize(SplashActivity a) { return a.footerTextSize; }
    static void setFooterTextSize(SplashActivity a, int v) { a.footerTextSize = v; }
    static int getFooterTextStyle(SplashActivity a) { return a.footerTextStyle; }
    static void setFooterTextStyle(SplashActivity a, int v) { a.footerTextStyle = v; }
    static String getStatusBarBackgroundColor(SplashActivity a) { return a.statusBarBackgroundColor; }
    static void setStatusBarBackgroundColor(SplashActivity a, String v) { a.statusBarBackgroundColor = v; }
    static String getSubmitButtonBackgroundColor(SplashActivity a) { return a.submitButtonBackgroundColor; }
    static void setSubmitButtonBackgroundColor(SplashActivity a, String v) { a.submitButtonBackgroundColor = v; }
    static String getSubmitButtonTextColor(SplashActivity a) { return a.submitButtonTextColor; }
    static void setSubmitButtonTextColor(SplashActivity a, String v) { a.submitButtonTextColor = v; }
    static int getSubmitButtonTextSize(SplashActivity a) { return a.submitButtonTextSize; }
    static void setSubmitButtonTextSize(SplashActivity a, int v) { a.submitButtonTextSize = v; }
    static int getSubmitButtonTextStyle(SplashActivity a) { return a.submitButtonTextStyle; }
    static void setSubmitButtonTextStyle(SplashActivity a, int v) { a.submitButtonTextStyle = v; }
    /**
     * The corner radius accessors hold plain ints; no unit is applied here.
     */
    static int getSubmitButtonCornerRadius(SplashActivity a) { return a.submitButtonCornerRadius; }
    static void setSubmitButtonCornerRadius(SplashActivity a, int v) { a.submitButtonCornerRadius = v; }
    static String getCancelButtonBackgroundColor(SplashActivity a) { return a.cancelButtonBackgroundColor; }
    static void setCancelButtonBackgroundColor(SplashActivity a, String v) { a.cancelButtonBackgroundColor = v; }
    static String getCancelButtonTextColor(SplashActivity a) { return a.cancelButtonTextColor; }
    static void setCancelButtonTextColor(SplashActivity a, String v) { a.cancelButtonTextColor = v; }
    static int getCancelButtonTextSize(SplashActivity a) { return a.cancelButtonTextSize; }
    static void setCancelButtonTextSize(SplashActivity a, int v) { a.cancelButtonTextSize = v; }
    static int getCancelButtonTextStyle(SplashActivity a) { return a.cancelButtonTextStyle; }
    static void setCancelButtonTextStyle(SplashActivity a, int v) { a.cancelButtonTextStyle = v; }
    static int getCancelButtonCornerRadius(SplashActivity a) { return a.cancelButtonCornerRadius; }
    static void setCancelButtonCornerRadius(SplashActivity a, int v) { a.cancelButtonCornerRadius = v; }
    static String getOtherButtonBackgroundColor(SplashActivity a) { return a.otherButtonBackgroundColor; }
    static void setOtherButtonBackgroundColor(SplashActivity a, String v) { a.otherButtonBackgroundColor = v; }
    static String getOtherButtonTextColor(SplashActivity a) { return a.otherButtonTextColor; }
    static void setOtherButtonTextColor(SplashActivity a, String v) { a.otherButtonTextColor = v; }
    static int getOtherButtonTextSize(SplashActivity a) { return a.otherButtonTextSize; }
    static void setOtherButtonTextSize(SplashActivity a, int v) { a.otherButtonTextSize = v; }
    static int getOtherButtonTextStyle(SplashActivity a) { return a.otherButtonTextStyle; }
    static void setOtherButtonTextStyle(SplashActivity a, int v) { a.otherButtonTextStyle = v; }
    static int getOtherButtonCornerRadius(SplashActivity a) { return a.otherButtonCornerRadius; }
    static void setOtherButtonCornerRadius(SplashActivity a, int v) { a.otherButtonCornerRadius = v; }
    static String getUserInfoBackgroundColor(SplashActivity a) { return a.userInfoBackgroundColor; }
    static void setUserInfoBackgroundColor(SplashActivity a, String v) { a.userInfoBackgroundColor = v; }
    static String getUserInfoHeaderTextColor(SplashActivity a) { return a.userInfoHeaderTextColor; }
    static void setUserInfoHeaderTextColor(SplashActivity a, String v) { a.userInfoHeaderTextColor = v; }
    static int getUserInfoHeaderTextSize(SplashActivity a) { return a.userInfoHeaderTextSize; }
    static void setUserInfoHeaderTextSize(SplashActivity a, int v) { a.userInfoHeaderTextSize = v; }
    static int getUserInfoHeaderTextStyle(SplashActivity a) { return a.userInfoHeaderTextStyle; }
    static void setUserInfoHeaderTextStyle(SplashActivity a, int v) { a.userInfoHeaderTextStyle = v; }
    static String getUserInfoBodyTextColor(SplashActivity a) { return a.userInfoBodyTextColor; }
    static void setUserInfoBodyTextColor(SplashActivity a, String v) { a.userInfoBodyTextColor = v; }
    static int getUserInfoBodyTextSize(SplashActivity a) { return a.userInfoBodyTextSize; }
    static void setUserInfoBodyTextSize(SplashActivity a, int v) { a.userInfoBodyTextSize = v; }
    static int getUserInfoBodyTextStyle(SplashActivity a) { return a.userInfoBodyTextStyle; }
    static void setUserInfoBodyTextStyle(SplashActivity a, int v) { a.userInfoBodyTextStyle = v; }
    static String getNotificationBackgroundColor(SplashActivity a) { return a.notificationBackgroundColor; }
    static void setNotificationBackgroundColor(SplashActivity a, String v) { a.notificationBackgroundColor = v; }
    static String getNotificationTextColor(SplashActivity a) { return a.notificationTextColor; }
    static void setNotificationTextColor(SplashActivity a, String v) { a.notificationTextColor = v; }
    static int getNotificationTextSize(SplashActivity a) { return a.notificationTextSize; }
    static void setNotificationTextSize(SplashActivity a, int v) { a.notificationTextSize = v; }
    static int getNotificationTextStyle(SplashActivity a) { return a.notificationTextStyle; }
    static void setNotificationTextStyle(SplashActivity a, int v) { a.notificationTextStyle = v; }
    static String getMenuBackgroundColor(SplashActivity a) { return a.menuBackgroundColor; }
    static void setMenuBackgroundColor(SplashActivity a, String v) { a.menuBackgroundColor = v; }
    static String getMenuTextColor(SplashActivity a) { return a.menuTextColor; }
    static void setMenuTextColor(SplashActivity a, String v) { a.menuTextColor = v; }
    static int getMenuTextSize(SplashActivity a) { return a.menuTextSize; }
    static void setMenuTextSize(SplashActivity a, int v) { a.menuTextSize = v; }
    static int getMenuTextStyle(SplashActivity a) { return a.menuTextStyle; }
    static void setMenuTextStyle(SplashActivity a, int v) { a.menuTextStyle = v; }
    static String getTextBoxNormalColor(SplashActivity a) { return a.textBoxNormalColor; }
    static void setTextBoxNormalColor(SplashActivity a, String v) { a.textBoxNormalColor = v; }
    static String getTextBoxActiveColor(SplashActivity a) { return a.textBoxActiveColor; }
    static void setTextBoxActiveColor(SplashActivity a, String v) { a.textBoxActiveColor = v; }
    static String getCheckBoxNormalColor(SplashActivity a) { return a.checkBoxNormalColor; }
    static void setCheckBoxNormalColor(SplashActivity a, String v) { a.checkBoxNormalColor = v; }
    static String getCheckBoxActiveColor(SplashActivity a) { return a.checkBoxActiveColor; }
    static void setCheckBoxActiveColor(SplashActivity a, String v) { a.checkBoxActiveColor = v; }
    static String getProgressBarColor(SplashActivity a) { return a.progressBarColor; }
    static void setProgressBarColor(SplashActivity a, String v) { a.progressBarColor = v; }
    static String getTextBoxTextColor(SplashActivity a) { return a.textBoxTextColor; }
    static void setTextBoxTextColor(SplashActivity a, String v) { a.textBoxTextColor = v; }
    static int getTextBoxTextSize(SplashActivity a) { return a.textBoxTextSize; }
    static void setTextBoxTextSize(SplashActivity a, int v) { a.textBoxTextSize = v; }
    static int getTextBoxTextStyle(SplashActivity a) { return a.textBoxTextStyle; }
    static void setTextBoxTextStyle(SplashActivity a, int v) { a.textBoxTextStyle = v; }
    static int getTextBoxCornerRadius(SplashActivity a) { return a.textBoxCornerRadius; }
    static void setTextBoxCornerRadius(SplashActivity a, int v) { a.textBoxCornerRadius = v; }
    /**
     * These label accessors feed the settings row that ReportScreen later reads for labelColor,
     * labelSize and labelStyle.
     */
    static String getLabelTextColor(SplashActivity a) { return a.labelTextColor; }
    static void setLabelTextColor(SplashActivity a, String v) { a.labelTextColor = v; }
    static int getLabelTextSize(SplashActivity a) { return a.labelTextSize; }
    static void setLabelTextSize(SplashActivity a, int v) { a.labelTextSize = v; }
    static int getLabelTextStyle(SplashActivity a) { return a.labelTextStyle; }
    static void setLabelTextStyle(SplashActivity a, int v) { a.labelTextStyle = v; }
    static String getCheckBoxTextColor(SplashActivity a) { return a.checkBoxTextColor; }
    static void setCheckBoxTextColor(SplashActivity a, String v) { a.checkBoxTextColor = v; }
    static int getCheckBoxTextSize(SplashActivity a) { return a.checkBoxTextSize; }
    static void setCheckBoxTextSize(SplashActivity a, int v) { a.checkBoxTextSize = v; }
    static int getCheckBoxTextStyle(SplashActivity a) { return a.checkBoxTextStyle; }
    static void setCheckBoxTextStyle(SplashActivity a, int v) { a.checkBoxTextStyle = v; }
    static String getHeaderTextColor(SplashActivity a) { return a.headerTextColor; }
    static void setHeaderTextColor(SplashActivity a, String v) { a.headerTextColor = v; }
    static int getHeaderTextSize(SplashActivity a) { return a.headerTextSize; }
    static void setHeaderTextSize(SplashActivity a, int v) { a.headerTextSize = v; }
    static int getHeaderTextStyle(SplashActivity a) { return a.headerTextStyle; }
    static void setHeaderTextStyle(SplashActivity a, int v) { a.headerTextStyle = v; }
    /**
     * These body text accessors feed the row values that ReportScreen copies into valueColor,
     * valueSize and valueStyle.
     */
    static String getBodyTextColor(SplashActivity a) { return a.bodyTextColor; }
    static void setBodyTextColor(SplashActivity a, String v) { a.bodyTextColor = v; }
    static int getBodyTextSize(SplashActivity a) { return a.bodyTextSize; }
    static void setBodyTextSize(SplashActivity a, int v) { a.bodyTextSize = v; }
    static int getBodyTextStyle(SplashActivity a) { return a.bodyTextStyle; }
    static void setBodyTextStyle(SplashActivity a, int v) { a.bodyTextStyle = v; }
    static String getLinkTextColor(SplashActivity a) { return a.linkTextColor; }
    static void setLinkTextColor(SplashActivity a, String v) { a.linkTextColor = v; }
    static int getLinkTextSize(SplashActivity a) { return a.linkTextSize; }
    static void setLinkTextSize(SplashActivity a, int v) { a.linkTextSize = v; }
    static int getLinkTextStyle(SplashActivity a) { return a.linkTextStyle; }
    static void setLinkTextStyle(SplashActivity a, int v) { a.linkTextStyle = v; }
    /**
     * The status colour accessors come in background and text pairs. A getter called before its
     * setter returns null.
     */
    static String getSuccessBackgroundColor(SplashActivity a) { return a.successBackgroundColor; }
    static void setSuccessBackgroundColor(SplashActivity a, String v) { a.successBackgroundColor = v; }
    static String getSuccessTextColor(SplashActivity a) { return a.successTextColor; }
    static void setSuccessTextColor(SplashActivity a, String v) { a.successTextColor = v; }
    static String getFailureBackgroundColor(SplashActivity a) { return a.failureBackgroundColor; }
    static void setFailureBackgroundColor(SplashActivity a, String v) { a.failureBackgroundColor = v; }
    static String getFailureTextColor(SplashActivity a) { return a.failureTextColor; }
    static void setFailureTextColor(SplashActivity a, String v) { a.failureTextColor = v; }
    static String getSuspenseBackgroundColor(SplashActivity a) { return a.suspenseBackgroundColor; }
    static void setSuspenseBackgroundColor(SplashActivity a, String v) { a.suspenseBackgroundColor = v; }
    static String getSuspenseTextColor(SplashActivity a) { return a.suspenseTextColor; }
    static void setSuspenseTextColor(SplashActivity a, String v) { a.suspenseTextColor = v; }
    static String getRefundBackgroundColor(SplashActivity a) { return a.refundBackgroundColor; }
    static void setRefundBackgroundColor(SplashActivity a, String v) { a.refundBackgroundColor = v; }
    static String getRefundTextColor(SplashActivity a) { return a.refundTextColor; }
    static void setRefundTextColor(SplashActivity a, String v) { a.refundTextColor = v; }
    static String getPendingBackgroundColor(SplashActivity a) { return a.pendingBackgroundColor; }
    static void setPendingBackgroundColor(SplashActivity a, String v) { a.pendingBackgroundColor = v; }
    static String getPendingTextColor(SplashActivity a) { return a.pendingTextColor; }
    static void setPendingTextColor(SplashActivity a, String v) { a.pendingTextColor = v; }
    static String getCreditBackgroundColor(SplashActivity a) { return a.creditBackgroundColor; }
    static void setCreditBackgroundColor(SplashActivity a, String v) { a.creditBackgroundColor = v; }
    static String getCreditTextColor(SplashActivity a) { return a.creditTextColor; }
    static void setCreditTextColor(SplashActivity a, String v) { a.creditTextColor = v; }
    static String getDebitBackgroundColor(SplashActivity a) { return a.debitBackgroundColor; }
    static void setDebitBackgroundColor(SplashActivity a, String v) { a.debitBackgroundColor = v; }
    static String getDebitTextColor(SplashActivity a) { return a.debitTextColor; }
    static void setDebitTextColor(SplashActivity a, String v) { a.debitTextColor = v; }
    static String getNormalBalanceBackgroundColor(SplashActivity a) { return a.normalBalanceBackgroundColor; }
    static void setNormalBalanceBackgroundColor(SplashActivity a, String v) { a.normalBalanceBackgroundColor = v; }
    static String getNormalBalanceTextColor(SplashActivity a) { return a.normalBalanceTextColor; }
    static void setNormalBalanceTextColor(SplashActivity a, String v) { a.normalBalanceTextColor = v; }
    static String getDMRBalanceBackgroundColor(SplashActivity a) { return a.dMRBalanceBackgroundColor; }
    static void setDMRBalanceBackgroundColor(SplashActivity a, String v) { a.dMRBalanceBackgroundColor = v; }
    static String getDMRBalanceTextColor(SplashActivity a) { return a.dMRBalanceTextColor; }
    static void setDMRBalanceTextColor(SplashActivity a, String v) { a.dMRBalanceTextColor = v; }
    /**
     * reportBackgroundColor ends up as SalesOrderReportActivity's secondaryColor by way of the
     * settings row.
     */
    static String getReportBackgroundColor(SplashActivity a) { return a.reportBackgroundColor; }
    static void setReportBackgroundColor(SplashActivity a, String v) { a.reportBackgroundColor = v; }
    static String getReportActionBackgroundColor(SplashActivity a) { return a.reportActionBackgroundColor; }
    static void setReportActionBackgroundColor(SplashActivity a, String v) { a.reportActionBackgroundColor = v; }
    static int getSliderHeight(SplashActivity a) { return a.sliderHeight; }
    static void setSliderHeight(SplashActivity a, int v) { a.sliderHeight = v; }
    static String getNotificationTopic(SplashActivity a) { return a.notificationTopic; }
    static void setNotificationTopic(SplashActivity a, String v) { a.notificationTopic = v; }
    static String getNotificationIconURL(SplashActivity a) { return a.notificationIconURL; }
    static void setNotificationIconURL(SplashActivity a, String v) { a.notificationIconURL = v; }
    static String getWhatsAppNumber(SplashActivity a) { return a.whatsAppNumber; }
    static void setWhatsAppNumber(SplashActivity a, String v) { a.whatsAppNumber = v; }
    static String getWhatsAppIconURL(SplashActivity a) { return a.whatsAppIconURL; }
    static void setWhatsAppIconURL(SplashActivity a, String v) { a.whatsAppIconURL = v; }
    static String getContactIconURL(SplashActivity a) { return a.contactIconURL; }
    static void setContactIconURL(SplashActivity a, String v) { a.contactIconURL = v; }
    static String getRefreshIconURL(SplashActivity a) { return a.refreshIconURL; }
    static void setRefreshIconURL(SplashActivity a, String v) { a.refreshIconURL = v; }
    static String getUPIIconURL(SplashActivity a) { return a.uPIIconURL; }
    static void setUPIIconURL(SplashActivity a, String v) { a.uPIIconURL = v; }
    static String getPhoneBookIconURL(SplashActivity a) { return a.phoneBookIconURL; }
    static void setPhoneBookIconURL(SplashActivity a, String v) { a.phoneBookIconURL = v; }
    static String getDTHCustomerInfoIconURL(SplashActivity a) { return a.dTHCustomerInfoIconURL; }
    static void setDTHCustomerInfoIconURL(SplashActivity a, String v) { a.dTHCustomerInfoIconURL = v; }
    static String getPlanIconURL(SplashActivity a) { return a.planIconURL; }
    static void setPlanIconURL(SplashActivity a, String v) { a.planIconURL = v; }
    static String getBillIconURL(SplashActivity a) { return a.billIconURL; }
    static void setBillIconURL(SplashActivity a, String v) { a.billIconURL = v; }
    static String getFilterIconURL(SplashActivity a) { return a.filterIconURL; }
    static void setFilterIconURL(SplashActivity a, String v) { a.filterIconURL = v; }
    static String getCalendarIconURL(SplashActivity a) { return a.calendarIconURL; }
    static void setCalendarIconURL(SplashActivity a, String v) { a.calendarIconURL = v; }
    static String getUserSearchIconURL(SplashActivity a) { return a.userSearchIconURL; }
    static void setUserSearchIconURL(SplashActivity a, String v) { a.userSearchIconURL = v; }
    static String getHomeIconURL(SplashActivity a) { return a.homeIconURL; }
    static void setHomeIconURL(SplashActivity a, String v) { a.homeIconURL = v; }
    static String getCompliantIconURL(SplashActivity a) { return a.compliantIconURL; }
    static void setCompliantIconURL(SplashActivity a, String v) { a.compliantIconURL = v; }
    static String getExpandIconURL(SplashActivity a) { return a.expandIconURL; }
    static void setExpandIconURL(SplashActivity a, String v) { a.expandIconURL = v; }
    static String getShareIconURL(SplashActivity a) { return a.shareIconURL; }
    static void setShareIconURL(SplashActivity a, String v) { a.shareIconURL = v; }
    static String getAddIconURL(SplashActivity a) { return a.addIconURL; }
    static void setAddIconURL(SplashActivity a, String v) { a.addIconURL = v; }
    static String getEditIconURL(SplashActivity a) { return a.editIconURL; }
    static void setEditIconURL(SplashActivity a, String v) { a.editIconURL = v; }
    static String getDeleteIconURL(SplashActivity a) { return a.deleteIconURL; }
    static void setDeleteIconURL(SplashActivity a, String v) { a.deleteIconURL = v; }
    static String getCloseIconURL(SplashActivity a) { return a.closeIconURL; }
    static void setCloseIconURL(SplashActivity a, String v) { a.closeIconURL = v; }
    static String getCancelIconURL(SplashActivity a) { return a.cancelIconURL; }
    static void setCancelIconURL(SplashActivity a, String v) { a.cancelIconURL = v; }
    static String getNavigationIconURL(SplashActivity a) { return a.navigationIconURL; }
    static void setNavigationIconURL(SplashActivity a, String v) { a.navigationIconURL = v; }
    static String getCollapseIconURL(SplashActivity a) { return a.collapseIconURL; }
    static void setCollapseIconURL(SplashActivity a, String v) { a.collapseIconURL = v; }
    /**
     * This int accessor has no range check, so zero or a negative value is stored as given.
     */
    static int getStatusFetchTimeInterval(SplashActivity a) { return a.statusFetchTimeInterval; }
    static void setStatusFetchTimeInterval(SplashActivity a, int v) { a.statusFetchTimeInterval = v; }
    static String getContactInfoBackgroundColor(SplashActivity a) { return a.contactInfoBackgroundColor; }
    static void setContactInfoBackgroundColor(SplashActivity a, String v) { a.contactInfoBackgroundColor = v; }
    static String getCustomerCareNumber(SplashActivity a) { return a.customerCareNumber; }
    static void setCustomerCareNumber(SplashActivity a, String v) { a.customerCareNumber = v; }
    static String getCustomerCareIconURL(SplashActivity a) { return a.customerCareIconURL; }
    static void setCustomerCareIconURL(SplashActivity a, String v) { a.customerCareIconURL = v; }
    static String getEmailAddress(SplashActivity a) { return a.emailAddress; }
    static void setEmailAddress(SplashActivity a, String v) { a.emailAddress = v; }
    static String getEmailIconURL(SplashActivity a) { return a.emailIconURL; }
    static void setEmailIconURL(SplashActivity a, String v) { a.emailIconURL = v; }
    static String getWebAddress(SplashActivity a) { return a.webAddress; }
    static void setWebAddress(SplashActivity a, String v) { a.webAddress = v; }
    /**
     * This is the last accessor pair; the class keeps no other state besides selfRef and
     * appHolder.
     */
    static String getWebIconURL(SplashActivity a) { return a.webIconURL; }
    static void setWebIconURL(SplashActivity a, String v) { a.webIconURL = v; }
}
