package com.brivanex;

import java.util.List;

/**
 * The subclass fixes the type argument List<NotificationReportItem>, which stays readable through
 * reflection.
 */
class NotificationReportListType extends h6.a_2<List<NotificationReportItem>> {
    public NotificationReportListType() { }
}
