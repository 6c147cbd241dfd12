/*
 * Binds CheckPaperActivity's TitleView, ViewPager and previous and next TextViews to their ids,
 * and clears them on unbind.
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
import com.bellanor.yishun.widget.TitleView;

public class CheckPaperActivity_ViewBinding implements Unbinder {
  private CheckPaperActivity target;

  @UiThread
  public CheckPaperActivity_ViewBinding(CheckPaperActivity target) {
    // The decor view is the search root, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckPaperActivity_ViewBinding(CheckPaperActivity target, View source) {
    this.target = target;

    // A missing id or a view of an unexpected class makes this throw, naming the field.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'mTitleView'", TitleView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.ase_viewpage, "field 'mViewPager'", ViewPager.class);
    target.mTvSyt = Utils.findRequiredViewAsType(source, R.id.ase_tv_syt, "field 'mTvSyt'", TextView.class);
    target.mTvXyt = Utils.findRequiredViewAsType(source, R.id.ase_tv_xyt, "field 'mTvXyt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckPaperActivity target = this.target;
    // unbind works once; target is cleared so a repeat call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mViewPager = null;
    target.mTvSyt = null;
    target.mTvXyt = null;
  }
}
