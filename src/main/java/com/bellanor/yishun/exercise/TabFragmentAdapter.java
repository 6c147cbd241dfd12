/*
 * Pages over a list owned by the caller. getItem and getCount read that list directly, so the
 * caller adds fragments to the same list and then calls notifyDataSetChanged.
 */
package com.bellanor.yishun.exercise;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * 答题页面适配器：一道题一页，第 i 页就是 mFragments 的第 i 个（页面用 getItem 取回它调用 updateViews）
 */
public class TabFragmentAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> mFragments;

    public TabFragmentAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance, never a new one.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
