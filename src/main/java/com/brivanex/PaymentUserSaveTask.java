/*
 * Writes payment users in the background through the Room database of the owner, which must be a
 * CloudAppSettingDao. Mode 0 runs the DAO's clear statement inside a transaction. Mode 1 inserts
 * the first array element inside a transaction. The mode is fixed at construction, and execute
 * must get matching arguments: Void for mode 0, PaymentUserList for mode 1.
 */
package com.brivanex;

import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class PaymentUserSaveTask extends AsyncTask {
    public int mode;
    public final PlaceholderMarker owner;

    /**
     * Stores i unchanged. Unlike the three-argument form, any value other than 0 reaches the
     * insert branch.
     */
    public PaymentUserSaveTask(PlaceholderMarker placeholderMarker, int i) {
        this.mode = i;
        this.owner = placeholderMarker;
    }

    // Any mode other than 1 falls back to mode 0
    public PaymentUserSaveTask(PlaceholderMarker placeholderMarker, int i, int i2) {
        this(placeholderMarker, i == 1 ? 1 : 0);
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        PlaceholderMarker placeholderMarker = this.owner;
        switch (this.mode) {
            case 0:
                Void[] voidArr = (Void[]) objArr;
                RoomDatabase database = ((CloudAppSettingDao) placeholderMarker).database;
                database.assertNotSuspendingTransaction();
                CollectionMapAdapter connectionPool = ((CloudAppSettingDao) placeholderMarker).clearStatement;
                // The statement is borrowed from the shared holder and returned in the outer
                // finally, so it goes back even if the transaction throws.
                SupportSQLiteStatement acquire = connectionPool.acquire();
                try {
                    database.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return null;
                    } finally {
                        // The delete is kept only if setTransactionSuccessful was reached.
                        // Otherwise ending the transaction rolls it back.
                        database.endTransaction();
                    }
                } finally {
                    connectionPool.release(acquire);
                }
            default:
                // Only index 0 is inserted and any further elements are ignored. An empty array
                // throws ArrayIndexOutOfBoundsException before any transaction starts.
                PaymentUserList paymentUserList = ((PaymentUserList[]) objArr)[0];
                RoomDatabase database2 = ((CloudAppSettingDao) placeholderMarker).database;
                database2.assertNotSuspendingTransaction();
                database2.beginTransaction();
                try {
                    ((CloudAppSettingDao) placeholderMarker).insertAdapter.insert(paymentUserList);
                    database2.setTransactionSuccessful();
                    return null;
                } finally {
                    // Runs whether or not the insert succeeded. If the insert throws,
                    // database2.setTransactionSuccessful() is skipped.
                    database2.endTransaction();
                }
        }
    }
}
