/*
 * Handles three callbacks for one CompliantReportActivity: a result from a launched activity, a
 * Volley error, and a Volley string response carrying the complaint list. Responses are JSON with
 * Status, StatusDescription and StatusType. A successful COMPLIANTLIST response appends one page
 * of rows to reportItems and updates isLastPage, while other outcomes open the activity's response
 * dialog. Both the error and the response paths end by turning the activity's loading state off.
 */
package com.brivanex;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.google.gson.Gson;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CompliantReportCallback implements Response.Listener<String>, Response.ErrorListener, ActivityResultCallback {
    public final CompliantReportActivity activity;

    public CompliantReportCallback(CompliantReportActivity compliantReportActivity) {
        this.activity = compliantReportActivity;
    }

    @Override
    public final void onActivityResult(Object object) {
        ActivityResult result = (ActivityResult) object;
        // -1 is Activity.RESULT_OK, so cancelled or other results leave resultInput untouched.
        if (result.getResultCode() == -1) {
            // The returned "result" extra fills resultInput, which is then made focusable and
            // focused.
            this.activity.resultInput.setText(result.getData().getStringExtra("result"));
            this.activity.resultInput.setFocusable((boolean) true);
            this.activity.resultInput.setFocusableInTouchMode((boolean) true);
            this.activity.resultInput.requestFocus();
        }
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // A network or server failure shows a fixed EX004 message with the flag set to true, the
        // same flag the other failures below use.
        CompliantReportActivity.showResponseDialog(this.activity, "ERROR", "Error Occurred EX004", (boolean) true);
        this.activity.setLoading(false);
    }

    @Override
    public final void onResponse(String string) {
        try {
            JSONObject jSONObject = new JSONObject(string);
            // getString throws if any of the three keys is missing, and the outer catch turns that
            // into the EX003 dialog.
            String status = jSONObject.getString("Status");
            String statusDescription = jSONObject.getString("StatusDescription");
            String statusType = jSONObject.getString("StatusType");
            if (status.equals("SUCCESS")) {
                // A SUCCESS of any other type shows its description with the flag false.
                // Non-SUCCESS statuses use true at the else below.
                if (!statusType.equals("COMPLIANTLIST")) {
                    CompliantReportActivity.showResponseDialog(this.activity, status, statusDescription, false);
                } else {
                    try {
                        JSONArray jSONArray = jSONObject.getJSONArray("CompliantsList");
                        Gson gson = new Gson();
                        // Gson reads the array into CompliantReportItem rows through the
                        // CompliantReportListType token.
                        List<CompliantReportItem> list = gson.fromJson(jSONArray.toString(), new CompliantReportListType().getType());
                        // A non-empty page is appended, so earlier pages stay. isLastPage is
                        // cleared so more pages may be requested.
                        if (list.size() != 0) {
                            this.activity.isLastPage = false;
                            this.activity.reportItems.addAll(list);
                            this.activity.reportAdapter.notifyDataSetChanged();
                            this.activity.messageText.setText("");
                        } else {
                            // When lastRecordId is empty, the list is emptied and "No records
                            // found" is shown. When it is set, the rows already loaded stay and
                            // only isLastPage becomes true.
                            if (this.activity.lastRecordId.isEmpty()) {
                                this.activity.reportItems.clear();
                                this.activity.messageText.setText("No records found");
                            }
                            this.activity.reportAdapter.notifyDataSetChanged();
                            this.activity.isLastPage = true;
                        }
                    } catch (Exception e2) {
                        // A malformed or missing CompliantsList gives EX002 rather than EX003.
                        CompliantReportActivity.showResponseDialog(this.activity, "ERROR", "Error Occurred EX002", (boolean) true);
                    }
                }
            } else {
                CompliantReportActivity.showResponseDialog(this.activity, status, statusDescription, true);
            }
        } catch (Exception e3) {
            CompliantReportActivity.showResponseDialog(this.activity, "ERROR", "Error Occurred EX003", (boolean) true);
        }
        // Runs after success and after each caught failure, so loading is switched off once a
        // response has been handled.
        this.activity.setLoading(false);
    }
}
