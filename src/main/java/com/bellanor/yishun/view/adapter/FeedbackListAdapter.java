/*
 * Binds user feedback entries to rows showing the question text, the time it was added and the
 * reply text.
 */
package com.bellanor.yishun.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellanor.yishun.R;
import com.bellanor.yishun.mvp.model.GetAllFeedbackModel;

import java.util.List;

public class FeedbackListAdapter extends BaseQuickAdapter<GetAllFeedbackModel, BaseViewHolder> {
    public FeedbackListAdapter(int layoutResId, List<GetAllFeedbackModel> data) {
        super(layoutResId, data);
    }

    /**
     * Each field is set on every bind, so a recycled row never keeps an earlier entry's text.
     */
    @Override
    protected void convert(BaseViewHolder helper, GetAllFeedbackModel item) {
        helper.setText(R.id.ifl_tv_question, item.getUf_content());
        helper.setText(R.id.ifl_tv_time, item.getUf_addtime());
        helper.setText(R.id.ifl_tv_anwser, item.getUf_back_content());
    }
}
