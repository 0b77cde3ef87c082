/*
 * Processes paged sales-order report responses for SalesOrderReportActivity and delivers an
 * activity result into its result input. A SUCCESS response with StatusType SALESORDERLIST has its
 * SalesOrdersList decoded by Gson into reportList. A non-empty page is appended, while an empty
 * one sets endOfList and, when lastRecordId is empty, clears the list and shows 'No records
 * found'. Server statuses and failures are reported through showMessageDialog, and progress is
 * hidden at the end of every response and error.
 */
package com.brivanex;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SalesOrderReportCallback implements Response.Listener<String>, Response.ErrorListener, ActivityResultCallback {
    public final SalesOrderReportActivity activity;

    public SalesOrderReportCallback(SalesOrderReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String Status = jsonObject.getString("Status");
            String StatusDescription = jsonObject.getString("StatusDescription");
            String StatusType = jsonObject.getString("StatusType");
            if (Status.equals("SUCCESS")) {

                // The StatusType check keeps other successful replies from being decoded as sales
                // orders; those only show their description.
                if (StatusType.equals("SALESORDERLIST")) {

                    try {
                        JSONArray listItems = jsonObject.getJSONArray("SalesOrdersList");
                        java.lang.reflect.Type listOfType = new SalesOrderReportListType2().getType();
                        // The raw List comes from the TypeToken in SalesOrderReportListType2, so
                        // its elements have whatever type that token declares.
                        List dataList = (List) new com.google.gson.Gson().fromJson(listItems.toString(), listOfType);
                        if(dataList.size()!=0){
                            activity.endOfList = false;
                            activity.reportList.addAll(dataList);
                            activity.reportAdapter.notifyDataSetChanged();
                            activity.statusText.setText("");
                        } else {
                            if (activity.lastRecordId.isEmpty()) {
                                activity.reportList.clear();
                                activity.statusText.setText("No records found");
                            }
                            activity.reportAdapter.notifyDataSetChanged();
                            activity.endOfList = true;
                        }
                    }catch (Exception jex) {
                        SalesOrderReportActivity.showMessageDialog(activity,"ERROR","Error Occurred EX002",true);
                    }

                } else {
                    SalesOrderReportActivity.showMessageDialog(activity,Status,StatusDescription,false);
                }

            } else {
                SalesOrderReportActivity.showMessageDialog(activity,Status,StatusDescription,true);
            }
        } catch (Exception e) {
            SalesOrderReportActivity.showMessageDialog(activity,"ERROR","Error Occurred EX003",true);
        }
        activity.showProgress(false);
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // A null message from Volley is concatenated as the text 'null'.
        String errMsg = "Error Occurred EX004" + error.getMessage();
        SalesOrderReportActivity.showMessageDialog(activity,"ERROR", errMsg,true);
        activity.showProgress(false);
    }
    @Override
    public final void onActivityResult(Object result) {
        ActivityResult  rslt = (ActivityResult)result;
        // On RESULT_OK the 'result' extra replaces the input text, and the field is made focusable
        // and focused.
        if (rslt.getResultCode() == activity.RESULT_OK) {
            activity.resultInput.setText(rslt.getData().getStringExtra("result"));
            activity.resultInput.setFocusable(true);
            activity.resultInput.setFocusableInTouchMode(true);
            activity.resultInput.requestFocus();
        }
    }
}
