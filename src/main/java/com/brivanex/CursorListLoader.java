/*
 * Reads rows from the database held by a CloudAppSettingDao through a pooled Room query and turns
 * each row into one of ten entity classes, picked by an integer kind fixed when the loader is
 * built. A caller hands the loader to whatever runs Callables; call() forwards to loadRows(),
 * which opens a cursor and resolves column positions by name. It then walks the rows, builds one
 * object per row and returns them in an ArrayList in cursor order. Each branch closes its cursor
 * in a finally block, and finalize() hands the query back to Room through release(). All three
 * fields are final and are only read after construction, so one loader always yields the same
 * entity type for the same query.
 */
package com.brivanex;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs a query against the settings database and maps every row to an entity.
 * The kind selects which entity type the rows are read as.
 */
public final class CursorListLoader implements Callable {
    /**
     * Read in three places: call() and finalize() switch on it, and loadRows() uses it to choose
     * the columns to resolve and the constructor to call. Since it is final, one instance can
     * never change the entity type it builds.
     */
    public final int kind; // 0=CodeLabelPair, 1=AppConfig, 2=ReportItem, 3=RechargeItem, 4=Operator, 5=PaymentUser, 6=PaymentUserList, 7=CatalogItem, 8=RegionItem, other=Record
    /**
     * Declared as Object but set only from the constructor's CloudAppSettingDao parameter, so each
     * cast in loadRows() succeeds. Its database field is the only part of it this class uses, and
     * it is read once per loadRows() call.
     */
    public final Object owner;
    /**
     * Shared by every branch of loadRows() and released in finalize(). Each loadRows() call runs
     * it again against the owner's database, so it must stay unreleased for as long as the loader
     * can still be called.
     */
    public final RoomSQLiteQuery query;
    
    /**
     * Takes the three values as given, with no checks. A kind below 0 or above 8 is accepted and
     * sends loadRows() to its Record branch, and a null query or owner only fails later, when
     * loadRows() uses it.
     */
    public CursorListLoader(CloudAppSettingDao owner, RoomSQLiteQuery query, int kind) {
        // Assignment order has no effect, because nothing here reads a field before all three are
        // set.
        this.kind = kind;
        this.owner = owner;
        this.query = query;
    }
    
    /**
     * Part of the Callable contract. The result is always the ArrayList from loadRows(), typed as
     * Object because the class implements the raw Callable. Any exception from the cursor or from
     * a missing column passes straight out to whoever runs the Callable.
     */
    @Override
    public final Object call() {
        // Every case, the default included, makes the same call. Whatever the kind, the list comes
        // from loadRows(), which makes its own choice of row mapping from the same field.
        switch (kind) {
            // For kind 0 this returns a list of CodeLabelPair objects. The other cases below
            // differ only in what loadRows() builds, not in the call made here.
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
            // Kinds 9 and above, and negative kinds, arrive here. loadRows() also sends them to
            // its own default branch.
            default:
                return loadRows();
        }
    }
    
    /**
     * The JVM calls this at most once, when the collector finds the loader unreachable. It returns
     * the RoomSQLiteQuery to Room's pool, so the query object may later be reused for an unrelated
     * statement.
     */
    @Override
    public final void finalize() {
        // Each case performs the same release(), so the kind has no effect on cleanup. A new case
        // added to loadRows() needs no change here, because the default already covers it.
        switch (kind) {
            // Kind 0 releases the query like every other case. The matching branch in loadRows()
            // reads only an id and a name.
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
            // Unknown kinds release the query in the same way, which keeps cleanup tied to the
            // loader rather than to the branch that was used.
            default:
                query.release();
                break;
        }
    }
    
