/*
 * Reports a failed Play Services task to the user of a DashboardActivity with a toast. Successful
 * tasks produce no feedback.
 */
package com.brivanex;

import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Both kinds behave the same. A short toast appears only when the task did not succeed.
 */
public final class DashboardNotificationListener implements OnCompleteListener {
    public final int kind;
    public final DashboardActivity activity;

    public DashboardNotificationListener(DashboardActivity dashboardActivity, int n) {
        this.kind = n;
        this.activity = dashboardActivity;
    }

    @Override
    public final void onComplete(Task task) {
        // kind is read only here, and both branches run the same check, so every int value behaves
        // alike.
        switch (this.kind) {
            case 0: {
                if (!task.isSuccessful()) {
                    // The toast uses the activity's stored context and the short duration.
                    Toast.makeText(this.activity.context, "Notification Not Subscribed", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default: {
                if (!task.isSuccessful()) {
                    Toast.makeText(this.activity.context, "Notification Not Subscribed", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
