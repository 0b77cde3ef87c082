/*
 * Takes the results that reach a payment report screen: a string extra named result returned by a
 * launched activity, network errors, and the server's reply to a paged payment list request. A
 * successful list is parsed with Gson and appended to the activity's paymentList. isLastPage and
 * the empty-state text are updated so the activity can tell whether more pages remain. Every reply
 * path, including parse failures, ends with setLoading(false).
 */
package com.brivanex;

import android.content.Intent;

import com.google.gson.Gson;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class PaymentReportHandler implements Response.Listener<String>, Response.ErrorListener, ActivityResultCallback {

    public final PaymentReportActivity activity;

    public PaymentReportHandler(PaymentReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult results = (ActivityResult) obj;
        // -1 is Activity.RESULT_OK, and any other code leaves the search field as it was. The
        // returned text goes into the search field, which is then made focusable and given focus.
        if (results.getResultCode() == -1) {
            Intent data = results.getData();
            String result = data.getStringExtra("result");
            PaymentReportActivity paymentReportActivity = this.activity;
            paymentReportActivity.searchInput.setText(result);
            paymentReportActivity.searchInput.setFocusable(true);
            paymentReportActivity.searchInput.setFocusableInTouchMode(true);
            paymentReportActivity.searchInput.requestFocus();
        }
    }

    @Override
    public final void onErrorResponse(VolleyError requestError) {
        PaymentReportActivity paymentReportActivity = this.activity;
        // A network failure shows the EX004 dialog and clears the loading state without touching
        // paymentList or isLastPage.
        PaymentReportActivity.showResponseDialog(paymentReportActivity, "ERROR", "Error Occurred EX004", true);
        paymentReportActivity.setLoading(false);
    }

    @Override
    public final void onResponse(String str) {
        PaymentReportActivity paymentReportActivity = this.activity;
        try {
            JSONObject jSONObject = new JSONObject(str);
            // getString throws if Status, StatusDescription or StatusType is missing. Control then
            // goes to the outer catch, which shows EX003.
            String string = jSONObject.getString("Status");
            String string2 = jSONObject.getString("StatusDescription");
            String string3 = jSONObject.getString("StatusType");
            if (string.equals("SUCCESS")) {
                if (string3.equals("PAYMENTLIST")) {
                    try {
                        JSONArray jSONArray = jSONObject.getJSONArray("PaymentsList");
                        // PaymentReportListType supplies the generic list Type for Gson. A failure
                        // here or in getJSONArray shows EX002 instead and leaves the loaded rows
                        // unchanged.
                        List list = (List) new Gson().fromJson(jSONArray.toString(), new PaymentReportListType().getType());
                        // A non-empty page is appended rather than swapped in, so rows from
                        // earlier pages stay and the new ones follow them.
                        if (list.size() != 0) {
                            paymentReportActivity.isLastPage = Boolean.FALSE;
                            paymentReportActivity.paymentList.addAll(list);
                            paymentReportActivity.reportAdapter.notifyDataSetChanged();
                            paymentReportActivity.emptyText.setText("");
                        } else {
                            // An empty lastRecordId marks a first-page request. An empty first
                            // page clears old rows and shows No records found, while an empty
                            // later page keeps the rows already loaded. In both cases isLastPage
                            // becomes TRUE.
                            if (paymentReportActivity.lastRecordId.isEmpty()) {
                                paymentReportActivity.paymentList.clear();
                                paymentReportActivity.emptyText.setText("No records found");
                            }
                            paymentReportActivity.reportAdapter.notifyDataSetChanged();
                            paymentReportActivity.isLastPage = Boolean.TRUE;
                        }
                    } catch (Exception e) {
                        PaymentReportActivity.showResponseDialog(paymentReportActivity, "ERROR", "Error Occurred EX002", true);
                    }
                } else {
                    // SUCCESS with any other StatusType shows the server's status and description,
                    // passing false as the last dialog argument instead of true.
                    PaymentReportActivity.showResponseDialog(paymentReportActivity, string, string2, false);
                }
            } else {
                PaymentReportActivity.showResponseDialog(paymentReportActivity, string, string2, true);
            }
        } catch (Exception e2) {
            PaymentReportActivity.showResponseDialog(paymentReportActivity, "ERROR", "Error Occurred EX003", true);
        }
        paymentReportActivity.setLoading(false);
    }
}
