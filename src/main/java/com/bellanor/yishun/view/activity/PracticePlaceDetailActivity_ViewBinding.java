/*
 * Wires the views of PracticePlaceDetailActivity's layout into that activity's fields, and later
 * clears them. The constructor looks up each id under a root view and assigns the result to the
 * matching field. unbind sets every one of those fields back to null. The binding holds the
 * activity between the two calls, so each binding can be unbound only once.
 */
package com.bellanor.yishun.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.flyco.tablayout.CommonTabLayout;
import com.bellanor.yishun.R;
import com.bellanor.yishun.widget.CenterDrawableTextView;
import com.bellanor.yishun.widget.RatingBar;
import com.bellanor.yishun.widget.TitleView;

public class PracticePlaceDetailActivity_ViewBinding implements Unbinder {
  private PracticePlaceDetailActivity target;

  @UiThread
  public PracticePlaceDetailActivity_ViewBinding(PracticePlaceDetailActivity target) {
    // Uses the window's decor view as the lookup root, so every id below must already be in the
    // activity's full view tree. This means the content view has to be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PracticePlaceDetailActivity_ViewBinding(PracticePlaceDetailActivity target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to the given class. ButterKnife throws if
    // the view is missing or has another type, and the quoted field text names the field in that
    // error message.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'mTitleView'", TitleView.class);
    target.mLlHeaderParent = Utils.findRequiredViewAsType(source, R.id.hppd_ll_parent, "field 'mLlHeaderParent'", LinearLayout.class);
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    target.mTvPracticeName = Utils.findRequiredViewAsType(source, R.id.hppd_tv_practice_name, "field 'mTvPracticeName'", TextView.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.hppd_ratingbar, "field 'mRatingBar'", RatingBar.class);
    target.mLlNavigation = Utils.findRequiredViewAsType(source, R.id.hppd_ll_navigation, "field 'mLlNavigation'", LinearLayout.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.hppd_tv_place_address, "field 'mTvAddress'", TextView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.fh_appbarlayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.aw_tablayout, "field 'mTabLayout'", CommonTabLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.appd_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvDhzx = Utils.findRequiredViewAsType(source, R.id.appd_tv_dhzx, "field 'mTvDhzx'", CenterDrawableTextView.class);
    target.mTvLjbm = Utils.findRequiredViewAsType(source, R.id.appd_tv_ljbm, "field 'mTvLjbm'", CenterDrawableTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads and clears target first. A second unbind then finds null and throws, instead of
    // silently nulling the fields again. Subclasses that override this must call it, as CallSuper
    // marks.
    PracticePlaceDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the activity release its views once unbound. Any field
    // added to the constructor needs a matching line here.
    target.mTitleView = null;
    target.mLlHeaderParent = null;
    target.convenientBanner = null;
    target.mTvPracticeName = null;
    target.mRatingBar = null;
    target.mLlNavigation = null;
    target.mTvAddress = null;
    target.mAppBarLayout = null;
    target.mCoordinatorLayout = null;
    target.mTabLayout = null;
    target.mRecyclerView = null;
    target.mTvDhzx = null;
    target.mTvLjbm = null;
  }
}
