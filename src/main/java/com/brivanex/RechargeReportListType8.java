package com.brivanex;

import java.util.List;

/**
 * Subclass fixing the type argument to a list of RechargeReportItem.
 */
class RechargeReportListType8 extends h6.a_2<List<RechargeReportItem>> {
    public RechargeReportListType8() {
    }
}
