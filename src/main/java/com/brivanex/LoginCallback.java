/*
 * Handles two login-screen callbacks: a Volley error shows its message in a long toast and clears
 * the loading state, and a completed FCM token task stores the token in the activity's fcmToken
 * field.
 */
package com.brivanex;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class LoginCallback implements OnCompleteListener<String>, Response.ErrorListener {
    public final LoginActivity activity;
    public  LoginCallback(LoginActivity activity1){
        this.activity = activity1;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        LoginActivity activity1 = activity;
        Toast.makeText(activity1.self, String.valueOf(error.getMessage()), Toast.LENGTH_LONG).show();
        activity1.setLoading(false);
    }

    @Override
    public final void onComplete(Task<String> task) {

        // On failure the toast is shown and fcmToken keeps whatever value it had.
        if (!task.isSuccessful()) {
            Toast.makeText(activity.self, "Fetching FCM registration token failed", Toast.LENGTH_SHORT).show();
            return;
        }

        // Get new FCM registration token
        String token = task.getResult();
        activity.fcmToken = token;

    }
}
