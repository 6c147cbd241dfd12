/*
 * MVP contract for two lists: a driving-style list filtered by an int type, and the ShengShi
 * region list looked up by parent id. The view receives a PageListModel page for each list.
 */
package com.bellanor.yishun.mvp.contract;

import com.bellanor.yishun.base.BaseContract;
import com.bellanor.yishun.mvp.api.response.PageListModel;
import com.bellanor.yishun.mvp.model.DrivingstyleListModel;
import com.bellanor.yishun.mvp.model.RegionListModel;

import java.util.List;

public interface DrivingstyleListContract {
    public interface View extends BaseContract.View<DrivingstyleListContract.Presenter> {

        void onGetDrivingstyleListDone(PageListModel<List<DrivingstyleListModel>> data);

        void onGetShengShiListDone(PageListModel<List<RegionListModel>> data);

    }

    public interface Presenter extends BaseContract.Presenter {

        void getDrivingstyleList(int type);

        void getShengShiList(String parentId);
    }
}
