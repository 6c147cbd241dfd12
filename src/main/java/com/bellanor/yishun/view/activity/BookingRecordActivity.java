/*
 * Shows the user's practice booking records as a paged list with pull-to-refresh and load-more.
 * Every fetch goes through the presenter's getPracticeTimeList with the shared page counter and
 * PAGE_SIZE. Every result lands in onGetPracticeTimeListDone, which replaces mList on page 1 and
 * appends to it on later pages. The last response is kept in pageListModel so the load-more
 * handler can check is_last before advancing page. An error rolls page back when a load-more was
 * in flight, and tapping a child view on an order sends a status update whose result triggers a
 * reload from page 1.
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
import com.bellanor.yishun.view.adapter.BookingRecordAdapter;
import com.bellanor.yishun.widget.TitleView;

import java.util.ArrayList;
import java.util.List;

public class BookingRecordActivity extends BaseActivity
        implements BookingRecordContract.View,
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.titleview)
    TitleView mTitleView;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mRefreshLayout;

    /**
     * Number of records asked for in each request; the server's is_last flag, not this size,
     * decides when paging stops.
     */
    private static final int PAGE_SIZE = 20;

    private BookingRecordContract.Presenter mPresenter = null;

    /**
     * Most recent page response; it is null before the first one and after a null response, and
     * onLoadMoreRequested requests nothing while it is null.
     */
    private PageListModel<List<GetPracticeTimeListModel>> pageListModel;

    /**
     * 1-based number of the page most recently requested; refresh and status updates reset it to
     * 1, load-more raises it by one, and a failed load-more lowers it again.
     */
    private int page = 1;

    private List<GetPracticeTimeListModel> mList = new ArrayList<>();

    private BookingRecordAdapter mAdapter = null;

    @Override
    public int bindLayout() {
        return R.layout.layout_titleview_refresh;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        mTitleView.setTitle(R.string.yyjl);

        mPresenter = new BookingRecordPresenter(this);

        // The progress HUD shown here is dismissed in onGetPracticeTimeListDone or in showError,
        // whichever the presenter calls.
        mProgress.showWithStatus(getResources().getString(R.string.loading));
        mPresenter.getPracticeTimeList(UserAccount.getUser_id(), UserAccount.getUser_token(), page, PAGE_SIZE);

        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new BookingRecordAdapter(R.layout.item_booking_record_new, mList, this);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(this);
        mRecyclerView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_E9E9E9));

        // Makes the adapter call onLoadMoreRequested when it wants the next page for this
        // RecyclerView.
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void showError(String errorMsg) {
        toastUtils.show(errorMsg, Toast.LENGTH_SHORT);

        // Only a failed load-more undoes the page increment: if page 2 failed, page returns to 1
        // so the next load-more asks for page 2 again, and the adapter marks that load as failed.
        if (mAdapter.isLoading()){
            page--;
            mAdapter.loadMoreFail();
        }

        AppUtils.dismissSvProgressHud(mProgress);
    }

    @Override
    public void setPresenter(BookingRecordContract.Presenter presenter) {
        // Replaces the presenter built in initWidget; later requests go to whichever presenter was
        // set last.
        mPresenter = presenter;
    }

    @Override
    public void onGetPracticeTimeListDone(PageListModel<List<GetPracticeTimeListModel>> response) {
        AppUtils.dismissSvProgressHud(mProgress);

        pageListModel = response;
        // Called for every response, including page 1 and null ones, so the adapter leaves its
        // loading state either way.
        mAdapter.loadMoreComplete();

        if (response != null){
            // Page 1 comes from the first load, a refresh or a status update, so earlier rows are
            // dropped before the new ones are added.
            if (page == 1){
                mList.clear();
                mRecyclerView.removeAllViews();
                mAdapter.notifyDataSetChanged();
            }
            // An empty page adds nothing here.
            if (response.getList().size() > 0){
                mList.addAll(response.getList());
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onGetCourseOrderListDone(PageListModel<List<GetCourseOrderListModel>> response) {

    }

    @Override
    public void onPracticeDrivingDone(String response) {
        // Shows the presenter's message as a toast and dismisses the HUD; showError's page
        // decrement only runs if a load-more is also in flight, and page is overwritten on the
        // next line anyway.
        showError(response);
        // Reloads from page 1, which replaces the list.
        page = 1;
        mPresenter.getPracticeTimeList(UserAccount.getUser_id(), UserAccount.getUser_token(), page, PAGE_SIZE);
    }

    @Override
    public void onRefresh() {
        // Load-more stays off for the 1500 ms delay and is switched back on only after the page 1
        // request is sent, so no load-more request starts during the wait.
        mAdapter.setEnableLoadMore(false);

        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                page = 1;
                mProgress.showWithStatus(getResources().getString(R.string.loading));
                mPresenter.getPracticeTimeList(UserAccount.getUser_id(), UserAccount.getUser_token(), page, PAGE_SIZE);
                // The swipe spinner stops as soon as the request is sent; the progress HUD covers
                // the rest of the wait.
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
                // With is_last false after page 3, page becomes 4 and page 4 is requested; with
                // is_last true the adapter is told no pages remain and page is left unchanged.
                if(pageListModel != null){
                    if (!pageListModel.is_last()){
                        page++;
                        mPresenter.getPracticeTimeList(UserAccount.getUser_id(), UserAccount.getUser_token(), page, PAGE_SIZE);
                    }else{
                        mAdapter.loadMoreEnd();
                        mAdapter.loadMoreEnd(false);
                    }
                }
            }
        }, 100);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()){
            case R.id.ibrn_tv_status_two:
                // advance the practice order to its next progress status
                if (mList.get(position).getPractice_order_status() == 1){
                    mProgress.showWithStatus(getResources().getString(R.string.loading));
                    mPresenter.practiceDriving(UserAccount.getUser_id(), UserAccount.getUser_token(), mList.get(position).getPractice_order_id(), mList.get(position).getPractice_order_progress_status()+1);
                }
                break;
        }
    }
}
