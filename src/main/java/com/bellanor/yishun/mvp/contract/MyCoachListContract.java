/*
 * MVP contract for the user's coaches. getMyCoachList and userConfirmCourseOvert take the same
 * page, token, pageSize and status arguments, and coachCommentAct sends a CoachCommentActParams.
 * The view receives the coach page, plus string results for the confirmation and the comment.
 */
package com.bellanor.yishun.mvp.contract;

import com.bellanor.yishun.base.BaseContract;
import com.bellanor.yishun.mvp.api.response.PageListModel;
import com.bellanor.yishun.mvp.model.CoachCommentActParams;
import com.bellanor.yishun.mvp.model.GetMyCoachListModel;

import java.util.List;

public interface MyCoachListContract {
    public interface View extends BaseContract.View<MyCoachListContract.Presenter> {

        void onGetMyCoachListDone(PageListModel<List<GetMyCoachListModel>> data);

        void onUserConfirmCourseOvertDone(String data);

        void onCoachCommentActDone(String data);

    }

    public interface Presenter extends BaseContract.Presenter {

        void getMyCoachList(int page, String token, int pageSize, int status);

        void userConfirmCourseOvert(int page, String token, int pageSize, int status);

        void coachCommentAct(CoachCommentActParams model);

    }
}
