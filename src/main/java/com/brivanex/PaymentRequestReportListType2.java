package com.brivanex;

import java.util.List;

import typetoken.TypeTokenBase;

/**
 * Subclassing fixes List<PaymentRequestReportItem> in the generic superclass, keeping the element
 * type readable by reflection.
 */
class PaymentRequestReportListType2 extends TypeTokenBase<List<PaymentRequestReportItem>> {
    public PaymentRequestReportListType2() {}
}
