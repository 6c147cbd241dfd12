/*
 * Binds each coach row of a list. The portrait is loaded through GlideUtils, the name, label and a
 * single stats line are set as text, and the coach's courses are shown in a nested list driven by
 * AllCoachInnerAdapter. The stored context is cast to Activity for the image load and is also
 * passed to the nested layout manager, so the adapter must be built with an Activity.
 */
package com.bellanor.yishun.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellanor.yishun.R;
import com.bellanor.yishun.mvp.model.GetCoachListModel;
import com.bellanor.yishun.utils.GlideUtils;

import java.util.List;

public class AllCoachAdapter extends BaseQuickAdapter<GetCoachListModel, BaseViewHolder> {
    private Context context;

    public AllCoachAdapter(int layoutResId, List<GetCoachListModel> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetCoachListModel item) {
        GlideUtils.loadCustomerViewHolder((Activity) context, item.getCoach_pic(), (ImageView) helper.getView(R.id.icl_iv_logo));
        helper.setText(R.id.icl_tv_name, item.getCoach_realname());
        // Joins three counters with their labels, and String.valueOf turns each number into text:
        // 12, 3 and 40 give "口碑 12 点评 3 学员 40".
        helper.setText(R.id.icl_tv_instruction, TextUtils.concat("口碑 ", String.valueOf(item.getCoach_koubei_sum()), " 点评 ", String.valueOf(item.getCoach_comment_sum()), " 学员 ", String.valueOf(item.getCoach_students_num())));
        helper.setText(R.id.icl_tv_coach_name, item.getCoach_label());

        // With no courses the nested list's adapter is cleared, so a recycled row shows none of
        // another coach's courses.
        if (item.getCourseList() != null && item.getCourseList().size() > 0) {
            RecyclerView rcNew = helper.getView(R.id.icl_recyclerview);
            // Each bind gives the nested list a new layout manager and a new inner adapter over
            // this coach's own course list, so a reused row shows only the current coach's
            // courses.
            rcNew.setLayoutManager(new LinearLayoutManager(context));
            AllCoachInnerAdapter allCoachInnerAdapter = new AllCoachInnerAdapter(R.layout.item_coach_list_inner, item.getCourseList(), context);
            rcNew.setAdapter(allCoachInnerAdapter);
        } else {
            ((RecyclerView) helper.getView(R.id.icl_recyclerview)).setAdapter(null);
        }
    }
}
