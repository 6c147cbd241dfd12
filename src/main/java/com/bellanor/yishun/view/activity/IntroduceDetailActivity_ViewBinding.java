/*
 * Binds the title view and the progress web view of IntroduceDetailActivity by id under a root
 * view, which defaults to the window's decor view; unbind sets both fields back to null. A missing
 * id or a wrong view class throws at bind time, and a second unbind throws because the first one
 * clears target.
 */
package com.bellanor.yishun.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellanor.yishun.R;
import com.bellanor.yishun.widget.ProgressWebView;
import com.bellanor.yishun.widget.TitleView;

public class IntroduceDetailActivity_ViewBinding implements Unbinder {
  private IntroduceDetailActivity target;

  @UiThread
  public IntroduceDetailActivity_ViewBinding(IntroduceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntroduceDetailActivity_ViewBinding(IntroduceDetailActivity target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'mTitleView'", TitleView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", ProgressWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntroduceDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mWebView = null;
  }
}
