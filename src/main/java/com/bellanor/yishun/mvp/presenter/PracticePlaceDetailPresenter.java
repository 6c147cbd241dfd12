/*
 * Loads one practice place's detail through AccountHelper, with this presenter as the callback
 * that sends the model or error text to the view cached in the constructor.
 */
package com.bellanor.yishun.mvp.presenter;

import com.bellanor.yishun.base.BasePresenter;
import com.bellanor.yishun.mvp.api.factory.AccountHelper;
import com.bellanor.yishun.mvp.api.response.DataSource;
import com.bellanor.yishun.mvp.contract.PracticePlaceDetailContract;
import com.bellanor.yishun.mvp.model.PracticePlaceDetailModel;

import retrofit2.Call;

public class PracticePlaceDetailPresenter extends BasePresenter<PracticePlaceDetailContract.View>
        implements PracticePlaceDetailContract.Presenter, DataSource.Callback<PracticePlaceDetailModel> {
    private Call searchCall;
    private PracticePlaceDetailContract.View mPracticePlaceDetailContractView;

    public PracticePlaceDetailPresenter(PracticePlaceDetailContract.View view) {
        super(view);
        mPracticePlaceDetailContractView = getView();
    }

    @Override
    public void onDataResponseSucceed(PracticePlaceDetailModel loginModel) {
        mPracticePlaceDetailContractView.onGetPracticePlaceDetailDone(loginModel);
    }

    @Override
    public void onDataResponseFailed(String strRes) {
        mPracticePlaceDetailContractView.showError(strRes);
    }

    @Override
    public void getPracticePlaceDetail(int practice_place_id, String driving_style_id) {
        // Calling it again before the reply cancels the earlier request, so only the latest place
        // and style pair is left pending.
        if (null != searchCall && !searchCall.isCanceled())
            searchCall.cancel();
        searchCall = AccountHelper.getPracticePlaceDetail(practice_place_id,driving_style_id,this);
    }
}
