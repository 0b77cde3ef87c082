/*
 * Gson type token capturing List<RechargeReportItem>, so the element type survives erasure when a
 * JSON array is parsed.
 */
package com.brivanex;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class MobileRechargeListTypeAlt extends TypeToken<List<RechargeReportItem>> {
    public MobileRechargeListTypeAlt() {}
}
