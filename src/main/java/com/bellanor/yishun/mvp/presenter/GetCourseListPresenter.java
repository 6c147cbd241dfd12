/*
 * Runs the course list screen by passing each request's arguments unchanged to AccountHelper and
 * sending the reply to the view cached in the constructor. The presenter is itself the callback
 * for the paged course list, while course detail, coach list and sign-up each use their own
 * anonymous callback. The course list, course detail and coach list requests share the searchCall
 * field, so starting one of them asks Retrofit to cancel whichever of the three is still pending.
 * Sign-up stays outside that field.
 */
package com.bellanor.yishun.mvp.presenter;

import com.bellanor.yishun.base.BasePresenter;
import com.bellanor.yishun.mvp.api.factory.AccountHelper;
import com.bellanor.yishun.mvp.api.response.DataSource;
import com.bellanor.yishun.mvp.api.response.PageListModel;
import com.bellanor.yishun.mvp.contract.GetCourseListContract;
import com.bellanor.yishun.mvp.model.GetCoachListModel;
import com.bellanor.yishun.mvp.model.GetCourseDetailModel;
import com.bellanor.yishun.mvp.model.GetCourseListModel;
import com.bellanor.yishun.mvp.model.SelectCoachParams;
import com.bellanor.yishun.mvp.model.UserSignUpModel;

import java.util.List;

import retrofit2.Call;

public class GetCourseListPresenter extends BasePresenter<GetCourseListContract.View>
        implements GetCourseListContract.Presenter, DataSource.Callback<PageListModel<List<GetCourseListModel>>> {
    /**
     * Holds the latest list, detail or coach request; each of those three methods cancels it
     * before replacing it, so a new request supersedes the previous one.
     */
    private Call searchCall;
    private GetCourseListContract.View mGetCourseListContractView;

    public GetCourseListPresenter(GetCourseListContract.View view) {
        super(view);
        // Read once here so that every callback below, anonymous ones included, reaches the view
        // through this field.
        mGetCourseListContractView = getView();
    }

    /**
     * Gets the paged course list because getCourseList passes this presenter as its callback.
     */
    @Override
    public void onDataResponseSucceed(PageListModel<List<GetCourseListModel>> pageListModel) {
        mGetCourseListContractView.onGetCourseListSuccessful(pageListModel);
    }

    @Override
    public void onDataResponseFailed(String strRes) {
        mGetCourseListContractView.showError(strRes);
    }

    /**
     * Page and page size go through unchecked, so any paging rules belong to the caller or the
     * server.
     */
    @Override
    public void getCourseList(int practice_place_id, String driving_style_id, String keywords, int page, int page_size) {
        // The isCanceled test skips a call that was already cancelled; a call that has already
        // finished is still cancelled here.
        if (null != searchCall && !searchCall.isCanceled())
            searchCall.cancel();
        searchCall = AccountHelper.getCourseList(practice_place_id, driving_style_id,keywords,page,page_size,this);
    }

    @Override
    public void getCourseDetail(String coach_course_id) {
        // Shares searchCall with the list requests: calling getCourseList and then getCourseDetail
        // before the list reply arrives cancels the list request.
        if (null != searchCall && !searchCall.isCanceled())
            searchCall.cancel();
        searchCall =AccountHelper.getCourseDetail(coach_course_id,new DataSource.Callback<GetCourseDetailModel>() {
            @Override
            public void onDataResponseFailed(String strRes) {
                mGetCourseListContractView.showError(strRes);
            }

            @Override
            public void onDataResponseSucceed(GetCourseDetailModel getCourseDetailModel) {
                mGetCourseListContractView.onGetCourseDetailSuccessful(getCourseDetailModel);
            }

        });
    }

    @Override
    public void getCoachList(int practice_place_id, String driving_style_id, String keywords, int page, int page_size) {
        if (null != searchCall && !searchCall.isCanceled())
            searchCall.cancel();
        // Takes the same filter and paging arguments as getCourseList but answers with coach
        // entries, sent to onGetCoachListSuccessful.
        searchCall = AccountHelper.getCoachList(practice_place_id, driving_style_id,keywords,page,page_size,
                new DataSource.Callback<PageListModel<List<GetCoachListModel>>>() {
            @Override
            public void onDataResponseFailed(String strRes) {
                mGetCourseListContractView.showError(strRes);
            }

            @Override
            public void onDataResponseSucceed(PageListModel<List<GetCoachListModel>> listPageListModel) {
                mGetCourseListContractView.onGetCoachListSuccessful(listPageListModel);
            }
        });
    }

    @Override
    public void userSignUp(SelectCoachParams selectCoachParams) {
        // Sign-up does not read or replace searchCall, so it does not cancel a pending list
        // request, and a later call on this presenter does not cancel it.
        AccountHelper.userSignUp(selectCoachParams,new DataSource.Callback<UserSignUpModel>() {
            @Override
            public void onDataResponseFailed(String strRes) {
                mGetCourseListContractView.showError(strRes);
            }

            @Override
            public void onDataResponseSucceed(UserSignUpModel userSignUpModel) {
                mGetCourseListContractView.onUserSignUpDone(userSignUpModel);
            }
        });
    }
}
