/*
 * Carries a user's profile details as the POST form of a registration request, with the reply and
 * errors handled by ProfileCallback. The constructor stores thirteen values as given, and
 * getParams maps each one to a fixed lowercase key. Nothing here checks the format or length of
 * any value.
 */
package com.brivanex;

import java.util.HashMap;
import com.android.volley.toolbox.StringRequest;

public final class RegistrationRequest extends StringRequest {


    /**
     * Every field is final and is set only in the constructor, so one request always sends the
     * values it was built with.
     */
    public final String username;

    public final String password;

    public final String androidId;

    public final String name;

    public final String emailId;

    public final String businessName;

    public final String aadhaarNumber;

    public final String panNumber;

    public final String gstNumber;

    public final String gstType;

    public final String address;

    public final String state;

    public final String pincode;

    public RegistrationRequest(String url, ProfileCallback responseListener, ProfileCallback errorListener, String username,
                               String password, String androidId, String name,
                               String emailId, String businessName, String aadhaarNumber,
                               String panNumber, String gstNumber, String gstType,
                               String address, String state, String pincode) {
        // The first argument, 1 (POST), goes to StringRequest unchanged, as it does in
        // ChangePasswordRequest.
        super(1, url, responseListener, errorListener);
        this.username = username;
        this.password = password;
        this.androidId = androidId;
        this.name = name;
        this.emailId = emailId;
        this.businessName = businessName;
        this.aadhaarNumber = aadhaarNumber;
        this.panNumber = panNumber;
        this.gstNumber = gstNumber;
        this.gstType = gstType;
        this.address = address;
        this.state = state;
        this.pincode = pincode;

    }

    @Override
    public HashMap getParams() {
        // Each key is the field name in lowercase with no separator, so businessName goes out as
        // businessname and emailId as emailid.
        HashMap params = new HashMap();
        // username, password and androidid use the same keys as ChangePasswordRequest.
        params.put("username", this.username);
        params.put("password", this.password);
        params.put("androidid", this.androidId);
        params.put("name", this.name);
        params.put("emailid", this.emailId);
        params.put("businessname", this.businessName);
        params.put("aadhaarnumber", this.aadhaarNumber);
        params.put("pannumber", this.panNumber);
        params.put("gstnumber", this.gstNumber);
        params.put("gsttype", this.gstType);
        params.put("address", this.address);
        params.put("state", this.state);
        params.put("pincode", this.pincode);
        return params;
    }
}
