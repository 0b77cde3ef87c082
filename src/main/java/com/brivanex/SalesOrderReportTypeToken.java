/*
 * Captures the type List<SalesOrderReportItem> for Gson deserialization.
 */
package com.brivanex;

import com.google.gson.reflect.TypeToken;


import java.util.List;

class SalesOrderReportTypeToken extends TypeToken<List<SalesOrderReportItem>> {
    public SalesOrderReportTypeToken() {
    }
}
