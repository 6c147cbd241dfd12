/*
 * Binds and releases the five @BindView fields of ChangePasswordActivity. The constructor looks up
 * each view by id in the source view and assigns it to the matching field with the declared type.
 * unbind sets those fields back to null and may run only once per binding.
 */
package com.bellanor.yishun.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellanor.yishun.R;
import com.bellanor.yishun.widget.ClearableEditText;
import com.bellanor.yishun.widget.StatedButton;
import com.bellanor.yishun.widget.TitleView;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // Searches the whole window, so the activity's layout must already be set or the lookups below
    // find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type; the quoted text is that name.
    target.mTitleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'mTitleview'", TitleView.class);
    target.mEdJmm = Utils.findRequiredViewAsType(source, R.id.ed_jmm, "field 'mEdJmm'", ClearableEditText.class);
    target.mEdXmm = Utils.findRequiredViewAsType(source, R.id.ed_xmm, "field 'mEdXmm'", ClearableEditText.class);
    target.mEdQrmm = Utils.findRequiredViewAsType(source, R.id.ed_qrmm, "field 'mEdQrmm'", ClearableEditText.class);
    target.mSbDone = Utils.findRequiredViewAsType(source, R.id.fcp_sb_ok, "field 'mSbDone'", StatedButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // A second unbind throws instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared so this binding no longer refers to the activity.
    this.target = null;

    target.mTitleview = null;
    target.mEdJmm = null;
    target.mEdXmm = null;
    target.mEdQrmm = null;
    target.mSbDone = null;
  }
}
