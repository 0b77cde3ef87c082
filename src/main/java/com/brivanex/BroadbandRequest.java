/*
 * Sends one broadband form as a Volley POST. The constructor keeps twenty-one caller values in
 * final fields, and getParams turns them into the form body together with fixed and blank keys.
 * Volley asks getParams for the body when it sends the request, so the map is built then from the
 * stored fields. Replies go to the listener given to the constructor and transport errors to its
 * error listener.
 */
package com.brivanex;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;

import util.ViewUtils;

/**
 * The broadband bill form (operatortype BROADBAND): bill fetch, confirm, recharge, complaint and
 * the history, all with the recharge form's keys plus the landline number.
 */
public final class BroadbandRequest extends StringRequest {
    /**
     * Final and set only by the constructor, so each form submission needs a new request object
     * carrying its own values.
     */
    public final String username, password, androidId, operatorName, requestType, mobileNumber, landlineNumber,
            customerMobileNumber, amount, pinNumber, customerName, billNumber, billDate, billPeriod, dueDate,
            dueAmount, status, referenceId, billId, rechargeId, complaintMessage;

    public BroadbandRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String username, String password, String androidId, String operatorName, String requestType, String mobileNumber, String landlineNumber, String customerMobileNumber, String amount, String pinNumber, String customerName, String billNumber, String billDate, String billPeriod, String dueDate, String dueAmount, String status, String referenceId, String billId, String rechargeId, String complaintMessage) {
        // Posts to url; a reply reaches listener and a transport error reaches errorListener.
        super(Method.POST, url, listener, errorListener);
        this.username = username;
        this.password = password;
        this.androidId = androidId;
        this.operatorName = operatorName;
        this.requestType = requestType;
        this.mobileNumber = mobileNumber;
        this.landlineNumber = landlineNumber;
        this.customerMobileNumber = customerMobileNumber;
        this.amount = amount;
        this.pinNumber = pinNumber;
        this.customerName = customerName;
        this.billNumber = billNumber;
        this.billDate = billDate;
        this.billPeriod = billPeriod;
        this.dueDate = dueDate;
        this.dueAmount = dueAmount;
        this.status = status;
        this.referenceId = referenceId;
        this.billId = billId;
        this.rechargeId = rechargeId;
        this.complaintMessage = complaintMessage;
    }

    @Override
    public HashMap<String, String> getParams() {
        // ViewUtils.createParamMap starts the map with the username and password keys. Every later
        // key is added with put, so a repeated key would replace the earlier value.
        HashMap<String, String> map = ViewUtils.createParamMap("username", username, "password", password);
        map.put("androidid", androidId);
        map.put("operatorname", operatorName);
        // Keys this form does not use are still sent, with an empty value.
        map.put("circlename", "");
        // operatortype and rechargetype are fixed here, so the bill fetch, confirm, recharge,
        // complaint and history steps differ only by requestType and the fields filled in.
        map.put("operatortype", "BROADBAND");
        map.put("rechargetype", "RECHARGE");
        map.put("requesttype", requestType);
        map.put("mobilenumber", mobileNumber);
        map.put("landlinenumber", landlineNumber);
        map.put("customermobilenumber", customerMobileNumber);
        map.put("amount", amount);
        map.put("pinnumber", pinNumber);
        map.put("customername", customerName);
        map.put("billnumber", billNumber);
        map.put("billdate", billDate);
        map.put("billperiod", billPeriod);
        map.put("duedate", dueDate);
        map.put("dueamount", dueAmount);
        map.put("referenceid", referenceId);
        map.put("billid", billId);
        // Beneficiary, IFSC, mode and the date range go out empty from this form.
        map.put("beneficiaryid", "");
        map.put("ifsc", "");
        map.put("mode", "");
        map.put("fromdate", "");
        map.put("todate", "");
        map.put("status", status);
        map.put("userid", "");
        // reporttype is fixed to SHORT and lastrecordid to empty for every request built here.
        map.put("reporttype", "SHORT");
        map.put("lastrecordid", "");
        map.put("rechargeid", rechargeId);
        // The key is compliantmessage while the field is complaintMessage; renaming the field
        // leaves the key as it is.
        map.put("compliantmessage", complaintMessage);
        return map;
    }
}
