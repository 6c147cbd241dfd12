/*
 * Shows a paged list of the user's coach course rows with pull-to-refresh. Rows are fetched
 * through the presenter 20 at a time. `page` is shared state: full reloads reset it to 1, which
 * makes `onGetMyCoachListDone` replace the list, and later pages are appended. Load-more raises
 * `page` only while the last response was not `is_last`, and `showError` lowers it again if that
 * load fails. Row buttons open a confirm dialog, a reviews screen, chat or booking; a confirmed
 * step or a review saved with RESULT_OK reloads page 1.
 */
package com.bellanor.yishun.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.chatui.ui.ChatActivity;
import com.hyphenate.easeui.utils.PreferenceUtils;
import com.bellanor.yishun.R;
import com.bellanor.yishun.base.BaseActivity;
import com.bellanor.yishun.mvp.api.response.PageListModel;
import com.bellanor.yishun.mvp.contract.MyCoachListContract;
import com.bellanor.yishun.mvp.model.GetMyCoachListModel;
import com.bellanor.yishun.mvp.model.UserAccount;
import com.bellanor.yishun.mvp.presenter.MyCoachListPresenter;
import com.bellanor.yishun.utils.AppUtils;
import com.bellanor.yishun.utils.IntentUtils;
import com.bellanor.yishun.view.adapter.MyCoachListAdapter;
import com.bellanor.yishun.widget.TitleView;
import com.bellanor.yishun.widget.customdialog.CustomAlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的教练
 */
