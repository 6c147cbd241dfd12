/*
 * Looks up each @BindView view of BookingCarActivity in a view tree by id, casts it to the
 * declared type and stores it in the matching field. unbind clears those fields again. The target
 * reference is the shared state, and unbind nulls it so that a second unbind call fails.
 */
package com.bellanor.yishun.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellanor.yishun.R;
import com.bellanor.yishun.widget.TitleView;

public class BookingCarActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it to detect a repeated call.
   */
  private BookingCarActivity target;

  @UiThread
  public BookingCarActivity_ViewBinding(BookingCarActivity target) {
    // Binds against the activity window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookingCarActivity_ViewBinding(BookingCarActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is missing from source or
    // the view has another type, so a layout change that drops or retypes a view shows up here.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'mTitleView'", TitleView.class);
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.abc_iv_coach_logo, "field 'mIvLogo'", ImageView.class);
    target.mTvCoachName = Utils.findRequiredViewAsType(source, R.id.abc_tv_coach_name, "field 'mTvCoachName'", TextView.class);
    target.mTvPracticePlace = Utils.findRequiredViewAsType(source, R.id.abc_tv_practice_place, "field 'mTvPracticePlace'", TextView.class);
    target.mTvInstruction = Utils.findRequiredViewAsType(source, R.id.abc_tv_instruction, "field 'mTvInstruction'", TextView.class);
    target.mTvDp = Utils.findRequiredViewAsType(source, R.id.abc_tv_dp, "field 'mTvDp'", TextView.class);
    target.mTvBddh = Utils.findRequiredViewAsType(source, R.id.abc_tv_bddh, "field 'mTvBddh'", TextView.class);
    target.mTvFsxx = Utils.findRequiredViewAsType(source, R.id.abc_tv_fsxx, "field 'mTvFsxx'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.abc_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvQdyy = Utils.findRequiredViewAsType(source, R.id.abc_sb_qdyy, "field 'mTvQdyy'", TextView.class);
    target.mRbOne = Utils.findRequiredViewAsType(source, R.id.abc_rb_one, "field 'mRbOne'", RadioButton.class);
    target.mRbTwo = Utils.findRequiredViewAsType(source, R.id.abc_rb_two, "field 'mRbTwo'", RadioButton.class);
    target.mRbThree = Utils.findRequiredViewAsType(source, R.id.abc_rb_three, "field 'mRbThree'", RadioButton.class);
    target.mRbFour = Utils.findRequiredViewAsType(source, R.id.abc_rb_four, "field 'mRbFour'", RadioButton.class);
    target.mRbFive = Utils.findRequiredViewAsType(source, R.id.abc_rb_five, "field 'mRbFive'", RadioButton.class);
    target.mRbSix = Utils.findRequiredViewAsType(source, R.id.abc_rb_six, "field 'mRbSix'", RadioButton.class);
    target.mRbSeven = Utils.findRequiredViewAsType(source, R.id.abc_rb_seven, "field 'mRbSeven'", RadioButton.class);
  }

  /**
   * Subclasses that override this must call it, or the fields stay bound.
   */
  @Override
  @CallSuper
  public void unbind() {
    BookingCarActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the views; any use of these fields
    // after unbind sees null.
    target.mTitleView = null;
    target.mIvLogo = null;
    target.mTvCoachName = null;
    target.mTvPracticePlace = null;
    target.mTvInstruction = null;
    target.mTvDp = null;
    target.mTvBddh = null;
    target.mTvFsxx = null;
    target.mRecyclerView = null;
    target.mTvQdyy = null;
    target.mRbOne = null;
    target.mRbTwo = null;
    target.mRbThree = null;
    target.mRbFour = null;
    target.mRbFive = null;
    target.mRbSix = null;
    target.mRbSeven = null;
  }
}
