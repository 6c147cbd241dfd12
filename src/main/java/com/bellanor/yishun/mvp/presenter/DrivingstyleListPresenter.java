/*
 * Loads a list of driving styles for a given level and a list of regions for a region id. Each
 * paged result goes to its own view method, and any error text goes to showError. Driving-style
 * results come through this presenter's callback, region results through an anonymous one. Neither
 * method cancels an earlier request; both store the returned Call in searchCall, which keeps only
 * the latest reference.
 */
package com.bellanor.yishun.mvp.presenter;

import com.bellanor.yishun.base.BasePresenter;
import com.bellanor.yishun.mvp.api.factory.AccountHelper;
import com.bellanor.yishun.mvp.api.response.DataSource;
import com.bellanor.yishun.mvp.api.response.PageListModel;
import com.bellanor.yishun.mvp.contract.DrivingstyleListContract;
import com.bellanor.yishun.mvp.model.DrivingstyleListModel;
import com.bellanor.yishun.mvp.model.RegionListModel;

import java.util.List;

import retrofit2.Call;

public class DrivingstyleListPresenter extends BasePresenter<DrivingstyleListContract.View>
        implements DrivingstyleListContract.Presenter,
        DataSource.Callback<PageListModel<List<DrivingstyleListModel>>>
{

    private DrivingstyleListContract.View mDrivingstyleListContractView;

    /**
     * Overwritten by each request and never read in this class, so both requests can be pending at
     * once and each reports on its own.
     */
    private Call searchCall;

    public DrivingstyleListPresenter(DrivingstyleListContract.View view)
    {
        super(view);
        mDrivingstyleListContractView = getView();
    }

    @Override
    public void onDataResponseFailed(String strRes)
    {
        // 数据访问失败
        mDrivingstyleListContractView.showError(strRes);
    }

    @Override
    public void onDataResponseSucceed(PageListModel<List<DrivingstyleListModel>> listPageListModel)
    {
        mDrivingstyleListContractView.onGetDrivingstyleListDone(listPageListModel);
    }

    @Override
    public void getDrivingstyleList(int driving_style_level)
    {
        searchCall = AccountHelper.getDrivingstyleList(driving_style_level, this);
    }

    @Override
    public void getShengShiList(String region_id)
    {
        // Uses the same AccountHelper.getRegionList request as the address list, but reports
        // through onGetShengShiListDone.
        searchCall = AccountHelper.getRegionList(region_id, new DataSource.Callback<PageListModel<List<RegionListModel>>>()
        {
            @Override
            public void onDataResponseFailed(String strRes)
            {
                // 数据访问失败
                mDrivingstyleListContractView.showError(strRes);
            }

            @Override
            public void onDataResponseSucceed(PageListModel<List<RegionListModel>> pageListModel)
            {
                mDrivingstyleListContractView.onGetShengShiListDone(pageListModel);
            }
        });
    }

}
