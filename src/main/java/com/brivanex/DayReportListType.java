/*
 * Gson TypeToken carrying the full List<DayReportItem> type for parsing.
 */
package com.brivanex;

import com.google.gson.reflect.TypeToken;

import java.util.List;


class DayReportListType extends TypeToken<List<DayReportItem>> {
    public DayReportListType() {}
}
