/*
 * MVP contract for user feedback. The presenter pages a user's feedback by page and type, submits
 * a contact with its content, and fetches app info for a version string. The view receives the
 * feedback page, a string result for the submission, and a GetAppInfoModel.
 */
package com.bellanor.yishun.mvp.contract;

import com.bellanor.yishun.base.BaseContract;
import com.bellanor.yishun.mvp.api.response.PageListModel;
import com.bellanor.yishun.mvp.model.GetAllFeedbackModel;
import com.bellanor.yishun.mvp.model.GetAppInfoModel;

import java.util.List;

public interface FeedBackListContract {
    public interface View extends BaseContract.View<FeedBackListContract.Presenter> {

        void onGetUserFeedBackListDone(PageListModel<List<GetAllFeedbackModel>> data);

        void onDoUserFeedBackDone(String data);

        void onGetAppInfoDone(GetAppInfoModel data);

    }

    public interface Presenter extends BaseContract.Presenter {

        void getUserFeedBackList(String token, String userId, int page,int type);

        void doUserFeedBack(String token, String contact, String content);

        void getAppInfo(String token, String userId,String version);
    }
}
