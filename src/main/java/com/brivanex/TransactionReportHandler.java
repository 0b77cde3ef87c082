/*
 * Takes the results that reach a transaction report screen: a string extra named result returned
 * by a launched activity, network errors, and the server's reply to a paged transaction list
 * request. A TRANSACTIONLIST reply is parsed with Gson into transactionList, and isLastPage and
 * the empty-state text are set for the activity's paging. Error dialogs use EX002 for list
 * parsing, EX003 for the outer reply and EX004 for network errors. Every path ends with
 * setLoading(false).
 */
package com.brivanex;

import com.google.gson.Gson;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class TransactionReportHandler implements Response.Listener<String>, Response.ErrorListener, ActivityResultCallback {

    public final TransactionReportActivity activity;

    public TransactionReportHandler(TransactionReportActivity transactionReportActivity) {
        this.activity = transactionReportActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult results = (ActivityResult) obj;
        // -1 is Activity.RESULT_OK. The returned text fills the search field, which is then made
        // focusable and given focus, and any other code leaves the field as it was.
        if (results.getResultCode() == -1) {
            String result = results.getData().getStringExtra("result");
            TransactionReportActivity transactionReportActivity = this.activity;
            transactionReportActivity.searchInput.setText(result);
            transactionReportActivity.searchInput.setFocusable(true);
            transactionReportActivity.searchInput.setFocusableInTouchMode(true);
            transactionReportActivity.searchInput.requestFocus();
        }
    }

    @Override
    public final void onErrorResponse(VolleyError requestError) {
        // The Volley message is added right after the EX004 text, and a null message adds the text
        // null.
        String str = "Error Occurred EX004" + requestError.getMessage();
        TransactionReportActivity transactionReportActivity = this.activity;
        TransactionReportActivity.showResponseDialog(transactionReportActivity, "ERROR", str, true);
        transactionReportActivity.setLoading(false);
    }

    @Override
    public final void onResponse(String str) {
        TransactionReportActivity transactionReportActivity = this.activity;
        try {
            JSONObject jSONObject = new JSONObject(str);
            String string = jSONObject.getString("Status");
            String string2 = jSONObject.getString("StatusDescription");
            // A missing Status, StatusDescription or StatusType key throws here and ends in the
            // EX003 dialog.
            String string3 = jSONObject.getString("StatusType");
            if (string.equals("SUCCESS")) {
                if (string3.equals("TRANSACTIONLIST")) {
                    try {
                        JSONArray jSONArray = jSONObject.getJSONArray("TransactionsList");
                        // TransactionReportListType gives Gson the generic list Type. A failure in
                        // this block shows EX002 and leaves transactionList as it was.
                        List list = (List) new Gson().fromJson(jSONArray.toString(), new TransactionReportListType().getType());
                        // A non-empty page is appended after the rows of earlier pages and marks
                        // that more pages may follow.
                        if (list.size() != 0) {
                            transactionReportActivity.isLastPage = Boolean.FALSE;
                            transactionReportActivity.transactionList.addAll(list);
                            transactionReportActivity.reportAdapter.notifyDataSetChanged();
                            transactionReportActivity.emptyText.setText("");
                        } else {
                            // An empty lastRecordId marks the first page. An empty first page
                            // clears old rows and shows No records found, while an empty later
                            // page keeps what is loaded. Either way isLastPage becomes TRUE so no
                            // further page is requested.
                            if (transactionReportActivity.lastRecordId.isEmpty()) {
                                transactionReportActivity.transactionList.clear();
                                transactionReportActivity.emptyText.setText("No records found");
                            }
                            transactionReportActivity.reportAdapter.notifyDataSetChanged();
                            transactionReportActivity.isLastPage = Boolean.TRUE;
                        }
                    } catch (Exception e) {
                        TransactionReportActivity.showResponseDialog(transactionReportActivity, "ERROR", "Error Occurred EX002", true);
                    }
                } else {
                    // SUCCESS with another StatusType shows the server's own status and
                    // description, passing false as the last dialog argument where failures pass
                    // true.
                    TransactionReportActivity.showResponseDialog(transactionReportActivity, string, string2, false);
                }
            } else {
                TransactionReportActivity.showResponseDialog(transactionReportActivity, string, string2, true);
            }
        } catch (Exception e2) {
            TransactionReportActivity.showResponseDialog(transactionReportActivity, "ERROR", "Error Occurred EX003", true);
        }
        transactionReportActivity.setLoading(false);
    }
}
