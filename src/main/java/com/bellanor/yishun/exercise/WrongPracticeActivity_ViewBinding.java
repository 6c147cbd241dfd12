/*
 * Connects the six views of WrongPracticeActivity to its fields by resource id, with the same ids
 * and view types as the numbered activity, and clears them in unbind. The one-argument constructor
 * searches the window's decor view; calling unbind twice throws IllegalStateException.
 */
package com.bellanor.yishun.exercise;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellanor.yishun.R;

public class WrongPracticeActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is how a repeated call is detected.
   */
  private WrongPracticeActivity target;

  @UiThread
  public WrongPracticeActivity_ViewBinding(WrongPracticeActivity target) {
    // Uses the whole window as the search root, so any id in the activity's layout is reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WrongPracticeActivity_ViewBinding(WrongPracticeActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type stops binding with an error naming the quoted field.
    target.mTvBack = Utils.findRequiredViewAsType(source, R.id.ase_tv_back, "field 'mTvBack'", TextView.class);
    target.mTvXxms = Utils.findRequiredViewAsType(source, R.id.ase_tv_xxms, "field 'mTvXxms'", TextView.class);
    target.mTvCtj = Utils.findRequiredViewAsType(source, R.id.ase_tv_ctj, "field 'mTvCtj'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.ase_viewpage, "field 'mViewPager'", ViewPager.class);
    target.mTvSyt = Utils.findRequiredViewAsType(source, R.id.ase_tv_syt, "field 'mTvSyt'", TextView.class);
    target.mTvXyt = Utils.findRequiredViewAsType(source, R.id.ase_tv_xyt, "field 'mTvXyt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WrongPracticeActivity target = this.target;
    // A second unbind fails here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the activity holding no view references once the binding is
    // released.
    target.mTvBack = null;
    target.mTvXxms = null;
    target.mTvCtj = null;
    target.mViewPager = null;
    target.mTvSyt = null;
    target.mTvXyt = null;
  }
}
