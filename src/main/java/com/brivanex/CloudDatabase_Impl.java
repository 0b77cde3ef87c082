package com.brivanex;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import persistence.DatabaseConfig;
import persistence.OpenCallback;
import persistence.TableTracker;
import sqlite.OpenHelper;
import sqliteframework.FrameworkOpenHelper;
import support.SchemaDelegate;

/**
 * All ten accessors return a CloudAppSettingDao. Each one is created lazily with its own index
 * from 0 to 9, and that index is the only difference between them.
 */
public final class CloudDatabase_Impl extends CloudDatabase {
  /**
   * These fields are volatile so the getters' unlocked null check never sees a partly constructed
   * dao.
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

  /**
   * The tracker watches these ten tables. The schema declares no shadow tables and no views.
   */
  @Override
  public final TableTracker createTableTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new TableTracker(this, _shadowTablesMap, _viewTables, "user_table",
        "operator_table","circle_table","region_table","product_table",
        "cloudappsetting_table","paymentuserlist_table","paymentrequestuserlist_table",
        "menulist_table","imagegallerylist_table");
  }

  @Override
  public final OpenHelper createOpenHelper(DatabaseConfig config) {
    final OpenCallback _openCallback = new OpenCallback(config, new SchemaDelegate(this));
    final Context _context = config.context;
    final String _name = config.name;
    return new FrameworkOpenHelper(_context, _name, _openCallback, false, false);
  }

  /**
   * No automatic migrations are declared, so both this list and the spec set are always empty.
   */
  @Override
  public final List buildMigrations(LinkedHashMap autoMigrationSpecs) {
    final List _autoMigrations = new ArrayList<>();
    return _autoMigrations;
  }

  @Override
  public final Set getMigrationSpecs() {
    final HashSet _autoMigrationSpecs = new HashSet<>();
    return _autoMigrationSpecs;
  }

  /**
   * Every dao type is registered with an empty converter list, so none needs type conversion.
   */
  @Override
  public final Map getTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TagMarker.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(MarkerInterface2.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(UiMarker.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PlaceholderMarkerAlt.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CallbackMarker.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ReportMarker.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PlaceholderMarker.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PlainMarker.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(Marker.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(MarkerInterface.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  /**
   * Double-checked locking: once the dao is set, callers skip the lock. The check is repeated
   * inside the lock so two threads cannot each create a dao. The other nine getters follow the
   * same pattern.
   */
  @Override
  public final UiMarker getUserDao() {
    if (userDao != null) {
      return userDao;
    } else {
      synchronized(this) {
        if(userDao == null) {
          userDao = new CloudAppSettingDao(this,0);
        }
        return userDao;
      }
    }
  }

  @Override
  public final ReportMarker getOperatorDao() {
    if (operatorDao != null) {
      return operatorDao;
    } else {
      synchronized(this) {
        if(operatorDao == null) {
          operatorDao = new CloudAppSettingDao(this,1);
        }
        return operatorDao;
      }
    }
  }

  @Override
  public final MarkerInterface getCircleDao() {
    if (circleDao != null) {
      return circleDao;
    } else {
      synchronized(this) {
        if(circleDao == null) {
          circleDao = new CloudAppSettingDao(this,2);
        }
        return circleDao;
      }
    }
  }

  @Override
  public final Marker getRegionDao() {
    if (regionDao != null) {
      return regionDao;
    } else {
      synchronized(this) {
        if(regionDao == null) {
          regionDao = new CloudAppSettingDao(this,3);
        }
        return regionDao;
      }
    }
  }

  @Override
  public final MarkerInterface2 getProductDao() {
    if (productDao != null) {
      return productDao;
    } else {
      synchronized(this) {
        if(productDao == null) {
          productDao = new CloudAppSettingDao(this,4);
        }
        return productDao;
      }
    }
  }

  @Override
  public final PlainMarker getAppSettingDao() {
    if (appSettingDao != null) {
      return appSettingDao;
    } else {
      synchronized(this) {
        if(appSettingDao == null) {
          appSettingDao = new CloudAppSettingDao(this,5);
        }
        return appSettingDao;
      }
    }
  }

  @Override
  public final PlaceholderMarker getMenuDao() {
    if (menuDao != null) {
      return menuDao;
    } else {
      synchronized(this) {
        if(menuDao == null) {
          menuDao = new CloudAppSettingDao(this,6);
        }
        return menuDao;
      }
    }
  }

  @Override
  public final CallbackMarker getImageGalleryDao() {
    if (imageGalleryDao != null) {
      return imageGalleryDao;
    } else {
      synchronized(this) {
        if(imageGalleryDao == null) {
          imageGalleryDao = new CloudAppSettingDao(this,7);
        }
        return imageGalleryDao;
      }
    }
  }

  @Override
  public final PlaceholderMarkerAlt getPaymentDao() {
    if (paymentDao != null) {
      return paymentDao;
    } else {
      synchronized(this) {
        if(paymentDao == null) {
          paymentDao = new CloudAppSettingDao(this,8);
        }
        return paymentDao;
      }
    }
  }

  @Override
  public final TagMarker getPaymentRequestDao() {
    if (paymentRequestDao != null) {
      return paymentRequestDao;
    } else {
      synchronized(this) {
        if(paymentRequestDao == null) {
          paymentRequestDao = new CloudAppSettingDao(this,9);
        }
        return paymentRequestDao;
      }
    }
  }
}
