// Stand-in for Getui push's GTIntentService (the Getui SDK is not served): the app's service that
// PushManager starts with the client id or a transparent message; it hands each to the matching
// callback. (The SDK calls them on a worker thread; here they run as the service is started.)
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public abstract class GTIntentService extends Service {
    static final String EXTRA_CLIENT_ID = "gt_client_id";
    static final String EXTRA_TASK_ID = "gt_task_id";
    static final String EXTRA_PAYLOAD = "gt_payload";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Only the client id and payload messages reach the callbacks here. The SDK also calls the
        // others, such as onReceiveOnlineState and onReceiveServicePid.
        String cid = intent.getStringExtra(EXTRA_CLIENT_ID);
        if (intent.hasExtra(EXTRA_PAYLOAD)) {
            String taskId = intent.getStringExtra(EXTRA_TASK_ID);
            onReceiveMessageData(this, new GTTransmitMessage(PushManager.APP_ID, taskId, taskId,
                    intent.getByteArrayExtra(EXTRA_PAYLOAD), getPackageName(), cid));
        } else {
            onReceiveClientId(this, cid);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    public abstract void onReceiveServicePid(Context context, int pid);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

    public abstract void onReceiveClientId(Context context, String clientid);

    public abstract void onReceiveOnlineState(Context context, boolean online);

    public abstract void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage);

    public abstract void onNotificationMessageArrived(Context context, GTNotificationMessage msg);

    public abstract void onNotificationMessageClicked(Context context, GTNotificationMessage msg);
}
