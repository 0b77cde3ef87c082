/*
 * Supplies reusable SQL for one region_table row. Variant 0 deletes by id. Any other variant
 * updates id, name, code and zones, with the old id bound fifth.
 */
package com.brivanex;

import androidx.room.SharedSQLiteStatement;

public final class RegionModifyAdapter extends SharedSQLiteStatement {
    public final int variant;

    public RegionModifyAdapter(CloudDatabase cloudDatabase, int i) {
        super(cloudDatabase);
        this.variant = i;
    }

    @Override
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                return "DELETE FROM `region_table` WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `region_table` SET `id` = ?,`name` = ?,`code` = ?,`zones` = ? WHERE `id` = ?";
        }
    }
}
