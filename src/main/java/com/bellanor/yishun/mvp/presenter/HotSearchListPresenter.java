/*
 * Fetches the hot search list and the driving video list through AccountHelper and passes each
 * reply, or its error text, to the view cached in the constructor. The presenter is the callback
 * for the hot search list, and an anonymous callback handles the videos. Both requests share
 * searchCall, so starting one cancels the other if it is still pending.
 */
package com.bellanor.yishun.mvp.presenter;

import com.bellanor.yishun.base.BasePresenter;
import com.bellanor.yishun.mvp.api.factory.AccountHelper;
import com.bellanor.yishun.mvp.api.response.DataSource;
import com.bellanor.yishun.mvp.api.response.PageListModel;
import com.bellanor.yishun.mvp.contract.HotSearchListContract;
import com.bellanor.yishun.mvp.model.GetDrivingVideoListModel;
import com.bellanor.yishun.mvp.model.GetHotSearchListModel;

import java.util.List;

import retrofit2.Call;

public class HotSearchListPresenter extends BasePresenter<HotSearchListContract.View>
        implements HotSearchListContract.Presenter, DataSource.Callback<PageListModel<List<GetHotSearchListModel>>> {
    /**
     * The latest hot search or video request; it is replaced each time, after the earlier one has
     * been cancelled.
     */
    private Call searchCall;
    private HotSearchListContract.View mHotSearchListContractView;

    public HotSearchListPresenter(HotSearchListContract.View view) {
        super(view);
        mHotSearchListContractView = getView();
    }
    /**
     * Receives the hot search page because getHotSearchList passes this presenter as the callback.
     */
    @Override
    public void onDataResponseSucceed(PageListModel<List<GetHotSearchListModel>> pageListModel) {
        mHotSearchListContractView.onGetHotSearchListDone(pageListModel);
    }

    @Override
    public void onDataResponseFailed(String strRes) {
        mHotSearchListContractView.showError(strRes);
    }

    @Override
    public void getHotSearchList(String region_id) {
        // Calling getDrivingVideoList before this reply arrives cancels the hot search request,
        // because both use this field.
        if (null != searchCall && !searchCall.isCanceled())
            searchCall.cancel();
        searchCall = AccountHelper.getHotSearchList(region_id,this);
    }

    @Override
    public void getDrivingVideoList(int driving_style_id, String driving_subjects_id, int page, int page_size) {
        if (null != searchCall && !searchCall.isCanceled())
            searchCall.cancel();
        // The style id is an int and the subjects id a String, and both go through unchanged; page
        // and page_size are not checked here.
        searchCall = AccountHelper.getDrivingVideoList(driving_style_id,driving_subjects_id,page,page_size,
                new DataSource.Callback<PageListModel<List<GetDrivingVideoListModel>>>() {
                    @Override
                    public void onDataResponseFailed(String strRes) {
                        mHotSearchListContractView.showError(strRes);
                    }

                    @Override
                    public void onDataResponseSucceed(PageListModel<List<GetDrivingVideoListModel>> listPageListModel) {
                        mHotSearchListContractView.onGetDrivingVideoListDone(listPageListModel);
                    }
                });
    }
}
