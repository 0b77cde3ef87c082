/*
 * Gson type token for List<RechargeReportItem>, so a JSON array is parsed into a list of that
 * element type.
 */
package com.brivanex;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class RechargeReportListType extends TypeToken<List<RechargeReportItem>>{
    public RechargeReportListType() {}
}
