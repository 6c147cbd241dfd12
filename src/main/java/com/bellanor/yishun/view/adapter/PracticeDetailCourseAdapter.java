/*
 * Fills each row of a practice-place course list from one course entry: the coach photo goes
 * through GlideUtils, and the text views get the course title, its instruction, the coach name in
 * a coloured span and a price with a yuan sign. The Context given is cast to Activity on every
 * bind, so it must be an Activity.
 */
package com.bellanor.yishun.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellanor.yishun.R;
import com.bellanor.yishun.mvp.model.PracticePlaceDetailModel;
import com.bellanor.yishun.utils.GlideUtils;

import java.util.List;

/**
 * 描述:练车场课程列表适配器
 **/
public class PracticeDetailCourseAdapter extends BaseQuickAdapter<PracticePlaceDetailModel.courseList,BaseViewHolder>{

    /**
     * Kept only for the Activity cast used by image loading in convert.
     */
    private Context context;

    public PracticeDetailCourseAdapter(int layoutResId, List<PracticePlaceDetailModel.courseList> data,Context context) {
        super(layoutResId, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, PracticePlaceDetailModel.courseList item) {
        //相關數據
        GlideUtils.loadCustomerViewHolder((Activity) context,item.getCoach_pic(), (ImageView) helper.getView(R.id.ipdc_iv_logo));
        helper.setText(R.id.ipdc_tv_name,item.getCoach_course_title());
        helper.setText(R.id.ipdc_tv_instruction,item.getCoach_course_instruction());
        // The real name is put inside a font tag, so only the name, not the "教练 ：" label, takes
        // the colour once Html.fromHtml parses it.
        String rewardStr = String.format("教练 ：<font color=\"#11A7C8\">%s",item.getCoach_realname());
        helper.setText(R.id.ipdc_tv_coach_name, Html.fromHtml(rewardStr));
        // The price text is appended to "¥", so "199" shows as "¥199".
        helper.setText(R.id.ipdc_tv_price, TextUtils.concat("¥",item.getCoach_course_price()));
    }
}
