package com.brivanex;

import c0.h_2;
import r1.f_2;

public final class PageChangeListener implements f_2 {
    public final DashboardActivity activity;

    @Override
    public final void a(int state) {
    }

    @Override
    public final void b(int position) {
        // All dots are cleared before position is marked, so exactly one shows active. position
        // must be below dotCount.
        for (int i = 0; i < activity.dotCount; i++) {
            activity.dotViews[i].setImageDrawable(h_2.d(
                    activity.getApplicationContext(), R.drawable.non_active_dot));
        }
        activity.dotViews[position].setImageDrawable(h_2.d(
                activity.getApplicationContext(), R.drawable.active_dot));
    }

    @Override
    public final void c(float positionOffset, int positionOffsetPixels) {
    }

    public PageChangeListener(DashboardActivity activity) {
        this.activity = activity;
    }
}
