package com.brivanex;

import android.app.Application;
import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * Keeps a key and a secret in memory. Both are null until their setters are called. Also holds
 * the app's one request queue.
 */
public class MyCloudValues extends Application {

    public String cloudKey;

    public String cloudSecret;

    private static RequestQueue requestQueue;

    /** The app's one Volley queue, made on first use with the application context. */
    public static synchronized RequestQueue requestQueue(Context context) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

    public final String getCloudKey() {

        return cloudKey;

    }

    public final String getCloudSecret() {

        return cloudSecret;

    }

    public final void setCloudKey(String cloudkey) {

        this.cloudKey = cloudkey;

    }

    public final void setCloudSecret(String cloudsecret) {

        this.cloudSecret = cloudsecret;

    }

}
