// Generated code from Butter Knife. Do not modify!
package com.bellanor.yishun.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.bellanor.yishun.R;
import com.bellanor.yishun.widget.ClearableEditText;
import com.bellanor.yishun.widget.StatedButton;
import com.bellanor.yishun.widget.TitleView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds LoginActivity's title bar, its phone and password ClearableEditText fields, its
 * StatedButton and its four TextViews from their ids. It holds the activity until unbind clears
 * the same eight fields.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The lookups start at the window's decor view, so they succeed only if the activity's layout
    // was set before this constructor is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // Each of the eight lookups throws if its id is absent or its view is not of the named class,
    // so the layout and the field types must agree. The error message uses the quoted field name.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'mTitleView'", TitleView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.al_et_phone, "field 'mEtPhone'", ClearableEditText.class);
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.al_et_pwd, "field 'mEtPwd'", ClearableEditText.class);
    target.mSbLogin = Utils.findRequiredViewAsType(source, R.id.al_sb_login, "field 'mSbLogin'", StatedButton.class);
    target.mTvRegister = Utils.findRequiredViewAsType(source, R.id.al_tv_register, "field 'mTvRegister'", TextView.class);
    target.mTvForget = Utils.findRequiredViewAsType(source, R.id.al_tv_forget, "field 'mTvForget'", TextView.class);
    target.mTvWechat = Utils.findRequiredViewAsType(source, R.id.al_tv_wechat, "field 'mTvWechat'", TextView.class);
    target.mTvQq = Utils.findRequiredViewAsType(source, R.id.al_tv_qq, "field 'mTvQq'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so a second unbind throws IllegalStateException instead
    // of clearing the activity's fields twice.
    this.target = null;

    target.mTitleView = null;
    target.mEtPhone = null;
    target.mEtPwd = null;
    target.mSbLogin = null;
    target.mTvRegister = null;
    target.mTvForget = null;
    target.mTvWechat = null;
    target.mTvQq = null;
  }
}
