/*
 * Lets the user drill down a region hierarchy, one level per tap, and returns the chosen region
 * over the event bus. The first list loads with an empty parent id. Each tap appends the region
 * name to a space-separated path, bumps page as a depth counter and requests that region's
 * children. The chosen region is posted in two cases: when a response comes back empty, or when
 * the caller is UserInfoActivity and the third level was requested. It is posted renamed to the
 * full path, with the caller's ProfitApp extra as tag, and the screen then finishes.
 */
package com.bellanor.yishun.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bellanor.yishun.R;
import com.bellanor.yishun.base.BaseActivity;
import com.bellanor.yishun.mvp.api.response.PageListModel;
import com.bellanor.yishun.mvp.contract.AddressListContract;
import com.bellanor.yishun.mvp.model.RegionListModel;
import com.bellanor.yishun.mvp.presenter.AddressListPresenter;
import com.bellanor.yishun.utils.AppUtils;
import com.bellanor.yishun.utils.EventBusModel;
import com.bellanor.yishun.utils.EventBusUtils;
import com.bellanor.yishun.view.adapter.RegionListAdapter;
import com.bellanor.yishun.widget.TitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * @method 地区选择列表
 */
public class AddressListActivity extends BaseActivity implements AddressListContract.View {

    @BindView(R.id.titleview)
    TitleView mTitleview;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private AddressListContract.Presenter mPresenter;
    private RegionListAdapter regionListAdapter;
    /**
     * The list is shared with the adapter and refilled in place, so the adapter keeps the same
     * reference.
     */
    private List<RegionListModel> regionModelList = new ArrayList<>();
    /**
     * The region tapped last becomes the result object, with its name replaced by the full path.
     */
    private RegionListModel regionModel;
    /**
     * Counts requests, not pages: 1 for the root list, plus one for each tap.
     */
    private int page = 1;
    /**
     * Space-separated path of the tapped names; taps on A and then B give "A B".
     */
    private String name;
    /**
     * Holds only the name of the region tapped last, sent as the event's data.
     */
    private String regionAddress;


    @Override
    public int bindLayout() {
        return R.layout.layout_titleview_recyclerview;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        mTitleview.setTitle(R.string.choose_region);

        mPresenter = new AddressListPresenter(this);
        initAdapter();
        mProgress.showWithStatus(getResources().getString(R.string.loading));
        // An empty parent id requests the top-level regions.
        mPresenter.getRegionList("");
    }

    private void initAdapter() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        regionListAdapter = new RegionListAdapter(R.layout.item_textview, regionModelList);
        regionListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Incremented before the request so that onGetRegionListDone sees the depth of the
                // list just requested.
                page += 1;
                regionModel = regionModelList.get(position);
                regionAddress = regionModelList.get(position).getRegion_name();
                if (TextUtils.isEmpty(AddressListActivity.this.name)) {
                    AddressListActivity.this.name = regionModel.getRegion_name();
                } else {
                    AddressListActivity.this.name = AddressListActivity.this.name + " " + regionModel.getRegion_name();
                }
                mProgress.showWithStatus(getResources().getString(R.string.loading));
                mPresenter.getRegionList(regionModel.getRegion_id());
            }
        });
        mRecyclerView.setAdapter(regionListAdapter);
    }

    @Override
    public void widgetClick(View v) {
    }

    @Override
    public void showError(String errorMsg) {
        // Hides the loading HUD that is shown before each request.
        AppUtils.dismissSvProgressHud(mProgress);
        toastUtils.show(errorMsg, Toast.LENGTH_SHORT);
    }

    @Override
    public void setPresenter(AddressListContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onGetRegionListDone(PageListModel<List<RegionListModel>> regionListDoneModel) {
        AppUtils.dismissSvProgressHud(mProgress);
        // For a UserInfoActivity caller, the result is sent as soon as the response to the second
        // tap arrives (page is 3), and that list is never shown. The launch extras must exist,
        // because getExtras() is read without a null check.
        if (TextUtils.equals(UserInfoActivity.class.getSimpleName().toString(), getIntent().getExtras().getString("ProfitApp"))) {
            if (page == 3) {
                EventBusModel eventBusModel = new EventBusModel();
                eventBusModel.setTag(getIntent().getExtras().getString("ProfitApp"));
                regionModel.setRegion_name(name);
                eventBusModel.setObject(regionModel);
                eventBusModel.setData(regionAddress);
                EventBusUtils.sendEvent(eventBusModel);
                finish();
                return;
            }
        }
        // A non-empty response replaces the shown level in place.
        if (regionListDoneModel != null && regionListDoneModel.getList().size() > 0) {
            if (regionModelList != null) {
                regionModelList.clear();
                mRecyclerView.removeAllViews();
            }
            regionModelList.addAll(regionListDoneModel.getList());
            regionListAdapter.notifyDataSetChanged();
        } else if (regionModel != null) {
            EventBusModel eventBusModel = new EventBusModel();
            eventBusModel.setTag(getIntent().getExtras().getString("ProfitApp"));
            regionModel.setRegion_name(name);
            eventBusModel.setObject(regionModel);
            eventBusModel.setData(regionAddress);
            EventBusUtils.sendEvent(eventBusModel);
            finish();
        }
    }
}
