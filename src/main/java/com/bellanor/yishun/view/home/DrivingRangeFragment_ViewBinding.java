/*
 * Connects DrivingRangeFragment's search icon, tab strip, pager and filter text fields to views
 * found by id under a given root. unbind sets them back to null, so the fragment keeps no view
 * references afterwards.
 */
package com.bellanor.yishun.view.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.bellanor.yishun.R;

public class DrivingRangeFragment_ViewBinding implements Unbinder {
  private DrivingRangeFragment target;

  @UiThread
  public DrivingRangeFragment_ViewBinding(DrivingRangeFragment target, View source) {
    this.target = target;

    // A missing id, or a view of the wrong class, stops binding with an exception that names the
    // field.
    target.mIvSearch = Utils.findRequiredViewAsType(source, R.id.fdr_iv_search, "field 'mIvSearch'", ImageView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.aw_tablayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.fh_viewpager, "field 'mViewPager'", ViewPager.class);
    target.mTvSx = Utils.findRequiredViewAsType(source, R.id.fh_tv_sx, "field 'mTvSx'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrivingRangeFragment target = this.target;
    // Target is cleared before the fields, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvSearch = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mTvSx = null;
  }
}
