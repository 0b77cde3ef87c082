/*
 * Builds a Volley POST for one page of a report, with form parameters chosen by type. A nonzero
 * type sends a transaction query with transtype and TransactionReportActivity's lastRecordId. Type
 * 0 sends a full payment query with paymenttype, reporttype "FULL" and PaymentReportActivity's
 * lastRecordId. Volley calls getParams when it builds the body, so lastRecordId is read at send
 * time, not when the request is constructed.
 */
package com.brivanex;

import java.util.HashMap;
import java.util.Map;

import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import util.ViewUtils;

public final class ReportRequest extends StringRequest {
    public final AppCompatActivity activity;
    public final String balanceType;
    public final String password;
    public final String fromDate;
    public final String paymentType;
    public final String username;
    public final String androidId;
    public final String userId;
    public final String toDate;
    /**
     * type decides which activity class getParams casts to. An activity of the other kind throws
     * ClassCastException there.
     */
    public final int type;

    public ReportRequest(AppCompatActivity activity, String url,
                         Response.Listener<String> responseListener, Response.ErrorListener errorListener, String username,
                         String password, String androidId, String fromDate, String toDate, String userId,
                         String paymentType, String balanceType, int type) {
        // Method 1 is Volley's Request.Method.POST, which is what makes the getParams map become
        // the form body.
        super(1, url, responseListener, errorListener);
        this.type = type;
        this.activity = activity;
        this.username = username;
        this.password = password;
        this.androidId = androidId;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.userId = userId;
        this.paymentType = paymentType;
        this.balanceType = balanceType;
    }

    @Override
    public final Map<String, String> getParams() {
        int t = type;
        AppCompatActivity activity = this.activity;
        String balanceType = this.balanceType;
        String paymentType = this.paymentType;
        String androidId = this.androidId;
        String password = this.password;
        String username = this.username;
        String fromDate = this.fromDate;
        String userId = this.userId;
        String toDate = this.toDate;

        if (t != 0) {
            HashMap params = ViewUtils.createParamMap(
                    "username", username,
                    "password", password
            );
            params.put("androidid", androidId);
            params.put("fromdate", fromDate);
            params.put("todate", toDate);
            params.put("userid", userId);
            params.put("transtype", paymentType);
            params.put("balancetype", balanceType);
            // lastRecordId is read from the activity when the body is built. A change made before
            // the request goes out changes what gets posted.
            params.put("lastrecordid", ((TransactionReportActivity) activity).lastRecordId);
            return params;
        }

        HashMap params = ViewUtils.createParamMap(
                "username", username,
                "password", password
        );
        params.put("androidid", androidId);
        params.put("fromdate", fromDate);
        params.put("todate", toDate);
        params.put("userid", userId);
        params.put("paymenttype", paymentType);
        params.put("balancetype", balanceType);
        params.put("reporttype", "FULL");
        params.put("lastrecordid", ((PaymentReportActivity) activity).lastRecordId);
        return params;
    }
}
