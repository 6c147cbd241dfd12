/*
 * Runs the user-info lookup asynchronously and turns the reply into a single callback: success
 * with the payload, or failure with a message.
 */
package com.hyphenate.easeui.net;

import com.hyphenate.easeui.model.GetUserInfoByHxModel;
import com.hyphenate.easeui.net.api.response.DataSource;
import com.hyphenate.easeui.net.api.response.DianComApi;
import com.hyphenate.easeui.net.api.response.RspModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NetHelper {
    /**
     * Returns the enqueued Call so the caller can cancel it before any callback fires.
     */
    public static Call getUserInfoByHx(String hx_name, final DataSource.Callback<GetUserInfoByHxModel> callback) {
        DianComApiService service = DianComApi.remoteApiService();
        Call<RspModel<GetUserInfoByHxModel>> call = service.getUserInfoByHx(hx_name);
        call.enqueue(new Callback<RspModel<GetUserInfoByHxModel>>() {

            @Override
            public void onResponse(Call<RspModel<GetUserInfoByHxModel>> call, Response<RspModel<GetUserInfoByHxModel>> response) {
                // Retrofit gives a null body for non-2xx HTTP replies, and decodeRspCode then
                // reports "request failed".
                RspModel<GetUserInfoByHxModel> obj = response.body();
                if (obj != null && obj.success()) {
                    callback.onDataResponseSucceed(obj.getData());
                } else {
                    DianComApi.decodeRspCode(obj, callback);
                }
            }

            @Override
            public void onFailure(Call<RspModel<GetUserInfoByHxModel>> call, Throwable t) {

                // Transport errors such as timeouts all map to the same fixed message.
                callback.onDataResponseFailed("网络错误");

            }
        });
        return call;
    }
}
