/*
 * Base for every screen: onCreate inflates the subclass layout, binds its views, creates a toast
 * helper and a progress HUD, registers on the event bus, then hands off to initWidget. onDestroy
 * cancels the toast, dismisses the HUD and unregisters. Clicks on any view that uses this activity
 * as its listener go to widgetClick.
 */
package com.bellanor.yishun.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.bellanor.yishun.utils.AppUtils;
import com.bellanor.yishun.utils.EventBusModel;
import com.bellanor.yishun.utils.EventBusUtils;
import com.bellanor.yishun.utils.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity 基类：加载布局、绑定控件、注册 EventBus，子类实现 initWidget 与 widgetClick
 */
@SuppressLint("Registered")
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Both are created in onCreate before initWidget, so subclasses can use them from initWidget
     * on.
     */
    protected ToastUtils toastUtils = null;
    protected SVProgressHUD mProgress = null;

    /**
     * @return 布局资源 id
     */
    public abstract int bindLayout();

    /**
     * 初始化控件，布局已加载并绑定
     */
    protected abstract void initWidget(Bundle savedInstanceState);

    /**
     * 控件点击
     */
    public abstract void widgetClick(View v);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the annotated views in
        // it.
        setContentView(bindLayout());
        ButterKnife.bind(this);
        toastUtils = new ToastUtils(this);
        mProgress = new SVProgressHUD(this);
        EventBusUtils.registerEventBus(this);
        // Runs last, when the views, helpers and bus registration are all ready.
        initWidget(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        widgetClick(v);
    }

    /**
     * Empty default handlers, delivered on the main thread; subclasses override the one for the
     * event type they need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusModel eventBusModel) {
    }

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
        // Unregistering stops the finished activity from receiving further events.
        EventBusUtils.unRegisterEventBus(this);
    }
}
