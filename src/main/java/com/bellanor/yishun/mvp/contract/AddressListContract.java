/*
 * MVP contract for loading regions: the presenter's getRegionList takes a parent id, and the
 * view's onGetRegionListDone receives a page of RegionListModel items.
 */
package com.bellanor.yishun.mvp.contract;

import com.bellanor.yishun.base.BaseContract;
import com.bellanor.yishun.mvp.api.response.PageListModel;
import com.bellanor.yishun.mvp.model.RegionListModel;

import java.util.List;

public interface AddressListContract {
    public interface View extends BaseContract.View<AddressListContract.Presenter> {

        void onGetRegionListDone(PageListModel<List<RegionListModel>> data);
    }

    public interface Presenter extends BaseContract.Presenter {

        void getRegionList(String parentId);
    }
}
