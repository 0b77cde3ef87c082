package com.brivanex;

import android.widget.Toast;

/**
 * Both kinds behave the same. A short toast appears only when task.i() returns false.
 */
public final class DashboardNotificationListener implements x3.d_2 {
    public final int kind;
    public final DashboardActivity activity;

    public DashboardNotificationListener(DashboardActivity dashboardActivity, int n) {
        this.kind = n;
        this.activity = dashboardActivity;
    }

    @Override
    public final void g(x3.q_2 task) {
        switch (this.kind) {
            case 0: {
                if (!task.i()) {
                    Toast.makeText(this.activity.context, (CharSequence)"Notification Not Subscribed", (int)0).show();
                }
                return;
            }
            default: {
                if (!task.i()) {
                    Toast.makeText(this.activity.context, (CharSequence)"Notification Not Subscribed", (int)0).show();
                }
            }
        }
    }
}
