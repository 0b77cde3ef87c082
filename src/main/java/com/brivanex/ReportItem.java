/*
 * Plain holder whose six public fields are set once by the constructor and stay open to direct
 * writes afterwards.
 */
package com.brivanex;

/** A row of imagegallerylist_table: one dashboard banner. */
public final class ReportItem {
    public int id;
    public String name, description, imageUrl, action, target;

    public ReportItem(int id, String name, String description, String imageUrl, String action, String target) {
        this.id = id; this.name = name; this.description = description; this.imageUrl = imageUrl;
        this.action = action; this.target = target;
    }
}
