/*
 * Connects DrivingAreaFourFragment's annotated view fields to the views of its layout and later
 * releases them. The constructor looks up each id in the source view, checks its type and writes
 * it into the fragment field. Utils.findRequiredViewAsType fails with the field description in its
 * message when an id is missing or has the wrong type. unbind nulls the same fields and clears the
 * stored target, so a second call throws.
 */
package com.bellanor.yishun.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellanor.yishun.R;

public class DrivingAreaFourFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment between binding and unbind; null means unbind has already run.
     */
    private DrivingAreaFourFragment target;

    @UiThread
    public DrivingAreaFourFragment_ViewBinding(DrivingAreaFourFragment target, View source) {
        this.target = target;

        // Every lookup is required, so the layout must contain all fourteen ids, each with the
        // type shown.
        target.mLlSxlx = Utils.findRequiredViewAsType(source, R.id.fdao_ll_sxlx, "field 'mLlSxlx'", LinearLayout.class);
        target.mTvYzst = Utils.findRequiredViewAsType(source, R.id.fdao_tv_yzlx, "field 'mTvYzst'", TextView.class);
        target.mPbYzsl = Utils.findRequiredViewAsType(source, R.id.fdao_pb_yzlx, "field 'mPbYzsl'", ProgressBar.class);
        target.mLlMnks = Utils.findRequiredViewAsType(source, R.id.fdao_ll_mnks, "field 'mLlMnks'", LinearLayout.class);
        target.mTvZjks = Utils.findRequiredViewAsType(source, R.id.fdao_tv_zjks, "field 'mTvZjks'", TextView.class);
        target.mPbZjks = Utils.findRequiredViewAsType(source, R.id.fdao_pb_zjks, "field 'mPbZjks'", ProgressBar.class);
        target.mTvSjl = Utils.findRequiredViewAsType(source, R.id.fdao_tv_sjlx, "field 'mTvSjl'", TextView.class);
        target.mTvZxlx = Utils.findRequiredViewAsType(source, R.id.fdao_tv_zxlx, "field 'mTvZxlx'", TextView.class);
        target.mTvZjlx = Utils.findRequiredViewAsType(source, R.id.fdao_tv_zjlx, "field 'mTvZjlx'", TextView.class);
        target.mTvWzst = Utils.findRequiredViewAsType(source, R.id.fdao_tv_wzst, "field 'mTvWzst'", TextView.class);
        target.mTvKsgz = Utils.findRequiredViewAsType(source, R.id.fdao_tv_ksgz, "field 'mTvKsgz'", TextView.class);
        target.mTvKsjl = Utils.findRequiredViewAsType(source, R.id.fdao_tv_ksjl, "field 'mTvKsjl'", TextView.class);
        target.mTvWdct = Utils.findRequiredViewAsType(source, R.id.fdao_tv_wdct, "field 'mTvWdct'", TextView.class);
        target.mTvCtlx = Utils.findRequiredViewAsType(source, R.id.fdao_tv_ctlx, "field 'mTvCtlx'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        DrivingAreaFourFragment target = this.target;
        // A second unbind finds the target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first marks the binding as released before the fields are reset.
        this.target = null;

        // Nulling each field drops the fragment's references to views of the layout it was bound
        // to.
        target.mLlSxlx = null;
        target.mTvYzst = null;
        target.mPbYzsl = null;
        target.mLlMnks = null;
        target.mTvZjks = null;
        target.mPbZjks = null;
        target.mTvSjl = null;
        target.mTvZxlx = null;
        target.mTvZjlx = null;
        target.mTvWzst = null;
        target.mTvKsgz = null;
        target.mTvKsjl = null;
        target.mTvWdct = null;
        target.mTvCtlx = null;
    }
}
