/*
 * Lists practice places in a single column and loads them page by page through HomePresenter. Each
 * request uses sort order 4, the current region, driving style and location, and an empty keyword.
 * initView builds the presenter and adapter, and initWidget asks for page 1. Two events restart at
 * page 1: a region event tagged with HomeFragment's simple name, and a string event equal to
 * FilterActivity's simple name. Pull-to-refresh, load-more, showError and
 * onGetPracticePlaceListDone share the page counter, the mList behind the adapter and the last
 * pageListModel. The counter is raised before a request and lowered when a later page fails.
 * Tapping a row opens the detail screen for that place.
 */
package com.bellanor.yishun.view.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bellanor.yishun.R;
import com.bellanor.yishun.base.BaseApplication;
import com.bellanor.yishun.base.BaseFragment;
import com.bellanor.yishun.mvp.api.response.PageListModel;
import com.bellanor.yishun.mvp.contract.HomeContract;
import com.bellanor.yishun.mvp.model.GetIndexBannerListModel;
import com.bellanor.yishun.mvp.model.GetPracticePlaceListModel;
import com.bellanor.yishun.mvp.model.HomeParams;
import com.bellanor.yishun.mvp.model.RegionListModel;
import com.bellanor.yishun.mvp.model.StudentsNumberModel;
import com.bellanor.yishun.mvp.presenter.HomePresenter;
import com.bellanor.yishun.utils.EventBusModel;
import com.bellanor.yishun.utils.IntentUtils;
import com.bellanor.yishun.view.activity.FilterActivity;
import com.bellanor.yishun.view.activity.PracticePlaceDetailActivity2;
import com.bellanor.yishun.view.adapter.HomeAdapter;
import com.bellanor.yishun.view.home.HomeFragment;

import java.util.ArrayList;
import java.util.List;


public class HomeFiveFragment extends BaseFragment implements HomeContract.View, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener{

    private HomeContract.Presenter mPresenter = null;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView = null;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mRefreshLayout;

    /**
     * Not reassigned in this class, so every request carries an empty keyword.
     */
    private String keywords = "";//关键字搜索
    private static final int PAGE_SIZE = 20;//每页显示多少条数据
    /**
     * Page of the request in flight or last answered. Page 1 replaces the list; higher pages
     * append to it.
     */
    private int page = 1;//当前第几页
    private List<GetPracticePlaceListModel> mList = new ArrayList<>();
    /**
     * Null until the first reply. While it is null, onLoadMoreRequested asks for nothing.
     */
    private PageListModel<List<GetPracticePlaceListModel>> pageListModel;
    private HomeAdapter mAdapter = null;
    public static HomeFiveFragment getInstance() {
        HomeFiveFragment fragment = new HomeFiveFragment();
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_home_one;
    }

    /**
     * Builds a fresh HomeParams on each call from the global region, style and location plus the
     * current page, so callers must set page first. It needs the mPresenter created in initView.
     */
    private void doGetPracticePlaceList() {
        HomeParams params = new HomeParams();
        params.setRegion_id(BaseApplication.getRegion_id());
        params.setDriving_style_id(String.valueOf(BaseApplication.getDriving_style_id()));
        // Sort order code sent as the string "4".
        params.setOrders(String.valueOf(4));//排序方式
        params.setKeywords(keywords);//关键字
        params.setLongitude(BaseApplication.getLongitude());//地图位置
        params.setLatitude(BaseApplication.getLatitude());//地图位置
        params.setPage(page);
        params.setPage_size(PAGE_SIZE);
        mPresenter.getPracticePlaceList(params);
    }

