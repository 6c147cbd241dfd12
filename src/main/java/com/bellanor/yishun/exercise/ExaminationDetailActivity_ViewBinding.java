/*
 * Butter Knife style binder. It fills each @BindView field of ExaminationDetailActivity from the
 * inflated view tree, and clears them all again in unbind. Create it after the layout is set so
 * every id can be found. The one-argument constructor searches from the window's decor view.
 * unbind may run only once per binder.
 */
package com.bellanor.yishun.exercise;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellanor.yishun.R;
import com.bellanor.yishun.widget.StatedButton;
import com.bellanor.yishun.widget.TitleView;

public class ExaminationDetailActivity_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can reach the activity. Null after unbind marks the bindings as cleared.
     */
    private ExaminationDetailActivity target;

    @UiThread
    public ExaminationDetailActivity_ViewBinding(ExaminationDetailActivity target) {
        // The decor view holds the content set by bindLayout, so ids from
        // activity_examination_detail resolve from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExaminationDetailActivity_ViewBinding(ExaminationDetailActivity target, View source) {
        this.target = target;

        // Fails with an error naming the field if the id is missing or the view has another type,
        // so a layout change that drops an id shows up here.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'mTitleView'", TitleView.class);
        target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.aed_iv_logo, "field 'mIvLogo'", ImageView.class);
        target.mTvBg = Utils.findRequiredViewAsType(source, R.id.aed_tv_bg, "field 'mTvBg'", TextView.class);
        target.mTvKsxm = Utils.findRequiredViewAsType(source, R.id.aed_tv_ksxm, "field 'mTvKsxm'", TextView.class);
        target.mTvCjzt = Utils.findRequiredViewAsType(source, R.id.aed_tv_cjzt, "field 'mTvCjzt'", TextView.class);
        target.mTvBkcx = Utils.findRequiredViewAsType(source, R.id.aed_tv_bkcx, "field 'mTvBkcx'", TextView.class);
        target.mTvKskm = Utils.findRequiredViewAsType(source, R.id.aed_tv_kskm, "field 'mTvKskm'", TextView.class);
        target.mTvKsys = Utils.findRequiredViewAsType(source, R.id.aed_tv_ksys, "field 'mTvKsys'", TextView.class);
        target.mTvKscj = Utils.findRequiredViewAsType(source, R.id.aed_tv_kscj, "field 'mTvKscj'", TextView.class);
        target.mTvKssj = Utils.findRequiredViewAsType(source, R.id.aed_tv_kssj, "field 'mTvKssj'", TextView.class);
        target.mSbCxk = Utils.findRequiredViewAsType(source, R.id.aed_sb_cxk, "field 'mSbCxk'", StatedButton.class);
        target.mIvKszt = Utils.findRequiredViewAsType(source, R.id.aed_iv_kszt, "field 'mIvKszt'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExaminationDetailActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so this binder never refers back to the activity
        // after unbinding.
        this.target = null;

        // Drops each view reference so the activity stops holding the view tree after unbind.
        target.mTitleView = null;
        target.mIvLogo = null;
        target.mTvBg = null;
        target.mTvKsxm = null;
        target.mTvCjzt = null;
        target.mTvBkcx = null;
        target.mTvKskm = null;
        target.mTvKsys = null;
        target.mTvKscj = null;
        target.mTvKssj = null;
        target.mSbCxk = null;
        target.mIvKszt = null;
    }
}
