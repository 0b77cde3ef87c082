package com.brivanex;

import java.util.List;

class SalesOrderReportListType extends h6.a_2<List<SalesOrderReportItem>> {
    public SalesOrderReportListType() {}
}
