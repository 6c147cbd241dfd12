/*
 * Butter Knife binding for SequentialExerciseActivity4: the constructor finds each bound id under
 * a root view and writes the typed view into the matching activity field, and unbind() nulls those
 * six fields again.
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

public class SequentialExerciseActivity4_ViewBinding implements Unbinder {
  private SequentialExerciseActivity4 target;

  @UiThread
  public SequentialExerciseActivity4_ViewBinding(SequentialExerciseActivity4 target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SequentialExerciseActivity4_ViewBinding(SequentialExerciseActivity4 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another class, and the
    // quoted field name goes into that error.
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
    SequentialExerciseActivity4 target = this.target;
    // target is nulled on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBack = null;
    target.mTvXxms = null;
    target.mTvCtj = null;
    target.mViewPager = null;
    target.mTvSyt = null;
    target.mTvXyt = null;
  }
}
