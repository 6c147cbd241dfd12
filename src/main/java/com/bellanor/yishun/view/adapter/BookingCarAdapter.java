/*
 * Colours each practice time slot by its state and then sets the slot's time as its text. A chosen
 * slot is white on color_11A7C8, a slot with is_appaly 1 is color_888888 on color_E9E9E9, and one
 * with is_appaly 0 is black on white.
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

public class BookingCarAdapter extends BaseQuickAdapter<PracticeCarTimeModel, BaseViewHolder> {
    private Context context;

    public BookingCarAdapter(int layoutResId, List<PracticeCarTimeModel> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PracticeCarTimeModel item) {
        TextView tvTime = helper.getView(R.id.ibc_tv_time);

        // The chosen flag is checked first, so a chosen slot is drawn as chosen whatever its
        // is_appaly value. Each branch sets both the text colour and the background, because a
        // reused view keeps the colours of the row it showed before.
        if (item.getIsChoose()) {
            tvTime.setTextColor(ContextCompat.getColor(context, R.color.white));
            tvTime.setBackgroundColor(ContextCompat.getColor(context, R.color.color_11A7C8));
        } else if (item.getIs_appaly() == 1) {
            tvTime.setTextColor(ContextCompat.getColor(context, R.color.color_888888));
            tvTime.setBackgroundColor(ContextCompat.getColor(context, R.color.color_E9E9E9));
        } else if (item.getIs_appaly() == 0) {
            tvTime.setTextColor(ContextCompat.getColor(context, R.color.black));
            tvTime.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        }
        tvTime.setText(item.getTime());
    }
}
