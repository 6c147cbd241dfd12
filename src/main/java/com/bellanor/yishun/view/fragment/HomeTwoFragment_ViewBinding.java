// Generated code from Butter Knife. Do not modify!
package com.bellanor.yishun.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.bellanor.yishun.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds HomeTwoFragment's refresh layout and recycler view from the inflated source view; unbind
 * sets them to null so the fragment keeps no views after unbinding.
 */
public class HomeTwoFragment_ViewBinding implements Unbinder {
  private HomeTwoFragment target;

  @UiThread
  public HomeTwoFragment_ViewBinding(HomeTwoFragment target, View source) {
    // Kept so unbind can reach the fragment; cleared there, which guards against a second unbind.
    this.target = target;

    // Throws if swipeLayout is missing or is not a SwipeRefreshLayout; the quoted field name goes
    // into that error message.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTwoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind fails at the check above.
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
