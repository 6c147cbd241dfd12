/*
 * MVP contract for enrolling in a course. The presenter lists learning times without arguments and
 * submits an application built from UserApplyCourseParams. The view receives a PageListModel of
 * GetLearntimeListModel items and a UserApplyCourseModel.
 */
package com.bellanor.yishun.mvp.contract;

import com.bellanor.yishun.base.BaseContract;
import com.bellanor.yishun.mvp.api.response.PageListModel;
import com.bellanor.yishun.mvp.model.GetLearntimeListModel;
import com.bellanor.yishun.mvp.model.UserApplyCourseModel;
import com.bellanor.yishun.mvp.model.UserApplyCourseParams;

import java.util.List;

public interface RegistrationContract {
    public interface View extends BaseContract.View<RegistrationContract.Presenter> {

        void onGetLearntimeListDone(PageListModel<List<GetLearntimeListModel>> data);

        void onUserApplyCourseDone(UserApplyCourseModel data);
    }

    public interface Presenter extends BaseContract.Presenter {

        void getLearntimeList();

        void userApplyCourse(UserApplyCourseParams model);
    }
}
