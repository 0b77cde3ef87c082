/*
 * Polls a recharge report screen every 15 seconds and asks it to reload while any entry's status
 * contains PENDING or SUSPENSE, in any letter case. Mode 0 works on a DTHRechargeActivity and any
 * other mode on a MobileRechargeActivity. In both cases the list and credentials are read straight
 * from the activity's fields.
 */
package com.brivanex;

import android.os.CountDownTimer;

import java.util.List;

import androidx.appcompat.app.AppCompatActivity;

public final class PendingStatusPollTimer extends CountDownTimer {
    public final int mode;

    public final AppCompatActivity activity;

    public PendingStatusPollTimer(AppCompatActivity baseActivity, int i) {
        // The total time is Long.MAX_VALUE and ticks are 15000 ms apart. onFinish does nothing.
        super(Long.MAX_VALUE, 15000L);
        this.mode = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onFinish() {
    }

    // Every tick, reloads the report once if any recharge is still pending or in suspense
    @Override
    public final void onTick(long millisUntilFinished) {
        int i = this.mode;
        AppCompatActivity baseActivity = this.activity;
        // The activity must be of the type that matches the mode. An empty list skips the loop. A
        // wrong activity type or a null status throws inside the try and is swallowed, so that
        // tick does nothing.
        switch (i) {
            case 0:
                try {
                    if (((DTHRechargeActivity) baseActivity).rechargeList.size() > 0) {
                        for (RechargeReportItem item : (List<RechargeReportItem>) ((DTHRechargeActivity) baseActivity).rechargeList) {
                            if (!item.getStatus().toUpperCase().contains("PENDING")
                                    && !item.getStatus().toUpperCase().contains("SUSPENSE")) {
                                continue;
                            }
                            ((DTHRechargeActivity) baseActivity).refreshReport(((DTHRechargeActivity) baseActivity).userId, ((DTHRechargeActivity) baseActivity).userId, ((DTHRechargeActivity) baseActivity).password, ((DTHRechargeActivity) baseActivity).refreshUrl);
                            return;
                        }
                    }
                } catch (Exception e) {
                }
                return;
            default:
                try {
                    if (((MobileRechargeActivity) baseActivity).rechargeList.size() > 0) {
                        for (RechargeReportItem item : (List<RechargeReportItem>) ((MobileRechargeActivity) baseActivity).rechargeList) {
                            if (!item.getStatus().toUpperCase().contains("PENDING")
                                    && !item.getStatus().toUpperCase().contains("SUSPENSE")) {
                                continue;
                            }
                            ((MobileRechargeActivity) baseActivity).refreshReport(((MobileRechargeActivity) baseActivity).userName, ((MobileRechargeActivity) baseActivity).password, ((MobileRechargeActivity) baseActivity).token, ((MobileRechargeActivity) baseActivity).refreshUrl);
                            return;
                        }
                    }
                } catch (Exception e) {
                }
                return;
        }
    }
}
