package com.brivanex;

import java.util.List;

import typetoken.TypeTokenBase;

/**
 * Subclassing fixes List<DayReportItem> as the generic superclass, where reflection can read the
 * element type.
 */
class DayReportListType extends TypeTokenBase<List<DayReportItem>> {
    public DayReportListType() {}
}
