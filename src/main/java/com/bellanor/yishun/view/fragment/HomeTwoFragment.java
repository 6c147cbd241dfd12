/*
 * Displays practice places fetched with sort type 1 in a paged list, with pull-to-refresh,
 * load-more and a tap that opens the detail screen. Every request is assembled in
 * doGetPracticePlaceList from BaseApplication settings and the current page, then sent through the
 * presenter. The presenter answers with onGetPracticePlaceListDone or showError. Region changes,
 * filter events and refresh set page back to 1, load-more adds one, and a failed later page
 * subtracts one.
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

public class HomeTwoFragment extends BaseFragment implements HomeContract.View, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    public static HomeTwoFragment getInstance() {
        HomeTwoFragment fragment = new HomeTwoFragment();
        return fragment;
    }

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private HomeContract.Presenter mPresenter;

    @Override
    public void setPresenter(HomeContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Rolls the counter back only for load-more failures. If page 2 fails, page becomes 1 and
     * loadMoreFail lets the adapter retry, which requests page 2 again. A first-page failure just
     * shows the message.
     */
    @Override
    public void showError(String str) {
        toastUtils.show(str, Toast.LENGTH_SHORT);
        if (page > 1) {
            page--;
            mAdapter.loadMoreFail();
        }
    }

    private static final int PAGE_SIZE = 20;

    /**
     * The last reply, consulted by onLoadMoreRequested through is_last. It stays null until a
     * reply arrives, and load-more is a no-op until then.
     */
    private PageListModel<List<GetPracticePlaceListModel>> pageListModel;
    private String keywords = "";//输入关键字
    private int page = 1;
    /**
     * The adapter renders this list directly, so additions and clears here need
     * notifyDataSetChanged.
     */
    private List<GetPracticePlaceListModel> mList = new ArrayList<>();
    private HomeAdapter mAdapter = null;

    @Override
    public int bindLayout() {
        return R.layout.fragment_home_one;
    }

    //获取陪练列表信息
    private void doGetPracticePlaceList() {
        // Each request reads region and driving style from BaseApplication afresh, so a region
        // saved by onMessageEvent is used immediately.
        HomeParams params = new HomeParams();
        params.setRegion_id(BaseApplication.getRegion_id());//城市编号
        params.setDriving_style_id(String.valueOf(BaseApplication.getDriving_style_id()));//车型Id
        // Sort type 1 is fixed here; the remaining parameters come from fields and shared
        // settings.
        params.setOrders(String.valueOf(1));//排序类型
        params.setKeywords(keywords);//关键字
        params.setLongitude(BaseApplication.getLongitude());
        params.setLatitude(BaseApplication.getLatitude());
        params.setPage(page);//当前页数
        params.setPage_size(PAGE_SIZE);//每页数量
        mPresenter.getPracticePlaceList(params);
    }

    @Override
    public void initView(View view) {
        // Sets up the presenter before the first fetch, which depends on it.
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

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("ProfitApp_MSG", mList.get(position).getPractice_place_id());
        bundle.putString("ProfitApp", String.valueOf(mList.get(position).getDriving_style_id()));
        IntentUtils.gotoActivity(mContext, PracticePlaceDetailActivity2.class, bundle);
    }

    @Override
    public void onMessageEvent(EventBusModel eventBusModel) {//eventBus回调
        super.onMessageEvent(eventBusModel);
        if (TextUtils.equals(HomeFragment.class.getSimpleName().toString(), eventBusModel.getTag())) {
            if (null != eventBusModel.getObject()) {
                RegionListModel mRegionListModel = (RegionListModel) eventBusModel.getObject();
                if (mRegionListModel != null) {
                    // Saved globally first, since the refetch takes the region from
                    // BaseApplication.
                    BaseApplication.setRegion_id(mRegionListModel.getRegion_id());
                    page = 1;
                    doGetPracticePlaceList();
                }
            }
        }
    }

    @Override
    public void onMessageEvent(String eventType) {//filter激活推送过来
        super.onMessageEvent(eventType);
        if (TextUtils.equals(eventType, FilterActivity.class.getSimpleName().toString())) {//筛选信息
            page = 1;
            doGetPracticePlaceList();
        }
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        // Fetches the first page once widgets are ready.
        doGetPracticePlaceList();
    }

    @Override
    public void widgetClick(View v) {
    }

    @Override
    public void onGetIndexBannerListDone(PageListModel<List<GetIndexBannerListModel>> list) {

    }

    @Override
    public void onGetShengShiListDone(PageListModel<List<RegionListModel>> list) {

    }

    @Override
    public void onGetPracticePlaceListDone(PageListModel<List<GetPracticePlaceListModel>> list) {
        pageListModel = list;
        if (null != list) {
            // When page is 1 the reply starts a new list, so existing rows are removed before
            // adding.
            if (page == 1) {
                mList.clear();
                mRecyclerView.removeAllViews();
                mAdapter.notifyDataSetChanged();
            }
            // An empty reply adds no rows and keeps what is shown.
            if (list.getList().size() > 0) {
                mList.addAll(list.getList());
                mAdapter.notifyDataSetChanged();
            }
            // Reached only when a reply came back, after its rows are in place, and ends the
            // adapter's loading state.
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onGetStudentsNumberDone(StudentsNumberModel studentsNumberModel) {

    }

    @Override
    public void onRefresh() {
        // Disables load-more until the delayed reset has run, so paging cannot interleave with the
        // refresh.
        mAdapter.setEnableLoadMore(false);
        // After 1500 ms page 1 is requested and the spinner hidden at once, without waiting for
        // the reply.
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
        // After 100 ms the next page is requested only if a reply exists and is_last is false. For
        // example, after page 3 with more pages left, page 4 is requested.
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (null != pageListModel) {
                    if (!pageListModel.is_last()) {
                        page++;
                        doGetPracticePlaceList();
                    } else {
                        // All pages are loaded, so load-more is marked finished and no further
                        // requests are made.
                        mAdapter.loadMoreEnd();
                        mAdapter.loadMoreEnd(false);
                    }
                }
            }
        }, 100);
    }


}
