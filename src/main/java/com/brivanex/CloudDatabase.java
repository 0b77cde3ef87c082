/*
 * Single shared handle to the local Room database "cloud_database", with one abstract accessor for
 * each of ten data access objects.
 */
package com.brivanex;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class CloudDatabase extends RoomDatabase {

    public abstract TagMarker getUserDao();

    public abstract MarkerInterface2 getOperatorDao();

    public abstract UiMarker getCircleDao();

    public abstract PlaceholderMarkerAlt getRegionDao();

    public abstract CallbackMarker getProductDao();

    public abstract ItemStore getAppSettingDao();

    public abstract Marker getMenuDao();

    public abstract MarkerInterface getImageGalleryDao();

    public abstract PlaceholderMarker getPaymentDao();

    public abstract PlainMarker getPaymentRequestDao();

    public static CloudDatabase instance;

    /**
     * Synchronized, so concurrent first calls build only one instance. The application context
     * keeps an activity from being held by the static field.
     */
    public static synchronized CloudDatabase getInstance(Context context) {

        if(instance == null)
        {
            final RoomDatabase.Builder<CloudDatabase> databaseBuilder = Room
                    .databaseBuilder(context.getApplicationContext(), CloudDatabase.class, "cloud_database");

            // With no matching migration, a version upgrade or downgrade drops and recreates the
            // tables, so all stored rows are lost.
            databaseBuilder.fallbackToDestructiveMigration();
            databaseBuilder.fallbackToDestructiveMigrationOnDowngrade();

            instance = (CloudDatabase) databaseBuilder.build();
        }

        return instance;
    }
}
