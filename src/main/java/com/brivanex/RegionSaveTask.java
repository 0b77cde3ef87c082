/*
 * Writes regions in the background through the Room database of the owner, which must be a
 * CloudAppSettingDao. Mode 0 runs the DAO's clear statement inside a transaction. Mode 1 inserts
 * the first RegionItem of the argument array inside a transaction. The mode chosen at construction
 * must match the arguments given to execute: Void for 0, RegionItem for 1.
 */
package com.brivanex;

import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class RegionSaveTask extends AsyncTask {
    public int mode;
    public final PlaceholderMarkerAlt owner;

    /**
     * Stores i as given. Unlike the three-argument form, any value other than 0 takes the insert
     * branch.
     */
    public RegionSaveTask(PlaceholderMarkerAlt placeholderMarkerAlt, int i) {
        this.mode = i;
        this.owner = placeholderMarkerAlt;
    }

    // Any mode other than 1 falls back to mode 0
    public RegionSaveTask(PlaceholderMarkerAlt placeholderMarkerAlt, int i, int i2) {
        this(placeholderMarkerAlt, i == 1 ? 1 : 0);
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        PlaceholderMarkerAlt placeholderMarkerAlt = this.owner;
        switch (this.mode) {
            case 0:
                Void[] voidArr = (Void[]) objArr;
                RoomDatabase database = ((CloudAppSettingDao) placeholderMarkerAlt).database;
                database.assertNotSuspendingTransaction();
                CollectionMapAdapter connectionPool = ((CloudAppSettingDao) placeholderMarkerAlt).clearStatement;
                // Borrowed from the shared statement holder. The outer finally returns it even
                // when the transaction fails.
                SupportSQLiteStatement acquire = connectionPool.acquire();
                try {
                    database.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return null;
                    } finally {
                        // If setTransactionSuccessful did not run, ending the transaction rolls
                        // the delete back.
                        database.endTransaction();
                    }
                } finally {
                    connectionPool.release(acquire);
                }
            default:
                // Only the first element is inserted. An empty array throws before the transaction
                // begins.
                RegionItem regionItem = ((RegionItem[]) objArr)[0];
                RoomDatabase database2 = ((CloudAppSettingDao) placeholderMarkerAlt).database;
                database2.assertNotSuspendingTransaction();
                database2.beginTransaction();
                try {
                    ((CloudAppSettingDao) placeholderMarkerAlt).insertAdapter.insert(regionItem);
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
