/*
 * Handles the reply to a DTH refresh: a parsed JSON body stores its description in lastResult and
 * shows it, while a bad body or a network failure shows a toast. The progress indicator is cleared
 * in every case.
 */
package com.brivanex;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * Reply of the DTH refresh request: mode 2 handles the body (the server's description shown as
 * the result and kept in lastResult), mode 3 the network error.
 */
public final class DthResponseHandler implements Response.Listener<String>, Response.ErrorListener {
    public final int mode;
    public final DTHRefreshActivity activity;

    public DthResponseHandler(DTHRefreshActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onResponse(String string) {
        try {
            JSONObject jsonObject = new JSONObject(string);
            String status = jsonObject.getString("Status");
            String statusDescription = jsonObject.getString("StatusDescription");
            // The value is discarded, but getString throws when the key is absent, so a reply
            // without StatusType goes to the EX003 toast.
            jsonObject.getString("StatusType");
            activity.lastResult = statusDescription;
            // Shown as an error unless Status is exactly SUCCESS.
            activity.showText(activity.resultText, statusDescription, !status.equals("SUCCESS"));
        } catch (Exception e) {
            Toast.makeText(activity.context, "Error Occurred EX003", Toast.LENGTH_LONG).show();
        }
        activity.showProgress(false);
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        Toast.makeText(activity.context, "Error Occurred EX004", Toast.LENGTH_LONG).show();
        activity.showProgress(false);
    }
}
