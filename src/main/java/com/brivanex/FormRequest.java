/*
 * Builds a form-encoded POST body for one of several account form requests, all carrying the same
 * username, password and device id. The constructor stores the host screen, the credentials and
 * formType, and getParams, which Volley calls when it writes the body, switches on formType to
 * choose the keys. Six types add a fixed formname to the credential map, while type 2 instead
 * builds a LOGIN request with the app version. Types 2 and 9 read extra values from the host, so
 * they need the matching screen as host.
 */
package com.brivanex;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import java.util.Map;

import java.util.HashMap;

import util.ViewUtils;

public final class FormRequest extends StringRequest {
    /**
     * Selects the parameter set in getParams: values 0 to 9 have their own cases, and any other
     * value falls to the default, which sends only username, password and androidid.
     */
    public final int formType;
    public final AppCompatActivity activity;
    public final String username;
    public final String password;
    public final String androidId;

    public FormRequest(AppCompatActivity host, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String username, String password, String androidId, int formType) {
        // Method code 1 is Volley's POST, so getParams supplies the request body, and the
        // listeners get the response text or the error.
        super(1, url, listener, errorListener);
        this.formType = formType;
        this.activity = host;
        this.username = username;
        this.password = password;
        this.androidId = androidId;
    }

    @Override
    public final HashMap getParams() {
        int formType = this.formType;
        AppCompatActivity activity = this.activity;
        String androidId = this.androidId;
        String password = this.password;
        String username = this.username;
        switch (formType) {
            case 0:
                // Types 0, 1, 3, 5, 6 and 8 differ only in the formname value sent with the
                // credentials and androidid.
                HashMap paramMap = ViewUtils.createParamMap("username", username, "password", password);
                paramMap.put("androidid", androidId);
                paramMap.put("formname", "BROADBAND");
                return paramMap;
            case 1:
                HashMap paramMap2 = ViewUtils.createParamMap("username", username, "password", password);
                paramMap2.put("androidid", androidId);
                paramMap2.put("formname", "DTH");
                return paramMap2;
            case 2:
                HashMap hashMap = new HashMap();
                // Type 2 casts the host to DashboardActivity to read the app_version string, so
                // any other host throws ClassCastException.
                hashMap.put("version", ((DashboardActivity) activity).getResources().getString(R.string.app_version));
                hashMap.put("username", username);
                hashMap.put("password", password);
                hashMap.put("androidid", androidId);
                hashMap.put("requesttype", "LOGIN");
                return hashMap;
            case 3:
                HashMap paramMap3 = ViewUtils.createParamMap("username", username, "password", password);
                paramMap3.put("androidid", androidId);
                paramMap3.put("formname", "ELECTRICITY");
                return paramMap3;
            case 4:
                // Type 4 sends the password argument under the androidid key and the androidId
                // argument under requesttype, with no password key at all.
                HashMap paramMap4 = ViewUtils.createParamMap("username", username, "androidid", password);
                paramMap4.put("requesttype", androidId);
                return paramMap4;
            case 5:
                HashMap paramMap5 = ViewUtils.createParamMap("username", username, "password", password);
                paramMap5.put("androidid", androidId);
                paramMap5.put("formname", "MONEYTRANSFER");
                return paramMap5;
            case 6:
                HashMap paramMap6 = ViewUtils.createParamMap("username", username, "password", password);
                paramMap6.put("androidid", androidId);
                paramMap6.put("formname", "POSTPAID");
                return paramMap6;
            case 7:
                // Type 7 sends the same three keys as the default case.
                HashMap paramMap7 = ViewUtils.createParamMap("username", username, "password", password);
                paramMap7.put("androidid", androidId);
                return paramMap7;
            case 8:
                HashMap paramMap8 = ViewUtils.createParamMap("username", username, "password", password);
                paramMap8.put("androidid", androidId);
                paramMap8.put("formname", "SalesOrder");
                return paramMap8;
            case 9:
                HashMap paramMap9 = ViewUtils.createParamMap("username", username, "password", password);
                paramMap9.put("androidid", androidId);
                // Type 9 casts the host to UserListActivity and sends its searchQuery value as
                // lastrecordid, so another host throws ClassCastException.
                paramMap9.put("lastrecordid", ((UserListActivity) activity).searchQuery);
                return paramMap9;
            default:
                HashMap paramMap10 = ViewUtils.createParamMap("username", username, "password", password);
                paramMap10.put("androidid", androidId);
                return paramMap10;
        }
    }
}
