package com.brivanex;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Handles two callbacks for one MainActivity: request errors through onErrorResponse, and the
 * token task result through onComplete.
 */
public final class MainTokenCallback
    implements Response.ErrorListener, OnCompleteListener<String> {

    public final MainActivity activity;

    public MainTokenCallback(MainActivity activity) {

        this.activity = activity;
    }

    // Request error: show the message and hide the progress indicator
    @Override
    public final void onErrorResponse(VolleyError error) {

        Toast.makeText(activity.selfRef, String.valueOf(error.getMessage()), Toast.LENGTH_LONG).show();
        activity.showProgress(false);
    }

    // Stores the FCM registration token once the task has finished
    @Override
    public final void onComplete(Task<String> task) {

        if (task.isSuccessful()) {
            // Only a successful task replaces pendingText. On failure the earlier value stays and
            // is sent as fcmtoken by request type 2.
            activity.pendingText = task.getResult();
        } else {
            Toast.makeText(activity.selfRef, "Fetching FCM registration token failed", Toast.LENGTH_SHORT).show();
        }
    }
}
