/*
 * Fills each row of a practice-place coach list from one coach entry: the photo goes through
 * GlideUtils, and the text views get the real name, a summary of reputation, review and student
 * counts, the label and a course count. The Context passed in is cast to Activity on every bind,
 * so it must be an Activity.
 */
package com.bellanor.yishun.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellanor.yishun.R;
import com.bellanor.yishun.mvp.model.PracticePlaceDetailModel;
import com.bellanor.yishun.utils.GlideUtils;

import java.util.List;

/**
 * 描述:练车场教练列表适配器
 **/
public class PracticeDetailCoachAdapter extends BaseQuickAdapter<PracticePlaceDetailModel.coachList,BaseViewHolder>{

    /**
     * Kept only for the Activity cast used by image loading in convert.
     */
    private Context context;

    public PracticeDetailCoachAdapter(int layoutResId, List<PracticePlaceDetailModel.coachList> data,Context context) {
        super(layoutResId, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, PracticePlaceDetailModel.coachList item) {
        //相關數據
        GlideUtils.loadCustomerViewHolder((Activity) context,item.getCoach_pic(), (ImageView) helper.getView(R.id.ipdc_iv_logo));
        helper.setText(R.id.ipdc_tv_name,item.getCoach_realname());
        // The three counts are joined with fixed labels, so counts 12, 3 and 40 show as "口碑 12 点评
        // 3 学员 40".
        helper.setText(R.id.ipdc_tv_number, TextUtils.concat("口碑 ",String.valueOf(item.getCoach_koubei_sum())," 点评 ",String.valueOf(item.getCoach_comment_sum())," 学员 ",String.valueOf(item.getCoach_students_num())));
        helper.setText(R.id.ipdc_tv_pj,item.getCoach_label());
        // A course count of 5 shows as "5门课程".
        helper.setText(R.id.ipdc_tv_lesson,TextUtils.concat(String.valueOf(item.getCourseCount()),"门课程"));
    }
}
