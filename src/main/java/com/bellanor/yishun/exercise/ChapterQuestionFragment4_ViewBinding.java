/*
 * Binds eleven views of ChapterQuestionFragment4 under a given root: a title TextView, an
 * ImageView, four CheckBoxes, a StatedButton, a LinearLayout, another TextView, a RatingBar and a
 * WebView. unbind nulls them again.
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

public class ChapterQuestionFragment4_ViewBinding implements Unbinder {
  private ChapterQuestionFragment4 target;

  /**
   * Only the two-argument form exists, so the caller passes the fragment's own inflated view as
   * source, and lookups stay inside that view.
   */
  @UiThread
  public ChapterQuestionFragment4_ViewBinding(ChapterQuestionFragment4 target, View source) {
    this.target = target;

    // Field names and ids do not always match: mLlStjx is bound to fse_ll_stfx and mWebView to
    // fse_tv_explain. When editing the layout, keep the ids.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.fse_tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.fse_iv_logo, "field 'mIvLogo'", ImageView.class);
    // The four checkboxes bind to fse_rb_a through fse_rb_d in that order.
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
    ChapterQuestionFragment4 target = this.target;
    // Throws on a second call, since target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound field in the fragment is null, so no view work may run on it once
    // unbound.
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
