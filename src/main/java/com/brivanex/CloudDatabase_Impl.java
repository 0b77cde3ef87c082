/*
 * Concrete database class behind CloudDatabase. It registers ten tables with the change tracker,
 * opens the file through a helper driven by SchemaDelegate, and can empty every table in one
 * transaction. Each accessor builds its data access object once, under the instance lock, and
 * caches it in a volatile field, so later calls return the cached object without locking. No
 * auto-migrations are declared, and every access interface maps to an empty list of type
 * converters.
 */
package com.brivanex;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;
import support.SchemaDelegate;

/**
 * All ten accessors return a CloudAppSettingDao. Each one is created lazily with its own index
 * from 0 to 9, and that index is the only difference between them. The index numbers the tables
 * in alphabetical order (0 circle, 1 cloudappsetting, 2 imagegallerylist, 3 menulist, 4 operator,
 * 5 paymentrequestuserlist, 6 paymentuserlist, 7 product, 8 region, 9 user), as the loaders and
 * statements do.
 */
public final class CloudDatabase_Impl extends CloudDatabase {
  /**
   * Volatile so the unlocked first read in each accessor sees a fully built object. Every field
   * has the declared type CloudAppSettingDao, and each accessor returns it as a different
   * interface, so that class must implement all ten.
   */
  public volatile CloudAppSettingDao userDao;

  public volatile CloudAppSettingDao operatorDao;

  public volatile CloudAppSettingDao circleDao;

  public volatile CloudAppSettingDao regionDao;

  public volatile CloudAppSettingDao productDao;

  public volatile CloudAppSettingDao appSettingDao;

  public volatile CloudAppSettingDao menuDao;

  public volatile CloudAppSettingDao imageGalleryDao;

  public volatile CloudAppSettingDao paymentDao;

  public volatile CloudAppSettingDao paymentRequestDao;

