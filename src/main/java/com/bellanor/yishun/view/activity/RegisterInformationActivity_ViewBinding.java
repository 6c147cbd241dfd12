/*
 * Connects the views of a RegisterInformationActivity screen to its fields, and disconnects them
 * again, through Butter Knife's Unbinder contract. Construction looks up seven views by id under a
 * root view and stores each one into the activity. unbind later nulls the same fields. The two
 * must run in that order, and unbind works only once per binder, because it drops its reference to
 * the activity.
 */
package com.bellanor.yishun.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellanor.yishun.R;
import com.bellanor.yishun.widget.ClearableEditText;
import com.bellanor.yishun.widget.StatedButton;
import com.bellanor.yishun.widget.TitleView;

public class RegisterInformationActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; it is null once unbind has run, which is how a repeated
     * unbind is detected.
     */
    private RegisterInformationActivity target;

    @UiThread
    public RegisterInformationActivity_ViewBinding(RegisterInformationActivity target) {
        // Without an explicit root, the window's decor view is searched, so the activity's content
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterInformationActivity_ViewBinding(RegisterInformationActivity target, View source) {
        this.target = target;

        // The quoted text only names the field in the exception raised when the id is absent or
        // the view has another type.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'mTitleView'", TitleView.class);
        target.mLlXcyxdq = Utils.findRequiredViewAsType(source, R.id.ard_ll_xcyxdq, "field 'mLlXcyxdq'", LinearLayout.class);
        target.mTvXcyxdq = Utils.findRequiredViewAsType(source, R.id.ard_tv_xcyxdq, "field 'mTvXcyxdq'", TextView.class);
        target.mEtNdxm = Utils.findRequiredViewAsType(source, R.id.ard_et_ndxm, "field 'mEtNdxm'", ClearableEditText.class);
        target.mEtLxdh = Utils.findRequiredViewAsType(source, R.id.ard_et_lxdh, "field 'mEtLxdh'", ClearableEditText.class);
        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.ari_radio_group, "field 'mRadioGroup'", RadioGroup.class);
        target.mSbQd = Utils.findRequiredViewAsType(source, R.id.ard_sb_qd, "field 'mSbQd'", StatedButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisterInformationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mLlXcyxdq = null;
        target.mTvXcyxdq = null;
        target.mEtNdxm = null;
        target.mEtLxdh = null;
        target.mRadioGroup = null;
        target.mSbQd = null;
    }
}
