/*
 * Binds ExamFragment's view fields by resource id through Butter Knife. The constructor looks up
 * each view in source and fails if one is missing or has the wrong type, and unbind clears those
 * fields and the held fragment.
 */
package com.bellanor.yishun.exercise;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellanor.yishun.R;
import com.bellanor.yishun.widget.StatedButton;

public class ExamFragment_ViewBinding implements Unbinder {
    private ExamFragment target;

    @UiThread
    public ExamFragment_ViewBinding(ExamFragment target, View source) {
        this.target = target;

        // These ids must match the @BindView ids in ExamFragment and the views in its layout.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.fse_tv_title, "field 'mTvTitle'", TextView.class);
        target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.fse_iv_logo, "field 'mIvLogo'", ImageView.class);
        target.mCbA = Utils.findRequiredViewAsType(source, R.id.fse_rb_a, "field 'mCbA'", CheckBox.class);
        target.mCbB = Utils.findRequiredViewAsType(source, R.id.fse_rb_b, "field 'mCbB'", CheckBox.class);
        target.mCbC = Utils.findRequiredViewAsType(source, R.id.fse_rb_c, "field 'mCbC'", CheckBox.class);
        target.mCbD = Utils.findRequiredViewAsType(source, R.id.fse_rb_d, "field 'mCbD'", CheckBox.class);
        target.mSbQd = Utils.findRequiredViewAsType(source, R.id.fse_sb_qd, "field 'mSbQd'", StatedButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExamFragment target = this.target;
        // A second unbind throws, because the first one already cleared the fragment reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mIvLogo = null;
        target.mCbA = null;
        target.mCbB = null;
        target.mCbC = null;
        target.mCbD = null;
        target.mSbQd = null;
    }
}
