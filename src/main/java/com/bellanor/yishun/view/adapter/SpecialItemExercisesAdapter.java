/*
 * Fills each row of a special-exercise list with a row number, the exercise title and its question
 * count. The row number is the holder's layout position.
 */
package com.bellanor.yishun.view.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellanor.yishun.R;
import com.bellanor.yishun.mvp.model.DrivingSpecialListModel;

import java.util.List;

/**
 * 描述:专项练习列表适配器
 **/
public class SpecialItemExercisesAdapter extends BaseQuickAdapter<DrivingSpecialListModel,BaseViewHolder>{

    /**
     * Stored by the constructor but not read in convert.
     */
    private Context context;

    public SpecialItemExercisesAdapter(int layoutResId, List<DrivingSpecialListModel> data,Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    /**
     * The number shown comes from getLayoutPosition, which counts from zero, so the first row
     * shows "0".
     */
    @Override
    protected void convert(BaseViewHolder helper, DrivingSpecialListModel item) {
        //相关数据
        helper.setText(R.id.imc_tv_number,String.valueOf(helper.getLayoutPosition()));
        helper.setText(R.id.imc_tv_title,item.getDriving_special_title());
        // The count is converted to text because setText with an int would be taken as a string
        // resource id.
        helper.setText(R.id.imc_tv_count,String.valueOf(item.getCount()));
    }
}
