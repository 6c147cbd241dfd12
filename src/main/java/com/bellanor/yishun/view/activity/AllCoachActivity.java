/*
 * Shows a paged, pull-to-refresh list of coaches and opens a coach's detail page on tap. It asks
 * GetCourseListPresenter for pages of 20, passing an int and a string from the launch extras plus
 * an empty keyword. Results arrive in onGetCoachListSuccessful, where page 1 replaces the list and
 * later pages are appended. Refresh resets page to 1 after a 1.5 s delay. Load-more advances page
 * unless the last response was flagged is_last. showError rolls page back, so the next load-more
 * asks for the failed page again.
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
import com.bellanor.yishun.mvp.api.response.PageListModel;
import com.bellanor.yishun.mvp.contract.GetCourseListContract;
import com.bellanor.yishun.mvp.model.GetCoachListModel;
import com.bellanor.yishun.mvp.model.GetCourseDetailModel;
import com.bellanor.yishun.mvp.model.GetCourseListModel;
import com.bellanor.yishun.mvp.model.UserSignUpModel;
import com.bellanor.yishun.mvp.presenter.GetCourseListPresenter;
import com.bellanor.yishun.utils.AppUtils;
import com.bellanor.yishun.utils.IntentUtils;
import com.bellanor.yishun.view.adapter.AllCoachAdapter;
import com.bellanor.yishun.widget.TitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * @method 所有教练列表
 */
public class AllCoachActivity extends BaseActivity implements GetCourseListContract.View, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener{

    @BindView(R.id.titleview)
    TitleView mTitleView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private GetCourseListContract.Presenter mPresenter = null;
    private AllCoachAdapter mAdapter;
    /**
     * The list is shared with the adapter, and it is cleared and appended in place.
     */
    private List<GetCoachListModel> mList = new ArrayList<>();
    /**
     * Holds the most recent response, whose is_last flag decides whether load-more stops; while it
     * is still null, load-more requests do nothing.
     */
    private PageListModel<List<GetCoachListModel>> pageListModel;

    /**
     * 1-based number of the most recently requested page.
     */
    private int page = 1;
    /**
     * Always sent empty, because no code in this class assigns it.
     */
    private String keywords = "";

    @Override
    public int bindLayout() {
        return R.layout.layout_titleview_refresh;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        mTitleView.setTitle(R.string.qbjl2);

        mPresenter = new GetCourseListPresenter(this);

        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AllCoachAdapter(R.layout.item_coach_list, mList, this);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(AllCoachActivity.this, mRecyclerView);
        mRecyclerView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_E9E9E9));
        mAdapter.setOnItemClickListener(this);

        // Loading needs the launch extras; the refresh and load-more paths read them without this
        // check.
        if (getIntent().getExtras() != null) {
            mProgress.showWithStatus(getResources().getString(R.string.loading));
            mPresenter.getCoachList(getIntent().getExtras().getInt("ProfitApp_MSG"), getIntent().getExtras().getString("ProfitApp"), keywords, page, 20);
        }
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void showError(String errorMsg) {
        // Only a failed load-more is rolled back. If page 3 fails, page returns to 2, so the next
        // load-more requests 3 again. A failed first page leaves page at 1.
        if (page > 1) {
            page--;
            mAdapter.loadMoreFail();
        }
        AppUtils.dismissSvProgressHud(mProgress);
        toastUtils.show(errorMsg, Toast.LENGTH_SHORT);
    }

    @Override
    public void setPresenter(GetCourseListContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onGetCourseListSuccessful(PageListModel<List<GetCourseListModel>> getCourseListModel) {

    }

    @Override
    public void onGetCourseDetailSuccessful(GetCourseDetailModel mDetailModel) {

    }

    @Override
    public void onGetCoachListSuccessful(PageListModel<List<GetCoachListModel>> getcoachlistmodel) {
        // Called first on every response, including page 1, to clear the adapter's loading-more
        // state.
        mAdapter.loadMoreComplete();
        AppUtils.dismissSvProgressHud(mProgress);
        pageListModel = getcoachlistmodel;
        if (pageListModel != null) {
            // Page 1 means an initial load or a refresh, so the old items are dropped before the
            // new ones are added.
            if (page == 1) {
                mList.clear();
                mRecyclerView.removeAllViews();
                mAdapter.notifyDataSetChanged();
            }
            // An empty later page adds nothing; stopping depends on is_last at the next load-more.
            if (pageListModel.getList().size() > 0) {
                mList.addAll(pageListModel.getList());
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onUserSignUpDone(UserSignUpModel userSignUpModel) {

    }

    @Override
    public void onRefresh() {
        // Load-more is turned off during the refresh so that an increment cannot interleave with
        // the reset of page.
        mAdapter.setEnableLoadMore(false);
        // Runs after 1.5 s; the spinner stops as soon as the request is sent, not when its
        // response arrives.
        mRecyclerView.postDelayed(new Runnable() {
            public void run() {
                page = 1;
                mPresenter.getCoachList(getIntent().getExtras().getInt("ProfitApp_MSG"), getIntent().getExtras().getString("ProfitApp"), keywords, page, 20);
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
                    // Last page reached: the adapter is told that no more data exists, and no
                    // request is sent.
                    if (pageListModel.is_last()) {
                        mAdapter.loadMoreEnd();
                        mAdapter.loadMoreEnd(false);
                    } else {
                        // Incremented before the request. loadMoreComplete runs when the new
                        // items arrive.
                        ++page;
                        mPresenter.getCoachList(getIntent().getExtras().getInt("ProfitApp_MSG"), getIntent().getExtras().getString("ProfitApp"), keywords, page, 20);
                    }
                }
            }
        }, 100);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // Position indexes mList, which is the adapter's own data list. The coach id is passed as
        // a string under ProfitApp_MSG.
        bundle.putString("ProfitApp_MSG", String.valueOf(mList.get(position).getCoach_id()));
        IntentUtils.gotoActivity(this, CoachDetailActivity.class, bundle);
    }
}
