/*
 * Attaches the views of the pay-way layout to the fields of a PayWayActivity and detaches them
 * later. A constructor fills every field in one pass from the root view source, and the activity
 * may then use them until unbind. unbind clears target first and throws if the bindings are
 * already gone, so it works only once per binding.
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

public class PayWayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the second-unbind check reads its null state.
   */
  private PayWayActivity target;

  @UiThread
  public PayWayActivity_ViewBinding(PayWayActivity target) {
    // Uses the window's decor view as root, which contains the activity's whole content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayWayActivity_ViewBinding(PayWayActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the view by id under source and casts it to the given class; if
    // either step fails it throws with the quoted field name, so the layout must hold all ten ids.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'mTitleView'", TitleView.class);
    // The row layouts are bound as well because the activity sets click listeners on the rows, not
    // only on the next button.
    target.mLlOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'mLlOne'", LinearLayout.class);
    target.mCbOne = Utils.findRequiredViewAsType(source, R.id.apw_cb_one, "field 'mCbOne'", RadioButton.class);
    target.mTvTitleOne = Utils.findRequiredViewAsType(source, R.id.apw_tv_title_one, "field 'mTvTitleOne'", TextView.class);
    target.mTvSubTitleOne = Utils.findRequiredViewAsType(source, R.id.apw_tv_sub_title_one, "field 'mTvSubTitleOne'", TextView.class);
    target.mLlTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'mLlTwo'", LinearLayout.class);
    target.mCbTwo = Utils.findRequiredViewAsType(source, R.id.apw_cb_two, "field 'mCbTwo'", RadioButton.class);
    target.mTvTitleTwo = Utils.findRequiredViewAsType(source, R.id.apw_tv_title_two, "field 'mTvTitleTwo'", TextView.class);
    target.mTvSubTitleTwo = Utils.findRequiredViewAsType(source, R.id.apw_tv_sub_title_two, "field 'mTvSubTitleTwo'", TextView.class);
    target.mSbNext = Utils.findRequiredViewAsType(source, R.id.apw_sb_next, "field 'mSbNext'", StatedButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayWayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's hold on the views once the layout is no longer
    // needed.
    target.mTitleView = null;
    target.mLlOne = null;
    target.mCbOne = null;
    target.mTvTitleOne = null;
    target.mTvSubTitleOne = null;
    target.mLlTwo = null;
    target.mCbTwo = null;
    target.mTvTitleTwo = null;
    target.mTvSubTitleTwo = null;
    target.mSbNext = null;
  }
}
