/*
 * Keeps the dashboard's page indicator in step with the ViewPager: on each page selection every
 * dot gets the inactive image, then the selected page's dot gets the active one. The scroll
 * callbacks do nothing.
 */
package com.brivanex;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final DashboardActivity activity;

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageSelected(int position) {
        // dotCount must not exceed the length of dotViews, and position must index an existing
        // dot.
        for (int i = 0; i < activity.dotCount; i++) {
            activity.dotViews[i].setImageDrawable(ContextCompat.getDrawable(
                    activity.getApplicationContext(), R.drawable.non_active_dot));
        }
        activity.dotViews[position].setImageDrawable(ContextCompat.getDrawable(
                activity.getApplicationContext(), R.drawable.active_dot));
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public PageChangeListener(DashboardActivity activity) {
        this.activity = activity;
    }
}
