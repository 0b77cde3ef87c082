/*
 * Captures List<RechargeReportItem> as a Gson type token for deserializing lists.
 */
package com.brivanex;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class RechargeReportListType6 extends TypeToken<List<RechargeReportItem>> {
    public RechargeReportListType6() {
    }
}
