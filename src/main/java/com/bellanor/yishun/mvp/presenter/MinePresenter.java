/*
 * Handles the user profile screen: editing user info, loading the base user info and uploading an
 * image, each through AccountHelper. The presenter is the String callback for the edit request,
 * and anonymous callbacks handle the other two, whose replies are a LoginModel and a paged upload
 * list. All three requests share searchCall, so only the most recently started one is left
 * uncancelled.
 */
package com.bellanor.yishun.mvp.presenter;

import com.bellanor.yishun.base.BasePresenter;
import com.bellanor.yishun.mvp.api.factory.AccountHelper;
import com.bellanor.yishun.mvp.api.response.DataSource;
import com.bellanor.yishun.mvp.api.response.PageListModel;
import com.bellanor.yishun.mvp.contract.MineContract;
import com.bellanor.yishun.mvp.model.EditUserInfoModel;
import com.bellanor.yishun.mvp.model.LoginModel;
import com.bellanor.yishun.mvp.model.UploadimageModel;

import java.util.List;

import retrofit2.Call;

public class MinePresenter extends BasePresenter<MineContract.View>
        implements MineContract.Presenter, DataSource.Callback<String> {
    /**
     * Shared by editUserInfo, getUserBaseInfo and uploadimage; each cancels the previous value
     * before storing its own call.
     */
    private Call searchCall;
    private MineContract.View mMineContractView;

    public MinePresenter(MineContract.View view) {
        super(view);
        mMineContractView = getView();
    }

    /**
     * Only editUserInfo registers this presenter, so any String reply here is the edit result.
     */
    @Override
    public void onDataResponseSucceed(String repsonse) {
        mMineContractView.onEditUserInfoDone(repsonse);
    }

    @Override
    public void onDataResponseFailed(String strRes) {
        mMineContractView.showError(strRes);
    }

    @Override
    public void editUserInfo(EditUserInfoModel editUserInfoModel) {
        // Example: if uploadimage is still pending when editUserInfo is called, the upload request
        // is cancelled first, so the caller should wait for onUploadimageDone before editing.
        if (null != searchCall && !searchCall.isCanceled())
            searchCall.cancel();
        searchCall = AccountHelper.editUserInfo(editUserInfoModel,this);
    }

    @Override
    public void getUserBaseInfo(String user_id, String user_token) {
        if (null != searchCall && !searchCall.isCanceled())
            searchCall.cancel();
        // The id and token are passed as given; a null or empty value is not checked here.
        searchCall = AccountHelper.getUserBaseInfo(user_id,user_token,
                new DataSource.Callback<LoginModel>() {
                    @Override
                    public void onDataResponseFailed(String strRes) {
                        mMineContractView.showError(strRes);
                    }

                    @Override
                    public void onDataResponseSucceed(LoginModel repsonse) {
                        mMineContractView.onGetUserBaseInfoDone(repsonse);
                    }
                });
    }

    @Override
    public void uploadimage(String imagestr, int type) {
        if (null != searchCall && !searchCall.isCanceled())
            searchCall.cancel();
        // The image string and type go to AccountHelper unchanged; the reply arrives as a paged
        // list rather than a single model.
        searchCall = AccountHelper.uploadimage(imagestr,type,
                new DataSource.Callback<PageListModel<List<UploadimageModel>>>() {
                    @Override
                    public void onDataResponseFailed(String strRes) {
                        mMineContractView.showError(strRes);
                    }

                    @Override
                    public void onDataResponseSucceed(PageListModel<List<UploadimageModel>> listPageListModel) {
                        mMineContractView.onUploadimageDone(listPageListModel);
                    }
                });
    }
}
