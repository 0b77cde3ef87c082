/*
 * Each run smooth-scrolls the dashboard ViewPager to DashboardActivity.currentPage, then advances
 * that counter, wrapping it to 0 once it reaches pageCount.
 */
package com.brivanex;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public final class PagerAutoScroller implements Runnable {
    public final DashboardActivity activity;
    public final ViewPager pager;

    public PagerAutoScroller(@NonNull DashboardActivity activity, @NonNull ViewPager pager) {
        this.activity = activity;
        this.pager = pager;
    }

    @Override
    public void run() {
        if (this.activity.currentPage == this.activity.pageCount) {
            this.activity.currentPage = 0;
        }
        // The post-increment shows the current index before advancing it. With pageCount 3, runs
        // show pages 0, 1 and 2; the counter then reads 3, resets, and page 0 shows again.
        this.pager.setCurrentItem(this.activity.currentPage++, true);
    }
}
