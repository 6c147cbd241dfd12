// Generated code from Butter Knife. Do not modify!
package com.bellanor.yishun.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.bellanor.yishun.R;
import com.bellanor.yishun.widget.CenterDrawableTextView;
import com.bellanor.yishun.widget.TitleView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife generated this binder for CourseDetailActivity. It keeps a reference to the
 * activity until unbind, so that it can null the same four fields it fills here.
 */
public class CourseDetailActivity_ViewBinding implements Unbinder {
  private CourseDetailActivity target;

  @UiThread
  public CourseDetailActivity_ViewBinding(CourseDetailActivity target) {
    // The lookups search from the window's decor view, so the activity's layout must already be
    // set; otherwise every lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseDetailActivity_ViewBinding(CourseDetailActivity target, View source) {
    this.target = target;

    // Each lookup requires the id to exist and its view to match the given class. The quoted
    // description names the field in the error raised when either check fails.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'mTitleView'", TitleView.class);
    target.mTvDhzx = Utils.findRequiredViewAsType(source, R.id.acd_tv_dhzx, "field 'mTvDhzx'", CenterDrawableTextView.class);
    target.mTvLjbm = Utils.findRequiredViewAsType(source, R.id.acd_tv_ljbm, "field 'mTvLjbm'", CenterDrawableTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDetailActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTitleView = null;
    target.mTvDhzx = null;
    target.mTvLjbm = null;
  }
}
