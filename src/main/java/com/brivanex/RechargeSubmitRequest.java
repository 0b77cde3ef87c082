/*
 * Builds the form-encoded POST body for recharge submission, recharge report and product order
 * requests. The constructor stores the host screen, the credentials and ten general string slots.
 * getParams, called by Volley when it writes the body, switches on requestKind to decide which key
 * each slot is sent under. Kinds 0 and 1 send a recharge with many keys fixed empty. Kind 2 maps
 * the slots to report filters and also reads filters and paging state from a
 * RechargeReportActivity host, and any other kind maps them to an order form.
 */
package com.brivanex;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import java.util.Map;

import java.util.HashMap;

import util.ViewUtils;

public final class RechargeSubmitRequest extends StringRequest {
    /**
     * Chooses the key layout in getParams: 0 and 1 are recharges, 2 is the full report query, and
     * any other value, negative ones included, is the order form.
     */
    public final int requestKind;
    /**
     * Read only by kind 2, which casts it to RechargeReportActivity; the other kinds never touch
     * it.
     */
    public final AppCompatActivity activity;
    public final String username;
    public final String password;
    public final String androidId;
    /**
     * From mobileNumber through complaintMessage the names fit kinds 0 and 1; kind 2 and the
     * default case send these same slots under other keys, as listed where getParams builds them.
     */
    public final String mobileNumber;
    public final String amount;
    public final String pinNumber;
    public final String operatorName;
    public final String circleName;
    public final String rechargeType;
    public final String requestType;
    public final String rechargeId;
    public final String complaintMessage;

    public RechargeSubmitRequest(AppCompatActivity host, String url, Response.Listener<String> listener, Response.ErrorListener errorListener,
            String username, String password, String androidId, String mobileNumber, String amount, String pinNumber,
            String operatorName, String circleName, String rechargeType, String requestType, String rechargeId, String complaintMessage,
            int requestKind) {
        // Method code 1 is Volley's POST, so the map from getParams becomes the request body.
        super(1, url, listener, errorListener);
        this.requestKind = requestKind;
        this.activity = host;
        this.username = username;
        this.password = password;
        this.androidId = androidId;
        this.mobileNumber = mobileNumber;
        this.amount = amount;
        this.pinNumber = pinNumber;
        this.operatorName = operatorName;
        this.circleName = circleName;
        this.rechargeType = rechargeType;
        this.requestType = requestType;
        this.rechargeId = rechargeId;
        this.complaintMessage = complaintMessage;
    }

