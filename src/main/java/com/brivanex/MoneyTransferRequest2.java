/*
 * Builds a POST form request whose parameters depend on an integer request type fixed at
 * construction. The constructor stores eleven strings, and getParams maps them to form keys each
 * time Volley asks for the body. Types 0 and 1 send the same keys, each field under its own name.
 * Every other type sends the same field values under a different key set, and all three branches
 * add blank filter keys and a fixed report type.
 */
package com.brivanex;

import java.util.HashMap;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import util.ViewUtils;

public final class MoneyTransferRequest2 extends StringRequest {
    public final int requestType;
    public final String username;
    public final String password;
    public final String androidId;
    public final String userId;
    public final String amount;
    public final String dp;
    public final String dmr;
    public final String received;
    public final String paymentType;
    public final String remarks;

    public MoneyTransferRequest2(String url, Response.Listener<String> responseListener, Response.ErrorListener errorListener, String username, String password, String androidId, String userId, String amount, String dp, String dmr, String received, String paymentType, String remarks, int requestType) {
        // Method 1 is Volley's POST, so the body comes from getParams rather than the URL.
        super( 1, url, responseListener, errorListener);
        this.requestType = requestType;
        this.username = username;
        this.password = password;
        this.androidId = androidId;
        this.userId = userId;
        this.amount = amount;
        this.dp = dp;
        this.dmr = dmr;
        this.received = received;
        this.paymentType = paymentType;
        this.remarks = remarks;
    }

    @Override
    public final HashMap getParams() {
        // Any value other than 0 and 1, such as 2 or -1, falls to the default branch.
        switch (requestType) {
            // Cases 0 and 1 build identical maps, so the type value only matters when set against
            // the default branch.
            case 0:
                HashMap map0 = ViewUtils.createParamMap("username", this.username, "password", this.password);
                map0.put("androidid", this.androidId);
                map0.put("userid", this.userId);
                map0.put("amount", this.amount);
                map0.put("dp", this.dp);
                map0.put("dmr", this.dmr);
                map0.put("received", this.received);
                map0.put("paymenttype", this.paymentType);
                map0.put("remarks", this.remarks);
                // The date and last-record keys always go out blank and reporttype is always
                // "SHORT", whatever the fields hold.
                map0.put("fromdate", "");
                map0.put("todate", "");
                map0.put("reporttype", "SHORT");
                map0.put("lastrecordid", "");
                return map0;
            case 1:
                HashMap map1 = ViewUtils.createParamMap("username", this.username, "password", this.password);
                map1.put("androidid", this.androidId);
                map1.put("userid", this.userId);
                map1.put("amount", this.amount);
                map1.put("dp", this.dp);
                map1.put("dmr", this.dmr);
                map1.put("received", this.received);
                map1.put("paymenttype", this.paymentType);
                map1.put("remarks", this.remarks);
                map1.put("fromdate", "");
                map1.put("todate", "");
                map1.put("reporttype", "SHORT");
                map1.put("lastrecordid", "");
                return map1;
            default:
                HashMap map2 = ViewUtils.createParamMap("username", this.username, "password", this.password);
                map2.put("androidid", this.androidId);
                map2.put("userid", this.userId);
                // Here the fields shift onto other keys: amount is sent as dmr, dp as amount, dmr
                // as fbankdetails, received as modesofpayment, paymentType as tbankdetails and
                // remarks as referencenumber. A caller using this branch must pass its values in
                // that order.
                map2.put("dmr", this.amount);
                map2.put("amount", this.dp);
                map2.put("fbankdetails", this.dmr);
                map2.put("modesofpayment", this.received);
                map2.put("tbankdetails", this.paymentType);
                map2.put("referencenumber", this.remarks);
                map2.put("fromdate", "");
                map2.put("todate", "");
                // Only this branch adds a blank status key.
                map2.put("status", "");
                map2.put("reporttype", "SHORT");
                map2.put("lastrecordid", "");
                return map2;
        }
    }
}
