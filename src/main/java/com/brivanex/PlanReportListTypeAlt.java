/*
 * Second Gson type token with the same List<PlanReportItem> type.
 */
package com.brivanex;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class PlanReportListTypeAlt extends TypeToken<List<PlanReportItem>> {
    public PlanReportListTypeAlt() {
    }
}
