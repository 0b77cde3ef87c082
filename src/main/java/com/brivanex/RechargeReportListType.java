package com.brivanex;

import java.util.List;

import reflect.TypeTokenBase;

/**
 * This subclass fixes the generic argument in its superclass signature, so
 * List<RechargeReportItem> stays readable at run time despite erasure.
 */
class RechargeReportListType extends TypeTokenBase<List<RechargeReportItem>>{
    public RechargeReportListType() {}
}
