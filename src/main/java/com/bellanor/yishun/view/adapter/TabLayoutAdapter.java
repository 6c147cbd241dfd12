/*
 * Adds page titles to TabFragmentAdapter: the page at position i is titled mTitles[i]. The titles
 * array therefore needs at least one entry per fragment, or getPageTitle goes out of bounds.
 */
package com.bellanor.yishun.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.bellanor.yishun.exercise.TabFragmentAdapter;

import java.util.ArrayList;

/**
 * 带标题的页面适配器：第 i 页是 mFragments 的第 i 个，标题是 mTitles 的第 i 个（SlidingTabLayout 读取）
 */
public class TabLayoutAdapter extends TabFragmentAdapter {
    private String[] mTitles;

    public TabLayoutAdapter(FragmentManager fm, ArrayList<Fragment> fragments, String[] titles) {
        super(fm, fragments);
        this.mTitles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }
}
