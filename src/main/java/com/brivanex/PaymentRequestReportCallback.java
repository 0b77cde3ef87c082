/*
 * Handles the paged server response for the payment-request report and returns an activity result
 * into the PaymentRequestReportActivity input. On SUCCESS with StatusType PAYMENTREQUESTLIST, the
 * PaymentRequestsList array is decoded through Gson and appended to reportList. An empty array
 * sets endOfList and, for the first page only, empties the list and shows 'No records found'.
 * Parse failures and network errors show an error dialog, and every path ends by hiding progress.
 */
package com.brivanex;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PaymentRequestReportCallback implements Response.Listener<String>, Response.ErrorListener, ActivityResultCallback {
    public final PaymentRequestReportActivity activity;

    public PaymentRequestReportCallback(PaymentRequestReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String Status = jsonObject.getString("Status");
            String StatusDescription = jsonObject.getString("StatusDescription");
            String StatusType = jsonObject.getString("StatusType");
            // A non-SUCCESS status and a SUCCESS of another StatusType both show StatusDescription
            // in a dialog, with different final flags.
            if (Status.equals("SUCCESS")) {

                if (StatusType.equals("PAYMENTREQUESTLIST")) {

                    try {
                        JSONArray listItems = jsonObject.getJSONArray("PaymentRequestsList");
                        java.lang.reflect.Type listOfType = new PaymentRequestReportListType2().getType();
                        List dataList = (List) new com.google.gson.Gson().fromJson(listItems.toString(), listOfType);
                        // Rows are added after those of earlier pages, and endOfList goes back to
                        // false.
                        if(dataList.size()!=0){
                            activity.endOfList = false;
                            activity.reportList.addAll(dataList);
                            activity.reportAdapter.notifyDataSetChanged();
                            activity.statusText.setText("");
                        } else {
                            // An empty lastRecordId is treated as the first page, and only then is
                            // the list cleared and the empty message shown.
                            if (activity.lastRecordId.isEmpty()) {
                                activity.reportList.clear();
                                activity.statusText.setText("No records found");
                            }
                            activity.reportAdapter.notifyDataSetChanged();
                            activity.endOfList = true;
                        }
                    }catch (Exception jex) {
                        PaymentRequestReportActivity.showMessageDialog(activity,"ERROR","Error Occurred EX002",true);
                    }

                } else {
                    PaymentRequestReportActivity.showMessageDialog(activity,Status,StatusDescription,false);
                }

            } else {
                PaymentRequestReportActivity.showMessageDialog(activity,Status,StatusDescription,true);
            }
        } catch (Exception e) {
            PaymentRequestReportActivity.showMessageDialog(activity,"ERROR","Error Occurred EX003",true);
        }
        activity.showProgress(false);
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // The network error's message is not appended here, unlike in the day and sales-order
        // report callbacks.
        PaymentRequestReportActivity.showMessageDialog(activity,"ERROR","Error Occurred EX004",true);
        activity.showProgress(false);
    }
    @Override
    public final void onActivityResult(Object result) {
        ActivityResult  rslt = (ActivityResult)result;
        // Only RESULT_OK copies the 'result' extra into the input and moves focus to it.
        if (rslt.getResultCode() == activity.RESULT_OK) {
            activity.resultInput.setText(rslt.getData().getStringExtra("result"));
            activity.resultInput.setFocusable(true);
            activity.resultInput.setFocusableInTouchMode(true);
            activity.resultInput.requestFocus();
        }
    }
}
