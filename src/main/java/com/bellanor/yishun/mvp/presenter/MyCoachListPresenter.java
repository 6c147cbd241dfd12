/*
 * Backs the user's coach list screen: it loads the paged list of coaches, posts a coach comment
 * and confirms that a course is over, all through AccountHelper. The list reply comes back to this
 * presenter, which acts as its callback, and the two actions use anonymous String callbacks. All
 * three share searchCall, so starting one cancels any of the others still pending.
 */
package com.bellanor.yishun.mvp.presenter;

import com.bellanor.yishun.base.BasePresenter;
import com.bellanor.yishun.mvp.api.factory.AccountHelper;
import com.bellanor.yishun.mvp.api.response.DataSource;
import com.bellanor.yishun.mvp.api.response.PageListModel;
import com.bellanor.yishun.mvp.contract.MyCoachListContract;
import com.bellanor.yishun.mvp.model.CoachCommentActParams;
import com.bellanor.yishun.mvp.model.GetMyCoachListModel;

import java.util.List;

import retrofit2.Call;

public class MyCoachListPresenter extends BasePresenter<MyCoachListContract.View>
        implements MyCoachListContract.Presenter, DataSource.Callback<PageListModel<List<GetMyCoachListModel>>> {

    /**
     * Each of the three request methods cancels this before replacing it, whatever kind of request
     * it holds.
     */
    private Call searchCall;
    private MyCoachListContract.View mMyCoachListContractView;

    public MyCoachListPresenter(MyCoachListContract.View view) {
        super(view);
        mMyCoachListContractView = getView();
    }

    /**
     * Only getMyCoachList passes this presenter, so this always receives the coach list page.
     */
    @Override
    public void onDataResponseSucceed(PageListModel<List<GetMyCoachListModel>> pageListModel) {
        mMyCoachListContractView.onGetMyCoachListDone(pageListModel);
    }

    @Override
    public void onDataResponseFailed(String strRes) {
        mMyCoachListContractView.showError(strRes);
    }

    @Override
    public void getMyCoachList(int user_id, String user_token, int page, int page_size) {
        if (null != searchCall && !searchCall.isCanceled())
            searchCall.cancel();
        // Example: getMyCoachList called while coachCommentAct is pending cancels the comment
        // request, so a refresh after commenting should wait for onCoachCommentActDone.
        searchCall = AccountHelper.getMyCoachList(user_id, user_token, page, page_size, this);
    }

    @Override
    public void coachCommentAct(CoachCommentActParams params) {
        if (null != searchCall && !searchCall.isCanceled())
            searchCall.cancel();
        // The params object is passed whole; the server's plain String reply goes straight to the
        // view.
        searchCall = AccountHelper.coachCommentAct(params,
                new DataSource.Callback<String>() {
                    @Override
                    public void onDataResponseFailed(String strRes) {
                        mMyCoachListContractView.showError(strRes);
                    }

                    @Override
                    public void onDataResponseSucceed(String repsonse) {
                        mMyCoachListContractView.onCoachCommentActDone(repsonse);
                    }
                });
    }

    @Override
    public void userConfirmCourseOvert(int user_id, String user_token, int course_order_id, int course_order_progress) {
        if (null != searchCall && !searchCall.isCanceled())
            searchCall.cancel();
        // Order id and progress are passed through as ints with no range check; the String reply
        // goes to onUserConfirmCourseOvertDone.
        searchCall = AccountHelper.userConfirmCourseOvert(user_id,user_token,course_order_id,course_order_progress,
                new DataSource.Callback<String>() {
                    @Override
                    public void onDataResponseFailed(String strRes) {
                        mMyCoachListContractView.showError(strRes);
                    }

                    @Override
                    public void onDataResponseSucceed(String repsonse) {
                        mMyCoachListContractView.onUserConfirmCourseOvertDone(repsonse);
                    }
                });
    }
}
