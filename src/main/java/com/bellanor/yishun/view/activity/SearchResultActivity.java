/*
 * Lists practice places that match a keyword taken from the intent extra "ProfitApp_MSG", fetched
 * through HomePresenter 20 per page. The page field is the shared state: a refresh resets it to 1,
 * load-more raises it while the last response is not is_last, and showError undoes a failed raise.
 * onGetPracticePlaceListDone replaces the list for page 1 and appends for later pages. Tapping a
 * row opens PracticePlaceDetailActivity2 with that place's ids.
 */
package com.bellanor.yishun.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bellanor.yishun.R;
import com.bellanor.yishun.base.BaseActivity;
import com.bellanor.yishun.base.BaseApplication;
import com.bellanor.yishun.mvp.api.response.PageListModel;
import com.bellanor.yishun.mvp.contract.HomeContract;
import com.bellanor.yishun.mvp.model.GetIndexBannerListModel;
import com.bellanor.yishun.mvp.model.GetPracticePlaceListModel;
import com.bellanor.yishun.mvp.model.HomeParams;
import com.bellanor.yishun.mvp.model.RegionListModel;
import com.bellanor.yishun.mvp.model.StudentsNumberModel;
import com.bellanor.yishun.mvp.presenter.HomePresenter;
import com.bellanor.yishun.utils.IntentUtils;
import com.bellanor.yishun.view.adapter.HomeAdapter;
import com.bellanor.yishun.widget.TitleView;

import java.util.ArrayList;
import java.util.List;

public class SearchResultActivity extends BaseActivity implements HomeContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.titleview)
    TitleView mTitleView;

    private HomeContract.Presenter mPresenter;
    /**
     * Last response received, read by load-more for is_last. It stays null until the first
     * response, so load-more does nothing before then.
     */
    private PageListModel<List<GetPracticePlaceListModel>> pageListModel;
    private String keywords = "";
    /**
     * One-based page number sent with each request.
     */
    private int page = 1;
    private static final int PAGE_SIZE = 20;
    private List<GetPracticePlaceListModel> mList = new ArrayList<>();
    private HomeAdapter mAdapter = null;

    @Override
    public int bindLayout() {
        return R.layout.layout_titleview_refresh;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        mTitleView.setTitle(R.string.lxc);
        mPresenter = new HomePresenter(this);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // mList is the list handed to the adapter, so changing it and notifying updates the rows.
        mAdapter = new HomeAdapter(R.layout.item_home_practice_place, mList, this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_E9E9E9));
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mAdapter.setOnItemClickListener(this);
        // Without extras no request is made and the list stays empty.
        if (getIntent().getExtras() != null) {
            keywords = getIntent().getExtras().getString("ProfitApp_MSG");
            doGetPracticePlaceList();
        }
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void showError(String str) {
        // Undoes the increment from load-more so the next attempt asks for the same page. For
        // example, if page 3 fails, page returns to 2 and the next load-more requests 3 again. A
        // page 1 failure leaves page unchanged.
        if (page > 1) {
            page--;
            mAdapter.loadMoreFail();
        }
        toastUtils.show(str, Toast.LENGTH_SHORT);
    }

    @Override
    public void setPresenter(HomeContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void onGetIndexBannerListDone(PageListModel<List<GetIndexBannerListModel>> response) {

    }

    @Override
    public void onGetShengShiListDone(PageListModel<List<RegionListModel>> response) {

    }

    @Override
    public void onGetPracticePlaceListDone(PageListModel<List<GetPracticePlaceListModel>> response) {
        // Ends the load-more state even when the response is null.
        mAdapter.loadMoreComplete();
        pageListModel = response;
        if (response != null) {
            // Page 1 replaces all rows, which covers both the first load and a pull-to-refresh.
            if (page == 1) {
                mList.clear();
                mRecyclerView.removeAllViews();
                mAdapter.notifyDataSetChanged();
            }
            // An empty page appends nothing.
            if (response.getList().size() > 0) {
                mList.addAll(response.getList());
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onGetStudentsNumberDone(StudentsNumberModel response) {

    }

    @Override
    public void onRefresh() {
        // Load-more is switched off during the 1.5-second refresh delay so it cannot raise page at
        // the same time.
        mAdapter.setEnableLoadMore(false);
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                page = 1;
                doGetPracticePlaceList();
                // The spinner stops once the request has been issued.
                mRefreshLayout.setRefreshing(false);
                mAdapter.setEnableLoadMore(true);
            }
        }, 1500);
    }

    @Override
    public void onLoadMoreRequested() {
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (pageListModel != null) {
                    // Load-more asks for the next page only while the last response is not marked
                    // as the last page; otherwise it marks the end of the list.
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

    private void doGetPracticePlaceList() {
        HomeParams params = new HomeParams();
        params.setRegion_id(BaseApplication.getRegion_id());
        params.setDriving_style_id(String.valueOf(BaseApplication.getDriving_style_id()));
        // The order parameter is always "0" on this screen.
        params.setOrders(String.valueOf(0));
        params.setKeywords(keywords);
        params.setLongitude(BaseApplication.getLongitude());
        params.setLatitude(BaseApplication.getLatitude());
        params.setPage(page);
        params.setPage_size(PAGE_SIZE);
        mPresenter.getPracticePlaceList(params);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // The place id goes under "ProfitApp_MSG" and the driving style id, as a string, under
        // "ProfitApp".
        bundle.putInt("ProfitApp_MSG", mList.get(position).getPractice_place_id());
        bundle.putString("ProfitApp", String.valueOf(mList.get(position).getDriving_style_id()));
        IntentUtils.gotoActivity(this, PracticePlaceDetailActivity2.class, bundle);
    }

}
