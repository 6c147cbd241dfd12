/*
 * Fetches a page of driving questions and routes the result to one of two view methods, chosen by
 * the subject id given with the request. getDrivingQuestionList stores that id in a field before
 * it starts the request. onDataResponseSucceed reads the field when the answer arrives.
 */
package com.bellanor.yishun.mvp.presenter;

import com.bellanor.yishun.base.BasePresenter;
import com.bellanor.yishun.mvp.api.factory.AccountHelper;
import com.bellanor.yishun.mvp.api.response.DataSource;
import com.bellanor.yishun.mvp.api.response.PageListModel;
import com.bellanor.yishun.mvp.contract.DrivingQuestionListContract;
import com.bellanor.yishun.mvp.model.DrivingQuestionListParams;
import com.bellanor.yishun.mvp.model.GetDrivingQuestionListModel;

import java.util.List;

import retrofit2.Call;

public class DrivingQuestionListPresenter extends BasePresenter<DrivingQuestionListContract.View>
        implements DrivingQuestionListContract.Presenter,
        DataSource.Callback<PageListModel<List<GetDrivingQuestionListModel>>>
{

    private DrivingQuestionListContract.View mDrivingQuestionListContractView;

    /**
     * Taken from the last request to pick which view method receives the result; it stays 0 until
     * the first request.
     */
    private int driving_subjects_id;

    private Call searchCall;

    public DrivingQuestionListPresenter(DrivingQuestionListContract.View view)
    {
        super(view);
        mDrivingQuestionListContractView = getView();
    }

    @Override
    public void onDataResponseFailed(String strRes)
    {
        // 数据访问失败
        mDrivingQuestionListContractView.showError(strRes);
    }

    @Override
    public void onDataResponseSucceed(PageListModel<List<GetDrivingQuestionListModel>> listPageListModel)
    {

        // Subject id 1 goes to onGetDrivingQuestionListDone; any other value, including 0 before
        // any request, goes to onGetDrivingQuestionListDone4.
        if (driving_subjects_id == 1) {

            mDrivingQuestionListContractView.onGetDrivingQuestionListDone(listPageListModel);

        } else {
            mDrivingQuestionListContractView.onGetDrivingQuestionListDone4(listPageListModel);
        }
    }

    @Override
    public void getDrivingQuestionList(DrivingQuestionListParams params, int driving_subjects_id)
    {
        // Set before the new request starts, so a result that arrives later is routed by the id of
        // the most recent request.
        this.driving_subjects_id = driving_subjects_id;

        if (searchCall != null && !searchCall.isCanceled())
            searchCall.cancel();

        searchCall = AccountHelper.getDrivingQuestionList(params, this);
    }

}
