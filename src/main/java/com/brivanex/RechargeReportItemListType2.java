/*
 * Captures the generic List<RechargeReportItem> type so Gson can deserialize report lists.
 */
package com.brivanex;

import com.google.gson.reflect.TypeToken;

import java.util.List;


class RechargeReportItemListType2 extends TypeToken<List<RechargeReportItem>> {
    public RechargeReportItemListType2() {
    }
}
