package com.brivanex;

import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Runs one of two database writes off the main thread; mode picks which, and target must be a
 * CloudAppSettingDao even though it is typed as ItemStore.
 */
public final class DatabaseTask extends AsyncTask {
    public int mode;
    public final ItemStore target;

    public DatabaseTask(ItemStore target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    // Mode 0 clears the stored settings; any other mode inserts params[0].
    @Override
    public final Object doInBackground(Object[] params) {
        ItemStore target = this.target;
        switch (this.mode) {
            case 0: {
                CloudAppSettingDao _this = (CloudAppSettingDao) target;
                RoomDatabase _db = _this.database;
                _db.assertNotSuspendingTransaction();
                CollectionMapAdapter clearStatement = _this.clearStatement;
                // The statement is taken before the transaction opens and released in the outer
                // finally, so it is released even when the update or transaction throws.
                SupportSQLiteStatement _stmt = clearStatement.acquire();
                try {
                    _db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        _db.setTransactionSuccessful();
                        return null;
                    } finally {
                        // Runs on every exit, so setTransactionSuccessful is reached only after
                        // the update completed.
                        _db.endTransaction();
                    }
                } finally {
                    clearStatement.release(_stmt);
                }
            }
            default: {
                // params must be an AppConfig[] with at least one element; otherwise the
                // cast or index throws.
                AppConfig value = ((AppConfig[]) params)[0];
                CloudAppSettingDao _this = (CloudAppSettingDao) target;
                RoomDatabase _db = _this.database;
                _db.assertNotSuspendingTransaction();
                _db.beginTransaction();
                try {
                    _this.insertAdapter.insert(value);
                    _db.setTransactionSuccessful();
                    return null;
                } finally {
                    _db.endTransaction();
                }
            }
        }
    }

    // Any mode other than 1 falls back to mode 0.
    public DatabaseTask(ItemStore target, int mode, int unused) {
        this(target, mode != 1 ? 0 : 1);
    }

}
