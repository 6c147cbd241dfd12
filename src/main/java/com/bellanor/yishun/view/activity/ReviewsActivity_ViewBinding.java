/*
 * Wires the six views of the ReviewsActivity layout, including the custom RatingBar, into that
 * activity's fields through Butter Knife's Unbinder contract, and clears them on unbind.
 * Construction has to come after the layout is set, because every lookup is required. unbind may
 * run just once.
 */
package com.bellanor.yishun.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellanor.yishun.R;
import com.bellanor.yishun.widget.ClearableEditText;
import com.bellanor.yishun.widget.RatingBar;
import com.bellanor.yishun.widget.StatedButton;
import com.bellanor.yishun.widget.TitleView;

public class ReviewsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and the first unbind.
     */
    private ReviewsActivity target;

    @UiThread
    public ReviewsActivity_ViewBinding(ReviewsActivity target) {
        // The one-argument form searches the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReviewsActivity_ViewBinding(ReviewsActivity target, View source) {
        this.target = target;

        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'mTitleView'", TitleView.class);
        target.mEtContent = Utils.findRequiredViewAsType(source, R.id.ar_et_content, "field 'mEtContent'", ClearableEditText.class);
        target.mCbCheck = Utils.findRequiredViewAsType(source, R.id.ar_cb_nmpj, "field 'mCbCheck'", CheckBox.class);
        // The lookup checks the view against this package's RatingBar class, not the platform one.
        target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.ar_ratingbar, "field 'mRatingBar'", RatingBar.class);
        target.mTvPf = Utils.findRequiredViewAsType(source, R.id.ar_tv_pf, "field 'mTvPf'", TextView.class);
        target.mSbNext = Utils.findRequiredViewAsType(source, R.id.ar_sb_next, "field 'mSbNext'", StatedButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReviewsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference first lets the null check above reject a second call.
        this.target = null;

        target.mTitleView = null;
        target.mEtContent = null;
        target.mCbCheck = null;
        target.mRatingBar = null;
        target.mTvPf = null;
        target.mSbNext = null;
    }
}
