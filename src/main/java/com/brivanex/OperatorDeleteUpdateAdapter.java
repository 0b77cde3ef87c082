package com.brivanex;

public final class OperatorDeleteUpdateAdapter extends g1.d_2 {
    public OperatorDeleteUpdateAdapter(CloudDatabase cloudDatabase, int i) {
        super(cloudDatabase, 0);
        this.queryType = i;
    }

    public final int queryType;

    @Override
    public final String n() {
        // queryType 0 gives the delete; every other value gives the update.
        switch (queryType) {
            case 0:
                return "DELETE FROM `operator_table` WHERE `id` = ?";
            default:
                // The last `id` placeholder selects the row and the first sets its new id.
                return "UPDATE OR ABORT `operator_table` SET `id` = ?,`name` = ?,`operatortype` = ?,`rechargetype` = ?,`rctype` = ?,`imageurl` = ?,`inputsetup` = ? WHERE `id` = ?";
        }
    }
}
