package com.brivanex;

import java.util.List;

import h6.a_2;

/**
 * Subclass fixing the type argument to List<PaymentReportItem>, with no members.
 */
class PaymentReportListType3 extends a_2<List<PaymentReportItem>> {
    public PaymentReportListType3() {}
}
