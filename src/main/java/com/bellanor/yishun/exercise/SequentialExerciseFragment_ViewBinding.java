/*
 * Butter Knife binding for SequentialExerciseFragment: it binds the same eleven fse_* ids with the
 * same view classes as the numbered fragment's binding, writing them into fields of the same
 * names. The constructor fills the fields, and unbind() empties them. Code in the fragment may
 * touch these views only between the two calls.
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

public class SequentialExerciseFragment_ViewBinding implements Unbinder {
  private SequentialExerciseFragment target;

  /**
   * No window-based constructor exists, so the fragment's own root view must be passed as source.
   */
  @UiThread
  public SequentialExerciseFragment_ViewBinding(SequentialExerciseFragment target, View source) {
    this.target = target;

    // Lookups throw on a missing id or a wrong view class, and name the field in the error; a
    // layout must therefore contain all eleven ids.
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
    SequentialExerciseFragment target = this.target;
    // A second unbind is rejected here, because the first call clears target before it releases
    // the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing each field lets the fragment drop its hold on the views it had bound.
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
