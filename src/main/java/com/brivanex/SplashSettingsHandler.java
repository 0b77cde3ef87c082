/*
 * Takes the app settings reply fetched on the splash screen and applies it to SplashActivity. One
 * instance is both the success and the error listener of a Volley string request, and every reply
 * goes through applySettings, which branches on Status. On a full SUCCESS it copies each key into
 * the activity through static setters and builds an AppConfig back from the matching getters. It
 * then hands that AppConfig to DatabaseWriteTask, starts Glide preloads of each URL value and
 * opens MainActivity. A VERSION_UPDATE reply shows a dialog that cannot be cancelled, and other
 * replies and errors end in a toast.
 */
package com.brivanex;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;

import org.json.JSONObject;

/**
 * Holds only the activity reference, so every value it reads or changes lives in SplashActivity.
 */
public final class SplashSettingsHandler implements Response.Listener<String>, Response.ErrorListener {
    /**
     * Its selfRef is the Context for every toast, dialog, Glide request and Intent here, and all
     * the static setters and getters take this activity.
     */
    public final SplashActivity activity;

    public SplashSettingsHandler(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    /**
     * getMessage can be null for an error that carries no message. String.valueOf then returns the
     * text null, so the toast reads null instead of the call failing.
     */
    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // On a network error the screen only shows the toast; it neither navigates nor retries.
        Toast.makeText(this.activity.selfRef, String.valueOf(volleyError.getMessage()), Toast.LENGTH_LONG).show();
    }

    /**
     * Passes the whole body to applySettings, which does all of the parsing and handles its own
     * errors.
     */
    @Override
    public final void onResponse(String response) {
        applySettings(response);
    }

