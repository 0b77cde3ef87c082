package com.brivanex;

import android.os.AsyncTask;

/**
 * Background database work on the delegate, which must be a CloudDao or either branch fails on the
 * cast.
 */
public final class DatabaseTask2 extends AsyncTask {
    public final MarkerInterface kindDelegate;
    public int kind;

    public DatabaseTask2(MarkerInterface delegate, int flag) {
        this.kind = flag;
        this.kindDelegate = delegate;
    }

    // Any flag other than 1 selects the statement task.
    public DatabaseTask2(MarkerInterface delegate, int flag, int unused) {
        this(delegate, flag == 1 ? 1 : 0);
    }

    @Override
    public final Object doInBackground(Object[] objects) {
        MarkerInterface delegate = this.kindDelegate;
        // Only kind 0 runs the statement; every other value, not just 1, reaches the insert
        // branch.
        switch (this.kind) {
            case 0: {
                // Runs the shared statement inside a transaction.
                Void[] typed = (Void[]) objects;
                CloudDao dao = (CloudDao) delegate;
                g1.w_2 database = dao.database;
                database.b();
                j1.g_2 statement = dao.clearStatement.c();
                try {
                    database.c();
                    try {
                        statement.j();
                        database.l();
                    } finally {
                        database.j();
                    }
                } finally {
                    // The statement is handed back to clearStatement even when a database call
                    // throws.
                    dao.clearStatement.q(statement);
                }
                return null;
            }
            default: {
                // Inserts the first item inside a transaction.
                ReportItem report = ((ReportItem[]) objects)[0];
                CloudDao dao = (CloudDao) delegate;
                g1.w_2 database = dao.database;
                database.b();
                database.c();
                try {
                    dao.insertAdapter.u(report);
                    database.l();
                } finally {
                    database.j();
                }
                return null;
            }
        }
    }
}
