/*
 * Butter Knife view binding for PayDoneActivity. It looks up the three TextViews by id in the
 * source view and stores them in the activity's fields, and `unbind` sets those fields back to
 * null.
 */
package com.bellanor.yishun.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellanor.yishun.R;

public class PayDoneActivity_ViewBinding implements Unbinder {
  private PayDoneActivity target;

  @UiThread
  public PayDoneActivity_ViewBinding(PayDoneActivity target) {
    // With no source given, it searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayDoneActivity_ViewBinding(PayDoneActivity target, View source) {
    this.target = target;

    // `findRequiredViewAsType` throws if the id is missing or the view has the wrong type, naming
    // the field in the message.
    target.mTvXdsj = Utils.findRequiredViewAsType(source, R.id.apd_tv_xdsj, "field 'mTvXdsj'", TextView.class);
    target.mTvFhsy = Utils.findRequiredViewAsType(source, R.id.apd_tv_fhsy, "field 'mTvFhsy'", TextView.class);
    target.mTvBmxz = Utils.findRequiredViewAsType(source, R.id.apd_tv_bmxz, "field 'mTvBmxz'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayDoneActivity target = this.target;
    // A second `unbind` call throws because `target` was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvXdsj = null;
    target.mTvFhsy = null;
    target.mTvBmxz = null;
  }
}
