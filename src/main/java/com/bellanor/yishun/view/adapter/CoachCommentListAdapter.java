/*
 * Binds each coach comment: the commenter's portrait, a header made of nickname and comment time
 * separated by two spaces, and the comment text.
 */
package com.bellanor.yishun.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellanor.yishun.R;
import com.bellanor.yishun.mvp.model.CoachCommentListModel;
import com.bellanor.yishun.utils.GlideUtils;

import java.util.List;

public class CoachCommentListAdapter extends BaseQuickAdapter<CoachCommentListModel, BaseViewHolder> {
    private Context context;

    public CoachCommentListAdapter(int layoutResId, List<CoachCommentListModel> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CoachCommentListModel item) {
        // The picture and the nickname both come from the nested object returned by getUserArr(),
        // so every comment item needs that object. The context must be an Activity for the image
        // load.
        GlideUtils.loadCustomerViewHolder((Activity) context, item.getUserArr().getUser_pic(), (ImageView) helper.getView(R.id.iccl_iv_logo));
        helper.setText(R.id.iccl_tv_name, TextUtils.concat(item.getUserArr().getUser_nick(), "  ", item.getCoach_comment_addtime()));
        helper.setText(R.id.iccl_tv_comment, item.getCoach_comment_content());
    }
}
