/*
 * Receives Volley results for the postpaid recharge screen. A success reply updates the
 * notification banner, while failures show a toast or a dialog depending on mode. Each path ends
 * by turning the activity's loading state off.
 */
package com.brivanex;

import android.graphics.Color;
import android.widget.Toast;

import org.json.JSONObject;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class RechargeResponseHandler3 implements Response.ErrorListener, Response.Listener<String> {
    public final PostpaidRechargeActivity activity;
    /**
     * With 0, errors show the raw error message in a long toast. Any other value shows the EX004
     * dialog instead.
     */
    public final int mode;

    public RechargeResponseHandler3(PostpaidRechargeActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        switch (this.mode) {
            case 0:
                Toast.makeText(this.activity.context, String.valueOf(error.getMessage()), Toast.LENGTH_LONG).show();
                this.activity.setLoading(false);
                return;
            default:
                PostpaidRechargeActivity.showMessageDialog(this.activity, "ERROR", "Error Occurred EX004", true);
                this.activity.setLoading(false);
                return;
        }
    }

    @Override
    public final void onResponse(String response) {
        try {
            JSONObject jSONObject = new JSONObject(response);
            // getString throws if Status, StatusDescription or StatusType is missing, so a reply
            // lacking any of them lands in the catch and is shown as a toast.
            String string = jSONObject.getString("Status");
            jSONObject.getString("StatusDescription");
            jSONObject.getString("StatusType");
            // Only an exact SUCCESS updates the banner. If FontColor fails to parse, the text is
            // already set but the color setters are skipped.
            if (string.equals("SUCCESS")) {
                this.activity.notificationText.setText(jSONObject.getString("Notification"));
                this.activity.notificationText.setTextColor(Color.parseColor(jSONObject.getString("FontColor")));
                this.activity.notificationText.setBackgroundColor(Color.parseColor(jSONObject.getString("BackgroundColor")));
                this.activity.notificationText.setSelected(true);
            }
        } catch (Exception e) {
            Toast.makeText(this.activity.context, "Error: " + e.getMessage().toString(), Toast.LENGTH_LONG).show();
        }
        String tag = PostpaidRechargeActivity.TAG;
        // Loading is cleared after the try block, so it also runs when parsing fails.
        this.activity.setLoading(false);
    }
}
