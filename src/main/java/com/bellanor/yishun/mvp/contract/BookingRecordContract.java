/*
 * MVP contract for booking records. All three presenter requests take the same page, token,
 * pageSize and status arguments, and the view declares one callback per request. The two list
 * callbacks receive PageListModel pages, while onPracticeDrivingDone receives a plain string.
 */
package com.bellanor.yishun.mvp.contract;

import com.bellanor.yishun.base.BaseContract;
import com.bellanor.yishun.mvp.api.response.PageListModel;
import com.bellanor.yishun.mvp.model.GetCourseOrderListModel;
import com.bellanor.yishun.mvp.model.GetPracticeTimeListModel;

import java.util.List;

public interface BookingRecordContract {
    public interface View extends BaseContract.View<BookingRecordContract.Presenter> {

        void onGetPracticeTimeListDone(PageListModel<List<GetPracticeTimeListModel>> data);

        void onGetCourseOrderListDone(PageListModel<List<GetCourseOrderListModel>> data);

        void onPracticeDrivingDone(String data);
    }

    public interface Presenter extends BaseContract.Presenter {

        void getPracticeTimeList(int page, String token, int pageSize, int status);

        void getCourseOrderList(int page, String token, int pageSize, int status);

        void practiceDriving(int page, String token, int pageSize, int status);
    }

}
