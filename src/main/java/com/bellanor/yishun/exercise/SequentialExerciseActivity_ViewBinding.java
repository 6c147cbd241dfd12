/*
 * Butter Knife binding for SequentialExerciseActivity: it fills the six view fields from the same
 * ase_* ids the numbered activity uses, and unbind() clears them.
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

public class SequentialExerciseActivity_ViewBinding implements Unbinder {
  private SequentialExerciseActivity target;

  @UiThread
  public SequentialExerciseActivity_ViewBinding(SequentialExerciseActivity target) {
    // Takes the decor view of the activity's window as the search root, which needs the content
    // view to be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SequentialExerciseActivity_ViewBinding(SequentialExerciseActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view is not of the given class, and names
    // the field in the message.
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
    SequentialExerciseActivity target = this.target;
    // target is cleared on the first call, so unbinding twice throws here.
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
