/*
 * Shows one region name per row of a list of regions to pick from, using the layout id given to
 * the constructor.
 */
package com.bellanor.yishun.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellanor.yishun.R;
import com.bellanor.yishun.mvp.model.RegionListModel;

import java.util.List;

/**
 * 描述:常練車地点选择适配器
 **/
public class RegionListAdapter extends BaseQuickAdapter<RegionListModel,BaseViewHolder> {

    /**
     * The layout must contain a view with id tv_name, which convert fills.
     */
    public RegionListAdapter( int resId , List<RegionListModel> data) {
        super(resId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RegionListModel item) {
        helper.setText(R.id.tv_name,item.getRegion_name());
    }
}
