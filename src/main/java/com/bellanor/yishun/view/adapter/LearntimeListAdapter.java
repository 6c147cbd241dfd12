/*
 * Binds each learning-time entry's description to a single text view.
 */
package com.bellanor.yishun.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellanor.yishun.R;
import com.bellanor.yishun.mvp.model.GetLearntimeListModel;

import java.util.List;

public class LearntimeListAdapter extends BaseQuickAdapter<GetLearntimeListModel, BaseViewHolder> {
    public LearntimeListAdapter(int layoutResId, List<GetLearntimeListModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetLearntimeListModel item) {
        helper.setText(R.id.tv_name, item.getLearntime_describe());
    }
}
