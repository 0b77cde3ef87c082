/*
 * Runs one Room read off the main thread, chosen by taskType: one of five list tables, the app
 * settings, or one row of user_table. Each typed constructor stores a fixed code from 0 to 6
 * together with its argument. Every read casts that argument to CloudAppSettingDao to reach its
 * database. doInBackground sends codes 0 and 2 to 5 to queryList, code 1 to the DAO's
 * getAllAppSettings, and every other code to its own user_table read. Each read acquires a pooled
 * query, maps rows into item objects with NULL text kept as null, and closes the cursor and
 * releases the query in a finally block.
 */
package com.brivanex;

import android.database.Cursor;
import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;

public final class LoadSessionTask extends AsyncTask {
    /**
     * Selects the query. It is not final because each typed constructor assigns it a second time,
     * with the same value, after delegating to the general constructor.
     */
    public int taskType;
    public final Object source;
    /**
     * Held as Object so that one field can carry whichever interface type the chosen constructor
     * accepted; each branch casts it back.
     */
    public final Object argument;

    // Reads one of the list tables, chosen by the task type
    public final ArrayList queryList() {
        ArrayList list;
        Object argument = this.argument;
        switch (this.taskType) {
            case 0: {
                // The argument is cast through the interface the constructor took and then to
                // CloudAppSettingDao, so it must be a CloudAppSettingDao or this throws ClassCastException.
                CloudAppSettingDao cloudDao = (CloudAppSettingDao) ((UiMarker) argument);
                // Zero bind arguments, because the SQL has no placeholders. Rows come back in
                // ascending id order, so the list follows that order too.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM circle_table ORDER BY id", 0);
                RoomDatabase database = cloudDao.database;
                // Throws IllegalStateException if a suspending Room transaction is open on this
                // thread, rather than running this blocking read inside it.
                database.assertNotSuspendingTransaction();
                // Passing false means the cursor is not copied into memory first, and null means
                // no cancellation signal is used.
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    // getColumnIndexOrThrow throws IllegalArgumentException when a column is
                    // missing. The finally block below still closes the cursor and releases the
                    // query in that case.
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    // Sized from the row count so the list does not grow while it fills. An empty
                    // table gives an empty list, never null.
                    list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Unlike the other item types, CodeLabelPair takes the name before the id. A
                        // NULL name becomes null.
                        list.add(new CodeLabelPair(cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn), cursor.getInt(idColumn)));
                    }
                    return list;
                } finally {
                    // Runs both after the return value is built and when an exception is thrown,
                    // so the pooled query is handed back on every path.
                    cursor.close();
                    query.release();
                }
            }
            case 2: {
                CloudAppSettingDao cloudDao = (CloudAppSettingDao) ((MarkerInterface) argument);
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM imagegallerylist_table ORDER BY id", 0);
                RoomDatabase database = cloudDao.database;
                database.assertNotSuspendingTransaction();
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int descriptionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int imageUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "imageurl");
                    int actionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "action");
                    int targetColumn = CursorUtil.getColumnIndexOrThrow(cursor, "target");
                    list = new ArrayList(cursor.getCount());
                    // Each row becomes a ReportItem built from id, name, description, imageurl,
                    // action and target, in that order. Any of the five text columns can be null.
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idColumn);
                        String name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                        String description = cursor.isNull(descriptionColumn) ? null : cursor.getString(descriptionColumn);
                        String imageUrl = cursor.isNull(imageUrlColumn) ? null : cursor.getString(imageUrlColumn);
                        String action = cursor.isNull(actionColumn) ? null : cursor.getString(actionColumn);
                        list.add(new ReportItem(id, name, description, imageUrl, action, cursor.isNull(targetColumn) ? null : cursor.getString(targetColumn)));
                    }
                    return list;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            case 3: {
                CloudAppSettingDao cloudDao = (CloudAppSettingDao) ((Marker) argument);
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM menulist_table ORDER BY id", 0);
                RoomDatabase database = cloudDao.database;
                database.assertNotSuspendingTransaction();
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int imageUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "imageurl");
                    list = new ArrayList(cursor.getCount());
                    // Each row becomes a RechargeItem built from id, name, title and imageurl.
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idColumn);
                        String name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                        String title = cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn);
                        String imageUrl = cursor.isNull(imageUrlColumn) ? null : cursor.getString(imageUrlColumn);
                        list.add(new RechargeItem(id, name, title, imageUrl));
                    }
                    return list;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            case 4: {
                CloudAppSettingDao cloudDao = (CloudAppSettingDao) ((PlainMarker) argument);
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM paymentrequestuserlist_table ORDER BY id", 0);
                RoomDatabase database = cloudDao.database;
                database.assertNotSuspendingTransaction();
                Cursor cursor = DBUtil.query(database, query, false, null);
                // This branch and the default read tables with the same five columns. This one
                // builds PaymentUser objects and the default builds PaymentUserList objects.
                try {
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int userIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "userid");
                    int userNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "username");
                    int userTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "usertype");
                    list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idColumn);
                        String name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                        String userId = cursor.isNull(userIdColumn) ? null : cursor.getString(userIdColumn);
                        String userName = cursor.isNull(userNameColumn) ? null : cursor.getString(userNameColumn);
                        String userType = cursor.isNull(userTypeColumn) ? null : cursor.getString(userTypeColumn);
                        list.add(new PaymentUser(id, name, userId, userName, userType));
                    }
                    return list;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            // Only codes 0, 2, 3 and 4 have their own case. Every other code, including 5 from its
            // typed constructor, reads paymentuserlist_table here. Code 1 and code 6 never reach
            // this method, because doInBackground routes them elsewhere.
            default: {
                CloudAppSettingDao cloudDao = (CloudAppSettingDao) ((PlaceholderMarker) argument);
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM paymentuserlist_table ORDER BY id", 0);
                RoomDatabase database = cloudDao.database;
                database.assertNotSuspendingTransaction();
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int userIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "userid");
                    int userNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "username");
                    int userTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "usertype");
                    list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idColumn);
                        String name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                        String userId = cursor.isNull(userIdColumn) ? null : cursor.getString(userIdColumn);
                        String userName = cursor.isNull(userNameColumn) ? null : cursor.getString(userNameColumn);
                        String userType = cursor.isNull(userTypeColumn) ? null : cursor.getString(userTypeColumn);
                        list.add(new PaymentUserList(id, name, userId, userName, userType));
                    }
                    return list;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }
    }

    /**
     * Returns an ArrayList for the list codes, whatever getAllAppSettings returns for code 1, and
     * for any other code a Record, or null when user_table is empty.
     */
    @Override
    public final Object doInBackground(Object[] params) {
        Object argument = this.argument;
        // Types 0 and 2 to 5 go through queryList, and type 1 goes through the DAO's own
        // getAllAppSettings. Every other value reads the stored user.
        switch (this.taskType) {
            case 0:
                return queryList();
            case 1:
                // This read is delegated to a DAO method, so its SQL and row mapping live in
                // CloudAppSettingDao rather than here.
                return ((CloudAppSettingDao) ((ItemStore) argument)).getAllAppSettings();
            case 2:
                return queryList();
            case 3:
                return queryList();
            case 4:
                return queryList();
            case 5:
                return queryList();
            default: {
                // Stays null when user_table has no rows, so callers receive null rather than an
                // empty Record.
                Record userInfo = null;
                CloudAppSettingDao cloudDao = (CloudAppSettingDao) ((TagMarker) argument);
                // LIMIT 1 has no ORDER BY here, so when several rows exist SQLite decides which
                // single row comes back.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM user_table LIMIT 1", 0);
                RoomDatabase database = cloudDao.database;
                database.assertNotSuspendingTransaction();
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int userIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "userid");
                    int userNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "username");
                    int passwordColumn = CursorUtil.getColumnIndexOrThrow(cursor, "password");
                    int mpinColumn = CursorUtil.getColumnIndexOrThrow(cursor, "mpin");
                    int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int userTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "usertype");
                    int balanceColumn = CursorUtil.getColumnIndexOrThrow(cursor, "balance");
                    int dmrBalanceColumn = CursorUtil.getColumnIndexOrThrow(cursor, "dmrbalance");
                    int notificationColumn = CursorUtil.getColumnIndexOrThrow(cursor, "notification");
                    // moveToFirst returns false on an empty result, which skips the mapping and
                    // leaves userInfo null.
                    if (cursor.moveToFirst()) {
                        // The balance and dmrbalance columns are read as strings, not numbers, so
                        // they keep the text form they were stored in.
                        Record storedUser = new Record(cursor.isNull(userIdColumn) ? null : cursor.getString(userIdColumn), cursor.isNull(userNameColumn) ? null : cursor.getString(userNameColumn), cursor.isNull(passwordColumn) ? null : cursor.getString(passwordColumn), cursor.isNull(mpinColumn) ? null : cursor.getString(mpinColumn), cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn), cursor.isNull(userTypeColumn) ? null : cursor.getString(userTypeColumn), cursor.isNull(balanceColumn) ? null : cursor.getString(balanceColumn), cursor.isNull(dmrBalanceColumn) ? null : cursor.getString(dmrBalanceColumn), cursor.isNull(notificationColumn) ? null : cursor.getString(notificationColumn));
                        // The Record constructor takes only the nine text columns, so the integer
                        // id is set on the field afterwards.
                        storedUser.id = cursor.getInt(idColumn);
                        userInfo = storedUser;
                    }
                    return userInfo;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }
    }

    /**
     * Each typed constructor fixes the code that matches its argument's interface. For example, a
     * UiMarker gives code 0, which reads circle_table into CodeLabelPair items.
     */
    public LoadSessionTask(AdapterHolder holder, UiMarker marker) {
        this(holder, 0, marker);
        this.taskType = 0;
    }

    /**
     * Code 1 routes to getAllAppSettings instead of queryList.
     */
    public LoadSessionTask(AdapterHolder holder, ItemStore store) {
        this(holder, 1, store);
        this.taskType = 1;
    }

    public LoadSessionTask(AdapterHolder holder, MarkerInterface host) {
        this(holder, 2, host);
        this.taskType = 2;
    }

    public LoadSessionTask(AdapterHolder holder, Marker marker) {
        this(holder, 3, marker);
        this.taskType = 3;
    }

    public LoadSessionTask(AdapterHolder holder, PlainMarker repository) {
        this(holder, 4, repository);
        this.taskType = 4;
    }

    /**
     * Code 5 has no case of its own in queryList and is served by that method's default branch,
     * which reads paymentuserlist_table.
     */
    public LoadSessionTask(AdapterHolder holder, PlaceholderMarker marker) {
        this(holder, 5, marker);
        this.taskType = 5;
    }

    /**
     * Code 6 has no case in doInBackground and falls to its default branch, which reads the user
     * row.
     */
    public LoadSessionTask(AdapterHolder holder, TagMarker database) {
        this(holder, 6, database);
        this.taskType = 6;
    }

    /**
     * Accepts any int. A code outside 0 to 5 reads user_table. Within queryList, any code other
     * than 0, 2, 3 and 4 reads paymentuserlist_table.
     */
    public LoadSessionTask(Object source, int taskType, Object argument) {
        this.taskType = taskType;
        this.source = source;
        this.argument = argument;
    }
}
