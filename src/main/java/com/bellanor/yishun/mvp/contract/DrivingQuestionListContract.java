/*
 * MVP contract for driving exam questions. The single presenter request takes the query parameters
 * plus an int showType. The view declares two callbacks, and both receive the same PageListModel
 * of GetDrivingQuestionListModel items.
 */
package com.bellanor.yishun.mvp.contract;

import com.bellanor.yishun.base.BaseContract;
import com.bellanor.yishun.mvp.api.response.PageListModel;
import com.bellanor.yishun.mvp.model.DrivingQuestionListParams;
import com.bellanor.yishun.mvp.model.GetDrivingQuestionListModel;

import java.util.List;

public interface DrivingQuestionListContract {
    public interface View extends BaseContract.View<DrivingQuestionListContract.Presenter> {

        void onGetDrivingQuestionListDone(PageListModel<List<GetDrivingQuestionListModel>> data);

        void onGetDrivingQuestionListDone4(PageListModel<List<GetDrivingQuestionListModel>> data);
    }

    public interface Presenter extends BaseContract.Presenter {

        void getDrivingQuestionList(DrivingQuestionListParams params, int showType);
    }
}
