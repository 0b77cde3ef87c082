package com.brivanex;

import java.util.List;

import reflect.TypeTokenBase;

/**
 * This subclass fixes the generic argument in its superclass signature, so
 * List<TransactionReportItem> stays readable at run time despite erasure.
 */
class TransactionReportListType extends TypeTokenBase<List<TransactionReportItem>>{
    public TransactionReportListType() {}
}
