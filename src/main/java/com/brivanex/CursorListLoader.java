package com.brivanex;

import android.database.Cursor;

import db.SqlQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs a query against the settings database and maps every row to an entity.
 * The kind selects which entity type the rows are read as.
 */
public final class CursorListLoader implements Callable {
    /**
     * A kind outside 0 through 8 falls to Record in loadRows and is never rejected.
     */
    public final int kind; // 0=NamedItem, 1=AppThemeSettings, 2=ReportItem, 3=RechargeItem, 4=Operator, 5=PaymentUser, 6=PaymentUserList, 7=CatalogItem, 8=RegionItem, other=Record
    public final Object owner;
    /**
     * The same query is run on every call to loadRows and is released only when this loader is
     * finalized.
     */
    public final SqlQuery query;
    
    /**
     * The owner field is typed Object, but this constructor accepts only a CloudAppSettingDao.
     * That is what the casts in loadRows depend on.
     */
    public CursorListLoader(CloudAppSettingDao owner, SqlQuery query, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.query = query;
    }
    
    @Override
    public final Object call() {
        // Every kind reaches loadRows. The choice of columns and of the entity happens there, not
        // here.
        switch (kind) {
            case 0:
                return loadRows();
            case 1:
                return loadRows();
            case 2:
                return loadRows();
            case 3:
                return loadRows();
            case 4:
                return loadRows();
            case 5:
                return loadRows();
            case 6:
                return loadRows();
            case 7:
                return loadRows();
            case 8:
                return loadRows();
            default:
                return loadRows();
        }
    }
    
    @Override
    public final void finalize() {
        // Every kind releases the query in the same way. This is the only place the query is
        // released, so the loader holds it until it is finalized.
        switch (kind) {
            case 0:
                query.release();
                break;
            case 1:
                query.release();
                break;
            case 2:
                query.release();
                break;
            case 3:
                query.release();
                break;
            case 4:
                query.release();
                break;
            case 5:
                query.release();
                break;
            case 6:
                query.release();
                break;
            case 7:
                query.release();
                break;
            case 8:
                query.release();
                break;
            default:
                query.release();
                break;
        }
    }
    
