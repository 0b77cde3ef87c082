package com.brivanex;

import h6.TypeTokenBase;

import java.util.List;

/**
 * Subclassing records List<SalesOrderReportItem> as the superclass type argument, which reflection
 * can read at runtime.
 */
class SalesOrderReportTypeToken extends TypeTokenBase<List<SalesOrderReportItem>> {
    public SalesOrderReportTypeToken() {
    }
}
