/*
 * Shows five subject pages under a sliding tab strip. initView fills mFragments with one instance
 * from each page class, hands that list and mTitles to a TabLayoutAdapter on the child fragment
 * manager, sets the adapter on the ViewPager, and then attaches the tab strip to that pager. The
 * other hooks are empty, and no view here gets a click listener.
 */
package com.bellanor.yishun.view.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.bellanor.yishun.R;
import com.bellanor.yishun.base.BaseFragment;
import com.bellanor.yishun.view.adapter.TabLayoutAdapter;
import com.bellanor.yishun.view.fragment.DrivingAreaFiveFragment;
import com.bellanor.yishun.view.fragment.DrivingAreaFourFragment;
import com.bellanor.yishun.view.fragment.DrivingAreaOneFragment;
import com.bellanor.yishun.view.fragment.DrivingAreaThreeFragment;
import com.bellanor.yishun.view.fragment.DrivingAreaTwoFragment;

import java.util.ArrayList;

public class DrivingAreaFragment extends BaseFragment {
    @BindView(R.id.aw_tablayout)//标题
    SlidingTabLayout mTabLayout;//标题布局
    @BindView(R.id.fh_viewpager)//内容
    ViewPager mViewPager;//内容布局
    private ArrayList<Fragment> mFragments = new ArrayList<>();//切换内容
    /**
     * Paired by index with mFragments: the first title labels the first page added in initView, so
     * both must keep the same length and order.
     */
    private final String[] mTitles = {//科目
            "科一", "科二", "科三", "科四", "拿证"
    };
    private TabLayoutAdapter mTabAdapter = null;
    @Override
    public int bindLayout() {
        return R.layout.fragment_driving_area;
    }

    @Override
    public void initView(View view) {
        mFragments.add(DrivingAreaOneFragment.getInstance());
        mFragments.add(DrivingAreaTwoFragment.getInstance());
        mFragments.add(DrivingAreaThreeFragment.getInstance());
        mFragments.add(DrivingAreaFourFragment.getInstance());
        mFragments.add(DrivingAreaFiveFragment.getInstance());
        mTabAdapter = new TabLayoutAdapter(getChildFragmentManager(), mFragments, mTitles);
        mViewPager.setAdapter(mTabAdapter);
        // Must come after setAdapter, because the tab strip reads its tabs from the pager's
        // adapter and rejects a pager without one.
        mTabLayout.setViewPager(mViewPager);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {

    }

    @Override
    public void widgetClick(View v) {

    }
}
