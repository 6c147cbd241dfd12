/*
 * Fetches four kinds of question-bank statistics for one view: collection counts, the
 * special-practice list, the chapter list and question counts. Each public method hands its params
 * to the matching AccountHelper call with its own anonymous callback. Success goes to a dedicated
 * view method, and every failure goes to the shared showError. No call handle is kept, so the
 * requests run independently and several can be in flight at once. Replies reach the view in
 * whatever order they arrive.
 */
package com.bellanor.yishun.mvp.presenter;

import com.bellanor.yishun.base.BasePresenter;
import com.bellanor.yishun.mvp.api.factory.AccountHelper;
import com.bellanor.yishun.mvp.api.response.DataSource;
import com.bellanor.yishun.mvp.api.response.PageListModel;
import com.bellanor.yishun.mvp.contract.UserCollectCountContract;
import com.bellanor.yishun.mvp.model.DrivingQuestionCountModel;
import com.bellanor.yishun.mvp.model.DrivingSectionListModel;
import com.bellanor.yishun.mvp.model.DrivingSpecialListModel;
import com.bellanor.yishun.mvp.model.GetUserCollectCountModel;
import com.bellanor.yishun.mvp.model.UserCollectCountParams;

import java.util.List;

/**
 * 题库统计：收藏数、专项列表、章节列表、易错/真题/强化题数。
 * 四个请求互不取消（专项练习页面同时发出题数和专项列表两个请求）。
 */
public class UserCollectCountPresenter extends BasePresenter<UserCollectCountContract.View>
        implements UserCollectCountContract.Presenter {

    /**
     * Cached from getView() in the constructor and used by every callback, so it must be set
     * before any request is made.
     */
    private UserCollectCountContract.View mView;

    public UserCollectCountPresenter(UserCollectCountContract.View view) {
        super(view);
        mView = getView();
    }

    @Override
    public void getUserCollectCount(UserCollectCountParams params) {
        // The result is paged, and the whole PageListModel, not just its list, is handed to the
        // view.
        AccountHelper.getUserCollectCount(params, new DataSource.Callback<PageListModel<List<GetUserCollectCountModel>>>() {
            @Override
            public void onDataResponseSucceed(PageListModel<List<GetUserCollectCountModel>> data) {
                mView.onGetUserCollectCountDone(data);
            }

            @Override
            public void onDataResponseFailed(String failResult) {
                mView.showError(failResult);
            }
        });
    }

    @Override
    public void getDrivingSpecialList(UserCollectCountParams params) {
        AccountHelper.getDrivingSpecialList(params, new DataSource.Callback<PageListModel<List<DrivingSpecialListModel>>>() {
            @Override
            public void onDataResponseSucceed(PageListModel<List<DrivingSpecialListModel>> data) {
                mView.onGetDrivingSpecialListDone(data);
            }

            @Override
            public void onDataResponseFailed(String failResult) {
                mView.showError(failResult);
            }
        });
    }

    @Override
    public void getDrivingSectionList(UserCollectCountParams params) {
        // The success handler routes this chapter list to onGetDrivingstyleListDone, so a view
        // implementing the contract must handle chapter data there.
        AccountHelper.getDrivingSectionList(params, new DataSource.Callback<PageListModel<List<DrivingSectionListModel>>>() {
            @Override
            public void onDataResponseSucceed(PageListModel<List<DrivingSectionListModel>> data) {
                mView.onGetDrivingstyleListDone(data);
            }

            @Override
            public void onDataResponseFailed(String failResult) {
                mView.showError(failResult);
            }
        });
    }

    @Override
    public void getDrivingQuestionCount(UserCollectCountParams params) {
        // Unlike the three list requests, this result is a single DrivingQuestionCountModel rather
        // than a page of items.
        AccountHelper.getDrivingQuestionCount(params, new DataSource.Callback<DrivingQuestionCountModel>() {
            @Override
            public void onDataResponseSucceed(DrivingQuestionCountModel data) {
                mView.onGetDrivingQuestionCountDone(data);
            }

            @Override
            public void onDataResponseFailed(String failResult) {
                mView.showError(failResult);
            }
        });
    }
}
