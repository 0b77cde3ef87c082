/*
 * Captures the generic type List<RechargeReportItem> so that Gson can parse a JSON array into that
 * list.
 */
package com.brivanex;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class RechargeListTypeTokenAlt extends TypeToken<List<RechargeReportItem>> {
    public RechargeListTypeTokenAlt() {
    }
}
