/*
 * Wires RegisterActivity's form views into its fields and later clears them. The constructor looks
 * up each id under a root view and casts it to its widget type, and unbind nulls the same fields
 * again. The binding keeps the activity only until unbind runs.
 */
package com.bellanor.yishun.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellanor.yishun.R;
import com.bellanor.yishun.widget.ClearableEditText;
import com.bellanor.yishun.widget.StatedButton;
import com.bellanor.yishun.widget.TitleView;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set for these
    // lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class makes ButterKnife throw. The quoted text names the
    // field in that message.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'mTitleView'", TitleView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.ar_et_sjh, "field 'mEtPhone'", ClearableEditText.class);
    target.mSbSendAuth = Utils.findRequiredViewAsType(source, R.id.ar_sb_fsyzm, "field 'mSbSendAuth'", StatedButton.class);
    target.mEtAuthCode = Utils.findRequiredViewAsType(source, R.id.ar_et_yzm, "field 'mEtAuthCode'", ClearableEditText.class);
    target.mEtNewPwd = Utils.findRequiredViewAsType(source, R.id.ar_et_mm, "field 'mEtNewPwd'", ClearableEditText.class);
    target.mEtReNewPwd = Utils.findRequiredViewAsType(source, R.id.ar_et_qrmm, "field 'mEtReNewPwd'", ClearableEditText.class);
    target.mCbChoose = Utils.findRequiredViewAsType(source, R.id.ar_cb_choose, "field 'mCbChoose'", CheckBox.class);
    target.mTvZcxy = Utils.findRequiredViewAsType(source, R.id.ar_tv_zcxy, "field 'mTvZcxy'", TextView.class);
    target.mSbRegister = Utils.findRequiredViewAsType(source, R.id.al_sb_register, "field 'mSbRegister'", StatedButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound above is nulled here, so the activity no longer holds its views after
    // unbinding.
    target.mTitleView = null;
    target.mEtPhone = null;
    target.mSbSendAuth = null;
    target.mEtAuthCode = null;
    target.mEtNewPwd = null;
    target.mEtReNewPwd = null;
    target.mCbChoose = null;
    target.mTvZcxy = null;
    target.mSbRegister = null;
  }
}
