/*
 * Gives Room the SQL for a reusable statement on paymentrequestuserlist_table. Kind 0 deletes a
 * row by id, and any other kind updates a row's five columns.
 */
package com.brivanex;

import androidx.room.SharedSQLiteStatement;

public final class PaymentRequestUserStatement extends SharedSQLiteStatement {

    public final int kind;

    public PaymentRequestUserStatement(CloudDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch(kind) {
            case 0: {
                return "DELETE FROM `paymentrequestuserlist_table` WHERE `id` = ?";
            }
            default: {
                // Six placeholders: the five new column values in order, then the id of the row to
                // change; OR ABORT aborts on a constraint conflict.
                return "UPDATE OR ABORT `paymentrequestuserlist_table` SET `id` = ?,`name` = ?,`userid` = ?,`username` = ?,`usertype` = ? WHERE `id` = ?";
            }
        }
    }
}
