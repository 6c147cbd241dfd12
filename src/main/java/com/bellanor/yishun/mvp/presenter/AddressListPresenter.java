/*
 * Loads the regions under a given region id and hands the paged result or an error text to the
 * view. getRegionList starts the request through AccountHelper with this presenter as the
 * callback. It keeps the returned Call so that a newer request cancels one still pending. The two
 * callback methods then pass the outcome to the view taken from the base presenter at
 * construction.
 */
package com.bellanor.yishun.mvp.presenter;

import com.bellanor.yishun.base.BasePresenter;
import com.bellanor.yishun.mvp.api.factory.AccountHelper;
import com.bellanor.yishun.mvp.api.response.DataSource;
import com.bellanor.yishun.mvp.api.response.PageListModel;
import com.bellanor.yishun.mvp.contract.AddressListContract;
import com.bellanor.yishun.mvp.model.RegionListModel;

import java.util.List;

import retrofit2.Call;

public class AddressListPresenter extends BasePresenter<AddressListContract.View>
        implements AddressListContract.Presenter,
        DataSource.Callback<PageListModel<List<RegionListModel>>>
{

    private AddressListContract.View mAddressListContractView;
    /**
     * Holds the most recent region request, so the next getRegionList call can cancel it if it has
     * not finished.
     */
    private Call searchCall;

    public AddressListPresenter(AddressListContract.View view)
    {
        super(view);
        mAddressListContractView = getView();
    }

    @Override
    public void onDataResponseFailed(String strRes)
    {
        // 数据访问失败
        mAddressListContractView.showError(strRes);
    }

    @Override
    public void onDataResponseSucceed(PageListModel<List<RegionListModel>> regionListModels)
    {
        mAddressListContractView.onGetRegionListDone(regionListModels);
    }

    @Override
    public void getRegionList(String region_id)
    {
        if (searchCall != null && !searchCall.isCanceled())
            searchCall.cancel();

        searchCall = AccountHelper.getRegionList(region_id, this);
    }

}
