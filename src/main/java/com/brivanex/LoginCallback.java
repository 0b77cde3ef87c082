package com.brivanex;

import android.widget.Toast;

import network.ErrorListener;
import network.RequestError;
import tasks.CompletionListener;
import tasks.TaskResult;

public final class LoginCallback implements CompletionListener, ErrorListener {
    public final LoginActivity activity;
    public  LoginCallback(LoginActivity activity1){
        this.activity = activity1;
    }

    @Override
    public final void onError(RequestError error) {
        LoginActivity activity1 = activity;
        // Only request errors hide progress. A failed token fetch leaves progress unchanged.
        Toast.makeText(activity1.activity, error.getMessage(), Toast.LENGTH_LONG).show();
        activity1.showProgress(false);
    }

    @Override
    public final void onTokenComplete(TaskResult task) {

        // On failure only a toast is shown, and fcmToken keeps its previous value.
        if (!task.isSuccessful()) {
            Toast.makeText(activity.activity, "Fetching FCM registration token failed", Toast.LENGTH_SHORT).show();
            return;
        }

        // Get new FCM registration token
        String token = (String) task.getResult();
        // Success only stores the token. Nothing else is triggered here.
        activity.fcmToken = token;

    }
}
