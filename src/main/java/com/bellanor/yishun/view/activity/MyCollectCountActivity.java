/*
 * Loads and lists the user's saved question counts for one subject and the app-wide driving style.
 * The request is sent once, from `initWidget`, and only when the Intent carries extras.
 * `onGetUserCollectCountDone` then replaces the whole list. The other contract callbacks are left
 * empty because this screen asks only for counts.
 */
package com.bellanor.yishun.view.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.bellanor.yishun.R;
import com.bellanor.yishun.base.BaseActivity;
import com.bellanor.yishun.base.BaseApplication;
import com.bellanor.yishun.mvp.api.response.PageListModel;
import com.bellanor.yishun.mvp.contract.UserCollectCountContract;
import com.bellanor.yishun.mvp.model.DrivingQuestionCountModel;
import com.bellanor.yishun.mvp.model.DrivingSectionListModel;
import com.bellanor.yishun.mvp.model.DrivingSpecialListModel;
import com.bellanor.yishun.mvp.model.GetUserCollectCountModel;
import com.bellanor.yishun.mvp.model.UserAccount;
import com.bellanor.yishun.mvp.model.UserCollectCountParams;
import com.bellanor.yishun.mvp.presenter.UserCollectCountPresenter;
import com.bellanor.yishun.utils.AppUtils;
import com.bellanor.yishun.view.adapter.MyCollectAdapter;
import com.bellanor.yishun.widget.TitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 题库收藏
 */
public class MyCollectCountActivity extends BaseActivity implements UserCollectCountContract.View {

    @BindView(R.id.titleview)
    TitleView mTitleView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Handed to the adapter when it is built. It is changed in place, then the adapter is
     * notified.
     */
    private List<GetUserCollectCountModel> mList = new ArrayList<>();
    private UserCollectCountContract.Presenter mPresenter = null;
    private MyCollectAdapter mAdapter = null;

    @Override
    public int bindLayout() {
        return R.layout.layout_titleview_recyclerview;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        mTitleView.setTitle(R.string.wdsc);
        mPresenter = new UserCollectCountPresenter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_E9E9E9));
        mAdapter = new MyCollectAdapter(R.layout.item_my_collect, mList, this);
        mRecyclerView.setAdapter(mAdapter);
        // Without extras no request is sent, no progress is shown and the list stays empty.
        if (getIntent().getExtras() != null) {
            mProgress.showWithStatus(getResources().getString(R.string.loading));
            UserCollectCountParams collectCountParams = new UserCollectCountParams();
            collectCountParams.setDriving_style_id(BaseApplication.getDriving_style_id());
            // The subject id comes from the int extra `ProfitApp`, which reads as 0 if the key is
            // missing.
            collectCountParams.setDriving_subjects_id(getIntent().getExtras().getInt("ProfitApp"));
            collectCountParams.setUser_id(UserAccount.getUser_id());
            collectCountParams.setUser_token(UserAccount.getUser_token());
            mPresenter.getUserCollectCount(collectCountParams);
        }

    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void showError(String errorMsg) {
        AppUtils.dismissSvProgressHud(mProgress);
        toastUtils.show(errorMsg, Toast.LENGTH_SHORT);
    }

    @Override
    public void setPresenter(UserCollectCountContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    // 获取用户收藏数据成功回调函数
    @Override
    public void onGetUserCollectCountDone(PageListModel<List<GetUserCollectCountModel>> pageModel) {
        AppUtils.dismissSvProgressHud(mProgress);
        // Every response replaces the list; there is no paging.
        mList.clear();
        if (pageModel != null) {
            if (pageModel.getList().size() > 0) {
                mList.addAll(pageModel.getList());
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * This callback is part of the contract but is not used by this screen.
     */
    @Override
    public void onGetDrivingstyleListDone(PageListModel<List<DrivingSectionListModel>> drivingstyleListResp) {

    }

    @Override
    public void onGetDrivingSpecialListDone(PageListModel<List<DrivingSpecialListModel>> drivingSpecialListResp) {

    }

    @Override
    public void onGetDrivingQuestionCountDone(DrivingQuestionCountModel drivingQuestionCountResp) {

    }
}
