package com.brivanex;

import android.content.Context;

import persistence.BaseDatabase;
import persistence.DatabaseBuilder;

/**
 * Abstract database with one accessor per data set. CloudDatabase_Impl supplies each accessor.
 */
public abstract class CloudDatabase extends BaseDatabase {

    public abstract UiMarker getUserDao();

    public abstract ReportMarker getOperatorDao();

    public abstract MarkerInterface getCircleDao();

    public abstract Marker getRegionDao();

    public abstract MarkerInterface2 getProductDao();

    public abstract PlainMarker getAppSettingDao();

    public abstract PlaceholderMarker getMenuDao();

    public abstract CallbackMarker getImageGalleryDao();

    public abstract PlaceholderMarkerAlt getPaymentDao();

    public abstract TagMarker getPaymentRequestDao();

    /**
     * One shared instance per process. It is built on the first getInstance call and then reused.
     */
    public static CloudDatabase instance;

    /**
     * Synchronized so two first callers cannot build two instances. The builder gets the
     * application context, so the singleton never holds an activity.
     */
    public static synchronized CloudDatabase getInstance(Context context) {

        if(instance == null)
        {
            final DatabaseBuilder databaseBuilder = com.bumptech.glide.e_2
                    .i(context.getApplicationContext());

            databaseBuilder.requireMigration = false;
            databaseBuilder.allowDestructiveDowngrade = true;

            instance = (CloudDatabase) databaseBuilder.build();
        }

        return instance;
    }
}
