package com.brivanex;

import typetoken.TypeTokenBase;

import java.util.List;

/**
 * Subclassing keeps List<RechargeReportItem> in the generic superclass, where it stays readable at
 * runtime despite erasure.
 */
class RechargeReportListType3 extends TypeTokenBase<List<RechargeReportItem>> {
    public RechargeReportListType3() {}
}
