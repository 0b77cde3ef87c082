package com.brivanex;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter whose pages are PlanFragment instances, one per title; FragmentPagerAdapter tags
 * them by container id and position and keeps them in one pending transaction per page change.
 */
public final class PlanPagerAdapter extends FragmentPagerAdapter {
    public final List titles;
    public final String operatorType;
    public final String data;

    public PlanPagerAdapter(FragmentManager manager, String operatorType, String data, List arrayList) {
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        titles = arrayList;
        this.operatorType = operatorType;
        this.data = data;
    }

    @Override
    public final int getCount() {
        // Page count always equals the number of titles.
        return titles.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return (CharSequence) titles.get(position);
    }

    @Override
    public final Fragment getItem(int position) {
            // titles must hold an entry for every position, or get() throws
            // IndexOutOfBoundsException.
            String title = (String) titles.get(position);
            Bundle bundle = new Bundle();
            // Arguments read by the new page: its position, the shared data, the operator type and
            // its own title.
            bundle.putInt("pos", position);
            bundle.putString("data", data);
            bundle.putString("operatortype", operatorType);
            bundle.putString("title", title);
            Fragment fragment = new PlanFragment();
            fragment.setArguments(bundle);
        return fragment;
    }
}
