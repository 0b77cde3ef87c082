/*
 * Loads operator rows from the local Room table operator_table off the main thread and returns
 * either a single Operator or a list of them. The constructor picks a query mode, and
 * doInBackground reads the first string argument as the filter. Each branch binds that argument,
 * runs the query, maps each row to an Operator and closes the cursor. The dao passed in is cast to
 * CloudAppSettingDao at every query, so it must be of that class.
 */
package com.brivanex;

import android.database.Cursor;
import android.os.AsyncTask;

import java.util.ArrayList;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

// queryType 0: one operator by name; 1: operators of a type; otherwise: all operators
public final class OperatorLoadTask extends AsyncTask<String, Void, Object> {
    /**
     * doInBackground and queryOperators both switch on this value, so they must see the same one
     * for the list branches to agree. It is public and non-final, so setting it before execute
     * changes which query runs.
     */
    public int queryType;
    public final MarkerInterface2 operatorDao;

    /**
     * Maps any value other than 1 or 2 to 0, so passing 5 gives the by-name lookup. The third
     * argument of the delegated constructor is ignored.
     */
    public OperatorLoadTask(MarkerInterface2 localDatabase, int i) {
        this(localDatabase, i == 1 ? 1 : (i == 2 ? 2 : 0), 0);
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(String... strArr) {
        Operator operatorItem;
        switch (this.queryType) {
            case 0:
                // Only the first argument is read; calling with no arguments throws
                // ArrayIndexOutOfBoundsException here.
                String str = strArr[0];
                CloudAppSettingDao cloudAppSettingDao = (CloudAppSettingDao) this.operatorDao;
                // getClass() throws NullPointerException at once if no dao was given.
                cloudAppSettingDao.getClass();
                // Room binds the single placeholder at index 1. A null name binds SQL NULL, and
                // name = NULL never matches a row, so the result is null.
                RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("SELECT * FROM operator_table WHERE name = ?", 1);
                if (str == null) {
                    sqlQuery.bindNull(1);
                } else {
                    sqlQuery.bindString(1, str);
                }
                RoomDatabase database = cloudAppSettingDao.database;
                // Room's check, which throws if called inside a suspending transaction; it runs
                // before the query is sent.
                database.assertNotSuspendingTransaction();
                Cursor query = DBUtil.query(database, sqlQuery, false, null);
                try {
                    // Column indexes are looked up by name inside the try, so a missing column
                    // throws but the finally still closes the cursor and releases the pooled
                    // query.
                    int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "operatortype");
                    int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "rechargetype");
                    int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "rctype");
                    int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "imageurl");
                    int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "inputsetup");
                    // Only the first row is used: several operators with the same name give the
                    // first one the cursor returns, and no rows gives null.
                    if (query.moveToFirst()) {
                        int i = query.getInt(columnIndex);
                        String string = query.isNull(columnIndex2) ? null : query.getString(columnIndex2);
                        String string2 = query.isNull(columnIndex3) ? null : query.getString(columnIndex3);
                        String string3 = query.isNull(columnIndex4) ? null : query.getString(columnIndex4);
                        // rctype is stored as an integer; any nonzero value maps to true and 0 to
                        // false.
                        boolean rcType = query.getInt(columnIndex5) != 0;
                        String string4 = query.isNull(columnIndex6) ? null : query.getString(columnIndex6);
                        String string5 = query.isNull(columnIndex7) ? null : query.getString(columnIndex7);
                        operatorItem = new Operator(i, string, string2, string3, rcType, string4, string5);
                    } else {
                        operatorItem = null;
                    }
                    return operatorItem;
                } finally {
                    query.close();
                    sqlQuery.release();
                }
            case 1:
                return queryOperators(strArr);
            // Mode 1 and every other mode go through queryOperators, which switches on queryType
            // again to choose between the filtered list and the full list.
            default:
                return queryOperators(strArr);
        }
    }

    /**
     * Stores the mode as given, without the mapping of the two-argument constructor, so a value
     * above 2 reaches both default branches and returns the full list.
     */
    public OperatorLoadTask(MarkerInterface2 localDatabase, int i, int ignored) {
        super();
        this.queryType = i;
        this.operatorDao = localDatabase;
    }

    /**
     * Returns a list, empty when no rows match. Because it is public, calling it directly with
     * queryType 0 runs the full-list query, not the by-name one.
     */
    public final ArrayList queryOperators(String... strArr) {
        MarkerInterface2 localDatabase = this.operatorDao;
        switch (this.queryType) {
            case 1:
                String str = strArr[0];
                CloudAppSettingDao cloudAppSettingDao = (CloudAppSettingDao) localDatabase;
                cloudAppSettingDao.getClass();
                RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("SELECT * FROM operator_table WHERE operatortype = ?", 1);
                if (str == null) {
                    sqlQuery.bindNull(1);
                } else {
                    sqlQuery.bindString(1, str);
                }
                RoomDatabase database = cloudAppSettingDao.database;
                database.assertNotSuspendingTransaction();
                Cursor query = DBUtil.query(database, sqlQuery, false, null);
                try {
                    int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "operatortype");
                    int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "rechargetype");
                    int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "rctype");
                    int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "imageurl");
                    int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "inputsetup");
                    // Sized to the row count so the list does not grow while rows are added.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        int i = query.getInt(columnIndex);
                        String string = query.isNull(columnIndex2) ? null : query.getString(columnIndex2);
                        String string2 = query.isNull(columnIndex3) ? null : query.getString(columnIndex3);
                        String string3 = query.isNull(columnIndex4) ? null : query.getString(columnIndex4);
                        boolean rcType = query.getInt(columnIndex5) != 0;
                        String string4 = query.isNull(columnIndex6) ? null : query.getString(columnIndex6);
                        String string5 = query.isNull(columnIndex7) ? null : query.getString(columnIndex7);
                        arrayList.add(new Operator(i, string, string2, string3, rcType, string4, string5));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    sqlQuery.release();
                }
            default:
                CloudAppSettingDao cloudAppSettingDao2 = (CloudAppSettingDao) localDatabase;
                cloudAppSettingDao2.getClass();
                // There is nothing to bind; ORDER BY operatortype puts operators of the same type
                // next to each other in the returned list.
                RoomSQLiteQuery sqlQuery2 = RoomSQLiteQuery.acquire("SELECT * FROM operator_table ORDER BY operatortype", 0);
                RoomDatabase database2 = cloudAppSettingDao2.database;
                database2.assertNotSuspendingTransaction();
                Cursor query2 = DBUtil.query(database2, sqlQuery2, false, null);
                try {
                    int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query2, "id");
                    int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query2, "name");
                    int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query2, "operatortype");
                    int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query2, "rechargetype");
                    int columnIndex12 = CursorUtil.getColumnIndexOrThrow(query2, "rctype");
                    int columnIndex13 = CursorUtil.getColumnIndexOrThrow(query2, "imageurl");
                    int columnIndex14 = CursorUtil.getColumnIndexOrThrow(query2, "inputsetup");
                    ArrayList arrayList2 = new ArrayList(query2.getCount());
                    while (query2.moveToNext()) {
                        int i2 = query2.getInt(columnIndex8);
                        String string6 = query2.isNull(columnIndex9) ? null : query2.getString(columnIndex9);
                        String string7 = query2.isNull(columnIndex10) ? null : query2.getString(columnIndex10);
                        String string8 = query2.isNull(columnIndex11) ? null : query2.getString(columnIndex11);
                        boolean rcType2 = query2.getInt(columnIndex12) != 0;
                        String string9 = query2.isNull(columnIndex13) ? null : query2.getString(columnIndex13);
                        String string10 = query2.isNull(columnIndex14) ? null : query2.getString(columnIndex14);
                        arrayList2.add(new Operator(i2, string6, string7, string8, rcType2, string9, string10));
                    }
                    return arrayList2;
                } finally {
                    query2.close();
                    sqlQuery2.release();
                }
        }
    }
}
