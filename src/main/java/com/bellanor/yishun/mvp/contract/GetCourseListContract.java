/*
 * MVP contract for browsing courses and coaches. getCourseList and getCoachList take the same
 * type, keyword, token, sortType and orderType arguments, and each answers with a page of its own
 * model. getCourseDetail loads one course by id, and userSignUp sends SelectCoachParams. The
 * view's four callbacks receive these results.
 */
package com.bellanor.yishun.mvp.contract;

import com.bellanor.yishun.base.BaseContract;
import com.bellanor.yishun.mvp.api.response.PageListModel;
import com.bellanor.yishun.mvp.model.GetCoachListModel;
import com.bellanor.yishun.mvp.model.GetCourseDetailModel;
import com.bellanor.yishun.mvp.model.GetCourseListModel;
import com.bellanor.yishun.mvp.model.SelectCoachParams;
import com.bellanor.yishun.mvp.model.UserSignUpModel;

import java.util.List;

public interface GetCourseListContract {
    public interface View extends BaseContract.View<GetCourseListContract.Presenter> {

        void onGetCourseListSuccessful(PageListModel<List<GetCourseListModel>> data);

        void onGetCourseDetailSuccessful(GetCourseDetailModel data);

        void onUserSignUpDone(UserSignUpModel model);

        void onGetCoachListSuccessful(PageListModel<List<GetCoachListModel>> data);
    }

    public interface Presenter extends BaseContract.Presenter {

        void getCourseList(int type, String keyword, String token, int sortType, int orderType);

        void getCourseDetail(String courseId);

        void userSignUp(SelectCoachParams model);

        void getCoachList(int type, String keyword, String token, int sortType, int orderType);

    }
}
