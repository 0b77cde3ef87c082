/*
 * Gson TypeToken carrying the full List<RechargeReportItem> type for parsing.
 */
package com.brivanex;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class RechargeReportListType4 extends TypeToken<List<RechargeReportItem>> {
    public RechargeReportListType4() {}
}
