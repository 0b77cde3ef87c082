/*
 * Runs one of two Room writes on the AsyncTask worker thread, chosen by the kind value fixed at
 * construction. Kind 0 executes the DAO's shared clearStatement, and every other kind inserts the
 * first array element through insertAdapter. Both paths open a transaction, mark it successful
 * only after the write returns, and end it in a finally block, so a throwing write is rolled back
 * rather than committed.
 */
package com.brivanex;

import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Background database work on the delegate, which must be a CloudAppSettingDao or either branch fails on the
 * cast.
 */
public final class DatabaseTask2 extends AsyncTask {
    /**
     * Held under the marker type and cast to CloudAppSettingDao only inside doInBackground, so a
     * wrong delegate fails at run time, not here.
     */
    public final MarkerInterface kindDelegate;
    /**
     * Not final and read only when doInBackground runs: 0 selects the statement path, any other
     * value the insert path.
     */
    public int kind;

    public DatabaseTask2(MarkerInterface delegate, int flag) {
        this.kind = flag;
        this.kindDelegate = delegate;
    }

    // Any flag other than 1 selects the statement task.
    public DatabaseTask2(MarkerInterface delegate, int flag, int unused) {
        // Folds the flag to 0 or 1, for example 1 gives 1 (insert) and 7 gives 0 (statement); the
        // third argument is never read.
        this(delegate, flag == 1 ? 1 : 0);
    }

    @Override
    public final Object doInBackground(Object[] objects) {
        MarkerInterface delegate = this.kindDelegate;
        switch (this.kind) {
            case 0: {
                // Runs the shared statement inside a transaction.
                Void[] typed = (Void[]) objects;
                CloudAppSettingDao dao = (CloudAppSettingDao) delegate;
                RoomDatabase database = dao.database;
                // Room's check that this blocking transaction is not started from inside a
                // suspending transaction.
                database.assertNotSuspendingTransaction();
                // The acquired statement is released in the outer finally, so it goes back to the
                // DAO even if beginTransaction throws.
                SupportSQLiteStatement statement = dao.clearStatement.acquire();
                try {
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        // If executeUpdateDelete throws, this line is skipped and endTransaction
                        // rolls the change back.
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    dao.clearStatement.release(statement);
                }
                // No result is produced, so onPostExecute receives null.
                return null;
            }
            default: {
                // Inserts the first item inside a transaction.
                ReportItem report = ((ReportItem[]) objects)[0];
                CloudAppSettingDao dao = (CloudAppSettingDao) delegate;
                RoomDatabase database = dao.database;
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    dao.insertAdapter.insert(report);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
        }
    }
}
