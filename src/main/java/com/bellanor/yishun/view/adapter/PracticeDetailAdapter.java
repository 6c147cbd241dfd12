/*
 * Shows practice place details as a multi-type list. Items of type 2 render the place
 * introduction, and items of type 3 render a nested list of coaches. The item type read from each
 * model picks the layout registered in the constructor and the branch in convert. Taps on the
 * detail and all-coaches links go to the owning screen as child clicks. Taps on a coach row open
 * the coach detail screen directly.
 */
package com.bellanor.yishun.view.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellanor.yishun.R;
import com.bellanor.yishun.mvp.model.PracticeDetailModel;
import com.bellanor.yishun.utils.IntentUtils;
import com.bellanor.yishun.view.activity.CoachDetailActivity;
import com.bellanor.yishun.widget.FullyLinearLayoutManager;

import java.util.List;

public class PracticeDetailAdapter extends BaseMultiItemQuickAdapter<PracticeDetailModel, BaseViewHolder> {
    private Context context;

    public PracticeDetailAdapter(Context context, List<PracticeDetailModel> data) {
        super(data);
        this.context = context;
        // Types 2 and 3 are the only ones given layouts here. The switch in convert handles the
        // same two values and nothing else.
        addItemType(2, R.layout.item_practice_detail_two);
        addItemType(3, R.layout.item_practice_detail_three);

    }

    @Override
    protected void convert(BaseViewHolder helper, PracticeDetailModel item) {
        // The item is kept in a final local so that the anonymous click listener below can read
        // its coach list.
        final PracticeDetailModel practiceDetailModel = item;
        switch (helper.getItemViewType()) {
            case 2:
                TextView mTvXlcjj = helper.getView(R.id.bppd_tv_xlcjj);
                // When the detail is null, the text view is left unchanged rather than cleared.
                if (practiceDetailModel.getPracticePlaceDetail() != null) {
                    mTvXlcjj.setText(practiceDetailModel.getPracticePlaceDetail().getPractice_place_introduction_str());
                }
                // 查看详情
                helper.addOnClickListener(R.id.bppd_tv_ckxq);
                break;
            case 3:
                RecyclerView mCoachRecyclerView = helper.getView(R.id.bppd_recyclerView);
                //创建默认的线性LayoutManager
                mCoachRecyclerView.setLayoutManager(new FullyLinearLayoutManager(context));

                // A new nested adapter and layout manager are created on every bind of this row,
                // and the coach list from the current model is passed to them.
                PracticeDetailCoachAdapter mCoachAdapter = new PracticeDetailCoachAdapter(R.layout.item_practice_detail_coach, practiceDetailModel.getCoachList(), context);
                mCoachRecyclerView.setAdapter(mCoachAdapter);
                // 全部教练
                helper.addOnClickListener(R.id.bppd_tv_qbjl);

                //设置item点击事件
                mCoachAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Bundle bundle = new Bundle();
                        // The clicked position indexes getCoachList() again to read the coach id.
                        // The id goes through String.valueOf into the bundle under the
                        // "ProfitApp_MSG" key, which the detail screen receives through
                        // IntentUtils.gotoActivity.
                        bundle.putString("ProfitApp_MSG", String.valueOf(practiceDetailModel.getCoachList().get(position).getCoach_id()));
                        IntentUtils.gotoActivity(context, CoachDetailActivity.class, bundle);
                    }
                });
                break;
        }

    }
}
