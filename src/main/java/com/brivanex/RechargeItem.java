package com.brivanex;

/** A row of menulist_table: one dashboard menu tile. */
public final class RechargeItem {
    public int id;
    public String name, title, imageUrl;

    public RechargeItem(int id, String name, String title, String imageUrl) {
        this.id = id; this.name = name; this.title = title; this.imageUrl = imageUrl;
    }
}
