/*
 * Serves PaymentActivity in two roles. As a Volley error listener, it shows the EX004 dialog and
 * ends loading. As an activity-result callback, it copies the returned "result" string into
 * editTextToUserId and focuses that field.
 */
package com.brivanex;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class PaymentResultListener implements Response.ErrorListener, ActivityResultCallback<ActivityResult> {
    public final PaymentActivity activity;

    public PaymentResultListener(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        PaymentActivity.showResponseDialog(activity, "ERROR", "Error Occurred EX004", true);
        activity.setLoading(false);
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        ActivityResult activityResult = result;
        // -1 is Activity.RESULT_OK; cancelled or other results leave the field untouched.
        if (activityResult.getResultCode() == -1) {
            activity.editTextToUserId.setText(activityResult.getData().getStringExtra("result"));
            activity.editTextToUserId.setFocusable(true);
            activity.editTextToUserId.setFocusableInTouchMode(true);
            activity.editTextToUserId.requestFocus();
        }
    }
}
