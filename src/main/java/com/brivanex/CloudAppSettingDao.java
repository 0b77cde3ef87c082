/*
 * Serves as one data access object for ten interfaces over a Room database. The constructor takes
 * a kind number and builds that table's insertion adapter and clear statement, all bound to the
 * same database. For every kind except 1 it also builds a pair of per-table statement objects. The
 * database field is the only state the methods share: it is set first in every constructor branch
 * and read later by the static accessor and by the settings query. The query turns each row of the
 * settings table into an AppConfig, looking up every column by name once and then reading row by
 * row.
 */
package com.brivanex;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;


/**
 * Implements all ten DAO interfaces in one class. Each instance builds its insertion adapter and
 * its clear statement for the one kind (table) passed to the constructor. getAllAppSettings below reads cloudappsetting_table
 * directly, so it behaves the same whichever kind the instance was built with.
 */
public final class CloudAppSettingDao implements UiMarker, ItemStore, MarkerInterface, Marker, MarkerInterface2, PlainMarker, PlaceholderMarker, CallbackMarker, PlaceholderMarkerAlt, TagMarker {
  /**
   * Assigned exactly once, as the first statement of every constructor branch, so it is already
   * set when this is handed to InsertionAdapter on the next line. It holds the same reference that
   * the constructor passes to every statement it builds, and getAllAppSettings runs its query
   * against it.
   */
  public final RoomDatabase database;
  /**
   * Built once per instance with the same kind number as clearStatement, so both statements of an
   * instance always serve the same table.
   */
  public final InsertionAdapter insertAdapter;
  /**
   * Final, so each constructor branch must assign it exactly once before returning. It is the last
   * assignment in every branch and comes after the per-table statements. Like insertAdapter, it
   * receives both this and the database.
   */
  public final CollectionMapAdapter clearStatement;

  // One class backs several DAOs; kind selects which one's statements are created.
  public CloudAppSettingDao(CloudDatabase database, int kind) {
    // Each branch assigns database first, then the insertion adapter, then the clear statement.
    // Both receive this while the constructor is still running. When the insertion adapter is
    // created, database is already set but clearStatement is still unassigned, so that adapter's
    // construction cannot rely on the clear statement existing.
    switch (kind) {
      // Kinds 1 to 9 each pick one table, and the kind number goes unchanged into both statements.
      // For example, kind 3 builds InsertionAdapter(this, database, 3) and CollectionMapAdapter(this,
      // database, 3) together with the menulist statements. A new case must keep the number the
      // same in both calls. The settings table (kind 1) has no delete-by-id or update statement.
      case 1:
        // Every branch repeats this assignment instead of doing it once before the switch. Because
        // the field is final, each path through the switch must assign it exactly once, and each
        // case does so before anything else.
        this.database = database;
        insertAdapter = new InsertionAdapter(this, database, 1);
        clearStatement = new CollectionMapAdapter(this, database, 1);
        // Each case ends with return rather than break. Without it, control would fall through
        // into the next case and assign the final fields a second time, which the compiler
        // rejects, so a new case needs its own return or break.
        return;
      // Kind 2 adds two ImageGalleryListDeleteOrUpdateAdapter objects between the insertion
      // adapter and the clear statement. Kinds 2 to 9 and the default case all follow this shape
      // and differ only in the statement class and the kind number.
      case 2:
        this.database = database;
        insertAdapter = new InsertionAdapter(this, database, 2);
        // Only the database and the argument 0 or 1 reach these constructors. This is not passed,
        // and neither result is kept in a field of the instance.
        new ImageGalleryListDeleteOrUpdateAdapter(database, 0);
        new ImageGalleryListDeleteOrUpdateAdapter(database, 1);
        // The clear statement is built after the pair, so clearStatement is also still unassigned
        // while the pair is being constructed.
        clearStatement = new CollectionMapAdapter(this, database, 2);
        return;
      // Kind 3 uses MenuListDeleteOrUpdateQuery for its pair. Apart from that class and the number
      // 3, it matches kind 2 line for line.
      case 3:
        this.database = database;
        insertAdapter = new InsertionAdapter(this, database, 3);
        new MenuListDeleteOrUpdateQuery(database, 0);
        new MenuListDeleteOrUpdateQuery(database, 1);
        clearStatement = new CollectionMapAdapter(this, database, 3);
        return;
      // Kind 4 pairs the number 4 with OperatorDeleteUpdateAdapter, again built twice, first with
      // 0 and then with 1.
      case 4:
        this.database = database;
        insertAdapter = new InsertionAdapter(this, database, 4);
        new OperatorDeleteUpdateAdapter(database, 0);
        new OperatorDeleteUpdateAdapter(database, 1);
        clearStatement = new CollectionMapAdapter(this, database, 4);
        return;
      // Kind 5 uses PaymentRequestUserStatement for the pair, built in the same order as every
      // other case: argument 0 first, then 1.
      case 5:
        this.database = database;
        insertAdapter = new InsertionAdapter(this, database, 5);
        new PaymentRequestUserStatement(database, 0);
        new PaymentRequestUserStatement(database, 1);
        clearStatement = new CollectionMapAdapter(this, database, 5);
        return;
      // Kind 6 uses PaymentUserListUpdateAdapter, and both its insertion adapter and its clear
      // statement carry 6.
      case 6:
        this.database = database;
        insertAdapter = new InsertionAdapter(this, database, 6);
        new PaymentUserListUpdateAdapter(database, 0);
        new PaymentUserListUpdateAdapter(database, 1);
        clearStatement = new CollectionMapAdapter(this, database, 6);
        return;
      // Kind 7 builds ProductDeleteOrUpdateAdapter twice, with 0 and then 1, between its two
      // stored statements.
      case 7:
        this.database = database;
        insertAdapter = new InsertionAdapter(this, database, 7);
        new ProductDeleteOrUpdateAdapter(database, 0);
        new ProductDeleteOrUpdateAdapter(database, 1);
        clearStatement = new CollectionMapAdapter(this, database, 7);
        return;
      // Kind 8 builds RegionModifyAdapter twice, with arguments 0 and 1.
      case 8:
        this.database = database;
        insertAdapter = new InsertionAdapter(this, database, 8);
        new RegionModifyAdapter(database, 0);
        new RegionModifyAdapter(database, 1);
        clearStatement = new CollectionMapAdapter(this, database, 8);
        return;
      // Kind 9 is the last explicit case and uses UserTableStatement. Kind 10 is not listed, so it
      // goes to the default branch below.
      case 9:
        this.database = database;
        insertAdapter = new InsertionAdapter(this, database, 9);
        new UserTableStatement(database, 0);
        new UserTableStatement(database, 1);
        clearStatement = new CollectionMapAdapter(this, database, 9);
        return;
      // Any kind outside 1 to 9 lands here, including 0, negative numbers and anything above 9. It
      // builds the circle DAO with adapter number 0. An unexpected kind therefore does not fail;
      // it yields the circle variant.
      default:
        // The default branch is the only one where the number passed to the adapters can differ
        // from the kind given to the constructor. A kind of 10 or -1 still produces adapters
        // numbered 0, exactly as a kind of 0 does.
        this.database = database;
        insertAdapter = new InsertionAdapter(this, database, 0);
        // No numbered case creates CircleTableStatement, so this pair is built only when the kind
        // falls outside 1 to 9.
        new CircleTableStatement(database, 0);
        new CircleTableStatement(database, 1);
        clearStatement = new CollectionMapAdapter(this, database, 0);
        // At this point every final field is set, as it is at the return of every other branch, so
        // the instance is fully built whichever branch ran.
        return;
    }
  }

  /**
   * Reads the database field of the given instance, so a null argument throws
   * NullPointerException. Because it is static with an explicit parameter, it works with any
   * CloudAppSettingDao reference and returns the same database whichever kind the instance was
   * built with.
   */
  public static RoomDatabase getDatabase(CloudAppSettingDao dao) {
    return dao.database;
  }

