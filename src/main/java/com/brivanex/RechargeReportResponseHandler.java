/*
 * Handles the server's reply to a recharge report request and is both the success and the error
 * listener of one Volley string request. A reply is parsed as JSON and branched on Status and then
 * StatusType. A RECHARGELIST page is appended to the activity's reportItems and the adapter is
 * refreshed. Other outcomes show a message through RechargeReportActivity.showMessage. Every path
 * ends by hiding the activity's progress and dismissing the optional dialog passed in.
 */
package com.brivanex;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import android.app.AlertDialog;
import android.app.Dialog;

import java.util.List;

import org.json.JSONObject;

public final class RechargeReportResponseHandler implements Response.Listener<String>, Response.ErrorListener {
    public final RechargeReportActivity activity;
    public final AlertDialog progressDialog;

    public RechargeReportResponseHandler(RechargeReportActivity rechargeReportActivity, AlertDialog alertDialog) {
        this.activity = rechargeReportActivity;
        this.progressDialog = alertDialog;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // Network errors, timeouts and HTTP error codes all arrive here and show the same fixed
        // text. The message is shown before progress is hidden.
        RechargeReportActivity.showMessage(this.activity, "ERROR", "Error Occurred EX004", true);
        this.activity.showProgress(false);
        // The dialog may be null, and any exception from dismiss is ignored, for example when its
        // window is already gone.
        try {
            Dialog dialog = this.progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception unused) {
        }
    }

    @Override
    public final void onResponse(String str) {
        RechargeReportActivity rechargeReportActivity = this.activity;
        try {
            JSONObject jSONObject = new JSONObject(str);
            String string = jSONObject.getString("Status");
            String string2 = jSONObject.getString("StatusDescription");
            String string3 = jSONObject.getString("StatusType");
            // Any Status other than SUCCESS shows the server's own Status and StatusDescription
            // with the flag true. A SUCCESS reply whose StatusType is neither RECHARGELIST nor
            // COMPLIANT shows nothing.
            if (string.equals("SUCCESS")) {
                if (string3.equals("RECHARGELIST")) {
                    try {
                        // Gson turns the RechargesList array into a list of the type given by
                        // RechargeReportItemListType2. A missing array or a failed conversion
                        // shows EX002 rather than EX003.
                        List list = (List) new com.google.gson.Gson().fromJson(jSONObject.getJSONArray("RechargesList").toString(), new RechargeReportItemListType2().getType());
                        if (list.size() != 0) {
                            rechargeReportActivity.endOfList = false;
                            rechargeReportActivity.reportItems.addAll(list);
                            rechargeReportActivity.reportAdapter.notifyDataSetChanged();
                            rechargeReportActivity.messageView.setText("");
                        } else {
                            // An empty first page (empty lastRecordId) clears the list and shows the
                            // message. An empty later page keeps the rows already shown.
                            // endOfList becomes true either way.
                            if (rechargeReportActivity.lastRecordId.isEmpty()) {
                                rechargeReportActivity.reportItems.clear();
                                rechargeReportActivity.messageView.setText("No records found");
                            }
                            rechargeReportActivity.reportAdapter.notifyDataSetChanged();
                            rechargeReportActivity.endOfList = true;
                        }
                    } catch (Exception e) {
                        RechargeReportActivity.showMessage(rechargeReportActivity, "ERROR", "Error Occurred EX002", true);
                    }
                } else if (string3.equals("COMPLIANT")) {
                    RechargeReportActivity.showMessage(rechargeReportActivity, string, string2, false);
                }
            } else {
                RechargeReportActivity.showMessage(rechargeReportActivity, string, string2, true);
            }
        } catch (Exception unused) {
            RechargeReportActivity.showMessage(rechargeReportActivity, "ERROR", "Error Occurred EX003", true);
        }
        int reportFlag = RechargeReportActivity.reportFlag;
        // This runs after every parse outcome, including EX002 and EX003, so progress never stays
        // visible after a reply.
        rechargeReportActivity.showProgress(false);
        Dialog dialog = this.progressDialog;
        if (dialog == null) {
            return;
        }
        try {
            dialog.dismiss();
        } catch (Exception unused2) {
        }
    }

}
