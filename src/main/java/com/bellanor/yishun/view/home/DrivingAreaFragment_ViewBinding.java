/*
 * Connects DrivingAreaFragment's tab strip and pager fields to views found by id under a given
 * root, and sets them back to null on unbind.
 */
package com.bellanor.yishun.view.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.bellanor.yishun.R;

public class DrivingAreaFragment_ViewBinding implements Unbinder {
  private DrivingAreaFragment target;

  @UiThread
  public DrivingAreaFragment_ViewBinding(DrivingAreaFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // class.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.aw_tablayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.fh_viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrivingAreaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of running twice.
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
