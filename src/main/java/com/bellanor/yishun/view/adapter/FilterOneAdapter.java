/*
 * Renders practice time options as selectable chips. The selected state lives on each model
 * through getIsChoose, and this adapter only reads it. Whatever code flips that flag must refresh
 * the adapter before the chip changes.
 */
package com.bellanor.yishun.view.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellanor.yishun.R;
import com.bellanor.yishun.mvp.model.PracticeCarTimeModel;

import java.util.List;

public class FilterOneAdapter extends BaseQuickAdapter<PracticeCarTimeModel, BaseViewHolder> {
    private Context context;

    public FilterOneAdapter(int layoutResId, List<PracticeCarTimeModel> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PracticeCarTimeModel item) {
        TextView mTvTeim = helper.getView(R.id.if_tv_text);
        // Both branches set the text color and the background, so a recycled chip never keeps the
        // look of its previous item. Selected chips use the highlight color and stroke, and the
        // others use the grey pair.
        if (item.getIsChoose()) {
            mTvTeim.setTextColor(ContextCompat.getColor(context,R.color.color_11A7C8));
            mTvTeim.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_trans_11ac78_stroke));
        } else {
            mTvTeim.setTextColor(ContextCompat.getColor(context,R.color.color_888888));
            mTvTeim.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_trans_888888_stroke));
        }
        mTvTeim.setText(item.getTime());
    }
}
