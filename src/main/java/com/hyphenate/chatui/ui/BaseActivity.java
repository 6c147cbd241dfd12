/*
 * Base screen that creates a toast helper and a progress HUD, binds views and joins the event bus
 * on creation, then cancels, dismisses and unregisters them on destruction. While it is alive it
 * listens for event-bus models whose tag equals the simple class name of one of three screens, and
 * opens that screen on the main thread. Subclasses inherit the two helper fields and both
 * subscriber methods.
 */
package com.hyphenate.chatui.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.ButterKnife;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.hyphenate.easeui.ui.EaseBaseActivity;
import com.bellanor.yishun.utils.AppUtils;
import com.bellanor.yishun.utils.EventBusModel;
import com.bellanor.yishun.utils.EventBusUtils;
import com.bellanor.yishun.utils.IntentUtils;
import com.bellanor.yishun.utils.ToastUtils;
import com.bellanor.yishun.view.activity.BookingRecordActivity;
import com.bellanor.yishun.view.activity.CourseOrderListActivity;
import com.bellanor.yishun.view.activity.MyCoachListActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 此 BaseActivity 类处理了一些必要的跳转操作,其他具体实现还需子类实现
 */

@SuppressLint("Registered")
public class BaseActivity extends EaseBaseActivity {

    /**
     * Created in onCreate and released in onDestroy, so it is null before onCreate runs.
     */
    protected ToastUtils toastUtils = null;
    protected SVProgressHUD mProgress = null;

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        toastUtils = new ToastUtils(BaseActivity.this);
        mProgress = new SVProgressHUD(BaseActivity.this);
        ButterKnife.bind(this);
        // Registration here is paired with the unregister call in onDestroy, so the activity stops
        // receiving events once it is destroyed.
        EventBusUtils.registerEventBus(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Every registered instance receives each post, so each live BaseActivity runs this check. A
     * tag of "MyCoachListActivity" opens that list, and a tag that matches none of the three names
     * does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusModel eventBusModel) {
        if (TextUtils.equals(MyCoachListActivity.class.getSimpleName().toString(), eventBusModel.getTag())) {
            IntentUtils.gotoActivity(BaseActivity.this, MyCoachListActivity.class);
        }else if (TextUtils.equals(BookingRecordActivity.class.getSimpleName().toString(), eventBusModel.getTag())) {
            //跳转 到预约记录页面
            IntentUtils.gotoActivity(BaseActivity.this, BookingRecordActivity.class);
        }else if (TextUtils.equals(CourseOrderListActivity.class.getSimpleName().toString(), eventBusModel.getTag())) {
            IntentUtils.gotoActivity(BaseActivity.this, CourseOrderListActivity.class);
        }
    }

    /**
     * Plain String posts are accepted and ignored here; the method is public, so subclasses may
     * override it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String string) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (toastUtils != null) {
            toastUtils.cancel();
        }
        AppUtils.dismissSvProgressHud(mProgress);
        EventBusUtils.unRegisterEventBus(this);
    }

}
