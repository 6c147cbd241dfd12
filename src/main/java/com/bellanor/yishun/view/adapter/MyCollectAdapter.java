/*
 * Binds collected question sections to rows with a running number, the section title and the
 * question count followed by a suffix.
 */
package com.bellanor.yishun.view.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellanor.yishun.R;
import com.bellanor.yishun.mvp.model.GetUserCollectCountModel;

import java.util.List;

public class MyCollectAdapter extends BaseQuickAdapter<GetUserCollectCountModel, BaseViewHolder> {
    private Context context;

    public MyCollectAdapter(int layoutResId, List<GetUserCollectCountModel> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetUserCollectCountModel item) {
        // The displayed number is the layout position plus one, so the first row shows 1 and the
        // fifth shows 5. Because it is derived from position rather than data, it shifts when rows
        // are inserted or removed.
        helper.setText(R.id.imc_tv_number,String.valueOf(helper.getLayoutPosition() + 1));
        helper.setText(R.id.imc_tv_title,item.getDriving_section_title());
        helper.setText(R.id.imc_tv_count, TextUtils.concat(String.valueOf(item.getCount()),"题"));
    }
}
