/*
 * Lists the driving chapter sections, showing a running number, the section title and the question
 * count followed by "题".
 */
package com.bellanor.yishun.view.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellanor.yishun.R;
import com.bellanor.yishun.mvp.model.DrivingSectionListModel;

import java.util.List;

public class ChapterExercisesAdapter extends BaseQuickAdapter<DrivingSectionListModel, BaseViewHolder> {
    private Context context;

    public ChapterExercisesAdapter(int layoutResId, List<DrivingSectionListModel> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DrivingSectionListModel item) {
        // The number is the holder's layout position plus one, so position 0 shows 1.
        // String.valueOf is needed because an int passed to setText would be read as a string
        // resource id.
        helper.setText(R.id.imc_tv_number, String.valueOf(helper.getLayoutPosition() + 1));
        helper.setText(R.id.imc_tv_title, item.getDriving_section_title());
        helper.setText(R.id.imc_tv_count, TextUtils.concat(String.valueOf(item.getCount()), "题"));
    }
}
