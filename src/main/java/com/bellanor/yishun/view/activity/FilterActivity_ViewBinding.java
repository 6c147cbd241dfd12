/*
 * Connects FilterActivity's six view fields to views found by id and clears them again on unbind.
 * The one-argument constructor searches the activity window's decor view, so the layout must
 * already be set. Each lookup fails with an exception if the id is absent or the view has another
 * type, and the quoted field name appears in that message. After unbind, the binding keeps no
 * reference to the activity.
 */
package com.bellanor.yishun.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellanor.yishun.R;
import com.bellanor.yishun.widget.StatedButton;
import com.bellanor.yishun.widget.TitleView;

public class FilterActivity_ViewBinding implements Unbinder {
  private FilterActivity target;

  @UiThread
  public FilterActivity_ViewBinding(FilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilterActivity_ViewBinding(FilterActivity target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'mTitleView'", TitleView.class);
    target.mRecyclerViewOne = Utils.findRequiredViewAsType(source, R.id.af_recyclerView_one, "field 'mRecyclerViewOne'", RecyclerView.class);
    target.mRecyclerViewTwo = Utils.findRequiredViewAsType(source, R.id.af_recyclerView_two, "field 'mRecyclerViewTwo'", RecyclerView.class);
    target.mRecyclerViewThree = Utils.findRequiredViewAsType(source, R.id.af_recyclerView_three, "field 'mRecyclerViewThree'", RecyclerView.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.af_tv_city, "field 'mTvCity'", TextView.class);
    target.mSbQd = Utils.findRequiredViewAsType(source, R.id.af_sb_qd, "field 'mSbQd'", StatedButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer holds the
    // activity.
    this.target = null;

    target.mTitleView = null;
    target.mRecyclerViewOne = null;
    target.mRecyclerViewTwo = null;
    target.mRecyclerViewThree = null;
    target.mTvCity = null;
    target.mSbQd = null;
  }
}
