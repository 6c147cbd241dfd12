// Generated code from Butter Knife. Do not modify!
package com.bellanor.yishun.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.bellanor.yishun.R;
import com.bellanor.yishun.widget.TitleView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binder for LearnCarProgressActivity. Besides the title bar, it fills twelve pairs of ImageView
 * and TextView fields from alcp_iv_ and alcp_tv_ ids, and it holds the activity until unbind
 * clears the same twenty-five fields.
 */
public class LearnCarProgressActivity_ViewBinding implements Unbinder {
  private LearnCarProgressActivity target;

  @UiThread
  public LearnCarProgressActivity_ViewBinding(LearnCarProgressActivity target) {
    // Binds against the window's decor view. With twenty-five required lookups, any one view
    // missing from the layout set before this call makes construction throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LearnCarProgressActivity_ViewBinding(LearnCarProgressActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType both finds and casts the view. An id that resolves to a view of
    // another class fails just as a missing one does, and the quoted field name shows which line
    // failed.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'mTitleView'", TitleView.class);
    // The views are bound as image-then-text pairs. In most pairs the two ids differ only in iv
    // versus tv, as with alcp_iv_jf and alcp_tv_jf.
    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.alcp_iv_bm, "field 'mIvBg'", ImageView.class);
    target.mTvBg = Utils.findRequiredViewAsType(source, R.id.alcp_tv_bm, "field 'mTvBg'", TextView.class);
    target.mIvJf = Utils.findRequiredViewAsType(source, R.id.alcp_iv_jf, "field 'mIvJf'", ImageView.class);
    target.mTvJf = Utils.findRequiredViewAsType(source, R.id.alcp_tv_jf, "field 'mTvJf'", TextView.class);
    target.mIvTj = Utils.findRequiredViewAsType(source, R.id.alcp_iv_tj, "field 'mIvTj'", ImageView.class);
    target.mTvTj = Utils.findRequiredViewAsType(source, R.id.alcp_tv_tj, "field 'mTvTj'", TextView.class);
    target.mIvKmyxx = Utils.findRequiredViewAsType(source, R.id.alcp_iv_kmyxx, "field 'mIvKmyxx'", ImageView.class);
    target.mTvKmyxx = Utils.findRequiredViewAsType(source, R.id.alcp_tv_kmyxx, "field 'mTvKmyxx'", TextView.class);
    target.mIvTgkmyks = Utils.findRequiredViewAsType(source, R.id.alcp_iv_tgkmyks, "field 'mIvTgkmyks'", ImageView.class);
    target.mTvTgkmyks = Utils.findRequiredViewAsType(source, R.id.alcp_tv_tgkmyks, "field 'mTvTgkmyks'", TextView.class);
    target.mIvKmexx = Utils.findRequiredViewAsType(source, R.id.alcp_iv_kmexx, "field 'mIvKmexx'", ImageView.class);
    target.mTvKmexx = Utils.findRequiredViewAsType(source, R.id.alcp_tv_kmexx, "field 'mTvKmexx'", TextView.class);
    target.mIvTgkmeks = Utils.findRequiredViewAsType(source, R.id.alcp_iv_tgkmeks, "field 'mIvTgkmeks'", ImageView.class);
    target.mTvTgkmeks = Utils.findRequiredViewAsType(source, R.id.alcp_tv_tgkmeks, "field 'mTvTgkmeks'", TextView.class);
    target.mIvTgkmsxx = Utils.findRequiredViewAsType(source, R.id.alcp_iv_tgkmsxx, "field 'mIvTgkmsxx'", ImageView.class);
    target.mTvTgkmsxx = Utils.findRequiredViewAsType(source, R.id.alcp_tv_kmsxx, "field 'mTvTgkmsxx'", TextView.class);
    target.mIvTgkmsks = Utils.findRequiredViewAsType(source, R.id.alcp_iv_tgkmsks, "field 'mIvTgkmsks'", ImageView.class);
    target.mTvTgkmsks = Utils.findRequiredViewAsType(source, R.id.alcp_tv_tgkmsks, "field 'mTvTgkmsks'", TextView.class);
    target.mIvTgksixx = Utils.findRequiredViewAsType(source, R.id.alcp_iv_tgkmsixx, "field 'mIvTgksixx'", ImageView.class);
    target.mTvTgksixx = Utils.findRequiredViewAsType(source, R.id.alcp_tv_kmsixx, "field 'mTvTgksixx'", TextView.class);
    target.mIvTgksiks = Utils.findRequiredViewAsType(source, R.id.alcp_iv_tgkmsiks, "field 'mIvTgksiks'", ImageView.class);
    target.mTvTgksiks = Utils.findRequiredViewAsType(source, R.id.alcp_tv_tgkmsiks, "field 'mTvTgksiks'", TextView.class);
    // The lqjsz pair is the last one. A new pair added to the layout needs a field on the
    // activity, a line here and a matching null in unbind.
    target.mIvLqjsz = Utils.findRequiredViewAsType(source, R.id.alcp_iv_lqjsz, "field 'mIvLqjsz'", ImageView.class);
    target.mTvLqjsz = Utils.findRequiredViewAsType(source, R.id.alcp_tv_lqjsz, "field 'mTvLqjsz'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LearnCarProgressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Unbinding works once only: target is cleared first, so a repeat call throws.
    this.target = null;

    // Every field set in the constructor is nulled here. A field bound above but left out of this
    // list would keep its view reachable from the activity after unbinding.
    target.mTitleView = null;
    target.mIvBg = null;
    target.mTvBg = null;
    target.mIvJf = null;
    target.mTvJf = null;
    target.mIvTj = null;
    target.mTvTj = null;
    target.mIvKmyxx = null;
    target.mTvKmyxx = null;
    target.mIvTgkmyks = null;
    target.mTvTgkmyks = null;
    target.mIvKmexx = null;
    target.mTvKmexx = null;
    target.mIvTgkmeks = null;
    target.mTvTgkmeks = null;
    target.mIvTgkmsxx = null;
    target.mTvTgkmsxx = null;
    target.mIvTgkmsks = null;
    target.mTvTgkmsks = null;
    target.mIvTgksixx = null;
    target.mTvTgksixx = null;
    target.mIvTgksiks = null;
    target.mTvTgksiks = null;
    target.mIvLqjsz = null;
    target.mTvLqjsz = null;
  }
}
