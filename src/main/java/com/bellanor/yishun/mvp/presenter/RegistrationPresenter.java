/*
 * Handles course registration by loading the list of learning times and then applying for a course
 * through AccountHelper. The presenter is the callback for the apply request, and an anonymous
 * callback handles the learning time list. Both requests share searchCall, so the apply request
 * should be sent only after onGetLearntimeListDone; otherwise the time list request is cancelled.
 */
package com.bellanor.yishun.mvp.presenter;

import com.bellanor.yishun.base.BasePresenter;
import com.bellanor.yishun.mvp.api.factory.AccountHelper;
import com.bellanor.yishun.mvp.api.response.DataSource;
import com.bellanor.yishun.mvp.api.response.PageListModel;
import com.bellanor.yishun.mvp.contract.RegistrationContract;
import com.bellanor.yishun.mvp.model.GetLearntimeListModel;
import com.bellanor.yishun.mvp.model.UserApplyCourseModel;
import com.bellanor.yishun.mvp.model.UserApplyCourseParams;

import java.util.List;

import retrofit2.Call;

public class RegistrationPresenter extends BasePresenter<RegistrationContract.View>
        implements RegistrationContract.Presenter ,DataSource.Callback<UserApplyCourseModel>{
    /**
     * Shared by getLearntimeList and userApplyCourse; whichever starts later cancels the other if
     * it is still pending.
     */
    private Call searchCall;
    private RegistrationContract.View mRegistrationContractView;

    public RegistrationPresenter(RegistrationContract.View view) {
        super(view);
        mRegistrationContractView = getView();
    }

    /**
     * Only userApplyCourse passes this presenter, so this receives the apply result.
     */
    @Override
    public void onDataResponseSucceed(UserApplyCourseModel model) {
        mRegistrationContractView.onUserApplyCourseDone(model);
    }

    @Override
    public void onDataResponseFailed(String strRes) {
        mRegistrationContractView.showError(strRes);
    }

    @Override
    public void getLearntimeList() {
        if (null != searchCall && !searchCall.isCanceled())
            searchCall.cancel();
        // Takes no filter or paging arguments; the paged list goes to onGetLearntimeListDone.
        searchCall = AccountHelper.getLearntimeList(
                new DataSource.Callback<PageListModel<List<GetLearntimeListModel>>>() {
            @Override
            public void onDataResponseFailed(String strRes) {
                mRegistrationContractView.showError(strRes);
            }

            @Override
            public void onDataResponseSucceed(PageListModel<List<GetLearntimeListModel>> listPageListModel) {
                mRegistrationContractView.onGetLearntimeListDone(listPageListModel);
            }

        });
    }

    @Override
    public void userApplyCourse(UserApplyCourseParams userApplyCourseParams) {
        if (null != searchCall && !searchCall.isCanceled())
            searchCall.cancel();
        // The params object goes to AccountHelper unchanged, with the reply and errors routed
        // through this presenter's own callback methods.
        searchCall = AccountHelper.userApplyCourse(userApplyCourseParams,this);
    }
}
