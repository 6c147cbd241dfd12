/*
 * MVP contract for choosing how to pay. The presenter fetches payment info by token, order number
 * and status, selects a pay type with UserApplyCourseParams, lists the pay buttons without
 * arguments, and requests a WeChat order by order number. Each request has a view callback, and
 * only the button list arrives as a PageListModel page.
 */
package com.bellanor.yishun.mvp.contract;

import com.bellanor.yishun.base.BaseContract;
import com.bellanor.yishun.mvp.api.response.PageListModel;
import com.bellanor.yishun.mvp.model.GetPayButtonModel;
import com.bellanor.yishun.mvp.model.GetPayInfoModel;
import com.bellanor.yishun.mvp.model.GetWechatOrderModel;
import com.bellanor.yishun.mvp.model.UserApplyCourseModel;
import com.bellanor.yishun.mvp.model.UserApplyCourseParams;

import java.util.List;

public interface PayWayContract {
    public interface View extends BaseContract.View<PayWayContract.Presenter> {

        void onGetPayInfoDone(GetPayInfoModel data);

        void onSelectPayTypeDone(UserApplyCourseModel data);

        void onGetPayButtonDone(PageListModel<List<GetPayButtonModel>> data);

        void onGetWechatOrderDone(GetWechatOrderModel data);

    }

    public interface Presenter extends BaseContract.Presenter {

        void getPayInfo(String token, String orderNo, String status);

        void selectPayType(UserApplyCourseParams model);

        void getPayButton();

        void getWechatOrder(String orderNo);
    }
}
