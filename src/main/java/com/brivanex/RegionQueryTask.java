/*
 * Reads region_table rows into RegionItem objects in the background, through the Room database of
 * the owner, which must be a CloudAppSettingDao. Mode 0 looks up a region by name and returns the
 * first match, or null. Any other mode returns every row, ordered by id, as an ArrayList. Both
 * modes build a RoomSQLiteQuery, open a cursor, map the id, name, code and zones columns, and
 * close the cursor and release the query in a finally block.
 */
package com.brivanex;

import android.database.Cursor;
import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;

public final class RegionQueryTask extends AsyncTask {
    public int mode;
    public final PlaceholderMarkerAlt owner;

    // Any mode other than 1 falls back to mode 0
    public RegionQueryTask(PlaceholderMarkerAlt placeholderMarkerAlt, int i) {
        this(placeholderMarkerAlt, i == 1 ? 1 : 0, 0);
    }

    /**
     * Stores i unchanged. With this form, any value other than 0 runs the list-all query.
     */
    public RegionQueryTask(PlaceholderMarkerAlt placeholderMarkerAlt, int i, int i2) {
        this.mode = i;
        this.owner = placeholderMarkerAlt;
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        PlaceholderMarkerAlt placeholderMarkerAlt = this.owner;
        switch (this.mode) {
            case 0:
                // Only the first argument is used as the name. An empty array throws before any
                // query is built.
                String str = ((String[]) objArr)[0];
                CloudAppSettingDao cloudAppSettingDao = (CloudAppSettingDao) placeholderMarkerAlt;
                cloudAppSettingDao.getClass();
                RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM region_table WHERE name = ?", 1);
                // A null name binds SQL NULL. Since "name = NULL" matches no row in SQL, the
                // lookup then returns null.
                if (str == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, str);
                }
                RoomDatabase database = cloudAppSettingDao.database;
                database.assertNotSuspendingTransaction();
                Cursor q = DBUtil.query(database, acquire, false, null);
                try {
                    // Each of these throws if its column is missing from the result, so a table
                    // without one of them fails here instead of giving bad items.
                    int n = CursorUtil.getColumnIndexOrThrow(q, "id");
                    int n2 = CursorUtil.getColumnIndexOrThrow(q, "name");
                    int n3 = CursorUtil.getColumnIndexOrThrow(q, "code");
                    int n4 = CursorUtil.getColumnIndexOrThrow(q, "zones");
                    RegionItem regionItem = null;
                    // Only the first row is read. If several rows share a name, the rest are
                    // ignored, and no row at all gives null.
                    if (q.moveToFirst()) {
                        // Text columns that hold NULL become null fields. The id is read as an
                        // int.
                        regionItem = new RegionItem(q.getInt(n), q.isNull(n2) ? null : q.getString(n2), q.isNull(n3) ? null : q.getString(n3), q.isNull(n4) ? null : q.getString(n4));
                    }
                    return regionItem;
                } finally {
                    // The cursor is closed before the query is released, and both happen even if
                    // mapping a row throws.
                    q.close();
                    acquire.release();
                }
            default:
                String[] strArr = (String[]) objArr;
                CloudAppSettingDao cloudAppSettingDao2 = (CloudAppSettingDao) placeholderMarkerAlt;
                cloudAppSettingDao2.getClass();
                RoomSQLiteQuery acquire2 = RoomSQLiteQuery.acquire("SELECT * FROM region_table ORDER BY id", 0);
                RoomDatabase database2 = cloudAppSettingDao2.database;
                database2.assertNotSuspendingTransaction();
                Cursor q2 = DBUtil.query(database2, acquire2, false, null);
                try {
                    int n5 = CursorUtil.getColumnIndexOrThrow(q2, "id");
                    int n6 = CursorUtil.getColumnIndexOrThrow(q2, "name");
                    int n7 = CursorUtil.getColumnIndexOrThrow(q2, "code");
                    int n8 = CursorUtil.getColumnIndexOrThrow(q2, "zones");
                    // Sized to the row count. An empty table gives an empty list, not null.
                    ArrayList arrayList = new ArrayList(q2.getCount());
                    // Rows are added in cursor order, which is the ORDER BY id of the query.
                    while (q2.moveToNext()) {
                        arrayList.add(new RegionItem(q2.getInt(n5), q2.isNull(n6) ? null : q2.getString(n6), q2.isNull(n7) ? null : q2.getString(n7), q2.isNull(n8) ? null : q2.getString(n8)));
                    }
                    return arrayList;
                } finally {
                    q2.close();
                    acquire2.release();
                }
        }
    }
}
