/*
 * Provides the reusable SQL for one paymentuserlist_table row. Variant 0 deletes by id, and any
 * other variant updates all five columns, with the old id bound sixth in the WHERE clause.
 */
package com.brivanex;

import androidx.room.SharedSQLiteStatement;

public final class PaymentUserListUpdateAdapter extends SharedSQLiteStatement {
    public final int variant;

    public PaymentUserListUpdateAdapter(CloudDatabase cloudDatabase, int i) {
        super(cloudDatabase);
        this.variant = i;
    }

    @Override
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                return "DELETE FROM `paymentuserlist_table` WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `paymentuserlist_table` SET `id` = ?,`name` = ?,`userid` = ?,`username` = ?,`usertype` = ? WHERE `id` = ?";
        }
    }
}
