/*
 * A Volley string request sent as a POST (method code 1) whose form body depends on the mode
 * chosen at construction. getParams combines the stored username, password and device id with one
 * of two fixed parameter sets, tagging both with DTH. Responses and errors go to the
 * DthRechargeResponseHandler instances given to the constructor.
 */
package com.brivanex;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;

import util.ViewUtils;

public final class ReportParamsRequest2 extends StringRequest {
    /**
     * 0 sends the short form-name parameter set, and any other value sends the full field set.
     */
    public final int mode;

    public final String username, password, androidId;
    public ReportParamsRequest2(String url,
                                DthRechargeResponseHandler listener, DthRechargeResponseHandler errorListener,
                                String username, String password, String androidId,
                                int mode) {
        super(1, url, listener, errorListener);
        this.mode = mode;
        this.username = username;
        this.password = password;
        this.androidId = androidId;
    }
    @Override
    public final HashMap getParams() {
        HashMap params;
        switch (mode) {
            case 0:
                // Starts from the map ViewUtils.createParamMap builds from the username and
                // password pairs, then adds the device id and formname DTH.
                params = ViewUtils.createParamMap("username", username, "password", password);
                params.put("androidid", androidId);
                params.put("formname", "DTH");
                return params;
            default:
                // Every other mode sends the full key set, mostly blank, with only operatortype
                // DTH and reporttype SHORT filled. The server therefore receives every key, even
                // the empty ones.
                params = ViewUtils.createParamMap("username", username, "password", password);
                params.put("androidid", androidId);
                params.put("mobilenumber", "");
                params.put("landlinenumber", "");
                params.put("customermobilenumber", "");
                params.put("amount", "");
                params.put("pinnumber", "");
                params.put("operatorname", "");
                params.put("circlename", "");
                params.put("operatortype", "DTH");
                params.put("rechargetype", "");
                params.put("requesttype", "");
                params.put("customername", "");
                params.put("billnumber", "");
                params.put("billdate", "");
                params.put("billperiod", "");
                params.put("duedate", "");
                params.put("dueamount", "");
                params.put("referenceid", "");
                params.put("billid", "");
                params.put("beneficiaryid", "");
                params.put("ifsc", "");
                params.put("mode", "");
                params.put("fromdate", "");
                params.put("todate", "");
                params.put("status", "");
                params.put("userid", "");
                params.put("reporttype", "SHORT");
                params.put("lastrecordid", "");
                params.put("rechargeid", "");
                params.put("compliantmessage", "");
                return params;
        }
    }
}
