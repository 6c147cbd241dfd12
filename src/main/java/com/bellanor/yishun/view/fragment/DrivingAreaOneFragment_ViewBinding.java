/*
 * Binds the fourteen views of DrivingAreaOneFragment. The constructor looks up each view by id in
 * the given root view and stores it in the matching fragment field, and unbind later drops every
 * one of those references. The constructor must run before the fragment touches any of these
 * fields, and unbind may run only once per binding.
 */
package com.bellanor.yishun.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellanor.yishun.R;

public class DrivingAreaOneFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind call is detected.
   */
  private DrivingAreaOneFragment target;

  @UiThread
  public DrivingAreaOneFragment_ViewBinding(DrivingAreaOneFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent from the layout or
    // the view is of a different class, so the layout and the field types must stay in step.
    target.mLlSxlx = Utils.findRequiredViewAsType(source, R.id.fdao_ll_sxlx, "field 'mLlSxlx'", LinearLayout.class);
    target.mTvYzst = Utils.findRequiredViewAsType(source, R.id.fdao_tv_yzlx, "field 'mTvYzst'", TextView.class);
    target.mPbYzsl = Utils.findRequiredViewAsType(source, R.id.fdao_pb_yzlx, "field 'mPbYzsl'", ProgressBar.class);
    target.mLlMnks = Utils.findRequiredViewAsType(source, R.id.fdao_ll_mnks, "field 'mLlMnks'", LinearLayout.class);
    target.mTvZjks = Utils.findRequiredViewAsType(source, R.id.fdao_tv_zjks, "field 'mTvZjks'", TextView.class);
    target.mPbZjks = Utils.findRequiredViewAsType(source, R.id.fdao_pb_zjks, "field 'mPbZjks'", ProgressBar.class);
    target.mTvSjl = Utils.findRequiredViewAsType(source, R.id.fdao_tv_sjlx, "field 'mTvSjl'", TextView.class);
    target.mTvZxlx = Utils.findRequiredViewAsType(source, R.id.fdao_tv_zxlx, "field 'mTvZxlx'", TextView.class);
    target.mTvZjlx = Utils.findRequiredViewAsType(source, R.id.fdao_tv_zjlx, "field 'mTvZjlx'", TextView.class);
    target.mTvWzst = Utils.findRequiredViewAsType(source, R.id.fdao_tv_wzst, "field 'mTvWzst'", TextView.class);
    target.mTvKsgz = Utils.findRequiredViewAsType(source, R.id.fdao_tv_ksgz, "field 'mTvKsgz'", TextView.class);
    target.mTvKsjl = Utils.findRequiredViewAsType(source, R.id.fdao_tv_ksjl, "field 'mTvKsjl'", TextView.class);
    target.mTvWdct = Utils.findRequiredViewAsType(source, R.id.fdao_tv_wdct, "field 'mTvWdct'", TextView.class);
    target.mTvCtlx = Utils.findRequiredViewAsType(source, R.id.fdao_tv_ctlx, "field 'mTvCtlx'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrivingAreaOneFragment target = this.target;
    // Clearing the target before nulling the fields makes any later unbind call throw instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the old view hierarchy be released while the fragment
    // object itself lives on.
    target.mLlSxlx = null;
    target.mTvYzst = null;
    target.mPbYzsl = null;
    target.mLlMnks = null;
    target.mTvZjks = null;
    target.mPbZjks = null;
    target.mTvSjl = null;
    target.mTvZxlx = null;
    target.mTvZjlx = null;
    target.mTvWzst = null;
    target.mTvKsgz = null;
    target.mTvKsjl = null;
    target.mTvWdct = null;
    target.mTvCtlx = null;
  }
}
