package com.brivanex;

import java.util.List;

import reflect.TypeTokenBase;

/**
 * This subclass fixes the generic argument in its superclass signature, so List<PaymentReportItem>
 * stays readable at run time despite erasure.
 */
class PaymentReportListType extends TypeTokenBase<List<PaymentReportItem>>{
    public PaymentReportListType() {}
}
