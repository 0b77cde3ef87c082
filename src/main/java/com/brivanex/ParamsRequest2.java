/*
 * POST request whose form body depends on mode. Mode 0 sends tusername, tname, temailid and
 * tusertype. Mode 2 sends a FULL report query with dates, user, balance type and the last record
 * id. Mode 1 sends beneficiary OTP keys tagged INSTANTPAY. Any other mode sends version, name,
 * email, address, state and pincode keys. The value fields are positional, and each mode gives
 * them its own keys.
 */
package com.brivanex;

import java.util.HashMap;

import util.ViewUtils;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;


public final class ParamsRequest2 extends StringRequest {

    public final int mode;

    public final String username, password, androidId, value4, value5, value6, value7;
    public final AppCompatActivity activity;

    public ParamsRequest2(AppCompatActivity activity, String url, Response.Listener<String> methodResponseListener, Response.ErrorListener methodErrorListener,
                          String username, String password, String androidId, String value4, String value5, String value6, String value7, int mode) {
        // Method 1 is Volley's POST, so the map from getParams becomes the form-encoded body.
        super(1, url, methodResponseListener, methodErrorListener);

        this.mode = mode;

        this.activity = activity;
        this.username = username;
        this.password = password;
        this.androidId = androidId;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
        this.value7 = value7;
    }

    @Override
    public final HashMap getParams() {
        switch(mode) {
            case 0: {
                // Modes 0, 1 and 2 start from the username/password map from createParamMap and
                // add androidid plus mode-specific keys.
                HashMap map = ViewUtils.createParamMap("username", username, "password", password);
                map.put("androidid", androidId);
                map.put("tusername", value4);
                map.put("tname", value5);
                map.put("temailid", value6);
                map.put("tusertype", value7);

                return map;
            }
            case 2: {
                HashMap map = ViewUtils.createParamMap("username", username, "password", password);
                map.put("androidid", androidId);
                map.put("fromdate", value4);
                map.put("todate", value5);
                map.put("userid", value6);
                map.put("balancetype", value7);

                map.put("reporttype", "FULL");

                // Mode 2 requires a PaymentRequestReportActivity, or the cast throws; lastRecordId
                // is read when Volley builds the body, so the current paging value is sent, not
                // the one at construction.
                map.put("lastrecordid", ((PaymentRequestReportActivity) activity).lastRecordId);

                return map;
            }
            case 1: {
                HashMap map = ViewUtils.createParamMap("username", username, "password", password);
                map.put("androidid", androidId);
                map.put("sendermobilenumber", value4);
                map.put("beneficiaryapibid", value5);
                map.put("beneficiaryotp", value6);
                map.put("beneficiaryotpref", value7);

                map.put("apitype", "INSTANTPAY");

                return map;
            }
            default: {
                HashMap map = new HashMap();
                // The default mode requires a RegisterActivity for this cast and takes the version
                // from its app_version string resource.
                map.put("version", ((RegisterActivity) activity).getResources().getString(R.string.app_version));
                map.put("username", username);
                // Slots shift in this mode: password carries the name, androidId the email, value4
                // to value6 address, state and pincode, and value7 the android id.
                map.put("name", password);
                map.put("emailid", androidId);
                map.put("address", value4);
                map.put("state", value5);
                map.put("pincode", value6);
                map.put("androidid", value7);

                return map;
            }
        }
    }
}
