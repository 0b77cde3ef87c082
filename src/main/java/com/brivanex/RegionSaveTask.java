package com.brivanex;

import android.os.AsyncTask;

/**
 * Runs database work on the owner, which must be a CloudAppSettingDao. Mode 0 takes no arguments.
 * Mode 1 writes the first RegionItem in the argument array.
 */
public final class RegionSaveTask extends AsyncTask {
    public int mode;
    public final PlaceholderMarkerAlt owner;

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
                g1.w_2 database = ((CloudAppSettingDao) placeholderMarkerAlt).database;
                database.b();
                k.d_2 connectionPool = ((CloudAppSettingDao) placeholderMarkerAlt).clearStatement;
                j1.g_2 acquire = connectionPool.c();
                try {
                    database.c();
                    try {
                        acquire.j();
                        database.l();
                        return null;
                    } finally {
                        database.j();
                    }
                } finally {
                    // The statement taken from clearStatement is always handed back, even when the
                    // inner block throws.
                    connectionPool.q(acquire);
                }
            default:
                RegionItem regionItem = ((RegionItem[]) objArr)[0];
                g1.w_2 database2 = ((CloudAppSettingDao) placeholderMarkerAlt).database;
                database2.b();
                database2.c();
                try {
                    ((CloudAppSettingDao) placeholderMarkerAlt).insertAdapter.u(regionItem);
                    database2.l();
                    return null;
                } finally {
                    // Runs whether or not the insert succeeded. If the insert throws,
                    // database2.l() is skipped.
                    database2.j();
                }
        }
    }
}
