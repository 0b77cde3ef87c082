package com.brivanex;

/** A row of region_table; zones is the server's text as sent. */
public final class RegionItem {
    public int id;
    public String name, code, zones;

    public RegionItem(int id, String name, String code, String zones) {
        this.id = id; this.name = name; this.code = code; this.zones = zones;
    }
}
