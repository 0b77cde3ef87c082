package com.brivanex;

import java.util.List;

import com.google.gson.reflect.TypeToken;

// Captures the generic list type of payment request report items.
class PaymentRequestListType extends TypeToken<List<PaymentRequestReportItem>> {
    /**
     * Holds no state. The generic superclass carries the list type.
     */
    public PaymentRequestListType() {}
}
