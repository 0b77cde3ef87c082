package com.brivanex;

import com.google.gson.Gson;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Handles complaint report responses and errors, and fills the result field from a returned
 * activity result.
 */
public final class CompliantReportCallback implements s1.m_2, s1.l_2, c.c_2 {
    public final CompliantReportActivity activity;

    public CompliantReportCallback(CompliantReportActivity compliantReportActivity) {
        this.activity = compliantReportActivity;
    }

    @Override
    public final void a(Object object) {
        c.b_2 result = (c.b_2) object;
        // Only a value of -1 fills the field from the "result" extra. Any other value leaves the
        // input untouched.
        if (result.a == -1) {
            this.activity.resultInput.setText((CharSequence) result.b.getStringExtra("result"));
            this.activity.resultInput.setFocusable((boolean) true);
            this.activity.resultInput.setFocusableInTouchMode((boolean) true);
            this.activity.resultInput.requestFocus();
        }
    }

    @Override
    public final void b(s1.o_2 volleyError) {
        CompliantReportActivity.showResponseDialog(this.activity, "ERROR", "Error Occurred EX004", (boolean) true);
        this.activity.setLoading(false);
    }

    @Override
    public final void c(String string) {
        try {
            JSONObject jSONObject = new JSONObject(string);
            String status = jSONObject.getString("Status");
            String statusDescription = jSONObject.getString("StatusDescription");
            String statusType = jSONObject.getString("StatusType");
            if (status.equals("SUCCESS")) {
                // A SUCCESS of any other StatusType is just shown as a message dialog.
                if (!statusType.equals("COMPLIANTLIST")) {
                    CompliantReportActivity.showResponseDialog(this.activity, status, statusDescription, false);
                } else {
                    try {
                        JSONArray jSONArray = jSONObject.getJSONArray("CompliantsList");
                        Gson gson = new Gson();
                        List<CompliantReportItem> list = gson.fromJson(jSONArray.toString(), new CompliantReportListType().b);
                        // A non-empty page is appended to the loaded items and keeps paging open.
                        if (list.size() != 0) {
                            this.activity.isLastPage = false;
                            this.activity.reportItems.addAll(list);
                            this.activity.reportAdapter.c();
                            this.activity.messageText.setText("");
                        } else {
                            // An empty lastRecordId means this was the first page. Only then are
                            // items cleared and "No records found" shown. A later empty page just
                            // ends paging.
                            if (this.activity.lastRecordId.isEmpty()) {
                                this.activity.reportItems.clear();
                                this.activity.messageText.setText("No records found");
                            }
                            this.activity.reportAdapter.c();
                            this.activity.isLastPage = true;
                        }
                    } catch (Exception e2) {
                        CompliantReportActivity.showResponseDialog(this.activity, "ERROR", "Error Occurred EX002", (boolean) true);
                    }
                }
            } else {
                CompliantReportActivity.showResponseDialog(this.activity, status, statusDescription, true);
            }
        } catch (Exception e3) {
            CompliantReportActivity.showResponseDialog(this.activity, "ERROR", "Error Occurred EX003", (boolean) true);
        }
        // Runs after every outcome, including the error dialogs.
        this.activity.setLoading(false);
    }
}
