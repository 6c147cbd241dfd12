/*
 * Binds each course row. The coach portrait is loaded through GlideUtils into the logo view, and
 * the course title, description, coach name and price are set as text. The context must be an
 * Activity, since it is cast to one for the image load.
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
import com.bellanor.yishun.mvp.model.GetCourseListModel;
import com.bellanor.yishun.utils.GlideUtils;

import java.util.List;

public class AllCourseAdapter extends BaseQuickAdapter<GetCourseListModel, BaseViewHolder> {
    private Context context;

    public AllCourseAdapter(int layoutResId, List<GetCourseListModel> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetCourseListModel item) {
        GlideUtils.loadCustomerViewHolder((Activity) context, item.getCoach_pic(), (ImageView) helper.getView(R.id.ipdc_iv_logo));
        helper.setText(R.id.ipdc_tv_name, item.getCoach_course_title());
        helper.setText(R.id.ipdc_tv_instruction, item.getCoach_course_instruction());
        // The coach name is put inside a font tag and parsed as HTML, so it shows in colour
        // #11A7C8 after the plain label.
        helper.setText(R.id.ipdc_tv_coach_name, Html.fromHtml(String.format("教练 ：<font color=\"#11A7C8\">%s", item.getCoach_realname())));
        helper.setText(R.id.ipdc_tv_price, TextUtils.concat("¥", item.getCoach_course_price()));
    }
}
