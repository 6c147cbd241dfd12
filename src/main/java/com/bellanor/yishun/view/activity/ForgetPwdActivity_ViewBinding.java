/*
 * Connects a ForgetPwdActivity to its layout. The constructor looks up seven views by resource id
 * under a root view and stores them in the activity's fields, and unbind later sets those same
 * fields back to null. Binding needs the activity's content view to exist already, and unbind may
 * run only once per binding.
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

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value marks the bindings as already cleared.
   */
  private ForgetPwdActivity target;

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    // Uses the window's decor view as the search root, so an id anywhere in the activity's view
    // tree can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent or the view is not of the
    // given class, so a changed layout id fails here at bind time.
    target.mTitleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'mTitleview'", TitleView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.ar_et_sjh, "field 'mEtPhone'", ClearableEditText.class);
    target.mSbSendAuth = Utils.findRequiredViewAsType(source, R.id.ar_sb_fsyzm, "field 'mSbSendAuth'", StatedButton.class);
    target.mEtAuthCode = Utils.findRequiredViewAsType(source, R.id.ar_et_yzm, "field 'mEtAuthCode'", ClearableEditText.class);
    target.mEtNewPwd = Utils.findRequiredViewAsType(source, R.id.ar_et_mm, "field 'mEtNewPwd'", ClearableEditText.class);
    target.mEtReNewPwd = Utils.findRequiredViewAsType(source, R.id.ar_et_qrmm, "field 'mEtReNewPwd'", ClearableEditText.class);
    target.mSbDone = Utils.findRequiredViewAsType(source, R.id.al_sb_register, "field 'mSbDone'", StatedButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPwdActivity target = this.target;
    // The first unbind nulls target below, so a second call stops here instead of clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleview = null;
    target.mEtPhone = null;
    target.mSbSendAuth = null;
    target.mEtAuthCode = null;
    target.mEtNewPwd = null;
    target.mEtReNewPwd = null;
    target.mSbDone = null;
  }
}
