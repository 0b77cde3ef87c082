package com.brivanex;

import typetoken.TypeTokenBase;

import java.util.List;

/**
 * Subclassing keeps List<CompliantReportItem> in the generic superclass, where it stays readable
 * at runtime despite erasure.
 */
class CompliantReportListType extends TypeTokenBase<List<CompliantReportItem>> {
    public CompliantReportListType() {}
}
