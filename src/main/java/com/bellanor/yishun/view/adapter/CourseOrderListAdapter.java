/*
 * Binds each course order: the coach portrait and name, the course title and the total amount. It
 * then builds a left-side progress column of up to three payment stages from the order's child
 * list. The child count selects which stage blocks, connecting lines and circle backgrounds are
 * shown. setViewOne and setViewTwo fill the first two stages, and the third is filled inline. Each
 * stage shows its description and amount, then either a pay button or the pay time with a paid or
 * refunded note, depending on its status code.
 */
package com.bellanor.yishun.view.adapter;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellanor.yishun.R;
import com.bellanor.yishun.mvp.model.GetCourseOrderListModel;
import com.bellanor.yishun.utils.GlideUtils;

import java.util.List;

public class CourseOrderListAdapter extends BaseQuickAdapter<GetCourseOrderListModel, BaseViewHolder> {
    private Context context;

    public CourseOrderListAdapter(int layoutResId, List<GetCourseOrderListModel> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    /**
     * API level 16 is targeted because the circle backgrounds are set with View.setBackground.
     */
    @TargetApi(16)
    @Override
    protected void convert(BaseViewHolder helper, GetCourseOrderListModel item) {
        GlideUtils.loadCustomerViewHolder((Activity) context, item.getCoach_pic(), (ImageView) helper.getView(R.id.icol_iv_logo));
        helper.setText(R.id.icol_tv_course_name, item.getCoach_course_title());
        helper.setText(R.id.icol_tv_coach_name, Html.fromHtml(String.format("教练 ：<font color=\"#11A7C8\">%s", item.getCoach_realname())));
        // The order amount string follows "总价¥", so "300" shows as "总价¥300".
        helper.setText(R.id.icol_tv_course_price, TextUtils.concat("总价¥", item.getCourse_order_amout()));

        LinearLayout llOne = helper.getView(R.id.icol_ll_one);
        LinearLayout llTwo = helper.getView(R.id.icol_ll_two);
        LinearLayout llThree = helper.getView(R.id.icol_ll_three);

        //点击事件
        helper.addOnClickListener(R.id.icol_tv_course_detail);
        // The three pay buttons are registered separately, so the item-child listener can tell
        // from the view id which stage was tapped.
        helper.addOnClickListener(R.id.icol_tv_qzf_one);
        helper.addOnClickListener(R.id.icol_tv_qzf_two);
        helper.addOnClickListener(R.id.icol_tv_qzf_three);

        //左侧进度条
        if (item.getChild().size() > 0) {
            List<GetCourseOrderListModel.child> child = item.getChild();

            // One stage: only the first block shows, and all connecting lines are hidden because
            // there is no next stage to link to.
            if (item.getChild().size() == 1) {
                setViewOne(llOne, helper, child);
                llTwo.setVisibility(View.GONE);
                llThree.setVisibility(View.GONE);
                helper.getView(R.id.icol_line_one).setVisibility(View.GONE);
                helper.getView(R.id.icol_tv_line_two_top).setVisibility(View.GONE);
                helper.getView(R.id.icol_tv_line_two_bottom).setVisibility(View.GONE);
                helper.getView(R.id.icol_tv_line_three).setVisibility(View.GONE);
            } else if (item.getChild().size() == 2) {
                setViewOne(llOne, helper, child);

                TextView circleOne = helper.getView(R.id.icol_circle_one);
                helper.getView(R.id.icol_line_one).setVisibility(View.VISIBLE);
                circleOne.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_shape));
                setViewTwo(llTwo, helper, child);
                helper.getView(R.id.icol_tv_line_two_top).setVisibility(View.VISIBLE);
                llThree.setVisibility(View.GONE);
                helper.getView(R.id.icol_tv_line_two_bottom).setVisibility(View.GONE);
                helper.getView(R.id.icol_tv_line_three).setVisibility(View.GONE);
            } else if (item.getChild().size() == 3) {
                setViewOne(llOne, helper, child);

                TextView circleOne = helper.getView(R.id.icol_circle_one);
                helper.getView(R.id.icol_line_one).setVisibility(View.VISIBLE);
                circleOne.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_shape));
                setViewTwo(llTwo, helper, child);

                helper.getView(R.id.icol_tv_line_two_top).setVisibility(View.VISIBLE);

