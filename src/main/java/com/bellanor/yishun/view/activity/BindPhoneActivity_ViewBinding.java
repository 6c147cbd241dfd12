/*
 * Butter Knife view binding for BindPhoneActivity. The constructor looks up each of the seven
 * views by id under a root view and assigns it to the matching activity field. unbind clears those
 * fields again.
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

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // Uses the window's decor view as the root, so ids anywhere in the activity's layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field description if the view is absent or of
    // another type.
    target.mTitleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'mTitleview'", TitleView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.ar_et_sjh, "field 'mEtPhone'", ClearableEditText.class);
    target.mSbSendAuth = Utils.findRequiredViewAsType(source, R.id.ar_sb_fsyzm, "field 'mSbSendAuth'", StatedButton.class);
    target.mEtAuthCode = Utils.findRequiredViewAsType(source, R.id.ar_et_yzm, "field 'mEtAuthCode'", ClearableEditText.class);
    target.mCbChoose = Utils.findRequiredViewAsType(source, R.id.ar_cb_choose, "field 'mCbChoose'", CheckBox.class);
    target.mTvZcxy = Utils.findRequiredViewAsType(source, R.id.ar_tv_zcxy, "field 'mTvZcxy'", TextView.class);
    target.mSbDone = Utils.findRequiredViewAsType(source, R.id.al_sb_register, "field 'mSbDone'", StatedButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneActivity target = this.target;
    // Unbinding works only once; a second call throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the reference first, so later calls detect the finished unbind.
    this.target = null;

    target.mTitleview = null;
    target.mEtPhone = null;
    target.mSbSendAuth = null;
    target.mEtAuthCode = null;
    target.mCbChoose = null;
    target.mTvZcxy = null;
    target.mSbDone = null;
  }
}
