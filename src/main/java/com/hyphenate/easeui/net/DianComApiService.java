/*
 * Retrofit description of one form-encoded POST that sends the hx_name field and expects a JSON
 * reply wrapping GetUserInfoByHxModel in RspModel.
 */
package com.hyphenate.easeui.net;

import com.hyphenate.easeui.model.GetUserInfoByHxModel;
import com.hyphenate.easeui.net.api.response.RspModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface DianComApiService {
    @POST("/api/index/getUserInfoByHx")
    @FormUrlEncoded
    Call<RspModel<GetUserInfoByHxModel>> getUserInfoByHx(@Field("hx_name")String hx_name);
}
