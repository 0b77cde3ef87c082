/*
 * Builds a Volley POST string request whose form body carries login details, the device id and the
 * transfer fields passed to the constructor. Volley calls getParams when it encodes the body, and
 * that method merges the stored fields with empty report filters and a reporttype of SHORT.
 */
package com.brivanex;

import java.util.HashMap;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import util.ViewUtils;

public final class MoneyTransferRequest extends StringRequest {

    public final String username;
    public final String password;
    public final String androidId;
    public final String orderId;
    public final String dmr;
    public final String amount;
    public final String fromBankDetails;
    public final String paymentMode;
    public final String toBankDetails;
    public final String referenceNumber;
    public final int type;

    /**
     * Arguments map by position: str is the URL, str2 to str10 fill username through toBankDetails
     * in order, and i selects the getParams branch. Method 1 is Volley's Request.Method.POST, so
     * the map from getParams becomes the form-encoded body.
     */
    public MoneyTransferRequest(String str, Response.Listener<String> moneyTransferHandler, Response.ErrorListener moneyTransferErrorHandler, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, int i) {
        super(1, str, moneyTransferHandler, moneyTransferErrorHandler);
        this.type = i;
        this.username = str2;
        this.password = str3;
        this.androidId = str4;
        this.orderId = str5;
        this.dmr = str6;
        this.amount = str7;
        this.fromBankDetails = str8;
        this.paymentMode = str9;
        this.toBankDetails = str10;
        // referenceNumber is always the empty string, since no constructor argument feeds it.
        this.referenceNumber = "";
    }

    @Override
    public final HashMap getParams() {
        // Type 0 and every other type value build a map with the same keys and values.
        switch (this.type) {
            case 0: {
                // ViewUtils.createParamMap receives the username and password pairs and returns
                // the HashMap that the remaining keys are added to.
                HashMap map = ViewUtils.createParamMap("username", this.username, "password", this.password);
                map.put("androidid", this.androidId);
                map.put("orderid", this.orderId);
                map.put("dmr", this.dmr);
                map.put("amount", this.amount);
                map.put("fbankdetails", this.fromBankDetails);
                map.put("modesofpayment", this.paymentMode);
                map.put("tbankdetails", this.toBankDetails);
                map.put("referencenumber", this.referenceNumber);
                map.put("fromdate", "");
                map.put("todate", "");
                map.put("status", "");
                map.put("reporttype", "SHORT");
                map.put("lastrecordid", "");
                return map;
            }
            default: {
                HashMap map = ViewUtils.createParamMap("username", this.username, "password", this.password);
                map.put("androidid", this.androidId);
                map.put("orderid", this.orderId);
                map.put("dmr", this.dmr);
                map.put("amount", this.amount);
                map.put("fbankdetails", this.fromBankDetails);
                map.put("modesofpayment", this.paymentMode);
                map.put("tbankdetails", this.toBankDetails);
                map.put("referencenumber", this.referenceNumber);
                map.put("fromdate", "");
                map.put("todate", "");
                map.put("status", "");
                map.put("reporttype", "SHORT");
                map.put("lastrecordid", "");
                return map;
            }
        }
    }
}
