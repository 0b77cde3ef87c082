package com.brivanex;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The broadband plan list (PLANLIST reply, "PlanList"): List<MyPlanReportItem>.
 */
class PlanListTypeToken extends TypeToken<List<MyPlanReportItem>> {
    public PlanListTypeToken() {}
}
