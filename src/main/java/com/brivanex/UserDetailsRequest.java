/*
 * Volley POST request that sends user credentials, the device ID and mobile, operator and circle
 * details as form parameters. The constructor stores the values and getParams turns them into the
 * request body when Volley asks for it.
 */
package com.brivanex;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;

import util.ViewUtils;

public final class UserDetailsRequest extends StringRequest {

    public final String username, password, androidId, mobileNumber, operatorName, circleName;
    /**
     * Chooses a branch in getParams, but both branches build the same body.
     */
    public final int mode;

    public UserDetailsRequest(String URL, Response.Listener<String> responseHandler, Response.ErrorListener errorHandler, String username, String password, String androidId, String mobileNumber, String operatorName, String circleName, int mode) {
        super(Method.POST, URL, responseHandler, errorHandler);
        this.mode = mode;
        this.username = username;
        this.password = password;
        this.androidId = androidId;
        this.mobileNumber = mobileNumber;
        this.operatorName = operatorName;
        this.circleName = circleName;
    }

    @Override
    public final HashMap getParams() {
        switch (mode) {
            case 0:
                HashMap<String, String> params0 = ViewUtils.createParamMap("username", username, "password", password);
                params0.put("androidid", androidId);
                params0.put("mobilenumber", mobileNumber);
                params0.put("operatorname", operatorName);
                params0.put("circlename", circleName);
                return params0;
            default:
                HashMap<String, String> params = ViewUtils.createParamMap("username", username, "password", password);
                params.put("androidid", androidId);
                params.put("mobilenumber", mobileNumber);
                params.put("operatorname", operatorName);
                params.put("circlename", circleName);
                return params;
        }
    }
}
