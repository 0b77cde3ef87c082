/*
 * Runs a Room write for a CloudAppSettingDao off the main thread. Mode 0 empties the table through
 * the DAO's shared clear statement, and any other mode inserts one CodeLabelPair; each write runs
 * inside a transaction. The owner is stored as a UiMarker but cast to CloudAppSettingDao, so it
 * must be that class. The task always returns null.
 */
package com.brivanex;

import android.os.AsyncTask;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class StoreItemTask extends AsyncTask
{
    public final UiMarker owner;
    public int mode;

    public StoreItemTask(UiMarker uiMarker,int mode) {
        this.mode = mode;
        this.owner = uiMarker;
    }

    // Any mode other than 1 is treated as mode 0.
    public StoreItemTask(UiMarker uiMarker, int mode, int unused) {
        this(uiMarker, mode == 1 ? 1 : 0);
    }

    @Override
    public Object doInBackground(Object[] paramObj) {
        switch (this.mode) {
            default:
                // Requires at least one CodeLabelPair argument; only the first is stored.
                CodeLabelPair item = ((CodeLabelPair[])paramObj)[0];
                CloudAppSettingDao circleDao_Impl = (CloudAppSettingDao)this.owner;
                RoomDatabase database = circleDao_Impl.database;
                // Room checks that no suspending transaction is active before a new one is begun
                // here.
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    circleDao_Impl.insertAdapter.insert(item);
                    // Reached only if the insert returned normally, while endTransaction() in the finally block
                    // runs either way.
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            case 0:
                CloudAppSettingDao circleDao_Impl2 = (CloudAppSettingDao)this.owner;
                RoomDatabase database2 = circleDao_Impl2.database;
                database2.assertNotSuspendingTransaction();
                CollectionMapAdapter roomSQLiteQuery = circleDao_Impl2.clearStatement;
                // The statement is borrowed from the shared adapter and given back in the outer
                // finally, so it is released even when the delete or the transaction fails.
                SupportSQLiteStatement supportSQLiteStatement = roomSQLiteQuery.acquire();
                try {
                    database2.beginTransaction();
                    try {
                        supportSQLiteStatement.executeUpdateDelete();
                        // Skipped when the delete throws, so endTransaction then rolls the delete
                        // back.
                        database2.setTransactionSuccessful();
                    } finally {
                        database2.endTransaction();
                    }
                } finally {
                    roomSQLiteQuery.release(supportSQLiteStatement);
                }
                return null;
        }
    }
}
