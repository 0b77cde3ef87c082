package com.brivanex;

public final class ProductDeleteOrUpdateAdapter extends g1.d_2 {

    public final int mode;

    public ProductDeleteOrUpdateAdapter(CloudDatabase database, int mode) {

        super(database, 0);

        this.mode = mode;
    }

    @Override
    public final String n() {

        // Mode 0 deletes by id. Any other mode updates five columns and binds the id a sixth time
        // for WHERE.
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
