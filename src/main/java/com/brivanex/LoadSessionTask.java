package com.brivanex;

import android.database.Cursor;
import android.os.AsyncTask;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;

import java.util.ArrayList;

import storage.Database;
import storage.SqlQuery;

/**
 * Runs one of seven local reads off the main thread. taskType 0 to 6 selects the table, and each
 * typed constructor pairs a type with the argument that branch casts.
 */
public final class LoadSessionTask extends AsyncTask {
    public int taskType;
    public final Object source;
    public final Object argument;

    // Reads one of the list tables, chosen by the task type
    public final ArrayList queryList() {
        // Valid only for task types 0, 2, 3, 4 and 5. Any other type reaches the default branch
        // and needs a PlaceholderMarker argument.
        ArrayList list;
        Object argument = this.argument;
        switch (this.taskType) {
            case 0: {
                // The argument is cast through the interface the constructor took and then to
                // CloudDao, so it must be a CloudDao or this throws ClassCastException.
                CloudDao cloudDao = (CloudDao) ((UiMarker) argument);
                SqlQuery query = SqlQuery.acquire("SELECT * FROM circle_table ORDER BY id", 0);
                Database database = cloudDao.database;
                database.beforeQuery();
                Cursor cursor = e_2.q(database, query);
                try {
                    int idColumn = d_2.n(cursor, "id");
                    int nameColumn = d_2.n(cursor, "name");
                    // The list is presized to the row count. An empty table yields an empty list,
                    // never null.
                    list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Unlike the other item types, CircleItem takes the name before the id. A
                        // NULL name becomes null.
                        list.add(new CircleItem(cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn), cursor.getInt(idColumn)));
                    }
                    return list;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            // Gallery rows: every text column may be NULL and is passed on as null.
            case 2: {
                CloudDao cloudDao = (CloudDao) ((TaskHost) argument);
                SqlQuery query = SqlQuery.acquire("SELECT * FROM imagegallerylist_table ORDER BY id", 0);
                Database database = cloudDao.database;
                database.beforeQuery();
                Cursor cursor = e_2.q(database, query);
                try {
                    int idColumn = d_2.n(cursor, "id");
                    int nameColumn = d_2.n(cursor, "name");
                    int descriptionColumn = d_2.n(cursor, "description");
                    int imageUrlColumn = d_2.n(cursor, "imageurl");
                    int actionColumn = d_2.n(cursor, "action");
                    int targetColumn = d_2.n(cursor, "target");
                    list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idColumn);
                        String name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                        String description = cursor.isNull(descriptionColumn) ? null : cursor.getString(descriptionColumn);
                        String imageUrl = cursor.isNull(imageUrlColumn) ? null : cursor.getString(imageUrlColumn);
                        String action = cursor.isNull(actionColumn) ? null : cursor.getString(actionColumn);
                        list.add(new GalleryImage(id, name, description, imageUrl, action, cursor.isNull(targetColumn) ? null : cursor.getString(targetColumn)));
                    }
                    return list;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            case 3: {
                CloudDao cloudDao = (CloudDao) ((Marker) argument);
                SqlQuery query = SqlQuery.acquire("SELECT * FROM menulist_table ORDER BY id", 0);
                Database database = cloudDao.database;
                database.beforeQuery();
                Cursor cursor = e_2.q(database, query);
                try {
                    int idColumn = d_2.n(cursor, "id");
                    int nameColumn = d_2.n(cursor, "name");
                    int titleColumn = d_2.n(cursor, "title");
                    int imageUrlColumn = d_2.n(cursor, "imageurl");
                    list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idColumn);
                        String name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                        String title = cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn);
                        String imageUrl = cursor.isNull(imageUrlColumn) ? null : cursor.getString(imageUrlColumn);
                        list.add(new MenuItem2(id, name, title, imageUrl));
                    }
                    return list;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            // Type 4 reads the payment request user table into PaymentUser items.
            case 4: {
                CloudDao cloudDao = (CloudDao) ((Repository) argument);
                SqlQuery query = SqlQuery.acquire("SELECT * FROM paymentrequestuserlist_table ORDER BY id", 0);
                Database database = cloudDao.database;
                database.beforeQuery();
                Cursor cursor = e_2.q(database, query);
                try {
                    int idColumn = d_2.n(cursor, "id");
                    int nameColumn = d_2.n(cursor, "name");
                    int userIdColumn = d_2.n(cursor, "userid");
                    int userNameColumn = d_2.n(cursor, "username");
                    int userTypeColumn = d_2.n(cursor, "usertype");
                    list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idColumn);
                        String name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                        String userId = cursor.isNull(userIdColumn) ? null : cursor.getString(userIdColumn);
                        String userName = cursor.isNull(userNameColumn) ? null : cursor.getString(userNameColumn);
                        String userType = cursor.isNull(userTypeColumn) ? null : cursor.getString(userTypeColumn);
                        list.add(new PaymentUser(id, name, userId, userName, userType));
                    }
                    return list;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            // Type 5 lands here. It reads the payment user table into PaymentUserList items, using
            // the same five columns as type 4.
            default: {
                CloudDao cloudDao = (CloudDao) ((PlaceholderMarker) argument);
                SqlQuery query = SqlQuery.acquire("SELECT * FROM paymentuserlist_table ORDER BY id", 0);
                Database database = cloudDao.database;
                database.beforeQuery();
                Cursor cursor = e_2.q(database, query);
                try {
                    int idColumn = d_2.n(cursor, "id");
                    int nameColumn = d_2.n(cursor, "name");
                    int userIdColumn = d_2.n(cursor, "userid");
                    int userNameColumn = d_2.n(cursor, "username");
                    int userTypeColumn = d_2.n(cursor, "usertype");
                    list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idColumn);
                        String name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                        String userId = cursor.isNull(userIdColumn) ? null : cursor.getString(userIdColumn);
                        String userName = cursor.isNull(userNameColumn) ? null : cursor.getString(userNameColumn);
                        String userType = cursor.isNull(userTypeColumn) ? null : cursor.getString(userTypeColumn);
                        list.add(new PaymentUserList(id, name, userId, userName, userType));
                    }
                    return list;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }
    }

    @Override
    public final Object doInBackground(Object[] params) {
        Object argument = this.argument;
        // Types 0 and 2 to 5 go through queryList, and type 1 goes through the DAO's own
        // queryItems. Every other value reads the stored user.
        switch (this.taskType) {
            case 0:
                return queryList();
            case 1:
                return ((CloudDao) ((ItemStore) argument)).queryItems();
            case 2:
                return queryList();
            case 3:
                return queryList();
            case 4:
                return queryList();
            case 5:
                return queryList();
            default: {
                UserInfo userInfo = null;
                CloudDao cloudDao = (CloudDao) ((AppDatabase) argument);
                // Because of LIMIT 1, only the first stored user row is read, however many the
                // table holds.
                SqlQuery query = SqlQuery.acquire("SELECT * FROM user_table LIMIT 1", 0);
                Database database = cloudDao.database;
                database.beforeQuery();
                Cursor cursor = e_2.q(database, query);
                try {
                    int idColumn = d_2.n(cursor, "id");
                    int userIdColumn = d_2.n(cursor, "userid");
                    int userNameColumn = d_2.n(cursor, "username");
                    int passwordColumn = d_2.n(cursor, "password");
                    int mpinColumn = d_2.n(cursor, "mpin");
                    int nameColumn = d_2.n(cursor, "name");
                    int userTypeColumn = d_2.n(cursor, "usertype");
                    int balanceColumn = d_2.n(cursor, "balance");
                    int dmrBalanceColumn = d_2.n(cursor, "dmrbalance");
                    int notificationColumn = d_2.n(cursor, "notification");
                    // With no stored row, moveToFirst fails and the task returns null.
                    if (cursor.moveToFirst()) {
                        // All nine text fields, including both balances, are read as strings and
                        // may be null.
                        UserInfo storedUser = new UserInfo(cursor.isNull(userIdColumn) ? null : cursor.getString(userIdColumn), cursor.isNull(userNameColumn) ? null : cursor.getString(userNameColumn), cursor.isNull(passwordColumn) ? null : cursor.getString(passwordColumn), cursor.isNull(mpinColumn) ? null : cursor.getString(mpinColumn), cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn), cursor.isNull(userTypeColumn) ? null : cursor.getString(userTypeColumn), cursor.isNull(balanceColumn) ? null : cursor.getString(balanceColumn), cursor.isNull(dmrBalanceColumn) ? null : cursor.getString(dmrBalanceColumn), cursor.isNull(notificationColumn) ? null : cursor.getString(notificationColumn));
                        // The id is set after construction because the constructor does not take
                        // it.
                        storedUser.id = cursor.getInt(idColumn);
                        userInfo = storedUser;
                    }
                    return userInfo;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }
    }

    /**
     * Each typed constructor delegates with its fixed type. The second assignment repeats that
     * same value.
     */
    public LoadSessionTask(AdapterHolder holder, UiMarker marker) {
        this(holder, 0, marker);
        this.taskType = 0;
    }

    public LoadSessionTask(AdapterHolder holder, ItemStore store) {
        this(holder, 1, store);
        this.taskType = 1;
    }

    public LoadSessionTask(AdapterHolder holder, TaskHost host) {
        this(holder, 2, host);
        this.taskType = 2;
    }

    public LoadSessionTask(AdapterHolder holder, Marker marker) {
        this(holder, 3, marker);
        this.taskType = 3;
    }

    public LoadSessionTask(AdapterHolder holder, Repository repository) {
        this(holder, 4, repository);
        this.taskType = 4;
    }

    public LoadSessionTask(AdapterHolder holder, PlaceholderMarker marker) {
        this(holder, 5, marker);
        this.taskType = 5;
    }

    public LoadSessionTask(AdapterHolder holder, AppDatabase database) {
        this(holder, 6, database);
        this.taskType = 6;
    }

    /**
     * taskType is not checked here. An unknown value takes the user-table branch in
     * doInBackground.
     */
    public LoadSessionTask(Object source, int taskType, Object argument) {
        this.taskType = taskType;
        this.source = source;
        this.argument = argument;
    }
}
