/*
 * Runs one of two Room database writes off the main thread: executing the DAO's shared
 * clearStatement, or inserting one Operator. Both paths cast the owner to CloudAppSettingDao,
 * check that no suspending transaction is open, and wrap the write in a transaction that commits
 * only if the write returns without throwing.
 */
package com.brivanex;

import android.os.AsyncTask;

public final class TransactionAsyncTask extends AsyncTask {
    /**
     * The owner is typed as MarkerInterface2, but doInBackground casts it to CloudAppSettingDao,
     * so any other owner throws ClassCastException.
     */
    public int mode; public final MarkerInterface2 owner;
    public TransactionAsyncTask(MarkerInterface2 owner, int mode) {
        this.mode = mode; this.owner = owner;
    }
    /**
     * The third argument is never read. Mode 1 stays 1 and every other value becomes 0, so, for
     * example, mode 5 runs the clear statement.
     */
    public TransactionAsyncTask(MarkerInterface2 owner, int mode, int ignored) {
        this(owner, mode == 1 ? 1 : 0);
    }
    // Mode 0 runs the clear statement; any other mode inserts the given operator.
    @Override
    public final Object doInBackground(Object[] params){
        switch(this.mode){
            case 0:
                CloudAppSettingDao dao0=(CloudAppSettingDao)this.owner;
                dao0.database.assertNotSuspendingTransaction();
                // The statement taken from p0 is always returned through p0.release, even when the
                // inner calls throw.
                final CollectionMapAdapter p0 = dao0.clearStatement; final androidx.sqlite.db.SupportSQLiteStatement stmt0 = p0.acquire();
                try {
                    dao0.database.beginTransaction();
                    try {
                        stmt0.executeUpdateDelete();
                        dao0.database.setTransactionSuccessful();
                    }
                    finally {
                        // Runs whether or not setTransactionSuccessful() was reached.
                        dao0.database.endTransaction();
                    }
                }
                finally {
                    p0.release(stmt0);
                }
                return null;
            // An insert requires params[0] to be an Operator. Running it with no arguments throws
            // ArrayIndexOutOfBoundsException before any transaction starts.
            default: Operator item=(Operator)params[0]; CloudAppSettingDao dao1=(CloudAppSettingDao)this.owner;
                dao1.database.assertNotSuspendingTransaction();
                dao1.database.beginTransaction();
                try {
                    dao1.insertAdapter.insert(item);
                    dao1.database.setTransactionSuccessful();
                }
                finally {
                    dao1.database.endTransaction();
                }
                // Both paths return null, so there is no result to pass on.
                return null;
        }
    }
}
