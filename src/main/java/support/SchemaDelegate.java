/*
 * Supplies Room's open helper with the SQL for a version-1 file. createAllTables runs every CREATE
 * statement and then records IDENTITY_HASH in room_master_table; dropAllTables removes each name
 * in TABLES; onOpen hands the open connection to CloudDatabase_Impl. The open helper chooses which
 * hook to call: creation for a new file, drop then create when the stored version differs and
 * destruction is allowed, and open after either. TABLES and CREATE are parallel lists kept by
 * hand, and validation accepts any file, so the column lists here are the only record of the shape
 * the DAO expects.
 */
package support;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.brivanex.CloudDatabase_Impl;

/**
 * The schema of CloudDatabase (version 1): the ten tables with the columns the DAO's statements,
 * binds and cursor reads use. A file made by another schema is dropped and made again, as the
 * builder allows destructive migration.
 */
public final class SchemaDelegate extends RoomOpenHelper.Delegate {
    /**
     * Written into room_master_table on creation. Room's open helper compares the stored value
     * with this and with LEGACY_HASH when the file opens, and both hold the same string, so a
     * match on either is the same test. Changing a CREATE statement without changing this string
     * leaves existing files passing that comparison.
     */
    public static final String IDENTITY_HASH = "c43485805382329068eccde93d481592";
    public static final String LEGACY_HASH = "c43485805382329068eccde93d481592";

    /**
     * Drop list for dropAllTables, in the same order as CREATE. A table created but not listed
     * here would survive a drop, and its IF NOT EXISTS statement would then keep the old columns
     * instead of the new ones.
     */
    static final String[] TABLES = {"user_table", "operator_table", "circle_table", "region_table", "product_table", "cloudappsetting_table", "paymentuserlist_table", "paymentrequestuserlist_table", "menulist_table", "imagegallerylist_table"};

