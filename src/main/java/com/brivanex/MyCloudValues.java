package com.brivanex;

import android.app.Application;

/**
 * Keeps a key and a secret in memory. Both are null until their setters are called.
 */
public class MyCloudValues extends Application {

    public String cloudKey;

    public String cloudSecret;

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
