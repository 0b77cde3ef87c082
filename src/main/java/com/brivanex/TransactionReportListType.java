/*
 * Gson type token for List<TransactionReportItem>, so a JSON array is parsed into a list of that
 * element type.
 */
package com.brivanex;

import com.google.gson.reflect.TypeToken;

import java.util.List;


class TransactionReportListType extends TypeToken<List<TransactionReportItem>>{
    public TransactionReportListType() {}
}
