package com.brivanex;

import android.os.AsyncTask;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Same pattern as StoreItemTask, for RechargeItem rows. Mode 0 runs the owner's clear statement, and
 * any other mode inserts the first argument.
 */
public final class StoreSummaryTask extends AsyncTask
{
    public final Marker owner;
    public int mode;

    public StoreSummaryTask(Marker markerImpl, int mode) {
        this.mode = mode;
        this.owner = markerImpl;
    }

    // Any mode other than 1 is treated as mode 0.
    public StoreSummaryTask(Marker markerImpl, int mode, int unused) {
        // For example, a mode of 3 becomes 0, and so runs the clear statement.
        this(markerImpl, mode == 1 ? 1 : 0);
    }

    @Override
    public Object doInBackground(Object[] paramObj) {
        switch (this.mode) {
            default:  {
                // Requires at least one RechargeItem argument. An empty array throws before any
                // database call.
                RechargeItem item = ((RechargeItem[])paramObj)[0];
                CloudAppSettingDao groupDao_Impl = (CloudAppSettingDao)this.owner;
                RoomDatabase database = groupDao_Impl.database;
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    groupDao_Impl.insertAdapter.insert(item);
                    // Reached only when the insert did not throw. endTransaction() in the finally block runs in
                    // both cases.
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
            case 0:
                CloudAppSettingDao groupDao_Impl2 = (CloudAppSettingDao)this.owner;
                RoomDatabase database2 = groupDao_Impl2.database;
                database2.assertNotSuspendingTransaction();
                CollectionMapAdapter roomSQLiteQuery = groupDao_Impl2.clearStatement;
                SupportSQLiteStatement supportSQLiteStatement = roomSQLiteQuery.acquire();
                try {
                    database2.beginTransaction();
                    try {
                        supportSQLiteStatement.executeUpdateDelete();
                        database2.setTransactionSuccessful();
                    } finally {
                        database2.endTransaction();
                    }
                } finally {
                    // Handed back even if the clear or the transaction calls throw.
                    roomSQLiteQuery.release(supportSQLiteStatement);
                }
                return null;
        }
    }
}
