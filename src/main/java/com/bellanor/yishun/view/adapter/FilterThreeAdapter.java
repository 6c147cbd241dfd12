/*
 * Renders region options as selectable chips whose highlight follows each model's getIsChoose
 * flag. The same layout id and styling are used for the practice-time and driving-style lists.
 */
package com.bellanor.yishun.view.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellanor.yishun.R;
import com.bellanor.yishun.mvp.model.RegionListModel;

import java.util.List;

public class FilterThreeAdapter extends BaseQuickAdapter<RegionListModel, BaseViewHolder> {
    private Context context;

    public FilterThreeAdapter(int layoutResId, List<RegionListModel> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RegionListModel item) {
        TextView mTvTeim = helper.getView(R.id.if_tv_text);
        // Each bind sets both the color and the background, in both states. Otherwise a recycled
        // view could show a stale selection.
        if (item.getIsChoose()) {
            mTvTeim.setTextColor(ContextCompat.getColor(context,R.color.color_11A7C8));
            mTvTeim.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_trans_11ac78_stroke));
        } else {
            mTvTeim.setTextColor(ContextCompat.getColor(context,R.color.color_888888));
            mTvTeim.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_trans_888888_stroke));
        }
        mTvTeim.setText(item.getRegion_name());
    }
}
