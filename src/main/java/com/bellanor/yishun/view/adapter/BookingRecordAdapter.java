/*
 * Binds each practice booking record: the coach portrait, course title, coach name and booked
 * time, then a status button. The button's colour, background and label follow the order status
 * and, for status 1, the progress status. setDrawableText applies those three values together. The
 * button is registered for child clicks, so the hosting screen can react to it through the
 * adapter's item-child click listener.
 */
package com.bellanor.yishun.view.adapter;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellanor.yishun.R;
import com.bellanor.yishun.mvp.model.GetPracticeTimeListModel;
import com.bellanor.yishun.utils.GlideUtils;

import java.util.List;

public class BookingRecordAdapter extends BaseQuickAdapter<GetPracticeTimeListModel, BaseViewHolder> {
    private Context context;

    public BookingRecordAdapter(int layoutResId, List<GetPracticeTimeListModel> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    /**
     * API level 16 is targeted because setDrawableText calls View.setBackground, which was added
     * at that level.
     */
    @TargetApi(16)
    @Override
    protected void convert(BaseViewHolder helper, GetPracticeTimeListModel item) {
        GlideUtils.loadCustomerViewHolder((Activity) context, item.getCoach_pic(), (ImageView) helper.getView(R.id.ibr_iv_logo));
        helper.setText(R.id.ibr_tv_name, item.getCoach_course_title());
        // The coach name and the booking time are each wrapped in a font tag and parsed as HTML,
        // so the value is coloured apart from its label.
        helper.setText(R.id.ibr_tv_instruction, Html.fromHtml(String.format("教练 ：<font color=\"#11A7C8\">%s", item.getCoach_realname())));
        helper.setText(R.id.ibr_tv_coach_name, Html.fromHtml(String.format("预约时间 ：<font color=\"#FF0000\">%s", item.getPractice_time())));

        TextView statusTwo = helper.getView(R.id.ibrn_tv_status_two);
        if (item.getPractice_order_status() == 0) {
            statusTwo.setVisibility(View.VISIBLE);
            setDrawableText(statusTwo, context, R.color.color_888888, R.drawable.bg_trans_888888_stroke_5, R.string.ddqd);
        } else if (item.getPractice_order_status() == 1) {
            // For a status-1 order the label depends on progress: progress 0 uses
            // bg_11ac78_solid_5 with R.string.kslc, and progress 1 uses bg_ff0000_solid_5 with
            // R.string.jslc.
            if (item.getPractice_order_progress_status() == 0) {
                statusTwo.setVisibility(View.VISIBLE);
                setDrawableText(statusTwo, context, R.color.white, R.drawable.bg_11ac78_solid_5, R.string.kslc);
            } else if (item.getPractice_order_progress_status() == 1) {
                statusTwo.setVisibility(View.VISIBLE);
                setDrawableText(statusTwo, context, R.color.white, R.drawable.bg_ff0000_solid_5, R.string.jslc);
            }
        } else if (item.getPractice_order_status() == 2) {
            statusTwo.setVisibility(View.VISIBLE);
            setDrawableText(statusTwo, context, R.color.color_FF0000, R.drawable.bg_trans_ff0000_stroke_5, R.string.jljj);
        } else if (item.getPractice_order_status() == 3) {
            statusTwo.setVisibility(View.VISIBLE);
            setDrawableText(statusTwo, context, R.color.color_888888, R.drawable.bg_trans_888888_stroke_5, R.string.yywc);
        }

        // Registered on every bind, whatever the status, so a tap on the button reaches the
        // item-child click listener with this row's position.
        helper.addOnClickListener(R.id.ibrn_tv_status_two);
    }

    @TargetApi(16)
    private void setDrawableText(TextView tvZt, Context context, int colorId, int id, int stringId) {
        tvZt.setTextColor(ContextCompat.getColor(context, colorId));
        tvZt.setBackground(ContextCompat.getDrawable(context, id));
        tvZt.setText(stringId);
    }
}
