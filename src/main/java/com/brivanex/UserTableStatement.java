/*
 * Supplies the SQL for a reusable Room statement on user_table, choosing the query by queryType.
 */
package com.brivanex;

public final class UserTableStatement extends androidx.room.SharedSQLiteStatement {
    public final int queryType;

    public UserTableStatement(CloudDatabase database, int queryType) {
        super(database);
        this.queryType = queryType;
    }

    @Override
    public final String createQuery() {
        // 0 gives a delete binding one id; any other value gives an update binding ten column
        // values then the id for WHERE, eleven in all, and ABORT stops it on a constraint
        // conflict.
        switch (queryType) {
            case 0:
                return "DELETE FROM `user_table` WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `user_table` SET `id` = ?,`userid` = ?,`username` = ?,`password` = ?,`mpin` = ?,`name` = ?,`usertype` = ?,`balance` = ?,`dmrbalance` = ?,`notification` = ? WHERE `id` = ?";
        }
    }
}
