package com.brivanex;

import android.os.AsyncTask;
import g1.w_2;
import j1.g_2;
import k.d_2;

/**
 * Same pattern as StoreItemTask, for MenuItem2 rows. Mode 0 runs the owner's clear statement, and
 * any other mode inserts the first argument.
 */
public final class StoreSummaryTask extends AsyncTask
{
    public final Marker owner;
    public int mode;

    public StoreSummaryTask(Marker markerImpl, int mode) {
        this.mode = mode;
        this.owner = markerImpl;
    }

    // Any mode other than 1 is treated as mode 0.
    public StoreSummaryTask(Marker markerImpl, int mode, int unused) {
        // For example, a mode of 3 becomes 0, and so runs the clear statement.
        this(markerImpl, mode == 1 ? 1 : 0);
    }

    @Override
    public Object doInBackground(Object[] paramObj) {
        switch (this.mode) {
            default:  {
                // Requires at least one MenuItem2 argument. An empty array throws before any
                // database call.
                MenuItem2 item = ((MenuItem2[])paramObj)[0];
                AppSettingDao_Impl groupDao_Impl = (AppSettingDao_Impl)this.owner;
                w_2 database = groupDao_Impl.database;
                database.b();
                database.c();
                try {
                    groupDao_Impl.insertAdapter.u(item);
                    // Reached only when the insert did not throw. j() in the finally block runs in
                    // both cases.
                    database.l();
                } finally {
                    database.j();
                }
                return null;
            }
            case 0:
                AppSettingDao_Impl groupDao_Impl2 = (AppSettingDao_Impl)this.owner;
                w_2 database2 = groupDao_Impl2.database;
                database2.b();
                d_2 roomSQLiteQuery = groupDao_Impl2.clearStatement;
                g_2 supportSQLiteStatement = roomSQLiteQuery.c();
                try {
                    database2.c();
                    try {
                        supportSQLiteStatement.j();
                        database2.l();
                    } finally {
                        database2.j();
                    }
                } finally {
                    // Handed back even if the clear or the transaction calls throw.
                    roomSQLiteQuery.q(supportSQLiteStatement);
                }
                return null;
        }
    }
}
