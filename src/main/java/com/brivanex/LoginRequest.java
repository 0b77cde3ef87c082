package com.brivanex;

import java.util.HashMap;

import a4.ViewUtils;

public final class LoginRequest extends t1.i_2 {
    public final int requestType;
    public final f.o_2 loginActivity;
    public final String username;
    public final String password;
    public final String androidId;
    public final String mobileNumber;
    public final String operatorName;

    public LoginRequest(f.o_2 activity, String url, s1.m_2 responseListener, s1.l_2 errorListener, String username, String password, String androidId, String mobileNumber, String operatorName, int requestType) {
        super( 1, url, responseListener, errorListener);
        this.requestType = requestType;
        this.loginActivity = activity;
        this.username = username;
        this.password = password;
        this.androidId = androidId;
        this.mobileNumber = mobileNumber;
        this.operatorName = operatorName;
    }

    @Override
    public final HashMap h() {
        switch (this.requestType) {
            case 0:
                HashMap params0 = ViewUtils.createParamMap("username", this.username, "password", this.password);
                params0.put("androidid", this.androidId);
                params0.put("mobilenumber", this.mobileNumber);
                params0.put("operatorname", this.operatorName);
                return params0;
            case 1:
                HashMap params1 = ViewUtils.createParamMap("username", this.username, "password", this.password);
                params1.put("androidid", this.androidId);
                params1.put("mobilenumber", this.mobileNumber);
                params1.put("operatorname", this.operatorName);
                return params1;
            case 2:
                HashMap params2 = ViewUtils.createParamMap("username", this.username, "password", this.password);
                params2.put("androidid", this.androidId);
                params2.put("mobilenumber", this.mobileNumber);
                params2.put("operatorname", this.operatorName);
                return params2;
            default:
                HashMap map2 = new HashMap();
                LoginActivity activity2 = (LoginActivity) this.loginActivity;
                map2.put("version", activity2.getResources().getString(R.string.app_version));
                map2.put("username", this.username);
                map2.put("password", this.password);
                map2.put("androidid", this.androidId);
                map2.put("fcmtoken", activity2.fcmToken);
                map2.put("requesttype", this.mobileNumber);
                map2.put("otp", this.operatorName);
                map2.put("pagename", "LOGIN");
                return map2;
        }
    }
}
