/*
 * Gson type token that captures List<PaymentRequestReportItem>, so a JSON array can be parsed into
 * that generic list.
 */
package com.brivanex;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class PaymentRequestReportListType extends TypeToken<List<PaymentRequestReportItem>> {
    public PaymentRequestReportListType() { }
}
