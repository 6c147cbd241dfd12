/*
 * Binds SearchActivity's annotated view fields in the ButterKnife style. It looks up each id under
 * a root view, checks the type and assigns the field. unbind later nulls those same fields and can
 * be called only once.
 */
package com.bellanor.yishun.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellanor.yishun.R;
import com.bellanor.yishun.widget.FlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or has another type; the quoted field
    // name goes into that error message.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.titleview_iv_left_back, "field 'mIvBack'", ImageView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.as_et_search, "field 'mEtSearch'", EditText.class);
    target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.as_tv_search, "field 'mTvSearch'", TextView.class);
    target.mTvClear = Utils.findRequiredViewAsType(source, R.id.as_tv_clear, "field 'mTvClear'", TextView.class);
    target.mLlLsjl = Utils.findRequiredViewAsType(source, R.id.as_ll_lsjl, "field 'mLlLsjl'", LinearLayout.class);
    target.mFlRmss = Utils.findRequiredViewAsType(source, R.id.as_flowlayout_rmss, "field 'mFlRmss'", FlowLayout.class);
    target.mFlLsjl = Utils.findRequiredViewAsType(source, R.id.as_flowlayout_lsjl, "field 'mFlLsjl'", FlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // target is nulled just below, so a second unbind call fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mEtSearch = null;
    target.mTvSearch = null;
    target.mTvClear = null;
    target.mLlLsjl = null;
    target.mFlRmss = null;
    target.mFlLsjl = null;
  }
}
