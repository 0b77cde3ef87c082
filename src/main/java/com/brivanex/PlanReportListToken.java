/*
 * Lets Gson read a JSON array as a List<PlanReportItem>.
 */
package com.brivanex;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class PlanReportListToken extends TypeToken<List<PlanReportItem>> {
    public PlanReportListToken() {}
}