  /**
   * Returns every row of cloudappsetting_table as an AppConfig, ascending by id. An empty
   * table gives an empty list, never null. The query runs on the calling thread. Once the cursor
   * has been obtained, the cursor is always closed and the statement released before the method
   * returns or throws.
   */
  public final ArrayList<AppConfig> getAllAppSettings() {
    // SELECT * returns whatever columns the table holds. The code below looks up each needed
    // column by name, so the column order in the table does not matter. Extra columns are ignored,
    // and a missing one throws during the lookups.
    final String _sql = "SELECT * FROM cloudappsetting_table ORDER BY id";
    // The second argument is the number of bind parameters, which is zero because the SQL has no
    // placeholders. The release call in the finally block returns the acquired statement for
    // reuse, so nothing may use it after this method ends.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Checked before the query runs and before the try block. A call made from inside a suspending
    // transaction fails with an exception here, and no cursor has been opened that would need
    // closing.
    database.assertNotSuspendingTransaction();
    // False means the cursor is not copied into memory first, and null means no cancellation
    // signal is given, so nothing can cancel the query from outside. The cursor stays open on the
    // database until the finally block closes it.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // All column indexes are resolved once, before the loop, so each row read below uses an
      // index instead of a name search. A missing column makes getColumnIndexOrThrow throw
      // IllegalArgumentException. Because this happens inside the try, the cursor is still closed
      // and the statement released.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appname");
      final int _cursorIndexOfThemesName = CursorUtil.getColumnIndexOrThrow(_cursor, "themesname");
      final int _cursorIndexOfAppLink = CursorUtil.getColumnIndexOrThrow(_cursor, "applink");
      final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logourl");
      final int _cursorIndexOfBackgroundImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundimageurl");
      final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundcolor");
      // The lookup strings are all lowercase and must match the schema's column names exactly. The
      // variable names next to them have no effect on which column is found.
      final int _cursorIndexOfDashboardPageBackgroundImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dashboardpagebackgroundimageurl");
      final int _cursorIndexOfDashboardPageBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "dashboardpagebackgroundcolor");
      final int _cursorIndexOfOtherPageBackgroundImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "otherpagebackgroundimageurl");
      final int _cursorIndexOfOtherPageBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "otherpagebackgroundcolor");
      final int _cursorIndexOfTitleBarBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "titlebarbackgroundcolor");
      final int _cursorIndexOfTitleBarTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "titlebartextcolor");
      final int _cursorIndexOfTitleBarTextSize = CursorUtil.getColumnIndexOrThrow(_cursor, "titlebartextsize");
      final int _cursorIndexOfTitleBarTextStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "titlebartextstyle");
      final int _cursorIndexOfFooterBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "footerbackgroundcolor");
      final int _cursorIndexOfFooterTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "footertextcolor");
      final int _cursorIndexOfFooterTextSize = CursorUtil.getColumnIndexOrThrow(_cursor, "footertextsize");
      final int _cursorIndexOfFooterTextStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "footertextstyle");
      final int _cursorIndexOfStatusBarBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "statusbarbackgroundcolor");
      final int _cursorIndexOfSubmitButtonBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "submitbuttonbackgroundcolor");
      final int _cursorIndexOfSubmitButtonTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "submitbuttontextcolor");
      final int _cursorIndexOfSubmitButtonTextSize = CursorUtil.getColumnIndexOrThrow(_cursor, "submitbuttontextsize");
      final int _cursorIndexOfSubmitButtonTextStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "submitbuttontextstyle");
      final int _cursorIndexOfSubmitButtonCornerRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "submitbuttoncornerradius");
      final int _cursorIndexOfCancelButtonBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelbuttonbackgroundcolor");
      final int _cursorIndexOfCancelButtonTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelbuttontextcolor");
      final int _cursorIndexOfCancelButtonTextSize = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelbuttontextsize");
      final int _cursorIndexOfCancelButtonTextStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelbuttontextstyle");
      final int _cursorIndexOfCancelButtonCornerRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelbuttoncornerradius");
      final int _cursorIndexOfOtherButtonBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "otherbuttonbackgroundcolor");
      final int _cursorIndexOfOtherButtonTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "otherbuttontextcolor");
      final int _cursorIndexOfOtherButtonTextSize = CursorUtil.getColumnIndexOrThrow(_cursor, "otherbuttontextsize");
      final int _cursorIndexOfOtherButtonTextStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "otherbuttontextstyle");
      final int _cursorIndexOfOtherButtonCornerRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "otherbuttoncornerradius");
      final int _cursorIndexOfUserInfoBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "userinfobackgroundcolor");
      final int _cursorIndexOfUserInfoHeaderTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "userinfoheadertextcolor");
      final int _cursorIndexOfUserInfoHeaderTextSize = CursorUtil.getColumnIndexOrThrow(_cursor, "userinfoheadertextsize");
      final int _cursorIndexOfUserInfoHeaderTextStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "userinfoheadertextstyle");
      final int _cursorIndexOfUserInfoBodyTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "userinfobodytextcolor");
      final int _cursorIndexOfUserInfoBodyTextSize = CursorUtil.getColumnIndexOrThrow(_cursor, "userinfobodytextsize");
      final int _cursorIndexOfUserInfoBodyTextStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "userinfobodytextstyle");
      final int _cursorIndexOfNotificationBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationbackgroundcolor");
      final int _cursorIndexOfNotificationTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationtextcolor");
      final int _cursorIndexOfNotificationTextSize = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationtextsize");
      final int _cursorIndexOfNotificationTextStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationtextstyle");
      final int _cursorIndexOfMenuBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "menubackgroundcolor");
      final int _cursorIndexOfMenuTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "menutextcolor");
      final int _cursorIndexOfMenuTextSize = CursorUtil.getColumnIndexOrThrow(_cursor, "menutextsize");
      final int _cursorIndexOfMenuTextStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "menutextstyle");
      final int _cursorIndexOfTextBoxNormalColor = CursorUtil.getColumnIndexOrThrow(_cursor, "textboxnormalcolor");
      final int _cursorIndexOfTextBoxActiveColor = CursorUtil.getColumnIndexOrThrow(_cursor, "textboxactivecolor");
      final int _cursorIndexOfCheckBoxNormalColor = CursorUtil.getColumnIndexOrThrow(_cursor, "checkboxnormalcolor");
      final int _cursorIndexOfCheckBoxActiveColor = CursorUtil.getColumnIndexOrThrow(_cursor, "checkboxactivecolor");
      final int _cursorIndexOfProgressBarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "progressbarcolor");
      final int _cursorIndexOfTextBoxTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "textboxtextcolor");
      final int _cursorIndexOfTextBoxTextSize = CursorUtil.getColumnIndexOrThrow(_cursor, "textboxtextsize");
      final int _cursorIndexOfTextBoxTextStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "textboxtextstyle");
      // The string textboxcornerraidus is looked up exactly as written. Changing its spelling here
      // without the same change in the table schema would make this lookup throw.
      final int _cursorIndexOfTextBoxCornerRaidus = CursorUtil.getColumnIndexOrThrow(_cursor, "textboxcornerraidus");
      final int _cursorIndexOfLabelTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "labeltextcolor");
      final int _cursorIndexOfLabelTextSize = CursorUtil.getColumnIndexOrThrow(_cursor, "labeltextsize");
      final int _cursorIndexOfLabelTextStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "labeltextstyle");
      final int _cursorIndexOfCheckBoxTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "checkboxtextcolor");
      final int _cursorIndexOfCheckBoxTextSize = CursorUtil.getColumnIndexOrThrow(_cursor, "checkboxtextsize");
      final int _cursorIndexOfCheckBoxTextStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "checkboxtextstyle");
      final int _cursorIndexOfHeaderTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "headertextcolor");
      final int _cursorIndexOfHeaderTextSize = CursorUtil.getColumnIndexOrThrow(_cursor, "headertextsize");
      final int _cursorIndexOfHeaderTextStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "headertextstyle");
      final int _cursorIndexOfBodyTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bodytextcolor");
      final int _cursorIndexOfBodyTextSize = CursorUtil.getColumnIndexOrThrow(_cursor, "bodytextsize");
      final int _cursorIndexOfBodyTextStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "bodytextstyle");
      final int _cursorIndexOfLinkTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "linktextcolor");
      final int _cursorIndexOfLinkTextSize = CursorUtil.getColumnIndexOrThrow(_cursor, "linktextsize");
      final int _cursorIndexOfLinkTextStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "linktextstyle");
      final int _cursorIndexOfSuccessBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "successbackgroundcolor");
      final int _cursorIndexOfSuccessTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "successtextcolor");
      final int _cursorIndexOfFailureBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "failurebackgroundcolor");
      final int _cursorIndexOfFailureTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "failuretextcolor");
      final int _cursorIndexOfSuspenseBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "suspensebackgroundcolor");
      final int _cursorIndexOfSuspenseTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "suspensetextcolor");
      final int _cursorIndexOfRefundBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "refundbackgroundcolor");
      final int _cursorIndexOfRefundTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "refundtextcolor");
      final int _cursorIndexOfPendingBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingbackgroundcolor");
      final int _cursorIndexOfPendingTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingtextcolor");
      final int _cursorIndexOfCreditBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "creditbackgroundcolor");
      final int _cursorIndexOfCreditTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "credittextcolor");
      final int _cursorIndexOfDebitBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "debitbackgroundcolor");
      final int _cursorIndexOfDebitTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "debittextcolor");
      final int _cursorIndexOfNormalBalanceBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "normalbalancebackgroundcolor");
      final int _cursorIndexOfNormalBalanceTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "normalbalancetextcolor");
      final int _cursorIndexOfDmrBalanceBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "dmrbalancebackgroundcolor");
      final int _cursorIndexOfDmrBalanceTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "dmrbalancetextcolor");
      final int _cursorIndexOfReportBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "reportbackgroundcolor");
      final int _cursorIndexOfReportActionBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "reportactionbackgroundcolor");
      final int _cursorIndexOfSliderHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "sliderheight");
      final int _cursorIndexOfNotificationTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationtopic");
      final int _cursorIndexOfNotificationIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationiconurl");
      final int _cursorIndexOfWhatsappNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "whatsappnumber");
      final int _cursorIndexOfWhatsappIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "whatsappiconurl");
      final int _cursorIndexOfContactIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contacticonurl");
      final int _cursorIndexOfRefreshIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshiconurl");
      final int _cursorIndexOfUpiIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "upiiconurl");
      final int _cursorIndexOfPhoneBookIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "phonebookiconurl");
      final int _cursorIndexOfDthCustomerInfoIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dthcustomerinfoiconurl");
      final int _cursorIndexOfPlanIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "planiconurl");
      final int _cursorIndexOfBillIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "billiconurl");
      final int _cursorIndexOfFilterIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "filtericonurl");
      final int _cursorIndexOfCalendarIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "calendariconurl");
      final int _cursorIndexOfUserSearchIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "usersearchiconurl");
      final int _cursorIndexOfHomeIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "homeiconurl");
      // The variable name and the column string differ here: the variable says Compliance, but the
      // lookup uses complianticonurl. Only the string decides which column is read.
      final int _cursorIndexOfComplianceIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "complianticonurl");
      final int _cursorIndexOfExpandIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "expandiconurl");
      final int _cursorIndexOfShareIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareiconurl");
      final int _cursorIndexOfAddIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "addiconurl");
      final int _cursorIndexOfEditIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "editiconurl");
      final int _cursorIndexOfDeleteIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteiconurl");
      final int _cursorIndexOfCloseIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "closeiconurl");
      final int _cursorIndexOfCancelIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "canceliconurl");
      final int _cursorIndexOfNavigationIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "navigationiconurl");
      final int _cursorIndexOfCollapseIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "collapseiconurl");
      // statusfetchtimeinterval is one of the int columns. Its value is read later with getInt and
      // no null check, like the sizes and styles.
      final int _cursorIndexOfStatusFetchTimeInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "statusfetchtimeinterval");
      final int _cursorIndexOfContactInfoBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "contactinfobackgroundcolor");
      final int _cursorIndexOfCustomerCareNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "customercarenumber");
      final int _cursorIndexOfCustomerCareIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "customercareiconurl");
      final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "emailaddress");
      final int _cursorIndexOfEmailIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "emailiconurl");
      final int _cursorIndexOfWebAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "webaddress");
      // This is the last index lookup. Every lookup finishes before any row is read, so a schema
      // mismatch is reported before any AppConfig is built.
      final int _cursorIndexOfWebIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "webiconurl");
      // getCount sizes the list to the row count up front, so adding rows never resizes the
      // backing array. For an empty table the capacity is 0 and the loop body never runs, which
      // gives the empty list.
      final ArrayList<AppConfig> _result = new ArrayList<AppConfig>(_cursor.getCount());
      // The cursor starts before the first row. moveToNext both advances it and reports whether a
      // row exists, and each pass builds exactly one AppConfig.
      while(_cursor.moveToNext()) {
        // Declared final and assigned once at the end of the pass, after every column value of the
        // current row has been read into a local.
        final AppConfig _item;
        final int _tmpId;
        // The id is read with getInt and no isNull check, so it always reaches AppConfig as a
        // primitive int.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpAppName;
        // For each String column, isNull is checked first, so a SQL NULL explicitly becomes a Java
        // null instead of depending on what getString returns for NULL. Every String column below
        // follows the same declare, check, read shape.
        if (_cursor.isNull(_cursorIndexOfAppName)) {
          _tmpAppName = null;
        } else {
          _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
        }
        final String _tmpThemesName;
        if (_cursor.isNull(_cursorIndexOfThemesName)) {
          _tmpThemesName = null;
        } else {
          _tmpThemesName = _cursor.getString(_cursorIndexOfThemesName);
        }
        final String _tmpAppLink;
        if (_cursor.isNull(_cursorIndexOfAppLink)) {
          _tmpAppLink = null;
        } else {
          _tmpAppLink = _cursor.getString(_cursorIndexOfAppLink);
        }
        // URL columns such as the logo are neither checked nor parsed here. Only SQL NULL becomes
        // null, and any other stored text is passed on as it is.
        final String _tmpLogoUrl;
        if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
          _tmpLogoUrl = null;
        } else {
          _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
        }
        final String _tmpBackgroundImageUrl;
        if (_cursor.isNull(_cursorIndexOfBackgroundImageUrl)) {
          _tmpBackgroundImageUrl = null;
        } else {
          _tmpBackgroundImageUrl = _cursor.getString(_cursorIndexOfBackgroundImageUrl);
        }
        // Colour values are kept as Strings, exactly as stored. Nothing parses or validates them
        // here, so a malformed colour reaches AppConfig unchanged.
        final String _tmpBackgroundColor;
        if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
          _tmpBackgroundColor = null;
        } else {
          _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
        }
        // The dashboard and other-page settings each come as an image URL followed by a colour.
        // They are read in that order and passed to AppConfig in the same order.
        final String _tmpDashboardPageBackgroundImageUrl;
        if (_cursor.isNull(_cursorIndexOfDashboardPageBackgroundImageUrl)) {
          _tmpDashboardPageBackgroundImageUrl = null;
        } else {
          _tmpDashboardPageBackgroundImageUrl = _cursor.getString(_cursorIndexOfDashboardPageBackgroundImageUrl);
        }
        final String _tmpDashboardPageBackgroundColor;
        if (_cursor.isNull(_cursorIndexOfDashboardPageBackgroundColor)) {
          _tmpDashboardPageBackgroundColor = null;
        } else {
          _tmpDashboardPageBackgroundColor = _cursor.getString(_cursorIndexOfDashboardPageBackgroundColor);
        }
        final String _tmpOtherPageBackgroundImageUrl;
        if (_cursor.isNull(_cursorIndexOfOtherPageBackgroundImageUrl)) {
          _tmpOtherPageBackgroundImageUrl = null;
        } else {
          _tmpOtherPageBackgroundImageUrl = _cursor.getString(_cursorIndexOfOtherPageBackgroundImageUrl);
        }
        final String _tmpOtherPageBackgroundColor;
        if (_cursor.isNull(_cursorIndexOfOtherPageBackgroundColor)) {
          _tmpOtherPageBackgroundColor = null;
        } else {
          _tmpOtherPageBackgroundColor = _cursor.getString(_cursorIndexOfOtherPageBackgroundColor);
        }
        final String _tmpTitleBarBackgroundColor;
        if (_cursor.isNull(_cursorIndexOfTitleBarBackgroundColor)) {
          _tmpTitleBarBackgroundColor = null;
        } else {
          _tmpTitleBarBackgroundColor = _cursor.getString(_cursorIndexOfTitleBarBackgroundColor);
        }
        final String _tmpTitleBarTextColor;
        if (_cursor.isNull(_cursorIndexOfTitleBarTextColor)) {
          _tmpTitleBarTextColor = null;
        } else {
          _tmpTitleBarTextColor = _cursor.getString(_cursorIndexOfTitleBarTextColor);
        }
        // Size and style columns are read directly with getInt and get no isNull check, so the
        // AppConfig values for them are never null. A NULL in the table cannot be told apart from
        // the value getInt returns for it.
        final int _tmpTitleBarTextSize;
        _tmpTitleBarTextSize = _cursor.getInt(_cursorIndexOfTitleBarTextSize);
        final int _tmpTitleBarTextStyle;
        _tmpTitleBarTextStyle = _cursor.getInt(_cursorIndexOfTitleBarTextStyle);
        final String _tmpFooterBackgroundColor;
        if (_cursor.isNull(_cursorIndexOfFooterBackgroundColor)) {
          _tmpFooterBackgroundColor = null;
        } else {
          _tmpFooterBackgroundColor = _cursor.getString(_cursorIndexOfFooterBackgroundColor);
        }
        final String _tmpFooterTextColor;
        if (_cursor.isNull(_cursorIndexOfFooterTextColor)) {
          _tmpFooterTextColor = null;
        } else {
          _tmpFooterTextColor = _cursor.getString(_cursorIndexOfFooterTextColor);
        }
        // The footer size and style follow the same unchecked getInt pattern as the title bar pair
        // above them.
        final int _tmpFooterTextSize;
        _tmpFooterTextSize = _cursor.getInt(_cursorIndexOfFooterTextSize);
        final int _tmpFooterTextStyle;
        _tmpFooterTextStyle = _cursor.getInt(_cursorIndexOfFooterTextStyle);
        final String _tmpStatusBarBackgroundColor;
        if (_cursor.isNull(_cursorIndexOfStatusBarBackgroundColor)) {
          _tmpStatusBarBackgroundColor = null;
        } else {
          _tmpStatusBarBackgroundColor = _cursor.getString(_cursorIndexOfStatusBarBackgroundColor);
        }
        final String _tmpSubmitButtonBackgroundColor;
        if (_cursor.isNull(_cursorIndexOfSubmitButtonBackgroundColor)) {
          _tmpSubmitButtonBackgroundColor = null;
        } else {
          _tmpSubmitButtonBackgroundColor = _cursor.getString(_cursorIndexOfSubmitButtonBackgroundColor);
        }
        final String _tmpSubmitButtonTextColor;
        if (_cursor.isNull(_cursorIndexOfSubmitButtonTextColor)) {
          _tmpSubmitButtonTextColor = null;
        } else {
          _tmpSubmitButtonTextColor = _cursor.getString(_cursorIndexOfSubmitButtonTextColor);
        }
        // The submit button block reads three ints in a row: size, style and corner radius, in
        // that order. This matches their order in the AppConfig call.
        final int _tmpSubmitButtonTextSize;
        _tmpSubmitButtonTextSize = _cursor.getInt(_cursorIndexOfSubmitButtonTextSize);
        final int _tmpSubmitButtonTextStyle;
        _tmpSubmitButtonTextStyle = _cursor.getInt(_cursorIndexOfSubmitButtonTextStyle);
        final int _tmpSubmitButtonCornerRadius;
        _tmpSubmitButtonCornerRadius = _cursor.getInt(_cursorIndexOfSubmitButtonCornerRadius);
        final String _tmpCancelButtonBackgroundColor;
        if (_cursor.isNull(_cursorIndexOfCancelButtonBackgroundColor)) {
          _tmpCancelButtonBackgroundColor = null;
        } else {
          _tmpCancelButtonBackgroundColor = _cursor.getString(_cursorIndexOfCancelButtonBackgroundColor);
        }
        final String _tmpCancelButtonTextColor;
        if (_cursor.isNull(_cursorIndexOfCancelButtonTextColor)) {
          _tmpCancelButtonTextColor = null;
        } else {
          _tmpCancelButtonTextColor = _cursor.getString(_cursorIndexOfCancelButtonTextColor);
        }
        final int _tmpCancelButtonTextSize;
        _tmpCancelButtonTextSize = _cursor.getInt(_cursorIndexOfCancelButtonTextSize);
        final int _tmpCancelButtonTextStyle;
        _tmpCancelButtonTextStyle = _cursor.getInt(_cursorIndexOfCancelButtonTextStyle);
        final int _tmpCancelButtonCornerRadius;
        _tmpCancelButtonCornerRadius = _cursor.getInt(_cursorIndexOfCancelButtonCornerRadius);
        // The other-button block repeats the submit and cancel layout exactly: two String colours,
        // then size, style and corner radius as ints.
        final String _tmpOtherButtonBackgroundColor;
        if (_cursor.isNull(_cursorIndexOfOtherButtonBackgroundColor)) {
          _tmpOtherButtonBackgroundColor = null;
        } else {
          _tmpOtherButtonBackgroundColor = _cursor.getString(_cursorIndexOfOtherButtonBackgroundColor);
        }
        final String _tmpOtherButtonTextColor;
        if (_cursor.isNull(_cursorIndexOfOtherButtonTextColor)) {
          _tmpOtherButtonTextColor = null;
        } else {
          _tmpOtherButtonTextColor = _cursor.getString(_cursorIndexOfOtherButtonTextColor);
        }
        final int _tmpOtherButtonTextSize;
        _tmpOtherButtonTextSize = _cursor.getInt(_cursorIndexOfOtherButtonTextSize);
        final int _tmpOtherButtonTextStyle;
        _tmpOtherButtonTextStyle = _cursor.getInt(_cursorIndexOfOtherButtonTextStyle);
        final int _tmpOtherButtonCornerRadius;
        _tmpOtherButtonCornerRadius = _cursor.getInt(_cursorIndexOfOtherButtonCornerRadius);
        final String _tmpUserInfoBackgroundColor;
        if (_cursor.isNull(_cursorIndexOfUserInfoBackgroundColor)) {
          _tmpUserInfoBackgroundColor = null;
        } else {
          _tmpUserInfoBackgroundColor = _cursor.getString(_cursorIndexOfUserInfoBackgroundColor);
        }
        final String _tmpUserInfoHeaderTextColor;
        if (_cursor.isNull(_cursorIndexOfUserInfoHeaderTextColor)) {
          _tmpUserInfoHeaderTextColor = null;
        } else {
          _tmpUserInfoHeaderTextColor = _cursor.getString(_cursorIndexOfUserInfoHeaderTextColor);
        }
        final int _tmpUserInfoHeaderTextSize;
        _tmpUserInfoHeaderTextSize = _cursor.getInt(_cursorIndexOfUserInfoHeaderTextSize);
        final int _tmpUserInfoHeaderTextStyle;
        _tmpUserInfoHeaderTextStyle = _cursor.getInt(_cursorIndexOfUserInfoHeaderTextStyle);
        final String _tmpUserInfoBodyTextColor;
        if (_cursor.isNull(_cursorIndexOfUserInfoBodyTextColor)) {
          _tmpUserInfoBodyTextColor = null;
        } else {
          _tmpUserInfoBodyTextColor = _cursor.getString(_cursorIndexOfUserInfoBodyTextColor);
        }
        final int _tmpUserInfoBodyTextSize;
        _tmpUserInfoBodyTextSize = _cursor.getInt(_cursorIndexOfUserInfoBodyTextSize);
        final int _tmpUserInfoBodyTextStyle;
        _tmpUserInfoBodyTextStyle = _cursor.getInt(_cursorIndexOfUserInfoBodyTextStyle);
        // These notification colours are separate from the notification topic and icon URL that
        // are read much later in the row. They go to AppConfig at different positions.
        final String _tmpNotificationBackgroundColor;
        if (_cursor.isNull(_cursorIndexOfNotificationBackgroundColor)) {
          _tmpNotificationBackgroundColor = null;
        } else {
          _tmpNotificationBackgroundColor = _cursor.getString(_cursorIndexOfNotificationBackgroundColor);
        }
        final String _tmpNotificationTextColor;
        if (_cursor.isNull(_cursorIndexOfNotificationTextColor)) {
          _tmpNotificationTextColor = null;
        } else {
          _tmpNotificationTextColor = _cursor.getString(_cursorIndexOfNotificationTextColor);
        }
        final int _tmpNotificationTextSize;
        _tmpNotificationTextSize = _cursor.getInt(_cursorIndexOfNotificationTextSize);
        final int _tmpNotificationTextStyle;
        _tmpNotificationTextStyle = _cursor.getInt(_cursorIndexOfNotificationTextStyle);
        final String _tmpMenuBackgroundColor;
        if (_cursor.isNull(_cursorIndexOfMenuBackgroundColor)) {
          _tmpMenuBackgroundColor = null;
        } else {
          _tmpMenuBackgroundColor = _cursor.getString(_cursorIndexOfMenuBackgroundColor);
        }
        final String _tmpMenuTextColor;
        if (_cursor.isNull(_cursorIndexOfMenuTextColor)) {
          _tmpMenuTextColor = null;
        } else {
          _tmpMenuTextColor = _cursor.getString(_cursorIndexOfMenuTextColor);
        }
        final int _tmpMenuTextSize;
        _tmpMenuTextSize = _cursor.getInt(_cursorIndexOfMenuTextSize);
        final int _tmpMenuTextStyle;
        _tmpMenuTextStyle = _cursor.getInt(_cursorIndexOfMenuTextStyle);
        final String _tmpTextBoxNormalColor;
        if (_cursor.isNull(_cursorIndexOfTextBoxNormalColor)) {
          _tmpTextBoxNormalColor = null;
        } else {
          _tmpTextBoxNormalColor = _cursor.getString(_cursorIndexOfTextBoxNormalColor);
        }
        final String _tmpTextBoxActiveColor;
        if (_cursor.isNull(_cursorIndexOfTextBoxActiveColor)) {
          _tmpTextBoxActiveColor = null;
        } else {
          _tmpTextBoxActiveColor = _cursor.getString(_cursorIndexOfTextBoxActiveColor);
        }
        final String _tmpCheckBoxNormalColor;
        if (_cursor.isNull(_cursorIndexOfCheckBoxNormalColor)) {
          _tmpCheckBoxNormalColor = null;
        } else {
          _tmpCheckBoxNormalColor = _cursor.getString(_cursorIndexOfCheckBoxNormalColor);
        }
        final String _tmpCheckBoxActiveColor;
        if (_cursor.isNull(_cursorIndexOfCheckBoxActiveColor)) {
          _tmpCheckBoxActiveColor = null;
        } else {
          _tmpCheckBoxActiveColor = _cursor.getString(_cursorIndexOfCheckBoxActiveColor);
        }
        final String _tmpProgressBarColor;
        if (_cursor.isNull(_cursorIndexOfProgressBarColor)) {
          _tmpProgressBarColor = null;
        } else {
          _tmpProgressBarColor = _cursor.getString(_cursorIndexOfProgressBarColor);
        }
        final String _tmpTextBoxTextColor;
        if (_cursor.isNull(_cursorIndexOfTextBoxTextColor)) {
          _tmpTextBoxTextColor = null;
        } else {
          _tmpTextBoxTextColor = _cursor.getString(_cursorIndexOfTextBoxTextColor);
        }
        final int _tmpTextBoxTextSize;
        _tmpTextBoxTextSize = _cursor.getInt(_cursorIndexOfTextBoxTextSize);
        final int _tmpTextBoxTextStyle;
        _tmpTextBoxTextStyle = _cursor.getInt(_cursorIndexOfTextBoxTextStyle);
        // Read with getInt like the button corner radii. The variable keeps the column's spelling.
        final int _tmpTextBoxCornerRaidus;
        _tmpTextBoxCornerRaidus = _cursor.getInt(_cursorIndexOfTextBoxCornerRaidus);
        final String _tmpLabelTextColor;
        if (_cursor.isNull(_cursorIndexOfLabelTextColor)) {
          _tmpLabelTextColor = null;
        } else {
          _tmpLabelTextColor = _cursor.getString(_cursorIndexOfLabelTextColor);
        }
        final int _tmpLabelTextSize;
        _tmpLabelTextSize = _cursor.getInt(_cursorIndexOfLabelTextSize);
        final int _tmpLabelTextStyle;
        _tmpLabelTextStyle = _cursor.getInt(_cursorIndexOfLabelTextStyle);
        final String _tmpCheckBoxTextColor;
        if (_cursor.isNull(_cursorIndexOfCheckBoxTextColor)) {
          _tmpCheckBoxTextColor = null;
        } else {
          _tmpCheckBoxTextColor = _cursor.getString(_cursorIndexOfCheckBoxTextColor);
        }
        final int _tmpCheckBoxTextSize;
        _tmpCheckBoxTextSize = _cursor.getInt(_cursorIndexOfCheckBoxTextSize);
        final int _tmpCheckBoxTextStyle;
        _tmpCheckBoxTextStyle = _cursor.getInt(_cursorIndexOfCheckBoxTextStyle);
        // Header, body and link text each read a colour String followed by a size int and a style
        // int. These three triples come one after another in the AppConfig call.
        final String _tmpHeaderTextColor;
        if (_cursor.isNull(_cursorIndexOfHeaderTextColor)) {
          _tmpHeaderTextColor = null;
        } else {
          _tmpHeaderTextColor = _cursor.getString(_cursorIndexOfHeaderTextColor);
        }
        final int _tmpHeaderTextSize;
        _tmpHeaderTextSize = _cursor.getInt(_cursorIndexOfHeaderTextSize);
        final int _tmpHeaderTextStyle;
        _tmpHeaderTextStyle = _cursor.getInt(_cursorIndexOfHeaderTextStyle);
        final String _tmpBodyTextColor;
        if (_cursor.isNull(_cursorIndexOfBodyTextColor)) {
          _tmpBodyTextColor = null;
        } else {
          _tmpBodyTextColor = _cursor.getString(_cursorIndexOfBodyTextColor);
        }
        final int _tmpBodyTextSize;
        _tmpBodyTextSize = _cursor.getInt(_cursorIndexOfBodyTextSize);
        final int _tmpBodyTextStyle;
        _tmpBodyTextStyle = _cursor.getInt(_cursorIndexOfBodyTextStyle);
        final String _tmpLinkTextColor;
        if (_cursor.isNull(_cursorIndexOfLinkTextColor)) {
          _tmpLinkTextColor = null;
        } else {
          _tmpLinkTextColor = _cursor.getString(_cursorIndexOfLinkTextColor);
        }
        final int _tmpLinkTextSize;
        _tmpLinkTextSize = _cursor.getInt(_cursorIndexOfLinkTextSize);
        final int _tmpLinkTextStyle;
        _tmpLinkTextStyle = _cursor.getInt(_cursorIndexOfLinkTextStyle);
        // From here down to the report colours, each status has a background colour and a text
        // colour, both nullable Strings, with no int columns between them.
        final String _tmpSuccessBackgroundColor;
        if (_cursor.isNull(_cursorIndexOfSuccessBackgroundColor)) {
          _tmpSuccessBackgroundColor = null;
        } else {
          _tmpSuccessBackgroundColor = _cursor.getString(_cursorIndexOfSuccessBackgroundColor);
        }
        final String _tmpSuccessTextColor;
        if (_cursor.isNull(_cursorIndexOfSuccessTextColor)) {
          _tmpSuccessTextColor = null;
        } else {
          _tmpSuccessTextColor = _cursor.getString(_cursorIndexOfSuccessTextColor);
        }
        final String _tmpFailureBackgroundColor;
        if (_cursor.isNull(_cursorIndexOfFailureBackgroundColor)) {
          _tmpFailureBackgroundColor = null;
        } else {
          _tmpFailureBackgroundColor = _cursor.getString(_cursorIndexOfFailureBackgroundColor);
        }
        final String _tmpFailureTextColor;
        if (_cursor.isNull(_cursorIndexOfFailureTextColor)) {
          _tmpFailureTextColor = null;
        } else {
          _tmpFailureTextColor = _cursor.getString(_cursorIndexOfFailureTextColor);
        }
        final String _tmpSuspenseBackgroundColor;
        if (_cursor.isNull(_cursorIndexOfSuspenseBackgroundColor)) {
          _tmpSuspenseBackgroundColor = null;
        } else {
          _tmpSuspenseBackgroundColor = _cursor.getString(_cursorIndexOfSuspenseBackgroundColor);
        }
        final String _tmpSuspenseTextColor;
        if (_cursor.isNull(_cursorIndexOfSuspenseTextColor)) {
          _tmpSuspenseTextColor = null;
        } else {
          _tmpSuspenseTextColor = _cursor.getString(_cursorIndexOfSuspenseTextColor);
        }
        final String _tmpRefundBackgroundColor;
        if (_cursor.isNull(_cursorIndexOfRefundBackgroundColor)) {
          _tmpRefundBackgroundColor = null;
        } else {
          _tmpRefundBackgroundColor = _cursor.getString(_cursorIndexOfRefundBackgroundColor);
        }
        final String _tmpRefundTextColor;
        if (_cursor.isNull(_cursorIndexOfRefundTextColor)) {
          _tmpRefundTextColor = null;
        } else {
          _tmpRefundTextColor = _cursor.getString(_cursorIndexOfRefundTextColor);
        }
        final String _tmpPendingBackgroundColor;
        if (_cursor.isNull(_cursorIndexOfPendingBackgroundColor)) {
          _tmpPendingBackgroundColor = null;
        } else {
          _tmpPendingBackgroundColor = _cursor.getString(_cursorIndexOfPendingBackgroundColor);
        }
        final String _tmpPendingTextColor;
        if (_cursor.isNull(_cursorIndexOfPendingTextColor)) {
          _tmpPendingTextColor = null;
        } else {
          _tmpPendingTextColor = _cursor.getString(_cursorIndexOfPendingTextColor);
        }
        final String _tmpCreditBackgroundColor;
        if (_cursor.isNull(_cursorIndexOfCreditBackgroundColor)) {
          _tmpCreditBackgroundColor = null;
        } else {
          _tmpCreditBackgroundColor = _cursor.getString(_cursorIndexOfCreditBackgroundColor);
        }
        final String _tmpCreditTextColor;
        if (_cursor.isNull(_cursorIndexOfCreditTextColor)) {
          _tmpCreditTextColor = null;
        } else {
          _tmpCreditTextColor = _cursor.getString(_cursorIndexOfCreditTextColor);
        }
        final String _tmpDebitBackgroundColor;
        if (_cursor.isNull(_cursorIndexOfDebitBackgroundColor)) {
          _tmpDebitBackgroundColor = null;
        } else {
          _tmpDebitBackgroundColor = _cursor.getString(_cursorIndexOfDebitBackgroundColor);
        }
        final String _tmpDebitTextColor;
        if (_cursor.isNull(_cursorIndexOfDebitTextColor)) {
          _tmpDebitTextColor = null;
        } else {
          _tmpDebitTextColor = _cursor.getString(_cursorIndexOfDebitTextColor);
        }
        final String _tmpNormalBalanceBackgroundColor;
        if (_cursor.isNull(_cursorIndexOfNormalBalanceBackgroundColor)) {
          _tmpNormalBalanceBackgroundColor = null;
        } else {
          _tmpNormalBalanceBackgroundColor = _cursor.getString(_cursorIndexOfNormalBalanceBackgroundColor);
        }
        final String _tmpNormalBalanceTextColor;
        if (_cursor.isNull(_cursorIndexOfNormalBalanceTextColor)) {
          _tmpNormalBalanceTextColor = null;
        } else {
          _tmpNormalBalanceTextColor = _cursor.getString(_cursorIndexOfNormalBalanceTextColor);
        }
        // The Dmr prefix is used as it stands in both the column strings and the variable names.
        final String _tmpDmrBalanceBackgroundColor;
        if (_cursor.isNull(_cursorIndexOfDmrBalanceBackgroundColor)) {
          _tmpDmrBalanceBackgroundColor = null;
        } else {
          _tmpDmrBalanceBackgroundColor = _cursor.getString(_cursorIndexOfDmrBalanceBackgroundColor);
        }
        final String _tmpDmrBalanceTextColor;
        if (_cursor.isNull(_cursorIndexOfDmrBalanceTextColor)) {
          _tmpDmrBalanceTextColor = null;
        } else {
          _tmpDmrBalanceTextColor = _cursor.getString(_cursorIndexOfDmrBalanceTextColor);
        }
        final String _tmpReportBackgroundColor;
        if (_cursor.isNull(_cursorIndexOfReportBackgroundColor)) {
          _tmpReportBackgroundColor = null;
        } else {
          _tmpReportBackgroundColor = _cursor.getString(_cursorIndexOfReportBackgroundColor);
        }
        final String _tmpReportActionBackgroundColor;
        if (_cursor.isNull(_cursorIndexOfReportActionBackgroundColor)) {
          _tmpReportActionBackgroundColor = null;
        } else {
          _tmpReportActionBackgroundColor = _cursor.getString(_cursorIndexOfReportActionBackgroundColor);
        }
        // sliderheight is the only int between the report colours and the icon block. In the
        // AppConfig call it sits between two runs of String arguments.
        final int _tmpSliderHeight;
        _tmpSliderHeight = _cursor.getInt(_cursorIndexOfSliderHeight);
        final String _tmpNotificationTopic;
        if (_cursor.isNull(_cursorIndexOfNotificationTopic)) {
          _tmpNotificationTopic = null;
        } else {
          _tmpNotificationTopic = _cursor.getString(_cursorIndexOfNotificationTopic);
        }
        final String _tmpNotificationIconUrl;
        if (_cursor.isNull(_cursorIndexOfNotificationIconUrl)) {
          _tmpNotificationIconUrl = null;
        } else {
          _tmpNotificationIconUrl = _cursor.getString(_cursorIndexOfNotificationIconUrl);
        }
        // The WhatsApp number is read as a String, like the URLs, so AppConfig gets the text as
        // getString returns it rather than a numeric value.
        final String _tmpWhatsappNumber;
        if (_cursor.isNull(_cursorIndexOfWhatsappNumber)) {
          _tmpWhatsappNumber = null;
        } else {
          _tmpWhatsappNumber = _cursor.getString(_cursorIndexOfWhatsappNumber);
        }
        final String _tmpWhatsappIconUrl;
        if (_cursor.isNull(_cursorIndexOfWhatsappIconUrl)) {
          _tmpWhatsappIconUrl = null;
        } else {
          _tmpWhatsappIconUrl = _cursor.getString(_cursorIndexOfWhatsappIconUrl);
        }
        // The icon URL columns from here to collapseiconurl are all nullable Strings. A NULL URL
        // reaches AppConfig as null, so code that uses these values has to handle null.
        final String _tmpContactIconUrl;
        if (_cursor.isNull(_cursorIndexOfContactIconUrl)) {
          _tmpContactIconUrl = null;
        } else {
          _tmpContactIconUrl = _cursor.getString(_cursorIndexOfContactIconUrl);
        }
        final String _tmpRefreshIconUrl;
        if (_cursor.isNull(_cursorIndexOfRefreshIconUrl)) {
          _tmpRefreshIconUrl = null;
        } else {
          _tmpRefreshIconUrl = _cursor.getString(_cursorIndexOfRefreshIconUrl);
        }
        final String _tmpUpiIconUrl;
        if (_cursor.isNull(_cursorIndexOfUpiIconUrl)) {
          _tmpUpiIconUrl = null;
        } else {
          _tmpUpiIconUrl = _cursor.getString(_cursorIndexOfUpiIconUrl);
        }
        final String _tmpPhoneBookIconUrl;
        if (_cursor.isNull(_cursorIndexOfPhoneBookIconUrl)) {
          _tmpPhoneBookIconUrl = null;
        } else {
          _tmpPhoneBookIconUrl = _cursor.getString(_cursorIndexOfPhoneBookIconUrl);
        }
        final String _tmpDthCustomerInfoIconUrl;
        if (_cursor.isNull(_cursorIndexOfDthCustomerInfoIconUrl)) {
          _tmpDthCustomerInfoIconUrl = null;
        } else {
          _tmpDthCustomerInfoIconUrl = _cursor.getString(_cursorIndexOfDthCustomerInfoIconUrl);
        }
        final String _tmpPlanIconUrl;
        if (_cursor.isNull(_cursorIndexOfPlanIconUrl)) {
          _tmpPlanIconUrl = null;
        } else {
          _tmpPlanIconUrl = _cursor.getString(_cursorIndexOfPlanIconUrl);
        }
        final String _tmpBillIconUrl;
        if (_cursor.isNull(_cursorIndexOfBillIconUrl)) {
          _tmpBillIconUrl = null;
        } else {
          _tmpBillIconUrl = _cursor.getString(_cursorIndexOfBillIconUrl);
        }
        final String _tmpFilterIconUrl;
        if (_cursor.isNull(_cursorIndexOfFilterIconUrl)) {
          _tmpFilterIconUrl = null;
        } else {
          _tmpFilterIconUrl = _cursor.getString(_cursorIndexOfFilterIconUrl);
        }
        final String _tmpCalendarIconUrl;
        if (_cursor.isNull(_cursorIndexOfCalendarIconUrl)) {
          _tmpCalendarIconUrl = null;
        } else {
          _tmpCalendarIconUrl = _cursor.getString(_cursorIndexOfCalendarIconUrl);
        }
        final String _tmpUserSearchIconUrl;
        if (_cursor.isNull(_cursorIndexOfUserSearchIconUrl)) {
          _tmpUserSearchIconUrl = null;
        } else {
          _tmpUserSearchIconUrl = _cursor.getString(_cursorIndexOfUserSearchIconUrl);
        }
        final String _tmpHomeIconUrl;
        if (_cursor.isNull(_cursorIndexOfHomeIconUrl)) {
          _tmpHomeIconUrl = null;
        } else {
          _tmpHomeIconUrl = _cursor.getString(_cursorIndexOfHomeIconUrl);
        }
        // The value read here comes from the index found for complianticonurl, even though the
        // variable is named for Compliance.
        final String _tmpComplianceIconUrl;
        if (_cursor.isNull(_cursorIndexOfComplianceIconUrl)) {
          _tmpComplianceIconUrl = null;
        } else {
          _tmpComplianceIconUrl = _cursor.getString(_cursorIndexOfComplianceIconUrl);
        }
        final String _tmpExpandIconUrl;
        if (_cursor.isNull(_cursorIndexOfExpandIconUrl)) {
          _tmpExpandIconUrl = null;
        } else {
          _tmpExpandIconUrl = _cursor.getString(_cursorIndexOfExpandIconUrl);
        }
        final String _tmpShareIconUrl;
        if (_cursor.isNull(_cursorIndexOfShareIconUrl)) {
          _tmpShareIconUrl = null;
        } else {
          _tmpShareIconUrl = _cursor.getString(_cursorIndexOfShareIconUrl);
        }
        final String _tmpAddIconUrl;
        if (_cursor.isNull(_cursorIndexOfAddIconUrl)) {
          _tmpAddIconUrl = null;
        } else {
          _tmpAddIconUrl = _cursor.getString(_cursorIndexOfAddIconUrl);
        }
        final String _tmpEditIconUrl;
        if (_cursor.isNull(_cursorIndexOfEditIconUrl)) {
          _tmpEditIconUrl = null;
        } else {
          _tmpEditIconUrl = _cursor.getString(_cursorIndexOfEditIconUrl);
        }
        final String _tmpDeleteIconUrl;
        if (_cursor.isNull(_cursorIndexOfDeleteIconUrl)) {
          _tmpDeleteIconUrl = null;
        } else {
          _tmpDeleteIconUrl = _cursor.getString(_cursorIndexOfDeleteIconUrl);
        }
        final String _tmpCloseIconUrl;
        if (_cursor.isNull(_cursorIndexOfCloseIconUrl)) {
          _tmpCloseIconUrl = null;
        } else {
          _tmpCloseIconUrl = _cursor.getString(_cursorIndexOfCloseIconUrl);
        }
        final String _tmpCancelIconUrl;
        if (_cursor.isNull(_cursorIndexOfCancelIconUrl)) {
          _tmpCancelIconUrl = null;
        } else {
          _tmpCancelIconUrl = _cursor.getString(_cursorIndexOfCancelIconUrl);
        }
        final String _tmpNavigationIconUrl;
        if (_cursor.isNull(_cursorIndexOfNavigationIconUrl)) {
          _tmpNavigationIconUrl = null;
        } else {
          _tmpNavigationIconUrl = _cursor.getString(_cursorIndexOfNavigationIconUrl);
        }
        final String _tmpCollapseIconUrl;
        if (_cursor.isNull(_cursorIndexOfCollapseIconUrl)) {
          _tmpCollapseIconUrl = null;
        } else {
          _tmpCollapseIconUrl = _cursor.getString(_cursorIndexOfCollapseIconUrl);
        }
        // This is the last int column in the row, and like the others it gets no null check.
        final int _tmpStatusFetchTimeInterval;
        _tmpStatusFetchTimeInterval = _cursor.getInt(_cursorIndexOfStatusFetchTimeInterval);
        final String _tmpContactInfoBackgroundColor;
        if (_cursor.isNull(_cursorIndexOfContactInfoBackgroundColor)) {
          _tmpContactInfoBackgroundColor = null;
        } else {
          _tmpContactInfoBackgroundColor = _cursor.getString(_cursorIndexOfContactInfoBackgroundColor);
        }
        // The customer care number, email address and web address are Strings like the icon URLs,
        // and each has its own isNull check.
        final String _tmpCustomerCareNumber;
        if (_cursor.isNull(_cursorIndexOfCustomerCareNumber)) {
          _tmpCustomerCareNumber = null;
        } else {
          _tmpCustomerCareNumber = _cursor.getString(_cursorIndexOfCustomerCareNumber);
        }
        final String _tmpCustomerCareIconUrl;
        if (_cursor.isNull(_cursorIndexOfCustomerCareIconUrl)) {
          _tmpCustomerCareIconUrl = null;
        } else {
          _tmpCustomerCareIconUrl = _cursor.getString(_cursorIndexOfCustomerCareIconUrl);
        }
        // The email address is not validated here. It is whatever text the column holds, or null.
        final String _tmpEmailAddress;
        if (_cursor.isNull(_cursorIndexOfEmailAddress)) {
          _tmpEmailAddress = null;
        } else {
          _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
        }
        final String _tmpEmailIconUrl;
        if (_cursor.isNull(_cursorIndexOfEmailIconUrl)) {
          _tmpEmailIconUrl = null;
        } else {
          _tmpEmailIconUrl = _cursor.getString(_cursorIndexOfEmailIconUrl);
        }
        final String _tmpWebAddress;
        if (_cursor.isNull(_cursorIndexOfWebAddress)) {
          _tmpWebAddress = null;
        } else {
          _tmpWebAddress = _cursor.getString(_cursorIndexOfWebAddress);
        }
        // The last column read. Once it is set, every argument for the AppConfig constructor is
        // ready.
        final String _tmpWebIconUrl;
        if (_cursor.isNull(_cursorIndexOfWebIconUrl)) {
          _tmpWebIconUrl = null;
        } else {
          _tmpWebIconUrl = _cursor.getString(_cursorIndexOfWebIconUrl);
        }
        // The arguments are positional and must follow the AppConfig constructor's parameter
        // order exactly: 128 values, with the id first and the web icon URL last. Of these, 37 are
        // int and 91 are String. Swapping two neighbouring String arguments still compiles but
        // stores the values in the wrong fields. Adding or removing a column means changing the
        // index lookups, the per-row reads, this call and the constructor together.
        _item = new AppConfig(_tmpId,_tmpAppName,_tmpThemesName,_tmpAppLink,_tmpLogoUrl,_tmpBackgroundImageUrl,_tmpBackgroundColor,_tmpDashboardPageBackgroundImageUrl,_tmpDashboardPageBackgroundColor,_tmpOtherPageBackgroundImageUrl,_tmpOtherPageBackgroundColor,_tmpTitleBarBackgroundColor,_tmpTitleBarTextColor,_tmpTitleBarTextSize,_tmpTitleBarTextStyle,_tmpFooterBackgroundColor,_tmpFooterTextColor,_tmpFooterTextSize,_tmpFooterTextStyle,_tmpStatusBarBackgroundColor,_tmpSubmitButtonBackgroundColor,_tmpSubmitButtonTextColor,_tmpSubmitButtonTextSize,_tmpSubmitButtonTextStyle,_tmpSubmitButtonCornerRadius,_tmpCancelButtonBackgroundColor,_tmpCancelButtonTextColor,_tmpCancelButtonTextSize,_tmpCancelButtonTextStyle,_tmpCancelButtonCornerRadius,_tmpOtherButtonBackgroundColor,_tmpOtherButtonTextColor,_tmpOtherButtonTextSize,_tmpOtherButtonTextStyle,_tmpOtherButtonCornerRadius,_tmpUserInfoBackgroundColor,_tmpUserInfoHeaderTextColor,_tmpUserInfoHeaderTextSize,_tmpUserInfoHeaderTextStyle,_tmpUserInfoBodyTextColor,_tmpUserInfoBodyTextSize,_tmpUserInfoBodyTextStyle,_tmpNotificationBackgroundColor,_tmpNotificationTextColor,_tmpNotificationTextSize,_tmpNotificationTextStyle,_tmpMenuBackgroundColor,_tmpMenuTextColor,_tmpMenuTextSize,_tmpMenuTextStyle,_tmpTextBoxNormalColor,_tmpTextBoxActiveColor,_tmpCheckBoxNormalColor,_tmpCheckBoxActiveColor,_tmpProgressBarColor,_tmpTextBoxTextColor,_tmpTextBoxTextSize,_tmpTextBoxTextStyle,_tmpTextBoxCornerRaidus,_tmpLabelTextColor,_tmpLabelTextSize,_tmpLabelTextStyle,_tmpCheckBoxTextColor,_tmpCheckBoxTextSize,_tmpCheckBoxTextStyle,_tmpHeaderTextColor,_tmpHeaderTextSize,_tmpHeaderTextStyle,_tmpBodyTextColor,_tmpBodyTextSize,_tmpBodyTextStyle,_tmpLinkTextColor,_tmpLinkTextSize,_tmpLinkTextStyle,_tmpSuccessBackgroundColor,_tmpSuccessTextColor,_tmpFailureBackgroundColor,_tmpFailureTextColor,_tmpSuspenseBackgroundColor,_tmpSuspenseTextColor,_tmpRefundBackgroundColor,_tmpRefundTextColor,_tmpPendingBackgroundColor,_tmpPendingTextColor,_tmpCreditBackgroundColor,_tmpCreditTextColor,_tmpDebitBackgroundColor,_tmpDebitTextColor,_tmpNormalBalanceBackgroundColor,_tmpNormalBalanceTextColor,_tmpDmrBalanceBackgroundColor,_tmpDmrBalanceTextColor,_tmpReportBackgroundColor,_tmpReportActionBackgroundColor,_tmpSliderHeight,_tmpNotificationTopic,_tmpNotificationIconUrl,_tmpWhatsappNumber,_tmpWhatsappIconUrl,_tmpContactIconUrl,_tmpRefreshIconUrl,_tmpUpiIconUrl,_tmpPhoneBookIconUrl,_tmpDthCustomerInfoIconUrl,_tmpPlanIconUrl,_tmpBillIconUrl,_tmpFilterIconUrl,_tmpCalendarIconUrl,_tmpUserSearchIconUrl,_tmpHomeIconUrl,_tmpComplianceIconUrl,_tmpExpandIconUrl,_tmpShareIconUrl,_tmpAddIconUrl,_tmpEditIconUrl,_tmpDeleteIconUrl,_tmpCloseIconUrl,_tmpCancelIconUrl,_tmpNavigationIconUrl,_tmpCollapseIconUrl,_tmpStatusFetchTimeInterval,_tmpContactInfoBackgroundColor,_tmpCustomerCareNumber,_tmpCustomerCareIconUrl,_tmpEmailAddress,_tmpEmailIconUrl,_tmpWebAddress,_tmpWebIconUrl);
        // Rows are appended in cursor order, so the list keeps the ascending id order that the
        // query asked for.
        _result.add(_item);
      }
      // The return value is computed before the finally block runs, so the list is complete when
      // the cursor closes. It holds only plain objects and does not depend on the cursor
      // afterwards.
      return _result;
    } finally {
      // The cursor is closed first and the statement released second. This runs on a normal return
      // and also when any lookup or read in the try block throws.
      _cursor.close();
      // After release the pooled statement may be handed to another query, so no reference to it
      // may outlive this method.
      _statement.release();
    }
  }
}
