// Stand-in for Getui push's PushManager (the Getui SDK is not served; there is no push server).
// Registering the app's GTIntentService gives this device a client id, handed to the service;
// sendTransmission (a hook for tests) plays the push server sending a
// transparent message to the registered service.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;

import java.nio.charset.StandardCharsets;

public class PushManager {
    static final String APP_ID = "yishun_push_app";
    private static final PushManager instance = new PushManager();
    private Class<? extends GTIntentService> serviceClass;
    private int tasks;

    public static PushManager getInstance() {
        return instance;
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> service) {
        serviceClass = service;
        context.startService(new Intent(context, service).putExtra(GTIntentService.EXTRA_CLIENT_ID, getClientid(context)));
    }

    public String getClientid(Context context) {
        return "gtcid_" + context.getPackageName().hashCode();
    }

    public boolean sendFeedbackMessage(Context context, String taskid, String messageid, int actionid) {
        // This stub sends nothing and only checks that the ids are not null, while the SDK reports
        // the action to the Getui server.
        return taskid != null && messageid != null;
    }

    /** Test hook: the push server sends the transparent message `payload` (UTF-8) to this device. */
    public void sendTransmission(Context context, String payload) {
        context.startService(new Intent(context, serviceClass)
                .putExtra(GTIntentService.EXTRA_CLIENT_ID, getClientid(context))
                .putExtra(GTIntentService.EXTRA_TASK_ID, "task_" + (++tasks))
                .putExtra(GTIntentService.EXTRA_PAYLOAD, payload.getBytes(StandardCharsets.UTF_8)));
    }
}
