/*
 * Launches an Alipay payment for one order on a pool thread and reports the outcome only through
 * EventBus string events.
 */
package com.bellanor.yishun.pay;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.bellanor.yishun.utils.EventBusUtils;
import com.bellanor.yishun.utils.ThreadPoolManageUtils;

import java.util.Map;

/**
 * 支付宝支付：调起支付宝，结果以 EventBus 字符串 "ACTION_PAY_SUCCESS" / "ACTION_PAY_FAUILURE" 发出
 */
public class AlipayMessage {

    public static void payZfb(final Activity activity, String subject, String orderno, String amount) {
        // The values are joined as-is into key=value pairs separated by &, so each argument goes
        // into the order string exactly as the caller passed it.
        final String orderInfo = "subject=" + subject + "&out_trade_no=" + orderno + "&total_amount=" + amount;
        // payV2 会阻塞，不能在主线程调用
        ThreadPoolManageUtils.runOnAsync(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                // 9000 为支付成功
                if (TextUtils.equals(result.get("resultStatus"), "9000")) {
                    // Posted from the pool thread, so subscribers that update the UI need a
                    // main-thread delivery mode.
                    EventBusUtils.sendEvent("ACTION_PAY_SUCCESS");
                } else {
                    EventBusUtils.sendEvent("ACTION_PAY_FAUILURE");
                }
            }
        });
    }
}
