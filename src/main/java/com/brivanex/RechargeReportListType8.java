/*
 * Gson type token that captures List<RechargeReportItem>, so a JSON array can be parsed into that
 * generic list.
 */
package com.brivanex;

import java.util.List;

class RechargeReportListType8 extends com.google.gson.reflect.TypeToken<List<RechargeReportItem>> {
    public RechargeReportListType8() {
    }
}
