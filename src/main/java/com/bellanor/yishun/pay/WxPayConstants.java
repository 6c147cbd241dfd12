/*
 * Starts a WeChat payment from a prepay order that the server has already signed. It registers the
 * app id taken from the order, copies every order field into a PayReq and sends it.
 */
package com.bellanor.yishun.pay;

import android.app.Activity;

import com.bellanor.yishun.mvp.model.GetWechatOrderModel;
import com.bellanor.yishun.utils.EventBusUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付：用服务器下的预支付单调起微信，结果回到 wxapi.WXPayEntryActivity
 */
public class WxPayConstants {

    public static void PayWx(Activity activity, GetWechatOrderModel model) {
        // The API object is built on every call from the order's appid, so nothing is reused
        // between payments.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, model.getAppid());
        api.registerApp(model.getAppid());
        PayReq req = new PayReq();
        req.appId = model.getAppid();
        req.partnerId = model.getPartnerid();
        req.prepayId = model.getPrepayid();
        req.packageValue = model.getPackageValue();
        req.nonceStr = model.getNoncestr();
        req.timeStamp = model.getTimestamp();
        req.sign = model.getSign();
        // 未安装微信或调起失败时不会有回调，直接按支付失败处理
        if (!api.isWXAppInstalled() || !api.sendReq(req)) {
            EventBusUtils.sendEvent("ACTION_PAY_FAUILURE");
        }
    }
}
