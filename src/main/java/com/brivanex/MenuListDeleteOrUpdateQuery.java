/*
 * Supplies Room with the SQL for one reusable statement on menulist_table, chosen by the kind
 * given at construction. The update form binds five values: the four new column values first, then
 * the old id for the WHERE clause.
 */
package com.brivanex;

// Kind 0 deletes a menu list row; any other kind updates it.
public final class MenuListDeleteOrUpdateQuery extends androidx.room.SharedSQLiteStatement {


    public final int kind;

    public MenuListDeleteOrUpdateQuery(CloudDatabase database, int i) {
        super(database);
        this.kind = i;
    }

    @Override
    public final String createQuery() {

        int i;
        i = this.kind;


        switch (i) {
            case 0:
                return "DELETE FROM `menulist_table` WHERE `id` = ?";

            default:
                return "UPDATE OR ABORT `menulist_table` SET `id` = ?,`name` = ?,`title` = ?,`imageurl` = ? WHERE `id` = ?";
        }
    }
}
