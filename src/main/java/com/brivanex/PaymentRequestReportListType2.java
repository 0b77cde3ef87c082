/*
 * Gson TypeToken carrying the full List<PaymentRequestReportItem> type for parsing.
 */
package com.brivanex;

import com.google.gson.reflect.TypeToken;

import java.util.List;


class PaymentRequestReportListType2 extends TypeToken<List<PaymentRequestReportItem>> {
    public PaymentRequestReportListType2() {}
}
