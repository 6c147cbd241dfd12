// Generated code from Butter Knife. Do not modify!
package com.hyphenate.chatui.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.bellanor.yishun.R;
import com.bellanor.yishun.widget.TitleView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds four views of a ChatActivity into its fields when constructed, and clears them again in
 * unbind; each instance serves one target.
 */
public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    // Uses the window's decor view as the root, so each id is looked up across the activity's
    // whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the tree or the view has another type; the
    // quoted field name appears in that error.
    target.mTitleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'mTitleview'", TitleView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.ac_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.ac_et_content, "field 'mEtContent'", EditText.class);
    target.mTvSend = Utils.findRequiredViewAsType(source, R.id.ac_tv_send, "field 'mTvSend'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatActivity target = this.target;
    // A second unbind fails here, because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleview = null;
    target.mRecyclerView = null;
    target.mEtContent = null;
    target.mTvSend = null;
  }
}
