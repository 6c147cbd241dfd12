/*
 * Receives callbacks from the push SDK and turns pass-through messages into a local notification.
 * onReceiveMessageData acknowledges each message, decodes its payload as JSON and, for types 1, 2
 * and 6, calls showNotification2 with a target screen chosen by whether the user has ever logged
 * in. showNotification2 relies on the myManager field that onReceiveMessageData sets just before
 * calling it, so it must not be reached by any other path first. onReceiveClientId persists the
 * push client id; the other callbacks do nothing.
 */
package com.bellanor.yishun.getui;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.bellanor.yishun.R;
import com.bellanor.yishun.mvp.model.UserAccount;
import com.bellanor.yishun.utils.LogUtils;
import com.bellanor.yishun.view.activity.BookingRecordActivity;
import com.bellanor.yishun.view.activity.CourseOrderListActivity;
import com.bellanor.yishun.view.activity.LoginActivity;
import com.bellanor.yishun.view.activity.MyCoachListActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class DemoIntentService extends GTIntentService {

    /**
     * Null until the first pass-through message arrives; showNotification2 dereferences it
     * directly, so that message must come first.
     */
    private NotificationManager myManager = null;

    @Override
    public void onReceiveServicePid(Context context, int pid) {
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {

        myManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();

        // Reports receipt of this message back to the push service with action id 90001; the
        // returned boolean is only logged and does not change what follows.
        boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);

        LogUtils.e("ProfitApp", "call sendFeedbackMessage = " + (result ? "success" : "failed"));
        LogUtils.e("ProfitApp", "onReceiveMessageData -> appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid + "\npkg = " + pkg
                + "\ncid = " + cid);
        // A null payload is only logged and produces no notification.
        if (payload == null) {
            LogUtils.e("ProfitApp", "receiver payload = null");
        } else {
            // Bytes are decoded with the platform default charset before JSON parsing.
            String data = new String(payload);

            try {
                JSONObject obj = new JSONObject(data);
                // Read before type, so a payload without course_order_id throws JSONException and
                // is dropped even when its type would show nothing.
                String course_order_id = obj.getString("course_order_id");
                LogUtils.e("ProfitApp",data);
                // getString also turns a JSON number into text, so both "2" and 2 parse to the
                // same int here.
                int type=Integer.parseInt(obj.getString("type"));
                // Only 1, 2 and 6 build a notification; 0, 3, 4, 5 and any other value do nothing.
                // Example: {"course_order_id":"12","type":"2"} with a logged-in user opens
                // BookingRecordActivity carrying ProfitApp_MSG "12".
                switch (type){
                    case 0:
                        break;
                    case 1: //我的约课
                        // A user who has never logged in gets LoginActivity instead, still
                        // carrying the order id extra; cases 2 and 6 follow the same rule.
                        if(UserAccount.isEverLogin()){
                            showNotification2(context,course_order_id,CourseOrderListActivity.class);
                        }else{
                            showNotification2(context,course_order_id,LoginActivity.class);
                        }
                        break;
                    case 2: //	预约练车
                        if(UserAccount.isEverLogin()){
                            showNotification2(context,course_order_id,BookingRecordActivity.class);
                        }else{
                            showNotification2(context,course_order_id,LoginActivity.class);
                        }
                        break;
                    case 3:
                        break;
                    case 4:
                        break;
                    case 5:
                        break;
                    case 6: //	我的教练
                        if(UserAccount.isEverLogin()){
                            showNotification2(context,course_order_id,MyCoachListActivity.class);
                        }else{
                            showNotification2(context,course_order_id,LoginActivity.class);
                        }
                        break;
                }
            } catch (JSONException e) {
                // Malformed JSON or a missing key is only printed; no notification is shown.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Log.e("GTIntentService", "onReceiveClientId22 -> " + "clientid = " + clientid);
        // Persists the id that identifies this device to the push service; the API's doLogin,
        // doRegister and sendCode calls each take such an id as user_client_id.
        UserAccount.saveUserClientId(clientid);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {

    }

    /**
     * Builds and posts the notification whose tap opens activityClass with the order id stored
     * under the extra key ProfitApp_MSG.
     */
    private void showNotification2(Context context, String course_order_id,Class activityClass) {
        // Android 8.0 起通知必须属于一个渠道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Runs on every call; creating a channel whose id already exists does not add a second
            // one, and the builder below must use the same id "push".
            myManager.createNotificationChannel(new NotificationChannel("push", "推送消息", NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "push");
        builder
                .setContentTitle("您有一条新的消息")
                .setContentText("请注意查收")
                .setSmallIcon(R.drawable.push_small)
                .setAutoCancel(true)
                .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.push));

        // The intent's component is the chosen activity, so pending intents for different
        // activities stay distinct even though all use request code 0.
        Intent intent = new Intent(context, activityClass);
        Bundle bundle = new Bundle();
        bundle.putString("ProfitApp_MSG", String.valueOf(course_order_id));
        intent.putExtras(bundle);
        // 更新已有 PendingIntent 的 extras，保证携带最新的订单ID
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.setContentIntent(pendingIntent);
        // The fixed id 3 makes each new message replace the previous notification instead of
        // stacking, so only the latest one is visible.
        myManager.notify(3, builder.build());
    }
}
