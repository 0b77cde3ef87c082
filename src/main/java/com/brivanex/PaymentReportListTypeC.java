/*
 * Gson type token capturing List<PaymentReportItem> for turning JSON arrays into items.
 */
package com.brivanex;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class PaymentReportListTypeC extends TypeToken<List<PaymentReportItem>> {
    public PaymentReportListTypeC() {}
}
