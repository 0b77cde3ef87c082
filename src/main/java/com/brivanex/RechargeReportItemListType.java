package com.brivanex;

import java.util.List;

/**
 * Carries only the type argument List<RechargeReportItem>; the constructor adds nothing.
 */
class RechargeReportItemListType extends h6.a_2<List<RechargeReportItem>> {
    public RechargeReportItemListType() {}
}
