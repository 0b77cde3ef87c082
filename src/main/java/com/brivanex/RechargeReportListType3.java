/*
 * Carries the List<RechargeReportItem> type so Gson can deserialize JSON lists into it.
 */
package com.brivanex;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class RechargeReportListType3 extends TypeToken<List<RechargeReportItem>> {
    public RechargeReportListType3() {}
}