    /**
     * Branches in this order: SUCCESS with StatusDescription SUCCESS applies the settings and
     * navigates, and SUCCESS with any other description does nothing. VERSION_UPDATE shows the
     * update dialog, and any other Status toasts StatusDescription. With Volley's usual delivery
     * this runs on the main thread, so the setters and the dialog run there too.
     */
    public final void applySettings(String response) {
        SplashActivity splashActivity = this.activity;
        try {
            // A body that is not a JSON object throws here and goes straight to the outer catch,
            // which shows the generic settings error toast.
            JSONObject reply = new JSONObject(response);
            // Status and StatusDescription are required on every reply. If either is missing, no
            // branch runs and the generic settings error toast appears.
            String status = reply.getString("Status");
            String statusDescription = reply.getString("StatusDescription");
            // AppLink is stored before Status is checked, so every reply must carry it, and it is
            // already set when the update dialog is built. For example, a reply with Status
            // FAILED, StatusDescription Blocked and no AppLink shows the generic error toast, not
            // Blocked.
            SplashActivity.setAppLink(splashActivity, reply.getString("AppLink"));
            // The comparisons are exact and case-sensitive, so a Status of success falls through
            // to the last branch and toasts its description.
            if (status.equals("SUCCESS")) {
                // If StatusDescription is not exactly SUCCESS, no setter runs and nothing else
                // happens. For example, Status SUCCESS with StatusDescription OK leaves the splash
                // screen showing with no message and no navigation.
                if (statusDescription.equals("SUCCESS")) {
                    // Every key read below is required. A missing key, or a non-numeric value for
                    // a getInt field, throws into the catch below. Setters that already ran
                    // keep their values, but no AppConfig is saved, no images are loaded, and
                    // MainActivity still opens if settings from an earlier start are stored.
                    // org.json's getInt also accepts numeric strings, so "14" and 14 both work.
                    try {
                        // Each value is written into the activity before the next key is read. The
                        // AppConfig below is built from the getters, not from the reply, so a
                        // setter that changes its value also changes what is saved.
                        SplashActivity.setAppName(splashActivity, reply.getString("AppName"));
                        SplashActivity.setThemesName(splashActivity, reply.getString("ThemesName"));
                        // Reads the same AppLink key that was stored before the status check, so
                        // the stored value does not change.
                        SplashActivity.setAppLink(splashActivity, reply.getString("AppLink"));
                        // Image URLs are stored as received and are fetched only by the preloads
                        // that start after the save.
                        SplashActivity.setLogoURL(splashActivity, reply.getString("LogoURL"));
                        SplashActivity.setBackgroundImageURL(splashActivity, reply.getString("BackgroundImageURL"));
                        // Colours are kept as the raw strings received, and their format is not
                        // checked here, so a malformed colour does not reach the catch below.
                        SplashActivity.setBackgroundColor(splashActivity, reply.getString("BackgroundColor"));
                        SplashActivity.setDashboardPageBackgroundImageURL(splashActivity, reply.getString("DashboardPageBackgroundImageURL"));
                        SplashActivity.setDashboardPageBackgroundColor(splashActivity, reply.getString("DashboardPageBackgroundColor"));
                        SplashActivity.setOtherPageBackgroundImageURL(splashActivity, reply.getString("OtherPageBackgroundImageURL"));
                        SplashActivity.setOtherPageBackgroundColor(splashActivity, reply.getString("OtherPageBackgroundColor"));
                        SplashActivity.setTitleBarBackgroundColor(splashActivity, reply.getString("TitleBarBackgroundColor"));
                        SplashActivity.setTitleBarTextColor(splashActivity, reply.getString("TitleBarTextColor"));
                        // Sizes, text styles, corner radii, SliderHeight and
                        // StatusFetchTimeInterval are read as ints. Every other field is read as a
                        // status, including the colours.
                        SplashActivity.setTitleBarTextSize(splashActivity, reply.getInt("TitleBarTextSize"));
                        // Sizes and styles are passed on as plain ints, and this handler converts
                        // none of them to other units or constants.
                        SplashActivity.setTitleBarTextStyle(splashActivity, reply.getInt("TitleBarTextStyle"));
                        SplashActivity.setFooterBackgroundColor(splashActivity, reply.getString("FooterBackgroundColor"));
                        SplashActivity.setFooterTextColor(splashActivity, reply.getString("FooterTextColor"));
                        SplashActivity.setFooterTextSize(splashActivity, reply.getInt("FooterTextSize"));
                        SplashActivity.setFooterTextStyle(splashActivity, reply.getInt("FooterTextStyle"));
                        SplashActivity.setStatusBarBackgroundColor(splashActivity, reply.getString("StatusBarBackgroundColor"));
                        SplashActivity.setSubmitButtonBackgroundColor(splashActivity, reply.getString("SubmitButtonBackgroundColor"));
                        SplashActivity.setSubmitButtonTextColor(splashActivity, reply.getString("SubmitButtonTextColor"));
                        SplashActivity.setSubmitButtonTextSize(splashActivity, reply.getInt("SubmitButtonTextSize"));
                        SplashActivity.setSubmitButtonTextStyle(splashActivity, reply.getInt("SubmitButtonTextStyle"));
                        // getInt truncates a fractional number, so a radius of 8.5 is stored as 8.
                        // A value that is not numeric at all throws.
                        SplashActivity.setSubmitButtonCornerRadius(splashActivity, reply.getInt("SubmitButtonCornerRadius"));
                        SplashActivity.setCancelButtonBackgroundColor(splashActivity, reply.getString("CancelButtonBackgroundColor"));
                        SplashActivity.setCancelButtonTextColor(splashActivity, reply.getString("CancelButtonTextColor"));
                        SplashActivity.setCancelButtonTextSize(splashActivity, reply.getInt("CancelButtonTextSize"));
                        SplashActivity.setCancelButtonTextStyle(splashActivity, reply.getInt("CancelButtonTextStyle"));
                        SplashActivity.setCancelButtonCornerRadius(splashActivity, reply.getInt("CancelButtonCornerRadius"));
                        SplashActivity.setOtherButtonBackgroundColor(splashActivity, reply.getString("OtherButtonBackgroundColor"));
                        SplashActivity.setOtherButtonTextColor(splashActivity, reply.getString("OtherButtonTextColor"));
                        SplashActivity.setOtherButtonTextSize(splashActivity, reply.getInt("OtherButtonTextSize"));
                        SplashActivity.setOtherButtonTextStyle(splashActivity, reply.getInt("OtherButtonTextStyle"));
                        SplashActivity.setOtherButtonCornerRadius(splashActivity, reply.getInt("OtherButtonCornerRadius"));
                        SplashActivity.setUserInfoBackgroundColor(splashActivity, reply.getString("UserInfoBackgroundColor"));
                        SplashActivity.setUserInfoHeaderTextColor(splashActivity, reply.getString("UserInfoHeaderTextColor"));
                        SplashActivity.setUserInfoHeaderTextSize(splashActivity, reply.getInt("UserInfoHeaderTextSize"));
                        SplashActivity.setUserInfoHeaderTextStyle(splashActivity, reply.getInt("UserInfoHeaderTextStyle"));
                        SplashActivity.setUserInfoBodyTextColor(splashActivity, reply.getString("UserInfoBodyTextColor"));
                        SplashActivity.setUserInfoBodyTextSize(splashActivity, reply.getInt("UserInfoBodyTextSize"));
                        SplashActivity.setUserInfoBodyTextStyle(splashActivity, reply.getInt("UserInfoBodyTextStyle"));
                        SplashActivity.setNotificationBackgroundColor(splashActivity, reply.getString("NotificationBackgroundColor"));
                        SplashActivity.setNotificationTextColor(splashActivity, reply.getString("NotificationTextColor"));
                        SplashActivity.setNotificationTextSize(splashActivity, reply.getInt("NotificationTextSize"));
                        SplashActivity.setNotificationTextStyle(splashActivity, reply.getInt("NotificationTextStyle"));
                        SplashActivity.setMenuBackgroundColor(splashActivity, reply.getString("MenuBackgroundColor"));
                        SplashActivity.setMenuTextColor(splashActivity, reply.getString("MenuTextColor"));
                        SplashActivity.setMenuTextSize(splashActivity, reply.getInt("MenuTextSize"));
                        SplashActivity.setMenuTextStyle(splashActivity, reply.getInt("MenuTextStyle"));
                        SplashActivity.setTextBoxNormalColor(splashActivity, reply.getString("TextBoxNormalColor"));
                        SplashActivity.setTextBoxActiveColor(splashActivity, reply.getString("TextBoxActiveColor"));
                        SplashActivity.setCheckBoxNormalColor(splashActivity, reply.getString("CheckBoxNormalColor"));
                        SplashActivity.setCheckBoxActiveColor(splashActivity, reply.getString("CheckBoxActiveColor"));
                        SplashActivity.setProgressBarColor(splashActivity, reply.getString("ProgressBarColor"));
                        SplashActivity.setTextBoxTextColor(splashActivity, reply.getString("TextBoxTextColor"));
                        SplashActivity.setTextBoxTextSize(splashActivity, reply.getInt("TextBoxTextSize"));
                        SplashActivity.setTextBoxTextStyle(splashActivity, reply.getInt("TextBoxTextStyle"));
                        SplashActivity.setTextBoxCornerRadius(splashActivity, reply.getInt("TextBoxCornerRadius"));
                        SplashActivity.setLabelTextColor(splashActivity, reply.getString("LabelTextColor"));
                        SplashActivity.setLabelTextSize(splashActivity, reply.getInt("LabelTextSize"));
                        SplashActivity.setLabelTextStyle(splashActivity, reply.getInt("LabelTextStyle"));
                        SplashActivity.setCheckBoxTextColor(splashActivity, reply.getString("CheckBoxTextColor"));
                        SplashActivity.setCheckBoxTextSize(splashActivity, reply.getInt("CheckBoxTextSize"));
                        SplashActivity.setCheckBoxTextStyle(splashActivity, reply.getInt("CheckBoxTextStyle"));
                        SplashActivity.setHeaderTextColor(splashActivity, reply.getString("HeaderTextColor"));
                        SplashActivity.setHeaderTextSize(splashActivity, reply.getInt("HeaderTextSize"));
                        SplashActivity.setHeaderTextStyle(splashActivity, reply.getInt("HeaderTextStyle"));
                        SplashActivity.setBodyTextColor(splashActivity, reply.getString("BodyTextColor"));
                        SplashActivity.setBodyTextSize(splashActivity, reply.getInt("BodyTextSize"));
                        SplashActivity.setBodyTextStyle(splashActivity, reply.getInt("BodyTextStyle"));
                        SplashActivity.setLinkTextColor(splashActivity, reply.getString("LinkTextColor"));
                        SplashActivity.setLinkTextSize(splashActivity, reply.getInt("LinkTextSize"));
                        SplashActivity.setLinkTextStyle(splashActivity, reply.getInt("LinkTextStyle"));
                        // The status colours come in background-then-text pairs from Success
                        // through Debit. Every key in every pair must be present, because any
                        // missing key ends the block.
                        SplashActivity.setSuccessBackgroundColor(splashActivity, reply.getString("SuccessBackgroundColor"));
                        SplashActivity.setSuccessTextColor(splashActivity, reply.getString("SuccessTextColor"));
                        SplashActivity.setFailureBackgroundColor(splashActivity, reply.getString("FailureBackgroundColor"));
                        SplashActivity.setFailureTextColor(splashActivity, reply.getString("FailureTextColor"));
                        SplashActivity.setSuspenseBackgroundColor(splashActivity, reply.getString("SuspenseBackgroundColor"));
                        SplashActivity.setSuspenseTextColor(splashActivity, reply.getString("SuspenseTextColor"));
                        SplashActivity.setRefundBackgroundColor(splashActivity, reply.getString("RefundBackgroundColor"));
                        SplashActivity.setRefundTextColor(splashActivity, reply.getString("RefundTextColor"));
                        SplashActivity.setPendingBackgroundColor(splashActivity, reply.getString("PendingBackgroundColor"));
                        SplashActivity.setPendingTextColor(splashActivity, reply.getString("PendingTextColor"));
                        SplashActivity.setCreditBackgroundColor(splashActivity, reply.getString("CreditBackgroundColor"));
                        SplashActivity.setCreditTextColor(splashActivity, reply.getString("CreditTextColor"));
                        SplashActivity.setDebitBackgroundColor(splashActivity, reply.getString("DebitBackgroundColor"));
                        SplashActivity.setDebitTextColor(splashActivity, reply.getString("DebitTextColor"));
                        SplashActivity.setNormalBalanceBackgroundColor(splashActivity, reply.getString("NormalBalanceBackgroundColor"));
                        SplashActivity.setNormalBalanceTextColor(splashActivity, reply.getString("NormalBalanceTextColor"));
                        SplashActivity.setDMRBalanceBackgroundColor(splashActivity, reply.getString("DMRBalanceBackgroundColor"));
                        SplashActivity.setDMRBalanceTextColor(splashActivity, reply.getString("DMRBalanceTextColor"));
                        SplashActivity.setReportBackgroundColor(splashActivity, reply.getString("ReportBackgroundColor"));
                        SplashActivity.setReportActionBackgroundColor(splashActivity, reply.getString("ReportActionBackgroundColor"));
                        // Apart from StatusFetchTimeInterval, SliderHeight is the only int read
                        // after the text and button fields. A string value works here only if it
                        // parses as a number.
                        SplashActivity.setSliderHeight(splashActivity, reply.getInt("SliderHeight"));
                        SplashActivity.setNotificationTopic(splashActivity, reply.getString("NotificationTopic"));
                        SplashActivity.setNotificationIconURL(splashActivity, reply.getString("NotificationIconURL"));
                        // Phone numbers and addresses are read with getString, so a string value
                        // keeps its exact text, including any leading zero or plus sign.
                        SplashActivity.setWhatsAppNumber(splashActivity, reply.getString("WhatsAppNumber"));
                        SplashActivity.setWhatsAppIconURL(splashActivity, reply.getString("WhatsAppIconURL"));
                        SplashActivity.setContactIconURL(splashActivity, reply.getString("ContactIconURL"));
                        SplashActivity.setRefreshIconURL(splashActivity, reply.getString("RefreshIconURL"));
                        SplashActivity.setUPIIconURL(splashActivity, reply.getString("UPIIconURL"));
                        SplashActivity.setPhoneBookIconURL(splashActivity, reply.getString("PhoneBookIconURL"));
                        SplashActivity.setDTHCustomerInfoIconURL(splashActivity, reply.getString("DTHCustomerInfoIconURL"));
                        SplashActivity.setPlanIconURL(splashActivity, reply.getString("PlanIconURL"));
                        SplashActivity.setBillIconURL(splashActivity, reply.getString("BillIconURL"));
                        SplashActivity.setFilterIconURL(splashActivity, reply.getString("FilterIconURL"));
                        SplashActivity.setCalendarIconURL(splashActivity, reply.getString("CalendarIconURL"));
                        SplashActivity.setUserSearchIconURL(splashActivity, reply.getString("UserSearchIconURL"));
                        SplashActivity.setHomeIconURL(splashActivity, reply.getString("HomeIconURL"));
                        SplashActivity.setCompliantIconURL(splashActivity, reply.getString("CompliantIconURL"));
                        SplashActivity.setExpandIconURL(splashActivity, reply.getString("ExpandIconURL"));
                        SplashActivity.setShareIconURL(splashActivity, reply.getString("ShareIconURL"));
                        SplashActivity.setAddIconURL(splashActivity, reply.getString("AddIconURL"));
                        SplashActivity.setEditIconURL(splashActivity, reply.getString("EditIconURL"));
                        SplashActivity.setDeleteIconURL(splashActivity, reply.getString("DeleteIconURL"));
                        SplashActivity.setCloseIconURL(splashActivity, reply.getString("CloseIconURL"));
                        SplashActivity.setCancelIconURL(splashActivity, reply.getString("CancelIconURL"));
                        SplashActivity.setNavigationIconURL(splashActivity, reply.getString("NavigationIconURL"));
                        SplashActivity.setCollapseIconURL(splashActivity, reply.getString("CollapseIconURL"));
                        // This is the last int read, after all the icon URLs. If it is missing,
                        // every icon URL has already been set in the activity, but no AppConfig is
                        // built or saved.
                        SplashActivity.setStatusFetchTimeInterval(splashActivity, reply.getInt("StatusFetchTimeInterval"));
                        SplashActivity.setContactInfoBackgroundColor(splashActivity, reply.getString("ContactInfoBackgroundColor"));
                        SplashActivity.setCustomerCareNumber(splashActivity, reply.getString("CustomerCareNumber"));
                        SplashActivity.setCustomerCareIconURL(splashActivity, reply.getString("CustomerCareIconURL"));
                        SplashActivity.setEmailAddress(splashActivity, reply.getString("EmailAddress"));
                        SplashActivity.setEmailIconURL(splashActivity, reply.getString("EmailIconURL"));
                        SplashActivity.setWebAddress(splashActivity, reply.getString("WebAddress"));
                        // This is the last required key; once it is read, every value the
                        // AppConfig needs is in the activity.
                        SplashActivity.setWebIconURL(splashActivity, reply.getString("WebIconURL"));
                        // The constructor takes a leading 1 and then every setting in the same
                        // order as the setters above, each read back through its getter. Many
                        // neighbours share a type, such as adjacent colour strings, so a swapped
                        // pair would still compile. Keep this list in step with AppConfig's
                        // parameter order when a key is added or removed.
                        AppConfig appConfig = new AppConfig(1, SplashActivity.getAppName(splashActivity), SplashActivity.getThemesName(splashActivity), SplashActivity.getAppLink(splashActivity), SplashActivity.getLogoURL(splashActivity), SplashActivity.getBackgroundImageURL(splashActivity), SplashActivity.getBackgroundColor(splashActivity), SplashActivity.getDashboardPageBackgroundImageURL(splashActivity), SplashActivity.getDashboardPageBackgroundColor(splashActivity), SplashActivity.getOtherPageBackgroundImageURL(splashActivity), SplashActivity.getOtherPageBackgroundColor(splashActivity), SplashActivity.getTitleBarBackgroundColor(splashActivity), SplashActivity.getTitleBarTextColor(splashActivity), SplashActivity.getTitleBarTextSize(splashActivity), SplashActivity.getTitleBarTextStyle(splashActivity), SplashActivity.getFooterBackgroundColor(splashActivity), SplashActivity.getFooterTextColor(splashActivity), SplashActivity.getFooterTextSize(splashActivity), SplashActivity.getFooterTextStyle(splashActivity), SplashActivity.getStatusBarBackgroundColor(splashActivity), SplashActivity.getSubmitButtonBackgroundColor(splashActivity), SplashActivity.getSubmitButtonTextColor(splashActivity), SplashActivity.getSubmitButtonTextSize(splashActivity), SplashActivity.getSubmitButtonTextStyle(splashActivity), SplashActivity.getSubmitButtonCornerRadius(splashActivity), SplashActivity.getCancelButtonBackgroundColor(splashActivity), SplashActivity.getCancelButtonTextColor(splashActivity), SplashActivity.getCancelButtonTextSize(splashActivity), SplashActivity.getCancelButtonTextStyle(splashActivity), SplashActivity.getCancelButtonCornerRadius(splashActivity), SplashActivity.getOtherButtonBackgroundColor(splashActivity), SplashActivity.getOtherButtonTextColor(splashActivity), SplashActivity.getOtherButtonTextSize(splashActivity), SplashActivity.getOtherButtonTextStyle(splashActivity), SplashActivity.getOtherButtonCornerRadius(splashActivity), SplashActivity.getUserInfoBackgroundColor(splashActivity), SplashActivity.getUserInfoHeaderTextColor(splashActivity), SplashActivity.getUserInfoHeaderTextSize(splashActivity), SplashActivity.getUserInfoHeaderTextStyle(splashActivity), SplashActivity.getUserInfoBodyTextColor(splashActivity), SplashActivity.getUserInfoBodyTextSize(splashActivity), SplashActivity.getUserInfoBodyTextStyle(splashActivity), SplashActivity.getNotificationBackgroundColor(splashActivity), SplashActivity.getNotificationTextColor(splashActivity), SplashActivity.getNotificationTextSize(splashActivity), SplashActivity.getNotificationTextStyle(splashActivity), SplashActivity.getMenuBackgroundColor(splashActivity), SplashActivity.getMenuTextColor(splashActivity), SplashActivity.getMenuTextSize(splashActivity), SplashActivity.getMenuTextStyle(splashActivity), SplashActivity.getTextBoxNormalColor(splashActivity), SplashActivity.getTextBoxActiveColor(splashActivity), SplashActivity.getCheckBoxNormalColor(splashActivity), SplashActivity.getCheckBoxActiveColor(splashActivity), SplashActivity.getProgressBarColor(splashActivity), SplashActivity.getTextBoxTextColor(splashActivity), SplashActivity.getTextBoxTextSize(splashActivity), SplashActivity.getTextBoxTextStyle(splashActivity), SplashActivity.getTextBoxCornerRadius(splashActivity), SplashActivity.getLabelTextColor(splashActivity), SplashActivity.getLabelTextSize(splashActivity), SplashActivity.getLabelTextStyle(splashActivity), SplashActivity.getCheckBoxTextColor(splashActivity), SplashActivity.getCheckBoxTextSize(splashActivity), SplashActivity.getCheckBoxTextStyle(splashActivity), SplashActivity.getHeaderTextColor(splashActivity), SplashActivity.getHeaderTextSize(splashActivity), SplashActivity.getHeaderTextStyle(splashActivity), SplashActivity.getBodyTextColor(splashActivity), SplashActivity.getBodyTextSize(splashActivity), SplashActivity.getBodyTextStyle(splashActivity), SplashActivity.getLinkTextColor(splashActivity), SplashActivity.getLinkTextSize(splashActivity), SplashActivity.getLinkTextStyle(splashActivity), SplashActivity.getSuccessBackgroundColor(splashActivity), SplashActivity.getSuccessTextColor(splashActivity), SplashActivity.getFailureBackgroundColor(splashActivity), SplashActivity.getFailureTextColor(splashActivity), SplashActivity.getSuspenseBackgroundColor(splashActivity), SplashActivity.getSuspenseTextColor(splashActivity), SplashActivity.getRefundBackgroundColor(splashActivity), SplashActivity.getRefundTextColor(splashActivity), SplashActivity.getPendingBackgroundColor(splashActivity), SplashActivity.getPendingTextColor(splashActivity), SplashActivity.getCreditBackgroundColor(splashActivity), SplashActivity.getCreditTextColor(splashActivity), SplashActivity.getDebitBackgroundColor(splashActivity), SplashActivity.getDebitTextColor(splashActivity), SplashActivity.getNormalBalanceBackgroundColor(splashActivity), SplashActivity.getNormalBalanceTextColor(splashActivity), SplashActivity.getDMRBalanceBackgroundColor(splashActivity), SplashActivity.getDMRBalanceTextColor(splashActivity), SplashActivity.getReportBackgroundColor(splashActivity), SplashActivity.getReportActionBackgroundColor(splashActivity), SplashActivity.getSliderHeight(splashActivity), SplashActivity.getNotificationTopic(splashActivity), SplashActivity.getNotificationIconURL(splashActivity), SplashActivity.getWhatsAppNumber(splashActivity), SplashActivity.getWhatsAppIconURL(splashActivity), SplashActivity.getContactIconURL(splashActivity), SplashActivity.getRefreshIconURL(splashActivity), SplashActivity.getUPIIconURL(splashActivity), SplashActivity.getPhoneBookIconURL(splashActivity), SplashActivity.getDTHCustomerInfoIconURL(splashActivity), SplashActivity.getPlanIconURL(splashActivity), SplashActivity.getBillIconURL(splashActivity), SplashActivity.getFilterIconURL(splashActivity), SplashActivity.getCalendarIconURL(splashActivity), SplashActivity.getUserSearchIconURL(splashActivity), SplashActivity.getHomeIconURL(splashActivity), SplashActivity.getCompliantIconURL(splashActivity), SplashActivity.getExpandIconURL(splashActivity), SplashActivity.getShareIconURL(splashActivity), SplashActivity.getAddIconURL(splashActivity), SplashActivity.getEditIconURL(splashActivity), SplashActivity.getDeleteIconURL(splashActivity), SplashActivity.getCloseIconURL(splashActivity), SplashActivity.getCancelIconURL(splashActivity), SplashActivity.getNavigationIconURL(splashActivity), SplashActivity.getCollapseIconURL(splashActivity), SplashActivity.getStatusFetchTimeInterval(splashActivity), SplashActivity.getContactInfoBackgroundColor(splashActivity), SplashActivity.getCustomerCareNumber(splashActivity), SplashActivity.getCustomerCareIconURL(splashActivity), SplashActivity.getEmailAddress(splashActivity), SplashActivity.getEmailIconURL(splashActivity), SplashActivity.getWebAddress(splashActivity), SplashActivity.getWebIconURL(splashActivity));
                        // Mode 0 runs first with no arguments; mode 1 is passed the new configuration
                        try {
                            // This first task has its own try, so a failure in the repository
                            // lookup, the cast or starting the task is ignored, and the mode 1
                            // write below is still attempted.
                            AdapterHolder configStore = SplashActivity.getAppHolder(splashActivity).repository;
                            // Both tasks get the same dao and a last argument of 0. They differ
                            // only in their middle argument and in what is passed to execute.
                            new DatabaseWriteTask((TagMarker) configStore.dao, 0, 0).execute(new Void[0]);
                        } catch (Exception unused) {
                        }
                        // This lookup is outside the inner try. A failure here skips the save and
                        // the preloads and goes to the settingsError catch, which still opens
                        // MainActivity if earlier settings are stored.
                        AdapterHolder configStore = SplashActivity.getAppHolder(splashActivity).repository;
                        // This is the only place the new configuration leaves this method, as a
                        // one-element array passed to execute.
                        new DatabaseWriteTask((TagMarker) configStore.dao, 1, 0).execute(new AppConfig[]{appConfig});
                        // A Glide preload fetches an image into Glide's cache without showing it,
                        // and the fetch runs in the background, so these calls return before
                        // MainActivity is started. Each of the thirty URL values read above is
                        // preloaded once, starting with the four page images.
                        Glide.with(splashActivity.selfRef).load(SplashActivity.getLogoURL(splashActivity)).preload();
                        Glide.with(splashActivity.selfRef).load(SplashActivity.getBackgroundImageURL(splashActivity)).preload();
                        Glide.with(splashActivity.selfRef).load(SplashActivity.getDashboardPageBackgroundImageURL(splashActivity)).preload();
                        Glide.with(splashActivity.selfRef).load(SplashActivity.getOtherPageBackgroundImageURL(splashActivity)).preload();
                        // From here on, the icons follow in the order their URLs were read.
                        Glide.with(splashActivity.selfRef).load(SplashActivity.getNotificationIconURL(splashActivity)).preload();
                        Glide.with(splashActivity.selfRef).load(SplashActivity.getWhatsAppIconURL(splashActivity)).preload();
                        Glide.with(splashActivity.selfRef).load(SplashActivity.getContactIconURL(splashActivity)).preload();
                        Glide.with(splashActivity.selfRef).load(SplashActivity.getRefreshIconURL(splashActivity)).preload();
                        Glide.with(splashActivity.selfRef).load(SplashActivity.getUPIIconURL(splashActivity)).preload();
                        Glide.with(splashActivity.selfRef).load(SplashActivity.getPhoneBookIconURL(splashActivity)).preload();
                        Glide.with(splashActivity.selfRef).load(SplashActivity.getDTHCustomerInfoIconURL(splashActivity)).preload();
                        Glide.with(splashActivity.selfRef).load(SplashActivity.getPlanIconURL(splashActivity)).preload();
                        Glide.with(splashActivity.selfRef).load(SplashActivity.getBillIconURL(splashActivity)).preload();
                        Glide.with(splashActivity.selfRef).load(SplashActivity.getFilterIconURL(splashActivity)).preload();
                        Glide.with(splashActivity.selfRef).load(SplashActivity.getCalendarIconURL(splashActivity)).preload();
                        Glide.with(splashActivity.selfRef).load(SplashActivity.getUserSearchIconURL(splashActivity)).preload();
                        Glide.with(splashActivity.selfRef).load(SplashActivity.getHomeIconURL(splashActivity)).preload();
                        Glide.with(splashActivity.selfRef).load(SplashActivity.getCompliantIconURL(splashActivity)).preload();
                        Glide.with(splashActivity.selfRef).load(SplashActivity.getExpandIconURL(splashActivity)).preload();
                        Glide.with(splashActivity.selfRef).load(SplashActivity.getShareIconURL(splashActivity)).preload();
                        Glide.with(splashActivity.selfRef).load(SplashActivity.getAddIconURL(splashActivity)).preload();
                        Glide.with(splashActivity.selfRef).load(SplashActivity.getEditIconURL(splashActivity)).preload();
                        Glide.with(splashActivity.selfRef).load(SplashActivity.getDeleteIconURL(splashActivity)).preload();
                        Glide.with(splashActivity.selfRef).load(SplashActivity.getCloseIconURL(splashActivity)).preload();
                        Glide.with(splashActivity.selfRef).load(SplashActivity.getCancelIconURL(splashActivity)).preload();
                        Glide.with(splashActivity.selfRef).load(SplashActivity.getNavigationIconURL(splashActivity)).preload();
                        Glide.with(splashActivity.selfRef).load(SplashActivity.getCollapseIconURL(splashActivity)).preload();
                        Glide.with(splashActivity.selfRef).load(SplashActivity.getCustomerCareIconURL(splashActivity)).preload();
                        Glide.with(splashActivity.selfRef).load(SplashActivity.getEmailIconURL(splashActivity)).preload();
                        // This is the last preload. A throw from any of these Glide calls, such as
                        // for an activity that is already destroyed, stops the remaining preloads
                        // and goes to the settingsError catch after the save has been started.
                        Glide.with(splashActivity.selfRef).load(SplashActivity.getWebIconURL(splashActivity)).preload();
                    } catch (Exception settingsError) {
                        // With no settings stored from an earlier start either, every screen
                        // would parse empty colours, so the settings error toast shows instead.
                        if (SplashActivity.getAppHolder(splashActivity).loadItems().isEmpty()) {
                            // Rethrowing leaves the SUCCESS branch before startActivity, so the
                            // outer catch shows the generic settings error and the splash screen
                            // stays. loadItems is called only after a failure in the settings
                            // block, never on success.
                            throw settingsError;
                        }
                    }
                    // This runs when the settings block did not throw, or threw with settings
                    // stored from an earlier start, so MainActivity can open with those. The
                    // activity starts only when both Status and StatusDescription are SUCCESS.
                    splashActivity.startActivity(new Intent(splashActivity.selfRef, MainActivity.class));
                }
            } else if (status.equals("VERSION_UPDATE")) {
                // The dialog is built on selfRef, and its message is StatusDescription, so the
                // server supplies the update text.
                AlertDialog.Builder builder = new AlertDialog.Builder(splashActivity.selfRef);
                builder.setTitle("New Update");
                builder.setMessage(statusDescription);
                // Back presses and taps outside cannot dismiss it, and OK is its only button, so
                // the dialog closes only through OK.
                builder.setCancelable(false);
                // OK is handled by UrlDialogClickListener with the code 4 and this handler; that
                // listener decides what pressing OK does.
                builder.setPositiveButton("OK", new UrlDialogClickListener(4, this));
                // No navigation follows the dialog in this method, so an update reply never opens
                // MainActivity from here.
                builder.create().show();
            } else {
                // Every other Status, for example FAILED or a lowercase success, ends with the
                // server's description as a long toast and no navigation.
                Toast.makeText(splashActivity.selfRef, statusDescription, Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            // This is reached for errors outside the settings block: unparsable JSON, or a
            // missing Status, StatusDescription or AppLink. Errors inside the SUCCESS block end
            // here only when no settings are stored; errors building the update dialog never do.
            Toast.makeText(splashActivity.selfRef, "App Load Settings Error", Toast.LENGTH_LONG).show();
        }
    }
}