    /**
     * Each statement uses IF NOT EXISTS, so running it on a file that already has the table
     * changes nothing. Only user_table has an AUTOINCREMENT id; the others declare id INTEGER NOT
     * NULL with a separate PRIMARY KEY clause. Sizes, styles, radii, slider height and the fetch
     * interval are INTEGER NOT NULL, while every other setting is nullable TEXT; ViewStyler leaves
     * a null colour and a size of 0 alone. Column names, including spellings such as
     * textboxcornerraidus, must match the DAO's statements character for character.
     */
    static final String[] CREATE = {
            "CREATE TABLE IF NOT EXISTS `user_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL"
                + ", `userid` TEXT, `username` TEXT, `password` TEXT, `mpin` TEXT, `name` TEXT, `usertype` TEXT"
                + ", `balance` TEXT, `dmrbalance` TEXT, `notification` TEXT)",
            "CREATE TABLE IF NOT EXISTS `operator_table` (`id` INTEGER NOT NULL, `name` TEXT"
                + ", `operatortype` TEXT, `rechargetype` TEXT, `rctype` INTEGER NOT NULL, `imageurl` TEXT"
                + ", `inputsetup` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `circle_table` (`id` INTEGER NOT NULL, `name` TEXT"
                + ", PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `region_table` (`id` INTEGER NOT NULL, `name` TEXT, `code` TEXT"
                + ", `zones` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `product_table` (`id` INTEGER NOT NULL, `name` TEXT, `category` TEXT"
                + ", `price` TEXT, `imageurl` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `cloudappsetting_table` (`id` INTEGER NOT NULL, `appname` TEXT"
                + ", `themesname` TEXT, `applink` TEXT, `logourl` TEXT, `backgroundimageurl` TEXT"
                + ", `backgroundcolor` TEXT, `dashboardpagebackgroundimageurl` TEXT"
                + ", `dashboardpagebackgroundcolor` TEXT, `otherpagebackgroundimageurl` TEXT"
                + ", `otherpagebackgroundcolor` TEXT, `titlebarbackgroundcolor` TEXT, `titlebartextcolor` TEXT"
                + ", `titlebartextsize` INTEGER NOT NULL, `titlebartextstyle` INTEGER NOT NULL"
                + ", `footerbackgroundcolor` TEXT, `footertextcolor` TEXT, `footertextsize` INTEGER NOT NULL"
                + ", `footertextstyle` INTEGER NOT NULL, `statusbarbackgroundcolor` TEXT"
                + ", `submitbuttonbackgroundcolor` TEXT, `submitbuttontextcolor` TEXT"
                + ", `submitbuttontextsize` INTEGER NOT NULL, `submitbuttontextstyle` INTEGER NOT NULL"
                + ", `submitbuttoncornerradius` INTEGER NOT NULL, `cancelbuttonbackgroundcolor` TEXT"
                + ", `cancelbuttontextcolor` TEXT, `cancelbuttontextsize` INTEGER NOT NULL"
                + ", `cancelbuttontextstyle` INTEGER NOT NULL, `cancelbuttoncornerradius` INTEGER NOT NULL"
                + ", `otherbuttonbackgroundcolor` TEXT, `otherbuttontextcolor` TEXT"
                + ", `otherbuttontextsize` INTEGER NOT NULL, `otherbuttontextstyle` INTEGER NOT NULL"
                + ", `otherbuttoncornerradius` INTEGER NOT NULL, `userinfobackgroundcolor` TEXT"
                + ", `userinfoheadertextcolor` TEXT, `userinfoheadertextsize` INTEGER NOT NULL"
                + ", `userinfoheadertextstyle` INTEGER NOT NULL, `userinfobodytextcolor` TEXT"
                + ", `userinfobodytextsize` INTEGER NOT NULL, `userinfobodytextstyle` INTEGER NOT NULL"
                + ", `notificationbackgroundcolor` TEXT, `notificationtextcolor` TEXT"
                + ", `notificationtextsize` INTEGER NOT NULL, `notificationtextstyle` INTEGER NOT NULL"
                + ", `menubackgroundcolor` TEXT, `menutextcolor` TEXT, `menutextsize` INTEGER NOT NULL"
                + ", `menutextstyle` INTEGER NOT NULL, `textboxnormalcolor` TEXT, `textboxactivecolor` TEXT"
                + ", `checkboxnormalcolor` TEXT, `checkboxactivecolor` TEXT, `progressbarcolor` TEXT"
                + ", `textboxtextcolor` TEXT, `textboxtextsize` INTEGER NOT NULL"
                + ", `textboxtextstyle` INTEGER NOT NULL, `textboxcornerraidus` INTEGER NOT NULL"
                + ", `labeltextcolor` TEXT, `labeltextsize` INTEGER NOT NULL, `labeltextstyle` INTEGER NOT NULL"
                + ", `checkboxtextcolor` TEXT, `checkboxtextsize` INTEGER NOT NULL"
                + ", `checkboxtextstyle` INTEGER NOT NULL, `headertextcolor` TEXT"
                + ", `headertextsize` INTEGER NOT NULL, `headertextstyle` INTEGER NOT NULL, `bodytextcolor` TEXT"
                + ", `bodytextsize` INTEGER NOT NULL, `bodytextstyle` INTEGER NOT NULL, `linktextcolor` TEXT"
                + ", `linktextsize` INTEGER NOT NULL, `linktextstyle` INTEGER NOT NULL"
                + ", `successbackgroundcolor` TEXT, `successtextcolor` TEXT, `failurebackgroundcolor` TEXT"
                + ", `failuretextcolor` TEXT, `suspensebackgroundcolor` TEXT, `suspensetextcolor` TEXT"
                + ", `refundbackgroundcolor` TEXT, `refundtextcolor` TEXT, `pendingbackgroundcolor` TEXT"
                + ", `pendingtextcolor` TEXT, `creditbackgroundcolor` TEXT, `credittextcolor` TEXT"
                + ", `debitbackgroundcolor` TEXT, `debittextcolor` TEXT, `normalbalancebackgroundcolor` TEXT"
                + ", `normalbalancetextcolor` TEXT, `dmrbalancebackgroundcolor` TEXT, `dmrbalancetextcolor` TEXT"
                + ", `reportbackgroundcolor` TEXT, `reportactionbackgroundcolor` TEXT"
                + ", `sliderheight` INTEGER NOT NULL, `notificationtopic` TEXT, `notificationiconurl` TEXT"
                + ", `whatsappnumber` TEXT, `whatsappiconurl` TEXT, `contacticonurl` TEXT, `refreshiconurl` TEXT"
                + ", `upiiconurl` TEXT, `phonebookiconurl` TEXT, `dthcustomerinfoiconurl` TEXT, `planiconurl` TEXT"
                + ", `billiconurl` TEXT, `filtericonurl` TEXT, `calendariconurl` TEXT, `usersearchiconurl` TEXT"
                + ", `homeiconurl` TEXT, `complianticonurl` TEXT, `expandiconurl` TEXT, `shareiconurl` TEXT"
                + ", `addiconurl` TEXT, `editiconurl` TEXT, `deleteiconurl` TEXT, `closeiconurl` TEXT"
                + ", `canceliconurl` TEXT, `navigationiconurl` TEXT, `collapseiconurl` TEXT"
                + ", `statusfetchtimeinterval` INTEGER NOT NULL, `contactinfobackgroundcolor` TEXT"
                + ", `customercarenumber` TEXT, `customercareiconurl` TEXT, `emailaddress` TEXT"
                + ", `emailiconurl` TEXT, `webaddress` TEXT, `webiconurl` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `paymentuserlist_table` (`id` INTEGER NOT NULL, `name` TEXT"
                + ", `userid` TEXT, `username` TEXT, `usertype` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `paymentrequestuserlist_table` (`id` INTEGER NOT NULL, `name` TEXT"
                + ", `userid` TEXT, `username` TEXT, `usertype` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `menulist_table` (`id` INTEGER NOT NULL, `name` TEXT, `title` TEXT"
                + ", `imageurl` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `imagegallerylist_table` (`id` INTEGER NOT NULL, `name` TEXT"
                + ", `description` TEXT, `imageurl` TEXT, `action` TEXT, `target` TEXT, PRIMARY KEY(`id`))"};

    /**
     * Receives the connection from onOpen; the delegate keeps no other state.
     */
    public final CloudDatabase_Impl database;

    public SchemaDelegate(CloudDatabase_Impl database) {
        // 1 is the schema version the open helper compares with the file's stored version to
        // decide between opening the file and rebuilding it.
        super(1);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // No table references another, so the order of CREATE does not matter here.
        for (String sql : CREATE) {
            db.execSQL(sql);
        }
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed row id 42 leaves a single identity row however often
        // creation runs. The hash is spliced in as a literal, so it must stay free of quotes.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // room_master_table is not in TABLES and so is kept. IF EXISTS turns a table missing from
        // the file into a no-op rather than an error.
        for (String table : TABLES) {
            db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
    }

    /**
     * Nothing runs after the tables are made, and no seed rows are inserted, so every table starts
     * empty.
     */
    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // Runs on every open: after creation, after a rebuild, and on an existing file.
        database.onSchemaOpen(db);
    }

    /**
     * No work is done before or after a migration.
     */
    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Any file passes this check, including one whose columns differ from CREATE. Such a
        // difference surfaces only when a DAO query touches a missing column.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
