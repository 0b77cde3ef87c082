package com.brivanex;

import java.util.List;

import typetoken.TypeTokenBase;

/**
 * Subclassing fixes List<SalesOrderReportItem> as the generic superclass, where reflection can
 * read the element type.
 */
class SalesOrderReportListType2 extends TypeTokenBase<List<SalesOrderReportItem>> {
    public SalesOrderReportListType2() {}
}
