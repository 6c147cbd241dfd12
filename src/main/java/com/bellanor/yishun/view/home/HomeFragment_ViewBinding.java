package com.bellanor.yishun.view.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.flyco.tablayout.SlidingTabLayout;
import com.bellanor.yishun.R;
import com.bellanor.yishun.widget.StatedButton;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    @UiThread
    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;

        target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.fh_tv_location, "field 'mTvLocation'", TextView.class);
        target.mTvSx = Utils.findRequiredViewAsType(source, R.id.fh_tv_sx, "field 'mTvSx'", TextView.class);
        target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
        target.mLlBmxz = Utils.findRequiredViewAsType(source, R.id.hhf_ll_bmxz, "field 'mLlBmxz'", LinearLayout.class);
        target.mLlXclc = Utils.findRequiredViewAsType(source, R.id.hhf_ll_xclc, "field 'mLlXclc'", LinearLayout.class);
        target.mTvYbxy = Utils.findRequiredViewAsType(source, R.id.hhf_tv_ybxy, "field 'mTvYbxy'", TextView.class);
        target.mTvYBmcg = Utils.findRequiredViewAsType(source, R.id.hhf_tv_bmcg, "field 'mTvYBmcg'", TextView.class);
        target.mSbXzjl = Utils.findRequiredViewAsType(source, R.id.hhf_sb_xzjl, "field 'mSbXzjl'", StatedButton.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.fh_appbarlayout, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.aw_tablayout, "field 'mTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.fh_viewpager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvLocation = null;
        target.mTvSx = null;
        target.convenientBanner = null;
        target.mLlBmxz = null;
        target.mLlXclc = null;
        target.mTvYbxy = null;
        target.mTvYBmcg = null;
        target.mSbXzjl = null;
        target.mAppBarLayout = null;
        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
