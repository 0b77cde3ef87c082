package com.brivanex;

import java.util.List;

class PlanReportListType extends h6.a_2<List<PlanReportItem>> {
    public PlanReportListType() {
    }
}
