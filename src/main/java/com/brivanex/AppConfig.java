/*
 * Holds one settings row as plain public fields. The constructor takes every value positionally
 * and copies each into the field of the same name, with no checks or defaults. Screens read the
 * fields directly. AddBalanceRequestActivity builds its style name from themesName and copies
 * body, button, label and balance values into its own fields, and BroadbandRechargeActivity reads
 * reportBackgroundColor. The fields are not final, so any holder of the object can change them.
 */
package com.brivanex;

/**
 * The settings row of cloudappsetting_table (always id 1): the theme name, colours, text sizes and
 * styles, icon URLs and contact details every screen styles itself from. Fields follow the
 * columns in order; int fields are sizes, styles, radii, the slider height and the status interval.
 */
public final class AppConfig {
    /**
     * The row key, set like every other field from the first constructor argument.
     */
    public int id;
    public String appName, themesName, appLink, logoUrl, backgroundImageUrl, backgroundColor;
    /**
     * titleBarBackgroundColor becomes the add-balance screen's card colour; colours are kept as
     * strings exactly as passed in.
     */
    public String dashboardPageBackgroundImageUrl, dashboardPageBackgroundColor, otherPageBackgroundImageUrl, otherPageBackgroundColor, titleBarBackgroundColor, titleBarTextColor;
    /**
     * Each text colour is followed by an int size and an int style. The pattern repeats for the
     * footer, buttons, user info, notification, menu, label, check box, header, body and link
     * text.
     */
    public int titleBarTextSize, titleBarTextStyle;
    public String footerBackgroundColor, footerTextColor;
    public int footerTextSize, footerTextStyle;
    /**
     * The submit button's five values go one for one into the add-balance screen's submitButton
     * fields.
     */
    public String statusBarBackgroundColor, submitButtonBackgroundColor, submitButtonTextColor;
    public int submitButtonTextSize, submitButtonTextStyle, submitButtonCornerRadius;
    /**
     * Cancel button values reach the add-balance screen the same way as the submit ones.
     */
    public String cancelButtonBackgroundColor, cancelButtonTextColor;
    public int cancelButtonTextSize, cancelButtonTextStyle, cancelButtonCornerRadius;
    /**
     * Other buttons also carry a corner radius, like submit and cancel; all three radii are ints.
     */
    public String otherButtonBackgroundColor, otherButtonTextColor;
    public int otherButtonTextSize, otherButtonTextStyle, otherButtonCornerRadius;
    /**
     * User info has separate header and body text, each with its own colour, size and style.
     */
    public String userInfoBackgroundColor, userInfoHeaderTextColor;
    public int userInfoHeaderTextSize, userInfoHeaderTextStyle;
    public String userInfoBodyTextColor;
    public int userInfoBodyTextSize, userInfoBodyTextStyle;
    public String notificationBackgroundColor, notificationTextColor;
    public int notificationTextSize, notificationTextStyle;
    public String menuBackgroundColor, menuTextColor;
    public int menuTextSize, menuTextStyle;
    /**
     * Six colours come first, then the text box's size, style and corner radius.
     */
    public String textBoxNormalColor, textBoxActiveColor, checkBoxNormalColor, checkBoxActiveColor, progressBarColor, textBoxTextColor;
    public int textBoxTextSize, textBoxTextStyle, textBoxCornerRaidus;
    /**
     * The add-balance screen copies the label colour, size and style into labelColor,
     * labelTextSize and labelTextStyle.
     */
    public String labelTextColor;
    public int labelTextSize, labelTextStyle;
    public String checkBoxTextColor;
    public int checkBoxTextSize, checkBoxTextStyle;
    public String headerTextColor;
    public int headerTextSize, headerTextStyle;
    /**
     * Body text values become the add-balance screen's message colour, size and style.
     */
    public String bodyTextColor;
    public int bodyTextSize, bodyTextStyle;
    public String linkTextColor;
    public int linkTextSize, linkTextStyle;
    /**
     * Status colours come as background and text pairs: success, failure and suspense here, then
     * refund, pending, credit and debit.
     */
    public String successBackgroundColor, successTextColor, failureBackgroundColor, failureTextColor, suspenseBackgroundColor, suspenseTextColor;
    public String refundBackgroundColor, refundTextColor, pendingBackgroundColor, pendingTextColor, creditBackgroundColor, creditTextColor;
    /**
     * The normalBalance and dmrBalance pairs are copied to the add-balance screen's balance colour
     * fields.
     */
    public String debitBackgroundColor, debitTextColor, normalBalanceBackgroundColor, normalBalanceTextColor, dmrBalanceBackgroundColor, dmrBalanceTextColor;
    /**
     * reportBackgroundColor is the content colour of both the add-balance and the broadband
     * screens.
     */
    public String reportBackgroundColor, reportActionBackgroundColor;
    /**
     * sliderHeight and statusFetchTimeInterval are the only ints among the values from here to the
     * end.
     */
    public int sliderHeight;
    /**
     * From here on the values are icon URLs, a notification topic and contact details, all
     * strings.
     */
    public String notificationTopic, notificationIconUrl, whatsappNumber, whatsappIconUrl, contactIconUrl, refreshIconUrl;
    public String upiIconUrl, phoneBookIconUrl, dthCustomerInfoIconUrl, planIconUrl, billIconUrl, filterIconUrl;
    /**
     * shareIconUrl is the only icon URL that the add-balance screen copies.
     */
    public String calendarIconUrl, userSearchIconUrl, homeIconUrl, complianceIconUrl, expandIconUrl, shareIconUrl;
    public String addIconUrl, editIconUrl, deleteIconUrl, closeIconUrl, cancelIconUrl, navigationIconUrl;
    public String collapseIconUrl;
    public int statusFetchTimeInterval;
    public String contactInfoBackgroundColor, customerCareNumber, customerCareIconUrl, emailAddress, emailIconUrl, webAddress;
    public String webIconUrl;

