/*
 * Looks up each view of a CheckPaperFragment question screen in a given root view and stores it in
 * the fragment's fields, then clears those fields on unbind. The constructor must run once the
 * fragment's layout exists, because every lookup is required and fails when an id is missing or
 * the view has another type. unbind works once per instance: it nulls the held target first, so a
 * second call throws.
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

public class CheckPaperFragment_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind; null afterwards marks the bindings as cleared.
     */
    private CheckPaperFragment target;

    @UiThread
    public CheckPaperFragment_ViewBinding(CheckPaperFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not the given class; the quoted
        // text names the field in that error.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.fse_tv_title, "field 'mTvTitle'", TextView.class);
        target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.fse_iv_logo, "field 'mIvLogo'", ImageView.class);
        target.mCbA = Utils.findRequiredViewAsType(source, R.id.fse_rb_a, "field 'mCbA'", CheckBox.class);
        target.mCbB = Utils.findRequiredViewAsType(source, R.id.fse_rb_b, "field 'mCbB'", CheckBox.class);
        target.mCbC = Utils.findRequiredViewAsType(source, R.id.fse_rb_c, "field 'mCbC'", CheckBox.class);
        target.mCbD = Utils.findRequiredViewAsType(source, R.id.fse_rb_d, "field 'mCbD'", CheckBox.class);
        target.mSbQd = Utils.findRequiredViewAsType(source, R.id.fse_sb_qd, "field 'mSbQd'", StatedButton.class);
        // This field is bound to fse_ll_stfx, whose name differs from the field's, so search by id
        // when changing the layout.
        target.mLlStjx = Utils.findRequiredViewAsType(source, R.id.fse_ll_stfx, "field 'mLlStjx'", LinearLayout.class);
        target.mTvDa = Utils.findRequiredViewAsType(source, R.id.fse_tv_da, "field 'mTvDa'", TextView.class);
        target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.fse_ratingbar, "field 'mRatingBar'", RatingBar.class);
        // The WebView field uses an id named like a text view; the layout must declare a WebView
        // under it, or this required lookup fails.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.fse_tv_explain, "field 'mWebView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckPaperFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Dropping every view reference lets the fragment's old views be collected once its view
        // is torn down.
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
