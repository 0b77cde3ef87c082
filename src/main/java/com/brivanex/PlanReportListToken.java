package com.brivanex;

import java.util.List;

/**
 * Subclassing keeps List<PlanReportItem> in the generic superclass signature, where reflection can
 * read it.
 */
class PlanReportListToken extends h6.a_2<List<PlanReportItem>> {
    public PlanReportListToken() {}
}
