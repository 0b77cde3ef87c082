package com.brivanex;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;

import util.ViewUtils;

/**
 * Looks up a DTH subscriber when the subscriber field is left: mode 0 asks for the operator and
 * the best offer (DTH recharge), mode 1 for the customer information (DTH refresh).
 */
public final class DthInfoRequest extends StringRequest {
    public final int mode;
    public final AppCompatActivity activity;
    public final String agentId, agentPin, apiKey, subscriberId;

    public DthInfoRequest(AppCompatActivity activity, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String agentId, String agentPin, String apiKey, String subscriberId, int mode) {
        super(1, url, listener, errorListener);
        this.mode = mode;
        this.activity = activity;
        this.agentId = agentId;
        this.agentPin = agentPin;
        this.apiKey = apiKey;
        this.subscriberId = subscriberId;
    }

    @Override
    public final HashMap getParams() {
        HashMap params = ViewUtils.createParamMap("username", agentId, "password", agentPin);
        params.put("androidid", apiKey);
        params.put("mobilenumber", subscriberId);
        params.put("operatortype", "DTH");
        params.put("requesttype", mode == 0 ? "BESTOFFER" : "CUSTOMERINFO");
        return params;
    }
}
