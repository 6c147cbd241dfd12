// Generated code from Butter Knife. Do not modify!
package com.bellanor.yishun.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.bellanor.yishun.R;
import com.bellanor.yishun.widget.TitleView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binder for SettingActivity that fills its title view and four TextView fields from
 * layout ids, and clears all five on unbind.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Binds against the decor view of the activity's window when no root view is passed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a non-matching view type throws an
    // IllegalStateException that names the field, so the layout must contain all five ids.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'mTitleView'", TitleView.class);
    target.mTvGywm = Utils.findRequiredViewAsType(source, R.id.as_tv_gywm, "field 'mTvGywm'", TextView.class);
    target.mTvWtfk = Utils.findRequiredViewAsType(source, R.id.as_tv_wtfk, "field 'mTvWtfk'", TextView.class);
    target.mTvJcgx = Utils.findRequiredViewAsType(source, R.id.as_tv_jcgx, "field 'mTvJcgx'", TextView.class);
    target.mTvTcdl = Utils.findRequiredViewAsType(source, R.id.as_tv_tcdl, "field 'mTvTcdl'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Only the first unbind succeeds. Later calls throw because the target was already set to null
    // here, and the five fields stay null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mTvGywm = null;
    target.mTvWtfk = null;
    target.mTvJcgx = null;
    target.mTvTcdl = null;
  }
}
