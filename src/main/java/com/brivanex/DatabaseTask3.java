/*
 * Runs one Room write for the DAO held in owner on a background thread. Mode 0 runs the DAO's
 * clear statement, and any other mode inserts the first PaymentUser passed in, each inside its own
 * transaction.
 */
package com.brivanex;

import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DatabaseTask3 extends AsyncTask {
    public int mode;
    public final PlainMarker owner;

    public DatabaseTask3(PlainMarker repository, int mode) {
        this.mode = mode;
        this.owner = repository;
    }

    @Override
    public final Object doInBackground(Object[] objects) {
        switch (this.mode) {
            case 0: {
                CloudAppSettingDao dao = (CloudAppSettingDao) this.owner;
                RoomDatabase database = dao.database;
                // Room requires a blocking write like this to run outside a suspending
                // transaction.
                database.assertNotSuspendingTransaction();
                CollectionMapAdapter deleteStatement = dao.clearStatement;
                // The statement is released in the outer finally, so it goes back to its owner
                // even if the delete or the transaction throws.
                SupportSQLiteStatement statement = deleteStatement.acquire();
                try {
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        // The transaction is marked successful only after the delete, so an
                        // exception makes endTransaction roll it back.
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    deleteStatement.release(statement);
                }
                return null;
            }
            default: {
                // Only element 0 is used. Any further PaymentUser values are not inserted.
                PaymentUser paymentUser = ((PaymentUser[]) objects)[0];
                CloudAppSettingDao dao = (CloudAppSettingDao) this.owner;
                RoomDatabase database = dao.database;
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    dao.insertAdapter.insert(paymentUser);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
        }
    }

    /**
     * The mode is collapsed to 0 or 1. Worked case: mode 5 becomes 0, and mode 1 stays 1, which
     * picks the insert branch.
     */
    public DatabaseTask3(PlainMarker repository, int mode, int variant) {
        // Any mode other than 1 runs the clearing task.
        this(repository, mode != 1 ? 0 : 1);
    }
}
