/*
 * Receives the result of the notification-list request, either an error or a JSON string. A
 * response whose Status is SUCCESS and StatusType is NOTIFICATIONLIST is decoded with Gson and
 * appended to the activity's notifications list. An empty page sets isLastPage, and it clears the
 * list only when lastRecordId is empty. Every other outcome, including parse failures, shows an
 * alert. Both callbacks finish by calling setLoading(false).
 */
package com.brivanex;

import com.google.gson.Gson;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class NotificationListCallback implements Response.Listener<String>, Response.ErrorListener {
    public final NotificationReportActivity activity;

    public NotificationListCallback(NotificationReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // getMessage can be null, in which case string concatenation produces "Error Occurred
        // EX004null".
        String message = "Error Occurred EX004" + error.getMessage();
        NotificationReportActivity activity = this.activity;
        NotificationReportActivity.showAlert(activity, "ERROR", message, true);
        activity.setLoading(false);
    }

    @Override
    public final void onResponse(String response) {
        NotificationReportActivity activity = this.activity;
        try {
            JSONObject jsonObject = new JSONObject(response);
            // getString throws JSONException if any of the three keys is missing, which the outer
            // catch turns into the EX003 alert.
            String status = jsonObject.getString("Status");
            String description = jsonObject.getString("StatusDescription");
            String statusType = jsonObject.getString("StatusType");
            if (status.equals("SUCCESS")) {
                if (statusType.equals("NOTIFICATIONLIST")) {
                    try {
                        JSONArray list = jsonObject.getJSONArray("NotificationsList");
                        // The raw List comes from the NotificationReportListType token, so Gson
                        // builds elements of that token's type.
                        List parsed = (List) new Gson().fromJson(list.toString(), new NotificationReportListType().getType());
                        // A non-empty page is appended after the existing rows and clears
                        // isLastPage so that more pages can be requested.
                        if (parsed.size() != 0) {
                            activity.isLastPage = false;
                            activity.notifications.addAll(parsed);
                            activity.reportAdapter.notifyDataSetChanged();
                            activity.emptyMessageView.setText("");
                        } else {
                            // Only when lastRecordId is empty are the rows cleared and the empty
                            // message shown; otherwise rows already loaded stay.
                            if (activity.lastRecordId.isEmpty()) {
                                activity.notifications.clear();
                                activity.emptyMessageView.setText("No records found");
                            }
                            activity.reportAdapter.notifyDataSetChanged();
                            // Any empty page marks the end of the list, whether or not rows were
                            // already loaded.
                            activity.isLastPage = true;
                        }
                    } catch (Exception parseError) {
                        NotificationReportActivity.showAlert(activity, "ERROR", "Error Occurred EX002", true);
                    }
                } else {
                    // A SUCCESS with an unexpected StatusType shows the server's own status and
                    // description, passing false where the other alerts pass true.
                    NotificationReportActivity.showAlert(activity, status, description, false);
                }
            } else {
                NotificationReportActivity.showAlert(activity, status, description, true);
            }
        } catch (Exception parseError) {
            NotificationReportActivity.showAlert(activity, "ERROR", "Error Occurred EX003", true);
        }
        // Reached after every branch and after both catches, so the loading state is cleared even
        // when parsing fails.
        activity.setLoading(false);
    }
}
