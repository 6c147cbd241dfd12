/*
 * An Activity that receives the WeChat SDK's result intent and hands it to an IWXAPI with itself
 * as handler. On a pay response it posts a success or failure string through EventBusUtils, then
 * finishes. onCreate and onNewIntent both pass their intent to handleIntent, so a reused instance
 * still reports the new result.
 */
package com.bellanor.yishun.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bellanor.yishun.utils.EventBusUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付结果回调：微信支付完成后打开本页，结果以 EventBus 字符串发给支付页
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, null);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Updating the stored intent keeps getIntent consistent with the one being handled.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay responses post an event; every response type still finishes the activity below.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // 0 成功，-1 错误，-2 用户取消
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                EventBusUtils.sendEvent("ACTION_PAY_SUCCESS");
            } else {
                // Any code other than ERR_OK, cancel included, posts this same failure string.
                EventBusUtils.sendEvent("ACTION_PAY_FAUILURE");
            }
        }
        finish();
    }
}
