/*
 * Renders driving style options as selectable chips, highlighted when the model's getIsChoose flag
 * is true. The adapter never changes that flag itself, so selection changes must update the models
 * and then notify the adapter.
 */
package com.bellanor.yishun.view.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellanor.yishun.R;
import com.bellanor.yishun.mvp.model.DrivingstyleListModel;

import java.util.List;

public class FilterTwoAdapter extends BaseQuickAdapter<DrivingstyleListModel, BaseViewHolder> {
    private Context context;

    public FilterTwoAdapter(int layoutResId, List<DrivingstyleListModel> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DrivingstyleListModel item) {
        TextView mTvTeim = helper.getView(R.id.if_tv_text);
        // Setting the text color and the background in both branches resets any state a recycled
        // chip still holds from another item.
        if (item.getIsChoose()) {
            mTvTeim.setTextColor(ContextCompat.getColor(context,R.color.color_11A7C8));
            mTvTeim.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_trans_11ac78_stroke));
        } else {
            mTvTeim.setTextColor(ContextCompat.getColor(context,R.color.color_888888));
            mTvTeim.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_trans_888888_stroke));
        }
        mTvTeim.setText(item.getDriving_style_name());
    }
}
