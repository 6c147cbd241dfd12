/*
 * MVP contract for picking a coach. selectCoach and getCourseProgress both take SelectCoachParams.
 * The view receives a string for the selection and a GetCourseProgressModel for the progress.
 */
package com.bellanor.yishun.mvp.contract;

import com.bellanor.yishun.base.BaseContract;
import com.bellanor.yishun.mvp.model.GetCourseProgressModel;
import com.bellanor.yishun.mvp.model.SelectCoachParams;

public interface SelectCoachContract {
    public interface View extends BaseContract.View<SelectCoachContract.Presenter> {

        void onSelectCoachDone(String data);

        void onGetCourseProgressDone(GetCourseProgressModel data);

    }

    public interface Presenter extends BaseContract.Presenter {

        void selectCoach(SelectCoachParams model);

        void getCourseProgress(SelectCoachParams model);

    }
}
