package com.brivanex;

import java.util.List;

/**
 * Subclass fixing the type argument to a list of RechargeReportItem.
 */
class RechargeReportListTypeAlt extends h6.a_2<List<RechargeReportItem>> {
    public RechargeReportListTypeAlt() {
    }
}