public class MyCoachListActivity extends BaseActivity implements MyCoachListContract.View
        , SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener
        , BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.titleview)
    TitleView mTitleView;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mRefreshLayout;

    private MyCoachListAdapter mAdapter;
    /**
     * Handed to the adapter when it is built. The activity changes this list in place and then
     * calls notifyDataSetChanged.
     */
    private ArrayList<GetMyCoachListModel> mList = new ArrayList<>();
    private MyCoachListContract.Presenter mPresenter;

    /**
     * The last page response received. It is null until the first response arrives, and while it
     * is null a load-more request does nothing.
     */
    private PageListModel<List<GetMyCoachListModel>> mPageListModel;
    /**
     * One-based page number of the latest request. It is reset to 1 for every full reload.
     */
    private int page = 1;
    /**
     * A single Bundle reused by the reviews and booking clicks, so keys put by one click stay in
     * it for the next.
     */
    private Bundle bundle;
    /**
     * Row index saved when the confirm button is tapped. The dialog's positive button reads it
     * later.
     */
    private int position;


    @Override
    public int bindLayout() {
        return R.layout.layout_titleview_refresh;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        PreferenceUtils.init(this);
        mTitleView.setTitle(R.string.wdjl);
        bundle = new Bundle();
        mPresenter = new MyCoachListPresenter(this);
        mAdapter = new MyCoachListAdapter(R.layout.item_my_coach_list, mList, this);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));

        // Load-more is attached to the RecyclerView so the adapter can request the next page when
        // the user scrolls to the end.
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mProgress.showWithStatus(getResources().getString(R.string.loading));
        // First load asks for page 1 with 20 rows per page, behind a progress indicator.
        mPresenter.getMyCoachList(UserAccount.getUser_id(), UserAccount.getUser_token(), page, 20);
        mAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void showError(String errorMsg) {
        // If the adapter is loading more, the failed request was a next-page fetch. Lowering
        // `page` undoes the rise made in `onLoadMoreRequested`: if page 3 fails, `page` goes back
        // to 2, so the next try asks for 3 again.
        if (mAdapter.isLoading()) {
            page--;
            mAdapter.loadMoreFail();
        }
        toastUtils.show(errorMsg, Toast.LENGTH_SHORT);
        AppUtils.dismissSvProgressHud(mProgress);
    }

    @Override
    public void setPresenter(MyCoachListContract.Presenter presenter) {
        this.mPresenter = presenter;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 51 is the request code used to open ReviewsActivity below. The list is reloaded only
        // when that screen returns RESULT_OK.
        if (resultCode == RESULT_OK && requestCode == 51) {
            page = 1;
            mProgress.showWithStatus(getResources().getString(R.string.loading));
            mPresenter.getMyCoachList(UserAccount.getUser_id(), UserAccount.getUser_token(), page, 20);
        }
    }

    @Override
    public void onRefresh() {
        // Load-more is turned off during a refresh so it cannot raise `page` while the refresh is
        // resetting it.
        mAdapter.setEnableLoadMore(false);
        // After a 1500 ms delay the refresh sends the page-1 request. It then hides the refresh
        // spinner right away, without waiting for the response.
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                page = 1;
                mProgress.showWithStatus(getResources().getString(R.string.loading));
                mPresenter.getMyCoachList(UserAccount.getUser_id(), UserAccount.getUser_token(), page, 20);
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
                // Nothing happens until at least one page has arrived.
                if (mPageListModel != null) {
                    if (!mPageListModel.is_last()) {
                        // `page` is incremented before the request; showError steps it back if
                        // the request fails.
                        page += 1;
                        mPresenter.getMyCoachList(UserAccount.getUser_id(), UserAccount.getUser_token(), page, 20);
                    } else {
                        // The last page has been reached, so the footer is marked as finished with
                        // no further pages.
                        mAdapter.loadMoreEnd();
                        mAdapter.loadMoreEnd(false);
                    }
                }
            }
        }, 100);
    }

    // 获取我的教练数据成功回调函数
    @Override
    public void onGetMyCoachListDone(PageListModel<List<GetMyCoachListModel>> pageModel) {
        // The load-more footer is reset on every successful response, page 1 included.
        mAdapter.loadMoreComplete();
        AppUtils.dismissSvProgressHud(mProgress);
        // Kept for the next `is_last` check in `onLoadMoreRequested`.
        mPageListModel = pageModel;
        // Page 1 means a full reload, so old rows are dropped first. For example, with 60 rows
        // shown (pages 1 to 3), a refresh clears them and shows the new first 20.
        if (page == 1) {
            mList.clear();
            mAdapter.notifyDataSetChanged();
        }
        if (pageModel != null) {
            // An empty page leaves the list untouched.
            if (pageModel.getList().size() > 0) {
                mList.addAll(pageModel.getList());
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    // 教练发表用户评价成功回调函数
    @Override
    public void onCoachCommentActDone(String setOrderRateResp) {

    }

    // 用户确认课程结束成功回调
    @Override
    public void onUserConfirmCourseOvertDone(String userConfirmCourseOvertResp) {
        // `showError` is used here to toast the server's reply and dismiss the progress indicator.
        showError(userConfirmCourseOvertResp);
        // Reloads page 1 so the row shows the coach's new progress.
        page = 1;
        mPresenter.getMyCoachList(UserAccount.getUser_id(), UserAccount.getUser_token(), page, 20);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            // Only progress values 4, 6, 8 and 10 open the dialog, each with its own tip. Any
            // other value does nothing.
            case R.id.imcl_sb_qdwckc:
                this.position = position;
                if (mList.get(position).getCourse_order_progress() == 4) {
                    showDialogTip(getResources().getString(R.string.wxts_tip1));
                } else if (mList.get(position).getCourse_order_progress() == 6) {
                    showDialogTip(getResources().getString(R.string.wxts_tip2));
                } else if (mList.get(position).getCourse_order_progress() == 8) {
                    showDialogTip(getResources().getString(R.string.wxts_tip3));
                } else if (mList.get(position).getCourse_order_progress() == 10) {
                    showDialogTip(getResources().getString(R.string.wxts_tip4));
                }
                break;

            case R.id.imcl_tv_dpjl:
                // Passes the course id and coach id as strings. Request code 51 makes
                // `onActivityResult` reload the list when this screen returns.
                bundle.putString("ProfitApp_MSG", String.valueOf(mList.get(position).getCoach_course_id()));
                bundle.putString("ProfitApp", String.valueOf(mList.get(position).getCoachArr().getCoach_id()));
                startActivityForResult(new Intent(this, ReviewsActivity.class).putExtras(bundle), 51);
                break;
            case R.id.imcl_tv_fsxx:
                if (mList.get(position) != null) {
                    // If the coach's Hx value equals the current user's, a toast is shown instead
                    // of opening chat.
                    if (TextUtils.equals(String.valueOf(mList.get(position).getCoachArr().getHx()), UserAccount.getHx())) {
                        toastUtils.show(getResources().getString(R.string.bnhzjlt), Toast.LENGTH_SHORT);
                    } else {
                        // This local Bundle hides the field, so the chat screen gets only
                        // `userId`.
                        Bundle bundle = new Bundle();
                        bundle.putString("userId", String.valueOf(mList.get(position).getCoachArr().getHx()));
                        IntentUtils.gotoActivity(this, ChatActivity.class, bundle);
                    }
                }
                break;
            case R.id.imcl_tv_yylc:
                // The whole row model is passed as a Serializable.
                bundle.putSerializable("ProfitApp_MSG", mList.get(position));
                IntentUtils.gotoActivity(this, BookingCarActivity.class, bundle);
                break;

        }
    }

    //弹出对话框
    private void showDialogTip(String msg) {
        // The positive button sends the saved row's order id with its progress plus one; a row at
        // progress 6 sends 7. The progress indicator stays up until the presenter reports back.
        final CustomAlertDialog customAlertDialog = new CustomAlertDialog(this);
        customAlertDialog.builder().setTitle(getResources().getString(R.string.wxts)).setMsg(msg)
                .setPositiveButton(getResources().getString(R.string.qd), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mProgress.showWithStatus(getResources().getString(R.string.loading));
                        mPresenter.userConfirmCourseOvert(UserAccount.getUser_id(), UserAccount.getUser_token()
                                , mList.get(position).getCourse_order_id()
                                , mList.get(position).getCourse_order_progress() + 1);
                    }
                }).setNegativeButton(getResources().getString(R.string.qx), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customAlertDialog.dismiss();
            }
        }).show();
    }

}
