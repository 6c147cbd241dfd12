/*
 * Wires UserInfoActivity's view fields to views found by id under a root view, and sets them back
 * to null on unbind. The one-argument constructor uses the activity window's decor view as that
 * root. ButterKnife's findRequiredViewAsType throws when an id is absent or the view has a
 * different type, so every listed id must exist in the bound layout.
 */
package com.bellanor.yishun.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellanor.yishun.R;
import com.bellanor.yishun.widget.StatedButton;
import com.bellanor.yishun.widget.TitleView;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind is detected.
   */
  private UserInfoActivity target;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'mTitleView'", TitleView.class);
    target.mCivImage = Utils.findRequiredViewAsType(source, R.id.au_circleimageview, "field 'mCivImage'", ImageView.class);
    target.mEtNick = Utils.findRequiredViewAsType(source, R.id.au_et_nickname, "field 'mEtNick'", EditText.class);
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.au_tv_sex, "field 'mTvSex'", TextView.class);
    target.mTvTelNumber = Utils.findRequiredViewAsType(source, R.id.au_tv_tel_number, "field 'mTvTelNumber'", TextView.class);
    target.mTvRegion = Utils.findRequiredViewAsType(source, R.id.au_tv_region, "field 'mTvRegion'", TextView.class);
    target.mEtMail = Utils.findRequiredViewAsType(source, R.id.au_et_mail, "field 'mEtMail'", EditText.class);
    target.mEtDetailAddress = Utils.findRequiredViewAsType(source, R.id.au_et_detail_address, "field 'mEtDetailAddress'", EditText.class);
    target.mSbSave = Utils.findRequiredViewAsType(source, R.id.fsp_sb_done, "field 'mSbSave'", StatedButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // unbind may succeed only once; any later call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mCivImage = null;
    target.mEtNick = null;
    target.mTvSex = null;
    target.mTvTelNumber = null;
    target.mTvRegion = null;
    target.mEtMail = null;
    target.mEtDetailAddress = null;
    target.mSbSave = null;
  }
}
