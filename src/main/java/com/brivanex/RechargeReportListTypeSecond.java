/*
 * Gson type token that keeps the List<RechargeReportItem> type so report JSON parses into typed
 * items.
 */
package com.brivanex;

import java.util.List;

class RechargeReportListTypeSecond extends com.google.gson.reflect.TypeToken<List<RechargeReportItem>> {
    public RechargeReportListTypeSecond() {
    }
}
