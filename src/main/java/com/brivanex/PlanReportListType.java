/*
 * Captures List<PlanReportItem> as a Gson type token for deserializing lists.
 */
package com.brivanex;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class PlanReportListType extends TypeToken<List<PlanReportItem>> {
    public PlanReportListType() {
    }
}
