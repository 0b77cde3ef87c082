package com.brivanex;

import g1.d_2;

public final class PaymentRequestUserStatement extends d_2 {

    public final int kind;

    public PaymentRequestUserStatement(CloudDatabase database, int kind) {
        super(database, 0);
        this.kind = kind;
    }

    @Override
    public final String n() {
        // Kind 0 deletes by id; any other kind updates five columns. The update binds six values,
        // the last being the id to match.
        switch(kind) {
            case 0: {
                return "DELETE FROM `paymentrequestuserlist_table` WHERE `id` = ?";
            }
            default: {
                return "UPDATE OR ABORT `paymentrequestuserlist_table` SET `id` = ?,`name` = ?,`userid` = ?,`username` = ?,`usertype` = ? WHERE `id` = ?";
            }
        }
    }
}
