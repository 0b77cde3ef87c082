package com.brivanex;

import java.util.List;

import typetoken.TypeTokenBase;

/**
 * Subclassing records List<RechargeReportItem> as its generic superclass, readable at runtime.
 */
class RechargeReportItemListType2 extends TypeTokenBase<List<RechargeReportItem>> {
    public RechargeReportItemListType2() {
    }
}
