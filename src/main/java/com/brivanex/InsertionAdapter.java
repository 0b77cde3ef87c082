/*
 * Supplies Room with an INSERT OR REPLACE statement and its argument binding for one of ten
 * tables, chosen once by the kind passed to the constructor. Room's EntityInsertionAdapter
 * compiles the SQL from createQuery and then calls bind(statement, entity) for each row to insert,
 * so both switches must pick the same branch for a given kind. Each bind branch casts the entity
 * to the row class of its table and fills the placeholders by position, text through the static
 * helper and numbers and flags through bindLong. Kinds 0 to 8 name a table each, and every other
 * value falls to the user table.
 */
package com.brivanex;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The insert statement of one table of CloudDatabase, numbered by kind as CloudDatabase_Impl numbers
 * the tables. A row with the same id replaces the stored one; the session row gets its id from the
 * table when its id is 0.
 */
public final class InsertionAdapter extends EntityInsertionAdapter<Object> {
    /**
     * Fixed at construction; it selects the branch in both createQuery and bind, so one adapter
     * serves one table for its whole life.
     */
    public final int kind;
    public final CloudAppSettingDao dao;

    /**
     * The database goes to Room's base class, which owns the compiled statement. Kind is not
     * checked here, so any int is accepted, and values outside 0 to 8 select the user table.
     */
    public InsertionAdapter(CloudAppSettingDao dao, CloudDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        // Arguments are bound by position, so each string lists its columns in the same order as
        // the matching bind branch numbers them. In case 4, for example, operatortype is the third
        // column and also the third bind.
        switch (kind) {
            case 0:
                // OR REPLACE settles a clash on a unique key by deleting the stored row before
                // inserting, so the new row's values fill every column and none of the old values
                // are kept.
                return "INSERT OR REPLACE INTO `circle_table` (`id`,`name`) VALUES (?,?)";
            case 1:
                // The kind 1 bind branch fills positions 1 to 128 in exactly this column order,
                // from id to webiconurl. A column added or moved here must be added or moved there
                // at the same position, or every later value lands in the wrong column.
                return "INSERT OR REPLACE INTO `cloudappsetting_table` (`id`,`appname`,`themesname`,`applink`"
                    + ",`logourl`,`backgroundimageurl`,`backgroundcolor`,`dashboardpagebackgroundimageurl`"
                    + ",`dashboardpagebackgroundcolor`,`otherpagebackgroundimageurl`,`otherpagebackgroundcolor`"
                    + ",`titlebarbackgroundcolor`,`titlebartextcolor`,`titlebartextsize`,`titlebartextstyle`"
                    + ",`footerbackgroundcolor`,`footertextcolor`,`footertextsize`,`footertextstyle`"
                    + ",`statusbarbackgroundcolor`,`submitbuttonbackgroundcolor`,`submitbuttontextcolor`"
                    + ",`submitbuttontextsize`,`submitbuttontextstyle`,`submitbuttoncornerradius`"
                    + ",`cancelbuttonbackgroundcolor`,`cancelbuttontextcolor`,`cancelbuttontextsize`"
                    + ",`cancelbuttontextstyle`,`cancelbuttoncornerradius`,`otherbuttonbackgroundcolor`"
                    + ",`otherbuttontextcolor`,`otherbuttontextsize`,`otherbuttontextstyle`"
                    + ",`otherbuttoncornerradius`,`userinfobackgroundcolor`,`userinfoheadertextcolor`"
                    + ",`userinfoheadertextsize`,`userinfoheadertextstyle`,`userinfobodytextcolor`"
                    + ",`userinfobodytextsize`,`userinfobodytextstyle`,`notificationbackgroundcolor`"
                    + ",`notificationtextcolor`,`notificationtextsize`,`notificationtextstyle`"
                    + ",`menubackgroundcolor`,`menutextcolor`,`menutextsize`,`menutextstyle`,`textboxnormalcolor`"
                    + ",`textboxactivecolor`,`checkboxnormalcolor`,`checkboxactivecolor`,`progressbarcolor`"
                    + ",`textboxtextcolor`,`textboxtextsize`,`textboxtextstyle`,`textboxcornerraidus`"
                    + ",`labeltextcolor`,`labeltextsize`,`labeltextstyle`,`checkboxtextcolor`,`checkboxtextsize`"
                    + ",`checkboxtextstyle`,`headertextcolor`,`headertextsize`,`headertextstyle`,`bodytextcolor`"
                    + ",`bodytextsize`,`bodytextstyle`,`linktextcolor`,`linktextsize`,`linktextstyle`"
                    + ",`successbackgroundcolor`,`successtextcolor`,`failurebackgroundcolor`,`failuretextcolor`"
                    + ",`suspensebackgroundcolor`,`suspensetextcolor`,`refundbackgroundcolor`,`refundtextcolor`"
                    + ",`pendingbackgroundcolor`,`pendingtextcolor`,`creditbackgroundcolor`,`credittextcolor`"
                    + ",`debitbackgroundcolor`,`debittextcolor`,`normalbalancebackgroundcolor`"
                    + ",`normalbalancetextcolor`,`dmrbalancebackgroundcolor`,`dmrbalancetextcolor`"
                    + ",`reportbackgroundcolor`,`reportactionbackgroundcolor`,`sliderheight`,`notificationtopic`"
                    + ",`notificationiconurl`,`whatsappnumber`,`whatsappiconurl`,`contacticonurl`"
                    + ",`refreshiconurl`,`upiiconurl`,`phonebookiconurl`,`dthcustomerinfoiconurl`,`planiconurl`"
                    + ",`billiconurl`,`filtericonurl`,`calendariconurl`,`usersearchiconurl`,`homeiconurl`"
                    + ",`complianticonurl`,`expandiconurl`,`shareiconurl`,`addiconurl`,`editiconurl`"
                    + ",`deleteiconurl`,`closeiconurl`,`canceliconurl`,`navigationiconurl`,`collapseiconurl`"
                    + ",`statusfetchtimeinterval`,`contactinfobackgroundcolor`,`customercarenumber`"
                    + ",`customercareiconurl`,`emailaddress`,`emailiconurl`,`webaddress`,`webiconurl`) VALUES (?"
                    + ",?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?"
                    + ",?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?"
                    + ",?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `imagegallerylist_table` (`id`,`name`,`description`,`imageurl`,`action`,`target`) VALUES (?,?,?,?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `menulist_table` (`id`,`name`,`title`,`imageurl`) VALUES (?,?,?,?)";
            case 4:
                return "INSERT OR REPLACE INTO `operator_table` (`id`,`name`,`operatortype`,`rechargetype`,`rctype`,`imageurl`,`inputsetup`) VALUES (?,?,?,?,?,?,?)";
            // Same five columns as paymentuserlist_table but a different table and row class:
            // PaymentUser here, PaymentUserList for kind 6.
            case 5:
                return "INSERT OR REPLACE INTO `paymentrequestuserlist_table` (`id`,`name`,`userid`,`username`,`usertype`) VALUES (?,?,?,?,?)";
            case 6:
                return "INSERT OR REPLACE INTO `paymentuserlist_table` (`id`,`name`,`userid`,`username`,`usertype`) VALUES (?,?,?,?,?)";
            case 7:
                return "INSERT OR REPLACE INTO `product_table` (`id`,`name`,`category`,`price`,`imageurl`) VALUES (?,?,?,?,?)";
            case 8:
                return "INSERT OR REPLACE INTO `region_table` (`id`,`name`,`code`,`zones`) VALUES (?,?,?,?)";
            default:
                // nullif(?, 0) yields NULL when the bound id is 0 and the id itself otherwise. So
                // a Record with id 5 replaces row 5, while an id of 0 is never written as 0.
                return "INSERT OR REPLACE INTO `user_table` (`id`,`userid`,`username`,`password`,`mpin`,`name`,`usertype`,`balance`,`dmrbalance`,`notification`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
        }
    }

