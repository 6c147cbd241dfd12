/*
 * Binds the user's coach orders to rows showing the course, the price and the coach's profile and
 * counts. Each bind also writes the coach's name and picture to preferences under keys built from
 * getHx(). A progress code chooses whether an action button shows and which text it carries. Four
 * child views are registered for child clicks, which the owning screen handles. The context must
 * be an Activity for image loading.
 */
package com.bellanor.yishun.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.utils.PreferenceUtils;
import com.bellanor.yishun.R;
import com.bellanor.yishun.mvp.model.GetMyCoachListModel;
import com.bellanor.yishun.utils.GlideUtils;
import com.bellanor.yishun.widget.StatedButton;

import java.util.List;

public class MyCoachListAdapter extends BaseQuickAdapter<GetMyCoachListModel, BaseViewHolder> {
    private Context context;

    public MyCoachListAdapter(int layoutResId, List<GetMyCoachListModel> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetMyCoachListModel item) {
        helper.setText(R.id.imcl_tv_course_name, item.getCoach_course_title());
        helper.setText(R.id.imcl_tv_course_price, TextUtils.concat("¥", item.getCourse_order_amout()));
        GlideUtils.loadCustomerViewHolder((Activity) context, item.getCoachArr().getCoach_pic(), (ImageView) helper.getView(R.id.imcl_iv_coach_logo));

        helper.setText(R.id.imcl_tv_coach_name, item.getCoachArr().getCoach_realname());
        helper.setText(R.id.imcl_tv_practice_place, item.getCoachArr().getPractice_place_title());

        // The three counts go through String.valueOf, and the labels are joined in the order
        // shown.
        helper.setText(R.id.imcl_tv_instruction, TextUtils.concat(
                "口碑 ", String.valueOf(item.getCoachArr().getCoach_koubei_sum()),
                " 点评 ", String.valueOf(item.getCoachArr().getCoach_comment_sum()),
                " 学员 ", String.valueOf(item.getCoachArr().getCoach_students_num())));

        helper.setText(R.id.imcl_tv_dp, item.getCoachArr().getCoach_label());

        StatedButton mSbQdwckc = helper.getView(R.id.imcl_sb_qdwckc);

        // Cache the coach's nickname and picture under the chat account key
        PreferenceUtils.commitString(
                (String) TextUtils.concat(String.valueOf(item.getCoachArr().getHx())
                        , "userNick"), item.getCoachArr().getCoach_realname());

        PreferenceUtils.commitString(
                (String) TextUtils.concat(String.valueOf(item.getCoachArr().getHx())
                        , "userPic"), item.getCoachArr().getCoach_pic());

        // Only progress codes 4, 6, 8 and 10 show the button, each with its own string resource:
        // qdkmywc, qdkmewc, qdkmswc and qdkmsiwc. Any other code, for example 5, hides it.
        if (item.getCourse_order_progress() == 4) {
            mSbQdwckc.setVisibility(View.VISIBLE);
            mSbQdwckc.setText(R.string.qdkmywc);
        } else if (item.getCourse_order_progress() == 6) {
            mSbQdwckc.setVisibility(View.VISIBLE);
            mSbQdwckc.setText(R.string.qdkmewc);
        } else if (item.getCourse_order_progress() == 8) {
            mSbQdwckc.setVisibility(View.VISIBLE);
            mSbQdwckc.setText(R.string.qdkmswc);
        } else if (item.getCourse_order_progress() == 10) {
            mSbQdwckc.setVisibility(View.VISIBLE);
            mSbQdwckc.setText(R.string.qdkmsiwc);
        } else {
            // The explicit GONE is needed because rows are recycled. Without it, a hidden row
            // could inherit a visible button and its text from an earlier bind.
            mSbQdwckc.setVisibility(View.GONE);
        }


        // The button is registered even when it is hidden, and a GONE view simply receives no
        // taps.
        helper.addOnClickListener(R.id.imcl_sb_qdwckc);
        helper.addOnClickListener(R.id.imcl_tv_fsxx);
        //预约流程
        helper.addOnClickListener(R.id.imcl_tv_yylc);
        //点评记录
        helper.addOnClickListener(R.id.imcl_tv_dpjl);


    }
}
