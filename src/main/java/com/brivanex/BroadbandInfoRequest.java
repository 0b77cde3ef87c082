/*
 * A Volley POST whose form body carries the lookup values stored by the constructor, plus the
 * activity's current credentials and device id. Success and failure both go to
 * BroadbandResponseHandler instances supplied by the caller.
 */
package com.brivanex;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;

import util.ViewUtils;

/**
 * The EMSBROADBAND customer lookup posted when the broadband mobile field loses focus. Its reply
 * is not the usual envelope: success, message and results (read by BroadbandResponseHandler 1).
 */
public final class BroadbandInfoRequest extends StringRequest {
    public final BroadbandRechargeActivity activity;
    public final String operatorCode, circleCode, productCode, agentNumber, operatorName;
    public final int mode;

    public BroadbandInfoRequest(BroadbandRechargeActivity activity, String url, BroadbandResponseHandler listener, BroadbandResponseHandler errorListener, String operatorCode, String circleCode, String productCode, String agentNumber, String operatorName, int mode) {
        super(Method.POST, url, listener, errorListener);
        this.activity = activity;
        this.operatorCode = operatorCode;
        this.circleCode = circleCode;
        this.productCode = productCode;
        this.agentNumber = agentNumber;
        this.operatorName = operatorName;
        this.mode = mode;
    }

    @Override
    public HashMap<String, String> getParams() {
        // Volley calls this when it builds the body, so userId, password and androidId are read
        // from the activity at send time. agentNumber goes out under the key mobilenumber.
        HashMap<String, String> map = ViewUtils.createParamMap("operatorcode", operatorCode, "circlecode", circleCode);
        map.put("productcode", productCode);
        map.put("mobilenumber", agentNumber);
        map.put("operatorname", operatorName);
        map.put("username", activity.userId);
        map.put("password", activity.password);
        map.put("androidid", activity.androidId);
        return map;
    }
}
