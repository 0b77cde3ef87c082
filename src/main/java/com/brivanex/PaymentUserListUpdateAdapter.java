package com.brivanex;

import storage.SqlStatement;

/**
 * Variant 0 gives the delete-by-id statement. Every other variant gives the full-row update, where
 * the last ? is the id to match.
 */
public final class PaymentUserListUpdateAdapter extends SqlStatement {
    public final int variant;

    public PaymentUserListUpdateAdapter(CloudDatabase cloudDatabase, int i) {
        super(cloudDatabase, 0);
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
