/*
 * Pages through the user's course orders in pages of 20. initWidget asks for page 1, and
 * onGetCourseOrderListDone replaces the list on page 1 and appends later pages. Pull-to-refresh
 * resets to page 1 after a 1500 ms delay. Load-more waits 100 ms, then uses the last response's
 * is_last flag either to end loading or to request the next page. showError rolls the page back
 * after a failed load-more, and tapping a row's course-detail view opens CourseDetailActivity for
 * that order's course.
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
import com.bellanor.yishun.mvp.contract.BookingRecordContract;
import com.bellanor.yishun.mvp.model.GetCourseOrderListModel;
import com.bellanor.yishun.mvp.model.GetPracticeTimeListModel;
import com.bellanor.yishun.mvp.model.UserAccount;
import com.bellanor.yishun.mvp.presenter.BookingRecordPresenter;
import com.bellanor.yishun.utils.AppUtils;
import com.bellanor.yishun.utils.IntentUtils;
import com.bellanor.yishun.view.adapter.CourseOrderListNewAdapter;
import com.bellanor.yishun.widget.TitleView;

import java.util.ArrayList;
import java.util.List;

public class CourseOrderListActivity extends BaseActivity implements BookingRecordContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.titleview)
    TitleView mTitleView;

    private BookingRecordContract.Presenter mPresenter = null;
    /**
     * One-based page of the latest request; raised before a load-more request and lowered on its
     * failure, so it matches the last page loaded.
     */
    private int page = 1;
    private static final int PAGE_SIZE = 20;
    private List<GetCourseOrderListModel> mList = new ArrayList<>();
    private CourseOrderListNewAdapter mAdapter = null;
    /**
     * Most recent response; load-more does nothing while it is still null.
     */
    private PageListModel<List<GetCourseOrderListModel>> pageListModel;

    @Override
    public int bindLayout() {
        return R.layout.layout_titleview_refresh;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        mTitleView.setTitle(R.string.zfdd);
        mPresenter = new BookingRecordPresenter(this);
        mProgress.showWithStatus(getResources().getString(R.string.loading));
        mPresenter.getCourseOrderList(UserAccount.getUser_id(), UserAccount.getUser_token(), page, PAGE_SIZE);

        mRefreshLayout.setOnRefreshListener(this);
        // Colour of the pull-to-refresh spinner.
        mRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CourseOrderListNewAdapter(R.layout.item_course_order_list_new, mList, this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_E9E9E9));
        // Scrolling near the end calls onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void showError(String errorMsg) {
        toastUtils.show(errorMsg, Toast.LENGTH_SHORT);
        AppUtils.dismissSvProgressHud(mProgress);
        // Only load-more failures roll back: a failed page 3 sets page back to 2 and marks the
        // load as failed, while a failed page 1 only shows the toast.
        if (page > 1) {
            page -= 1;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void setPresenter(BookingRecordContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void onGetPracticeTimeListDone(PageListModel<List<GetPracticeTimeListModel>> practiceModel) {

    }


    @Override
    public void onGetCourseOrderListDone(PageListModel<List<GetCourseOrderListModel>> courseModel) {
        AppUtils.dismissSvProgressHud(mProgress);
        // Called for every response so the adapter leaves its loading state whether this was a
        // refresh or a load-more.
        mAdapter.loadMoreComplete();
        this.pageListModel = courseModel;
        if (courseModel != null) {
            // Page 1 replaces the data, e.g. refreshing after 40 rows have loaded leaves only the
            // new first page.
            if (page == 1) {
                mList.clear();
                mRecyclerView.removeAllViews();
                mAdapter.notifyDataSetChanged();
            }
            // An empty page adds nothing.
            if (courseModel.getList().size() > 0) {
                mList.addAll(courseModel.getList());
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onPracticeDrivingDone(String hint) {

    }

    @Override
    public void onRefresh() {
        // Load-more stays off while the page is being reset, so no next-page request starts during
        // the delay; it is turned back on once the page-1 request has been sent.
        mAdapter.setEnableLoadMore(false);
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                page = 1;
                mProgress.showWithStatus(getResources().getString(R.string.loading));
                mPresenter.getCourseOrderList(UserAccount.getUser_id(), UserAccount.getUser_token(), page, PAGE_SIZE);
                // The pull spinner stops as soon as the request is sent; the progress indicator
                // covers the wait.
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
                    // The decision rests on the previous response: its is_last flag ends loading,
                    // otherwise the next page is fetched.
                    if (pageListModel.is_last()) {
                        mAdapter.loadMoreEnd();
                        mAdapter.loadMoreEnd(false);
                    } else {
                        // The page is moved forward before the request is sent, and
                        // loadMoreComplete runs when the data arrives; a failure moves it back.
                        page += 1;
                        mPresenter.getCourseOrderList(UserAccount.getUser_id(), UserAccount.getUser_token(), page, PAGE_SIZE);
                    }
                }
            }
        }, 100);
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle b;
        switch (view.getId()) {
            case R.id.icol_tv_course_detail:
                b = new Bundle();
                // The position indexes mList, whose order matches the adapter's rows.
                b.putInt("ProfitApp_MSG", mList.get(position).getCoach_course_id());
                IntentUtils.gotoActivity(this, CourseDetailActivity.class, b);
                break;
		}
    }
}
