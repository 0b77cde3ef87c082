package com.brivanex;

import java.util.List;

class RechargeReportListTypeSecond extends h6.a_2<List<RechargeReportItem>> {
    public RechargeReportListTypeSecond() {
    }
}
