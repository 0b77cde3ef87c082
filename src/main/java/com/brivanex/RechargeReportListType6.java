package com.brivanex;

import java.util.List;

class RechargeReportListType6 extends h6.a_2<List<RechargeReportItem>> {
    public RechargeReportListType6() {
    }
}
