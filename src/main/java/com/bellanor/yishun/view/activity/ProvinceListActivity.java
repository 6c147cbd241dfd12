/*
 * Lets the user drill down a region hierarchy one level at a time and reports the final pick
 * through the event bus. The first request asks the presenter for the top level with an empty id.
 * Each tap remembers the tapped region and requests its children by region id. Answers arrive in
 * onGetShengShiListDone, where a non-empty list replaces the shown rows. An empty or null answer
 * after a tap posts the last tapped region, tagged with the caller's "ProfitApp" extra, and closes
 * the screen.
 */
package com.bellanor.yishun.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bellanor.yishun.R;
import com.bellanor.yishun.base.BaseActivity;
import com.bellanor.yishun.mvp.api.response.PageListModel;
import com.bellanor.yishun.mvp.contract.HomeContract;
import com.bellanor.yishun.mvp.model.GetIndexBannerListModel;
import com.bellanor.yishun.mvp.model.GetPracticePlaceListModel;
import com.bellanor.yishun.mvp.model.RegionListModel;
import com.bellanor.yishun.mvp.model.StudentsNumberModel;
import com.bellanor.yishun.mvp.presenter.HomePresenter;
import com.bellanor.yishun.utils.AppUtils;
import com.bellanor.yishun.utils.EventBusModel;
import com.bellanor.yishun.utils.EventBusUtils;
import com.bellanor.yishun.view.adapter.RegionListAdapter;
import com.bellanor.yishun.widget.TitleView;

import java.util.ArrayList;
import java.util.List;

public class ProvinceListActivity extends BaseActivity implements HomeContract.View {
    @BindView(R.id.titleview)
    TitleView mTitleview;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private RegionListAdapter regionListAdapter;
    /**
     * Backing list shared with the adapter. It is cleared and refilled in place, so the adapter
     * keeps pointing at the same list object.
     */
    private List<RegionListModel> regionModelList = new ArrayList<>();
    private RegionListModel regionModel;
    /**
     * Both hold the name of the most recently tapped region, so the posted event carries only the
     * deepest level chosen. For example, picking a province and then a city with no children
     * yields just the city's name.
     */
    private String regionAddress, name;
    private HomeContract.Presenter mPresenter;

    @Override
    public int bindLayout() {
        return R.layout.layout_titleview_recyclerview;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        mTitleview.setTitle(R.string.choose_region);
        mPresenter = new HomePresenter(this);
        initAdapter();
        // The progress HUD shown before each request is dismissed in onGetShengShiListDone or in
        // showError.
        mProgress.showWithStatus(getResources().getString(R.string.loading));
        mPresenter.getShengShiList("");
    }

    private void initAdapter() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        regionListAdapter = new RegionListAdapter(R.layout.item_textview, regionModelList);
        regionListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Stored before the request so that an empty answer for this id can be recognised
                // as the final level and posted.
                regionModel = regionModelList.get(position);
                regionAddress = regionModelList.get(position).getRegion_name();
                name = regionModel.getRegion_name();
                mProgress.showWithStatus(getResources().getString(R.string.loading));
                mPresenter.getShengShiList(regionModel.getRegion_id());

            }
        });
        mRecyclerView.setAdapter(regionListAdapter);
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void showError(String message) {
        // Dismissing the HUD on failure leaves the list on screen and tappable for another try.
        AppUtils.dismissSvProgressHud(mProgress);
        toastUtils.show(message, Toast.LENGTH_SHORT);
    }

    @Override
    public void setPresenter(HomeContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onGetIndexBannerListDone(PageListModel<List<GetIndexBannerListModel>> pageListModel) {

    }

    @Override
    public void onGetShengShiListDone(PageListModel<List<RegionListModel>> model) {
        AppUtils.dismissSvProgressHud(mProgress);
        // For example, tapping a province returns its cities, which replace the provinces on
        // screen. Tapping a city whose answer is empty falls through to the else branch.
        if (model != null && model.getList().size() > 0) {
            if (regionModelList != null) {
                regionModelList.clear();
                mRecyclerView.removeAllViews();
            }
            regionModelList.addAll(model.getList());
            regionListAdapter.notifyDataSetChanged();
        } else if (regionModel != null) {

            EventBusModel eventBusModel = new EventBusModel();
            // The tag is whatever the launching screen passed as "ProfitApp". Subscribers can
            // match on it, as RegisterInformationActivity's onMessageEvent does with its own class
            // name.
            eventBusModel.setTag(getIntent().getExtras().getString("ProfitApp"));
            regionModel.setRegion_name(name);
            eventBusModel.setObject(regionModel);
            eventBusModel.setData(regionAddress);
            EventBusUtils.sendEvent(eventBusModel);
            finish();
        }
    }


    @Override
    public void onGetPracticePlaceListDone(PageListModel<List<GetPracticePlaceListModel>> model) {

    }

    @Override
    public void onGetStudentsNumberDone(StudentsNumberModel model) {

    }
}
