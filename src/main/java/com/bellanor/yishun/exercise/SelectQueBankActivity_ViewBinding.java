/*
 * Connects SelectQueBankActivity's four Butter Knife fields to their views. The constructors look
 * up each id under a root view, which defaults to the window's decor view, and fail if a view is
 * missing or of another type. unbind clears the fields again.
 */
package com.bellanor.yishun.exercise;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellanor.yishun.R;
import com.bellanor.yishun.widget.TitleView;

public class SelectQueBankActivity_ViewBinding implements Unbinder {
  private SelectQueBankActivity target;

  @UiThread
  public SelectQueBankActivity_ViewBinding(SelectQueBankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectQueBankActivity_ViewBinding(SelectQueBankActivity target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'mTitleView'", TitleView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.asqb_tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTag = Utils.findRequiredViewAsType(source, R.id.asqb_tv_tag, "field 'mTvTag'", TextView.class);
    target.mCbXc = Utils.findRequiredViewAsType(source, R.id.asqb_cb_xc, "field 'mCbXc'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectQueBankActivity target = this.target;
    // A second unbind throws, because target is set to null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mTvTitle = null;
    target.mTvTag = null;
    target.mCbXc = null;
  }
}
