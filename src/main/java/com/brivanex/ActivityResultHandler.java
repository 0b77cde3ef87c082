/*
 * One object serves two callbacks that share the host field: as an activity-result callback it
 * fills the recharge report's result input, and as a Volley error listener it reports a failed
 * payment request. Each method casts host to a different activity type, so an instance only works
 * for the callback whose host type matches; otherwise the cast throws ClassCastException.
 */
package com.brivanex;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Puts the "result" extra of a successful activity result into the recharge report input,
 * and reports request errors on the payment request screen.
 */
public final class ActivityResultHandler implements Response.ErrorListener, ActivityResultCallback<ActivityResult> {
    public final AppCompatActivity host;
    public ActivityResultHandler(AppCompatActivity host){
        this.host=host;
    }

    @Override
    public final void onActivityResult(ActivityResult o1) {
        Object result = o1;
        switch(((ActivityResult) result).getResultCode()) {
            // -1 is Activity.RESULT_OK; a canceled or any other result code falls through and
            // changes nothing.
            case -1:
                RechargeReportActivity activity = (RechargeReportActivity) host;
                Intent data = ((ActivityResult) result).getData();
                String imageContents = data.getStringExtra("result");
                activity.resultInput.setText(imageContents);
                // The input is made focusable before requestFocus, because a view that cannot take
                // focus ignores the request.
                activity.resultInput.setFocusable(true);
                activity.resultInput.setFocusableInTouchMode(true);
                activity.resultInput.requestFocus();
                break;
        }

    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        AppCompatActivity activity = host;
        PaymentRequestActivity.showResponseDialog((PaymentRequestActivity) activity, "ERROR", "Error Occurred EX004", true);
        ((PaymentRequestActivity) activity).showProgress(false);

    }
}
