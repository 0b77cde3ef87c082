/*
 * Runs product_table reads off the main thread as an AsyncTask whose mode picks the query.
 * doInBackground answers the single-name lookup itself and sends the category and full-list
 * queries to queryProducts. Each query takes a pooled RoomSQLiteQuery and reads columns by name
 * into CatalogItem objects. A finally block then closes the cursor and releases the query, even
 * when reading throws.
 */
package com.brivanex;

import android.database.Cursor;
import android.os.AsyncTask;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;

/**
 * Reads product_table: mode 0 lists the products of a category, mode 1 finds one product by name,
 * mode 2 lists all products ordered by category.
 */
public final class ProductQueryTask extends AsyncTask {
    /**
     * Not final, so it can change after construction; its value at the moment doInBackground runs
     * decides the query.
     */
    public int mode;
    public final CloudAppSettingDao database;
    /**
     * Serves mode 0 and every mode other than 1, which doInBackground answers itself; outside mode
     * 0 the category argument is not read.
     */
    public final ArrayList<CatalogItem> queryProducts(String... categoryString) {
        CloudAppSettingDao database = this.database;


        switch (mode) {
            case 0:String category = categoryString[0];

                CloudAppSettingDao cloudDao = (CloudAppSettingDao) database;
                RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM product_table WHERE category = ?", 1);
                // A null category binds SQL NULL, and "category = NULL" is never true in SQL, so
                // the result is an empty list rather than rows with no category.
                if (category == null) {
                    roomSQLiteQuery.bindNull(1);
                } else {
                    roomSQLiteQuery.bindString(1, category);
                }
                cloudDao.database.assertNotSuspendingTransaction();
                Cursor query = DBUtil.query(cloudDao.database, roomSQLiteQuery, false, null);
                try {
                    // getColumnIndexOrThrow throws IllegalArgumentException if a column is
                    // missing, so a renamed column fails here before any row is read; reading by
                    // name makes the table's column order irrelevant.
                    int iId = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int iName = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int iCategory = CursorUtil.getColumnIndexOrThrow(query, "category");
                    int iPrice = CursorUtil.getColumnIndexOrThrow(query, "price");
                    int imageurl = CursorUtil.getColumnIndexOrThrow(query, "imageurl");
                    // The list is presized to the cursor's row count; id is read as an int, while
                    // the four text columns map SQL NULL to Java null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new CatalogItem(query.getInt(iId), query.isNull(iName) ? null : query.getString(iName), query.isNull(iCategory) ? null : query.getString(iCategory), query.isNull(iPrice) ? null : query.getString(iPrice), query.isNull(imageurl) ? null : query.getString(imageurl)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    roomSQLiteQuery.release();
                }
                // Mode 2 and any other value land here; rows come sorted by category, with no
                // order given within a category.
                default:
                    CloudAppSettingDao cloudDao2 = (CloudAppSettingDao) database;

                    RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM product_table ORDER BY category", 0);
                    cloudDao2.database.assertNotSuspendingTransaction();
                    Cursor query2 = DBUtil.query(cloudDao2.database, acquire, false, null);
                    try {
                        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query2, "id");
                        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query2, "name");
                        int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query2, "category");
                        int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query2, "price");
                        int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query2, "imageurl");

                        ArrayList arrayList2 = new ArrayList(query2.getCount());
                        while (query2.moveToNext()) {
                            arrayList2.add(new CatalogItem(query2.getInt(columnIndexOrThrow), query2.isNull(columnIndexOrThrow2) ? null : query2.getString(columnIndexOrThrow2), query2.isNull(columnIndexOrThrow3) ? null : query2.getString(columnIndexOrThrow3), query2.isNull(columnIndexOrThrow4) ? null : query2.getString(columnIndexOrThrow4), query2.isNull(columnIndexOrThrow5) ? null : query2.getString(columnIndexOrThrow5)));
                        }
                        return arrayList2;
                    } finally {
                        query2.close();
                        acquire.release();
                    }



        }
    }



    /**
     * Normalizes the mode: 1 and 2 stay as given and anything else becomes 0, so mode 7 runs the
     * category query.
     */
    public ProductQueryTask(CloudAppSettingDao database,int mode) {
        this(database, mode == 1 ? 1 : mode == 2 ? 2 : 0,0);
    }

    /**
     * Stores n as the mode without normalizing, so a value such as 7 reaches the default branches;
     * the third argument is not read.
     */
    public ProductQueryTask(CloudAppSettingDao database, int n, int unused) {
        this.mode = n;
        this.database = database;
    }

    /**
     * The argument array is cast to String[] in every mode, so execute must be given a String[]
     * even for mode 2, whose query takes no argument.
     */
    @Override
    public final Object doInBackground(Object[] objectArray) {
        // Mode 1 returns a single CatalogItem, or null when no name matches. Modes 0 and 2 return
        // a list, so callers must cast to match the mode.
        switch(this.mode) {
            case 1:
                Object result;
                String productString = ((String[]) objectArray)[0];
                CloudAppSettingDao cloudDao = (CloudAppSettingDao) this.database;

                RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM product_table WHERE name = ?", 1);
                if (productString == null) {
                    roomSQLiteQuery.bindNull(1);
                } else {
                    roomSQLiteQuery.bindString(1, productString);
                }
                cloudDao.database.assertNotSuspendingTransaction();
                Cursor query = DBUtil.query(cloudDao.database, roomSQLiteQuery, false, null);
                try {
                    int iId = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int iName = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int iCategory = CursorUtil.getColumnIndexOrThrow(query, "category");
                    int iPrice = CursorUtil.getColumnIndexOrThrow(query, "price");
                    int icol = CursorUtil.getColumnIndexOrThrow(query, "imageurl");
                    // Only the first matching row is used; with no ORDER BY, SQLite decides which
                    // of several same-named products comes first.
                    if (query.moveToFirst()) {
                        result = new CatalogItem(query.getInt(iId), query.isNull(iName) ? null : query.getString(iName), query.isNull(iCategory) ? null : query.getString(iCategory), query.isNull(iPrice) ? null : query.getString(iPrice), query.isNull(icol) ? null : query.getString(icol));
                    }
                     else {
                         result = null;
                     }
                     return result;
                } finally {
                    query.close();
                    roomSQLiteQuery.release();
                }

            case 0:
                return (ArrayList) queryProducts((String[]) objectArray);
            default:
                return queryProducts((String[]) objectArray);
        }
    }

}
