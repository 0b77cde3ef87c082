package com.brivanex;

import android.os.AsyncTask;

/**
 * Runs a CloudAppSettingDao operation on a background thread. The owner must be a
 * CloudAppSettingDao, or the cast throws.
 */
public final class TransactionAsyncTask extends AsyncTask {
    public int mode; public final MarkerInterface2 owner;
    public TransactionAsyncTask(MarkerInterface2 owner, int mode) {
        this.mode = mode; this.owner = owner;
    }
    public TransactionAsyncTask(MarkerInterface2 owner, int mode, int ignored) {
        // Any mode other than 1 collapses to 0. The third argument is never read.
        this(owner, mode == 1 ? 1 : 0);
    }
    // Mode 0 runs the clear statement; any other mode inserts the given operator.
    @Override
    public final Object doInBackground(Object[] params){
        switch(this.mode){
            case 0:
                CloudAppSettingDao dao0=(CloudAppSettingDao)this.owner;
                dao0.database.b();
                // The statement taken from p0 is always returned through p0.q, even when the inner
                // calls throw.
                final k.d_2 p0 = dao0.clearStatement; final j1.g_2 stmt0 = p0.c();
                try {
                    dao0.database.c();
                    try {
                        stmt0.j();
                        dao0.database.l();
                    }
                    finally {
                        // Runs whether or not l() was reached.
                        dao0.database.j();
                    }
                }
                finally {
                    p0.q(stmt0);
                }
                return null;
            // params[0] must be an Operator. An empty params array throws.
            default: Operator item=(Operator)params[0]; CloudAppSettingDao dao1=(CloudAppSettingDao)this.owner;
                dao1.database.b();
                dao1.database.c();
                try {
                    dao1.insertAdapter.u(item);
                    dao1.database.l();
                }
                finally {
                    dao1.database.j();
                }
                return null;
        }
    }
}
