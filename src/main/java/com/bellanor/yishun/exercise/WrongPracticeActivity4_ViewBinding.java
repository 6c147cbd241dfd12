/*
 * Connects the six views of WrongPracticeActivity4 to its annotated fields by resource id, then
 * clears them again in unbind. The one-argument constructor looks them up under the activity
 * window's decor view; a second unbind throws IllegalStateException.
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

public class WrongPracticeActivity4_ViewBinding implements Unbinder {
  /**
   * Set on construction and nulled in unbind; a null value marks the bindings as already cleared.
   */
  private WrongPracticeActivity4 target;

  @UiThread
  public WrongPracticeActivity4_ViewBinding(WrongPracticeActivity4 target) {
    // The decor view is the root of the whole window, so every id in the activity's layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WrongPracticeActivity4_ViewBinding(WrongPracticeActivity4 target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent or has another type; the quoted text names the
    // field in that error.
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
    WrongPracticeActivity4 target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field references are dropped so the views can be freed along with the layout.
    target.mTvBack = null;
    target.mTvXxms = null;
    target.mTvCtj = null;
    target.mViewPager = null;
    target.mTvSyt = null;
    target.mTvXyt = null;
  }
}
