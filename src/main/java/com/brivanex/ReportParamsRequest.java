/*
 * Volley string request that sends report filters and credentials as form parameters. The
 * constructor stores the filters and the hosting activity. Volley calls getParams when it builds
 * the body, and reportType selects which activity's lastRecordId is added, so the page marker is
 * read at send time rather than at construction.
 */
package com.brivanex;

import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import java.util.Map;

import java.util.HashMap;

import util.ViewUtils;

public final class ReportParamsRequest extends StringRequest {

    public final String username;
    public final String password;
    public final String androidId;
    public final String fromDate;
    public final String toDate;
    public final String userId;
    public final int reportType;
    public final AppCompatActivity host;

    public ReportParamsRequest(AppCompatActivity host, String url, Response.Listener<String> responseListener, Response.ErrorListener errorListener, String username, String password, String androidId,
                               String fromDate, String toDate, String userId, int reportType) {
        // Method 1 is Volley's POST constant, so the map from getParams becomes the request body.
        super(1, url, responseListener, errorListener);
        this.reportType = reportType;
        this.host = host;
        this.username = username;
        this.password = password;
        this.androidId = androidId;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.userId = userId;
    }

    @Override
    public final Map<String, String> getParams() {

        HashMap params;

        // host must match reportType: 0 needs a CompliantReportActivity, 1 a DayReportActivity, 2
        // a NotificationReportActivity and anything else a SalesOrderReportActivity. A mismatch
        // throws ClassCastException when the body is built.
        switch (reportType) {

            case 0: {
                params = ViewUtils.createParamMap("username", username, "password", password);
                params.put("androidid", androidId);

                params.put("fromdate", fromDate);
                params.put("todate", toDate);
                params.put("userid", userId);
                params.put("lastrecordid", ((CompliantReportActivity) host).lastRecordId);
                break;
            }
            case 1: {
                params = ViewUtils.createParamMap("username", username, "password", password);
                params.put("androidid", androidId);

                params.put("fromdate", fromDate);
                params.put("todate", toDate);
                params.put("userid", userId);
                params.put("lastrecordid", ((DayReportActivity) host).lastRecordId);
                break;
            }
            case 2: {
                params = ViewUtils.createParamMap("username", username, "password", password);
                params.put("androidid", androidId);

                params.put("fromdate", fromDate);
                params.put("todate", toDate);
                params.put("userid", userId);
                params.put("lastrecordid", ((NotificationReportActivity) host).lastRecordId);
                break;
            }

            default:

                params = ViewUtils.createParamMap("username", username, "password", password);
                params.put("androidid", androidId);

                params.put("fromdate", fromDate);
                params.put("todate", toDate);
                params.put("userid", userId);
                // Only the default branch adds reporttype, fixed at FULL; the other three branches
                // send the same seven keys without it.
                params.put("reporttype", "FULL");
                params.put("lastrecordid", ((SalesOrderReportActivity) host).lastRecordId);
        }

        return params;
    }

}
