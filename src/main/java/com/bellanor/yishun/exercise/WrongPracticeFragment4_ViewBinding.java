/*
 * Connects eleven views of a WrongPracticeFragment4 page to its fields by resource id: the title
 * and logo, four check boxes for options A to D, a StatedButton, a linear layout, an answer text
 * view, a RatingBar and a WebView. There is only a constructor that takes the source view, since a
 * fragment has no window to search, and the caller passes the page's root view. unbind nulls every
 * field and throws IllegalStateException on a second call.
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

public class WrongPracticeFragment4_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null afterwards marks the binding as released.
   */
  private WrongPracticeFragment4 target;

  @UiThread
  public WrongPracticeFragment4_ViewBinding(WrongPracticeFragment4 target, View source) {
    // The ids are looked up under source, so it must be the root view holding the fse_ ids of this
    // layout.
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.fse_tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.fse_iv_logo, "field 'mIvLogo'", ImageView.class);
    // The four option check boxes are bound in order A, B, C, D to fse_rb_a through fse_rb_d.
    target.mCbA = Utils.findRequiredViewAsType(source, R.id.fse_rb_a, "field 'mCbA'", CheckBox.class);
    target.mCbB = Utils.findRequiredViewAsType(source, R.id.fse_rb_b, "field 'mCbB'", CheckBox.class);
    target.mCbC = Utils.findRequiredViewAsType(source, R.id.fse_rb_c, "field 'mCbC'", CheckBox.class);
    target.mCbD = Utils.findRequiredViewAsType(source, R.id.fse_rb_d, "field 'mCbD'", CheckBox.class);
    // StatedButton and RatingBar are the app's own widget classes, and the type check uses them
    // rather than the platform classes.
    target.mSbQd = Utils.findRequiredViewAsType(source, R.id.fse_sb_qd, "field 'mSbQd'", StatedButton.class);
    target.mLlStjx = Utils.findRequiredViewAsType(source, R.id.fse_ll_stfx, "field 'mLlStjx'", LinearLayout.class);
    target.mTvDa = Utils.findRequiredViewAsType(source, R.id.fse_tv_da, "field 'mTvDa'", TextView.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.fse_ratingbar, "field 'mRatingBar'", RatingBar.class);
    // The view with id fse_tv_explain must be a WebView, or binding fails with an error naming
    // mWebView.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.fse_tv_explain, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WrongPracticeFragment4 target = this.target;
    // Repeated unbind is rejected rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eleven fields are nulled so the fragment keeps no references to a destroyed view
    // hierarchy.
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
