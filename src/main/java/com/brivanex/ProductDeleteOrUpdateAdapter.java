/*
 * Supplies the SQL for a Room shared statement on product_table. Mode 0 deletes the row with the
 * bound id, and any other mode rewrites all five columns, binding the new values first and the
 * matched id as the sixth argument.
 */
package com.brivanex;

public final class ProductDeleteOrUpdateAdapter extends androidx.room.SharedSQLiteStatement {

    public final int mode;

    public ProductDeleteOrUpdateAdapter(CloudDatabase database, int mode) {

        super(database);

        this.mode = mode;
    }

    @Override
    public final String createQuery() {

        switch (mode) {

            case 0: {
                return "DELETE FROM `product_table` WHERE `id` = ?";
            }

            default: {
                return "UPDATE OR ABORT `product_table` SET `id` = ?,`name` = ?,`category` = ?,`price` = ?,`imageurl` = ? WHERE `id` = ?";
            }
        }
    }
}
