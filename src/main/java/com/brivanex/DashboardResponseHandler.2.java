package com.brivanex;

import android.widget.ProgressBar;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Handles the dashboard reply for a DashboardActivity. It refreshes the user, balance and
 * notification views and the lookup lists. When extra is "REFRESH" it also stores the server theme
 * and restarts the activity. The activity field is cast to DashboardActivity everywhere. Any other
 * type throws ClassCastException inside the try and ends in the "Login Error" toast.
 */
public final class DashboardResponseHandler implements s1.m_2 {
    public final f.o_2 activity;
    public final String bodyText;
    public final String extra;
    public final Object payload;

    /**
     * Parses s as one JSON object and applies it to the activity. Every key read below is
     * required, because getString, getInt and getJSONArray throw when a key is absent. Each such
     * failure lands in the outer catch. The progress bar in payload is hidden on every path that
     * leaves the try, whether by success, "Login Failed" or "Login Error".
     */
    private void handleDashboardResponse(String s) {
        f.o_2 activity = this.activity;
        try {
            // Text that is not a JSON object throws JSONException here, so nothing is updated and
            // only the "Login Error" toast shows.
            JSONObject json = new JSONObject(s);
            String status = json.getString("Status");
            String statusDescription = json.getString("StatusDescription");
            json.getString("StatusType");
            // The comparison is exact and case-sensitive. Only the literal "SUCCESS" counts, and
            // any other Status gives the "Login Failed" toast.
            if (status.equals("SUCCESS")) {
                // If Status is "SUCCESS" but StatusDescription is anything else, nothing is
                // updated and no toast is shown. Only the progress bar is hidden.
                if (statusDescription.equals("SUCCESS")) {
                    // getString also accepts numbers and returns their text. A Balance sent as
                    // 12.5 arrives here as "12.5", so the parseDouble calls below still work.
                    String name = json.getString("Name");
                    String userId = json.getString("UserID");
                    String userName = json.getString("UserName");
                    String mPin = json.getString("MPin");
                    String userType = json.getString("UserType");
                    String balance = json.getString("Balance");
                    String dmrBalance = json.getString("DMRBalance");
                    // The balance and DMR balance are written to the application object before
                    // Notification is read. If Notification is missing, the application already
                    // holds the new balances while the user store and views keep the old ones.
                    MyCloudValues application = (MyCloudValues) ((DashboardActivity) activity).getApplication();
                    application.setCloudKey(balance);
                    application.setCloudSecret(dmrBalance);
                    String notification = json.getString("Notification");
                    // The third argument is this handler's bodyText field, not a value from the
                    // reply. Keep the order of the arguments the same as the Record constructor.
                    Record record = new Record(userId, userName, bodyText, mPin, name, userType, balance, dmrBalance, notification);
                    try {
                        // A failing clear is ignored and the add below still runs. In that case
                        // the store can hold the old record beside the new one.
                        DashboardActivity.getUserStore((DashboardActivity) activity).clear();
                    } catch (Exception ex) {}
                    DashboardActivity.getUserStore((DashboardActivity) activity).add(record);
                    DashboardActivity.getNameView((DashboardActivity) activity).setText(name);
                    // parseDouble throws NumberFormatException on a non-numeric balance. The name
                    // view is already set by then, so the screen shows the new name beside the old
                    // balances, and the "Login Error" toast follows.
                    DashboardActivity.getBalanceView((DashboardActivity) activity)
                            .setText("₹" + String.format("%.2f", Double.parseDouble(balance)));
                    DashboardActivity.getDmrBalanceView((DashboardActivity) activity)
                            .setText("₹" + String.format("%.2f", Double.parseDouble(dmrBalance)));
                    DashboardActivity.getNotificationView((DashboardActivity) activity).setText(notification);
                    // A TextView set to marquee ellipsizing only scrolls while it is selected, so
                    // this call is needed for a long notification to scroll.
                    DashboardActivity.getNotificationView((DashboardActivity) activity).setSelected(true);
                    // extra must not be null here, since equals on null throws and ends in "Login
                    // Error". Only the exact value "REFRESH" reloads the theme.
                    if (this.extra.equals("REFRESH")) {
                        // Any missing key or wrong type in this block jumps to the empty catch at
                        // its end. Setters already called keep their new values on the activity.
                        // The theme is then not stored, no images are preloaded and the activity
                        // is not restarted, but the lists below are still processed.
                        try {
                            DashboardActivity.setAppName((DashboardActivity) activity, json.getString("AppName"));
                            DashboardActivity.setThemesName((DashboardActivity) activity, json.getString("ThemesName"));
                            DashboardActivity.setAppLink((DashboardActivity) activity, json.getString("AppLink"));
                            DashboardActivity.setLogoUrl((DashboardActivity) activity, json.getString("LogoURL"));
                            DashboardActivity.setBackgroundImageUrl((DashboardActivity) activity, json.getString("BackgroundImageURL"));
                            DashboardActivity.setBackgroundColor((DashboardActivity) activity, json.getString("BackgroundColor"));
                            DashboardActivity.setDashboardPageBackgroundImageUrl((DashboardActivity) activity,
                                    json.getString("DashboardPageBackgroundImageURL"));
                            DashboardActivity.setDashboardPageBackgroundColor((DashboardActivity) activity,
                                    json.getString("DashboardPageBackgroundColor"));
                            DashboardActivity.setOtherPageBackgroundImageUrl((DashboardActivity) activity, json.getString("OtherPageBackgroundImageURL"));
                            DashboardActivity.setOtherPageBackgroundColor((DashboardActivity) activity, json.getString("OtherPageBackgroundColor"));
                            DashboardActivity.setTitleBarBackgroundColor((DashboardActivity) activity, json.getString("TitleBarBackgroundColor"));
                            DashboardActivity.setTitleBarTextColor((DashboardActivity) activity, json.getString("TitleBarTextColor"));
                            // getInt also takes numeric strings. The text "14" gives 14, and a
                            // fractional value such as "14.7" is cut down to 14.
                            DashboardActivity.setTitleBarTextSize((DashboardActivity) activity, json.getInt("TitleBarTextSize"));
                            DashboardActivity.setTitleBarTextStyle((DashboardActivity) activity, json.getInt("TitleBarTextStyle"));
                            DashboardActivity.setFooterBackgroundColor((DashboardActivity) activity, json.getString("FooterBackgroundColor"));
                            DashboardActivity.setFooterTextColor((DashboardActivity) activity, json.getString("FooterTextColor"));
                            DashboardActivity.setFooterTextSize((DashboardActivity) activity, json.getInt("FooterTextSize"));
                            DashboardActivity.setFooterTextStyle((DashboardActivity) activity, json.getInt("FooterTextStyle"));
                            DashboardActivity.setStatusBarBackgroundColor((DashboardActivity) activity, json.getString("StatusBarBackgroundColor"));
                            DashboardActivity.setSubmitButtonBackgroundColor((DashboardActivity) activity, json.getString("SubmitButtonBackgroundColor"));
                            DashboardActivity.setSubmitButtonTextColor((DashboardActivity) activity, json.getString("SubmitButtonTextColor"));
                            DashboardActivity.setSubmitButtonTextSize((DashboardActivity) activity, json.getInt("SubmitButtonTextSize"));
                            DashboardActivity.setSubmitButtonTextStyle((DashboardActivity) activity, json.getInt("SubmitButtonTextStyle"));
                            DashboardActivity.setSubmitButtonCornerRadius((DashboardActivity) activity, json.getInt("SubmitButtonCornerRadius"));
                            DashboardActivity.setCancelButtonBackgroundColor((DashboardActivity) activity, json.getString("CancelButtonBackgroundColor"));
                            DashboardActivity.setCancelButtonTextColor((DashboardActivity) activity, json.getString("CancelButtonTextColor"));
                            DashboardActivity.setCancelButtonTextSize((DashboardActivity) activity, json.getInt("CancelButtonTextSize"));
                            DashboardActivity.setCancelButtonTextStyle((DashboardActivity) activity, json.getInt("CancelButtonTextStyle"));
                            DashboardActivity.setCancelButtonCornerRadius((DashboardActivity) activity, json.getInt("CancelButtonCornerRadius"));
                            DashboardActivity.setOtherButtonBackgroundColor((DashboardActivity) activity, json.getString("OtherButtonBackgroundColor"));
                            DashboardActivity.setOtherButtonTextColor((DashboardActivity) activity, json.getString("OtherButtonTextColor"));
                            DashboardActivity.setOtherButtonTextSize((DashboardActivity) activity, json.getInt("OtherButtonTextSize"));
                            DashboardActivity.setOtherButtonTextStyle((DashboardActivity) activity, json.getInt("OtherButtonTextStyle"));
                            DashboardActivity.setOtherButtonCornerRadius((DashboardActivity) activity, json.getInt("OtherButtonCornerRadius"));
                            DashboardActivity.setUserInfoBackgroundColor((DashboardActivity) activity, json.getString("UserInfoBackgroundColor"));
                            DashboardActivity.setUserInfoHeaderTextColor((DashboardActivity) activity, json.getString("UserInfoHeaderTextColor"));
                            DashboardActivity.setUserInfoHeaderTextSize((DashboardActivity) activity, json.getInt("UserInfoHeaderTextSize"));
                            DashboardActivity.setUserInfoHeaderTextStyle((DashboardActivity) activity, json.getInt("UserInfoHeaderTextStyle"));
                            DashboardActivity.setUserInfoBodyTextColor((DashboardActivity) activity, json.getString("UserInfoBodyTextColor"));
                            DashboardActivity.setUserInfoBodyTextSize((DashboardActivity) activity, json.getInt("UserInfoBodyTextSize"));
                            DashboardActivity.setUserInfoBodyTextStyle((DashboardActivity) activity, json.getInt("UserInfoBodyTextStyle"));
                            DashboardActivity.setNotificationBackgroundColor((DashboardActivity) activity, json.getString("NotificationBackgroundColor"));
                            DashboardActivity.setNotificationTextColor((DashboardActivity) activity, json.getString("NotificationTextColor"));
                            DashboardActivity.setNotificationTextSize((DashboardActivity) activity, json.getInt("NotificationTextSize"));
                            DashboardActivity.setNotificationTextStyle((DashboardActivity) activity, json.getInt("NotificationTextStyle"));
                            DashboardActivity.setMenuBackgroundColor((DashboardActivity) activity, json.getString("MenuBackgroundColor"));
                            DashboardActivity.setMenuTextColor((DashboardActivity) activity, json.getString("MenuTextColor"));
                            DashboardActivity.setMenuTextSize((DashboardActivity) activity, json.getInt("MenuTextSize"));
                            DashboardActivity.setMenuTextStyle((DashboardActivity) activity, json.getInt("MenuTextStyle"));
                            DashboardActivity.setTextBoxNormalColor((DashboardActivity) activity, json.getString("TextBoxNormalColor"));
                            DashboardActivity.setTextBoxActiveColor((DashboardActivity) activity, json.getString("TextBoxActiveColor"));
                            DashboardActivity.setCheckBoxNormalColor((DashboardActivity) activity, json.getString("CheckBoxNormalColor"));
                            DashboardActivity.setCheckBoxActiveColor((DashboardActivity) activity, json.getString("CheckBoxActiveColor"));
                            DashboardActivity.setProgressBarColor((DashboardActivity) activity, json.getString("ProgressBarColor"));
                            DashboardActivity.setTextBoxTextColor((DashboardActivity) activity, json.getString("TextBoxTextColor"));
                            DashboardActivity.setTextBoxTextSize((DashboardActivity) activity, json.getInt("TextBoxTextSize"));
                            DashboardActivity.setTextBoxTextStyle((DashboardActivity) activity, json.getInt("TextBoxTextStyle"));
                            DashboardActivity.setTextBoxCornerRadius((DashboardActivity) activity, json.getInt("TextBoxCornerRadius"));
                            DashboardActivity.setLabelTextColor((DashboardActivity) activity, json.getString("LabelTextColor"));
                            DashboardActivity.setLabelTextSize((DashboardActivity) activity, json.getInt("LabelTextSize"));
                            DashboardActivity.setLabelTextStyle((DashboardActivity) activity, json.getInt("LabelTextStyle"));
                            DashboardActivity.setCheckBoxTextColor((DashboardActivity) activity, json.getString("CheckBoxTextColor"));
                            DashboardActivity.setCheckBoxTextSize((DashboardActivity) activity, json.getInt("CheckBoxTextSize"));
                            DashboardActivity.setCheckBoxTextStyle((DashboardActivity) activity, json.getInt("CheckBoxTextStyle"));
                            DashboardActivity.setHeaderTextColor((DashboardActivity) activity, json.getString("HeaderTextColor"));
                            DashboardActivity.setHeaderTextSize((DashboardActivity) activity, json.getInt("HeaderTextSize"));
                            DashboardActivity.setHeaderTextStyle((DashboardActivity) activity, json.getInt("HeaderTextStyle"));
                            DashboardActivity.setBodyTextColor((DashboardActivity) activity, json.getString("BodyTextColor"));
                            DashboardActivity.setBodyTextSize((DashboardActivity) activity, json.getInt("BodyTextSize"));
                            DashboardActivity.setBodyTextStyle((DashboardActivity) activity, json.getInt("BodyTextStyle"));
                            DashboardActivity.setLinkTextColor((DashboardActivity) activity, json.getString("LinkTextColor"));
                            DashboardActivity.setLinkTextSize((DashboardActivity) activity, json.getInt("LinkTextSize"));
                            DashboardActivity.setLinkTextStyle((DashboardActivity) activity, json.getInt("LinkTextStyle"));
                            DashboardActivity.setSuccessBackgroundColor((DashboardActivity) activity, json.getString("SuccessBackgroundColor"));
                            DashboardActivity.setSuccessTextColor((DashboardActivity) activity, json.getString("SuccessTextColor"));
                            DashboardActivity.setFailureBackgroundColor((DashboardActivity) activity, json.getString("FailureBackgroundColor"));
                            DashboardActivity.setFailureTextColor((DashboardActivity) activity, json.getString("FailureTextColor"));
                            DashboardActivity.setSuspenseBackgroundColor((DashboardActivity) activity, json.getString("SuspenseBackgroundColor"));
                            DashboardActivity.setSuspenseTextColor((DashboardActivity) activity, json.getString("SuspenseTextColor"));
                            DashboardActivity.setRefundBackgroundColor((DashboardActivity) activity, json.getString("RefundBackgroundColor"));
                            DashboardActivity.setRefundTextColor((DashboardActivity) activity, json.getString("RefundTextColor"));
                            DashboardActivity.setPendingBackgroundColor((DashboardActivity) activity, json.getString("PendingBackgroundColor"));
                            DashboardActivity.setPendingTextColor((DashboardActivity) activity, json.getString("PendingTextColor"));
                            DashboardActivity.setCreditBackgroundColor((DashboardActivity) activity, json.getString("CreditBackgroundColor"));
                            DashboardActivity.setCreditTextColor((DashboardActivity) activity, json.getString("CreditTextColor"));
                            DashboardActivity.setDebitBackgroundColor((DashboardActivity) activity, json.getString("DebitBackgroundColor"));
                            DashboardActivity.setDebitTextColor((DashboardActivity) activity, json.getString("DebitTextColor"));
                            DashboardActivity.setNormalBalanceBackgroundColor((DashboardActivity) activity,
                                    json.getString("NormalBalanceBackgroundColor"));
                            DashboardActivity.setNormalBalanceTextColor((DashboardActivity) activity, json.getString("NormalBalanceTextColor"));
                            DashboardActivity.setDmrBalanceBackgroundColor((DashboardActivity) activity, json.getString("DMRBalanceBackgroundColor"));
                            DashboardActivity.setDmrBalanceTextColor((DashboardActivity) activity, json.getString("DMRBalanceTextColor"));
                            DashboardActivity.setReportBackgroundColor((DashboardActivity) activity, json.getString("ReportBackgroundColor"));
                            DashboardActivity.setReportActionBackgroundColor((DashboardActivity) activity, json.getString("ReportActionBackgroundColor"));
                            DashboardActivity.setSliderHeight((DashboardActivity) activity, json.getInt("SliderHeight"));
                            DashboardActivity.setNotificationTopic((DashboardActivity) activity, json.getString("NotificationTopic"));
                            DashboardActivity.setNotificationIconUrl((DashboardActivity) activity, json.getString("NotificationIconURL"));
                            DashboardActivity.setWhatsAppNumber((DashboardActivity) activity, json.getString("WhatsAppNumber"));
                            DashboardActivity.setWhatsAppIconUrl((DashboardActivity) activity, json.getString("WhatsAppIconURL"));
                            DashboardActivity.setContactIconUrl((DashboardActivity) activity, json.getString("ContactIconURL"));
                            DashboardActivity.setRefreshIconUrl((DashboardActivity) activity, json.getString("RefreshIconURL"));
                            DashboardActivity.setUpiIconUrl((DashboardActivity) activity, json.getString("UPIIconURL"));
                            DashboardActivity.setPhoneBookIconUrl((DashboardActivity) activity, json.getString("PhoneBookIconURL"));
                            DashboardActivity.setDthCustomerInfoIconUrl((DashboardActivity) activity, json.getString("DTHCustomerInfoIconURL"));
                            DashboardActivity.setPlanIconUrl((DashboardActivity) activity, json.getString("PlanIconURL"));
                            DashboardActivity.setBillIconUrl((DashboardActivity) activity, json.getString("BillIconURL"));
                            DashboardActivity.setFilterIconUrl((DashboardActivity) activity, json.getString("FilterIconURL"));
                            DashboardActivity.setCalendarIconUrl((DashboardActivity) activity, json.getString("CalendarIconURL"));
                            DashboardActivity.setUserSearchIconUrl((DashboardActivity) activity, json.getString("UserSearchIconURL"));
                            DashboardActivity.setHomeIconUrl((DashboardActivity) activity, json.getString("HomeIconURL"));
                            DashboardActivity.setCompliantIconUrl((DashboardActivity) activity, json.getString("CompliantIconURL"));
                            DashboardActivity.setExpandIconUrl((DashboardActivity) activity, json.getString("ExpandIconURL"));
                            DashboardActivity.setShareIconUrl((DashboardActivity) activity, json.getString("ShareIconURL"));
                            DashboardActivity.setAddIconUrl((DashboardActivity) activity, json.getString("AddIconURL"));
                            DashboardActivity.setEditIconUrl((DashboardActivity) activity, json.getString("EditIconURL"));
                            DashboardActivity.setDeleteIconUrl((DashboardActivity) activity, json.getString("DeleteIconURL"));
                            DashboardActivity.setCloseIconUrl((DashboardActivity) activity, json.getString("CloseIconURL"));
                            DashboardActivity.setCancelIconUrl((DashboardActivity) activity, json.getString("CancelIconURL"));
                            DashboardActivity.setNavigationIconUrl((DashboardActivity) activity, json.getString("NavigationIconURL"));
                            DashboardActivity.setCollapseIconUrl((DashboardActivity) activity, json.getString("CollapseIconURL"));
                            DashboardActivity.setStatusFetchTimeInterval((DashboardActivity) activity, json.getInt("StatusFetchTimeInterval"));
                            DashboardActivity.setContactInfoBackgroundColor((DashboardActivity) activity, json.getString("ContactInfoBackgroundColor"));
                            DashboardActivity.setCustomerCareNumber((DashboardActivity) activity, json.getString("CustomerCareNumber"));
                            DashboardActivity.setCustomerCareIconUrl((DashboardActivity) activity, json.getString("CustomerCareIconURL"));
                            DashboardActivity.setEmailAddress((DashboardActivity) activity, json.getString("EmailAddress"));
                            DashboardActivity.setEmailIconUrl((DashboardActivity) activity, json.getString("EmailIconURL"));
                            DashboardActivity.setWebAddress((DashboardActivity) activity, json.getString("WebAddress"));
                            DashboardActivity.setWebIconUrl((DashboardActivity) activity, json.getString("WebIconURL"));
                            // The settings are read back through the activity getters, so they
                            // hold exactly what the setters above stored. The constructor is
                            // positional: a field added or reordered must move in the setters, the
                            // getters here and the constructor together.
                            AppThemeSettings appTheme = new AppThemeSettings(1, DashboardActivity.getAppName((DashboardActivity) activity),
                                    DashboardActivity.getThemesName((DashboardActivity) activity),
                                    DashboardActivity.getAppLink((DashboardActivity) activity),
                                    DashboardActivity.getLogoUrl((DashboardActivity) activity),
                                    DashboardActivity.getBackgroundImageUrl((DashboardActivity) activity),
                                    DashboardActivity.getBackgroundColor((DashboardActivity) activity),
                                    DashboardActivity.getDashboardPageBackgroundImageUrl((DashboardActivity) activity),
                                    DashboardActivity.getDashboardPageBackgroundColor((DashboardActivity) activity),
                                    DashboardActivity.getOtherPageBackgroundImageUrl((DashboardActivity) activity),
                                    DashboardActivity.getOtherPageBackgroundColor((DashboardActivity) activity),
                                    DashboardActivity.getTitleBarBackgroundColor((DashboardActivity) activity),
                                    DashboardActivity.getTitleBarTextColor((DashboardActivity) activity),
                                    DashboardActivity.getTitleBarTextSize((DashboardActivity) activity),
                                    DashboardActivity.getTitleBarTextStyle((DashboardActivity) activity),
                                    DashboardActivity.getFooterBackgroundColor((DashboardActivity) activity),
                                    DashboardActivity.getFooterTextColor((DashboardActivity) activity),
                                    DashboardActivity.getFooterTextSize((DashboardActivity) activity),
                                    DashboardActivity.getFooterTextStyle((DashboardActivity) activity),
                                    DashboardActivity.getStatusBarBackgroundColor((DashboardActivity) activity),
                                    DashboardActivity.getSubmitButtonBackgroundColor((DashboardActivity) activity),
                                    DashboardActivity.getSubmitButtonTextColor((DashboardActivity) activity),
                                    DashboardActivity.getSubmitButtonTextSize((DashboardActivity) activity),
                                    DashboardActivity.getSubmitButtonTextStyle((DashboardActivity) activity),
                                    DashboardActivity.getSubmitButtonCornerRadius((DashboardActivity) activity),
                                    DashboardActivity.getCancelButtonBackgroundColor((DashboardActivity) activity),
                                    DashboardActivity.getCancelButtonTextColor((DashboardActivity) activity),
                                    DashboardActivity.getCancelButtonTextSize((DashboardActivity) activity),
                                    DashboardActivity.getCancelButtonTextStyle((DashboardActivity) activity),
                                    DashboardActivity.getCancelButtonCornerRadius((DashboardActivity) activity),
                                    DashboardActivity.getOtherButtonBackgroundColor((DashboardActivity) activity),
                                    DashboardActivity.getOtherButtonTextColor((DashboardActivity) activity),
                                    DashboardActivity.getOtherButtonTextSize((DashboardActivity) activity),
                                    DashboardActivity.getOtherButtonTextStyle((DashboardActivity) activity),
                                    DashboardActivity.getOtherButtonCornerRadius((DashboardActivity) activity),
                                    DashboardActivity.getUserInfoBackgroundColor((DashboardActivity) activity),
                                    DashboardActivity.getUserInfoHeaderTextColor((DashboardActivity) activity),
                                    DashboardActivity.getUserInfoHeaderTextSize((DashboardActivity) activity),
                                    DashboardActivity.getUserInfoHeaderTextStyle((DashboardActivity) activity),
                                    DashboardActivity.getUserInfoBodyTextColor((DashboardActivity) activity),
                                    DashboardActivity.getUserInfoBodyTextSize((DashboardActivity) activity),
                                    DashboardActivity.getUserInfoBodyTextStyle((DashboardActivity) activity),
                                    DashboardActivity.getNotificationBackgroundColor((DashboardActivity) activity),
                                    DashboardActivity.getNotificationTextColor((DashboardActivity) activity),
                                    DashboardActivity.getNotificationTextSize((DashboardActivity) activity),
                                    DashboardActivity.getNotificationTextStyle((DashboardActivity) activity),
                                    DashboardActivity.getMenuBackgroundColor((DashboardActivity) activity),
                                    DashboardActivity.getMenuTextColor((DashboardActivity) activity),
                                    DashboardActivity.getMenuTextSize((DashboardActivity) activity),
                                    DashboardActivity.getMenuTextStyle((DashboardActivity) activity),
                                    DashboardActivity.getTextBoxNormalColor((DashboardActivity) activity),
                                    DashboardActivity.getTextBoxActiveColor((DashboardActivity) activity),
                                    DashboardActivity.getCheckBoxNormalColor((DashboardActivity) activity),
                                    DashboardActivity.getCheckBoxActiveColor((DashboardActivity) activity),
                                    DashboardActivity.getProgressBarColor((DashboardActivity) activity),
                                    DashboardActivity.getTextBoxTextColor((DashboardActivity) activity),
                                    DashboardActivity.getTextBoxTextSize((DashboardActivity) activity),
                                    DashboardActivity.getTextBoxTextStyle((DashboardActivity) activity),
                                    DashboardActivity.getTextBoxCornerRadius((DashboardActivity) activity),
                                    DashboardActivity.getLabelTextColor((DashboardActivity) activity),
                                    DashboardActivity.getLabelTextSize((DashboardActivity) activity),
                                    DashboardActivity.getLabelTextStyle((DashboardActivity) activity),
                                    DashboardActivity.getCheckBoxTextColor((DashboardActivity) activity),
                                    DashboardActivity.getCheckBoxTextSize((DashboardActivity) activity),
                                    DashboardActivity.getCheckBoxTextStyle((DashboardActivity) activity),
                                    DashboardActivity.getHeaderTextColor((DashboardActivity) activity),
                                    DashboardActivity.getHeaderTextSize((DashboardActivity) activity),
                                    DashboardActivity.getHeaderTextStyle((DashboardActivity) activity),
                                    DashboardActivity.getBodyTextColor((DashboardActivity) activity),
                                    DashboardActivity.getBodyTextSize((DashboardActivity) activity),
                                    DashboardActivity.getBodyTextStyle((DashboardActivity) activity),
                                    DashboardActivity.getLinkTextColor((DashboardActivity) activity),
                                    DashboardActivity.getLinkTextSize((DashboardActivity) activity),
                                    DashboardActivity.getLinkTextStyle((DashboardActivity) activity),
                                    DashboardActivity.getSuccessBackgroundColor((DashboardActivity) activity),
                                    DashboardActivity.getSuccessTextColor((DashboardActivity) activity),
                                    DashboardActivity.getFailureBackgroundColor((DashboardActivity) activity),
                                    DashboardActivity.getFailureTextColor((DashboardActivity) activity),
                                    DashboardActivity.getSuspenseBackgroundColor((DashboardActivity) activity),
                                    DashboardActivity.getSuspenseTextColor((DashboardActivity) activity),
                                    DashboardActivity.getRefundBackgroundColor((DashboardActivity) activity),
                                    DashboardActivity.getRefundTextColor((DashboardActivity) activity),
                                    DashboardActivity.getPendingBackgroundColor((DashboardActivity) activity),
                                    DashboardActivity.getPendingTextColor((DashboardActivity) activity),
                                    DashboardActivity.getCreditBackgroundColor((DashboardActivity) activity),
                                    DashboardActivity.getCreditTextColor((DashboardActivity) activity),
                                    DashboardActivity.getDebitBackgroundColor((DashboardActivity) activity),
                                    DashboardActivity.getDebitTextColor((DashboardActivity) activity),
                                    DashboardActivity.getNormalBalanceBackgroundColor((DashboardActivity) activity),
                                    DashboardActivity.getNormalBalanceTextColor((DashboardActivity) activity),
                                    DashboardActivity.getDmrBalanceBackgroundColor((DashboardActivity) activity),
                                    DashboardActivity.getDmrBalanceTextColor((DashboardActivity) activity),
                                    DashboardActivity.getReportBackgroundColor((DashboardActivity) activity),
                                    DashboardActivity.getReportActionBackgroundColor((DashboardActivity) activity),
                                    DashboardActivity.getSliderHeight((DashboardActivity) activity),
                                    DashboardActivity.getNotificationTopic((DashboardActivity) activity),
                                    DashboardActivity.getNotificationIconUrl((DashboardActivity) activity),
                                    DashboardActivity.getWhatsAppNumber((DashboardActivity) activity),
                                    DashboardActivity.getWhatsAppIconUrl((DashboardActivity) activity),
                                    DashboardActivity.getContactIconUrl((DashboardActivity) activity),
                                    DashboardActivity.getRefreshIconUrl((DashboardActivity) activity),
                                    DashboardActivity.getUpiIconUrl((DashboardActivity) activity),
                                    DashboardActivity.getPhoneBookIconUrl((DashboardActivity) activity),
                                    DashboardActivity.getDthCustomerInfoIconUrl((DashboardActivity) activity),
                                    DashboardActivity.getPlanIconUrl((DashboardActivity) activity),
                                    DashboardActivity.getBillIconUrl((DashboardActivity) activity),
                                    DashboardActivity.getFilterIconUrl((DashboardActivity) activity),
                                    DashboardActivity.getCalendarIconUrl((DashboardActivity) activity),
                                    DashboardActivity.getUserSearchIconUrl((DashboardActivity) activity),
                                    DashboardActivity.getHomeIconUrl((DashboardActivity) activity),
                                    DashboardActivity.getCompliantIconUrl((DashboardActivity) activity),
                                    DashboardActivity.getExpandIconUrl((DashboardActivity) activity),
                                    DashboardActivity.getShareIconUrl((DashboardActivity) activity),
                                    DashboardActivity.getAddIconUrl((DashboardActivity) activity),
                                    DashboardActivity.getEditIconUrl((DashboardActivity) activity),
                                    DashboardActivity.getDeleteIconUrl((DashboardActivity) activity),
                                    DashboardActivity.getCloseIconUrl((DashboardActivity) activity),
                                    DashboardActivity.getCancelIconUrl((DashboardActivity) activity),
                                    DashboardActivity.getNavigationIconUrl((DashboardActivity) activity),
                                    DashboardActivity.getCollapseIconUrl((DashboardActivity) activity),
                                    DashboardActivity.getStatusFetchTimeInterval((DashboardActivity) activity),
                                    DashboardActivity.getContactInfoBackgroundColor((DashboardActivity) activity),
                                    DashboardActivity.getCustomerCareNumber((DashboardActivity) activity),
                                    DashboardActivity.getCustomerCareIconUrl((DashboardActivity) activity),
                                    DashboardActivity.getEmailAddress((DashboardActivity) activity),
                                    DashboardActivity.getEmailIconUrl((DashboardActivity) activity),
                                    DashboardActivity.getWebAddress((DashboardActivity) activity),
                                    DashboardActivity.getWebIconUrl((DashboardActivity) activity));
                            // Replace the stored theme with the one just received.
                            try {
                                // A failure while starting this first task is swallowed, so the
                                // insert below still runs.
                                ApiResponseHandler holder = DashboardActivity.getThemeStore((DashboardActivity) activity).repository;
                                new DatabaseTask((ReportMarker) holder.flag, 0, 0).execute(new Void[0]);
                            } catch (Exception ex) {}
                            // A failure here leaves the theme block through its catch. The images
                            // are then not preloaded and the activity is not restarted.
                            ApiResponseHandler holder = DashboardActivity.getThemeStore((DashboardActivity) activity).repository;
                            new DatabaseTask((ReportMarker) holder.flag, 1, 0).execute(new AppThemeSettings[]{appTheme});
                            // Preload the theme images into the image cache.
                            com.bumptech.glide.b_2.f(((DashboardActivity) activity).context)
                                    .m(DashboardActivity.getLogoUrl((DashboardActivity) activity)).z();
                            // Each URL is read back through the activity getter, so it is the
                            // value just received. An empty or bad URL does not stop the calls
                            // that follow unless it throws.
                            com.bumptech.glide.b_2.f(((DashboardActivity) activity).context)
                                    .m(DashboardActivity.getBackgroundImageUrl((DashboardActivity) activity)).z();
                            com.bumptech.glide.b_2.f(((DashboardActivity) activity).context)
                                    .m(DashboardActivity.getDashboardPageBackgroundImageUrl((DashboardActivity) activity)).z();
                            com.bumptech.glide.b_2.f(((DashboardActivity) activity).context)
                                    .m(DashboardActivity.getOtherPageBackgroundImageUrl((DashboardActivity) activity)).z();
                            com.bumptech.glide.b_2.f(((DashboardActivity) activity).context)
                                    .m(DashboardActivity.getNotificationIconUrl((DashboardActivity) activity)).z();
                            com.bumptech.glide.b_2.f(((DashboardActivity) activity).context)
                                    .m(DashboardActivity.getWhatsAppIconUrl((DashboardActivity) activity)).z();
                            com.bumptech.glide.b_2.f(((DashboardActivity) activity).context)
                                    .m(DashboardActivity.getContactIconUrl((DashboardActivity) activity)).z();
                            com.bumptech.glide.b_2.f(((DashboardActivity) activity).context)
                                    .m(DashboardActivity.getRefreshIconUrl((DashboardActivity) activity)).z();
                            com.bumptech.glide.b_2.f(((DashboardActivity) activity).context)
                                    .m(DashboardActivity.getUpiIconUrl((DashboardActivity) activity)).z();
                            com.bumptech.glide.b_2.f(((DashboardActivity) activity).context)
                                    .m(DashboardActivity.getPhoneBookIconUrl((DashboardActivity) activity)).z();
                            com.bumptech.glide.b_2.f(((DashboardActivity) activity).context)
                                    .m(DashboardActivity.getDthCustomerInfoIconUrl((DashboardActivity) activity)).z();
                            com.bumptech.glide.b_2.f(((DashboardActivity) activity).context)
                                    .m(DashboardActivity.getPlanIconUrl((DashboardActivity) activity)).z();
                            com.bumptech.glide.b_2.f(((DashboardActivity) activity).context)
                                    .m(DashboardActivity.getBillIconUrl((DashboardActivity) activity)).z();
                            com.bumptech.glide.b_2.f(((DashboardActivity) activity).context)
                                    .m(DashboardActivity.getFilterIconUrl((DashboardActivity) activity)).z();
                            com.bumptech.glide.b_2.f(((DashboardActivity) activity).context)
                                    .m(DashboardActivity.getCalendarIconUrl((DashboardActivity) activity)).z();
                            com.bumptech.glide.b_2.f(((DashboardActivity) activity).context)
                                    .m(DashboardActivity.getUserSearchIconUrl((DashboardActivity) activity)).z();
                            com.bumptech.glide.b_2.f(((DashboardActivity) activity).context)
                                    .m(DashboardActivity.getHomeIconUrl((DashboardActivity) activity)).z();
                            com.bumptech.glide.b_2.f(((DashboardActivity) activity).context)
                                    .m(DashboardActivity.getCompliantIconUrl((DashboardActivity) activity)).z();
                            com.bumptech.glide.b_2.f(((DashboardActivity) activity).context)
                                    .m(DashboardActivity.getExpandIconUrl((DashboardActivity) activity)).z();
                            com.bumptech.glide.b_2.f(((DashboardActivity) activity).context)
                                    .m(DashboardActivity.getShareIconUrl((DashboardActivity) activity)).z();
                            com.bumptech.glide.b_2.f(((DashboardActivity) activity).context)
                                    .m(DashboardActivity.getAddIconUrl((DashboardActivity) activity)).z();
                            com.bumptech.glide.b_2.f(((DashboardActivity) activity).context)
                                    .m(DashboardActivity.getEditIconUrl((DashboardActivity) activity)).z();
                            com.bumptech.glide.b_2.f(((DashboardActivity) activity).context)
                                    .m(DashboardActivity.getDeleteIconUrl((DashboardActivity) activity)).z();
                            com.bumptech.glide.b_2.f(((DashboardActivity) activity).context)
                                    .m(DashboardActivity.getCloseIconUrl((DashboardActivity) activity)).z();
                            com.bumptech.glide.b_2.f(((DashboardActivity) activity).context)
                                    .m(DashboardActivity.getCancelIconUrl((DashboardActivity) activity)).z();
                            com.bumptech.glide.b_2.f(((DashboardActivity) activity).context)
                                    .m(DashboardActivity.getNavigationIconUrl((DashboardActivity) activity)).z();
                            com.bumptech.glide.b_2.f(((DashboardActivity) activity).context)
                                    .m(DashboardActivity.getCollapseIconUrl((DashboardActivity) activity)).z();
                            com.bumptech.glide.b_2.f(((DashboardActivity) activity).context)
                                    .m(DashboardActivity.getCustomerCareIconUrl((DashboardActivity) activity)).z();
                            com.bumptech.glide.b_2.f(((DashboardActivity) activity).context)
                                    .m(DashboardActivity.getEmailIconUrl((DashboardActivity) activity)).z();
                            com.bumptech.glide.b_2.f(((DashboardActivity) activity).context)
                                    .m(DashboardActivity.getWebIconUrl((DashboardActivity) activity)).z();
                            // Restart the activity without animation so the new theme is applied.
                            ((DashboardActivity) activity).finish();
                            ((DashboardActivity) activity).overridePendingTransition(0, 0);
                            ((DashboardActivity) activity).startActivity(((DashboardActivity) activity).getIntent());
                            ((DashboardActivity) activity).overridePendingTransition(0, 0);
                        } catch (Exception ex) {}
                    }
                    // The lists are handled one after another. If a later list is missing or a row
                    // is malformed, the lists before it are already replaced, and that list may be
                    // cleared but only partly filled. The lists after it keep their old contents,
                    // the timer is not cancelled and updateDashboard is not called.
                    JSONArray jsonArray = json.getJSONArray("OperatorsList");
                    // The store is cleared only when the reply has at least one row. An empty
                    // array leaves the previous operators in place. The same rule holds for every
                    // list below.
                    if (jsonArray.length() > 0) {
                        DashboardActivity.getOperatorStore((DashboardActivity) activity).clear();
                    }
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        int id = jsonObject.getInt("ID");
                        String name1 = jsonObject.getString("Name");
                        String operatorType = jsonObject.getString("OperatorType");
                        String rechargeType = jsonObject.getString("RechargeType");
                        // getBoolean accepts a JSON boolean or the strings "true" and "false" in
                        // any case. Anything else throws and stops the remaining lists.
                        boolean rcType = jsonObject.getBoolean("RCType");
                        String imageUrl = jsonObject.getString("ImageURL");
                        String inputSetup = jsonObject.getString("InputSetup");
                        Operator operator = new Operator(id, name1, operatorType, rechargeType, rcType, imageUrl, inputSetup);
                        DashboardActivity.getOperatorStore((DashboardActivity) activity).add(operator);
                        // Each operator image is requested as its row is added, so a reply with
                        // many operators starts as many loads.
                        com.bumptech.glide.b_2.f(((DashboardActivity) activity).context).m(imageUrl).z();
                    }
                    JSONArray jsonArray1 = json.getJSONArray("CirclesList");
                    if (jsonArray1.length() > 0) {
                        DashboardActivity.getCircleStore((DashboardActivity) activity).clear();
                    }
                    for (int i = 0; i < jsonArray1.length(); i++) {
                        JSONObject jsonObject = jsonArray1.getJSONObject(i);
                        int id = jsonObject.getInt("ID");
                        String name1 = jsonObject.getString("Name");
                        // Unlike the other list types, this constructor takes the name first and
                        // the id second.
                        CodeLabelPair circle = new CodeLabelPair(name1, id);
                        DashboardActivity.getCircleStore((DashboardActivity) activity).add(circle);
                    }
                    JSONArray jsonArray2 = json.getJSONArray("PaymentUserList");
                    if (jsonArray2.length() > 0) {
                        DashboardActivity.getPaymentUserStore((DashboardActivity) activity).clear();
                    }
                    for (int i = 0; i < jsonArray2.length(); i++) {
                        JSONObject jsonObject = jsonArray2.getJSONObject(i);
                        int id = jsonObject.getInt("ID");
                        String name1 = jsonObject.getString("Name");
                        String userId1 = jsonObject.getString("UserID");
                        String userName1 = jsonObject.getString("UserName");
                        String userType1 = jsonObject.getString("UserType");
                        // Payment users and payment request users carry the same five fields, but
                        // they go into different types and different stores.
                        PaymentUserList list = new PaymentUserList(id, name1, userId1, userName1, userType1);
                        DashboardActivity.getPaymentUserStore((DashboardActivity) activity).add(list);
                    }
                    JSONArray jsonArray3 = json.getJSONArray("PaymentRequestUserList");
                    if (jsonArray3.length() > 0) {
                        DashboardActivity.getPaymentRequestUserStore((DashboardActivity) activity).clear();
                    }
                    for (int i = 0; i < jsonArray3.length(); i++) {
                        JSONObject jsonObject = jsonArray3.getJSONObject(i);
                        int id = jsonObject.getInt("ID");
                        String name1 = jsonObject.getString("Name");
                        String userId1 = jsonObject.getString("UserID");
                        String userName1 = jsonObject.getString("UserName");
                        String userType1 = jsonObject.getString("UserType");
                        PaymentUser paymentUser = new PaymentUser(id, name1, userId1, userName1, userType1);
                        DashboardActivity.getPaymentRequestUserStore((DashboardActivity) activity).add(paymentUser);
                    }
                    JSONArray jsonArray4 = json.getJSONArray("ImageGalleryList");
                    if (jsonArray4.length() > 0) {
                        DashboardActivity.getImageGalleryStore((DashboardActivity) activity).clear();
                    }
                    for (int i = 0; i < jsonArray4.length(); i++) {
                        JSONObject jsonObject = jsonArray4.getJSONObject(i);
                        int id = jsonObject.getInt("ID");
                        String name1 = jsonObject.getString("Name");
                        String description = jsonObject.getString("Description");
                        String imageUrl = jsonObject.getString("ImageURL");
                        String action = jsonObject.getString("Action");
                        String target = jsonObject.getString("Target");
                        // Gallery rows are stored as ReportItem, and each image is requested as it
                        // is added.
                        ReportItem reportItem = new ReportItem(id, name1, description, imageUrl, action, target);
                        DashboardActivity.getImageGalleryStore((DashboardActivity) activity).add(reportItem);
                        com.bumptech.glide.b_2.f(((DashboardActivity) activity).context).m(imageUrl).z();
                    }
                    JSONArray jsonArray5 = json.getJSONArray("MenuList");
                    if (jsonArray5.length() > 0) {
                        DashboardActivity.getMenuStore((DashboardActivity) activity).clear();
                    }
                    for (int i = 0; i < jsonArray5.length(); i++) {
                        JSONObject jsonObject = jsonArray5.getJSONObject(i);
                        int id = jsonObject.getInt("ID");
                        String name1 = jsonObject.getString("Name");
                        String title = jsonObject.getString("Title");
                        String imageUrl = jsonObject.getString("ImageURL");
                        // Menu rows are stored as RechargeItem with their image requested right
                        // away.
                        RechargeItem menuItem = new RechargeItem(id, name1, title, imageUrl);
                        DashboardActivity.getMenuStore((DashboardActivity) activity).add(menuItem);
                        com.bumptech.glide.b_2.f(((DashboardActivity) activity).context).m(imageUrl).z();
                    }
                    JSONArray jsonArray6 = json.getJSONArray("RegionsList");
                    if (jsonArray6.length() > 0) {
                        DashboardActivity.getRegionStore((DashboardActivity) activity).clear();
                    }
                    for (int i = 0; i < jsonArray6.length(); i++) {
                        JSONObject jsonObject = jsonArray6.getJSONObject(i);
                        int id = jsonObject.getInt("ID");
                        String name1 = jsonObject.getString("Name");
                        String code = jsonObject.getString("Code");
                        String zones = jsonObject.getString("Zones");
                        // Zones is kept as the raw string from the reply and is not split here.
                        RegionItem region = new RegionItem(id, name1, code, zones);
                        DashboardActivity.getRegionStore((DashboardActivity) activity).add(region);
                    }
                    JSONArray jsonArray7 = json.getJSONArray("ProductsList");
                    if (jsonArray7.length() > 0) {
                        DashboardActivity.getProductStore((DashboardActivity) activity).clear();
                    }
                    for (int i = 0; i < jsonArray7.length(); i++) {
                        JSONObject jsonObject = jsonArray7.getJSONObject(i);
                        int id = jsonObject.getInt("ID");
                        String name1 = jsonObject.getString("Name");
                        String category = jsonObject.getString("Category");
                        // Price is stored as the text from the reply, with no numeric check.
                        String price = jsonObject.getString("Price");
                        String imageUrl = jsonObject.getString("ImageURL");
                        CatalogItem catalogItem = new CatalogItem(id, name1, category, price, imageUrl);
                        DashboardActivity.getProductStore((DashboardActivity) activity).add(catalogItem);
                    }
                    // This step is reached only when every list parsed. A failing cancel, for
                    // example on a timer that was never set, is ignored so that updateDashboard
                    // still runs.
                    try {
                        ((DashboardActivity) activity).timer.cancel();
                    } catch (Exception ex) {}
                    ((DashboardActivity) activity).updateDashboard();
                }
            } else {
                // The last argument 0 is Toast.LENGTH_SHORT.
                Toast.makeText(((DashboardActivity) activity).context, "Login Failed", 0).show();
            }
        } catch (Exception ex) {
            // This catches every failure above: bad JSON, a missing key, a non-numeric balance or
            // a wrong activity type. The last argument 1 is Toast.LENGTH_LONG. Work done before
            // the failure is not undone.
            Toast.makeText(((DashboardActivity) activity).context, "Login Error", 1).show();
        }
        ((ProgressBar) payload).setVisibility(8);
    }
}
