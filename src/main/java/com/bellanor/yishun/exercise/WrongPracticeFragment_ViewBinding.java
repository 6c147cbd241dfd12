/*
 * Connects the same eleven views of a WrongPracticeFragment page, with the same ids and types as
 * the numbered fragment, to its fields: title, logo, option check boxes A to D, a StatedButton, a
 * linear layout, an answer text, a RatingBar and a WebView. It is built with the fragment and its
 * inflated root view. unbind clears every field and throws IllegalStateException if it runs twice.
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

public class WrongPracticeFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is what the repeated-call check tests.
   */
  private WrongPracticeFragment target;

  @UiThread
  public WrongPracticeFragment_ViewBinding(WrongPracticeFragment target, View source) {
    // Lookups run against source, so the caller must pass the fragment's own inflated root rather
    // than an activity view.
    this.target = target;

    // Each required lookup stops with an error naming the quoted field when the id is missing or
    // the view is another type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.fse_tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.fse_iv_logo, "field 'mIvLogo'", ImageView.class);
    // Option check boxes A to D map to fse_rb_a to fse_rb_d in that order.
    target.mCbA = Utils.findRequiredViewAsType(source, R.id.fse_rb_a, "field 'mCbA'", CheckBox.class);
    target.mCbB = Utils.findRequiredViewAsType(source, R.id.fse_rb_b, "field 'mCbB'", CheckBox.class);
    target.mCbC = Utils.findRequiredViewAsType(source, R.id.fse_rb_c, "field 'mCbC'", CheckBox.class);
    target.mCbD = Utils.findRequiredViewAsType(source, R.id.fse_rb_d, "field 'mCbD'", CheckBox.class);
    target.mSbQd = Utils.findRequiredViewAsType(source, R.id.fse_sb_qd, "field 'mSbQd'", StatedButton.class);
    target.mLlStjx = Utils.findRequiredViewAsType(source, R.id.fse_ll_stfx, "field 'mLlStjx'", LinearLayout.class);
    target.mTvDa = Utils.findRequiredViewAsType(source, R.id.fse_tv_da, "field 'mTvDa'", TextView.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.fse_ratingbar, "field 'mRatingBar'", RatingBar.class);
    // The explanation view is bound as a WebView even though its id begins with fse_tv_.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.fse_tv_explain, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WrongPracticeFragment target = this.target;
    // Prevents a second unbind from passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is dropped so a destroyed page's views can be collected.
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
