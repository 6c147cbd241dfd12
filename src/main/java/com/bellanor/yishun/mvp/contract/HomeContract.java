/*
 * MVP contract for the home screen, with four presenter loads, each paired with a view callback:
 * the student count, the ShengShi region list by parent id, practice places filtered by
 * HomeParams, and index banners by a type string. The three lists arrive as PageListModel pages,
 * and the count arrives as a StudentsNumberModel.
 */
package com.bellanor.yishun.mvp.contract;

import com.bellanor.yishun.base.BaseContract;
import com.bellanor.yishun.mvp.api.response.PageListModel;
import com.bellanor.yishun.mvp.model.GetIndexBannerListModel;
import com.bellanor.yishun.mvp.model.GetPracticePlaceListModel;
import com.bellanor.yishun.mvp.model.HomeParams;
import com.bellanor.yishun.mvp.model.RegionListModel;
import com.bellanor.yishun.mvp.model.StudentsNumberModel;

import java.util.List;

public interface HomeContract {
    public interface View extends BaseContract.View<HomeContract.Presenter> {

        void onGetStudentsNumberDone(StudentsNumberModel data);

        void onGetShengShiListDone(PageListModel<List<RegionListModel>> data);

        void onGetPracticePlaceListDone(PageListModel<List<GetPracticePlaceListModel>> data);

        void onGetIndexBannerListDone(PageListModel<List<GetIndexBannerListModel>> data);
    }

    public interface Presenter extends BaseContract.Presenter {

        void getStudentsNumber();

        void getShengShiList(String parentId);

        void getPracticePlaceList(HomeParams model);

        void getIndexBannerList(String type);

    }
}
