/*
 * Fetches app information, submits a feedback message and loads the user's paged feedback list.
 * Each result goes to its own view method, and every error text goes to showError. App information
 * uses this presenter's callback, while the other two requests pass anonymous callbacks. All three
 * methods share searchCall and first cancel the request it holds, so only the latest of them stays
 * active.
 */
package com.bellanor.yishun.mvp.presenter;

import com.bellanor.yishun.base.BasePresenter;
import com.bellanor.yishun.mvp.api.factory.AccountHelper;
import com.bellanor.yishun.mvp.api.response.DataSource;
import com.bellanor.yishun.mvp.api.response.PageListModel;
import com.bellanor.yishun.mvp.contract.FeedBackListContract;
import com.bellanor.yishun.mvp.model.GetAllFeedbackModel;
import com.bellanor.yishun.mvp.model.GetAppInfoModel;

import java.util.List;

import retrofit2.Call;

public class FeedBackListPresenter extends BasePresenter<FeedBackListContract.View>
        implements FeedBackListContract.Presenter,
        DataSource.Callback<GetAppInfoModel>
{

    private FeedBackListContract.View mFeedBackListContractView;
    /**
     * Shared by the three requests, so the one started last cancels and replaces the one before.
     */
    private Call searchCall;

    public FeedBackListPresenter(FeedBackListContract.View view)
    {
        super(view);
        mFeedBackListContractView = getView();
    }

    @Override
    public void onDataResponseFailed(String strRes)
    {
        // 数据访问失败
        mFeedBackListContractView.showError(strRes);
    }

    @Override
    public void onDataResponseSucceed(GetAppInfoModel getAppInfoModel)
    {
        mFeedBackListContractView.onGetAppInfoDone(getAppInfoModel);
    }

    @Override
    public void getAppInfo(String user_id, String user_token, String app_type)
    {
        if (searchCall != null && !searchCall.isCanceled())
            searchCall.cancel();

        searchCall = AccountHelper.getAppInfo(user_id, user_token, app_type, this);
    }

    @Override
    public void doUserFeedBack(String user_id, String user_token, String uf_content)
    {
        // Submitting feedback cancels an app-info or list request still pending, so a screen that
        // loads the list at the same time has to request it again afterwards.
        if (searchCall != null && !searchCall.isCanceled())
            searchCall.cancel();

        searchCall = AccountHelper.doUserFeedBack(user_id, user_token, uf_content, new DataSource.Callback<String>()
        {
            @Override
            public void onDataResponseFailed(String strRes)
            {
                // 数据访问失败
                mFeedBackListContractView.showError(strRes);
            }

            @Override
            public void onDataResponseSucceed(String examResultModel)
            {
                // 成功拿到数据
                mFeedBackListContractView.onDoUserFeedBackDone(examResultModel);
            }
        });
    }

    @Override
    public void getUserFeedBackList(String user_id, String user_token, int page, int page_size)
    {
        // page and page_size are passed unchanged, and a list request cancels a feedback
        // submission that has not finished yet.
        if (searchCall != null && !searchCall.isCanceled())
            searchCall.cancel();

        searchCall = AccountHelper.getUserFeedBackList(user_id, user_token, page, page_size, new DataSource.Callback<PageListModel<List<GetAllFeedbackModel>>>()
        {
            @Override
            public void onDataResponseFailed(String strRes)
            {
                // 数据访问失败
                mFeedBackListContractView.showError(strRes);
            }

            @Override
            public void onDataResponseSucceed(PageListModel<List<GetAllFeedbackModel>> pageListModel)
            {
                mFeedBackListContractView.onGetUserFeedBackListDone(pageListModel);
            }
        });
    }

}
