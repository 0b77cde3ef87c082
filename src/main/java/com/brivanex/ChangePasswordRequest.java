/*
 * Builds the POST form body for a password change (mode 0) or a PIN change (any other mode): the
 * user's credentials, the device's Android ID, and the old and new values, with the result handled
 * by ChangePasswordCallback.
 */
package com.brivanex;

import util.ViewUtils;
import java.util.HashMap;
import com.android.volley.toolbox.StringRequest;

public final class ChangePasswordRequest extends StringRequest {

    public final String username;
    public final String password;
    public final String androidId;
    public final String oldValue;
    public final String newValue;

    public final int mode;

    public ChangePasswordRequest(String url, ChangePasswordCallback responseListener, ChangePasswordCallback errorListener,
                                 String username, String password, String androidId, String oldValue, String newValue,
                                 int mode) {
        // 1 is Volley's Request.Method.POST, so getParams supplies the form body.
        super(1, url, responseListener, errorListener);

        this.mode = mode;
        this.username = username;
        this.password = password;
        this.androidId = androidId;
        this.oldValue = oldValue;
        this.newValue = newValue;

    }

    @Override
    public HashMap getParams() {

        HashMap<String, String> map;

        switch (mode) {
            case 0:
                // Both branches send the same first three keys and differ only in the names of the
                // old and new keys, oldpassword/newpassword against oldpin/newpin.
                map = ViewUtils.createParamMap("username", username, "password", password);
                map.put("androidid", androidId);
                map.put("oldpassword", oldValue);
                map.put("newpassword", newValue);
                break;
            default:
                map = ViewUtils.createParamMap("username", username, "password", password);
                map.put("androidid", androidId);
                map.put("oldpin", oldValue);
                map.put("newpin", newValue);
                break;
        }

        return map;
    }
}