  @Override
  protected final InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: there are no shadow tables and no views, only the ten plain tables
    // named below.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The tracker watches exactly these ten names; a table missing here would not notify observers
    // when it changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_table",
        "operator_table","circle_table","region_table","product_table",
        "cloudappsetting_table","paymentuserlist_table","paymentrequestuserlist_table",
        "menulist_table","imagegallerylist_table");
  }

  @Override
  protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The identity hash is compared with the one stored in the opened file, so that a schema
    // change is detected when the file is opened.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new SchemaDelegate(this), SchemaDelegate.IDENTITY_HASH, SchemaDelegate.LEGACY_HASH);
    final Context _context = config.context;
    final String _name = config.name;
    // The two false flags keep the file in the normal databases directory and turn off recovery
    // that may lose data.
    return new FrameworkSQLiteOpenHelper(_context, _name, _openCallback, false, false);
  }

  /**
   * Called by the schema delegate once the file is open: keeps the open database and starts the
   * table tracker on it.
   */
  public final void onSchemaOpen(SupportSQLiteDatabase db) {
    // mDatabase is the base class's handle; later work runs on this stored database.
    mDatabase = db;
    internalInitInvalidationTracker(db);
  }

  /** Empties all ten tables in one transaction. */
  @Override
  public final void clearAllTables() {
    // Throws on the main thread, unless the builder allowed main-thread queries, because ten
    // deletes can block the UI.
    assertNotMainThread();
    final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
    try {
      beginTransaction();
      for (String table : new String[]{"user_table", "operator_table", "circle_table", "region_table", "product_table",
          "cloudappsetting_table", "paymentuserlist_table", "paymentrequestuserlist_table", "menulist_table", "imagegallerylist_table"}) {
        // Backticks quote each table name for SQLite.
        _db.execSQL("DELETE FROM `" + table + "`");
      }
      // If any DELETE throws, this line is skipped and endTransaction rolls back, so either all
      // ten tables are emptied or none are.
      setTransactionSuccessful();
    } finally {
      endTransaction();
    }
  }

  @Override
  public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Empty list: no auto-migrations, so version changes rely on the destructive fallback set in
    // CloudDatabase.getInstance.
    final List<Migration> _autoMigrations = new ArrayList<>();
    return _autoMigrations;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecs = new HashSet<>();
    return _autoMigrationSpecs;
  }

  @Override
  protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Every data access interface maps to an empty list, meaning none of them needs a type
    // converter.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TagMarker.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(MarkerInterface2.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(UiMarker.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PlaceholderMarkerAlt.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CallbackMarker.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ItemStore.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PlaceholderMarker.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PlainMarker.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(Marker.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(MarkerInterface.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final TagMarker getUserDao() {
    // Double-checked locking: the fast path returns without a lock. The second null check inside
    // the lock stops two racing threads from each building an object.
    if (userDao != null) {
      return userDao;
    } else {
      synchronized(this) {
        if(userDao == null) {
          // Built once with index 9; every later call returns this same object.
          userDao = new CloudAppSettingDao(this,9);
        }
        return userDao;
      }
    }
  }

  @Override
  public final MarkerInterface2 getOperatorDao() {
    if (operatorDao != null) {
      return operatorDao;
    } else {
      synchronized(this) {
        if(operatorDao == null) {
          // Same pattern; cached with index 4.
          operatorDao = new CloudAppSettingDao(this,4);
        }
        return operatorDao;
      }
    }
  }

  @Override
  public final UiMarker getCircleDao() {
    if (circleDao != null) {
      return circleDao;
    } else {
      synchronized(this) {
        if(circleDao == null) {
          // Same pattern; cached with index 0.
          circleDao = new CloudAppSettingDao(this,0);
        }
        return circleDao;
      }
    }
  }

  @Override
  public final PlaceholderMarkerAlt getRegionDao() {
    if (regionDao != null) {
      return regionDao;
    } else {
      synchronized(this) {
        if(regionDao == null) {
          // Same pattern; cached with index 8.
          regionDao = new CloudAppSettingDao(this,8);
        }
        return regionDao;
      }
    }
  }

  @Override
  public final CallbackMarker getProductDao() {
    if (productDao != null) {
      return productDao;
    } else {
      synchronized(this) {
        if(productDao == null) {
          // Same pattern; cached with index 7.
          productDao = new CloudAppSettingDao(this,7);
        }
        return productDao;
      }
    }
  }

  @Override
  public final ItemStore getAppSettingDao() {
    if (appSettingDao != null) {
      return appSettingDao;
    } else {
      synchronized(this) {
        if(appSettingDao == null) {
          // Same pattern; cached with index 1.
          appSettingDao = new CloudAppSettingDao(this,1);
        }
        return appSettingDao;
      }
    }
  }

  @Override
  public final Marker getMenuDao() {
    if (menuDao != null) {
      return menuDao;
    } else {
      synchronized(this) {
        if(menuDao == null) {
          // Same pattern; cached with index 3.
          menuDao = new CloudAppSettingDao(this,3);
        }
        return menuDao;
      }
    }
  }

  @Override
  public final MarkerInterface getImageGalleryDao() {
    if (imageGalleryDao != null) {
      return imageGalleryDao;
    } else {
      synchronized(this) {
        if(imageGalleryDao == null) {
          // Same pattern; cached with index 2.
          imageGalleryDao = new CloudAppSettingDao(this,2);
        }
        return imageGalleryDao;
      }
    }
  }

  @Override
  public final PlaceholderMarker getPaymentDao() {
    if (paymentDao != null) {
      return paymentDao;
    } else {
      synchronized(this) {
        if(paymentDao == null) {
          // Same pattern; cached with index 6.
          paymentDao = new CloudAppSettingDao(this,6);
        }
        return paymentDao;
      }
    }
  }

  @Override
  public final PlainMarker getPaymentRequestDao() {
    if (paymentRequestDao != null) {
      return paymentRequestDao;
    } else {
      synchronized(this) {
        if(paymentRequestDao == null) {
          // Same pattern; cached with index 5.
          paymentRequestDao = new CloudAppSettingDao(this,5);
        }
        return paymentRequestDao;
      }
    }
  }
}
