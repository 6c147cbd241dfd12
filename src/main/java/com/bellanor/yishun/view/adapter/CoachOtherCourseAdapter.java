/*
 * Shows a coach's other courses with title and price, and registers the iocc_tv_bm view of each
 * row for child clicks.
 */
package com.bellanor.yishun.view.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellanor.yishun.R;
import com.bellanor.yishun.mvp.model.GetCoachDetailModel;

import java.util.List;

public class CoachOtherCourseAdapter extends BaseQuickAdapter<GetCoachDetailModel.courseList, BaseViewHolder> {
    private Context context;
    private List<GetCoachDetailModel.courseList> data;

    public CoachOtherCourseAdapter(int layoutResId, List<GetCoachDetailModel.courseList> data, Context context) {
        super(layoutResId, data);
        this.context = context;
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetCoachDetailModel.courseList item) {
        helper.setText(R.id.iocc_tv_course_title, item.getCoach_course_title());
        // The price string is shown as given after "¥ ", so "199" reads "¥ 199".
        helper.setText(R.id.iocc_tv_course_price, TextUtils.concat("¥ ", item.getCoach_course_price()));

        // A tap on iocc_tv_bm is dispatched to the adapter's item-child click listener together
        // with the row's position.
        helper.addOnClickListener(R.id.iocc_tv_bm);
    }
}
