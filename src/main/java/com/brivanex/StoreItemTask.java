package com.brivanex;

import android.os.AsyncTask;
import g1.w_2;
import j1.g_2;
import k.d_2;

/**
 * Runs one database write off the main thread. Mode 0 runs the owner's clear statement. Any other
 * mode inserts the first item passed to execute.
 */
public final class StoreItemTask extends AsyncTask
{
    public final UiMarker owner;
    public int mode;

    public StoreItemTask(UiMarker uiMarker,int mode) {
        this.mode = mode;
        this.owner = uiMarker;
    }

    // Any mode other than 1 is treated as mode 0.
    public StoreItemTask(UiMarker uiMarker, int mode, int unused) {
        // For example, a mode of 5 becomes 0, and so runs the clear statement.
        this(uiMarker, mode == 1 ? 1 : 0);
    }

    @Override
    public Object doInBackground(Object[] paramObj) {
        switch (this.mode) {
            default:
                // Requires at least one CircleItem argument; only the first is stored.
                CircleItem item = ((CircleItem[])paramObj)[0];
                AppSettingDao_Impl circleDao_Impl = (AppSettingDao_Impl)this.owner;
                w_2 database = circleDao_Impl.database;
                database.b();
                database.c();
                try {
                    circleDao_Impl.insertAdapter.u(item);
                    // Reached only if the insert returned normally, while j() in the finally block
                    // runs either way.
                    database.l();
                } finally {
                    database.j();
                }
                return null;
            case 0:
                AppSettingDao_Impl circleDao_Impl2 = (AppSettingDao_Impl)this.owner;
                w_2 database2 = circleDao_Impl2.database;
                database2.b();
                d_2 roomSQLiteQuery = circleDao_Impl2.clearStatement;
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
                    // The statement is handed back even if the transaction calls throw.
                    roomSQLiteQuery.q(supportSQLiteStatement);
                }
                return null;
        }
    }
}
