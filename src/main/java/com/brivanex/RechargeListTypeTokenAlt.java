package com.brivanex;

import reflect.TypeTokenBase;

import java.util.List;

/**
 * As a subclass, this fixes List<RechargeReportItem> as a superclass type argument that is
 * readable at runtime.
 */
class RechargeListTypeTokenAlt extends TypeTokenBase<List<RechargeReportItem>> {
    public RechargeListTypeTokenAlt() {
    }
}
