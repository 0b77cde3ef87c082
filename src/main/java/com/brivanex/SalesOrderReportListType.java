/*
 * Gson type token capturing List<SalesOrderReportItem>, so the element type is available at run
 * time for parsing.
 */
package com.brivanex;

import java.util.List;

class SalesOrderReportListType extends com.google.gson.reflect.TypeToken<List<SalesOrderReportItem>> {
    public SalesOrderReportListType() {}
}
