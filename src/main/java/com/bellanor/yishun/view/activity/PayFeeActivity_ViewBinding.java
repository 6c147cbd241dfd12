/*
 * Connects the views of the fee payment screen to the fields of a PayFeeActivity and releases them
 * again. A constructor looks up every view once under the root given as source, and the activity
 * then uses its fields until unbind is called. unbind works only once per binding, because it
 * clears target first and a second call throws.
 */
package com.bellanor.yishun.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellanor.yishun.R;
import com.bellanor.yishun.widget.StatedButton;
import com.bellanor.yishun.widget.TitleView;

public class PayFeeActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; null marks the bindings as already cleared.
   */
  private PayFeeActivity target;

  @UiThread
  public PayFeeActivity_ViewBinding(PayFeeActivity target) {
    // An activity's content sits under its window's decor view, so that view serves as the search
    // root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayFeeActivity_ViewBinding(PayFeeActivity target, View source) {
    this.target = target;

    // Each lookup searches source by id and casts the view to the given class; the quoted field
    // name labels the exception if the view is missing or of another type, so every listed id must
    // exist in the layout.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'mTitleView'", TitleView.class);
    target.mTvZffs = Utils.findRequiredViewAsType(source, R.id.apf_tv_zffs, "field 'mTvZffs'", TextView.class);
    target.mTvTotleFee = Utils.findRequiredViewAsType(source, R.id.apf_tv_totle_fee, "field 'mTvTotleFee'", TextView.class);
    target.mLlZfbPay = Utils.findRequiredViewAsType(source, R.id.activity_recharge_ll_zfb_pay, "field 'mLlZfbPay'", LinearLayout.class);
    target.mLlWxPay = Utils.findRequiredViewAsType(source, R.id.activity_recharge_ll_wx_pay, "field 'mLlWxPay'", LinearLayout.class);
    target.mCbOne = Utils.findRequiredViewAsType(source, R.id.fr_cb_one, "field 'mCbOne'", RadioButton.class);
    target.mCbTwo = Utils.findRequiredViewAsType(source, R.id.fr_cb_two, "field 'mCbTwo'", RadioButton.class);
    // mViewOne and mViewTwo are typed as plain View, so no cast is needed.
    target.mViewOne = Utils.findRequiredView(source, R.id.fr_view_one, "field 'mViewOne'");
    target.mViewTwo = Utils.findRequiredView(source, R.id.fr_view_two, "field 'mViewTwo'");
    target.mSbNext = Utils.findRequiredViewAsType(source, R.id.apw_sb_next, "field 'mSbNext'", StatedButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayFeeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at the null check instead of
    // running twice.
    this.target = null;

    // Dropping the references lets the views be collected with the activity's layout.
    target.mTitleView = null;
    target.mTvZffs = null;
    target.mTvTotleFee = null;
    target.mLlZfbPay = null;
    target.mLlWxPay = null;
    target.mCbOne = null;
    target.mCbTwo = null;
    target.mViewOne = null;
    target.mViewTwo = null;
    target.mSbNext = null;
  }
}
