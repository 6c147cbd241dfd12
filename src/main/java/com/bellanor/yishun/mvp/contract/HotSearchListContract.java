/*
 * MVP contract for search suggestions and videos. Hot searches are fetched by a type string, and
 * driving videos are paged by page, pageSize, keyword and an int type. Each result reaches the
 * view as a PageListModel page.
 */
package com.bellanor.yishun.mvp.contract;

import com.bellanor.yishun.base.BaseContract;
import com.bellanor.yishun.mvp.api.response.PageListModel;
import com.bellanor.yishun.mvp.model.GetDrivingVideoListModel;
import com.bellanor.yishun.mvp.model.GetHotSearchListModel;

import java.util.List;

public interface HotSearchListContract {
    public interface View extends BaseContract.View<HotSearchListContract.Presenter> {

        void onGetHotSearchListDone(PageListModel<List<GetHotSearchListModel>> data);

        void onGetDrivingVideoListDone(PageListModel<List<GetDrivingVideoListModel>> data);
    }

    public interface Presenter extends BaseContract.Presenter {

        void getHotSearchList(String type);

        void getDrivingVideoList(int page, String keyword, int pageSize,int type);

    }
}