                TextView circleTwo = helper.getView(R.id.icol_circle_two);
                circleTwo.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_shape));
                helper.getView(R.id.icol_tv_line_two_bottom).setVisibility(View.VISIBLE);
                llThree.setVisibility(View.VISIBLE);
                helper.setText(R.id.icol_tv_title_three, child.get(2).getCourse_order_child_describe());
                helper.setText(R.id.icol_tv_price_three, TextUtils.concat("¥", child.get(2).getCourse_order_child_amout()));
                TextView tvQzfThree = helper.getView(R.id.icol_tv_qzf_three);
                // Status 0 shows the payment prompt and the pay button. Statuses 1 and 2 hide the
                // button and show the pay time with a note, so a reused row drops a button left
                // from an unpaid stage.
                if (child.get(2).getCourse_order_child_status() == 0) {
                    helper.setText(R.id.icol_tv_time_three, "支付继续课程");
                    tvQzfThree.setVisibility(View.VISIBLE);
                } else if (child.get(2).getCourse_order_child_status() == 1) {
                    helper.setText(R.id.icol_tv_time_three, TextUtils.concat(child.get(2).getCourse_order_paytime(), "  已支付"));
                    tvQzfThree.setVisibility(View.GONE);
                } else if (child.get(2).getCourse_order_child_status() == 2) {
                    helper.setText(R.id.icol_tv_time_three, TextUtils.concat(child.get(2).getCourse_order_paytime(), "  已退款"));
                    tvQzfThree.setVisibility(View.GONE);
                }
                helper.getView(R.id.icol_tv_line_three).setVisibility(View.VISIBLE);
            }
        } else {
            // Hiding all three blocks clears stages that a reused row may still show from an
            // earlier order.
            llOne.setVisibility(View.GONE);
            llTwo.setVisibility(View.GONE);
            llThree.setVisibility(View.GONE);
        }
    }

    /**
     * Fills stage one from child index 0 and makes its block visible. The caller has already
     * checked that the list holds at least one element.
     */
    private void setViewOne(LinearLayout llOne, BaseViewHolder helper, List<GetCourseOrderListModel.child> child) {
        llOne.setVisibility(View.VISIBLE);
        helper.setText(R.id.icol_tv_title_one, child.get(0).getCourse_order_child_describe());
        helper.setText(R.id.icol_tv_price_one, TextUtils.concat("¥", child.get(0).getCourse_order_child_amout()));
        //支付状态  0未支付  1已支付 2退款
        TextView tvQzf = helper.getView(R.id.icol_tv_qzf_one);
        // For status 0 the time line shows the payment prompt instead of a time, and the pay
        // button appears. For status 1 or 2 the button is hidden.
        if (child.get(0).getCourse_order_child_status() == 0) {
            helper.setText(R.id.icol_tv_time_one, "支付继续课程");
            tvQzf.setVisibility(View.VISIBLE);
        } else if (child.get(0).getCourse_order_child_status() == 1) {
            // The pay time and the note are joined with two spaces, so a pay time T reads "T
            // 已支付".
            helper.setText(R.id.icol_tv_time_one, TextUtils.concat(child.get(0).getCourse_order_paytime(), "  已支付"));
            tvQzf.setVisibility(View.GONE);
        } else if (child.get(0).getCourse_order_child_status() == 2) {
            helper.setText(R.id.icol_tv_time_one, TextUtils.concat(child.get(0).getCourse_order_paytime(), "  已退款"));
            tvQzf.setVisibility(View.GONE);
        }
    }

    /**
     * Applies the same rules as setViewOne to stage two, using child index 1. It is called only
     * when the list holds two or three elements.
     */
    private void setViewTwo(LinearLayout llTwo, BaseViewHolder helper, List<GetCourseOrderListModel.child> child) {
        llTwo.setVisibility(View.VISIBLE);
        helper.setText(R.id.icol_tv_title_two, child.get(1).getCourse_order_child_describe());
        helper.setText(R.id.icol_tv_price_two, TextUtils.concat("¥", child.get(1).getCourse_order_child_amout()));
        //支付状态  0未支付  1已支付 2退款
        TextView tvQzfTwo = helper.getView(R.id.icol_tv_qzf_two);
        if (child.get(1).getCourse_order_child_status() == 0) {
            helper.setText(R.id.icol_tv_time_two, "支付继续课程");
            tvQzfTwo.setVisibility(View.VISIBLE);
        } else if (child.get(1).getCourse_order_child_status() == 1) {
            helper.setText(R.id.icol_tv_time_two, TextUtils.concat(child.get(1).getCourse_order_paytime(), "  已支付"));
            tvQzfTwo.setVisibility(View.GONE);
        } else if (child.get(1).getCourse_order_child_status() == 2) {
            helper.setText(R.id.icol_tv_time_two, TextUtils.concat(child.get(1).getCourse_order_paytime(), "  已退款"));
            tvQzfTwo.setVisibility(View.GONE);
        }
    }
}
