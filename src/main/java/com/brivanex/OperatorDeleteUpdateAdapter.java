/*
 * Supplies the SQL of a reusable Room statement on operator_table: queryType 0 deletes a row by
 * id, and any other value updates a row.
 */
package com.brivanex;

public final class OperatorDeleteUpdateAdapter extends androidx.room.SharedSQLiteStatement {
    public OperatorDeleteUpdateAdapter(CloudDatabase cloudDatabase, int i) {
        super(cloudDatabase);
        this.queryType = i;
    }

    public final int queryType;

    @Override
    public final String createQuery() {
        switch (queryType) {
            case 0:
                return "DELETE FROM `operator_table` WHERE `id` = ?";
            default:
                // Eight placeholders: the seven column values in the listed order, then the id
                // that selects the row in the WHERE clause.
                return "UPDATE OR ABORT `operator_table` SET `id` = ?,`name` = ?,`operatortype` = ?,`rechargetype` = ?,`rctype` = ?,`imageurl` = ?,`inputsetup` = ? WHERE `id` = ?";
        }
    }
}
