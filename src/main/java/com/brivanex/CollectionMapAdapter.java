package com.brivanex;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The clear statement of one table of CloudDatabase: kind picks the table for createQuery(), and
 * collection is the DAO that owns the statement.
 */
public final class CollectionMapAdapter extends SharedSQLiteStatement {
    public final int kind;
    public final Object collection;

    // Delete-all statement for the table selected by kind.
    @Override
    public String createQuery() {
        switch(this.kind) {
        case 0:
            return "DELETE FROM circle_table";
        case 1:
            return "DELETE FROM cloudappsetting_table";
        case 2:
            return "DELETE FROM imagegallerylist_table";
        case 3:
            return "DELETE FROM menulist_table";
        case 4:
            return "DELETE FROM operator_table";
        case 5:
            return "DELETE FROM paymentrequestuserlist_table";
        case 6:
            return "DELETE FROM paymentuserlist_table";
        case 7:
            return "DELETE FROM product_table";
        case 8:
            return "DELETE FROM region_table";
        // Any kind above 8, or a negative kind, clears user_table.
        default:
            return "DELETE FROM user_table";
        }
    }

    /**
     * kind numbers the tables alphabetically, as CloudDatabase_Impl does: kind 0 means
     * circle_table.
     */
    public CollectionMapAdapter(Object collection, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.collection = collection;
    }
}
