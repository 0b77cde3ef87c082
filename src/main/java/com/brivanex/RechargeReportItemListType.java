/*
 * Captures List<RechargeReportItem> as a runtime type for Gson list decoding.
 */
package com.brivanex;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class RechargeReportItemListType extends TypeToken<List<RechargeReportItem>> {
    public RechargeReportItemListType() {}
}
