package com.brivanex;

import java.util.List;

/**
 * The subclass fixes the type argument List<PaymentRequestReportItem>, which stays readable
 * through reflection.
 */
class PaymentRequestReportListType extends h6.a_2<List<PaymentRequestReportItem>> {
    public PaymentRequestReportListType() { }
}
