/*
 * Loads a coach's detail and paged comment list and submits a sign-up for a selected coach,
 * passing each result or error text to the view. Detail requests use this presenter as the
 * callback, while comments and sign-up use anonymous callbacks that call their own view methods.
 * getCoachDetail and getCoachCommentList share searchCall, so calling one cancels the other if it
 * is still pending. userSignUp does not keep the Call that AccountHelper returns.
 */
package com.bellanor.yishun.mvp.presenter;

import com.bellanor.yishun.base.BasePresenter;
import com.bellanor.yishun.mvp.api.factory.AccountHelper;
import com.bellanor.yishun.mvp.api.response.DataSource;
import com.bellanor.yishun.mvp.api.response.PageListModel;
import com.bellanor.yishun.mvp.contract.CoachDetailContract;
import com.bellanor.yishun.mvp.model.CoachCommentListModel;
import com.bellanor.yishun.mvp.model.GetCoachDetailModel;
import com.bellanor.yishun.mvp.model.SelectCoachParams;
import com.bellanor.yishun.mvp.model.UserSignUpModel;

import java.util.List;

import retrofit2.Call;

public class CoachDetailPresenter extends BasePresenter<CoachDetailContract.View>
        implements CoachDetailContract.Presenter,
        DataSource.Callback<GetCoachDetailModel>
{

    private CoachDetailContract.View mCoachDetailContractView;
    /**
     * Holds the latest detail or comment request, never the sign-up request.
     */
    private Call searchCall;

    public CoachDetailPresenter(CoachDetailContract.View view)
    {
        super(view);
        mCoachDetailContractView = getView();
    }

    @Override
    public void onDataResponseFailed(String strRes)
    {
        // 数据访问失败
        mCoachDetailContractView.showError(strRes);
    }

    @Override
    public void onDataResponseSucceed(GetCoachDetailModel pageListModel)
    {

        mCoachDetailContractView.onGetCoachDetailDone(pageListModel);
    }

    @Override
    public void getCoachDetail(String coach_id)
    {
        if (searchCall != null && !searchCall.isCanceled())
            searchCall.cancel();

        searchCall = AccountHelper.getCoachDetail(coach_id, this);
    }

    @Override
    public void getCoachCommentList(String coach_id, int page, int page_size)
    {
        // Loading a comment page right after getCoachDetail cancels the detail request if it has
        // not finished, so a caller that needs both has to wait for onGetCoachDetailDone first.
        if (searchCall != null && !searchCall.isCanceled())
            searchCall.cancel();

        searchCall = AccountHelper.getcoachCommentList(coach_id, page, page_size, new DataSource.Callback<PageListModel<List<CoachCommentListModel>>>()
        {
            @Override
            public void onDataResponseFailed(String strRes)
            {
                // 数据访问失败
                mCoachDetailContractView.showError(strRes);
            }

            @Override
            public void onDataResponseSucceed(PageListModel<List<CoachCommentListModel>> pageListModel)
            {

                mCoachDetailContractView.onGetcoachCommentListDone(pageListModel);
            }
        });

    }

    @Override
    public void userSignUp(SelectCoachParams params)
    {
        // The Call is not stored, so no later request cancels a sign-up in flight, and repeated
        // calls each send their own request.
        AccountHelper.userSignUp(params, new DataSource.Callback<UserSignUpModel>()
        {
            @Override
            public void onDataResponseFailed(String strRes)
            {
                // 数据访问失败
                mCoachDetailContractView.showError(strRes);
            }

            @Override
            public void onDataResponseSucceed(UserSignUpModel pageListModel)
            {
                mCoachDetailContractView.onUserSignUpDone(pageListModel);

            }
        });
    }

}
