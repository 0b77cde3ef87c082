package com.brivanex;

import android.widget.Toast;

import s1.l_2;
import s1.o_2;
import x3.d_2;
import x3.q_2;

/**
 * Handles two callbacks for one MainActivity: request errors through b, and the token task result
 * through g.
 */
public final class MainTokenCallback
    implements l_2, d_2 {

    public final MainActivity activity;

    public MainTokenCallback(MainActivity activity) {

        this.activity = activity;
    }

    // Request error: show the message and hide the progress indicator
    @Override
    public final void b(o_2 error) {

        Toast.makeText(activity.selfRef, error.getMessage(), Toast.LENGTH_LONG).show();
        activity.showProgress(false);
    }

    // Stores the FCM registration token once the task has finished
    @Override
    public final void g(q_2 task) {

        if (task.i()) {
            // Only a successful task replaces pendingText. On failure the earlier value stays and
            // is sent as fcmtoken by request type 2.
            activity.pendingText = (String) task.g();
        } else {
            Toast.makeText(activity.selfRef, "Fetching FCM registration token failed", Toast.LENGTH_SHORT).show();
        }
    }
}
