package com.brivanex;

import android.database.Cursor;
import android.os.AsyncTask;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;

import java.util.ArrayList;

/**
 * Reads product_table: mode 0 lists the products of a category, mode 1 finds one product by name,
 * mode 2 lists all products ordered by category.
 */
public final class ProductQueryTask extends AsyncTask {
    public int mode;
    public final ProductDao database;
    /**
     * Used by modes 0 and 2. Mode 0 needs categoryString[0], and mode 2 ignores the arguments.
     * Returns a new list, which is empty when no row matches.
     */
    public final ArrayList<ProductItem> queryProducts(String... categoryString) {
        ProductDao database = this.database;


        switch (mode) {
            case 0:String category = categoryString[0];

                CloudDao cloudDao = (CloudDao) database;
                g1.z_2 roomSQLiteQuery = g1.z_2.t("SELECT * FROM product_table WHERE category = ?", 1);
                // A null category takes its own branch, so n() is never called with null.
                if (category == null) {
                    roomSQLiteQuery.m(1);
                } else {
                    roomSQLiteQuery.n(category, 1);
                }
                cloudDao.database.b();
                Cursor query = e_2.q(cloudDao.database, roomSQLiteQuery);
                try {
                    int iId = d_2.n(query, "id");
                    int iName = d_2.n(query, "name");
                    int iCategory = d_2.n(query, "category");
                    int iPrice = d_2.n(query, "price");
                    int imageurl = d_2.n(query, "imageurl");
                    // The initial capacity equals the row count, so the list does not grow while
                    // it fills.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // A NULL in name, category, price or imageurl becomes null in the item
                        // instead of failing. price is passed on as an unparsed String.
                        arrayList.add(new ProductItem(query.getInt(iId), query.isNull(iName) ? null : query.getString(iName), query.isNull(iCategory) ? null : query.getString(iCategory), query.isNull(iPrice) ? null : query.getString(iPrice), query.isNull(imageurl) ? null : query.getString(imageurl)));
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed and u() is called in finally, so both run after a
                    // return or an exception.
                    query.close();
                    roomSQLiteQuery.u();
                }
                // No break is needed above, because case 0 always returns or throws from inside
                // its try.
                default:
                    CloudDao cloudDao2 = (CloudDao) database;

                    // Every mode other than 0 reads all rows sorted by category, and the arguments
                    // are ignored.
                    g1.z_2 acquire = g1.z_2.t("SELECT * FROM product_table ORDER BY category", 0);
                    cloudDao2.database.b();
                    Cursor query2 = e_2.q(cloudDao2.database, acquire);
                    try {
                        int columnIndexOrThrow = d_2.n(query2, "id");
                        int columnIndexOrThrow2 = d_2.n(query2, "name");
                        int columnIndexOrThrow3 = d_2.n(query2, "category");
                        int columnIndexOrThrow4 = d_2.n(query2, "price");
                        int columnIndexOrThrow5 = d_2.n(query2, "imageurl");

                        ArrayList arrayList2 = new ArrayList(query2.getCount());
                        while (query2.moveToNext()) {
                            arrayList2.add(new ProductItem(query2.getInt(columnIndexOrThrow), query2.isNull(columnIndexOrThrow2) ? null : query2.getString(columnIndexOrThrow2), query2.isNull(columnIndexOrThrow3) ? null : query2.getString(columnIndexOrThrow3), query2.isNull(columnIndexOrThrow4) ? null : query2.getString(columnIndexOrThrow4), query2.isNull(columnIndexOrThrow5) ? null : query2.getString(columnIndexOrThrow5)));
                        }
                        return arrayList2;
                    } finally {
                        query2.close();
                        acquire.u();
                    }



        }
    }



    public ProductQueryTask(ProductDao database,int mode) {
        // Any mode other than 1 or 2 becomes 0, so an unknown mode runs the category query. The
        // third argument is not used.
        this(database, mode == 1 ? 1 : mode == 2 ? 2 : 0,0);
    }

    public ProductQueryTask(ProductDao database, int n, int unused) {
        this.mode = n;
        this.database = database;
    }

    @Override
    public final Object doInBackground(Object[] objectArray) {
        // Mode 1 returns a single ProductItem, or null when no name matches. Modes 0 and 2 return
        // a list, so callers must cast to match the mode.
        switch(this.mode) {
            case 1:
                Object result;
                String productString = ((String[]) objectArray)[0];
                CloudDao cloudDao = (CloudDao) this.database;

                g1.z_2 roomSQLiteQuery = g1.z_2.t("SELECT * FROM product_table WHERE name = ?", 1);
                if (productString == null) {
                    roomSQLiteQuery.m(1);
                } else {
                    roomSQLiteQuery.n(productString, 1);
                }
                cloudDao.database.b();
                Cursor query = e_2.q(cloudDao.database, roomSQLiteQuery);
                try {
                    int iId = d_2.n(query, "id");
                    int iName = d_2.n(query, "name");
                    int iCategory = d_2.n(query, "category");
                    int iPrice = d_2.n(query, "price");
                    int icol = d_2.n(query, "imageurl");
                    // Only the first matching row is read. Any other rows with the same name are
                    // ignored.
                    if (query.moveToFirst()) {
                        result = new ProductItem(query.getInt(iId), query.isNull(iName) ? null : query.getString(iName), query.isNull(iCategory) ? null : query.getString(iCategory), query.isNull(iPrice) ? null : query.getString(iPrice), query.isNull(icol) ? null : query.getString(icol));
                    }
                     else {
                         result = null;
                     }
                     return result;
                } finally {
                    query.close();
                    roomSQLiteQuery.u();
                }

            case 0:
                // This cast does not change the result. Both branches return the same list.
                return (ArrayList) queryProducts((String[]) objectArray);
            default:
                return queryProducts((String[]) objectArray);
        }
    }

}
