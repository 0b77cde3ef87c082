/*
 * Handles two callbacks in the add-balance flow of AddBalanceRequestActivity: a failed Volley
 * request and the result returned by a payment activity. On an OK result, with a payment started
 * and an order id set, any status except "FAILURE" shows a status dialog and starts a
 * BalanceStatusTimer that holds this callback. Every other path checks status once through the
 * activity's checkStatus.
 */
package com.brivanex;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;

import java.util.concurrent.TimeUnit;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class AddBalanceCallback implements Response.ErrorListener, ActivityResultCallback<ActivityResult> {
    public final AddBalanceRequestActivity activity;
    /**
     * 0 also clears the activity's loading state on error; any other value only shows the message.
     */
    public final int mode;

    public AddBalanceCallback(AddBalanceRequestActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }


    @Override
    public final void onErrorResponse(VolleyError requestError) {
        switch (mode) {
            case 0:
                AddBalanceRequestActivity.showMessage(activity, "ERROR", "Error Occurred EX005", true);
                activity.setLoading(false);
                break;
            default:
                AddBalanceRequestActivity.showMessage(activity, "ERROR", "Error Occurred EX005", true);
                break;
        }
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // If there is no result intent, the thrown exception is caught and response stays "".
        String response = "";
        try {
            response = result.getData().getStringExtra("Status");
        } catch (Exception ignored) {
        }
        if (result.getResultCode() == Activity.RESULT_OK) {
            // Returns before any dialog or status check. Non-OK results skip this guard.
            if (!activity.paymentStarted || "".equals(activity.orderId)) {
                return;
            }
            // Any status other than "FAILURE", including "" or none, starts polling. The count is
            // reset to 0, a blocking dialog is shown, and a 2-minute (120000 ms) timer runs.
            if (!"FAILURE".equals(response)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
                builder.setView(LayoutInflater.from(activity.context).inflate(R.layout.checkstatusscreen, null));
                builder.setCancelable(false);
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
                activity.tickCount = 0;
                activity.statusTimer = new BalanceStatusTimer(this,TimeUnit.MINUTES.toMillis(2), alertDialog).start();
                return;
            }
            // A "FAILURE" status skips polling and checks status once, right away.
            activity.checkStatus(activity.userId,activity.password,activity.amount,activity.orderId,activity.statusUrl,null);
        }
        else {
            // A cancelled or other non-OK result goes straight to one status check, even when no
            // payment was started.
            activity.checkStatus(activity.userId,activity.password,activity.amount,activity.orderId,activity.statusUrl,null);
        }
    }
}
