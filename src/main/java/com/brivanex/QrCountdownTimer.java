/*
 * Countdown for a pending add-balance payment. Each one-second tick writes the remaining time to a
 * text view, enables a button once enough time has passed, and polls the screen's status check on
 * a cycle counted in the activity's tickCount field. Because that counter lives on the activity
 * rather than the timer, the screen and the timer share it. On finish the timer zeroes the
 * display, closes the payment dialog, shows a not-done response dialog and sends a status update
 * with empty result fields.
 */
package com.brivanex;

import android.app.AlertDialog;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import java.text.DecimalFormat;
import java.util.concurrent.TimeUnit;

public final class QrCountdownTimer extends CountDownTimer {

    public final MaterialButton button;
    public final Integer delaySeconds;
    public final AlertDialog dialog;
    public final MoneyTransferParams holder;
    public final Integer limitMinutes;
    public final TextView timerView;

    /**
     * The tick interval is fixed at 1000 ms. limitMinutes and delaySeconds are unboxed in onTick,
     * so neither may be null.
     */
    public QrCountdownTimer(MoneyTransferParams params, long totalMillis, Integer delaySeconds, Integer limitMinutes, MaterialButton button, TextView timerView, AlertDialog dialog) {
        super(totalMillis, 1000);
        this.holder = params;
        this.delaySeconds = delaySeconds;
        this.limitMinutes = limitMinutes;
        this.button = button;
        this.timerView = timerView;
        this.dialog = dialog;
    }

    @Override  // android.os.CountDownTimer
    public void onFinish() {
        this.timerView.setText("00:00:00");
        this.dialog.dismiss();
        AddBalanceRequestActivity.showResponseDialog((AddBalanceRequestActivity) this.holder.activity, "ADD BALANCE RESPONSE", "Transaction not done or the status still in progress only. So please check the status and try again later.", true);
        AddBalanceRequestActivity addBalanceRequestActivity = (AddBalanceRequestActivity) this.holder.activity;
        addBalanceRequestActivity.updateRequestStatus(this.holder.number, this.holder.reference, (String) this.holder.dialog, addBalanceRequestActivity.requestParam, "", "", "", "", "", addBalanceRequestActivity.updateUrl);
    }

    @Override  // android.os.CountDownTimer
    public void onTick(long millisUntilFinished) {
        DecimalFormat formatter = new DecimalFormat("00");
        // Worked example: 3725000 ms left gives hours 1, minutes 62 % 60 = 2 and seconds 3725 % 60
        // = 5, shown as 01:02:05. The % 24 drops whole days.
        long hours = (millisUntilFinished / 3600000) % 24L;
        long minutes = (millisUntilFinished / 60000) % 60L;
        long seconds = (millisUntilFinished / 1000) % 60L;
        // With limitMinutes 5 and delaySeconds 30 the threshold is 300000 - 30000 = 270000 ms. On
        // a five-minute countdown the button turns on at the first tick with 4:30 or less left,
        // and nothing in this class turns it off again.
        if (millisUntilFinished <= TimeUnit.MINUTES.toMillis((long) this.limitMinutes) - TimeUnit.SECONDS.toMillis((long) this.delaySeconds)) {
            this.button.setEnabled(true);
        }
        String timeString = formatter.format(hours) + ":" + formatter.format(minutes) + ":" + formatter.format(seconds);
        this.timerView.setText(timeString);
        MoneyTransferParams params = this.holder;
        AddBalanceRequestActivity activity = (AddBalanceRequestActivity) params.activity;
        activity.tickCount = activity.tickCount + 1;
        // Status is polled when the shared counter is 1 or a multiple of 10 up to 60. The poll at
        // count 1 also sends a status update.
        if (activity.tickCount == 1 || activity.tickCount == 10 || activity.tickCount == 20 || activity.tickCount == 30 || activity.tickCount == 40 || activity.tickCount == 50 || activity.tickCount == 60) {
            AddBalanceRequestActivity addBalanceRequestActivity = (AddBalanceRequestActivity) activity;
            addBalanceRequestActivity.checkPaymentStatus(this.holder.number, this.holder.reference, (String) this.holder.dialog, addBalanceRequestActivity.requestParam, addBalanceRequestActivity.statusUrl, this.dialog);
            AddBalanceRequestActivity addBalanceRequestActivity2 = (AddBalanceRequestActivity) this.holder.activity;
            if (addBalanceRequestActivity2.tickCount == 1) {
                addBalanceRequestActivity2.updateRequestStatus(this.holder.number, this.holder.reference, (String) this.holder.dialog, addBalanceRequestActivity2.requestParam, "", "", "", "", "", addBalanceRequestActivity2.updateUrl);
            }
        }
        AddBalanceRequestActivity counterActivity = (AddBalanceRequestActivity) this.holder.activity;
        // Resetting at 60 starts a new cycle, so the next tick is count 1 again. As a result the
        // check fires on two ticks in a row, at 60 and then at 1.
        if (counterActivity.tickCount == 60) {
            counterActivity.tickCount = 0;
        }
    }
}