    /**
     * Each branch follows the same steps. It opens a cursor with DBUtil.query, resolves every
     * column index by name before reading any row, sizes the list to the row count, and builds one
     * entity per row in cursor order. It returns the list from inside a try whose finally closes
     * the cursor. With no rows the result is an empty list, never null.
     */
    public final ArrayList loadRows() {
        // The branch decides both the set of columns that must exist in the result and the entity
        // class. A query whose columns do not match the chosen kind fails at the first index
        // lookup.
        switch (kind) {
            // Kind 0 needs only the columns id and name, so a query for this kind may return other
            // columns as well; they are ignored.
            case 0: {
                // In Room's DBUtil.query the false argument means the cursor is used directly
                // rather than copied into memory first, and the null means no CancellationSignal,
                // so the query runs to completion once started.
                final Cursor cursor = DBUtil.query(((CloudAppSettingDao) this.owner).database, this.query, false, null);
                // The try starts right after the cursor is opened. A column lookup that throws, or
                // a constructor that throws, still reaches the finally and closes the cursor.
                try {
                    // CursorUtil.getColumnIndexOrThrow throws IllegalArgumentException when the
                    // name is absent. Doing all lookups before the loop means a mismatched query
                    // fails before any entity is built, instead of after some rows were added.
                    final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    // Pre-sizing with getCount() avoids regrowing the array. A result of 0 rows
                    // gives an empty list with capacity 0, which the method still returns.
                    final ArrayList arrayList = new ArrayList(cursor.getCount());
                    // A new cursor sits before the first row, so the first moveToNext() lands on
                    // row 0. It returns false once past the last row, which ends the loop after
                    // exactly getCount() iterations.
                    while (cursor.moveToNext()) {
                        // The id is read with getInt and no isNull check, so it is a primitive int
                        // and the entity never holds a null id.
                        final int id = cursor.getInt(idIndex);
                        String name;
                        // The explicit isNull test maps an SQL NULL to a Java null without
                        // depending on how a particular Cursor implementation answers getString
                        // for a NULL cell. Every String column in this method is read this way.
                        if (cursor.isNull(nameIndex)) {
                            name = null;
                        }
                        else {
                            // Only non-NULL cells reach getString. A stored empty string therefore
                            // comes back as "" and stays distinct from NULL.
                            name = cursor.getString(nameIndex);
                        }
                        // CodeLabelPair takes the name first and the id second, the reverse of every
                        // other entity built in this method.
                        arrayList.add(new CodeLabelPair(name, id));
                    }
                    // Returning from inside the try still runs the finally, so the cursor is
                    // closed before the caller receives the list.
                    return arrayList;
                } finally {
                    // Closing here ends the cursor's use of the database. No entity keeps a
                    // reference to the cursor, so the returned objects stay valid after the close.
                    cursor.close();
                }
            }
            // Kind 1 maps one wide row to an AppConfig. Every one of the column names below must
            // be present in the query result, or the first missing one throws before any row is
            // read.
            case 1: {
                // The same DBUtil.query call as in every other branch. Only the column list and
                // the constructor differ.
                final Cursor cursor = DBUtil.query(((CloudAppSettingDao) this.owner).database, this.query, false, null);
                try {
                    // Each lookup resolves one name to its position in this particular result. The
                    // numbers depend on the query's column order, not on the table layout, so they
                    // are recomputed on every loadRows() call and never cached in a field.
                    final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    // From here on the names are matched against the result as exact strings.
                    // Renaming a local variable is harmless, but changing a string changes which
                    // column the result must contain.
                    final int appNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appname");
                    final int themesNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "themesname");
                    final int appLinkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "applink");
                    final int logoUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "logourl");
                    final int backgroundImageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundimageurl");
                    final int backgroundColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundcolor");
                    final int dashboardPageBackgroundImageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dashboardpagebackgroundimageurl");
                    final int dashboardPageBackgroundColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dashboardpagebackgroundcolor");
                    final int otherPageBackgroundImageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "otherpagebackgroundimageurl");
                    final int otherPageBackgroundColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "otherpagebackgroundcolor");
                    final int titleBarBackgroundColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "titlebarbackgroundcolor");
                    final int titleBarTextColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "titlebartextcolor");
                    final int titleBarTextSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "titlebartextsize");
                    final int titleBarTextStyleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "titlebartextstyle");
                    final int footerBackgroundColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "footerbackgroundcolor");
                    final int footerTextColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "footertextcolor");
                    final int footerTextSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "footertextsize");
                    final int footerTextStyleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "footertextstyle");
                    final int statusBarBackgroundColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "statusbarbackgroundcolor");
                    final int submitButtonBackgroundColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "submitbuttonbackgroundcolor");
                    final int submitButtonTextColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "submitbuttontextcolor");
                    final int submitButtonTextSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "submitbuttontextsize");
                    final int submitButtonTextStyleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "submitbuttontextstyle");
                    final int submitButtonCornerRadiusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "submitbuttoncornerradius");
                    final int cancelButtonBackgroundColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cancelbuttonbackgroundcolor");
                    final int cancelButtonTextColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cancelbuttontextcolor");
                    final int cancelButtonTextSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cancelbuttontextsize");
                    final int cancelButtonTextStyleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cancelbuttontextstyle");
                    final int cancelButtonCornerRadiusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cancelbuttoncornerradius");
                    final int otherButtonBackgroundColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "otherbuttonbackgroundcolor");
                    final int otherButtonTextColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "otherbuttontextcolor");
                    final int otherButtonTextSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "otherbuttontextsize");
                    final int otherButtonTextStyleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "otherbuttontextstyle");
                    final int otherButtonCornerRadiusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "otherbuttoncornerradius");
                    final int userInfoBackgroundColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userinfobackgroundcolor");
                    final int userInfoHeaderTextColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userinfoheadertextcolor");
                    final int userInfoHeaderTextSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userinfoheadertextsize");
                    final int userInfoHeaderTextStyleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userinfoheadertextstyle");
                    final int userInfoBodyTextColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userinfobodytextcolor");
                    final int userInfoBodyTextSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userinfobodytextsize");
                    final int userInfoBodyTextStyleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userinfobodytextstyle");
                    final int notificationBackgroundColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notificationbackgroundcolor");
                    final int notificationTextColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notificationtextcolor");
                    final int notificationTextSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notificationtextsize");
                    final int notificationTextStyleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notificationtextstyle");
                    final int menuBackgroundColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "menubackgroundcolor");
                    final int menuTextColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "menutextcolor");
                    final int menuTextSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "menutextsize");
                    final int menuTextStyleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "menutextstyle");
                    final int textBoxNormalColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "textboxnormalcolor");
                    final int textBoxActiveColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "textboxactivecolor");
                    final int checkBoxNormalColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "checkboxnormalcolor");
                    final int checkBoxActiveColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "checkboxactivecolor");
                    final int progressBarColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "progressbarcolor");
                    final int textBoxTextColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "textboxtextcolor");
                    final int textBoxTextSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "textboxtextsize");
                    final int textBoxTextStyleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "textboxtextstyle");
                    // The string passed here is the exact column name the lookup must find. The
                    // variable's spelling and the string's spelling are independent, and only the
                    // string matters at run time.
                    final int textBoxCornerRadiusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "textboxcornerraidus");
                    final int labelTextColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "labeltextcolor");
                    final int labelTextSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "labeltextsize");
                    final int labelTextStyleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "labeltextstyle");
                    final int checkBoxTextColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "checkboxtextcolor");
                    final int checkBoxTextSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "checkboxtextsize");
                    final int checkBoxTextStyleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "checkboxtextstyle");
                    final int headerTextColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "headertextcolor");
                    final int headerTextSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "headertextsize");
                    final int headerTextStyleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "headertextstyle");
                    final int bodyTextColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bodytextcolor");
                    final int bodyTextSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bodytextsize");
                    final int bodyTextStyleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bodytextstyle");
                    final int linkTextColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "linktextcolor");
                    final int linkTextSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "linktextsize");
                    final int linkTextStyleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "linktextstyle");
                    final int successBackgroundColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "successbackgroundcolor");
                    final int successTextColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "successtextcolor");
                    final int failureBackgroundColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "failurebackgroundcolor");
                    final int failureTextColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "failuretextcolor");
                    final int suspenseBackgroundColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "suspensebackgroundcolor");
                    final int suspenseTextColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "suspensetextcolor");
                    final int refundBackgroundColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "refundbackgroundcolor");
                    final int refundTextColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "refundtextcolor");
                    final int pendingBackgroundColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pendingbackgroundcolor");
                    final int pendingTextColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pendingtextcolor");
                    final int creditBackgroundColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "creditbackgroundcolor");
                    final int creditTextColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "credittextcolor");
                    final int debitBackgroundColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "debitbackgroundcolor");
                    final int debitTextColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "debittextcolor");
                    final int normalBalanceBackgroundColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "normalbalancebackgroundcolor");
                    final int normalBalanceTextColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "normalbalancetextcolor");
                    final int dmrBalanceBackgroundColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dmrbalancebackgroundcolor");
                    final int dmrBalanceTextColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dmrbalancetextcolor");
                    final int reportBackgroundColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reportbackgroundcolor");
                    final int reportActionBackgroundColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reportactionbackgroundcolor");
                    // A single int column among the color and URL strings. Like the other size,
                    // style and radius values, it is read later with getInt and no isNull check.
                    final int sliderHeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sliderheight");
                    final int notificationTopicIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notificationtopic");
                    final int notificationIconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notificationiconurl");
                    final int whatsappNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "whatsappnumber");
                    final int whatsappIconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "whatsappiconurl");
                    final int contactIconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contacticonurl");
                    final int refreshIconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "refreshiconurl");
                    final int upiIconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "upiiconurl");
                    final int phonebookIconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phonebookiconurl");
                    final int dthCustomerInfoIconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dthcustomerinfoiconurl");
                    final int planIconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "planiconurl");
                    final int billIconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "billiconurl");
                    final int filterIconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filtericonurl");
                    final int calendarIconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "calendariconurl");
                    final int userSearchIconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "usersearchiconurl");
                    final int homeIconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "homeiconurl");
                    final int compliantIconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "complianticonurl");
                    final int expandIconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "expandiconurl");
                    final int shareIconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shareiconurl");
                    final int addIconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "addiconurl");
                    final int editIconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "editiconurl");
                    final int deleteIconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleteiconurl");
                    final int closeIconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "closeiconurl");
                    final int cancelIconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "canceliconurl");
                    final int navigationIconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "navigationiconurl");
                    final int collapseIconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "collapseiconurl");
                    // Another int column. Its value is read as a plain int further down and passed
                    // through to AppConfig unchanged.
                    final int statusFetchTimeIntervalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "statusfetchtimeinterval");
                    final int contactInfoBackgroundColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contactinfobackgroundcolor");
                    final int customerCareNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customercarenumber");
                    final int customerCareIconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customercareiconurl");
                    final int emailAddressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "emailaddress");
                    final int emailIconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "emailiconurl");
                    final int webAddressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "webaddress");
                    // This is the last index lookup for kind 1. Once it passes, every column
                    // needed for the row loop is known to exist, so the loop cannot fail on a
                    // missing column.
                    final int webIconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "webiconurl");
                    // Usually the settings query for this kind yields few rows, but the code does
                    // not assume one row. Every row returned produces its own AppConfig in the
                    // list.
                    final ArrayList arrayList = new ArrayList(cursor.getCount());
                    // Each iteration reads one row fully into locals before building its
                    // AppConfig, so one entity never mixes values from two rows.
                    while (cursor.moveToNext()) {
                        // As in every branch, the id is an int read without a null check and
                        // becomes the first constructor argument here.
                        final int id = cursor.getInt(idIndex);
                        // Each String field below follows the same declare, isNull test and
                        // getString pattern. A NULL color or URL reaches AppConfig as null, and
                        // the entity has to cope with that.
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
                        // Size and style values are read with getInt and no isNull test, so they
                        // can never be null in AppConfig. Whatever getInt gives for the cell is
                        // passed on as is.
                        final int titleBarTextSize = cursor.getInt(titleBarTextSizeIndex);
                        // Style is an int like size. Its meaning is left entirely to AppConfig and
                        // whoever reads it; nothing here checks its range.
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
                        // Each button group carries three ints (text size, text style and corner
                        // radius), read in this order right after its two color strings.
                        final int submitButtonTextSize = cursor.getInt(submitButtonTextSizeIndex);
                        final int submitButtonTextStyle = cursor.getInt(submitButtonTextStyleIndex);
                        // The corner radius is taken straight from the cell as an int, with no
                        // scaling and no bounds check.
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
                        // The text box group also ends with a corner radius int, read through the
                        // index whose lookup name is given above.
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
                        // An int column read among the string columns, so it gets getInt rather
                        // than the isNull pattern.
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
                        // An int read with getInt like the sizes and styles. It reaches AppConfig
                        // as a raw number with no conversion of units.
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
                            // This is the last field read for the row. Every value the constructor
                            // below needs is now in a local, and the cursor has not been moved
                            // since the loop condition.
                            webIconUrl = cursor.getString(webIconUrlIndex);
                        }
                        // Every argument here is positional, and String and int values alternate
                        // in groups. The order must follow the AppConfig constructor
                        // exactly, because swapping two neighbouring String values still compiles
                        // and quietly puts one color or URL into another field.
                        arrayList.add(new AppConfig(id, appName, themesName, appLink, logoUrl, backgroundImageUrl, backgroundColor, dashboardPageBackgroundImageUrl, dashboardPageBackgroundColor, otherPageBackgroundImageUrl, otherPageBackgroundColor, titleBarBackgroundColor, titleBarTextColor, titleBarTextSize, titleBarTextStyle, footerBackgroundColor, footerTextColor, footerTextSize, footerTextStyle, statusBarBackgroundColor, submitButtonBackgroundColor, submitButtonTextColor, submitButtonTextSize, submitButtonTextStyle, submitButtonCornerRadius, cancelButtonBackgroundColor, cancelButtonTextColor, cancelButtonTextSize, cancelButtonTextStyle, cancelButtonCornerRadius, otherButtonBackgroundColor, otherButtonTextColor, otherButtonTextSize, otherButtonTextStyle, otherButtonCornerRadius, userInfoBackgroundColor, userInfoHeaderTextColor, userInfoHeaderTextSize, userInfoHeaderTextStyle, userInfoBodyTextColor, userInfoBodyTextSize, userInfoBodyTextStyle, notificationBackgroundColor, notificationTextColor, notificationTextSize, notificationTextStyle, menuBackgroundColor, menuTextColor, menuTextSize, menuTextStyle, textBoxNormalColor, textBoxActiveColor, checkBoxNormalColor, checkBoxActiveColor, progressBarColor, textBoxTextColor, textBoxTextSize, textBoxTextStyle, textBoxCornerRadius, labelTextColor, labelTextSize, labelTextStyle, checkBoxTextColor, checkBoxTextSize, checkBoxTextStyle, headerTextColor, headerTextSize, headerTextStyle, bodyTextColor, bodyTextSize, bodyTextStyle, linkTextColor, linkTextSize, linkTextStyle, successBackgroundColor, successTextColor, failureBackgroundColor, failureTextColor, suspenseBackgroundColor, suspenseTextColor, refundBackgroundColor, refundTextColor, pendingBackgroundColor, pendingTextColor, creditBackgroundColor, creditTextColor, debitBackgroundColor, debitTextColor, normalBalanceBackgroundColor, normalBalanceTextColor, dmrBalanceBackgroundColor, dmrBalanceTextColor, reportBackgroundColor, reportActionBackgroundColor, sliderHeight, notificationTopic, notificationIconUrl, whatsappNumber, whatsappIconUrl, contactIconUrl, refreshIconUrl, upiIconUrl, phonebookIconUrl, dthCustomerInfoIconUrl, planIconUrl, billIconUrl, filterIconUrl, calendarIconUrl, userSearchIconUrl, homeIconUrl, compliantIconUrl, expandIconUrl, shareIconUrl, addIconUrl, editIconUrl, deleteIconUrl, closeIconUrl, cancelIconUrl, navigationIconUrl, collapseIconUrl, statusFetchTimeInterval, contactInfoBackgroundColor, customerCareNumber, customerCareIconUrl, emailAddress, emailIconUrl, webAddress, webIconUrl));
                    }
                    // Returns one AppConfig per row, in the order the query produced them. The
                    // finally below runs before control leaves the method.
                    return arrayList;
                } finally {
                    // Closed on both the normal and the exceptional path of the kind 1 branch.
                    cursor.close();
                }
            }
            // Kind 2 builds ReportItem objects from six columns: an int id and five strings that
            // may each be null.
            case 2: {
                final Cursor cursor = DBUtil.query(((CloudAppSettingDao) this.owner).database, this.query, false, null);
                try {
                    // As in the other branches, all six lookups happen before the loop, so a query
                    // lacking any one of them throws before the list is created.
                    final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    final int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    final int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageurl");
                    final int actionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "action");
                    final int targetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "target");
                    // Sized to the row count; zero rows gives an empty list.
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
                        // The constructor order is id, name, description, imageurl, action,
                        // target, the same order in which the columns were resolved. Swapping two
                        // String arguments would still compile.
                        arrayList.add(new ReportItem(id, name, description, imageUrl, action, target));
                    }
                    // The list is returned in cursor order, with the cursor closed by the finally
                    // block.
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            // Kind 3 builds RechargeItem objects from an int id and three nullable strings: name,
            // title and imageurl.
            case 3: {
                final Cursor cursor = DBUtil.query(((CloudAppSettingDao) this.owner).database, this.query, false, null);
                try {
                    final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    final int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    final int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageurl");
                    // An empty result returns an empty list, never null.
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
                        // Arguments follow the order id, name, title, imageUrl. All three strings
                        // share a type, so a wrong order would only show up as wrong data.
                        arrayList.add(new RechargeItem(id, name, title, imageUrl));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            // Kind 4 builds Operator objects from seven columns, one of which is turned into a
            // boolean.
            case 4: {
                final Cursor cursor = DBUtil.query(((CloudAppSettingDao) this.owner).database, this.query, false, null);
                try {
                    final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    // operatortype and rechargetype are separate string columns, each resolved and
                    // null-checked on its own.
                    final int operatorTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "operatortype");
                    final int rechargeTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rechargetype");
                    final int rcTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rctype");
                    final int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageurl");
                    final int inputSetupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inputsetup");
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
                        // The int is turned into a flag by comparing it with zero. For example, 1
                        // gives true, 0 gives false, and any other nonzero value such as 2 or -1
                        // also gives true. There is no isNull check, so this field cannot be null.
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
                        // The boolean sits fifth, between rechargeType and imageUrl, matching the
                        // order in which the columns are read in this loop.
                        arrayList.add(new Operator(id, name, operatorType, rechargeType, rcType, imageUrl, inputSetup));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            // Kind 5 builds PaymentUser objects from an int id and four nullable strings.
            case 5: {
                final Cursor cursor = DBUtil.query(((CloudAppSettingDao) this.owner).database, this.query, false, null);
                try {
                    final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    final int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userid");
                    final int userNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "username");
                    final int userTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "usertype");
                    // Pre-sized from getCount() like the other branches.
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
                        // Arguments follow id, name, userid, username, usertype.
                        arrayList.add(new PaymentUser(id, name, userId, userName, userType));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            // Kind 6 reads the same five columns in the same order as kind 5 and differs only in
            // building PaymentUserList instead of PaymentUser. A change to one branch's columns
            // has no effect on the other.
            case 6: {
                final Cursor cursor = DBUtil.query(((CloudAppSettingDao) this.owner).database, this.query, false, null);
                try {
                    final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    final int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userid");
                    final int userNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "username");
                    final int userTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "usertype");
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
                        // Same argument order as the PaymentUser branch: id, name, userId,
                        // userName, userType.
                        arrayList.add(new PaymentUserList(id, name, userId, userName, userType));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            // Kind 7 builds CatalogItem objects from an int id and four nullable strings.
            case 7: {
                final Cursor cursor = DBUtil.query(((CloudAppSettingDao) this.owner).database, this.query, false, null);
                try {
                    final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    final int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category");
                    final int priceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "price");
                    final int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageurl");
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
                        // price is read with getString like the text columns, so the entity
                        // receives text rather than a parsed number, and a NULL price becomes
                        // null.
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
                        // Arguments follow id, name, category, price, imageUrl.
                        arrayList.add(new CatalogItem(id, name, category, price, imageUrl));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            // Kind 8 builds RegionItem objects from an int id and three nullable strings.
            case 8: {
                final Cursor cursor = DBUtil.query(((CloudAppSettingDao) this.owner).database, this.query, false, null);
                try {
                    final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    final int codeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "code");
                    final int zonesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "zones");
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
                        // zones is read as one string. Any structure inside it is left to
                        // RegionItem or its callers; nothing here splits it.
                        String zones;
                        if (cursor.isNull(zonesIndex)) {
                            zones = null;
                        }
                        else {
                            zones = cursor.getString(zonesIndex);
                        }
                        // Arguments follow id, name, code, zones.
                        arrayList.add(new RegionItem(id, name, code, zones));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            // Every kind not matched above builds Record objects, whose constructor takes no id,
            // so the id is set afterwards.
            default: {
                // Declared outside the loop, so each row overwrites it with the newest Record.
                // After the loop it refers to the last row's entity, and only the list is
                // returned.
                Record record = null;
                // The same query call as the other branches, taking the database from the owner
                // cast to CloudAppSettingDao.
                final Cursor cursor = DBUtil.query(((CloudAppSettingDao) this.owner).database, this.query, false, null);
                try {
                    final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userid");
                    final int userNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "username");
                    // password and mpin are ordinary nullable string columns here, resolved and
                    // read like the rest.
                    final int passwordIndex = CursorUtil.getColumnIndexOrThrow(cursor, "password");
                    final int mpinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mpin");
                    final int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    final int userTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "usertype");
                    final int balanceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "balance");
                    final int dmrBalanceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dmrbalance");
                    final int notificationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notification");
                    // An empty result yields an empty list; record then stays null.
                    final ArrayList arrayList = new ArrayList(cursor.getCount());
                    // Unlike the other branches, this loop reads the strings first and the id
                    // last, after the entity exists.
                    while (cursor.moveToNext()) {
                        // The nine strings below are read in the same order they are passed to the
                        // Record constructor.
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
                        // The order is userId, userName, password, mpin, name, userType, balance,
                        // dmrBalance, notification. All nine are Strings, so a swap compiles and
                        // misplaces data. balance and dmrBalance arrive as text, not numbers.
                        record = new Record(userId, userName, password, mpin, name, userType, balance, dmrBalance, notification);
                        // The id goes in through the public field after construction, because the
                        // constructor has no id parameter. If this line were removed, each Record
                        // would keep whatever default its class gives id.
                        record.id = cursor.getInt(idIndex);
                        // The object is added only after its id is set, so each entity in the list
                        // already carries its row's id.
                        arrayList.add(record);
                    }
                    // Returns all Records in cursor order; the finally still closes the cursor
                    // first.
                    return arrayList;
                } finally {
                    // Closes the cursor for the default branch, including when a column lookup or
                    // a constructor throws.
                    cursor.close();
                }
            }
        }
    }
}
