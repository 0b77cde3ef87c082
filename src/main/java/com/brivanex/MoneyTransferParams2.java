/*
 * Builds the form body of a Volley POST request for a money transfer. The constructor keeps the
 * caller's values and handlers, and Volley calls getParams when it needs the body. Each key is
 * either fixed, empty or copied from a field, so every transfer sends the same key set.
 */
package com.brivanex;

import java.util.HashMap;

import com.android.volley.toolbox.StringRequest;

public final class MoneyTransferParams2 extends StringRequest {
    /**
     * The activity is kept so that its beneficiaryId is read when getParams runs, not when the
     * request is built; the value sent is whatever the activity holds at that moment.
     */
    public final MoneyTransferActivity activity;
    public final String amount;
    public final String androidId;
    public final String bankId;
    public final String bankName;
    public final String complaintMessage;
    public final String customerMobileNumber;
    public final String customerName;
    public final String ifsc;
    public final String mobileNumber;
    public final String mode;
    public final String password;
    public final String pinNumber;
    public final String rechargeId;
    public final String rechargeType;
    public final String requestType;
    public final String username;

    public MoneyTransferParams2(MoneyTransferActivity activity, String url, MoneyTransferResponseHandler responseHandler, ApiResponseHandler errorHandler, String username, String password, String androidId, String mobileNumber, String customerMobileNumber, String amount, String pinNumber, String rechargeType, String requestType, String customerName, String bankName, String bankId, String ifsc, String mode, String rechargeId, String complaintMessage) {
        // Method 1 is Volley's POST, which makes Volley call getParams and encode the map as the
        // body; responseHandler receives the response string and errorHandler the failure.
        super(1, url, responseHandler, errorHandler);
        this.activity = activity;
        this.username = username;
        this.password = password;
        this.androidId = androidId;
        this.mobileNumber = mobileNumber;
        this.customerMobileNumber = customerMobileNumber;
        this.amount = amount;
        this.pinNumber = pinNumber;
        this.rechargeType = rechargeType;
        this.requestType = requestType;
        this.customerName = customerName;
        this.bankName = bankName;
        this.bankId = bankId;
        this.ifsc = ifsc;
        this.mode = mode;
        this.rechargeId = rechargeId;
        this.complaintMessage = complaintMessage;
    }

    @Override
    public final HashMap getParams() {
        // Keys a transfer does not use are still sent, as empty strings, and operatorname and
        // operatortype are always MONEYTRANSFER, whatever the caller passes.
        HashMap params = new HashMap();
        params.put("username", this.username);
        params.put("password", this.password);
        params.put("androidid", this.androidId);
        params.put("mobilenumber", this.mobileNumber);
        params.put("landlinenumber", "");
        params.put("customermobilenumber", this.customerMobileNumber);
        params.put("amount", this.amount);
        params.put("pinnumber", this.pinNumber);
        params.put("operatorname", "MONEYTRANSFER");
        params.put("circlename", "");
        params.put("operatortype", "MONEYTRANSFER");
        params.put("rechargetype", this.rechargeType);
        params.put("requesttype", this.requestType);
        params.put("customername", this.customerName);
        params.put("billnumber", "");
        params.put("billdate", "");
        params.put("billperiod", "");
        params.put("duedate", "");
        params.put("dueamount", "");
        params.put("referenceid", "");
        params.put("billid", "");
        // beneficiaryname repeats customerName rather than taking a value of its own. No field is
        // null-checked here, so a null argument reaches the map unchanged.
        params.put("beneficiaryid", this.activity.beneficiaryId);
        params.put("beneficiaryname", this.customerName);
        params.put("bankname", this.bankName);
        params.put("bankid", this.bankId);
        params.put("ifsc", this.ifsc);
        params.put("mode", this.mode);
        params.put("fromdate", "");
        params.put("todate", "");
        params.put("status", "");
        params.put("userid", "");
        // reporttype is SHORT for every request this class builds.
        params.put("reporttype", "SHORT");
        params.put("lastrecordid", "");
        params.put("rechargeid", this.rechargeId);
        params.put("compliantmessage", this.complaintMessage);
        return params;
    }
}
