package com.brivanex;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;

import org.json.JSONObject;

/**
 * Applies the settings reply on the splash screen. Each value is stored on the activity, all of
 * them are saved as an AppConfig, the image URLs are loaded through Glide, and then MainActivity
 * opens.
 */
public final class SplashSettingsHandler implements Response.Listener<String>, Response.ErrorListener {
    public final SplashActivity activity;

    public SplashSettingsHandler(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // On a network error the screen only shows the toast; it neither navigates nor retries.
        Toast.makeText(this.activity.selfRef, String.valueOf(volleyError.getMessage()), Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onResponse(String str) {
        applySettings(str);
    }

    public final void applySettings(String str) {
        SplashActivity splashActivity = this.activity;
        try {
            // A body that is not a JSON object throws here and ends in the outer catch with the
            // generic settings error toast.
            JSONObject jSONObject = new JSONObject(str);
            String string = jSONObject.getString("Status");
            String string2 = jSONObject.getString("StatusDescription");
            // AppLink is stored before Status is checked, so it is set on update and failure
            // replies as well. A reply without AppLink never reaches the Status branches and shows
            // the generic settings error instead.
            SplashActivity.setAppLink(splashActivity, jSONObject.getString("AppLink"));
            if (string.equals("SUCCESS")) {
                // When Status is SUCCESS but StatusDescription is anything else, no branch below
                // runs. No toast is shown and no navigation happens, so the splash screen stays as
                // it is.
                if (string2.equals("SUCCESS")) {
                    // Every key read below is required. A missing key, or a non-numeric value for
                    // a getInt field, throws into the empty catch below. Setters that already ran
                    // keep their values, but no AppConfig is saved, no images are loaded, and
                    // MainActivity still opens. org.json's getInt also accepts numeric strings, so
                    // "14" and 14 both work.
                    try {
                        SplashActivity.setAppName(splashActivity, jSONObject.getString("AppName"));
                        SplashActivity.setThemesName(splashActivity, jSONObject.getString("ThemesName"));
                        // AppLink is read again here from the same reply, so the value stored
                        // earlier is simply written a second time.
                        SplashActivity.setAppLink(splashActivity, jSONObject.getString("AppLink"));
                        SplashActivity.setLogoURL(splashActivity, jSONObject.getString("LogoURL"));
                        SplashActivity.setBackgroundImageURL(splashActivity, jSONObject.getString("BackgroundImageURL"));
                        SplashActivity.setBackgroundColor(splashActivity, jSONObject.getString("BackgroundColor"));
                        SplashActivity.setDashboardPageBackgroundImageURL(splashActivity, jSONObject.getString("DashboardPageBackgroundImageURL"));
                        SplashActivity.setDashboardPageBackgroundColor(splashActivity, jSONObject.getString("DashboardPageBackgroundColor"));
                        SplashActivity.setOtherPageBackgroundImageURL(splashActivity, jSONObject.getString("OtherPageBackgroundImageURL"));
                        SplashActivity.setOtherPageBackgroundColor(splashActivity, jSONObject.getString("OtherPageBackgroundColor"));
                        SplashActivity.setTitleBarBackgroundColor(splashActivity, jSONObject.getString("TitleBarBackgroundColor"));
                        SplashActivity.setTitleBarTextColor(splashActivity, jSONObject.getString("TitleBarTextColor"));
                        // Sizes, text styles, corner radii, SliderHeight and
                        // StatusFetchTimeInterval are read as ints. Every other field is read as a
                        // string, including the colours.
                        SplashActivity.setTitleBarTextSize(splashActivity, jSONObject.getInt("TitleBarTextSize"));
                        SplashActivity.setTitleBarTextStyle(splashActivity, jSONObject.getInt("TitleBarTextStyle"));
                        SplashActivity.setFooterBackgroundColor(splashActivity, jSONObject.getString("FooterBackgroundColor"));
                        SplashActivity.setFooterTextColor(splashActivity, jSONObject.getString("FooterTextColor"));
                        SplashActivity.setFooterTextSize(splashActivity, jSONObject.getInt("FooterTextSize"));
                        SplashActivity.setFooterTextStyle(splashActivity, jSONObject.getInt("FooterTextStyle"));
                        SplashActivity.setStatusBarBackgroundColor(splashActivity, jSONObject.getString("StatusBarBackgroundColor"));
                        SplashActivity.setSubmitButtonBackgroundColor(splashActivity, jSONObject.getString("SubmitButtonBackgroundColor"));
                        SplashActivity.setSubmitButtonTextColor(splashActivity, jSONObject.getString("SubmitButtonTextColor"));
                        SplashActivity.setSubmitButtonTextSize(splashActivity, jSONObject.getInt("SubmitButtonTextSize"));
                        SplashActivity.setSubmitButtonTextStyle(splashActivity, jSONObject.getInt("SubmitButtonTextStyle"));
                        SplashActivity.setSubmitButtonCornerRadius(splashActivity, jSONObject.getInt("SubmitButtonCornerRadius"));
                        SplashActivity.setCancelButtonBackgroundColor(splashActivity, jSONObject.getString("CancelButtonBackgroundColor"));
                        SplashActivity.setCancelButtonTextColor(splashActivity, jSONObject.getString("CancelButtonTextColor"));
                        SplashActivity.setCancelButtonTextSize(splashActivity, jSONObject.getInt("CancelButtonTextSize"));
                        SplashActivity.setCancelButtonTextStyle(splashActivity, jSONObject.getInt("CancelButtonTextStyle"));
                        SplashActivity.setCancelButtonCornerRadius(splashActivity, jSONObject.getInt("CancelButtonCornerRadius"));
                        SplashActivity.setOtherButtonBackgroundColor(splashActivity, jSONObject.getString("OtherButtonBackgroundColor"));
                        SplashActivity.setOtherButtonTextColor(splashActivity, jSONObject.getString("OtherButtonTextColor"));
                        SplashActivity.setOtherButtonTextSize(splashActivity, jSONObject.getInt("OtherButtonTextSize"));
                        SplashActivity.setOtherButtonTextStyle(splashActivity, jSONObject.getInt("OtherButtonTextStyle"));
                        SplashActivity.setOtherButtonCornerRadius(splashActivity, jSONObject.getInt("OtherButtonCornerRadius"));
                        SplashActivity.setUserInfoBackgroundColor(splashActivity, jSONObject.getString("UserInfoBackgroundColor"));
                        SplashActivity.setUserInfoHeaderTextColor(splashActivity, jSONObject.getString("UserInfoHeaderTextColor"));
                        SplashActivity.setUserInfoHeaderTextSize(splashActivity, jSONObject.getInt("UserInfoHeaderTextSize"));
                        SplashActivity.setUserInfoHeaderTextStyle(splashActivity, jSONObject.getInt("UserInfoHeaderTextStyle"));
                        SplashActivity.setUserInfoBodyTextColor(splashActivity, jSONObject.getString("UserInfoBodyTextColor"));
                        SplashActivity.setUserInfoBodyTextSize(splashActivity, jSONObject.getInt("UserInfoBodyTextSize"));
                        SplashActivity.setUserInfoBodyTextStyle(splashActivity, jSONObject.getInt("UserInfoBodyTextStyle"));
                        SplashActivity.setNotificationBackgroundColor(splashActivity, jSONObject.getString("NotificationBackgroundColor"));
                        SplashActivity.setNotificationTextColor(splashActivity, jSONObject.getString("NotificationTextColor"));
                        SplashActivity.setNotificationTextSize(splashActivity, jSONObject.getInt("NotificationTextSize"));
                        SplashActivity.setNotificationTextStyle(splashActivity, jSONObject.getInt("NotificationTextStyle"));
                        SplashActivity.setMenuBackgroundColor(splashActivity, jSONObject.getString("MenuBackgroundColor"));
                        SplashActivity.setMenuTextColor(splashActivity, jSONObject.getString("MenuTextColor"));
                        SplashActivity.setMenuTextSize(splashActivity, jSONObject.getInt("MenuTextSize"));
                        SplashActivity.setMenuTextStyle(splashActivity, jSONObject.getInt("MenuTextStyle"));
                        SplashActivity.setTextBoxNormalColor(splashActivity, jSONObject.getString("TextBoxNormalColor"));
                        SplashActivity.setTextBoxActiveColor(splashActivity, jSONObject.getString("TextBoxActiveColor"));
                        SplashActivity.setCheckBoxNormalColor(splashActivity, jSONObject.getString("CheckBoxNormalColor"));
                        SplashActivity.setCheckBoxActiveColor(splashActivity, jSONObject.getString("CheckBoxActiveColor"));
                        SplashActivity.setProgressBarColor(splashActivity, jSONObject.getString("ProgressBarColor"));
                        SplashActivity.setTextBoxTextColor(splashActivity, jSONObject.getString("TextBoxTextColor"));
                        SplashActivity.setTextBoxTextSize(splashActivity, jSONObject.getInt("TextBoxTextSize"));
                        SplashActivity.setTextBoxTextStyle(splashActivity, jSONObject.getInt("TextBoxTextStyle"));
                        SplashActivity.setTextBoxCornerRadius(splashActivity, jSONObject.getInt("TextBoxCornerRadius"));
                        SplashActivity.setLabelTextColor(splashActivity, jSONObject.getString("LabelTextColor"));
                        SplashActivity.setLabelTextSize(splashActivity, jSONObject.getInt("LabelTextSize"));
                        SplashActivity.setLabelTextStyle(splashActivity, jSONObject.getInt("LabelTextStyle"));
                        SplashActivity.setCheckBoxTextColor(splashActivity, jSONObject.getString("CheckBoxTextColor"));
                        SplashActivity.setCheckBoxTextSize(splashActivity, jSONObject.getInt("CheckBoxTextSize"));
                        SplashActivity.setCheckBoxTextStyle(splashActivity, jSONObject.getInt("CheckBoxTextStyle"));
                        SplashActivity.setHeaderTextColor(splashActivity, jSONObject.getString("HeaderTextColor"));
                        SplashActivity.setHeaderTextSize(splashActivity, jSONObject.getInt("HeaderTextSize"));
                        SplashActivity.setHeaderTextStyle(splashActivity, jSONObject.getInt("HeaderTextStyle"));
                        SplashActivity.setBodyTextColor(splashActivity, jSONObject.getString("BodyTextColor"));
                        SplashActivity.setBodyTextSize(splashActivity, jSONObject.getInt("BodyTextSize"));
                        SplashActivity.setBodyTextStyle(splashActivity, jSONObject.getInt("BodyTextStyle"));
                        SplashActivity.setLinkTextColor(splashActivity, jSONObject.getString("LinkTextColor"));
                        SplashActivity.setLinkTextSize(splashActivity, jSONObject.getInt("LinkTextSize"));
                        SplashActivity.setLinkTextStyle(splashActivity, jSONObject.getInt("LinkTextStyle"));
                        SplashActivity.setSuccessBackgroundColor(splashActivity, jSONObject.getString("SuccessBackgroundColor"));
                        SplashActivity.setSuccessTextColor(splashActivity, jSONObject.getString("SuccessTextColor"));
                        SplashActivity.setFailureBackgroundColor(splashActivity, jSONObject.getString("FailureBackgroundColor"));
                        SplashActivity.setFailureTextColor(splashActivity, jSONObject.getString("FailureTextColor"));
                        SplashActivity.setSuspenseBackgroundColor(splashActivity, jSONObject.getString("SuspenseBackgroundColor"));
                        SplashActivity.setSuspenseTextColor(splashActivity, jSONObject.getString("SuspenseTextColor"));
                        SplashActivity.setRefundBackgroundColor(splashActivity, jSONObject.getString("RefundBackgroundColor"));
                        SplashActivity.setRefundTextColor(splashActivity, jSONObject.getString("RefundTextColor"));
                        SplashActivity.setPendingBackgroundColor(splashActivity, jSONObject.getString("PendingBackgroundColor"));
                        SplashActivity.setPendingTextColor(splashActivity, jSONObject.getString("PendingTextColor"));
                        SplashActivity.setCreditBackgroundColor(splashActivity, jSONObject.getString("CreditBackgroundColor"));
                        SplashActivity.setCreditTextColor(splashActivity, jSONObject.getString("CreditTextColor"));
                        SplashActivity.setDebitBackgroundColor(splashActivity, jSONObject.getString("DebitBackgroundColor"));
                        SplashActivity.setDebitTextColor(splashActivity, jSONObject.getString("DebitTextColor"));
                        SplashActivity.setNormalBalanceBackgroundColor(splashActivity, jSONObject.getString("NormalBalanceBackgroundColor"));
                        SplashActivity.setNormalBalanceTextColor(splashActivity, jSONObject.getString("NormalBalanceTextColor"));
                        SplashActivity.setDMRBalanceBackgroundColor(splashActivity, jSONObject.getString("DMRBalanceBackgroundColor"));
                        SplashActivity.setDMRBalanceTextColor(splashActivity, jSONObject.getString("DMRBalanceTextColor"));
                        SplashActivity.setReportBackgroundColor(splashActivity, jSONObject.getString("ReportBackgroundColor"));
                        SplashActivity.setReportActionBackgroundColor(splashActivity, jSONObject.getString("ReportActionBackgroundColor"));
                        SplashActivity.setSliderHeight(splashActivity, jSONObject.getInt("SliderHeight"));
                        SplashActivity.setNotificationTopic(splashActivity, jSONObject.getString("NotificationTopic"));
                        SplashActivity.setNotificationIconURL(splashActivity, jSONObject.getString("NotificationIconURL"));
                        SplashActivity.setWhatsAppNumber(splashActivity, jSONObject.getString("WhatsAppNumber"));
                        SplashActivity.setWhatsAppIconURL(splashActivity, jSONObject.getString("WhatsAppIconURL"));
                        SplashActivity.setContactIconURL(splashActivity, jSONObject.getString("ContactIconURL"));
                        SplashActivity.setRefreshIconURL(splashActivity, jSONObject.getString("RefreshIconURL"));
                        SplashActivity.setUPIIconURL(splashActivity, jSONObject.getString("UPIIconURL"));
                        SplashActivity.setPhoneBookIconURL(splashActivity, jSONObject.getString("PhoneBookIconURL"));
                        SplashActivity.setDTHCustomerInfoIconURL(splashActivity, jSONObject.getString("DTHCustomerInfoIconURL"));
                        SplashActivity.setPlanIconURL(splashActivity, jSONObject.getString("PlanIconURL"));
                        SplashActivity.setBillIconURL(splashActivity, jSONObject.getString("BillIconURL"));
                        SplashActivity.setFilterIconURL(splashActivity, jSONObject.getString("FilterIconURL"));
                        SplashActivity.setCalendarIconURL(splashActivity, jSONObject.getString("CalendarIconURL"));
                        SplashActivity.setUserSearchIconURL(splashActivity, jSONObject.getString("UserSearchIconURL"));
                        SplashActivity.setHomeIconURL(splashActivity, jSONObject.getString("HomeIconURL"));
                        SplashActivity.setCompliantIconURL(splashActivity, jSONObject.getString("CompliantIconURL"));
                        SplashActivity.setExpandIconURL(splashActivity, jSONObject.getString("ExpandIconURL"));
                        SplashActivity.setShareIconURL(splashActivity, jSONObject.getString("ShareIconURL"));
                        SplashActivity.setAddIconURL(splashActivity, jSONObject.getString("AddIconURL"));
                        SplashActivity.setEditIconURL(splashActivity, jSONObject.getString("EditIconURL"));
                        SplashActivity.setDeleteIconURL(splashActivity, jSONObject.getString("DeleteIconURL"));
                        SplashActivity.setCloseIconURL(splashActivity, jSONObject.getString("CloseIconURL"));
                        SplashActivity.setCancelIconURL(splashActivity, jSONObject.getString("CancelIconURL"));
                        SplashActivity.setNavigationIconURL(splashActivity, jSONObject.getString("NavigationIconURL"));
                        SplashActivity.setCollapseIconURL(splashActivity, jSONObject.getString("CollapseIconURL"));
                        // StatusFetchTimeInterval is stored exactly as received. Nothing here
                        // checks it for zero or negative values.
                        SplashActivity.setStatusFetchTimeInterval(splashActivity, jSONObject.getInt("StatusFetchTimeInterval"));
                        SplashActivity.setContactInfoBackgroundColor(splashActivity, jSONObject.getString("ContactInfoBackgroundColor"));
                        SplashActivity.setCustomerCareNumber(splashActivity, jSONObject.getString("CustomerCareNumber"));
                        SplashActivity.setCustomerCareIconURL(splashActivity, jSONObject.getString("CustomerCareIconURL"));
                        SplashActivity.setEmailAddress(splashActivity, jSONObject.getString("EmailAddress"));
                        SplashActivity.setEmailIconURL(splashActivity, jSONObject.getString("EmailIconURL"));
                        SplashActivity.setWebAddress(splashActivity, jSONObject.getString("WebAddress"));
                        SplashActivity.setWebIconURL(splashActivity, jSONObject.getString("WebIconURL"));
                        // Arguments are positional and follow the setter order above, reading each
                        // value back through its getter. Many neighbouring parameters are Strings,
                        // so two swapped arguments still compile and silently save colours or URLs
                        // under the wrong fields. A new setting needs a setter call, a getter
                        // argument at the matching constructor position, and, if it is an image
                        // URL, a Glide line below.
                        AppConfig appConfig = new AppConfig(1, SplashActivity.getAppName(splashActivity), SplashActivity.getThemesName(splashActivity), SplashActivity.getAppLink(splashActivity), SplashActivity.getLogoURL(splashActivity), SplashActivity.getBackgroundImageURL(splashActivity), SplashActivity.getBackgroundColor(splashActivity), SplashActivity.getDashboardPageBackgroundImageURL(splashActivity), SplashActivity.getDashboardPageBackgroundColor(splashActivity), SplashActivity.getOtherPageBackgroundImageURL(splashActivity), SplashActivity.getOtherPageBackgroundColor(splashActivity), SplashActivity.getTitleBarBackgroundColor(splashActivity), SplashActivity.getTitleBarTextColor(splashActivity), SplashActivity.getTitleBarTextSize(splashActivity), SplashActivity.getTitleBarTextStyle(splashActivity), SplashActivity.getFooterBackgroundColor(splashActivity), SplashActivity.getFooterTextColor(splashActivity), SplashActivity.getFooterTextSize(splashActivity), SplashActivity.getFooterTextStyle(splashActivity), SplashActivity.getStatusBarBackgroundColor(splashActivity), SplashActivity.getSubmitButtonBackgroundColor(splashActivity), SplashActivity.getSubmitButtonTextColor(splashActivity), SplashActivity.getSubmitButtonTextSize(splashActivity), SplashActivity.getSubmitButtonTextStyle(splashActivity), SplashActivity.getSubmitButtonCornerRadius(splashActivity), SplashActivity.getCancelButtonBackgroundColor(splashActivity), SplashActivity.getCancelButtonTextColor(splashActivity), SplashActivity.getCancelButtonTextSize(splashActivity), SplashActivity.getCancelButtonTextStyle(splashActivity), SplashActivity.getCancelButtonCornerRadius(splashActivity), SplashActivity.getOtherButtonBackgroundColor(splashActivity), SplashActivity.getOtherButtonTextColor(splashActivity), SplashActivity.getOtherButtonTextSize(splashActivity), SplashActivity.getOtherButtonTextStyle(splashActivity), SplashActivity.getOtherButtonCornerRadius(splashActivity), SplashActivity.getUserInfoBackgroundColor(splashActivity), SplashActivity.getUserInfoHeaderTextColor(splashActivity), SplashActivity.getUserInfoHeaderTextSize(splashActivity), SplashActivity.getUserInfoHeaderTextStyle(splashActivity), SplashActivity.getUserInfoBodyTextColor(splashActivity), SplashActivity.getUserInfoBodyTextSize(splashActivity), SplashActivity.getUserInfoBodyTextStyle(splashActivity), SplashActivity.getNotificationBackgroundColor(splashActivity), SplashActivity.getNotificationTextColor(splashActivity), SplashActivity.getNotificationTextSize(splashActivity), SplashActivity.getNotificationTextStyle(splashActivity), SplashActivity.getMenuBackgroundColor(splashActivity), SplashActivity.getMenuTextColor(splashActivity), SplashActivity.getMenuTextSize(splashActivity), SplashActivity.getMenuTextStyle(splashActivity), SplashActivity.getTextBoxNormalColor(splashActivity), SplashActivity.getTextBoxActiveColor(splashActivity), SplashActivity.getCheckBoxNormalColor(splashActivity), SplashActivity.getCheckBoxActiveColor(splashActivity), SplashActivity.getProgressBarColor(splashActivity), SplashActivity.getTextBoxTextColor(splashActivity), SplashActivity.getTextBoxTextSize(splashActivity), SplashActivity.getTextBoxTextStyle(splashActivity), SplashActivity.getTextBoxCornerRadius(splashActivity), SplashActivity.getLabelTextColor(splashActivity), SplashActivity.getLabelTextSize(splashActivity), SplashActivity.getLabelTextStyle(splashActivity), SplashActivity.getCheckBoxTextColor(splashActivity), SplashActivity.getCheckBoxTextSize(splashActivity), SplashActivity.getCheckBoxTextStyle(splashActivity), SplashActivity.getHeaderTextColor(splashActivity), SplashActivity.getHeaderTextSize(splashActivity), SplashActivity.getHeaderTextStyle(splashActivity), SplashActivity.getBodyTextColor(splashActivity), SplashActivity.getBodyTextSize(splashActivity), SplashActivity.getBodyTextStyle(splashActivity), SplashActivity.getLinkTextColor(splashActivity), SplashActivity.getLinkTextSize(splashActivity), SplashActivity.getLinkTextStyle(splashActivity), SplashActivity.getSuccessBackgroundColor(splashActivity), SplashActivity.getSuccessTextColor(splashActivity), SplashActivity.getFailureBackgroundColor(splashActivity), SplashActivity.getFailureTextColor(splashActivity), SplashActivity.getSuspenseBackgroundColor(splashActivity), SplashActivity.getSuspenseTextColor(splashActivity), SplashActivity.getRefundBackgroundColor(splashActivity), SplashActivity.getRefundTextColor(splashActivity), SplashActivity.getPendingBackgroundColor(splashActivity), SplashActivity.getPendingTextColor(splashActivity), SplashActivity.getCreditBackgroundColor(splashActivity), SplashActivity.getCreditTextColor(splashActivity), SplashActivity.getDebitBackgroundColor(splashActivity), SplashActivity.getDebitTextColor(splashActivity), SplashActivity.getNormalBalanceBackgroundColor(splashActivity), SplashActivity.getNormalBalanceTextColor(splashActivity), SplashActivity.getDMRBalanceBackgroundColor(splashActivity), SplashActivity.getDMRBalanceTextColor(splashActivity), SplashActivity.getReportBackgroundColor(splashActivity), SplashActivity.getReportActionBackgroundColor(splashActivity), SplashActivity.getSliderHeight(splashActivity), SplashActivity.getNotificationTopic(splashActivity), SplashActivity.getNotificationIconURL(splashActivity), SplashActivity.getWhatsAppNumber(splashActivity), SplashActivity.getWhatsAppIconURL(splashActivity), SplashActivity.getContactIconURL(splashActivity), SplashActivity.getRefreshIconURL(splashActivity), SplashActivity.getUPIIconURL(splashActivity), SplashActivity.getPhoneBookIconURL(splashActivity), SplashActivity.getDTHCustomerInfoIconURL(splashActivity), SplashActivity.getPlanIconURL(splashActivity), SplashActivity.getBillIconURL(splashActivity), SplashActivity.getFilterIconURL(splashActivity), SplashActivity.getCalendarIconURL(splashActivity), SplashActivity.getUserSearchIconURL(splashActivity), SplashActivity.getHomeIconURL(splashActivity), SplashActivity.getCompliantIconURL(splashActivity), SplashActivity.getExpandIconURL(splashActivity), SplashActivity.getShareIconURL(splashActivity), SplashActivity.getAddIconURL(splashActivity), SplashActivity.getEditIconURL(splashActivity), SplashActivity.getDeleteIconURL(splashActivity), SplashActivity.getCloseIconURL(splashActivity), SplashActivity.getCancelIconURL(splashActivity), SplashActivity.getNavigationIconURL(splashActivity), SplashActivity.getCollapseIconURL(splashActivity), SplashActivity.getStatusFetchTimeInterval(splashActivity), SplashActivity.getContactInfoBackgroundColor(splashActivity), SplashActivity.getCustomerCareNumber(splashActivity), SplashActivity.getCustomerCareIconURL(splashActivity), SplashActivity.getEmailAddress(splashActivity), SplashActivity.getEmailIconURL(splashActivity), SplashActivity.getWebAddress(splashActivity), SplashActivity.getWebIconURL(splashActivity));
                        // Mode 0 runs first with no arguments; mode 1 is passed the new configuration
                        try {
                            // The mode-0 task has its own catch, so a failure while starting it
                            // does not stop the mode-1 task from saving the new configuration. A
                            // failure in the mode-1 task, in contrast, skips every image load
                            // below but not the navigation.
                            AdapterHolder configStore = SplashActivity.getAppHolder(splashActivity).repository;
                            new DatabaseWriteTask((TagMarker) configStore.dao, 0, 0).execute(new Void[0]);
                        } catch (Exception unused) {
                        }
                        AdapterHolder configStore = SplashActivity.getAppHolder(splashActivity).repository;
                        new DatabaseWriteTask((TagMarker) configStore.dao, 1, 0).execute(new AppConfig[]{appConfig});
                        // Only image URL fields get a Glide call here. Phone numbers, addresses,
                        // the topic and AppLink are not loaded. Each call uses selfRef as its
                        // context.
                        Glide.with(splashActivity.selfRef).load(SplashActivity.getLogoURL(splashActivity)).preload();
                        Glide.with(splashActivity.selfRef).load(SplashActivity.getBackgroundImageURL(splashActivity)).preload();
                        Glide.with(splashActivity.selfRef).load(SplashActivity.getDashboardPageBackgroundImageURL(splashActivity)).preload();
                        Glide.with(splashActivity.selfRef).load(SplashActivity.getOtherPageBackgroundImageURL(splashActivity)).preload();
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
                        // Loads run in the same order as the icon setters above. Keep both lists
                        // in step when icons are added or removed.
                        Glide.with(splashActivity.selfRef).load(SplashActivity.getWebIconURL(splashActivity)).preload();
                    } catch (Exception unused2) {
                    }
                    // This runs whether or not the settings block threw, so MainActivity can open
                    // with partly applied settings. The activity starts only when both Status and
                    // StatusDescription are SUCCESS.
                    splashActivity.startActivity(new Intent(splashActivity.selfRef, MainActivity.class));
                }
            } else if (string.equals("VERSION_UPDATE")) {
                // VERSION_UPDATE shows StatusDescription in a dialog. Because setCancelable(false)
                // is set, the back key and outside touches do not close it, which leaves the OK
                // button as the only way out.
                AlertDialog.Builder builder = new AlertDialog.Builder(splashActivity.selfRef);
                builder.setTitle("New Update");
                builder.setMessage(string2);
                builder.setCancelable(false);
                builder.setPositiveButton("OK", new UrlDialogClickListener(4, this));
                builder.create().show();
            } else {
                // Any other Status shows StatusDescription as a long toast and stays on the splash
                // screen without navigating.
                Toast.makeText(splashActivity.selfRef, string2, Toast.LENGTH_LONG).show();
            }
        } catch (Exception unused3) {
            // This is reached only for errors outside the settings block: unparsable JSON, or a
            // missing Status, StatusDescription or AppLink. Errors inside the SUCCESS block, and
            // in building the update dialog, do not end up here.
            Toast.makeText(splashActivity.selfRef, "App Load Settings Error", Toast.LENGTH_LONG).show();
        }
    }
}
