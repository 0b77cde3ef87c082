package com.brivanex;

import java.util.List;

import typetoken.TypeTokenBase;

/**
 * Subclassing fixes List<RechargeReportItem> as the generic superclass, where reflection can read
 * the element type.
 */
class RechargeReportListType4 extends TypeTokenBase<List<RechargeReportItem>> {
    public RechargeReportListType4() {}
}
