/*
 * Shows a paged list of practice places fetched with sort type 2, refreshed by pulling down and
 * extended by scrolling to the end. Tapping a row opens its detail screen. doGetPracticePlaceList
 * builds each request from BaseApplication's region, driving style and location plus the page
 * field, then calls the presenter. Results come back to onGetPracticePlaceListDone, failures to
 * showError. The page counter is the shared state: it goes to 1 on refresh, region or filter
 * events, up by one on load-more, and back down when a later page fails.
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

public class HomeThreeFragment extends BaseFragment implements HomeContract.View, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    public static HomeThreeFragment getInstance(){
        HomeThreeFragment fragment = new HomeThreeFragment();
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
     * A failure on page 1 only shows the toast. On later pages the counter is stepped back so the
     * retry asks for the same page. For example, a failed page 4 leaves page at 3, and the retry
     * sends 4 again.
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
     * Stores the most recent reply for the is_last check in onLoadMoreRequested. While it is still
     * null, load-more requests are ignored.
     */
    private PageListModel<List<GetPracticePlaceListModel>> pageListModel;
    private String keywords = "";//输入关键字
    private int page = 1;
    /**
     * This is the same list object the adapter displays, so edits here must be followed by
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
        // Settings are read from BaseApplication on every call, so a region stored by
        // onMessageEvent takes effect on the next request.
        HomeParams params = new HomeParams();
        params.setRegion_id(BaseApplication.getRegion_id());//城市编号
        params.setDriving_style_id(String.valueOf(BaseApplication.getDriving_style_id()));//车型Id
        // The fixed sort type 2 sets this list's order; the other values vary with fields and
        // shared settings.
        params.setOrders(String.valueOf(2));//排序类型
        params.setKeywords(keywords);//关键字
        params.setLongitude(BaseApplication.getLongitude());
        params.setLatitude(BaseApplication.getLatitude());
        params.setPage(page);//当前页数
        params.setPage_size(PAGE_SIZE);//每页数量
        mPresenter.getPracticePlaceList(params);
    }

    @Override
    public void initView(View view) {
        // The presenter exists from here on, which doGetPracticePlaceList relies on.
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
    protected void initWidget(Bundle savedInstanceState) {
        // Requests the first page as soon as the widgets are set up.
        doGetPracticePlaceList();
    }

    @Override
    public void onMessageEvent(EventBusModel eventBusModel) {//eventBus回调
        super.onMessageEvent(eventBusModel);
        if (TextUtils.equals(HomeFragment.class.getSimpleName().toString(), eventBusModel.getTag())) {
            if (null != eventBusModel.getObject()) {
                RegionListModel mRegionListModel = (RegionListModel) eventBusModel.getObject();
                if (mRegionListModel != null) {
                    // Written to BaseApplication before fetching because doGetPracticePlaceList
                    // reads the region from there.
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
        // Runs ahead of the null check, so the adapter leaves its loading state whether or not
        // data arrived.
        mAdapter.loadMoreComplete();
        if (null != list) {
            // Page 1 means a new query replaces the list, so stale rows are cleared first.
            if (page == 1) {
                mList.clear();
                mRecyclerView.removeAllViews();
                mAdapter.notifyDataSetChanged();
            }
            // An empty page changes nothing on screen.
            if (list.getList().size() > 0) {
                mList.addAll(list.getList());
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onGetStudentsNumberDone(StudentsNumberModel studentsNumberModel) {
    }

    @Override
    public void onRefresh() {
        // Load-more is disabled until the delayed reset runs, so a page increment cannot slip in
        // between.
        mAdapter.setEnableLoadMore(false);
        // Waits 1500 ms, then requests page 1. The refresh spinner is hidden once the request is
        // sent, before any reply.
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
        // Waits 100 ms, then moves on only if a reply exists and is_last is false. For example,
        // page 1 with more pages pending leads to a request for page 2.
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (null != pageListModel) {
                    if (!pageListModel.is_last()) {
                        page++;
                        doGetPracticePlaceList();
                    } else {
                        // Marks the list as fully loaded so the adapter stops calling for more
                        // pages.
                        mAdapter.loadMoreEnd();
                        mAdapter.loadMoreEnd(false);
                    }
                }
            }
        }, 100);
    }


}
