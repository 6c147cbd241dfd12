/*
 * Looks up the back, timer, title, pager and submit views of an ExamActivity and stores them in
 * its fields, then clears those fields on unbind; each lookup is required and throws if an id is
 * missing or has the wrong type.
 */
package com.bellanor.yishun.exercise;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellanor.yishun.R;
import com.bellanor.yishun.widget.StatedButton;

public class ExamActivity_ViewBinding implements Unbinder {
    private ExamActivity target;

    /**
     * Uses the window's decor view as the root, so it must be created after the activity's content
     * view is set.
     */
    @UiThread
    public ExamActivity_ViewBinding(ExamActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExamActivity_ViewBinding(ExamActivity target, View source) {
        this.target = target;

        target.mTvBack = Utils.findRequiredViewAsType(source, R.id.ase_tv_back, "field 'mTvBack'", TextView.class);
        target.mTvKssj = Utils.findRequiredViewAsType(source, R.id.ase_tv_time, "field 'mTvKssj'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.ae_tv_title, "field 'mTvTitle'", TextView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.ase_viewpage, "field 'mViewPager'", ViewPager.class);
        target.mSbJj = Utils.findRequiredViewAsType(source, R.id.ae_sb_jiaojuan, "field 'mSbJj'", StatedButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExamActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Dropping the references keeps the activity's views from being held after unbind.
        target.mTvBack = null;
        target.mTvKssj = null;
        target.mTvTitle = null;
        target.mViewPager = null;
        target.mSbJj = null;
    }
}