    @Override
    public void initView(View view) {
        // The presenter and adapter are created here, and initWidget's first request needs both,
        // so initView must run before initWidget.
        mPresenter = new HomePresenter(this);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new HomeAdapter(R.layout.item_home_practice_place, mList, mContext);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_E9E9E9));
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mAdapter.setOnItemClickListener(this);
    }

    /**
     * position indexes mList directly. The place id goes in as an int under one key, and the
     * driving style id goes in as a string under the other.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("ProfitApp_MSG",  mList.get(position).getPractice_place_id());//练车场id
        bundle.putString("ProfitApp", String.valueOf(mList.get(position).getDriving_style_id()));//驾驶类型id
        IntentUtils.gotoActivity(mContext, PracticePlaceDetailActivity2.class, bundle);
    }
    @Override
    protected void initWidget(Bundle savedInstanceState) {
        doGetPracticePlaceList();
    }

    @Override
    public void onMessageEvent(EventBusModel eventBusModel) {
        super.onMessageEvent(eventBusModel);
        // Handles only events tagged with HomeFragment's simple name that carry a RegionListModel.
        // The region id is written to BaseApplication before the request, so
        // doGetPracticePlaceList reads the new value.
        if (TextUtils.equals(HomeFragment.class.getSimpleName().toString(), eventBusModel.getTag())) {
            if (eventBusModel.getObject() != null) {
                RegionListModel mRegionListModel = (RegionListModel) eventBusModel.getObject();
                if (mRegionListModel != null) {
                    BaseApplication.setRegion_id(mRegionListModel.getRegion_id());
                    page = 1;
                    doGetPracticePlaceList();
                }
            }
        }
    }

    @Override
    public void onMessageEvent(String eventType) {
        super.onMessageEvent(eventType);
        // A filter change arrives as a plain string. The page is reset so the reply replaces the
        // list instead of appending to it.
        if (TextUtils.equals(eventType, FilterActivity.class.getSimpleName().toString())) {
            page = 1;
            doGetPracticePlaceList();
        }
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void showError(String str) {
        // If a load-more such as page 3 fails, page goes back to 2 and the adapter marks load-more
        // as failed, so the next attempt asks for 3 again. A failed page 1 leaves page and list
        // unchanged.
        if (page > 1) {
            page--;
            mAdapter.loadMoreFail();
        }
        toastUtils.show(str, Toast.LENGTH_SHORT);
    }

    @Override
    public void setPresenter(HomeContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onGetIndexBannerListDone(PageListModel<List<GetIndexBannerListModel>> pageListModel) {

    }

    @Override
    public void onGetShengShiListDone(PageListModel<List<RegionListModel>> pageListModel) {

    }

    @Override
    public void onGetPracticePlaceListDone(PageListModel<List<GetPracticePlaceListModel>> pageListModel) {
        // Stops the adapter's loading state even for a null reply. A null reply also clears
        // pageListModel, so load-more requests do nothing until a non-null reply arrives.
        mAdapter.loadMoreComplete();
        this.pageListModel = pageListModel;
        if (pageListModel != null) {
            // Page 1 clears mList first, so refreshes, region changes and filter changes replace
            // the rows. If that page is empty, the list stays empty.
            if (page == 1) {
                mList.clear();
                mRecyclerView.removeAllViews();
                mAdapter.notifyDataSetChanged();
            }
            if (pageListModel.getList().size() > 0) {
                mList.addAll(pageListModel.getList());
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onGetStudentsNumberDone(StudentsNumberModel model) {

    }


    @Override
    public void onRefresh() {
        // Load-more is off during the 1500 ms wait so it cannot raise page while the refresh is
        // pending. The spinner stops and load-more returns as soon as the request is sent, not
        // when it is answered.
        mAdapter.setEnableLoadMore(false);
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                page = 1;
                doGetPracticePlaceList();
                mRefreshLayout.setRefreshing(false);
                mAdapter.setEnableLoadMore(true);
            }
        }, 1500);
    }

    @Override
    public void onLoadMoreRequested() {
        // After 100 ms, asks for the next page unless the last reply said it was the final page.
        // In that case the adapter shows the end of the list and page stays where it was.
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (pageListModel != null) {
                    if (!pageListModel.is_last()) {
                        page++;
                        doGetPracticePlaceList();
                    } else {
                        mAdapter.loadMoreEnd();
                        mAdapter.loadMoreEnd(false);
                    }
                }
            }
        }, 100);
    }

}
