/*
 * Supplies the SQL for a Room shared statement on imagegallerylist_table. Mode 0 deletes by id,
 * and any other mode updates all six columns, binding the new values first and the matched id as
 * the seventh argument.
 */
package com.brivanex;

public final class ImageGalleryListDeleteOrUpdateAdapter extends androidx.room.SharedSQLiteStatement {

    public final int mode;

    public ImageGalleryListDeleteOrUpdateAdapter(CloudDatabase database, int mode) {

        super(database);

        this.mode = mode;
    }

    @Override
    public final String createQuery() {

        switch (mode) {

            case 0: {
                return "DELETE FROM `imagegallerylist_table` WHERE `id` = ?";
            }

            default: {
                return "UPDATE OR ABORT `imagegallerylist_table` SET `id` = ?,`name` = ?,`description` = ?,`imageurl` = ?,`action` = ?,`target` = ? WHERE `id` = ?";
            }
        }
    }
}
