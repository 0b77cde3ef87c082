/*
 * Gson type token capturing List<RechargeReportItem> so the element type survives erasure.
 */
package com.brivanex;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class RechargeReportListTypeB extends TypeToken<List<RechargeReportItem>> {
    public RechargeReportListTypeB() {}
}
