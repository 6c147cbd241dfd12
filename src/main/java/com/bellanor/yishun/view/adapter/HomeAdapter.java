/*
 * Binds practice places to home list rows. Each row shows a fixed-size logo, the title, a star
 * rating, the address, a formatted distance and the coach count. The distance switches from metres
 * to kilometres above 1000. The context must be an Activity for the image loader.
 */
package com.bellanor.yishun.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellanor.yishun.R;
import com.bellanor.yishun.mvp.model.GetPracticePlaceListModel;
import com.bellanor.yishun.utils.AppUtils;
import com.bellanor.yishun.utils.GlideUtils;
import com.bellanor.yishun.widget.RatingBar;

import java.util.List;

public class HomeAdapter extends BaseQuickAdapter<GetPracticePlaceListModel, BaseViewHolder> {
    private Context context;

    public HomeAdapter(int layoutResId, List<GetPracticePlaceListModel> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetPracticePlaceListModel item) {
        ImageView mIvLogo = helper.getView(R.id.ihp_iv_logo);
        ViewGroup.LayoutParams layoutParams = mIvLogo.getLayoutParams();
        // Both width and height come from returnHeight(300, ...), which keeps the logo square.
        layoutParams.height = AppUtils.returnHeight(300, context);
        layoutParams.width = AppUtils.returnHeight(300, context);
        mIvLogo.setLayoutParams(layoutParams);
        GlideUtils.loadViewHolder((Activity) context, item.getPractice_place_logo(), mIvLogo);

        helper.setText(R.id.ihp_tv_place_name, item.getPractice_place_title());

        RatingBar ratingbar = helper.getView(R.id.ihp_ratingbar);
        // The star value arrives as a string. Float.parseFloat throws NumberFormatException when
        // it is not numeric, and that would fail the whole bind.
        ratingbar.setStar(Float.parseFloat(item.getPractice_place_star()));

        helper.setText(R.id.ihp_tv_place_address, item.getPractice_place_address());
        // The test is strictly greater than 1000, so exactly 1000 still shows as "1000m". For
        // example, 2500 goes through String.valueOf and parseDouble to 2500.0, is divided by 1000
        // to give 2.5, and is passed to keepADemicalOfDouble before the "Km" suffix.
        if (item.getPractice_place_distance() > 1000) {
            helper.setText(R.id.ihp_tv_distance, TextUtils.concat("距离",
                    AppUtils.keepADemicalOfDouble(Double.parseDouble(String.valueOf(item.getPractice_place_distance())) / 1000),
                    "Km"));
        } else {
            helper.setText(R.id.ihp_tv_distance, TextUtils.concat("距离",
                    String.valueOf(item.getPractice_place_distance()), "m"));
        }
        helper.setText(R.id.ihpp_tv_jlrs, TextUtils.concat("教练", item.getCoach_count(), "人"));

    }
}
