/*
 * Turns Volley responses for the mobile recharge screen into updates on the MobileRechargeActivity
 * it holds. One class serves as both the success listener and the error listener, and mode, fixed
 * at construction, picks the branch. Every success goes through handleResponse, which parses the
 * body as JSON with Status, StatusDescription and StatusType keys and acts only when Status is
 * SUCCESS. Errors either show a toast and hide progress, or show an error dialog, depending on
 * mode.
 */
package com.brivanex;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.List;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RechargeResponseHandler implements Response.Listener<String>, Response.ErrorListener {
    public final int mode;
    public final MobileRechargeActivity activity;

    public RechargeResponseHandler(MobileRechargeActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    // Mode 0 loads the recharge list, mode 1 shows the notification, other modes fill in operator and circle.
    public final void handleResponse(String response) {
        MobileRechargeActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                try {
                    // getString throws JSONException when a key is absent, so a body without
                    // Status, StatusDescription or StatusType lands in the outer catch.
                    JSONObject responseJson = new JSONObject(response);
                    String status = responseJson.getString("Status");
                    String statusDescription = responseJson.getString("StatusDescription");
                    String statusType = responseJson.getString("StatusType");
                    if (status.equals("SUCCESS")) {
                        // A SUCCESS whose StatusType is not RECHARGELIST changes nothing.
                        if (statusType.equals("RECHARGELIST")) {
                            try {
                                JSONArray rechargesArray = responseJson.getJSONArray("RechargesList");
                                // Gson rebuilds the list from the array's JSON text, using the
                                // type from the type token, and the result replaces
                                // activity.rechargeList.
                                activity.rechargeList = (List) new Gson().fromJson(rechargesArray.toString(), new MobileRechargeListTypeAlt().getType());
                                RechargeListAdapter reportAdapter = new RechargeListAdapter((Object) activity, (Context) activity.context, (Object) activity.rechargeList, 7);
                                RecyclerView recyclerView = activity.rechargeRecyclerView;
                                recyclerView.setHasFixedSize(true);
                                // Keeps up to 20 off-screen row views before recycling them.
                                recyclerView.setItemViewCacheSize(20);
                                recyclerView.setLayoutManager(new LinearLayoutManager(activity.context));
                                activity.rechargeRecyclerView.setAdapter(reportAdapter);
                            } catch (Exception e) {
                                MobileRechargeActivity.showMessage(activity, "ERROR", "Error Occurred EX002", true);
                            }
                        }
                    } else {
                        MobileRechargeActivity.showMessage(activity, "RECHARGE RESPONSE", statusDescription, true);
                    }
                } catch (Exception e) {
                    MobileRechargeActivity.showMessage(activity, "ERROR", e.getMessage().toString() + "Error Occurred EX003", true);
                }
                // This branch leaves the progress indicator as it is, unlike the other two
                // branches.
                return;
            case 1:
                try {
                    JSONObject responseJson = new JSONObject(response);
                    String status = responseJson.getString("Status");
                    // Both results are discarded, but the calls still require both keys: if either
                    // is missing, the notification is not set.
                    responseJson.getString("StatusDescription");
                    responseJson.getString("StatusType");
                    if (status.equals("SUCCESS")) {
                        activity.notificationText.setText(responseJson.getString("Notification"));
                        // Selecting the TextView is what lets its text scroll when it uses marquee
                        // ellipsizing.
                        activity.notificationText.setSelected(true);
                    }
                } catch (Exception e) {
                    Toast.makeText(activity.context, "Error: " + e.getMessage().toString(), Toast.LENGTH_LONG).show();
                }
                // Runs after the try, so progress is hidden both on success and on a parse
                // failure.
                activity.showProgress(false);
                return;
            default:
                try {
                    JSONObject responseJson = new JSONObject(response);
                    String status = responseJson.getString("Status");
                    responseJson.getString("StatusDescription");
                    responseJson.getString("StatusType");
                    if (status.equals("SUCCESS")) {
                        activity.operatorName = responseJson.getString("OperatorName");
                        activity.circleName = responseJson.getString("CircleName");
                        // The false argument skips filtering, so filling the field does not open
                        // its suggestion list.
                        activity.operatorInput.setText(activity.operatorName, false);
                        activity.circleInput.setText(activity.circleName, false);
                        // Only the exact string True shows the recharge-type options; any other
                        // value hides them.
                        if (responseJson.getString("RCType").equals("True")) {
                            activity.rechargeTypeLayout.setVisibility(View.VISIBLE);
                        } else {
                            activity.rechargeTypeLayout.setVisibility(View.GONE);
                        }
                        (responseJson.getString("RechargeType").equals("RECHARGE") ? activity.rechargeRadio : activity.alternateRadio).setChecked(true);
                        activity.bestOffer = responseJson.getString("BestOffer");
                        MobileRechargeActivity.selectCircle(activity, activity.circleName);
                    }
                } catch (Exception e) {
                    Toast.makeText(activity.context, "Error: " + e.getMessage().toString(), Toast.LENGTH_LONG).show();
                }
                activity.showProgress(false);
                return;
        }
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // Modes 2, 4, 5 and 6 show the Volley message in a toast and hide progress; String.valueOf
        // turns a null message into the text null. Every other mode shows a fixed error dialog and
        // leaves progress unchanged.
        switch (this.mode) {
            case 2:
                MobileRechargeActivity activity = this.activity;
                Toast.makeText(activity.context, String.valueOf(volleyError.getMessage()), Toast.LENGTH_LONG).show();
                activity.showProgress(false);
                return;
            case 4:
                MobileRechargeActivity activity2 = this.activity;
                Toast.makeText(activity2.context, String.valueOf(volleyError.getMessage()), Toast.LENGTH_LONG).show();
                activity2.showProgress(false);
                return;
            case 5:
                MobileRechargeActivity activity3 = this.activity;
                Toast.makeText(activity3.context, String.valueOf(volleyError.getMessage()), Toast.LENGTH_LONG).show();
                activity3.showProgress(false);
                return;
            case 6:
                MobileRechargeActivity activity4 = this.activity;
                Toast.makeText(activity4.context, String.valueOf(volleyError.getMessage()), Toast.LENGTH_LONG).show();
                activity4.showProgress(false);
                return;
            default:
                MobileRechargeActivity.showMessage(this.activity, "ERROR", "Error Occurred EX004", true);
                return;
        }
    }

    @Override
    public final void onResponse(String response) {
        // All three cases call handleResponse, so the real split by mode happens there. Modes 0
        // and 1 get their own branches, and every other mode, 2 included, gets the operator and
        // circle branch.
        switch (this.mode) {
            case 0:
                handleResponse(response);
                return;
            case 1:
                handleResponse(response);
                return;
            default:
                handleResponse(response);
                return;
        }
    }
}
