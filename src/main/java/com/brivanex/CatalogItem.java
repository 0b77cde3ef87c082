package com.brivanex;

/** A row of product_table: a sales-order product with its category, price and image. */
public final class CatalogItem {
    public int id;
    public String name, category, price, imageUrl;

    public CatalogItem(int id, String name, String category, String price, String imageUrl) {
        this.id = id; this.name = name; this.category = category; this.price = price; this.imageUrl = imageUrl;
    }
}
