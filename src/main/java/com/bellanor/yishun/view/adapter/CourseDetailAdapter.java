/*
 * Lists the courses of a course detail view, setting each row's title, description and price.
 */
package com.bellanor.yishun.view.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellanor.yishun.R;
import com.bellanor.yishun.mvp.model.GetCourseDetailModel;

import java.util.List;

public class CourseDetailAdapter extends BaseQuickAdapter<GetCourseDetailModel.courseList, BaseViewHolder> {
    private Context context;

    public CourseDetailAdapter(int layoutResId, List<GetCourseDetailModel.courseList> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetCourseDetailModel.courseList item) {
        helper.setText(R.id.icd_tv_course_name, item.getCoach_course_title());
        helper.setText(R.id.icd_tv_instruction, item.getCoach_course_instruction());
        // No space follows the yen sign here, so "199" shows as "¥199".
        helper.setText(R.id.icd_tv_price, TextUtils.concat("¥", item.getCoach_course_price()));
    }
}
