/*
 * Loads the home screen data through AccountHelper and sends each reply to the view cached in the
 * constructor. The presenter is itself the callback for the paged banner list, while the region
 * list, practice place list and student count use anonymous callbacks. The banner, region and
 * practice place requests share searchCall, so they have to be issued one after another: starting
 * any of them cancels the one still pending. The student count request is kept apart from that
 * field.
 */
package com.bellanor.yishun.mvp.presenter;

import com.bellanor.yishun.base.BasePresenter;
import com.bellanor.yishun.mvp.api.factory.AccountHelper;
import com.bellanor.yishun.mvp.api.response.DataSource;
import com.bellanor.yishun.mvp.api.response.PageListModel;
import com.bellanor.yishun.mvp.contract.HomeContract;
import com.bellanor.yishun.mvp.model.GetIndexBannerListModel;
import com.bellanor.yishun.mvp.model.GetPracticePlaceListModel;
import com.bellanor.yishun.mvp.model.HomeParams;
import com.bellanor.yishun.mvp.model.RegionListModel;
import com.bellanor.yishun.mvp.model.StudentsNumberModel;

import java.util.List;

import retrofit2.Call;

public class HomePresenter extends BasePresenter<HomeContract.View>
        implements HomeContract.Presenter ,DataSource.Callback<PageListModel<List<GetIndexBannerListModel>>> {
    /**
     * The pending banner, region or practice place request, kept only so that the next of these
     * requests can cancel it.
     */
    private Call searchCall;
    private HomeContract.View mHomeContractView;

    public HomePresenter(HomeContract.View view) {
        super(view);
        mHomeContractView = getView();
    }

    /**
     * Called with the banner page because getIndexBannerList passes this presenter as the
     * callback.
     */
    @Override
    public void onDataResponseSucceed(PageListModel<List<GetIndexBannerListModel>> listPageListModel) {
        mHomeContractView.onGetIndexBannerListDone(listPageListModel);
    }

    @Override
    public void onDataResponseFailed(String strRes) {

    }

    @Override
    public void getIndexBannerList(String region_id) {
        // Skips an already cancelled call; otherwise it cancels the previous request, even one of
        // a different kind.
        if (null != searchCall && !searchCall.isCanceled())
            searchCall.cancel();
        searchCall = AccountHelper.getIndexBannerList(region_id,this);
    }

    @Override
    public void getShengShiList(String region_id) {
        if (null != searchCall && !searchCall.isCanceled())
            searchCall.cancel();
        // Example: getIndexBannerList followed at once by getShengShiList cancels the banner
        // request if it has not completed, so a screen that needs both should send the second from
        // the first's done callback.
        searchCall = AccountHelper.getShengShiList(region_id,
                new DataSource.Callback<PageListModel<List<RegionListModel>>>() {
                    @Override
                    public void onDataResponseFailed(String strRes) {
                        mHomeContractView.showError(strRes);
                    }

                    @Override
                    public void onDataResponseSucceed(PageListModel<List<RegionListModel>> listPageListModel) {
                        mHomeContractView.onGetShengShiListDone(listPageListModel);
                    }

        });
    }

    @Override
    public void getPracticePlaceList(HomeParams homeParams) {
        if (null != searchCall && !searchCall.isCanceled())
            searchCall.cancel();
        // The whole HomeParams object is handed to AccountHelper as is; this presenter reads none
        // of its fields.
        searchCall = AccountHelper.getPracticePlaceList(homeParams,
                new DataSource.Callback<PageListModel<List<GetPracticePlaceListModel>>>() {
                    @Override
                    public void onDataResponseFailed(String strRes) {
                        mHomeContractView.showError(strRes);
                    }

                    @Override
                    public void onDataResponseSucceed(PageListModel<List<GetPracticePlaceListModel>> listPageListModel) {
                        mHomeContractView.onGetPracticePlaceListDone(listPageListModel);
                    }

        });
    }

    @Override
    public void getStudentsNumber() {
        // Not stored in searchCall, so it can run alongside any of the other home requests without
        // cancelling them.
        AccountHelper.getStudentsNumber(new DataSource.Callback<StudentsNumberModel>() {
            @Override
            public void onDataResponseFailed(String strRes) {
                mHomeContractView.showError(strRes);
            }

            @Override
            public void onDataResponseSucceed(StudentsNumberModel numberModel) {
                mHomeContractView.onGetStudentsNumberDone(numberModel);
            }
        });
    }
}
