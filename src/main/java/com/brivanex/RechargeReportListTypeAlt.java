/*
 * Gson type token for List<RechargeReportItem>, giving Gson the element type that erasure would
 * otherwise lose.
 */
package com.brivanex;

import java.util.List;

class RechargeReportListTypeAlt extends com.google.gson.reflect.TypeToken<List<RechargeReportItem>> {
    public RechargeReportListTypeAlt() {
    }
}
