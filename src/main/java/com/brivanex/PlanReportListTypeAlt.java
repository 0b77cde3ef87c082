package com.brivanex;

import java.util.List;

class PlanReportListTypeAlt extends h6.a_2<List<PlanReportItem>> {
    public PlanReportListTypeAlt() {
    }
}
