/*
 * Builds a Volley POST request whose form parameters are chosen by requestType. Types 0, 1 and 2
 * all send the same credential, device and operator fields. Any other value sends a login payload
 * that also pulls the app version and FCM token from a LoginActivity. Volley calls getParams when
 * it encodes the body, so every value it needs must already be set by the constructor.
 */
package com.brivanex;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;

import util.ViewUtils;

public final class LoginRequest extends StringRequest {
    public final int requestType;
    public final AppCompatActivity loginActivity;
    public final String username;
    public final String password;
    public final String androidId;
    /**
     * Reused by the default branch as the requesttype value.
     */
    public final String mobileNumber;
    /**
     * Reused by the default branch as the otp value.
     */
    public final String operatorName;

    public LoginRequest(AppCompatActivity activity, String url, Response.Listener<String> responseListener, Response.ErrorListener errorListener, String username, String password, String androidId, String mobileNumber, String operatorName, int requestType) {
        // Method code 1 is Volley's Request.Method.POST, which is why the fields travel through
        // getParams as a form body.
        super( 1, url, responseListener, errorListener);
        this.requestType = requestType;
        this.loginActivity = activity;
        this.username = username;
        this.password = password;
        this.androidId = androidId;
        this.mobileNumber = mobileNumber;
        this.operatorName = operatorName;
    }

    @Override
    public final HashMap getParams() {
        switch (this.requestType) {
            case 0:
                HashMap params0 = ViewUtils.createParamMap("username", this.username, "password", this.password);
                params0.put("androidid", this.androidId);
                params0.put("mobilenumber", this.mobileNumber);
                params0.put("operatorname", this.operatorName);
                return params0;
            case 1:
                HashMap params1 = ViewUtils.createParamMap("username", this.username, "password", this.password);
                params1.put("androidid", this.androidId);
                params1.put("mobilenumber", this.mobileNumber);
                params1.put("operatorname", this.operatorName);
                return params1;
            case 2:
                HashMap params2 = ViewUtils.createParamMap("username", this.username, "password", this.password);
                params2.put("androidid", this.androidId);
                params2.put("mobilenumber", this.mobileNumber);
                params2.put("operatorname", this.operatorName);
                return params2;
            default:
                HashMap map2 = new HashMap();
                // The cast succeeds only when the request was built with a LoginActivity; any
                // other activity with a requestType outside 0–2 throws ClassCastException here.
                LoginActivity activity2 = (LoginActivity) this.loginActivity;
                map2.put("version", activity2.getResources().getString(R.string.app_version));
                map2.put("username", this.username);
                map2.put("password", this.password);
                map2.put("androidid", this.androidId);
                map2.put("fcmtoken", activity2.fcmToken);
                map2.put("requesttype", this.mobileNumber);
                map2.put("otp", this.operatorName);
                // pagename is fixed to LOGIN on this path.
                map2.put("pagename", "LOGIN");
                return map2;
        }
    }
}
