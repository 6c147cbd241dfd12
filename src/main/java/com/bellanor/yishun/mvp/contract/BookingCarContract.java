/*
 * MVP contract for booking a practice car. The presenter declares a paged time query, which takes
 * a type, keyword, page and token, and an apply request. The view declares a callback for each,
 * and the apply result arrives as a string.
 */
package com.bellanor.yishun.mvp.contract;

import com.bellanor.yishun.base.BaseContract;
import com.bellanor.yishun.mvp.api.response.PageListModel;
import com.bellanor.yishun.mvp.model.ApplyPracticeCarParams;
import com.bellanor.yishun.mvp.model.PracticeCarTimeModel;

import java.util.List;

public interface BookingCarContract {
    public interface View extends BaseContract.View<BookingCarContract.Presenter> {

        void onPracticeCarTimeDone(PageListModel<List<PracticeCarTimeModel>> data);

        void onApplyPracticeCarDone(String data);
    }

    public interface Presenter extends BaseContract.Presenter {

        void practiceCarTime(int type, String keyword, int page, String token);

        void applyPracticeCar(ApplyPracticeCarParams model);

    }
}
