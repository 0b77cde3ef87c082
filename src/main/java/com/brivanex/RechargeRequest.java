/*
 * Builds a Volley POST StringRequest whose form body is produced in getParams from the values the
 * constructor stores. Both branches put the same keys with the same values, except operatortype:
 * ELECTRICITY when operatorType is 0 and POSTPAID otherwise. In either branch, circle name,
 * landline, beneficiary, IFSC, mode, date range, status, user ID and last record ID are sent as
 * empty strings, and reporttype is fixed at SHORT.
 */
package com.brivanex;

import java.util.HashMap;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import util.ViewUtils;

// Recharge request whose form parameters depend on the operator type (0 = electricity, otherwise postpaid)
    public final class RechargeRequest extends StringRequest {
        /**
         * Each field is copied as is into one form parameter; no field is trimmed or checked here.
         */
        public final String
                username,
                password,
                androidId,
                operatorName,
                requestType,
                mobileNumber,
                customerMobileNumber,
                amount,
                pinNumber,
                customerName,
                billNumber,
                billDate,
                billPeriod,
                dueDate,
                dueAmount,
                referenceId,
                billId,
                rechargeId,
                complaintMessage;
        /**
         * Only 0 is recognised specially (electricity); any other value, including negative
         * numbers, produces the postpaid form.
         */
        public final int operatorType;
        public RechargeRequest(final String url, final Response.Listener<String> responseListener, final Response.ErrorListener errorListener, final String username, final String password, final String androidId, final String operatorName, final String requestType, final String mobileNumber, final String customerMobileNumber, final String amount, final String pinNumber, final String customerName, final String billNumber, final String billDate, final String billPeriod, final String dueDate, final String dueAmount, final String referenceId, final String billId, final String rechargeId, final String complaintMessage, final int operatorType) {
            // Method 1 is Volley's Request.Method.POST, so Volley takes the request body from
            // getParams.
            super(1, url, responseListener, errorListener);
            this.operatorType = operatorType;
            this.username = username;
            this.password = password;
            this.androidId = androidId;
            this.operatorName = operatorName;
            this.requestType = requestType;
            this.mobileNumber = mobileNumber;
            this.customerMobileNumber = customerMobileNumber;
            this.amount = amount;
            this.pinNumber = pinNumber;
            this.customerName = customerName;
            this.billNumber = billNumber;
            this.billDate = billDate;
            this.billPeriod = billPeriod;
            this.dueDate = dueDate;
            this.dueAmount = dueAmount;
            this.referenceId = referenceId;
            this.billId = billId;
            this.rechargeId = rechargeId;
            this.complaintMessage = complaintMessage;
        }

        @Override
        public final HashMap<String, String> getParams() {
            switch (operatorType){
                case 0: {
                    // The map from createParamMap already holds username and password; every later
                    // put adds to that same map.
                    final HashMap<String, String> map = ViewUtils.createParamMap("username", username, "password", password);

                    map.put("androidid", androidId);
                    map.put("operatorname", operatorName);
                    map.put("circlename", "");
                    // This value is the only difference from the default branch's map.
                    map.put("operatortype", "ELECTRICITY");
                    map.put("rechargetype", "RECHARGE");
                    map.put("requesttype", requestType);
                    map.put("mobilenumber", mobileNumber);
                    map.put("landlinenumber", "");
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
                    map.put("beneficiaryid", "");
                    map.put("ifsc", "");
                    map.put("mode", "");
                    map.put("fromdate", "");
                    map.put("todate", "");
                    map.put("status", "");
                    map.put("userid", "");
                    // Fixed request fields: recharge type is always RECHARGE and report type
                    // always SHORT, whatever the caller passes.
                    map.put("reporttype", "SHORT");
                    map.put("lastrecordid", "");
                    map.put("rechargeid", rechargeId);
                    map.put("compliantmessage",complaintMessage);

                    return map;
                }
                default: {
                    final HashMap<String, String> map = ViewUtils.createParamMap("username", username, "password", password);

                    map.put("androidid", androidId);
                    map.put("operatorname", operatorName);
                    map.put("circlename", "");
                    // Same keys and values as the electricity branch except for this one.
                    map.put("operatortype", "POSTPAID");
                    map.put("rechargetype", "RECHARGE");
                    map.put("requesttype", requestType);
                    map.put("mobilenumber", mobileNumber);
                    map.put("landlinenumber", "");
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
                    map.put("beneficiaryid", "");
                    map.put("ifsc", "");
                    map.put("mode", "");
                    map.put("fromdate", "");
                    map.put("todate", "");
                    map.put("status", "");
                    map.put("userid", "");
                    map.put("reporttype", "SHORT");
                    map.put("lastrecordid", "");
                    map.put("rechargeid", rechargeId);
                    map.put("compliantmessage",complaintMessage);

                    return map;
                }
            }
        }
    }
