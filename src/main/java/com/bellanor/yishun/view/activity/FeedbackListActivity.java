/*
 * Shows the signed-in user's feedback entries in a paged list with pull-to-refresh and load-more,
 * 20 entries per page. The presenter is asked for a page, and onGetUserFeedBackListDone either
 * replaces the list (page 1) or appends to it. The page field is shared by refresh, load-more and
 * error handling: it moves forward before a load-more request and moves back in showError.
 * Returning OK from the feedback form started with request code 51 reloads from page 1.
 */
package com.bellanor.yishun.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bellanor.yishun.R;
import com.bellanor.yishun.base.BaseActivity;
import com.bellanor.yishun.mvp.api.response.PageListModel;
import com.bellanor.yishun.mvp.contract.FeedBackListContract;
import com.bellanor.yishun.mvp.model.GetAllFeedbackModel;
import com.bellanor.yishun.mvp.model.GetAppInfoModel;
import com.bellanor.yishun.mvp.model.UserAccount;
import com.bellanor.yishun.mvp.presenter.FeedBackListPresenter;
import com.bellanor.yishun.utils.AppUtils;
import com.bellanor.yishun.utils.IntentUtils;
import com.bellanor.yishun.view.adapter.FeedbackListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity acts as the presenter's view and as the listener for both swipe refresh and the
 * adapter's load-more.
 */
public class FeedbackListActivity extends BaseActivity implements FeedBackListContract.View, SwipeRefreshLayout.OnRefreshListener,BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.titleview_iv_left_back)
    ImageView mIvBack;//返回

    @BindView(R.id.fam_tv_wyfk)
    TextView mTvWyfk;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mRefreshLayout;
    private FeedbackListAdapter mAdapter;
    /**
     * Backing list handed to the adapter and changed in place, so every change must be followed by
     * notifyDataSetChanged.
     */
    private ArrayList<GetAllFeedbackModel> mList = new ArrayList<>();

    private FeedBackListContract.Presenter mPresenter;
    /**
     * Last page response received; it stays null until a response arrives, and until then
     * load-more requests do nothing.
     */
    private PageListModel<List<GetAllFeedbackModel>> mPageListModel;
    /**
     * One-based page number sent with each request.
     */
    private int page =1;

    @Override
    public int bindLayout() {
        return R.layout.activity_feedback_list;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        // The presenter is built with this view; setPresenter can replace it later.
        mPresenter = new FeedBackListPresenter(this);
        // The activity itself is the click listener for both views; widgetClick switches on their
        // ids.
        mIvBack.setOnClickListener(this);
        mTvWyfk.setOnClickListener(this);
        mAdapter = new FeedbackListAdapter(R.layout.item_feedback_list,mList);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);

        mProgress.showWithStatus(getResources().getString(R.string.loading));
        // First load: page 1 with page size 20, the same size used by every later request.
        mPresenter.getUserFeedBackList(String.valueOf(UserAccount.getUser_id()),UserAccount.getUser_token(),page,20);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()){
            case R.id.fam_tv_wyfk:
                // Request code 51 must match the case in onActivityResult, or the list is not
                // reloaded after new feedback is sent.
                IntentUtils.gotoActivityForResult(this,FeedBackActivity.class,51);
                break;
            case R.id.titleview_iv_left_back:
                finish();
                break;
        }
    }

    @Override
    public void showError(String message) {
        // A page above 1 means the failed call was a load-more. Rolling back makes the next
        // load-more ask for the same page again, so a failure at page 3 sets page to 2 and the
        // retry requests 3. A failed page-1 load only shows the toast.
        if (page > 1) {
            page--;
            mAdapter.loadMoreFail();
        }
        toastUtils.show(message,Toast.LENGTH_SHORT);
        AppUtils.dismissSvProgressHud(mProgress);
    }

    @Override
    public void setPresenter(FeedBackListContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 51 triggers a reload; other results are ignored.
        switch (resultCode){
            case RESULT_OK:
                switch (requestCode){
                    case 51:
                        page = 1;
                        mProgress.showWithStatus(getResources().getString(R.string.loading));
                        mPresenter.getUserFeedBackList(String.valueOf(UserAccount.getUser_id()),UserAccount.getUser_token(),page,20);
                        break;
                }
                break;
        }

    }

    @Override
    public void onRefresh() {
        // Load-more stays off during the 1.5 second delay so it cannot advance page while the
        // refresh is pending. It is turned back on once the page-1 request is sent.
        mAdapter.setEnableLoadMore(false);
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                page = 1;
                mProgress.showWithStatus(getResources().getString(R.string.loading));
                mPresenter.getUserFeedBackList(String.valueOf(UserAccount.getUser_id()),UserAccount.getUser_token(),page,20);
                // The swipe spinner stops as soon as the request is issued; the progress HUD
                // covers the wait.
                mRefreshLayout.setRefreshing(false);
                mAdapter.setEnableLoadMore(true);
            }
        },1500);
    }

    @Override
    public void onLoadMoreRequested() {
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Before the first response, or after a null one, nothing is requested and the
                // adapter is left in its loading state.
                if(mPageListModel != null){
                    if(!mPageListModel.is_last()){
                        // The page counter moves forward before the request; showError moves it
                        // back if the load fails.
                        page = page +1;
                        mProgress.showWithStatus(getResources().getString(R.string.loading));
                        mPresenter.getUserFeedBackList(String.valueOf(UserAccount.getUser_id()),UserAccount.getUser_token(),page,20);
                    }else {
                        mAdapter.loadMoreEnd();
                        mAdapter.loadMoreEnd(false);
                    }
                }
            }
        },100);
    }

    @Override
    public void onDoUserFeedBackDone(String response) {

    }

    @Override
    public void onGetUserFeedBackListDone(PageListModel<List<GetAllFeedbackModel>> model) {
        mAdapter.loadMoreComplete();
        AppUtils.dismissSvProgressHud(mProgress);
        mPageListModel = model;
        // Page 1 clears the old rows first, so a refresh replaces the list instead of appending to
        // it.
        if(page == 1){
            mList.clear();
            mAdapter.notifyDataSetChanged();
        }
        // A null or empty response adds nothing. On page 1 that leaves the list empty.
        if(model != null && model.getList().size() > 0){
            mList.addAll(model.getList());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onGetAppInfoDone(GetAppInfoModel model) {

    }
}
