/*
 * Fills each nested course row under a coach with the course title and price, where the price is
 * the course price string after a yen sign and a space.
 */
package com.bellanor.yishun.view.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellanor.yishun.R;
import com.bellanor.yishun.mvp.model.GetCoachListModel;

import java.util.List;

public class AllCoachInnerAdapter extends BaseQuickAdapter<GetCoachListModel.courseList, BaseViewHolder> {
    private Context context;
    private List<GetCoachListModel.courseList> data;

    public AllCoachInnerAdapter(int layoutResId, List<GetCoachListModel.courseList> data, Context context) {
        super(layoutResId, data);
        this.context = context;
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetCoachListModel.courseList item) {
        helper.setText(R.id.icli_tv_course_title, item.getCoach_course_title());
        // The price string is concatenated as given with no number formatting, so "199" shows as
        // "¥ 199".
        helper.setText(R.id.icli_tv_course_price, TextUtils.concat("¥ ", item.getCoach_course_price()));
    }
}
