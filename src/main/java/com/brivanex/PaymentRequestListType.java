package com.brivanex;

import java.util.List;

import typeinfo.GenericTypeHolder;

// Captures the generic list type of payment request report items.
class PaymentRequestListType extends GenericTypeHolder<List<PaymentRequestReportItem>> {
    /**
     * Holds no state. The generic superclass carries the list type.
     */
    public PaymentRequestListType() {}
}
