package com.brivanex;

import java.util.List;

import h6.a_2;

/**
 * Subclass fixing the type argument to List<InstantPayBankReportItem>, with no members.
 */
class InstantPayBankReportListType extends a_2<List<InstantPayBankReportItem>> {
    public InstantPayBankReportListType() {}
}
