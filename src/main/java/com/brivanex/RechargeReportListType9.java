/*
 * Gson type token that captures List<RechargeReportItem> so JSON can be parsed into that generic
 * list type.
 */
package com.brivanex;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class RechargeReportListType9 extends TypeToken<List<RechargeReportItem>> {

    public RechargeReportListType9() {
    }
}
