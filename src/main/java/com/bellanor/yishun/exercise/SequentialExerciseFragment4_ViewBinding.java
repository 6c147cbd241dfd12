/*
 * Butter Knife binding for SequentialExerciseFragment4: the constructor resolves eleven views
 * (TextViews, an ImageView, four CheckBoxes, a StatedButton, a LinearLayout, a RatingBar and a
 * WebView) under the given root and assigns them to the fragment's fields. unbind() sets the same
 * fields back to null. Fields are usable only between those two calls.
 */
package com.bellanor.yishun.exercise;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellanor.yishun.R;
import com.bellanor.yishun.widget.RatingBar;
import com.bellanor.yishun.widget.StatedButton;

public class SequentialExerciseFragment4_ViewBinding implements Unbinder {
  private SequentialExerciseFragment4 target;

  /**
   * This is the only constructor, because a fragment has no window; the caller passes the
   * fragment's inflated view as source.
   */
  @UiThread
  public SequentialExerciseFragment4_ViewBinding(SequentialExerciseFragment4 target,
      View source) {
    this.target = target;

    // Each call throws if the id is missing from the source tree or the view is of another class;
    // for example, a layout without fse_ratingbar fails here with mRatingBar in the message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.fse_tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.fse_iv_logo, "field 'mIvLogo'", ImageView.class);
    target.mCbA = Utils.findRequiredViewAsType(source, R.id.fse_rb_a, "field 'mCbA'", CheckBox.class);
    target.mCbB = Utils.findRequiredViewAsType(source, R.id.fse_rb_b, "field 'mCbB'", CheckBox.class);
    target.mCbC = Utils.findRequiredViewAsType(source, R.id.fse_rb_c, "field 'mCbC'", CheckBox.class);
    target.mCbD = Utils.findRequiredViewAsType(source, R.id.fse_rb_d, "field 'mCbD'", CheckBox.class);
    target.mSbQd = Utils.findRequiredViewAsType(source, R.id.fse_sb_qd, "field 'mSbQd'", StatedButton.class);
    target.mLlStjx = Utils.findRequiredViewAsType(source, R.id.fse_ll_stfx, "field 'mLlStjx'", LinearLayout.class);
    target.mTvDa = Utils.findRequiredViewAsType(source, R.id.fse_tv_da, "field 'mTvDa'", TextView.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.fse_ratingbar, "field 'mRatingBar'", RatingBar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.fse_tv_explain, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SequentialExerciseFragment4 target = this.target;
    // Nulling target before the fields makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment holds no references into the old view tree.
    target.mTvTitle = null;
    target.mIvLogo = null;
    target.mCbA = null;
    target.mCbB = null;
    target.mCbC = null;
    target.mCbD = null;
    target.mSbQd = null;
    target.mLlStjx = null;
    target.mTvDa = null;
    target.mRatingBar = null;
    target.mWebView = null;
  }
}
