/*
 * Attaches six views of the RegistrationDetailsActivity layout to that activity's fields through
 * Butter Knife's Unbinder contract, then detaches them on unbind. Lookups search a root view, by
 * default the window's decor view. Each lookup is required, so construction must follow layout
 * inflation.
 */
package com.bellanor.yishun.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellanor.yishun.R;
import com.bellanor.yishun.widget.ClearableEditText;
import com.bellanor.yishun.widget.StatedButton;
import com.bellanor.yishun.widget.TitleView;

public class RegistrationDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null.
     */
    private RegistrationDetailsActivity target;

    @UiThread
    public RegistrationDetailsActivity_ViewBinding(RegistrationDetailsActivity target) {
        // Delegates with the decor view so the whole window hierarchy is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegistrationDetailsActivity_ViewBinding(RegistrationDetailsActivity target, View source) {
        this.target = target;

        // A missing id or a view of a different class makes this throw, naming the field in the
        // message.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'mTitleView'", TitleView.class);
        target.mLlXcyxdq = Utils.findRequiredViewAsType(source, R.id.ard_ll_xcyxdq, "field 'mLlXcyxdq'", LinearLayout.class);
        target.mTvXcyxdq = Utils.findRequiredViewAsType(source, R.id.ard_tv_xcyxdq, "field 'mTvXcyxdq'", TextView.class);
        target.mEtNdxm = Utils.findRequiredViewAsType(source, R.id.ard_et_ndxm, "field 'mEtNdxm'", ClearableEditText.class);
        target.mEtLxdh = Utils.findRequiredViewAsType(source, R.id.ard_et_lxdh, "field 'mEtLxdh'", ClearableEditText.class);
        target.mSbQd = Utils.findRequiredViewAsType(source, R.id.ard_sb_qd, "field 'mSbQd'", StatedButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RegistrationDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first turns a repeated unbind into an IllegalStateException
        // instead of a silent no-op.
        this.target = null;

        target.mTitleView = null;
        target.mLlXcyxdq = null;
        target.mTvXcyxdq = null;
        target.mEtNdxm = null;
        target.mEtLxdh = null;
        target.mSbQd = null;
    }
}