    @Override
    public final HashMap getParams() {
        int requestKind = this.requestKind;
        String complaintMessage = this.complaintMessage;
        String rechargeId = this.rechargeId;
        String requestType = this.requestType;
        String rechargeType = this.rechargeType;
        String circleName = this.circleName;
        String operatorName = this.operatorName;
        String pinNumber = this.pinNumber;
        String amount = this.amount;
        String mobileNumber = this.mobileNumber;
        String androidId = this.androidId;
        String password = this.password;
        String username = this.username;
        // A null slot is put into the map as null, since HashMap accepts null values; nothing here
        // replaces it with an empty string.
        switch (requestKind) {
            case 0:
                // Kind 0 sends operatortype DTH and kind 1 sends MOBILE; apart from that the two
                // maps hold the same keys and values, with bill, beneficiary, date and paging keys
                // sent as empty strings and reporttype SHORT.
                HashMap paramMap = ViewUtils.createParamMap("username", username, "password", password);
                paramMap.put("androidid", androidId);
                paramMap.put("mobilenumber", mobileNumber);
                paramMap.put("landlinenumber", "");
                paramMap.put("customermobilenumber", "");
                paramMap.put("amount", amount);
                paramMap.put("pinnumber", pinNumber);
                paramMap.put("operatorname", operatorName);
                paramMap.put("circlename", circleName);
                paramMap.put("operatortype", "DTH");
                paramMap.put("rechargetype", rechargeType);
                paramMap.put("requesttype", requestType);
                paramMap.put("customername", "");
                paramMap.put("billnumber", "");
                paramMap.put("billdate", "");
                paramMap.put("billperiod", "");
                paramMap.put("duedate", "");
                paramMap.put("dueamount", "");
                paramMap.put("referenceid", "");
                paramMap.put("billid", "");
                paramMap.put("beneficiaryid", "");
                paramMap.put("ifsc", "");
                paramMap.put("mode", "");
                paramMap.put("fromdate", "");
                paramMap.put("todate", "");
                paramMap.put("status", "");
                paramMap.put("userid", "");
                paramMap.put("reporttype", "SHORT");
                paramMap.put("lastrecordid", "");
                paramMap.put("rechargeid", rechargeId);
                paramMap.put("compliantmessage", complaintMessage);
                return paramMap;
            case 1:
                HashMap paramMap2 = ViewUtils.createParamMap("username", username, "password", password);
                paramMap2.put("androidid", androidId);
                paramMap2.put("mobilenumber", mobileNumber);
                paramMap2.put("landlinenumber", "");
                paramMap2.put("customermobilenumber", "");
                paramMap2.put("amount", amount);
                paramMap2.put("pinnumber", pinNumber);
                paramMap2.put("operatorname", operatorName);
                paramMap2.put("circlename", circleName);
                paramMap2.put("operatortype", "MOBILE");
                paramMap2.put("rechargetype", rechargeType);
                paramMap2.put("requesttype", requestType);
                paramMap2.put("customername", "");
                paramMap2.put("billnumber", "");
                paramMap2.put("billdate", "");
                paramMap2.put("billperiod", "");
                paramMap2.put("duedate", "");
                paramMap2.put("dueamount", "");
                paramMap2.put("referenceid", "");
                paramMap2.put("billid", "");
                paramMap2.put("beneficiaryid", "");
                paramMap2.put("ifsc", "");
                paramMap2.put("mode", "");
                paramMap2.put("fromdate", "");
                paramMap2.put("todate", "");
                paramMap2.put("status", "");
                paramMap2.put("userid", "");
                paramMap2.put("reporttype", "SHORT");
                paramMap2.put("lastrecordid", "");
                paramMap2.put("rechargeid", rechargeId);
                paramMap2.put("compliantmessage", complaintMessage);
                return paramMap2;
            case 2:
                HashMap paramMap3 = ViewUtils.createParamMap("username", username, "password", password);
                paramMap3.put("androidid", androidId);
                paramMap3.put("operatortype", "");
                // Kind 2 reuses slots as report filters: mobileNumber goes as fromdate, amount as
                // todate, pinNumber as operatorname, operatorName as status, circleName as
                // balancetype, rechargeType as mobilenumber and requestType as userid.
                paramMap3.put("fromdate", mobileNumber);
                paramMap3.put("todate", amount);
                paramMap3.put("operatorname", pinNumber);
                paramMap3.put("status", operatorName);
                paramMap3.put("balancetype", circleName);
                paramMap3.put("mobilenumber", rechargeType);
                paramMap3.put("userid", requestType);
                // Kind 2 asks for reporttype FULL, while kinds 0 and 1 and the order form send
                // SHORT.
                paramMap3.put("reporttype", "FULL");
                // Kind 2 still sends rechargeid and compliantmessage from their own slots, unlike
                // the order form, which reuses those slots for address and pincode.
                paramMap3.put("rechargeid", rechargeId);
                paramMap3.put("compliantmessage", complaintMessage);
                // The typed filters that have no slot come from the report screen as well.
                RechargeReportActivity report = (RechargeReportActivity) this.activity;
                paramMap3.put("accountnumber", report.accountNumberFilter);
                // The amount key here holds the report screen's amount filter, not the amount
                // slot, which this kind sends as todate.
                paramMap3.put("amount", report.amountFilter);
                paramMap3.put("transactionid", report.transactionIdFilter);
                paramMap3.put("operatorid", report.operatorIdFilter);
                paramMap3.put("requestid", report.requestIdFilter);
                // Casts the host to RechargeReportActivity for its lastRecordId value, so another host
                // throws ClassCastException.
                paramMap3.put("lastrecordid", ((RechargeReportActivity) this.activity).lastRecordId);
                return paramMap3;
            default:
                HashMap paramMap4 = ViewUtils.createParamMap("username", username, "password", password);
                paramMap4.put("androidid", androidId);
                // Any other kind is the product order form: mobileNumber carries productname,
                // amount productcategory, pinNumber qty, operatorName amount, circleName
                // totalamount, rechargeType mobilenumber, requestType customername, rechargeId
                // address and complaintMessage pincode.
                paramMap4.put("productname", mobileNumber);
                paramMap4.put("productcategory", amount);
                paramMap4.put("qty", pinNumber);
                paramMap4.put("amount", operatorName);
                paramMap4.put("totalamount", circleName);
                paramMap4.put("mobilenumber", rechargeType);
                paramMap4.put("customername", requestType);
                paramMap4.put("address", rechargeId);
                paramMap4.put("pincode", complaintMessage);
                // Unlike kind 2, the order form always sends an empty lastrecordid with reporttype
                // SHORT, and it sends no operatortype key.
                paramMap4.put("reporttype", "SHORT");
                paramMap4.put("lastrecordid", "");
                return paramMap4;
        }
    }
}
