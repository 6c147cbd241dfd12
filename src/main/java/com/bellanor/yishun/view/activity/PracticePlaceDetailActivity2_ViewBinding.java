/*
 * Connects PracticePlaceDetailActivity2's view fields to the views in its layout and clears them
 * again. The constructor finds each id under a root view, by default the window's decor view, and
 * assigns the view cast to the field's type. unbind nulls the same thirteen fields and can succeed
 * only once.
 */
package com.bellanor.yishun.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bellanor.yishun.R;
import com.bellanor.yishun.widget.CenterDrawableTextView;
import com.bellanor.yishun.widget.RatingBar;
import com.bellanor.yishun.widget.TitleView;

public class PracticePlaceDetailActivity2_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which marks the binding as cleared.
   */
  private PracticePlaceDetailActivity2 target;

  @UiThread
  public PracticePlaceDetailActivity2_ViewBinding(PracticePlaceDetailActivity2 target) {
    // The decor view is the window's top view, so every id in the activity's content can be found
    // under it once the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PracticePlaceDetailActivity2_ViewBinding(PracticePlaceDetailActivity2 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field when the id is missing or
    // the view has another type, so a layout mismatch shows up at bind time rather than as a later
    // null.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'mTitleView'", TitleView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.fh_collapsing_toolbar_layout, "field 'headView'", CollapsingToolbarLayout.class);
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    target.mTvPracticeName = Utils.findRequiredViewAsType(source, R.id.hppd_tv_practice_name, "field 'mTvPracticeName'", TextView.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.hppd_ratingbar, "field 'mRatingBar'", RatingBar.class);
    target.mLlNavigation = Utils.findRequiredViewAsType(source, R.id.hppd_ll_navigation, "field 'mLlNavigation'", LinearLayout.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.hppd_tv_place_address, "field 'mTvAddress'", TextView.class);
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.fh_appbarlayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.aw_tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.appd_recyclerView, "field 'mRecycleView'", RecyclerView.class);
    target.mTvDhzx = Utils.findRequiredViewAsType(source, R.id.appd_tv_dhzx, "field 'mTvDhzx'", CenterDrawableTextView.class);
    target.mTvLjbm = Utils.findRequiredViewAsType(source, R.id.appd_tv_ljbm, "field 'mTvLjbm'", CenterDrawableTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PracticePlaceDetailActivity2 target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views after unbind.
    target.mTitleView = null;
    target.headView = null;
    target.convenientBanner = null;
    target.mTvPracticeName = null;
    target.mRatingBar = null;
    target.mLlNavigation = null;
    target.mTvAddress = null;
    target.mCoordinatorLayout = null;
    target.mAppBarLayout = null;
    target.mTabLayout = null;
    target.mRecycleView = null;
    target.mTvDhzx = null;
    target.mTvLjbm = null;
  }
}
