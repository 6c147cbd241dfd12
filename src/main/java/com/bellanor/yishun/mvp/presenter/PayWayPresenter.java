/*
 * Drives the payment step by loading the available pay buttons, sending the chosen pay type,
 * fetching payment info for an order and getting a WeChat order through AccountHelper. The
 * presenter is the callback for the pay button list, and each of the other three has its own
 * anonymous callback that sends the reply or error text to the view cached in the constructor. All
 * four requests share searchCall, so they have to run one at a time: for example, calling
 * getWechatOrder right after selectPayType cancels the pay type request if it has not finished.
 */
package com.bellanor.yishun.mvp.presenter;

import com.bellanor.yishun.base.BasePresenter;
import com.bellanor.yishun.mvp.api.factory.AccountHelper;
import com.bellanor.yishun.mvp.api.response.DataSource;
import com.bellanor.yishun.mvp.api.response.PageListModel;
import com.bellanor.yishun.mvp.contract.PayWayContract;
import com.bellanor.yishun.mvp.model.GetPayButtonModel;
import com.bellanor.yishun.mvp.model.GetPayInfoModel;
import com.bellanor.yishun.mvp.model.GetWechatOrderModel;
import com.bellanor.yishun.mvp.model.UserApplyCourseModel;
import com.bellanor.yishun.mvp.model.UserApplyCourseParams;

import java.util.List;

import retrofit2.Call;

public class PayWayPresenter extends BasePresenter<PayWayContract.View>
        implements PayWayContract.Presenter, DataSource.Callback<PageListModel<List<GetPayButtonModel>>> {
    /**
     * Holds whichever of the four payment requests was started last; the next one cancels it
     * first.
     */
    private Call searchCall;
    private PayWayContract.View mPayWayContractView;

    public PayWayPresenter(PayWayContract.View view) {
        super(view);
        mPayWayContractView = getView();
    }

    /**
     * getPayButton is the only request that passes this presenter, so this receives the pay button
     * page.
     */
    @Override
    public void onDataResponseSucceed(PageListModel<List<GetPayButtonModel>> pageListModel) {
        mPayWayContractView.onGetPayButtonDone(pageListModel);
    }

    @Override
    public void onDataResponseFailed(String strRes) {
        mPayWayContractView.showError(strRes);
    }

    @Override
    public void selectPayType(UserApplyCourseParams params) {
        if (null != searchCall && !searchCall.isCanceled())
            searchCall.cancel();
        // The reply is the same model type the registration screen gets from userApplyCourse, and
        // it goes to onSelectPayTypeDone.
        searchCall = AccountHelper.selectPayType(params,
                new DataSource.Callback<UserApplyCourseModel>() {
                    @Override
                    public void onDataResponseFailed(String strRes) {
                        mPayWayContractView.showError(strRes);
                    }

                    @Override
                    public void onDataResponseSucceed(UserApplyCourseModel model) {
                        mPayWayContractView.onSelectPayTypeDone(model);
                    }
                });
    }

    @Override
    public void getPayButton() {
        if (null != searchCall && !searchCall.isCanceled())
            searchCall.cancel();
        // Takes no arguments; the button list it loads comes back through onDataResponseSucceed
        // above.
        searchCall = AccountHelper.getPayButton(this);
    }

    @Override
    public void getPayInfo(String user_id, String user_token, String orderno) {
        if (null != searchCall && !searchCall.isCanceled())
            searchCall.cancel();
        // The order number and user credentials are passed as given, with no null or empty check
        // here.
        searchCall = AccountHelper.getPayInfo(user_id, user_token, orderno,
                new DataSource.Callback<GetPayInfoModel>() {
                    @Override
                    public void onDataResponseFailed(String strRes) {
                        mPayWayContractView.showError(strRes);
                    }

                    @Override
                    public void onDataResponseSucceed(GetPayInfoModel getPayInfoModel) {
                        mPayWayContractView.onGetPayInfoDone(getPayInfoModel);
                    }
                });
    }

    @Override
    public void getWechatOrder(String orderno) {
        if (null != searchCall && !searchCall.isCanceled())
            searchCall.cancel();
        // Only the order number is sent; the reply goes to onGetWechatOrderDone.
        searchCall = AccountHelper.getWechatOrder(orderno,
                new DataSource.Callback<GetWechatOrderModel>() {
                    @Override
                    public void onDataResponseFailed(String strRes) {
                        mPayWayContractView.showError(strRes);
                    }

                    @Override
                    public void onDataResponseSucceed(GetWechatOrderModel getPayInfoModel) {
                        mPayWayContractView.onGetWechatOrderDone(getPayInfoModel);
                    }
                });
    }
}
