package com.brivanex;

import java.util.List;

/**
 * Subclassing keeps List<RechargeReportItem> in the generic superclass signature at runtime.
 */
class MobileRechargeListTypeAlt extends h6.a_2<List<RechargeReportItem>> {
    public MobileRechargeListTypeAlt() {}
}
