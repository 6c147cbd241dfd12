package com.bellanor.yishun.view.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellanor.yishun.R;

public class MineFragment_ViewBinding implements Unbinder {
    private MineFragment target;

    @UiThread
    public MineFragment_ViewBinding(MineFragment target, View source) {
        this.target = target;

        target.mIvSz = Utils.findRequiredViewAsType(source, R.id.fm_iv_sz, "field 'mIvSz'", ImageView.class);
        target.mIvMessage = Utils.findRequiredViewAsType(source, R.id.fm_iv_message, "field 'mIvMessage'", ImageView.class);
        target.unreadLabel = Utils.findRequiredViewAsType(source, R.id.fh_iv_psy_dps, "field 'unreadLabel'", TextView.class);
        target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.fm_iv_logo, "field 'mIvLogo'", ImageView.class);
        target.mTvNick = Utils.findRequiredViewAsType(source, R.id.fm_tv_nick, "field 'mTvNick'", TextView.class);
        target.mTvDz = Utils.findRequiredViewAsType(source, R.id.fm_tv_dz, "field 'mTvDz'", TextView.class);
        target.mTvWdjl = Utils.findRequiredViewAsType(source, R.id.fm_tv_wdjl, "field 'mTvWdjl'", TextView.class);
        target.mTvYyjl = Utils.findRequiredViewAsType(source, R.id.fm_tv_yyjl, "field 'mTvYyjl'", TextView.class);
        target.mTvZfdd = Utils.findRequiredViewAsType(source, R.id.fm_tv_zfdd, "field 'mTvZfdd'", TextView.class);
        target.mTvXgmm = Utils.findRequiredViewAsType(source, R.id.fm_tv_xgmm, "field 'mTvXgmm'", TextView.class);
        target.mTvWdtk = Utils.findRequiredViewAsType(source, R.id.fm_tv_wdtk, "field 'mTvWdtk'", TextView.class);
        target.mTvYyks = Utils.findRequiredViewAsType(source, R.id.fm_tv_yyks, "field 'mTvYyks'", TextView.class);
        target.mTvWdfx = Utils.findRequiredViewAsType(source, R.id.fm_tv_wdfx, "field 'mTvWdfx'", TextView.class);
        target.mTvZxkf = Utils.findRequiredViewAsType(source, R.id.fm_tv_zxkf, "field 'mTvZxkf'", TextView.class);
        target.mTvXcjd = Utils.findRequiredViewAsType(source, R.id.fm_tv_xcjd, "field 'mTvXcjd'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvSz = null;
        target.mIvMessage = null;
        target.unreadLabel = null;
        target.mIvLogo = null;
        target.mTvNick = null;
        target.mTvDz = null;
        target.mTvWdjl = null;
        target.mTvYyjl = null;
        target.mTvZfdd = null;
        target.mTvXgmm = null;
        target.mTvWdtk = null;
        target.mTvYyks = null;
        target.mTvWdfx = null;
        target.mTvZxkf = null;
        target.mTvXcjd = null;
    }
}
