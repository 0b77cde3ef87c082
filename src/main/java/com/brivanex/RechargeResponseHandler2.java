/*
 * Receives a Volley response body for a MobileRechargeActivity request, stores JSON text on the
 * activity, calls MobileRechargeActivity.processResponse with the tag, and then turns loading off.
 * Mode 0 stores the raw body in responseJson. Any other mode parses a "jresponse" array, stores
 * element 0 in extraResponseJson and element 1 in responseJson, and only then calls
 * processResponse.
 */
package com.brivanex;

import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONObject;

import com.android.volley.Response;

//Response Listener
public final class RechargeResponseHandler2 implements Response.Listener<String>
{
    public final MobileRechargeActivity activity;
    /**
     * Passed unchanged to processResponse.
     */
    public final String tag;
    public final int mode;
    public RechargeResponseHandler2(final MobileRechargeActivity activity,final String tag,final int callerType) {
        mode=callerType;
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final void onResponse(String response) {
        switch(mode){
            case 0: handleResponse(response);break;
            default: handleResponse(response);break;
        }
    }
    public final void handleResponse(final String response){
        switch(mode){
            case 0: try {

                String jsonResponse = response;
                activity.responseJson = jsonResponse;
                // processResponse runs only after responseJson has been assigned, so it sees this
                // response's body.
                MobileRechargeActivity.processResponse(activity, tag);
            } catch (Exception e) {
                Toast.makeText(activity.context, "Error: " + e.getMessage().toString(), Toast.LENGTH_LONG).show();
            }

            // This runs after the try/catch, so loading is turned off both on success and after
            // the error toast.
            activity.setLoading(false); break;
            default: try {

                JSONObject obj = new JSONObject(response);
                // For example, {"jresponse":[A,B]} stores A in extraResponseJson and B in
                // responseJson. With fewer than two elements, getJSONObject(1) throws after
                // extraResponseJson is already set, and control goes to the toast.
                JSONArray array = obj.getJSONArray("jresponse");

                JSONObject firstResponse = array.getJSONObject(0);
                activity.extraResponseJson = firstResponse.toString();

                JSONObject secondResponse = array.getJSONObject(1);
                activity.responseJson = secondResponse.toString();

                MobileRechargeActivity.processResponse(activity, tag);
            } catch (Exception e) {
                Toast.makeText(activity.context, "Error: " + e.getMessage().toString(), Toast.LENGTH_LONG).show();
            }

            activity.setLoading(false);break;
        }
    }
}
