/*
 * Gson type token capturing List<InstantPayBankReportItem> so the element type survives erasure.
 */
package com.brivanex;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class InstantPayBankReportListType extends TypeToken<List<InstantPayBankReportItem>> {
    public InstantPayBankReportListType() {}
}
