// Generated code from Butter Knife. Do not modify!
package com.bellanor.yishun.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.bellanor.yishun.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds FeedbackListActivity's back ImageView, a TextView, its RecyclerView and its
 * SwipeRefreshLayout. It holds the activity so that unbind can clear all four fields.
 */
public class FeedbackListActivity_ViewBinding implements Unbinder {
  private FeedbackListActivity target;

  @UiThread
  public FeedbackListActivity_ViewBinding(FeedbackListActivity target) {
    // The window's decor view is the root that is searched, so the activity must have its content
    // set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackListActivity_ViewBinding(FeedbackListActivity target, View source) {
    this.target = target;

    // The back arrow is looked up directly by the titleview_iv_left_back id rather than through a
    // TitleView field, so that id must appear in this activity's own layout.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.titleview_iv_left_back, "field 'mIvBack'", ImageView.class);
    target.mTvWyfk = Utils.findRequiredViewAsType(source, R.id.fam_tv_wyfk, "field 'mTvWyfk'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared first, calling unbind again throws "Bindings already cleared."
    // rather than nulling the fields a second time.
    this.target = null;

    target.mIvBack = null;
    target.mTvWyfk = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
