package com.hyphenate.easeui.net.api.response;

/**
 * 接口返回的统一外层，与 App 的 RspModel 相同：{"code": int, "msg": String, "data": ...}，code 为 200 表示成功
 */
public class RspModel<T> extends com.bellanor.yishun.mvp.api.response.RspModel<T> {
}
