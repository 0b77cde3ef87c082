/*
 * Gson type token that captures List<NotificationReportItem>, so a JSON array can be parsed into
 * that generic list.
 */
package com.brivanex;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class NotificationReportListType extends TypeToken<List<NotificationReportItem>> {
    public NotificationReportListType() { }
}
