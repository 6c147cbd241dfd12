/*
 * Binds the seven views of the RegistrationActivity layout to that activity's fields through
 * Butter Knife's Unbinder contract, and releases them again. The constructor must run after the
 * layout is in place, since every lookup is required. unbind clears the fields and may be called
 * only once.
 */
package com.bellanor.yishun.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellanor.yishun.R;
import com.bellanor.yishun.widget.ClearableEditText;
import com.bellanor.yishun.widget.StatedButton;
import com.bellanor.yishun.widget.TitleView;

public class RegistrationActivity_ViewBinding implements Unbinder {
    /**
     * Cleared on unbind; a null here means the bindings are already gone.
     */
    private RegistrationActivity target;

    @UiThread
    public RegistrationActivity_ViewBinding(RegistrationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegistrationActivity_ViewBinding(RegistrationActivity target, View source) {
        this.target = target;

        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'mTitleView'", TitleView.class);
        target.mTvCncf = Utils.findRequiredViewAsType(source, R.id.ar_tv_cncf, "field 'mTvCncf'", TextView.class);
        target.mEtNdxm = Utils.findRequiredViewAsType(source, R.id.ar_et_ndxm, "field 'mEtNdxm'", ClearableEditText.class);
        target.mEtLxdh = Utils.findRequiredViewAsType(source, R.id.ar_et_lxdh, "field 'mEtLxdh'", ClearableEditText.class);
        // Each lookup casts to the given class, so a layout view of another type makes
        // construction throw rather than leave a wrong field.
        target.mTvQwscsj = Utils.findRequiredViewAsType(source, R.id.ar_et_qwscsj, "field 'mTvQwscsj'", TextView.class);
        target.mEtQtxq = Utils.findRequiredViewAsType(source, R.id.ar_et_qtxq, "field 'mEtQtxq'", ClearableEditText.class);
        target.mSbBz = Utils.findRequiredViewAsType(source, R.id.ar_sb_qrxxbzf, "field 'mSbBz'", StatedButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RegistrationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so a second unbind fails at the
        // check above.
        this.target = null;

        target.mTitleView = null;
        target.mTvCncf = null;
        target.mEtNdxm = null;
        target.mEtLxdh = null;
        target.mTvQwscsj = null;
        target.mEtQtxq = null;
        target.mSbBz = null;
    }
}
