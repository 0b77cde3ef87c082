package com.brivanex;

import java.util.List;

import h6.a_2;

/**
 * Subclass fixing the type argument to List<RechargeReportItem>, with no members.
 */
class RechargeReportListType5 extends a_2<List<RechargeReportItem>> {
    public RechargeReportListType5() {}
}
