/*
 * MVP contract for question-practice counts and categories. All four presenter requests take the
 * same UserCollectCountParams, and each has a view callback. Collect counts, special lists and
 * section lists arrive as PageListModel pages, while the question count arrives as a single
 * DrivingQuestionCountModel.
 */
package com.bellanor.yishun.mvp.contract;

import com.bellanor.yishun.base.BaseContract;
import com.bellanor.yishun.mvp.api.response.PageListModel;
import com.bellanor.yishun.mvp.model.DrivingQuestionCountModel;
import com.bellanor.yishun.mvp.model.DrivingSectionListModel;
import com.bellanor.yishun.mvp.model.DrivingSpecialListModel;
import com.bellanor.yishun.mvp.model.GetUserCollectCountModel;
import com.bellanor.yishun.mvp.model.UserCollectCountParams;

import java.util.List;

public interface UserCollectCountContract {
    public interface View extends BaseContract.View<UserCollectCountContract.Presenter> {

        void onGetUserCollectCountDone(PageListModel<List<GetUserCollectCountModel>> data);

        void onGetDrivingSpecialListDone(PageListModel<List<DrivingSpecialListModel>> data);

        /**
         * Receives a page of DrivingSectionListModel items, the same model that
         * getDrivingSectionList's name refers to.
         */
        void onGetDrivingstyleListDone(PageListModel<List<DrivingSectionListModel>> data);

        void onGetDrivingQuestionCountDone(DrivingQuestionCountModel data);
    }

    public interface Presenter extends BaseContract.Presenter {

        void getUserCollectCount(UserCollectCountParams params);

        void getDrivingSpecialList(UserCollectCountParams params);

        void getDrivingSectionList(UserCollectCountParams params);

        void getDrivingQuestionCount(UserCollectCountParams params);

    }
}
