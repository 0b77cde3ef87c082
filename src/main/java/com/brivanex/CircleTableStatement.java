/*
 * Supplies the SQL for a reusable Room statement on circle_table: kind 0 deletes one row by id,
 * and any other kind rewrites a row's id and name.
 */
package com.brivanex;

import androidx.room.SharedSQLiteStatement;

public final class CircleTableStatement extends SharedSQLiteStatement {

    public final int kind;

    public CircleTableStatement(CloudDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch(kind) {
            case 0: {
                // The single placeholder binds the id of the row to delete.
                return "DELETE FROM `circle_table` WHERE `id` = ?";
            }
            default: {
                // Three placeholders bind in order: new id, name, then the id of the existing row;
                // OR ABORT aborts the statement on a constraint conflict.
                return "UPDATE OR ABORT `circle_table` SET `id` = ?,`name` = ? WHERE `id` = ?";
            }
        }
    }
}