    /**
     * Runs the query, maps each row to the entity chosen by kind, and returns the entities in
     * cursor order. Each call opens and closes its own cursor, so calling it a second time runs
     * the query again.
     */
    public final ArrayList loadRows() {
        switch (kind) {
            case 0: {
                // The owner is only set through the constructor, which accepts a
                // CloudAppSettingDao, so this cast holds for every loader built that way.
                final Cursor cursor = com.bumptech.glide.e_2.q(((CloudAppSettingDao) this.owner).database, this.query);
                try {
                    // These positions are looked up once, before the loop, and reused for every
                    // row. A new column needs its lookup here and its read inside the loop.
                    final int idIndex = com.bumptech.glide.d_2.n(cursor, "id");
                    final int nameIndex = com.bumptech.glide.d_2.n(cursor, "name");
                    // The list is sized to the row count up front. A query that matches no rows
                    // returns an empty list, never null.
                    final ArrayList arrayList = new ArrayList(cursor.getCount());
                    // The cursor starts before the first row, so the first moveToNext lands on row
                    // one, and the loop stops once it moves past the last row.
                    while (cursor.moveToNext()) {
                        final int id = cursor.getInt(idIndex);
                        String name;
                        // Each text column is checked with isNull before it is read, so a NULL
                        // cell becomes a null field on the entity.
                        if (cursor.isNull(nameIndex)) {
                            name = null;
                        }
                        else {
                            name = cursor.getString(nameIndex);
                        }
                        // NamedItem takes the name first and the id second, the reverse of every
                        // other entity built in this method.
                        arrayList.add(new NamedItem(name, id));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            case 1: {
                final Cursor cursor = com.bumptech.glide.e_2.q(((CloudAppSettingDao) this.owner).database, this.query);
                try {
                    final int idIndex = com.bumptech.glide.d_2.n(cursor, "id");
                    final int appNameIndex = com.bumptech.glide.d_2.n(cursor, "appname");
                    final int themesNameIndex = com.bumptech.glide.d_2.n(cursor, "themesname");
                    final int appLinkIndex = com.bumptech.glide.d_2.n(cursor, "applink");
                    final int logoUrlIndex = com.bumptech.glide.d_2.n(cursor, "logourl");
                    final int backgroundImageUrlIndex = com.bumptech.glide.d_2.n(cursor, "backgroundimageurl");
                    final int backgroundColorIndex = com.bumptech.glide.d_2.n(cursor, "backgroundcolor");
                    final int dashboardPageBackgroundImageUrlIndex = com.bumptech.glide.d_2.n(cursor, "dashboardpagebackgroundimageurl");
                    final int dashboardPageBackgroundColorIndex = com.bumptech.glide.d_2.n(cursor, "dashboardpagebackgroundcolor");
                    final int otherPageBackgroundImageUrlIndex = com.bumptech.glide.d_2.n(cursor, "otherpagebackgroundimageurl");
                    final int otherPageBackgroundColorIndex = com.bumptech.glide.d_2.n(cursor, "otherpagebackgroundcolor");
                    final int titleBarBackgroundColorIndex = com.bumptech.glide.d_2.n(cursor, "titlebarbackgroundcolor");
                    final int titleBarTextColorIndex = com.bumptech.glide.d_2.n(cursor, "titlebartextcolor");
                    final int titleBarTextSizeIndex = com.bumptech.glide.d_2.n(cursor, "titlebartextsize");
                    final int titleBarTextStyleIndex = com.bumptech.glide.d_2.n(cursor, "titlebartextstyle");
                    final int footerBackgroundColorIndex = com.bumptech.glide.d_2.n(cursor, "footerbackgroundcolor");
                    final int footerTextColorIndex = com.bumptech.glide.d_2.n(cursor, "footertextcolor");
                    final int footerTextSizeIndex = com.bumptech.glide.d_2.n(cursor, "footertextsize");
                    final int footerTextStyleIndex = com.bumptech.glide.d_2.n(cursor, "footertextstyle");
                    final int statusBarBackgroundColorIndex = com.bumptech.glide.d_2.n(cursor, "statusbarbackgroundcolor");
                    final int submitButtonBackgroundColorIndex = com.bumptech.glide.d_2.n(cursor, "submitbuttonbackgroundcolor");
                    final int submitButtonTextColorIndex = com.bumptech.glide.d_2.n(cursor, "submitbuttontextcolor");
                    final int submitButtonTextSizeIndex = com.bumptech.glide.d_2.n(cursor, "submitbuttontextsize");
                    final int submitButtonTextStyleIndex = com.bumptech.glide.d_2.n(cursor, "submitbuttontextstyle");
                    final int submitButtonCornerRadiusIndex = com.bumptech.glide.d_2.n(cursor, "submitbuttoncornerradius");
                    final int cancelButtonBackgroundColorIndex = com.bumptech.glide.d_2.n(cursor, "cancelbuttonbackgroundcolor");
                    final int cancelButtonTextColorIndex = com.bumptech.glide.d_2.n(cursor, "cancelbuttontextcolor");
                    final int cancelButtonTextSizeIndex = com.bumptech.glide.d_2.n(cursor, "cancelbuttontextsize");
                    final int cancelButtonTextStyleIndex = com.bumptech.glide.d_2.n(cursor, "cancelbuttontextstyle");
                    final int cancelButtonCornerRadiusIndex = com.bumptech.glide.d_2.n(cursor, "cancelbuttoncornerradius");
                    final int otherButtonBackgroundColorIndex = com.bumptech.glide.d_2.n(cursor, "otherbuttonbackgroundcolor");
                    final int otherButtonTextColorIndex = com.bumptech.glide.d_2.n(cursor, "otherbuttontextcolor");
                    final int otherButtonTextSizeIndex = com.bumptech.glide.d_2.n(cursor, "otherbuttontextsize");
                    final int otherButtonTextStyleIndex = com.bumptech.glide.d_2.n(cursor, "otherbuttontextstyle");
                    final int otherButtonCornerRadiusIndex = com.bumptech.glide.d_2.n(cursor, "otherbuttoncornerradius");
                    final int userInfoBackgroundColorIndex = com.bumptech.glide.d_2.n(cursor, "userinfobackgroundcolor");
                    final int userInfoHeaderTextColorIndex = com.bumptech.glide.d_2.n(cursor, "userinfoheadertextcolor");
                    final int userInfoHeaderTextSizeIndex = com.bumptech.glide.d_2.n(cursor, "userinfoheadertextsize");
                    final int userInfoHeaderTextStyleIndex = com.bumptech.glide.d_2.n(cursor, "userinfoheadertextstyle");
                    final int userInfoBodyTextColorIndex = com.bumptech.glide.d_2.n(cursor, "userinfobodytextcolor");
                    final int userInfoBodyTextSizeIndex = com.bumptech.glide.d_2.n(cursor, "userinfobodytextsize");
                    final int userInfoBodyTextStyleIndex = com.bumptech.glide.d_2.n(cursor, "userinfobodytextstyle");
                    final int notificationBackgroundColorIndex = com.bumptech.glide.d_2.n(cursor, "notificationbackgroundcolor");
                    final int notificationTextColorIndex = com.bumptech.glide.d_2.n(cursor, "notificationtextcolor");
                    final int notificationTextSizeIndex = com.bumptech.glide.d_2.n(cursor, "notificationtextsize");
                    final int notificationTextStyleIndex = com.bumptech.glide.d_2.n(cursor, "notificationtextstyle");
                    final int menuBackgroundColorIndex = com.bumptech.glide.d_2.n(cursor, "menubackgroundcolor");
                    final int menuTextColorIndex = com.bumptech.glide.d_2.n(cursor, "menutextcolor");
                    final int menuTextSizeIndex = com.bumptech.glide.d_2.n(cursor, "menutextsize");
                    final int menuTextStyleIndex = com.bumptech.glide.d_2.n(cursor, "menutextstyle");
                    final int textBoxNormalColorIndex = com.bumptech.glide.d_2.n(cursor, "textboxnormalcolor");
                    final int textBoxActiveColorIndex = com.bumptech.glide.d_2.n(cursor, "textboxactivecolor");
                    final int checkBoxNormalColorIndex = com.bumptech.glide.d_2.n(cursor, "checkboxnormalcolor");
                    final int checkBoxActiveColorIndex = com.bumptech.glide.d_2.n(cursor, "checkboxactivecolor");
                    final int progressBarColorIndex = com.bumptech.glide.d_2.n(cursor, "progressbarcolor");
                    final int textBoxTextColorIndex = com.bumptech.glide.d_2.n(cursor, "textboxtextcolor");
                    final int textBoxTextSizeIndex = com.bumptech.glide.d_2.n(cursor, "textboxtextsize");
                    final int textBoxTextStyleIndex = com.bumptech.glide.d_2.n(cursor, "textboxtextstyle");
                    // This name is looked up exactly as written, so it must match the stored
                    // column character for character.
                    final int textBoxCornerRadiusIndex = com.bumptech.glide.d_2.n(cursor, "textboxcornerraidus");
                    final int labelTextColorIndex = com.bumptech.glide.d_2.n(cursor, "labeltextcolor");
                    final int labelTextSizeIndex = com.bumptech.glide.d_2.n(cursor, "labeltextsize");
                    final int labelTextStyleIndex = com.bumptech.glide.d_2.n(cursor, "labeltextstyle");
                    final int checkBoxTextColorIndex = com.bumptech.glide.d_2.n(cursor, "checkboxtextcolor");
                    final int checkBoxTextSizeIndex = com.bumptech.glide.d_2.n(cursor, "checkboxtextsize");
                    final int checkBoxTextStyleIndex = com.bumptech.glide.d_2.n(cursor, "checkboxtextstyle");
                    final int headerTextColorIndex = com.bumptech.glide.d_2.n(cursor, "headertextcolor");
                    final int headerTextSizeIndex = com.bumptech.glide.d_2.n(cursor, "headertextsize");
                    final int headerTextStyleIndex = com.bumptech.glide.d_2.n(cursor, "headertextstyle");
                    final int bodyTextColorIndex = com.bumptech.glide.d_2.n(cursor, "bodytextcolor");
                    final int bodyTextSizeIndex = com.bumptech.glide.d_2.n(cursor, "bodytextsize");
                    final int bodyTextStyleIndex = com.bumptech.glide.d_2.n(cursor, "bodytextstyle");
                    final int linkTextColorIndex = com.bumptech.glide.d_2.n(cursor, "linktextcolor");
                    final int linkTextSizeIndex = com.bumptech.glide.d_2.n(cursor, "linktextsize");
                    final int linkTextStyleIndex = com.bumptech.glide.d_2.n(cursor, "linktextstyle");
                    final int successBackgroundColorIndex = com.bumptech.glide.d_2.n(cursor, "successbackgroundcolor");
                    final int successTextColorIndex = com.bumptech.glide.d_2.n(cursor, "successtextcolor");
                    final int failureBackgroundColorIndex = com.bumptech.glide.d_2.n(cursor, "failurebackgroundcolor");
                    final int failureTextColorIndex = com.bumptech.glide.d_2.n(cursor, "failuretextcolor");
                    final int suspenseBackgroundColorIndex = com.bumptech.glide.d_2.n(cursor, "suspensebackgroundcolor");
                    final int suspenseTextColorIndex = com.bumptech.glide.d_2.n(cursor, "suspensetextcolor");
                    final int refundBackgroundColorIndex = com.bumptech.glide.d_2.n(cursor, "refundbackgroundcolor");
                    final int refundTextColorIndex = com.bumptech.glide.d_2.n(cursor, "refundtextcolor");
                    final int pendingBackgroundColorIndex = com.bumptech.glide.d_2.n(cursor, "pendingbackgroundcolor");
                    final int pendingTextColorIndex = com.bumptech.glide.d_2.n(cursor, "pendingtextcolor");
                    final int creditBackgroundColorIndex = com.bumptech.glide.d_2.n(cursor, "creditbackgroundcolor");
                    final int creditTextColorIndex = com.bumptech.glide.d_2.n(cursor, "credittextcolor");
                    final int debitBackgroundColorIndex = com.bumptech.glide.d_2.n(cursor, "debitbackgroundcolor");
                    final int debitTextColorIndex = com.bumptech.glide.d_2.n(cursor, "debittextcolor");
                    final int normalBalanceBackgroundColorIndex = com.bumptech.glide.d_2.n(cursor, "normalbalancebackgroundcolor");
                    final int normalBalanceTextColorIndex = com.bumptech.glide.d_2.n(cursor, "normalbalancetextcolor");
                    final int dmrBalanceBackgroundColorIndex = com.bumptech.glide.d_2.n(cursor, "dmrbalancebackgroundcolor");
                    final int dmrBalanceTextColorIndex = com.bumptech.glide.d_2.n(cursor, "dmrbalancetextcolor");
                    final int reportBackgroundColorIndex = com.bumptech.glide.d_2.n(cursor, "reportbackgroundcolor");
                    final int reportActionBackgroundColorIndex = com.bumptech.glide.d_2.n(cursor, "reportactionbackgroundcolor");
                    final int sliderHeightIndex = com.bumptech.glide.d_2.n(cursor, "sliderheight");
                    final int notificationTopicIndex = com.bumptech.glide.d_2.n(cursor, "notificationtopic");
                    final int notificationIconUrlIndex = com.bumptech.glide.d_2.n(cursor, "notificationiconurl");
                    final int whatsappNumberIndex = com.bumptech.glide.d_2.n(cursor, "whatsappnumber");
                    final int whatsappIconUrlIndex = com.bumptech.glide.d_2.n(cursor, "whatsappiconurl");
                    final int contactIconUrlIndex = com.bumptech.glide.d_2.n(cursor, "contacticonurl");
                    final int refreshIconUrlIndex = com.bumptech.glide.d_2.n(cursor, "refreshiconurl");
                    final int upiIconUrlIndex = com.bumptech.glide.d_2.n(cursor, "upiiconurl");
                    final int phonebookIconUrlIndex = com.bumptech.glide.d_2.n(cursor, "phonebookiconurl");
                    final int dthCustomerInfoIconUrlIndex = com.bumptech.glide.d_2.n(cursor, "dthcustomerinfoiconurl");
                    final int planIconUrlIndex = com.bumptech.glide.d_2.n(cursor, "planiconurl");
                    final int billIconUrlIndex = com.bumptech.glide.d_2.n(cursor, "billiconurl");
                    final int filterIconUrlIndex = com.bumptech.glide.d_2.n(cursor, "filtericonurl");
                    final int calendarIconUrlIndex = com.bumptech.glide.d_2.n(cursor, "calendariconurl");
                    final int userSearchIconUrlIndex = com.bumptech.glide.d_2.n(cursor, "usersearchiconurl");
                    final int homeIconUrlIndex = com.bumptech.glide.d_2.n(cursor, "homeiconurl");
                    final int compliantIconUrlIndex = com.bumptech.glide.d_2.n(cursor, "complianticonurl");
                    final int expandIconUrlIndex = com.bumptech.glide.d_2.n(cursor, "expandiconurl");
                    final int shareIconUrlIndex = com.bumptech.glide.d_2.n(cursor, "shareiconurl");
                    final int addIconUrlIndex = com.bumptech.glide.d_2.n(cursor, "addiconurl");
                    final int editIconUrlIndex = com.bumptech.glide.d_2.n(cursor, "editiconurl");
                    final int deleteIconUrlIndex = com.bumptech.glide.d_2.n(cursor, "deleteiconurl");
                    final int closeIconUrlIndex = com.bumptech.glide.d_2.n(cursor, "closeiconurl");
                    final int cancelIconUrlIndex = com.bumptech.glide.d_2.n(cursor, "canceliconurl");
                    final int navigationIconUrlIndex = com.bumptech.glide.d_2.n(cursor, "navigationiconurl");
                    final int collapseIconUrlIndex = com.bumptech.glide.d_2.n(cursor, "collapseiconurl");
                    final int statusFetchTimeIntervalIndex = com.bumptech.glide.d_2.n(cursor, "statusfetchtimeinterval");
                    final int contactInfoBackgroundColorIndex = com.bumptech.glide.d_2.n(cursor, "contactinfobackgroundcolor");
                    final int customerCareNumberIndex = com.bumptech.glide.d_2.n(cursor, "customercarenumber");
                    final int customerCareIconUrlIndex = com.bumptech.glide.d_2.n(cursor, "customercareiconurl");
                    final int emailAddressIndex = com.bumptech.glide.d_2.n(cursor, "emailaddress");
                    final int emailIconUrlIndex = com.bumptech.glide.d_2.n(cursor, "emailiconurl");
                    final int webAddressIndex = com.bumptech.glide.d_2.n(cursor, "webaddress");
                    final int webIconUrlIndex = com.bumptech.glide.d_2.n(cursor, "webiconurl");
                    // The list is sized to the row count, so a settings query that matches no rows
                    // returns an empty list, not null.
                    final ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // The id is the only value here read before the text columns, and it goes
                        // first to the constructor.
                        final int id = cursor.getInt(idIndex);
                        String appName;
                        if (cursor.isNull(appNameIndex)) {
                            appName = null;
                        }
                        else {
                            appName = cursor.getString(appNameIndex);
                        }
                        String themesName;
                        if (cursor.isNull(themesNameIndex)) {
                            themesName = null;
                        }
                        else {
                            themesName = cursor.getString(themesNameIndex);
                        }
                        String appLink;
                        if (cursor.isNull(appLinkIndex)) {
                            appLink = null;
                        }
                        else {
                            appLink = cursor.getString(appLinkIndex);
                        }
                        String logoUrl;
                        if (cursor.isNull(logoUrlIndex)) {
                            logoUrl = null;
                        }
                        else {
                            logoUrl = cursor.getString(logoUrlIndex);
                        }
                        String backgroundImageUrl;
                        if (cursor.isNull(backgroundImageUrlIndex)) {
                            backgroundImageUrl = null;
                        }
                        else {
                            backgroundImageUrl = cursor.getString(backgroundImageUrlIndex);
                        }
                        String backgroundColor;
                        if (cursor.isNull(backgroundColorIndex)) {
                            backgroundColor = null;
                        }
                        else {
                            backgroundColor = cursor.getString(backgroundColorIndex);
                        }
                        String dashboardPageBackgroundImageUrl;
                        if (cursor.isNull(dashboardPageBackgroundImageUrlIndex)) {
                            dashboardPageBackgroundImageUrl = null;
                        }
                        else {
                            dashboardPageBackgroundImageUrl = cursor.getString(dashboardPageBackgroundImageUrlIndex);
                        }
                        String dashboardPageBackgroundColor;
                        if (cursor.isNull(dashboardPageBackgroundColorIndex)) {
                            dashboardPageBackgroundColor = null;
                        }
                        else {
                            dashboardPageBackgroundColor = cursor.getString(dashboardPageBackgroundColorIndex);
                        }
                        String otherPageBackgroundImageUrl;
                        if (cursor.isNull(otherPageBackgroundImageUrlIndex)) {
                            otherPageBackgroundImageUrl = null;
                        }
                        else {
                            otherPageBackgroundImageUrl = cursor.getString(otherPageBackgroundImageUrlIndex);
                        }
                        String otherPageBackgroundColor;
                        if (cursor.isNull(otherPageBackgroundColorIndex)) {
                            otherPageBackgroundColor = null;
                        }
                        else {
                            otherPageBackgroundColor = cursor.getString(otherPageBackgroundColorIndex);
                        }
                        String titleBarBackgroundColor;
                        if (cursor.isNull(titleBarBackgroundColorIndex)) {
                            titleBarBackgroundColor = null;
                        }
                        else {
                            titleBarBackgroundColor = cursor.getString(titleBarBackgroundColorIndex);
                        }
                        String titleBarTextColor;
                        if (cursor.isNull(titleBarTextColorIndex)) {
                            titleBarTextColor = null;
                        }
                        else {
                            titleBarTextColor = cursor.getString(titleBarTextColorIndex);
                        }
                        // Integer columns are read without an isNull check. A NULL cell here gives
                        // whatever getInt returns for NULL, not a null field; only the text
                        // columns can come back as null.
                        final int titleBarTextSize = cursor.getInt(titleBarTextSizeIndex);
                        final int titleBarTextStyle = cursor.getInt(titleBarTextStyleIndex);
                        String footerBackgroundColor;
                        if (cursor.isNull(footerBackgroundColorIndex)) {
                            footerBackgroundColor = null;
                        }
                        else {
                            footerBackgroundColor = cursor.getString(footerBackgroundColorIndex);
                        }
                        String footerTextColor;
                        if (cursor.isNull(footerTextColorIndex)) {
                            footerTextColor = null;
                        }
                        else {
                            footerTextColor = cursor.getString(footerTextColorIndex);
                        }
                        final int footerTextSize = cursor.getInt(footerTextSizeIndex);
                        final int footerTextStyle = cursor.getInt(footerTextStyleIndex);
                        String statusBarBackgroundColor;
                        if (cursor.isNull(statusBarBackgroundColorIndex)) {
                            statusBarBackgroundColor = null;
                        }
                        else {
                            statusBarBackgroundColor = cursor.getString(statusBarBackgroundColorIndex);
                        }
                        String submitButtonBackgroundColor;
                        if (cursor.isNull(submitButtonBackgroundColorIndex)) {
                            submitButtonBackgroundColor = null;
                        }
                        else {
                            submitButtonBackgroundColor = cursor.getString(submitButtonBackgroundColorIndex);
                        }
                        String submitButtonTextColor;
                        if (cursor.isNull(submitButtonTextColorIndex)) {
                            submitButtonTextColor = null;
                        }
                        else {
                            submitButtonTextColor = cursor.getString(submitButtonTextColorIndex);
                        }
                        final int submitButtonTextSize = cursor.getInt(submitButtonTextSizeIndex);
                        final int submitButtonTextStyle = cursor.getInt(submitButtonTextStyleIndex);
                        final int submitButtonCornerRadius = cursor.getInt(submitButtonCornerRadiusIndex);
                        String cancelButtonBackgroundColor;
                        if (cursor.isNull(cancelButtonBackgroundColorIndex)) {
                            cancelButtonBackgroundColor = null;
                        }
                        else {
                            cancelButtonBackgroundColor = cursor.getString(cancelButtonBackgroundColorIndex);
                        }
                        String cancelButtonTextColor;
                        if (cursor.isNull(cancelButtonTextColorIndex)) {
                            cancelButtonTextColor = null;
                        }
                        else {
                            cancelButtonTextColor = cursor.getString(cancelButtonTextColorIndex);
                        }
                        final int cancelButtonTextSize = cursor.getInt(cancelButtonTextSizeIndex);
                        final int cancelButtonTextStyle = cursor.getInt(cancelButtonTextStyleIndex);
                        final int cancelButtonCornerRadius = cursor.getInt(cancelButtonCornerRadiusIndex);
                        String otherButtonBackgroundColor;
                        if (cursor.isNull(otherButtonBackgroundColorIndex)) {
                            otherButtonBackgroundColor = null;
                        }
                        else {
                            otherButtonBackgroundColor = cursor.getString(otherButtonBackgroundColorIndex);
                        }
                        String otherButtonTextColor;
                        if (cursor.isNull(otherButtonTextColorIndex)) {
                            otherButtonTextColor = null;
                        }
                        else {
                            otherButtonTextColor = cursor.getString(otherButtonTextColorIndex);
                        }
                        final int otherButtonTextSize = cursor.getInt(otherButtonTextSizeIndex);
                        final int otherButtonTextStyle = cursor.getInt(otherButtonTextStyleIndex);
                        final int otherButtonCornerRadius = cursor.getInt(otherButtonCornerRadiusIndex);
                        String userInfoBackgroundColor;
                        if (cursor.isNull(userInfoBackgroundColorIndex)) {
                            userInfoBackgroundColor = null;
                        }
                        else {
                            userInfoBackgroundColor = cursor.getString(userInfoBackgroundColorIndex);
                        }
                        String userInfoHeaderTextColor;
                        if (cursor.isNull(userInfoHeaderTextColorIndex)) {
                            userInfoHeaderTextColor = null;
                        }
                        else {
                            userInfoHeaderTextColor = cursor.getString(userInfoHeaderTextColorIndex);
                        }
                        final int userInfoHeaderTextSize = cursor.getInt(userInfoHeaderTextSizeIndex);
                        final int userInfoHeaderTextStyle = cursor.getInt(userInfoHeaderTextStyleIndex);
                        String userInfoBodyTextColor;
                        if (cursor.isNull(userInfoBodyTextColorIndex)) {
                            userInfoBodyTextColor = null;
                        }
                        else {
                            userInfoBodyTextColor = cursor.getString(userInfoBodyTextColorIndex);
                        }
                        final int userInfoBodyTextSize = cursor.getInt(userInfoBodyTextSizeIndex);
                        final int userInfoBodyTextStyle = cursor.getInt(userInfoBodyTextStyleIndex);
                        String notificationBackgroundColor;
                        if (cursor.isNull(notificationBackgroundColorIndex)) {
                            notificationBackgroundColor = null;
                        }
                        else {
                            notificationBackgroundColor = cursor.getString(notificationBackgroundColorIndex);
                        }
                        String notificationTextColor;
                        if (cursor.isNull(notificationTextColorIndex)) {
                            notificationTextColor = null;
                        }
                        else {
                            notificationTextColor = cursor.getString(notificationTextColorIndex);
                        }
                        final int notificationTextSize = cursor.getInt(notificationTextSizeIndex);
                        final int notificationTextStyle = cursor.getInt(notificationTextStyleIndex);
                        String menuBackgroundColor;
                        if (cursor.isNull(menuBackgroundColorIndex)) {
                            menuBackgroundColor = null;
                        }
                        else {
                            menuBackgroundColor = cursor.getString(menuBackgroundColorIndex);
                        }
                        String menuTextColor;
                        if (cursor.isNull(menuTextColorIndex)) {
                            menuTextColor = null;
                        }
                        else {
                            menuTextColor = cursor.getString(menuTextColorIndex);
                        }
                        final int menuTextSize = cursor.getInt(menuTextSizeIndex);
                        final int menuTextStyle = cursor.getInt(menuTextStyleIndex);
                        String textBoxNormalColor;
                        if (cursor.isNull(textBoxNormalColorIndex)) {
                            textBoxNormalColor = null;
                        }
                        else {
                            textBoxNormalColor = cursor.getString(textBoxNormalColorIndex);
                        }
                        String textBoxActiveColor;
                        if (cursor.isNull(textBoxActiveColorIndex)) {
                            textBoxActiveColor = null;
                        }
                        else {
                            textBoxActiveColor = cursor.getString(textBoxActiveColorIndex);
                        }
                        String checkBoxNormalColor;
                        if (cursor.isNull(checkBoxNormalColorIndex)) {
                            checkBoxNormalColor = null;
                        }
                        else {
                            checkBoxNormalColor = cursor.getString(checkBoxNormalColorIndex);
                        }
                        String checkBoxActiveColor;
                        if (cursor.isNull(checkBoxActiveColorIndex)) {
                            checkBoxActiveColor = null;
                        }
                        else {
                            checkBoxActiveColor = cursor.getString(checkBoxActiveColorIndex);
                        }
                        String progressBarColor;
                        if (cursor.isNull(progressBarColorIndex)) {
                            progressBarColor = null;
                        }
                        else {
                            progressBarColor = cursor.getString(progressBarColorIndex);
                        }
                        String textBoxTextColor;
                        if (cursor.isNull(textBoxTextColorIndex)) {
                            textBoxTextColor = null;
                        }
                        else {
                            textBoxTextColor = cursor.getString(textBoxTextColorIndex);
                        }
                        final int textBoxTextSize = cursor.getInt(textBoxTextSizeIndex);
                        final int textBoxTextStyle = cursor.getInt(textBoxTextStyleIndex);
                        final int textBoxCornerRadius = cursor.getInt(textBoxCornerRadiusIndex);
                        String labelTextColor;
                        if (cursor.isNull(labelTextColorIndex)) {
                            labelTextColor = null;
                        }
                        else {
                            labelTextColor = cursor.getString(labelTextColorIndex);
                        }
                        final int labelTextSize = cursor.getInt(labelTextSizeIndex);
                        final int labelTextStyle = cursor.getInt(labelTextStyleIndex);
                        String checkBoxTextColor;
                        if (cursor.isNull(checkBoxTextColorIndex)) {
                            checkBoxTextColor = null;
                        }
                        else {
                            checkBoxTextColor = cursor.getString(checkBoxTextColorIndex);
                        }
                        final int checkBoxTextSize = cursor.getInt(checkBoxTextSizeIndex);
                        final int checkBoxTextStyle = cursor.getInt(checkBoxTextStyleIndex);
                        String headerTextColor;
                        if (cursor.isNull(headerTextColorIndex)) {
                            headerTextColor = null;
                        }
                        else {
                            headerTextColor = cursor.getString(headerTextColorIndex);
                        }
                        final int headerTextSize = cursor.getInt(headerTextSizeIndex);
                        final int headerTextStyle = cursor.getInt(headerTextStyleIndex);
                        String bodyTextColor;
                        if (cursor.isNull(bodyTextColorIndex)) {
                            bodyTextColor = null;
                        }
                        else {
                            bodyTextColor = cursor.getString(bodyTextColorIndex);
                        }
                        final int bodyTextSize = cursor.getInt(bodyTextSizeIndex);
                        final int bodyTextStyle = cursor.getInt(bodyTextStyleIndex);
                        String linkTextColor;
                        if (cursor.isNull(linkTextColorIndex)) {
                            linkTextColor = null;
                        }
                        else {
                            linkTextColor = cursor.getString(linkTextColorIndex);
                        }
                        final int linkTextSize = cursor.getInt(linkTextSizeIndex);
                        final int linkTextStyle = cursor.getInt(linkTextStyleIndex);
                        String successBackgroundColor;
                        if (cursor.isNull(successBackgroundColorIndex)) {
                            successBackgroundColor = null;
                        }
                        else {
                            successBackgroundColor = cursor.getString(successBackgroundColorIndex);
                        }
                        String successTextColor;
                        if (cursor.isNull(successTextColorIndex)) {
                            successTextColor = null;
                        }
                        else {
                            successTextColor = cursor.getString(successTextColorIndex);
                        }
                        String failureBackgroundColor;
                        if (cursor.isNull(failureBackgroundColorIndex)) {
                            failureBackgroundColor = null;
                        }
                        else {
                            failureBackgroundColor = cursor.getString(failureBackgroundColorIndex);
                        }
                        String failureTextColor;
                        if (cursor.isNull(failureTextColorIndex)) {
                            failureTextColor = null;
                        }
                        else {
                            failureTextColor = cursor.getString(failureTextColorIndex);
                        }
                        String suspenseBackgroundColor;
                        if (cursor.isNull(suspenseBackgroundColorIndex)) {
                            suspenseBackgroundColor = null;
                        }
                        else {
                            suspenseBackgroundColor = cursor.getString(suspenseBackgroundColorIndex);
                        }
                        String suspenseTextColor;
                        if (cursor.isNull(suspenseTextColorIndex)) {
                            suspenseTextColor = null;
                        }
                        else {
                            suspenseTextColor = cursor.getString(suspenseTextColorIndex);
                        }
                        String refundBackgroundColor;
                        if (cursor.isNull(refundBackgroundColorIndex)) {
                            refundBackgroundColor = null;
                        }
                        else {
                            refundBackgroundColor = cursor.getString(refundBackgroundColorIndex);
                        }
                        String refundTextColor;
                        if (cursor.isNull(refundTextColorIndex)) {
                            refundTextColor = null;
                        }
                        else {
                            refundTextColor = cursor.getString(refundTextColorIndex);
                        }
                        String pendingBackgroundColor;
                        if (cursor.isNull(pendingBackgroundColorIndex)) {
                            pendingBackgroundColor = null;
                        }
                        else {
                            pendingBackgroundColor = cursor.getString(pendingBackgroundColorIndex);
                        }
                        String pendingTextColor;
                        if (cursor.isNull(pendingTextColorIndex)) {
                            pendingTextColor = null;
                        }
                        else {
                            pendingTextColor = cursor.getString(pendingTextColorIndex);
                        }
                        String creditBackgroundColor;
                        if (cursor.isNull(creditBackgroundColorIndex)) {
                            creditBackgroundColor = null;
                        }
                        else {
                            creditBackgroundColor = cursor.getString(creditBackgroundColorIndex);
                        }
                        String creditTextColor;
                        if (cursor.isNull(creditTextColorIndex)) {
                            creditTextColor = null;
                        }
                        else {
                            creditTextColor = cursor.getString(creditTextColorIndex);
                        }
                        String debitBackgroundColor;
                        if (cursor.isNull(debitBackgroundColorIndex)) {
                            debitBackgroundColor = null;
                        }
                        else {
                            debitBackgroundColor = cursor.getString(debitBackgroundColorIndex);
                        }
                        String debitTextColor;
                        if (cursor.isNull(debitTextColorIndex)) {
                            debitTextColor = null;
                        }
                        else {
                            debitTextColor = cursor.getString(debitTextColorIndex);
                        }
                        String normalBalanceBackgroundColor;
                        if (cursor.isNull(normalBalanceBackgroundColorIndex)) {
                            normalBalanceBackgroundColor = null;
                        }
                        else {
                            normalBalanceBackgroundColor = cursor.getString(normalBalanceBackgroundColorIndex);
                        }
                        String normalBalanceTextColor;
                        if (cursor.isNull(normalBalanceTextColorIndex)) {
                            normalBalanceTextColor = null;
                        }
                        else {
                            normalBalanceTextColor = cursor.getString(normalBalanceTextColorIndex);
                        }
                        String dmrBalanceBackgroundColor;
                        if (cursor.isNull(dmrBalanceBackgroundColorIndex)) {
                            dmrBalanceBackgroundColor = null;
                        }
                        else {
                            dmrBalanceBackgroundColor = cursor.getString(dmrBalanceBackgroundColorIndex);
                        }
                        String dmrBalanceTextColor;
                        if (cursor.isNull(dmrBalanceTextColorIndex)) {
                            dmrBalanceTextColor = null;
                        }
                        else {
                            dmrBalanceTextColor = cursor.getString(dmrBalanceTextColorIndex);
                        }
                        String reportBackgroundColor;
                        if (cursor.isNull(reportBackgroundColorIndex)) {
                            reportBackgroundColor = null;
                        }
                        else {
                            reportBackgroundColor = cursor.getString(reportBackgroundColorIndex);
                        }
                        String reportActionBackgroundColor;
                        if (cursor.isNull(reportActionBackgroundColorIndex)) {
                            reportActionBackgroundColor = null;
                        }
                        else {
                            reportActionBackgroundColor = cursor.getString(reportActionBackgroundColorIndex);
                        }
                        // The slider height is an integer column, so it follows the no-null-check
                        // rule given at the first integer read.
                        final int sliderHeight = cursor.getInt(sliderHeightIndex);
                        String notificationTopic;
                        if (cursor.isNull(notificationTopicIndex)) {
                            notificationTopic = null;
                        }
                        else {
                            notificationTopic = cursor.getString(notificationTopicIndex);
                        }
                        String notificationIconUrl;
                        if (cursor.isNull(notificationIconUrlIndex)) {
                            notificationIconUrl = null;
                        }
                        else {
                            notificationIconUrl = cursor.getString(notificationIconUrlIndex);
                        }
                        String whatsappNumber;
                        if (cursor.isNull(whatsappNumberIndex)) {
                            whatsappNumber = null;
                        }
                        else {
                            whatsappNumber = cursor.getString(whatsappNumberIndex);
                        }
                        String whatsappIconUrl;
                        if (cursor.isNull(whatsappIconUrlIndex)) {
                            whatsappIconUrl = null;
                        }
                        else {
                            whatsappIconUrl = cursor.getString(whatsappIconUrlIndex);
                        }
                        String contactIconUrl;
                        if (cursor.isNull(contactIconUrlIndex)) {
                            contactIconUrl = null;
                        }
                        else {
                            contactIconUrl = cursor.getString(contactIconUrlIndex);
                        }
                        String refreshIconUrl;
                        if (cursor.isNull(refreshIconUrlIndex)) {
                            refreshIconUrl = null;
                        }
                        else {
                            refreshIconUrl = cursor.getString(refreshIconUrlIndex);
                        }
                        String upiIconUrl;
                        if (cursor.isNull(upiIconUrlIndex)) {
                            upiIconUrl = null;
                        }
                        else {
                            upiIconUrl = cursor.getString(upiIconUrlIndex);
                        }
                        String phonebookIconUrl;
                        if (cursor.isNull(phonebookIconUrlIndex)) {
                            phonebookIconUrl = null;
                        }
                        else {
                            phonebookIconUrl = cursor.getString(phonebookIconUrlIndex);
                        }
                        String dthCustomerInfoIconUrl;
                        if (cursor.isNull(dthCustomerInfoIconUrlIndex)) {
                            dthCustomerInfoIconUrl = null;
                        }
                        else {
                            dthCustomerInfoIconUrl = cursor.getString(dthCustomerInfoIconUrlIndex);
                        }
                        String planIconUrl;
                        if (cursor.isNull(planIconUrlIndex)) {
                            planIconUrl = null;
                        }
                        else {
                            planIconUrl = cursor.getString(planIconUrlIndex);
                        }
                        String billIconUrl;
                        if (cursor.isNull(billIconUrlIndex)) {
                            billIconUrl = null;
                        }
                        else {
                            billIconUrl = cursor.getString(billIconUrlIndex);
                        }
                        String filterIconUrl;
                        if (cursor.isNull(filterIconUrlIndex)) {
                            filterIconUrl = null;
                        }
                        else {
                            filterIconUrl = cursor.getString(filterIconUrlIndex);
                        }
                        String calendarIconUrl;
                        if (cursor.isNull(calendarIconUrlIndex)) {
                            calendarIconUrl = null;
                        }
                        else {
                            calendarIconUrl = cursor.getString(calendarIconUrlIndex);
                        }
                        String userSearchIconUrl;
                        if (cursor.isNull(userSearchIconUrlIndex)) {
                            userSearchIconUrl = null;
                        }
                        else {
                            userSearchIconUrl = cursor.getString(userSearchIconUrlIndex);
                        }
                        String homeIconUrl;
                        if (cursor.isNull(homeIconUrlIndex)) {
                            homeIconUrl = null;
                        }
                        else {
                            homeIconUrl = cursor.getString(homeIconUrlIndex);
                        }
                        String compliantIconUrl;
                        if (cursor.isNull(compliantIconUrlIndex)) {
                            compliantIconUrl = null;
                        }
                        else {
                            compliantIconUrl = cursor.getString(compliantIconUrlIndex);
                        }
                        String expandIconUrl;
                        if (cursor.isNull(expandIconUrlIndex)) {
                            expandIconUrl = null;
                        }
                        else {
                            expandIconUrl = cursor.getString(expandIconUrlIndex);
                        }
                        String shareIconUrl;
                        if (cursor.isNull(shareIconUrlIndex)) {
                            shareIconUrl = null;
                        }
                        else {
                            shareIconUrl = cursor.getString(shareIconUrlIndex);
                        }
                        String addIconUrl;
                        if (cursor.isNull(addIconUrlIndex)) {
                            addIconUrl = null;
                        }
                        else {
                            addIconUrl = cursor.getString(addIconUrlIndex);
                        }
                        String editIconUrl;
                        if (cursor.isNull(editIconUrlIndex)) {
                            editIconUrl = null;
                        }
                        else {
                            editIconUrl = cursor.getString(editIconUrlIndex);
                        }
                        String deleteIconUrl;
                        if (cursor.isNull(deleteIconUrlIndex)) {
                            deleteIconUrl = null;
                        }
                        else {
                            deleteIconUrl = cursor.getString(deleteIconUrlIndex);
                        }
                        String closeIconUrl;
                        if (cursor.isNull(closeIconUrlIndex)) {
                            closeIconUrl = null;
                        }
                        else {
                            closeIconUrl = cursor.getString(closeIconUrlIndex);
                        }
                        String cancelIconUrl;
                        if (cursor.isNull(cancelIconUrlIndex)) {
                            cancelIconUrl = null;
                        }
                        else {
                            cancelIconUrl = cursor.getString(cancelIconUrlIndex);
                        }
                        String navigationIconUrl;
                        if (cursor.isNull(navigationIconUrlIndex)) {
                            navigationIconUrl = null;
                        }
                        else {
                            navigationIconUrl = cursor.getString(navigationIconUrlIndex);
                        }
                        String collapseIconUrl;
                        if (cursor.isNull(collapseIconUrlIndex)) {
                            collapseIconUrl = null;
                        }
                        else {
                            collapseIconUrl = cursor.getString(collapseIconUrlIndex);
                        }
                        // The status fetch interval is an integer column, so a NULL cell does not
                        // come back as null.
                        final int statusFetchTimeInterval = cursor.getInt(statusFetchTimeIntervalIndex);
                        String contactInfoBackgroundColor;
                        if (cursor.isNull(contactInfoBackgroundColorIndex)) {
                            contactInfoBackgroundColor = null;
                        }
                        else {
                            contactInfoBackgroundColor = cursor.getString(contactInfoBackgroundColorIndex);
                        }
                        String customerCareNumber;
                        if (cursor.isNull(customerCareNumberIndex)) {
                            customerCareNumber = null;
                        }
                        else {
                            customerCareNumber = cursor.getString(customerCareNumberIndex);
                        }
                        String customerCareIconUrl;
                        if (cursor.isNull(customerCareIconUrlIndex)) {
                            customerCareIconUrl = null;
                        }
                        else {
                            customerCareIconUrl = cursor.getString(customerCareIconUrlIndex);
                        }
                        String emailAddress;
                        if (cursor.isNull(emailAddressIndex)) {
                            emailAddress = null;
                        }
                        else {
                            emailAddress = cursor.getString(emailAddressIndex);
                        }
                        String emailIconUrl;
                        if (cursor.isNull(emailIconUrlIndex)) {
                            emailIconUrl = null;
                        }
                        else {
                            emailIconUrl = cursor.getString(emailIconUrlIndex);
                        }
                        String webAddress;
                        if (cursor.isNull(webAddressIndex)) {
                            webAddress = null;
                        }
                        else {
                            webAddress = cursor.getString(webAddressIndex);
                        }
                        String webIconUrl;
                        if (cursor.isNull(webIconUrlIndex)) {
                            webIconUrl = null;
                        }
                        else {
                            webIconUrl = cursor.getString(webIconUrlIndex);
                        }
                        // Every argument here is positional, and String and int values alternate
                        // in groups. The order must follow the AppThemeSettings constructor
                        // exactly, because swapping two neighbouring String values still compiles
                        // and quietly puts one color or URL into another field.
                        arrayList.add(new AppThemeSettings(id, appName, themesName, appLink, logoUrl, backgroundImageUrl, backgroundColor, dashboardPageBackgroundImageUrl, dashboardPageBackgroundColor, otherPageBackgroundImageUrl, otherPageBackgroundColor, titleBarBackgroundColor, titleBarTextColor, titleBarTextSize, titleBarTextStyle, footerBackgroundColor, footerTextColor, footerTextSize, footerTextStyle, statusBarBackgroundColor, submitButtonBackgroundColor, submitButtonTextColor, submitButtonTextSize, submitButtonTextStyle, submitButtonCornerRadius, cancelButtonBackgroundColor, cancelButtonTextColor, cancelButtonTextSize, cancelButtonTextStyle, cancelButtonCornerRadius, otherButtonBackgroundColor, otherButtonTextColor, otherButtonTextSize, otherButtonTextStyle, otherButtonCornerRadius, userInfoBackgroundColor, userInfoHeaderTextColor, userInfoHeaderTextSize, userInfoHeaderTextStyle, userInfoBodyTextColor, userInfoBodyTextSize, userInfoBodyTextStyle, notificationBackgroundColor, notificationTextColor, notificationTextSize, notificationTextStyle, menuBackgroundColor, menuTextColor, menuTextSize, menuTextStyle, textBoxNormalColor, textBoxActiveColor, checkBoxNormalColor, checkBoxActiveColor, progressBarColor, textBoxTextColor, textBoxTextSize, textBoxTextStyle, textBoxCornerRadius, labelTextColor, labelTextSize, labelTextStyle, checkBoxTextColor, checkBoxTextSize, checkBoxTextStyle, headerTextColor, headerTextSize, headerTextStyle, bodyTextColor, bodyTextSize, bodyTextStyle, linkTextColor, linkTextSize, linkTextStyle, successBackgroundColor, successTextColor, failureBackgroundColor, failureTextColor, suspenseBackgroundColor, suspenseTextColor, refundBackgroundColor, refundTextColor, pendingBackgroundColor, pendingTextColor, creditBackgroundColor, creditTextColor, debitBackgroundColor, debitTextColor, normalBalanceBackgroundColor, normalBalanceTextColor, dmrBalanceBackgroundColor, dmrBalanceTextColor, reportBackgroundColor, reportActionBackgroundColor, sliderHeight, notificationTopic, notificationIconUrl, whatsappNumber, whatsappIconUrl, contactIconUrl, refreshIconUrl, upiIconUrl, phonebookIconUrl, dthCustomerInfoIconUrl, planIconUrl, billIconUrl, filterIconUrl, calendarIconUrl, userSearchIconUrl, homeIconUrl, compliantIconUrl, expandIconUrl, shareIconUrl, addIconUrl, editIconUrl, deleteIconUrl, closeIconUrl, cancelIconUrl, navigationIconUrl, collapseIconUrl, statusFetchTimeInterval, contactInfoBackgroundColor, customerCareNumber, customerCareIconUrl, emailAddress, emailIconUrl, webAddress, webIconUrl));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            // Each row becomes one ReportItem with its id first, then name, description, image
            // URL, action and target, in that order.
            case 2: {
                final Cursor cursor = com.bumptech.glide.e_2.q(((CloudAppSettingDao) this.owner).database, this.query);
                try {
                    final int idIndex = com.bumptech.glide.d_2.n(cursor, "id");
                    final int nameIndex = com.bumptech.glide.d_2.n(cursor, "name");
                    final int descriptionIndex = com.bumptech.glide.d_2.n(cursor, "description");
                    final int imageUrlIndex = com.bumptech.glide.d_2.n(cursor, "imageurl");
                    final int actionIndex = com.bumptech.glide.d_2.n(cursor, "action");
                    final int targetIndex = com.bumptech.glide.d_2.n(cursor, "target");
                    final ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final int id = cursor.getInt(idIndex);
                        String name;
                        if (cursor.isNull(nameIndex)) {
                            name = null;
                        }
                        else {
                            name = cursor.getString(nameIndex);
                        }
                        String description;
                        if (cursor.isNull(descriptionIndex)) {
                            description = null;
                        }
                        else {
                            description = cursor.getString(descriptionIndex);
                        }
                        String imageUrl;
                        if (cursor.isNull(imageUrlIndex)) {
                            imageUrl = null;
                        }
                        else {
                            imageUrl = cursor.getString(imageUrlIndex);
                        }
                        String action;
                        if (cursor.isNull(actionIndex)) {
                            action = null;
                        }
                        else {
                            action = cursor.getString(actionIndex);
                        }
                        String target;
                        if (cursor.isNull(targetIndex)) {
                            target = null;
                        }
                        else {
                            target = cursor.getString(targetIndex);
                        }
                        arrayList.add(new ReportItem(id, name, description, imageUrl, action, target));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            // Each row becomes one RechargeItem with its id first, then name, title and image URL,
            // in that order.
            case 3: {
                final Cursor cursor = com.bumptech.glide.e_2.q(((CloudAppSettingDao) this.owner).database, this.query);
                try {
                    final int idIndex = com.bumptech.glide.d_2.n(cursor, "id");
                    final int nameIndex = com.bumptech.glide.d_2.n(cursor, "name");
                    final int titleIndex = com.bumptech.glide.d_2.n(cursor, "title");
                    final int imageUrlIndex = com.bumptech.glide.d_2.n(cursor, "imageurl");
                    final ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final int id = cursor.getInt(idIndex);
                        String name;
                        if (cursor.isNull(nameIndex)) {
                            name = null;
                        }
                        else {
                            name = cursor.getString(nameIndex);
                        }
                        String title;
                        if (cursor.isNull(titleIndex)) {
                            title = null;
                        }
                        else {
                            title = cursor.getString(titleIndex);
                        }
                        String imageUrl;
                        if (cursor.isNull(imageUrlIndex)) {
                            imageUrl = null;
                        }
                        else {
                            imageUrl = cursor.getString(imageUrlIndex);
                        }
                        arrayList.add(new RechargeItem(id, name, title, imageUrl));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            // Each row becomes one Operator. The flag sits between the recharge type and the image
            // URL in the constructor's argument order.
            case 4: {
                final Cursor cursor = com.bumptech.glide.e_2.q(((CloudAppSettingDao) this.owner).database, this.query);
                try {
                    final int idIndex = com.bumptech.glide.d_2.n(cursor, "id");
                    final int nameIndex = com.bumptech.glide.d_2.n(cursor, "name");
                    final int operatorTypeIndex = com.bumptech.glide.d_2.n(cursor, "operatortype");
                    final int rechargeTypeIndex = com.bumptech.glide.d_2.n(cursor, "rechargetype");
                    // This column is read as an integer and turned into a flag below, unlike its
                    // text neighbours.
                    final int rcTypeIndex = com.bumptech.glide.d_2.n(cursor, "rctype");
                    final int imageUrlIndex = com.bumptech.glide.d_2.n(cursor, "imageurl");
                    final int inputSetupIndex = com.bumptech.glide.d_2.n(cursor, "inputsetup");
                    final ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final int id = cursor.getInt(idIndex);
                        String name;
                        if (cursor.isNull(nameIndex)) {
                            name = null;
                        }
                        else {
                            name = cursor.getString(nameIndex);
                        }
                        String operatorType;
                        if (cursor.isNull(operatorTypeIndex)) {
                            operatorType = null;
                        }
                        else {
                            operatorType = cursor.getString(operatorTypeIndex);
                        }
                        String rechargeType;
                        if (cursor.isNull(rechargeTypeIndex)) {
                            rechargeType = null;
                        }
                        else {
                            rechargeType = cursor.getString(rechargeTypeIndex);
                        }
                        // The stored integer becomes a flag. A value of 0 gives false, and any
                        // other value, such as 1, 2 or -1, gives true.
                        final boolean rcType = cursor.getInt(rcTypeIndex) != 0;
                        String imageUrl;
                        if (cursor.isNull(imageUrlIndex)) {
                            imageUrl = null;
                        }
                        else {
                            imageUrl = cursor.getString(imageUrlIndex);
                        }
                        String inputSetup;
                        if (cursor.isNull(inputSetupIndex)) {
                            inputSetup = null;
                        }
                        else {
                            inputSetup = cursor.getString(inputSetupIndex);
                        }
                        arrayList.add(new Operator(id, name, operatorType, rechargeType, rcType, imageUrl, inputSetup));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            // Each row becomes one PaymentUser with its id first, then name, user id, user name
            // and user type, in that order.
            case 5: {
                final Cursor cursor = com.bumptech.glide.e_2.q(((CloudAppSettingDao) this.owner).database, this.query);
                try {
                    final int idIndex = com.bumptech.glide.d_2.n(cursor, "id");
                    final int nameIndex = com.bumptech.glide.d_2.n(cursor, "name");
                    final int userIdIndex = com.bumptech.glide.d_2.n(cursor, "userid");
                    final int userNameIndex = com.bumptech.glide.d_2.n(cursor, "username");
                    final int userTypeIndex = com.bumptech.glide.d_2.n(cursor, "usertype");
                    final ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final int id = cursor.getInt(idIndex);
                        String name;
                        if (cursor.isNull(nameIndex)) {
                            name = null;
                        }
                        else {
                            name = cursor.getString(nameIndex);
                        }
                        String userId;
                        if (cursor.isNull(userIdIndex)) {
                            userId = null;
                        }
                        else {
                            userId = cursor.getString(userIdIndex);
                        }
                        String userName;
                        if (cursor.isNull(userNameIndex)) {
                            userName = null;
                        }
                        else {
                            userName = cursor.getString(userNameIndex);
                        }
                        String userType;
                        if (cursor.isNull(userTypeIndex)) {
                            userType = null;
                        }
                        else {
                            userType = cursor.getString(userTypeIndex);
                        }
                        arrayList.add(new PaymentUser(id, name, userId, userName, userType));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            // This branch uses the same columns and null rules as kind 5; only the entity built
            // for each row differs.
            case 6: {
                final Cursor cursor = com.bumptech.glide.e_2.q(((CloudAppSettingDao) this.owner).database, this.query);
                try {
                    final int idIndex = com.bumptech.glide.d_2.n(cursor, "id");
                    final int nameIndex = com.bumptech.glide.d_2.n(cursor, "name");
                    final int userIdIndex = com.bumptech.glide.d_2.n(cursor, "userid");
                    final int userNameIndex = com.bumptech.glide.d_2.n(cursor, "username");
                    final int userTypeIndex = com.bumptech.glide.d_2.n(cursor, "usertype");
                    final ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final int id = cursor.getInt(idIndex);
                        String name;
                        if (cursor.isNull(nameIndex)) {
                            name = null;
                        }
                        else {
                            name = cursor.getString(nameIndex);
                        }
                        String userId;
                        if (cursor.isNull(userIdIndex)) {
                            userId = null;
                        }
                        else {
                            userId = cursor.getString(userIdIndex);
                        }
                        String userName;
                        if (cursor.isNull(userNameIndex)) {
                            userName = null;
                        }
                        else {
                            userName = cursor.getString(userNameIndex);
                        }
                        String userType;
                        if (cursor.isNull(userTypeIndex)) {
                            userType = null;
                        }
                        else {
                            userType = cursor.getString(userTypeIndex);
                        }
                        arrayList.add(new PaymentUserList(id, name, userId, userName, userType));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            // Each row becomes one CatalogItem with its id first, then name, category, price and
            // image URL, in that order.
            case 7: {
                final Cursor cursor = com.bumptech.glide.e_2.q(((CloudAppSettingDao) this.owner).database, this.query);
                try {
                    final int idIndex = com.bumptech.glide.d_2.n(cursor, "id");
                    final int nameIndex = com.bumptech.glide.d_2.n(cursor, "name");
                    final int categoryIndex = com.bumptech.glide.d_2.n(cursor, "category");
                    // The price is kept as the stored text and is not parsed into a number here.
                    final int priceIndex = com.bumptech.glide.d_2.n(cursor, "price");
                    final int imageUrlIndex = com.bumptech.glide.d_2.n(cursor, "imageurl");
                    final ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final int id = cursor.getInt(idIndex);
                        String name;
                        if (cursor.isNull(nameIndex)) {
                            name = null;
                        }
                        else {
                            name = cursor.getString(nameIndex);
                        }
                        String category;
                        if (cursor.isNull(categoryIndex)) {
                            category = null;
                        }
                        else {
                            category = cursor.getString(categoryIndex);
                        }
                        String price;
                        if (cursor.isNull(priceIndex)) {
                            price = null;
                        }
                        else {
                            price = cursor.getString(priceIndex);
                        }
                        String imageUrl;
                        if (cursor.isNull(imageUrlIndex)) {
                            imageUrl = null;
                        }
                        else {
                            imageUrl = cursor.getString(imageUrlIndex);
                        }
                        arrayList.add(new CatalogItem(id, name, category, price, imageUrl));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            // Each row becomes one RegionItem with its id first, then name, code and zones, in
            // that order.
            case 8: {
                final Cursor cursor = com.bumptech.glide.e_2.q(((CloudAppSettingDao) this.owner).database, this.query);
                try {
                    final int idIndex = com.bumptech.glide.d_2.n(cursor, "id");
                    final int nameIndex = com.bumptech.glide.d_2.n(cursor, "name");
                    final int codeIndex = com.bumptech.glide.d_2.n(cursor, "code");
                    // Zones comes back as one text value per row and is not split here.
                    final int zonesIndex = com.bumptech.glide.d_2.n(cursor, "zones");
                    final ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final int id = cursor.getInt(idIndex);
                        String name;
                        if (cursor.isNull(nameIndex)) {
                            name = null;
                        }
                        else {
                            name = cursor.getString(nameIndex);
                        }
                        String code;
                        if (cursor.isNull(codeIndex)) {
                            code = null;
                        }
                        else {
                            code = cursor.getString(codeIndex);
                        }
                        String zones;
                        if (cursor.isNull(zonesIndex)) {
                            zones = null;
                        }
                        else {
                            zones = cursor.getString(zonesIndex);
                        }
                        arrayList.add(new RegionItem(id, name, code, zones));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            // Any kind outside 0 through 8, negative values included, reads its rows as Record.
            default: {
                // This sits outside the loop, so when the loop ends it holds the last row's
                // record, or null if there were no rows. Only the list is returned.
                Record record = null;
                final Cursor cursor = com.bumptech.glide.e_2.q(((CloudAppSettingDao) this.owner).database, this.query);
                try {
                    // In this branch the id is read last, after the entity is built. All reads use
                    // the current row, so the order in which columns are read does not change any
                    // value.
                    final int idIndex = com.bumptech.glide.d_2.n(cursor, "id");
                    final int userIdIndex = com.bumptech.glide.d_2.n(cursor, "userid");
                    final int userNameIndex = com.bumptech.glide.d_2.n(cursor, "username");
                    final int passwordIndex = com.bumptech.glide.d_2.n(cursor, "password");
                    final int mpinIndex = com.bumptech.glide.d_2.n(cursor, "mpin");
                    final int nameIndex = com.bumptech.glide.d_2.n(cursor, "name");
                    final int userTypeIndex = com.bumptech.glide.d_2.n(cursor, "usertype");
                    // Both balances are kept as the stored text and are not parsed into numbers
                    // here.
                    final int balanceIndex = com.bumptech.glide.d_2.n(cursor, "balance");
                    final int dmrBalanceIndex = com.bumptech.glide.d_2.n(cursor, "dmrbalance");
                    final int notificationIndex = com.bumptech.glide.d_2.n(cursor, "notification");
                    final ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String userId;
                        if (cursor.isNull(userIdIndex)) {
                            userId = null;
                        }
                        else {
                            userId = cursor.getString(userIdIndex);
                        }
                        String userName;
                        if (cursor.isNull(userNameIndex)) {
                            userName = null;
                        }
                        else {
                            userName = cursor.getString(userNameIndex);
                        }
                        String password;
                        if (cursor.isNull(passwordIndex)) {
                            password = null;
                        }
                        else {
                            password = cursor.getString(passwordIndex);
                        }
                        String mpin;
                        if (cursor.isNull(mpinIndex)) {
                            mpin = null;
                        }
                        else {
                            mpin = cursor.getString(mpinIndex);
                        }
                        String name;
                        if (cursor.isNull(nameIndex)) {
                            name = null;
                        }
                        else {
                            name = cursor.getString(nameIndex);
                        }
                        String userType;
                        if (cursor.isNull(userTypeIndex)) {
                            userType = null;
                        }
                        else {
                            userType = cursor.getString(userTypeIndex);
                        }
                        String balance;
                        if (cursor.isNull(balanceIndex)) {
                            balance = null;
                        }
                        else {
                            balance = cursor.getString(balanceIndex);
                        }
                        String dmrBalance;
                        if (cursor.isNull(dmrBalanceIndex)) {
                            dmrBalance = null;
                        }
                        else {
                            dmrBalance = cursor.getString(dmrBalanceIndex);
                        }
                        String notification;
                        if (cursor.isNull(notificationIndex)) {
                            notification = null;
                        }
                        else {
                            notification = cursor.getString(notificationIndex);
                        }
                        // The Record constructor takes no id, so the id is set on the object after
                        // it is built. Each row's id lands on that row's record before the record
                        // joins the list.
                        record = new Record(userId, userName, password, mpin, name, userType, balance, dmrBalance, notification);
                        record.id = cursor.getInt(idIndex);
                        arrayList.add(record);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        }
    }
}
