/*
 * Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask (payV2 opens Alipay and waits for the
 * payment). Alipay cannot be reached here: every payment answers unpaid (resultStatus 6001, the user
 * left the payment), unless a test's own call of answerNextPaid() lets the next payment answer paid
 * (resultStatus 9000).
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static boolean nextPaid;

    public PayTask(Activity activity) {
    }

    /** For tests only: the next payV2 answers paid, once. */
    public static synchronized void answerNextPaid() {
        nextPaid = true;
    }

    /**
     * Ignores both arguments; the SDK pays the order in orderInfo.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        boolean paid;
        synchronized (PayTask.class) {
            paid = nextPaid;
            nextPaid = false;
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? "9000" : "6001");
        result.put("result", "");
        result.put("memo", paid ? "" : "用户中途取消");
        return result;
    }
}
