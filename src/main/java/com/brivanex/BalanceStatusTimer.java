/*
 * Counts down a fixed time while an add-balance request is pending, polling its status through the
 * owning AddBalanceRequestActivity at set ticks and reloading the request report at the start and
 * at the end. The tick counter lives on that activity, not on the timer, so onTick advances and
 * resets shared state.
 */
package com.brivanex;

import android.app.AlertDialog;
import android.os.CountDownTimer;

public final class BalanceStatusTimer extends CountDownTimer {
    public final AddBalanceCallback host;
    public final AlertDialog dialog;

    public BalanceStatusTimer(AddBalanceCallback host, long millisInFuture, AlertDialog dialog) {
        // A 1000 ms interval makes each tick roughly one second, so the tick numbers below read as
        // seconds since the counter last passed zero.
        super(millisInFuture, 1000);
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        final AddBalanceRequestActivity addBalanceRequestActivity = this.host.activity;
        // The counter is not reset when a timer is built, so a new timer continues from whatever
        // value the activity already holds.
        addBalanceRequestActivity.tickCount++;
        final AddBalanceRequestActivity addBalanceRequestActivity2 = this.host.activity;
        // Poll the status on the first tick and every tenth tick after that
        if (addBalanceRequestActivity2.tickCount == 1 ||
                addBalanceRequestActivity2.tickCount == 10 ||
                addBalanceRequestActivity2.tickCount == 20 ||
                addBalanceRequestActivity2.tickCount == 30 ||
                addBalanceRequestActivity2.tickCount == 40 ||
                addBalanceRequestActivity2.tickCount == 50 ||
                addBalanceRequestActivity2.tickCount == 60) {
            final AddBalanceRequestActivity activity = this.host.activity;
            activity.checkRequestStatus(activity.userId,
                    activity.userName,
                    activity.password,
                    activity.mpin,
                    activity.requestId,
                    this.dialog);
            final AddBalanceRequestActivity host = this.host.activity;
            // Only the first tick of each cycle reloads the report; ticks 10 through 60 only poll
            // the status.
            if (host.tickCount == 1) {
                host.loadRequestReport(host.userId,
                        host.userName,
                        host.password,
                        host.mpin,
                        "",
                        "",
                        "",
                        "",
                        "",
                        host.updateUrl);
            }
        }
        final AddBalanceRequestActivity host = this.host.activity;
        // Wrapping at 60 restarts the cycle: the tick after 60 counts as 1 again, so it polls and
        // reloads the report once more.
        if (host.tickCount == 60)
            host.tickCount = 0;
    }

    @Override
    public void onFinish() {
        // Runs once the full time elapses without a cancel: the waiting dialog closes first, then
        // the response dialog shows, then a final report reload runs.
        this.dialog.dismiss();
        AddBalanceRequestActivity.showResponseDialog(
                this.host.activity,
                "ADD BALANCE RESPONSE",
                "Transaction not done or the status still in progress only. So please check the status and try again later.",
                true);
        final AddBalanceRequestActivity host = this.host.activity;
        host.loadRequestReport(host.userId,
                host.userName,
                host.password,
                host.mpin,
                "",
                "",
                "",
                "",
                "",
                host.updateUrl);
    }
}
