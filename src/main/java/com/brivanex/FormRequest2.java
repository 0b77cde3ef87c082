/*
 * Sends a form-encoded POST through Volley, with a parameter set chosen by kind. Success and error
 * responses go to the two RechargeResponseHandlers given. Volley calls getParams when it builds
 * the body. Kind 0 sends the credentials, the device id and the form name "MOBILE". Any other kind
 * sends the credentials, the device id and a long list of keys, nearly all blank, with
 * operatortype "MOBILE" and reporttype "SHORT".
 */
package com.brivanex;

import java.util.HashMap;

import util.ViewUtils;

public final class FormRequest2 extends com.android.volley.toolbox.StringRequest {
    public final int kind;
    public final String androidId;
    public final String password;
    public final String username;

    public FormRequest2(String str, RechargeResponseHandler jSONObjectResponseHandler, RechargeResponseHandler jSONObjectResponseHandler2, String str2, String str3, String str4, int i) {
        // Method 1 is POST in Volley's Request.Method. The first handler gets the response string
        // and the second gets the VolleyError.
        super(1, str, jSONObjectResponseHandler, jSONObjectResponseHandler2);
        this.kind = i;
        this.username = str2;
        this.password = str3;
        this.androidId = str4;
    }

    @Override
    public final java.util.Map<String, String> getParams() {
        switch (this.kind) {
            case 0:
                // The helper starts the map with the two credential pairs, and the remaining keys
                // are added to that map.
                HashMap param = ViewUtils.createParamMap("username", this.username, "password", this.password);
                param.put("androidid", this.androidId);
                param.put("formname", "MOBILE");
                return param;
            default:
                HashMap param2 = ViewUtils.createParamMap("username", this.username, "password", this.password);
                param2.put("androidid", this.androidId);
                // Every key is put in even when its value is blank, so the body always contains
                // each field name.
                param2.put("mobilenumber", "");
                param2.put("landlinenumber", "");
                param2.put("customermobilenumber", "");
                param2.put("amount", "");
                param2.put("pinnumber", "");
                param2.put("operatorname", "");
                param2.put("circlename", "");
                param2.put("operatortype", "MOBILE");
                param2.put("rechargetype", "");
                param2.put("requesttype", "");
                param2.put("customername", "");
                param2.put("billnumber", "");
                param2.put("billdate", "");
                param2.put("billperiod", "");
                param2.put("duedate", "");
                param2.put("dueamount", "");
                param2.put("referenceid", "");
                param2.put("billid", "");
                param2.put("beneficiaryid", "");
                param2.put("ifsc", "");
                param2.put("mode", "");
                param2.put("fromdate", "");
                param2.put("todate", "");
                param2.put("status", "");
                param2.put("userid", "");
                param2.put("reporttype", "SHORT");
                param2.put("lastrecordid", "");
                param2.put("rechargeid", "");
                param2.put("compliantmessage", "");
                return param2;
        }
    }
}
