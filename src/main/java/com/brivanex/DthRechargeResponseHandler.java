/*
 * Receives Volley string replies and errors for the DTH recharge screen, and the mode fixed at
 * construction picks how a reply is read and which fields of the activity it fills. onResponse
 * hands every reply to handleResponse, where mode 0 fills the recharge list, mode 1 the
 * notification text, mode 3 the operator name and best offer, and any other mode treats the raw
 * reply as plan data. Plan data opens DTHPlanActivity for a result with request code 1, and the
 * same text is kept in the activity's planResponse. Errors show a toast for modes 2, 4 and 6 and a
 * dialog for the rest. Modes 1 and 3 and the default branch clear the progress indicator after a
 * reply, but mode 0 does not.
 */
package com.brivanex;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.google.gson.Gson;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DthRechargeResponseHandler implements Response.Listener<String>, Response.ErrorListener {
    /**
     * Read by both handleResponse and onErrorResponse, so one instance always takes the same
     * branch in each.
     */
    public final int mode;
    public final DTHRechargeActivity activity;

    public DthRechargeResponseHandler(DTHRechargeActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    /**
     * Each branch wraps its parsing in its own try block and reports a failure to the user through
     * a dialog or a toast.
     */
    public final void handleResponse(String string) {
        switch (this.mode) {
            case 0:
                try {

                    JSONObject jsonObject = new JSONObject(string);// STRING TO JSON
                    // getString throws if any of these three keys is missing, which sends control
                    // to the outer catch (EX003) even for a reply that is not a success.
                    String status = jsonObject.getString("Status");
                    String statusDescription = jsonObject.getString("StatusDescription");
                    String statusType = jsonObject.getString("StatusType");

                    // Only an exact "SUCCESS" status with type "RECHARGELIST" fills the list; a
                    // success with any other type changes nothing on screen.
                    if (status.equals("SUCCESS")) {
                        if (statusType.equals("RECHARGELIST")) { //INSERTING DATA INTO RECYCLER VIEW - Recharge List
                            try {
                                // Gson converts the array into the element type captured by
                                // RechargeReportListType6, and the list is stored on the activity
                                // as well as handed to the adapter.
                                JSONArray jsonArray = jsonObject.getJSONArray("RechargesList");

                                /* converting JSON Array to List */
                                List rechargeList = activity.rechargeList = (List) new Gson().fromJson(jsonArray.toString(), new RechargeReportListType6().getType());

                                // setHasFixedSize tells the RecyclerView that adapter changes
                                // don't resize it, and the cache keeps up to 20 offscreen rows
                                // bound so they can come back without rebinding.
                                activity.rechargeRecyclerView.setHasFixedSize(true);
                                activity.rechargeRecyclerView.setItemViewCacheSize(20);
                                activity.rechargeRecyclerView.setLayoutManager(new LinearLayoutManager(activity.context));
                                activity.rechargeRecyclerView.setAdapter(new RechargeListAdapter(activity, activity.context, rechargeList, 4));
                            } catch (Exception ex) {
                                // Failures while building the list are reported as EX002, which
                                // keeps them apart from envelope parse failures reported as EX003.
                                DTHRechargeActivity.showMessageDialog(activity, "ERROR", "Error Occurred EX002", true);
                            }
                        }

                    } else {
                        // Any status other than SUCCESS shows the server's StatusDescription
                        // unchanged.
                        DTHRechargeActivity.showMessageDialog(activity, "RECHARGE RESPONSE", statusDescription, true);
                    }

                } catch (Exception e) {
                    DTHRechargeActivity.showMessageDialog(activity, "ERROR", e.getMessage().toString() + "Error Occurred EX003", true);
                }
                break;
            case 1:
                try {  // STRING TO JSON
                    JSONObject jsonObject = new JSONObject(string);

                    String Status = jsonObject.getString("Status");
                    String StatusDescription = jsonObject.getString("StatusDescription");
                    String StatusType = jsonObject.getString("StatusType");

                    if (Status.equals("SUCCESS")) { // checking Status
                        // Notification is read only on success; if the key is missing, this throws
                        // and the failure ends in the toast below.
                        String Notification = jsonObject.getString("Notification");
                        activity.notificationText.setText(Notification);// passing value from JSON to textview
                        // Selecting the TextView is what lets its text scroll when it uses marquee
                        // ellipsizing.
                        activity.notificationText.setSelected(true);

                    }
                } catch (Exception e3) {
                    // showing exception
                    Toast.makeText(activity.context, "Error: " + e3.getMessage().toString(), Toast.LENGTH_LONG).show();

                }
                // Placed after the try/catch, so the progress indicator is cleared whether parsing
                // succeeded or failed.
                activity.showProgress(false);
                break;

            case 3:
                try {  // STRING TO JSON
                    JSONObject jsonObject = new JSONObject(string);

                    String Status = jsonObject.getString("Status");
                    String StatusDescription = jsonObject.getString("StatusDescription");
                    String StatusType = jsonObject.getString("StatusType");

                    if (Status.equals("SUCCESS")) { // checking Status


                        activity.operatorName = jsonObject.getString("OperatorName");
                        String OperatorName = jsonObject.getString("OperatorName");
                        activity.operatorInput.setText(OperatorName, false);// passing value from JSON to textview

                        // The offer text is stored on the activity before the check, so an empty
                        // BestOffer is still kept, but no plan screen is opened for it.
                        activity.planResponse = jsonObject.getString("BestOffer");
                        String BestOffer = jsonObject.getString("BestOffer");
                        if (!BestOffer.equals("")) {
                            Intent intent = new Intent(activity.context, DTHPlanActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("response", activity.planResponse);
                            intent.putExtras(bundle);
                            // Both this branch and the default branch launch the plan screen with
                            // request code 1.
                            activity.startActivityForResult(intent, 1);
                        }
                    }
                } catch (Exception e3) {
                    // showing exception
                    Toast.makeText(activity.context, "Error: " + e3.getMessage().toString(), Toast.LENGTH_LONG).show();

                }
                activity.showProgress(false);
                break;
            // Modes other than 0, 1 and 3, including 2, 4 and 6, treat the whole reply as plan
            // data without parsing or checking it.
            default:
                try {
                    activity.planResponse = string;
                    Intent intent = new Intent(activity.context, DTHPlanActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("response", string);
                    intent.putExtras(bundle);
                    activity.startActivityForResult(intent, 1);
                } catch (Exception e) {
                    Toast.makeText(activity.context, "Error: " + e.getMessage().toString(), Toast.LENGTH_LONG).show();
                }
                activity.showProgress(false);
                break;
        }
    }

    @Override
    public final void onResponse(String string) {
        handleResponse(string);
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // String.valueOf turns a null error message into the text "null" instead of throwing.
        switch (this.mode) {
            case 2:
                Toast.makeText(activity.context, String.valueOf(error.getMessage()), Toast.LENGTH_LONG).show();
                activity.showProgress(false);
                break;
            case 4:
                Toast.makeText(activity.context, String.valueOf(error.getMessage()), Toast.LENGTH_LONG).show();
                activity.showProgress(false);
                break;
            case 6:
                Toast.makeText(activity.context, String.valueOf(error.getMessage()), Toast.LENGTH_LONG).show();
                activity.showProgress(false);
                break;
            default:
                // Every mode other than 2, 4 and 6 shows this dialog and leaves the progress
                // indicator as it was.
                DTHRechargeActivity.showMessageDialog(activity, "ERROR", "Error Occurred EX004", true);
                break;
        }
    }
}