    /**
     * Every value is positional, so a caller must pass the arguments in exactly this order. Long
     * runs of neighbouring parameters share one type, so a swapped pair still compiles and
     * silently lands in the wrong fields.
     */
    public AppConfig(int id, String appName, String themesName, String appLink, String logoUrl, String
            backgroundImageUrl, String backgroundColor, String dashboardPageBackgroundImageUrl, String
            dashboardPageBackgroundColor, String otherPageBackgroundImageUrl, String otherPageBackgroundColor,
            String titleBarBackgroundColor, String titleBarTextColor, int titleBarTextSize, int
            titleBarTextStyle, String footerBackgroundColor, String footerTextColor, int footerTextSize, int
            footerTextStyle, String statusBarBackgroundColor, String submitButtonBackgroundColor, String
            submitButtonTextColor, int submitButtonTextSize, int submitButtonTextStyle, int
            submitButtonCornerRadius, String cancelButtonBackgroundColor, String cancelButtonTextColor, int
            cancelButtonTextSize, int cancelButtonTextStyle, int cancelButtonCornerRadius, String
            otherButtonBackgroundColor, String otherButtonTextColor, int otherButtonTextSize, int
            otherButtonTextStyle, int otherButtonCornerRadius, String userInfoBackgroundColor, String
            userInfoHeaderTextColor, int userInfoHeaderTextSize, int userInfoHeaderTextStyle, String
            userInfoBodyTextColor, int userInfoBodyTextSize, int userInfoBodyTextStyle, String
            notificationBackgroundColor, String notificationTextColor, int notificationTextSize, int
            notificationTextStyle, String menuBackgroundColor, String menuTextColor, int menuTextSize, int
            menuTextStyle, String textBoxNormalColor, String textBoxActiveColor, String checkBoxNormalColor,
            String checkBoxActiveColor, String progressBarColor, String textBoxTextColor, int textBoxTextSize,
            int textBoxTextStyle, int textBoxCornerRaidus, String labelTextColor, int labelTextSize, int
            labelTextStyle, String checkBoxTextColor, int checkBoxTextSize, int checkBoxTextStyle, String
            headerTextColor, int headerTextSize, int headerTextStyle, String bodyTextColor, int bodyTextSize,
            int bodyTextStyle, String linkTextColor, int linkTextSize, int linkTextStyle, String
            successBackgroundColor, String successTextColor, String failureBackgroundColor, String
            failureTextColor, String suspenseBackgroundColor, String suspenseTextColor, String
            refundBackgroundColor, String refundTextColor, String pendingBackgroundColor, String
            pendingTextColor, String creditBackgroundColor, String creditTextColor, String debitBackgroundColor,
            String debitTextColor, String normalBalanceBackgroundColor, String normalBalanceTextColor, String
            dmrBalanceBackgroundColor, String dmrBalanceTextColor, String reportBackgroundColor, String
            reportActionBackgroundColor, int sliderHeight, String notificationTopic, String notificationIconUrl,
            String whatsappNumber, String whatsappIconUrl, String contactIconUrl, String refreshIconUrl, String
            upiIconUrl, String phoneBookIconUrl, String dthCustomerInfoIconUrl, String planIconUrl, String
            billIconUrl, String filterIconUrl, String calendarIconUrl, String userSearchIconUrl, String
            homeIconUrl, String complianceIconUrl, String expandIconUrl, String shareIconUrl, String addIconUrl,
            String editIconUrl, String deleteIconUrl, String closeIconUrl, String cancelIconUrl, String
            navigationIconUrl, String collapseIconUrl, int statusFetchTimeInterval, String
            contactInfoBackgroundColor, String customerCareNumber, String customerCareIconUrl, String
            emailAddress, String emailIconUrl, String webAddress, String webIconUrl) {
        // Each assignment copies one parameter into its same-named field, in parameter order. A
        // dropped assignment leaves that field null for a String or 0 for an int, with no error.
        this.id = id; this.appName = appName; this.themesName = themesName; this.appLink = appLink;
        this.logoUrl = logoUrl; this.backgroundImageUrl = backgroundImageUrl; this.backgroundColor =
        backgroundColor; this.dashboardPageBackgroundImageUrl = dashboardPageBackgroundImageUrl;
        this.dashboardPageBackgroundColor = dashboardPageBackgroundColor; this.otherPageBackgroundImageUrl =
        otherPageBackgroundImageUrl; this.otherPageBackgroundColor = otherPageBackgroundColor;
        this.titleBarBackgroundColor = titleBarBackgroundColor; this.titleBarTextColor = titleBarTextColor;
        this.titleBarTextSize = titleBarTextSize; this.titleBarTextStyle = titleBarTextStyle;
        this.footerBackgroundColor = footerBackgroundColor; this.footerTextColor = footerTextColor;
        this.footerTextSize = footerTextSize; this.footerTextStyle = footerTextStyle;
        // Submit, cancel and other buttons are each assigned as background colour, text colour,
        // text size, text style, then corner radius.
        this.statusBarBackgroundColor = statusBarBackgroundColor; this.submitButtonBackgroundColor =
        submitButtonBackgroundColor; this.submitButtonTextColor = submitButtonTextColor;
        this.submitButtonTextSize = submitButtonTextSize; this.submitButtonTextStyle =
        submitButtonTextStyle; this.submitButtonCornerRadius = submitButtonCornerRadius;
        this.cancelButtonBackgroundColor = cancelButtonBackgroundColor; this.cancelButtonTextColor =
        cancelButtonTextColor; this.cancelButtonTextSize = cancelButtonTextSize; this.cancelButtonTextStyle
        = cancelButtonTextStyle; this.cancelButtonCornerRadius = cancelButtonCornerRadius;
        this.otherButtonBackgroundColor = otherButtonBackgroundColor; this.otherButtonTextColor =
        otherButtonTextColor; this.otherButtonTextSize = otherButtonTextSize; this.otherButtonTextStyle =
        otherButtonTextStyle; this.otherButtonCornerRadius = otherButtonCornerRadius;
        // User info header and body, then notification and menu, follow the colour, size, style
        // pattern.
        this.userInfoBackgroundColor = userInfoBackgroundColor; this.userInfoHeaderTextColor =
        userInfoHeaderTextColor; this.userInfoHeaderTextSize = userInfoHeaderTextSize;
        this.userInfoHeaderTextStyle = userInfoHeaderTextStyle; this.userInfoBodyTextColor =
        userInfoBodyTextColor; this.userInfoBodyTextSize = userInfoBodyTextSize; this.userInfoBodyTextStyle
        = userInfoBodyTextStyle; this.notificationBackgroundColor = notificationBackgroundColor;
        this.notificationTextColor = notificationTextColor; this.notificationTextSize =
        notificationTextSize; this.notificationTextStyle = notificationTextStyle; this.menuBackgroundColor =
        menuBackgroundColor; this.menuTextColor = menuTextColor; this.menuTextSize = menuTextSize;
        this.menuTextStyle = menuTextStyle; this.textBoxNormalColor = textBoxNormalColor;
        this.textBoxActiveColor = textBoxActiveColor; this.checkBoxNormalColor = checkBoxNormalColor;
        this.checkBoxActiveColor = checkBoxActiveColor; this.progressBarColor = progressBarColor;
        this.textBoxTextColor = textBoxTextColor; this.textBoxTextSize = textBoxTextSize;
        this.textBoxTextStyle = textBoxTextStyle; this.textBoxCornerRaidus = textBoxCornerRaidus;
        this.labelTextColor = labelTextColor; this.labelTextSize = labelTextSize; this.labelTextStyle =
        labelTextStyle; this.checkBoxTextColor = checkBoxTextColor; this.checkBoxTextSize =
        checkBoxTextSize; this.checkBoxTextStyle = checkBoxTextStyle; this.headerTextColor =
        headerTextColor; this.headerTextSize = headerTextSize; this.headerTextStyle = headerTextStyle;
        this.bodyTextColor = bodyTextColor; this.bodyTextSize = bodyTextSize; this.bodyTextStyle =
        bodyTextStyle; this.linkTextColor = linkTextColor; this.linkTextSize = linkTextSize;
        // The status colour pairs and the two balance pairs are assigned in the order they are
        // declared.
        this.linkTextStyle = linkTextStyle; this.successBackgroundColor = successBackgroundColor;
        this.successTextColor = successTextColor; this.failureBackgroundColor = failureBackgroundColor;
        this.failureTextColor = failureTextColor; this.suspenseBackgroundColor = suspenseBackgroundColor;
        this.suspenseTextColor = suspenseTextColor; this.refundBackgroundColor = refundBackgroundColor;
        this.refundTextColor = refundTextColor; this.pendingBackgroundColor = pendingBackgroundColor;
        this.pendingTextColor = pendingTextColor; this.creditBackgroundColor = creditBackgroundColor;
        this.creditTextColor = creditTextColor; this.debitBackgroundColor = debitBackgroundColor;
        this.debitTextColor = debitTextColor; this.normalBalanceBackgroundColor =
        normalBalanceBackgroundColor; this.normalBalanceTextColor = normalBalanceTextColor;
        this.dmrBalanceBackgroundColor = dmrBalanceBackgroundColor; this.dmrBalanceTextColor =
        dmrBalanceTextColor; this.reportBackgroundColor = reportBackgroundColor;
        this.reportActionBackgroundColor = reportActionBackgroundColor; this.sliderHeight = sliderHeight;
        this.notificationTopic = notificationTopic; this.notificationIconUrl = notificationIconUrl;
        this.whatsappNumber = whatsappNumber; this.whatsappIconUrl = whatsappIconUrl; this.contactIconUrl =
        contactIconUrl; this.refreshIconUrl = refreshIconUrl; this.upiIconUrl = upiIconUrl;
        this.phoneBookIconUrl = phoneBookIconUrl; this.dthCustomerInfoIconUrl = dthCustomerInfoIconUrl;
        this.planIconUrl = planIconUrl; this.billIconUrl = billIconUrl; this.filterIconUrl = filterIconUrl;
        this.calendarIconUrl = calendarIconUrl; this.userSearchIconUrl = userSearchIconUrl; this.homeIconUrl
        = homeIconUrl; this.complianceIconUrl = complianceIconUrl; this.expandIconUrl = expandIconUrl;
        this.shareIconUrl = shareIconUrl; this.addIconUrl = addIconUrl; this.editIconUrl = editIconUrl;
        this.deleteIconUrl = deleteIconUrl; this.closeIconUrl = closeIconUrl; this.cancelIconUrl =
        cancelIconUrl; this.navigationIconUrl = navigationIconUrl; this.collapseIconUrl = collapseIconUrl;
        // statusFetchTimeInterval, then the contact details and their icons, end the list.
        this.statusFetchTimeInterval = statusFetchTimeInterval; this.contactInfoBackgroundColor =
        contactInfoBackgroundColor; this.customerCareNumber = customerCareNumber; this.customerCareIconUrl =
        customerCareIconUrl; this.emailAddress = emailAddress; this.emailIconUrl = emailIconUrl;
        this.webAddress = webAddress; this.webIconUrl = webIconUrl;
    }
}
