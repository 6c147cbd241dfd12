/*
 * MVP contract for one practice place: the presenter loads it by int id and token, and the view
 * receives a PracticePlaceDetailModel.
 */
package com.bellanor.yishun.mvp.contract;

import com.bellanor.yishun.base.BaseContract;
import com.bellanor.yishun.mvp.model.PracticePlaceDetailModel;

public interface PracticePlaceDetailContract {
    public interface View extends BaseContract.View<PracticePlaceDetailContract.Presenter> {

        void onGetPracticePlaceDetailDone(PracticePlaceDetailModel data);
    }

    public interface Presenter extends BaseContract.Presenter {

        void getPracticePlaceDetail(int id,String token);
    }
}
