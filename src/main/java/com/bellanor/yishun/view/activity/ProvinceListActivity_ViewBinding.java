// Generated code from Butter Knife. Do not modify!
package com.bellanor.yishun.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.bellanor.yishun.R;
import com.bellanor.yishun.widget.TitleView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binder that fills the title view and RecyclerView of ProvinceListActivity by id and
 * clears both fields on unbind.
 */
public class ProvinceListActivity_ViewBinding implements Unbinder {
  private ProvinceListActivity target;

  @UiThread
  public ProvinceListActivity_ViewBinding(ProvinceListActivity target) {
    // Without an explicit root, the activity's decor view is searched, which covers every view in
    // its window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProvinceListActivity_ViewBinding(ProvinceListActivity target, View source) {
    this.target = target;

    // Throws an IllegalStateException naming the field when the id is missing from the layout or
    // the found view cannot be cast to the field type.
    target.mTitleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'mTitleview'", TitleView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProvinceListActivity target = this.target;
    // A repeated unbind throws. The target is cleared first so the activity is no longer
    // referenced here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleview = null;
    target.mRecyclerView = null;
  }
}
