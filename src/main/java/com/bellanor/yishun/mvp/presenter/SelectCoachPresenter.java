/*
 * Presenter for coach selection and course progress. Each method sends one request through
 * AccountHelper and routes the callback to the view: failures go to showError and successes to the
 * matching done method. Both requests share one Call slot.
 */
package com.bellanor.yishun.mvp.presenter;

import com.bellanor.yishun.base.BasePresenter;
import com.bellanor.yishun.mvp.api.factory.AccountHelper;
import com.bellanor.yishun.mvp.api.response.DataSource;
import com.bellanor.yishun.mvp.contract.SelectCoachContract;
import com.bellanor.yishun.mvp.model.GetCourseProgressModel;
import com.bellanor.yishun.mvp.model.SelectCoachParams;

import retrofit2.Call;

/**
 * 选择教练（快速找教练）与学车进度
 */
public class SelectCoachPresenter extends BasePresenter<SelectCoachContract.View>
        implements SelectCoachContract.Presenter {

    /**
     * Most recent request of either kind; each new call cancels it first, so starting
     * getCourseProgress while selectCoach is pending cancels selectCoach.
     */
    private Call searchCall;
    private SelectCoachContract.View mSelectCoachContractView;

    public SelectCoachPresenter(SelectCoachContract.View view) {
        super(view);
        // Cached once from getView in the constructor.
        mSelectCoachContractView = getView();
    }

    @Override
    public void selectCoach(SelectCoachParams params) {
        // Cancel only a call that exists and is not already cancelled.
        if (null != searchCall && !searchCall.isCanceled())
            searchCall.cancel();
        searchCall = AccountHelper.selectCoach(params,
                new DataSource.Callback<String>() {
                    @Override
                    public void onDataResponseFailed(String strRes) {
                        mSelectCoachContractView.showError(strRes);
                    }

                    @Override
                    public void onDataResponseSucceed(String msg) {
                        // On success the message string is passed on unchanged.
                        mSelectCoachContractView.onSelectCoachDone(msg);
                    }
                });
    }

    @Override
    public void getCourseProgress(SelectCoachParams params) {
        if (null != searchCall && !searchCall.isCanceled())
            searchCall.cancel();
        searchCall = AccountHelper.getCourseProgress(params,
                new DataSource.Callback<GetCourseProgressModel>() {
                    @Override
                    public void onDataResponseFailed(String strRes) {
                        mSelectCoachContractView.showError(strRes);
                    }

                    @Override
                    public void onDataResponseSucceed(GetCourseProgressModel model) {
                        mSelectCoachContractView.onGetCourseProgressDone(model);
                    }
                });
    }
}
