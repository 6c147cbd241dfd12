/*
 * MVP contract for a coach's detail screen. The presenter loads the detail by coach id, signs the
 * user up with SelectCoachParams, and pages through the coach's comments by page and pageSize. The
 * view receives the detail model, a UserSignUpModel, and a PageListModel of comments.
 */
package com.bellanor.yishun.mvp.contract;

import com.bellanor.yishun.base.BaseContract;
import com.bellanor.yishun.mvp.api.response.PageListModel;
import com.bellanor.yishun.mvp.model.CoachCommentListModel;
import com.bellanor.yishun.mvp.model.GetCoachDetailModel;
import com.bellanor.yishun.mvp.model.SelectCoachParams;
import com.bellanor.yishun.mvp.model.UserSignUpModel;

import java.util.List;

public interface CoachDetailContract {
    public interface View extends BaseContract.View<CoachDetailContract.Presenter> {

        void onGetCoachDetailDone(GetCoachDetailModel data);

        void onUserSignUpDone(UserSignUpModel model);

        void onGetcoachCommentListDone(PageListModel<List<CoachCommentListModel>> model);

    }

    public interface Presenter extends BaseContract.Presenter {

        void getCoachDetail(String coachId);

        void userSignUp(SelectCoachParams model);

        void getCoachCommentList(String coachId, int page, int pageSize);

    }
}
