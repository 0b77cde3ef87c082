package com.brivanex;

import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

// Mode 0 clears the DAO's table, any other mode inserts the given row (the settings row for the
// splash, the session row for SessionViewModel): the DAO's kind picks the table.
public final class DatabaseWriteTask extends AsyncTask {

    /**
     * Unlike repository, mode is not final.
     */
    public int mode;
    public final TagMarker repository;

    public DatabaseWriteTask(TagMarker repository, int mode) {
        this.mode = mode;
        this.repository = repository;
    }

    @Override
    public Object doInBackground(Object[] params) {
        switch (mode) {
            case 0:
                // Both branches cast repository to CloudAppSettingDao; any other TagMarker throws
                // ClassCastException.
                CloudAppSettingDao cloudAppSettingDao = (CloudAppSettingDao) this.repository;
                RoomDatabase __db = cloudAppSettingDao.database;
                __db.assertNotSuspendingTransaction();
                final CollectionMapAdapter clearStatement = cloudAppSettingDao.clearStatement;
                // The statement is acquired before the transaction and released in the outer
                // finally, so it is released even if beginTransaction or execute throws.
                final SupportSQLiteStatement _stmt = clearStatement.acquire();
                try {
                    __db.beginTransaction();
                    try {
                        _stmt.execute();
                        __db.setTransactionSuccessful();
                        return null;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    clearStatement.release(_stmt);
                }
            default:
                // Only the first element is inserted. params must be a non-empty array of the
                // DAO's entity (AppConfig[] or Record[]); otherwise this throws
                // ClassCastException or ArrayIndexOutOfBoundsException.
                Object record = params[0];
                CloudAppSettingDao cloudAppSettingDao2 = (CloudAppSettingDao) this.repository;
                RoomDatabase __db2 = cloudAppSettingDao2.database;
                __db2.assertNotSuspendingTransaction();
                __db2.beginTransaction();
                try {
                    cloudAppSettingDao2.insertAdapter.insert(record);
                    __db2.setTransactionSuccessful();
                    return null;
                } finally {
                    __db2.endTransaction();
                }
        }

    }

    /**
     * Any mode other than 1 becomes 0, so mode 2 clears and mode 1 inserts. The third argument is
     * not used.
     */
    public DatabaseWriteTask(TagMarker repository, int mode, int ignored) {
        this(repository, mode != 1 ? 0 : 1);
    }
}
