/*
 * MVP contract for the user's own profile. The presenter reads base info by token and userId,
 * uploads an image by token and type, and edits info from an EditUserInfoModel. The view receives
 * a LoginModel, a page of UploadimageModel items, and a string.
 */
package com.bellanor.yishun.mvp.contract;

import com.bellanor.yishun.base.BaseContract;
import com.bellanor.yishun.mvp.api.response.PageListModel;
import com.bellanor.yishun.mvp.model.EditUserInfoModel;
import com.bellanor.yishun.mvp.model.LoginModel;
import com.bellanor.yishun.mvp.model.UploadimageModel;

import java.util.List;

public interface MineContract {
    public interface View extends BaseContract.View<MineContract.Presenter> {

        void onGetUserBaseInfoDone(LoginModel data);

        void onUploadimageDone(PageListModel<List<UploadimageModel>> data);

        void onEditUserInfoDone(String data);
    }

    public interface Presenter extends BaseContract.Presenter {

        void getUserBaseInfo(String token, String userId);

        void uploadimage(String token, int type);

        void editUserInfo(EditUserInfoModel model);
    }
}
