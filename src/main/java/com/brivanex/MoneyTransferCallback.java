/*
 * Shows the result of a money transfer request on a MoneyTransferActivity: a reply whose JSON
 * Status is SUCCESS has its Notification text and colours put into the activity's notificationText
 * view, and a network error becomes a long toast. One object serves as both Volley listeners, and
 * mode is read only in onErrorResponse. Both handlers end by calling showProgress(false), so the
 * activity's progress display is turned off after a success, a parse failure or a network error.
 */
package com.brivanex;

import android.graphics.Color;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

public final class MoneyTransferCallback implements Response.Listener<String>, Response.ErrorListener {
    /**
     * Chooses the branch in onErrorResponse; 1, 2 and any other value all take the same steps.
     */
    public final int mode;
    public final MoneyTransferActivity activity;

    public MoneyTransferCallback(MoneyTransferActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onResponse(String response) {
        MoneyTransferActivity activity = this.activity;
        try {
            // A parse failure, a missing key or a colour Color.parseColor cannot read all land in
            // the catch; views already changed before the failure keep their new values.
            JSONObject json = new JSONObject(response);
            String status = json.getString("Status");
            // The result is discarded, but a reply without StatusDescription or StatusType throws
            // JSONException here and goes to the catch.
            json.getString("StatusDescription");
            json.getString("StatusType");
            // For any other status the notification view is left unchanged and only the progress
            // display is turned off.
            if (status.equals("SUCCESS")) {
                activity.notificationText.setText(json.getString("Notification"));
                activity.notificationText.setTextColor(Color.parseColor(json.getString("FontColor")));
                activity.notificationText.setBackgroundColor(Color.parseColor(json.getString("BackgroundColor")));
                activity.notificationText.setSelected(true);
            }
        } catch (Exception e) {
            Toast.makeText(activity.context, "Error: " + e.getMessage().toString(), Toast.LENGTH_LONG).show();
        }
        String tag = MoneyTransferActivity.TAG;
        // Runs after the try/catch, so progress stops whether parsing succeeded or not.
        activity.showProgress(false);
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        switch (this.mode) {
            case 1:
                Toast.makeText(this.activity.context, String.valueOf(error.getMessage()), Toast.LENGTH_LONG).show();
                this.activity.showProgress(false);
                break;
            case 2:
                Toast.makeText(this.activity.context, String.valueOf(error.getMessage()), Toast.LENGTH_LONG).show();
                this.activity.showProgress(false);
                break;
            default:
                Toast.makeText(this.activity.context, String.valueOf(error.getMessage()), Toast.LENGTH_LONG).show();
                this.activity.showProgress(false);
                break;
        }
    }
}
