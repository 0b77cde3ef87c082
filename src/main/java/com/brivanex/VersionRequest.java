/*
 * POST request whose only form field is the app_version string resource, with
 * SplashSettingsHandler receiving both the response and any error.
 */
package com.brivanex;

import java.util.HashMap;

import com.android.volley.toolbox.StringRequest;

public final class VersionRequest extends StringRequest {

    public final SplashActivity activity;

    public VersionRequest(SplashActivity activity, String url, SplashSettingsHandler methodResponseListener, SplashSettingsHandler methodErrorListener) {
        super(1, url, methodResponseListener, methodErrorListener);

        this.activity = activity;
    }

    @Override
    public final HashMap getParams() {
        HashMap map = new HashMap();
        // The version is read when Volley builds the body, using the splash activity's resources.
        map.put("version", activity.getResources().getString(R.string.app_version));
        return map;
    }
}