    /** Binds a text column: null as SQL NULL. */
    static void bind(SupportSQLiteStatement s, int index, String value) {
        // Android's framework statement throws on a null string passed to bindString, so null must
        // take the bindNull path; an empty string is still bound as text, not as NULL.
        if (value == null) {
            s.bindNull(index);
        } else {
            s.bindString(index, value);
        }
    }

    /**
     * Room calls this once per entity with the statement from createQuery. The cast in each branch
     * throws ClassCastException if the entity is not the row class for this adapter's kind, so
     * each adapter must only be given its own entity type.
     */
    @Override
    public void bind(SupportSQLiteStatement s, Object entity) {
        switch (kind) {
            case 0: {
                CodeLabelPair e = (CodeLabelPair) entity;
                // The circle row's code fills the id column and its label the name column.
                s.bindLong(1, e.code);
                bind(s, 2, e.label);
                return;
            }
            case 1: {
                AppConfig e = (AppConfig) entity;
                // Int fields widen to long for bindLong; String fields go through the helper so
                // that null becomes SQL NULL.
                s.bindLong(1, e.id);
                bind(s, 2, e.appName);
                bind(s, 3, e.themesName);
                bind(s, 4, e.appLink);
                bind(s, 5, e.logoUrl);
                bind(s, 6, e.backgroundImageUrl);
                bind(s, 7, e.backgroundColor);
                bind(s, 8, e.dashboardPageBackgroundImageUrl);
                bind(s, 9, e.dashboardPageBackgroundColor);
                bind(s, 10, e.otherPageBackgroundImageUrl);
                bind(s, 11, e.otherPageBackgroundColor);
                bind(s, 12, e.titleBarBackgroundColor);
                bind(s, 13, e.titleBarTextColor);
                // Sizes and styles are ints on the row and are stored as integers, so a row left
                // at 0 stores 0, never NULL.
                s.bindLong(14, e.titleBarTextSize);
                s.bindLong(15, e.titleBarTextStyle);
                bind(s, 16, e.footerBackgroundColor);
                bind(s, 17, e.footerTextColor);
                s.bindLong(18, e.footerTextSize);
                s.bindLong(19, e.footerTextStyle);
                bind(s, 20, e.statusBarBackgroundColor);
                bind(s, 21, e.submitButtonBackgroundColor);
                bind(s, 22, e.submitButtonTextColor);
                s.bindLong(23, e.submitButtonTextSize);
                s.bindLong(24, e.submitButtonTextStyle);
                s.bindLong(25, e.submitButtonCornerRadius);
                bind(s, 26, e.cancelButtonBackgroundColor);
                bind(s, 27, e.cancelButtonTextColor);
                s.bindLong(28, e.cancelButtonTextSize);
                s.bindLong(29, e.cancelButtonTextStyle);
                s.bindLong(30, e.cancelButtonCornerRadius);
                bind(s, 31, e.otherButtonBackgroundColor);
                bind(s, 32, e.otherButtonTextColor);
                s.bindLong(33, e.otherButtonTextSize);
                s.bindLong(34, e.otherButtonTextStyle);
                s.bindLong(35, e.otherButtonCornerRadius);
                bind(s, 36, e.userInfoBackgroundColor);
                bind(s, 37, e.userInfoHeaderTextColor);
                s.bindLong(38, e.userInfoHeaderTextSize);
                s.bindLong(39, e.userInfoHeaderTextStyle);
                bind(s, 40, e.userInfoBodyTextColor);
                s.bindLong(41, e.userInfoBodyTextSize);
                s.bindLong(42, e.userInfoBodyTextStyle);
                bind(s, 43, e.notificationBackgroundColor);
                bind(s, 44, e.notificationTextColor);
                s.bindLong(45, e.notificationTextSize);
                s.bindLong(46, e.notificationTextStyle);
                bind(s, 47, e.menuBackgroundColor);
                bind(s, 48, e.menuTextColor);
                s.bindLong(49, e.menuTextSize);
                s.bindLong(50, e.menuTextStyle);
                bind(s, 51, e.textBoxNormalColor);
                bind(s, 52, e.textBoxActiveColor);
                bind(s, 53, e.checkBoxNormalColor);
                bind(s, 54, e.checkBoxActiveColor);
                bind(s, 55, e.progressBarColor);
                bind(s, 56, e.textBoxTextColor);
                s.bindLong(57, e.textBoxTextSize);
                s.bindLong(58, e.textBoxTextStyle);
                // The field and column both keep the spelling Raidus; the column at position 59 in
                // createQuery must keep that same name.
                s.bindLong(59, e.textBoxCornerRaidus);
                bind(s, 60, e.labelTextColor);
                s.bindLong(61, e.labelTextSize);
                s.bindLong(62, e.labelTextStyle);
                bind(s, 63, e.checkBoxTextColor);
                s.bindLong(64, e.checkBoxTextSize);
                s.bindLong(65, e.checkBoxTextStyle);
                bind(s, 66, e.headerTextColor);
                s.bindLong(67, e.headerTextSize);
                s.bindLong(68, e.headerTextStyle);
                bind(s, 69, e.bodyTextColor);
                s.bindLong(70, e.bodyTextSize);
                s.bindLong(71, e.bodyTextStyle);
                bind(s, 72, e.linkTextColor);
                s.bindLong(73, e.linkTextSize);
                s.bindLong(74, e.linkTextStyle);
                bind(s, 75, e.successBackgroundColor);
                bind(s, 76, e.successTextColor);
                bind(s, 77, e.failureBackgroundColor);
                bind(s, 78, e.failureTextColor);
                bind(s, 79, e.suspenseBackgroundColor);
                bind(s, 80, e.suspenseTextColor);
                bind(s, 81, e.refundBackgroundColor);
                bind(s, 82, e.refundTextColor);
                bind(s, 83, e.pendingBackgroundColor);
                bind(s, 84, e.pendingTextColor);
                bind(s, 85, e.creditBackgroundColor);
                bind(s, 86, e.creditTextColor);
                bind(s, 87, e.debitBackgroundColor);
                bind(s, 88, e.debitTextColor);
                bind(s, 89, e.normalBalanceBackgroundColor);
                bind(s, 90, e.normalBalanceTextColor);
                bind(s, 91, e.dmrBalanceBackgroundColor);
                bind(s, 92, e.dmrBalanceTextColor);
                bind(s, 93, e.reportBackgroundColor);
                bind(s, 94, e.reportActionBackgroundColor);
                // sliderHeight sits between the report colours and the notification topic, and
                // position 95 matches sliderheight in the column list.
                s.bindLong(95, e.sliderHeight);
                bind(s, 96, e.notificationTopic);
                bind(s, 97, e.notificationIconUrl);
                bind(s, 98, e.whatsappNumber);
                bind(s, 99, e.whatsappIconUrl);
                bind(s, 100, e.contactIconUrl);
                bind(s, 101, e.refreshIconUrl);
                bind(s, 102, e.upiIconUrl);
                bind(s, 103, e.phoneBookIconUrl);
                bind(s, 104, e.dthCustomerInfoIconUrl);
                bind(s, 105, e.planIconUrl);
                bind(s, 106, e.billIconUrl);
                bind(s, 107, e.filterIconUrl);
                bind(s, 108, e.calendarIconUrl);
                bind(s, 109, e.userSearchIconUrl);
                bind(s, 110, e.homeIconUrl);
                bind(s, 111, e.complianceIconUrl);
                bind(s, 112, e.expandIconUrl);
                bind(s, 113, e.shareIconUrl);
                bind(s, 114, e.addIconUrl);
                bind(s, 115, e.editIconUrl);
                bind(s, 116, e.deleteIconUrl);
                bind(s, 117, e.closeIconUrl);
                bind(s, 118, e.cancelIconUrl);
                bind(s, 119, e.navigationIconUrl);
                bind(s, 120, e.collapseIconUrl);
                // statusFetchTimeInterval, the last integer column, is bound at 121; positions 122
                // to 128 are all text.
                s.bindLong(121, e.statusFetchTimeInterval);
                bind(s, 122, e.contactInfoBackgroundColor);
                bind(s, 123, e.customerCareNumber);
                bind(s, 124, e.customerCareIconUrl);
                bind(s, 125, e.emailAddress);
                bind(s, 126, e.emailIconUrl);
                bind(s, 127, e.webAddress);
                bind(s, 128, e.webIconUrl);
                // Every branch returns right after its last bind, so no case falls into the next
                // one.
                return;
            }
            // Kind 2 stores ReportItem objects in imagegallerylist_table; the table name and the
            // row class are paired only through this shared kind number.
            case 2: {
                ReportItem e = (ReportItem) entity;
                s.bindLong(1, e.id);
                bind(s, 2, e.name);
                bind(s, 3, e.description);
                bind(s, 4, e.imageUrl);
                bind(s, 5, e.action);
                bind(s, 6, e.target);
                return;
            }
            case 3: {
                RechargeItem e = (RechargeItem) entity;
                s.bindLong(1, e.id);
                bind(s, 2, e.name);
                bind(s, 3, e.title);
                bind(s, 4, e.imageUrl);
                return;
            }
            case 4: {
                Operator e = (Operator) entity;
                s.bindLong(1, e.id);
                bind(s, 2, e.name);
                bind(s, 3, e.operatorType);
                bind(s, 4, e.rechargeType);
                // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false.
                s.bindLong(5, e.rcType ? 1 : 0);
                bind(s, 6, e.imageUrl);
                bind(s, 7, e.inputSetup);
                return;
            }
            case 5: {
                PaymentUser e = (PaymentUser) entity;
                s.bindLong(1, e.id);
                bind(s, 2, e.name);
                bind(s, 3, e.userId);
                bind(s, 4, e.userName);
                bind(s, 5, e.userType);
                return;
            }
            // Kind 6 writes the same columns as kind 5, but from PaymentUserList objects into
            // paymentuserlist_table.
            case 6: {
                PaymentUserList e = (PaymentUserList) entity;
                s.bindLong(1, e.id);
                bind(s, 2, e.name);
                bind(s, 3, e.userId);
                bind(s, 4, e.userName);
                bind(s, 5, e.userType);
                return;
            }
            case 7: {
                CatalogItem e = (CatalogItem) entity;
                s.bindLong(1, e.id);
                bind(s, 2, e.name);
                bind(s, 3, e.category);
                // Only the String overload of bind takes three arguments, so price is stored as
                // text, not a number: a price of "10.50" is saved as the string 10.50.
                bind(s, 4, e.price);
                bind(s, 5, e.imageUrl);
                return;
            }
            case 8: {
                RegionItem e = (RegionItem) entity;
                s.bindLong(1, e.id);
                bind(s, 2, e.name);
                bind(s, 3, e.code);
                bind(s, 4, e.zones);
                return;
            }
            default: {
                Record e = (Record) entity;
                // For a session row with id 0 this binds 0, which the nullif in the default query
                // turns into NULL.
                s.bindLong(1, e.id);
                bind(s, 2, e.userId);
                bind(s, 3, e.userName);
                bind(s, 4, e.password);
                bind(s, 5, e.mpin);
                bind(s, 6, e.name);
                bind(s, 7, e.userType);
                // balance and dmrBalance also go through the three-argument text helper, so both
                // are stored as strings.
                bind(s, 8, e.balance);
                bind(s, 9, e.dmrBalance);
                bind(s, 10, e.notification);
                return;
            }
        }
    }
}
