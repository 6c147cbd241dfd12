/*
 * Binds ChapterQuestionActivity's back, mode, wrong-question, pager, previous and next views by
 * id, and releases them on unbind.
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

public class ChapterQuestionActivity_ViewBinding implements Unbinder {
  private ChapterQuestionActivity target;

  @UiThread
  public ChapterQuestionActivity_ViewBinding(ChapterQuestionActivity target) {
    // Uses the decor view as the search root, so this must run after the activity's layout is in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChapterQuestionActivity_ViewBinding(ChapterQuestionActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes the lookup throw with the field's name in
    // the message.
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
    ChapterQuestionActivity target = this.target;
    // target doubles as a bound flag: it is nulled first, so calling unbind twice throws instead
    // of passing silently.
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
