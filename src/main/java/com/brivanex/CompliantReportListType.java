/*
 * Carries the List<CompliantReportItem> type so Gson can deserialize JSON lists into it.
 */
package com.brivanex;

import com.google.gson.reflect.TypeToken;


import java.util.List;

class CompliantReportListType extends TypeToken<List<CompliantReportItem>> {
    public CompliantReportListType() {}
}
