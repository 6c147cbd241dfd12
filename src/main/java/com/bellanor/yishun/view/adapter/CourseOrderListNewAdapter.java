/*
 * Binds each course order into one list row: the coach picture, the course title, the coach name
 * as HTML-styled text, the total price, and a time field. The time field shows a child amount only
 * when the order has exactly one child entry. The detail link is registered as a child click, so
 * the screen that owns the adapter handles it. The stored context is cast to Activity for image
 * loading, so it must be an Activity.
 */
package com.bellanor.yishun.view.adapter;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellanor.yishun.R;
import com.bellanor.yishun.mvp.model.GetCourseOrderListModel;
import com.bellanor.yishun.utils.GlideUtils;

import java.util.List;

public class CourseOrderListNewAdapter extends BaseQuickAdapter<GetCourseOrderListModel, BaseViewHolder> {
    private Context context;

    public CourseOrderListNewAdapter(int layoutResId, List<GetCourseOrderListModel> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void convert(BaseViewHolder helper, GetCourseOrderListModel item) {
        GlideUtils.loadCustomerViewHolder((Activity) context, item.getCoach_pic(), (ImageView) helper.getView(R.id.icol_iv_logo));
        helper.setText(R.id.icol_tv_course_name, item.getCoach_course_title());
        helper.setText(R.id.icol_tv_coach_name, Html.fromHtml(String.format("教练 ："
                + "<font color=\"#11A7C8\">" + "%s", item.getCoach_realname())));
        helper.setText(R.id.icol_tv_course_price, TextUtils.concat("总价¥", item.getCourse_order_amout()));
        // With zero children the time field is cleared; with two or more it is also left empty.
        helper.setText(R.id.icoln_tv_time, "");
        // Clearing the field first matters because row views are recycled. Without it, a row whose
        // order has zero or several children would keep the amount left by an earlier single-child
        // row.
        if (item.getChild().size() > 0) {
            List<GetCourseOrderListModel.child> child = item.getChild();
            // Only a single child gives an unambiguous amount. For example, one child with amount
            // 200 shows the amount 200 after the currency sign.
            if (item.getChild().size() == 1) {
                helper.setText(R.id.icoln_tv_time, TextUtils.concat("¥", child.get(0).getCourse_order_child_amout()));
            }

        }
        //课程详情
        helper.addOnClickListener(R.id.icol_tv_course_detail);

    }
}
