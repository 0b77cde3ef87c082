/*
 * Gson TypeToken carrying the full List<SalesOrderReportItem> type for parsing.
 */
package com.brivanex;

import com.google.gson.reflect.TypeToken;

import java.util.List;


class SalesOrderReportListType2 extends TypeToken<List<SalesOrderReportItem>> {
    public SalesOrderReportListType2() {}
}
