/*
 * Volley string request that posts form fields chosen by requestType. The activity, credentials,
 * device ID and a phone-number field are captured once, so getParams can rebuild the same map
 * whenever Volley asks for it.
 */
package com.brivanex;

import java.util.HashMap;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * Request whose POST body depends on requestType. All fields are fixed at construction and read
 * each time getParams() builds the body.
 */
public final class ParamsRequest extends StringRequest {

    /**
     * Types 0 and 1 give identical DTH bodies, and type 2 gives the main-page body. Any other
     * value gives a MOBILE body; for example, 3 falls to default with operatortype MOBILE.
     */
    public final int requestType;
    /**
     * Only type 2 uses this, and it must then be a MainActivity for the cast in getParams to
     * succeed.
     */
    public final AppCompatActivity owner;
    public final String username;
    public final String password;
    public final String androidId;
    /**
     * For types other than 2 this is sent as mobilenumber; for type 2 it is sent as requesttype
     * instead.
     */
    public final String mobileNumber;

    public ParamsRequest(
        AppCompatActivity owner,
        String actionUrl,
        Response.Listener<String> responseListener,
        Response.ErrorListener errorListener,
        String username,
        String password,
        String androidId,
        String mobileNumber,
        int requestType
    ) {
        // 1 is the POST method
        super(
            1,
            actionUrl,
            responseListener,
            errorListener
        );

        this.requestType = requestType;
        this.owner = owner;
        this.username = username;
        this.password = password;
        this.androidId = androidId;
        this.mobileNumber = mobileNumber;
    }

    // Builds the POST parameters for the kind of request
    @Override
    public final HashMap getParams() {

        // A new map is built on every call, so no state carries over between calls; HashMap
        // accepts null, so a null field becomes a null value in the map.
        HashMap params;

        switch (requestType) {
            case 0: {
                params = new HashMap();
                params.put("username", username);
                params.put("password", password);
                params.put("androidid", androidId);
                params.put("mobilenumber", mobileNumber);
                params.put("operatortype", "DTH");
                break;
            }
            case 1: {
                params = new HashMap();
                params.put("username", username);
                params.put("password", password);
                params.put("androidid", androidId);
                params.put("mobilenumber", mobileNumber);
                params.put("operatortype", "DTH");
                break;
            }
            case 2: {
                params = new HashMap();
                MainActivity activity = (MainActivity)owner;
                // Reads the app_version string resource through the activity, so the body carries
                // the version defined in the app's resources.
                params.put("version", activity.getResources().getString(R.string.app_version));
                params.put("username", username);
                params.put("password", password);
                params.put("androidid", androidId);
                // The token is read from pendingText at the moment the body is built.
                // MainTokenCallback.onComplete only sets it after the token task succeeds.
                params.put("fcmtoken", activity.pendingText);
                params.put("requesttype", mobileNumber);
                params.put("pagename", "MAIN");
                break;
            }
            default: {
                params = new HashMap();
                params.put("username", username);
                params.put("password", password);
                params.put("androidid", androidId);
                params.put("mobilenumber", mobileNumber);
                params.put("operatortype", "MOBILE");
                break;
            }
        }
        return params;
    }
}
