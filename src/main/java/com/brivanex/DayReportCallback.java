/*
 * Feeds paged day-report results into the DayReportActivity list, and copies the 'result' string
 * returned by a launched activity into its result input. A successful DAYLIST response is decoded
 * with Gson and appended to reportList. An empty page marks the end of the list and, on the first
 * page only, clears it and shows 'No records found'. Every response or network error ends by
 * hiding the progress indicator.
 */
package com.brivanex;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DayReportCallback implements Response.Listener<String>, Response.ErrorListener, ActivityResultCallback {
    public final DayReportActivity activity;

    public DayReportCallback(DayReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String Status = jsonObject.getString("Status");
            String StatusDescription = jsonObject.getString("StatusDescription");
            String StatusType = jsonObject.getString("StatusType");
            // A non-SUCCESS status, or a SUCCESS with an unexpected StatusType, shows
            // StatusDescription in a dialog; the two cases differ only in the final flag passed to
            // showMessageDialog.
            if (Status.equals("SUCCESS")) {

                if (StatusType.equals("DAYLIST")) {

                    try {
                        JSONArray listItems = jsonObject.getJSONArray("DaysList");
                        java.lang.reflect.Type listOfType = new DayReportListType().getType();
                        List dataList = (List) new com.google.gson.Gson().fromJson(listItems.toString(), listOfType);
                        // A non-empty page is appended rather than swapped in, so reportList
                        // accumulates earlier pages, and endOfList goes back to false.
                        if(dataList.size()!=0){
                            activity.endOfList = false;
                            activity.reportList.addAll(dataList);
                            activity.reportAdapter.notifyDataSetChanged();
                            activity.statusText.setText("");
                        } else {
                            // An empty lastRecordId marks a first-page request. On later pages the
                            // rows already shown are kept and only endOfList is set.
                            if (activity.lastRecordId.isEmpty()) {
                                activity.reportList.clear();
                                activity.statusText.setText("No records found");
                            }
                            activity.reportAdapter.notifyDataSetChanged();
                            activity.endOfList = true;
                        }
                    }catch (Exception jex) {
                        DayReportActivity.showMessageDialog(activity,"ERROR","Error Occurred EX002",true);
                    }

                } else {
                    DayReportActivity.showMessageDialog(activity,Status,StatusDescription,false);
                }

            } else {
                DayReportActivity.showMessageDialog(activity,Status,StatusDescription,true);
            }
        } catch (Exception e) {
            DayReportActivity.showMessageDialog(activity,"ERROR","Error Occurred EX003",true);
        }
        // Runs after both catch blocks, so progress is hidden whatever the parse outcome.
        activity.showProgress(false);
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // getMessage() is appended directly, so a null message reads as 'Error Occurred
        // EX004null'.
        String errMsg = "Error Occurred EX004" + error.getMessage();
        DayReportActivity.showMessageDialog(activity,"ERROR", errMsg,true);
        activity.showProgress(false);
    }
    @Override
    public final void onActivityResult(Object result) {
        ActivityResult  rslt = (ActivityResult)result;
        // A result other than RESULT_OK leaves the input untouched. On success the text is set and
        // the field is made focusable before focus is requested.
        if (rslt.getResultCode() == activity.RESULT_OK) {
            activity.resultInput.setText(rslt.getData().getStringExtra("result"));
            activity.resultInput.setFocusable(true);
            activity.resultInput.setFocusableInTouchMode(true);
            activity.resultInput.requestFocus();
        }
    }
}
