/*
 * Base for fragments. onCreateView inflates the subclass layout, binds views, creates the toast
 * helper and progress HUD with the context kept in onAttach, registers on the event bus, then
 * calls initView with the inflated view and then initWidget. onDestroyView releases the same
 * three, so setup and teardown follow the view's lifetime rather than the fragment's. A view
 * recreated from the back stack therefore registers again only after the previous teardown.
 */
package com.bellanor.yishun.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.bellanor.yishun.utils.AppUtils;
import com.bellanor.yishun.utils.EventBusModel;
import com.bellanor.yishun.utils.EventBusUtils;
import com.bellanor.yishun.utils.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment 基类：加载布局、绑定控件、注册 EventBus，先 initView 再 initWidget
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    protected Context mContext = null;
    protected ToastUtils toastUtils = null;
    protected SVProgressHUD mProgress = null;

    /**
     * @return 布局资源 id
     */
    public abstract int bindLayout();

    /**
     * 初始化控件，布局已加载并绑定
     */
    public abstract void initView(View view);

    /**
     * 初始化数据，在 initView 之后
     */
    protected abstract void initWidget(Bundle savedInstanceState);

    /**
     * 控件点击
     */
    public abstract void widgetClick(View v);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the helpers built in onCreateView, which runs after onAttach.
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(bindLayout(), container, false);
        ButterKnife.bind(this, view);
        toastUtils = new ToastUtils(mContext);
        mProgress = new SVProgressHUD(mContext);
        EventBusUtils.registerEventBus(this);
        initView(view);
        initWidget(savedInstanceState);
        return view;
    }

    @Override
    public void onClick(View v) {
        widgetClick(v);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusModel eventBusModel) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String string) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (toastUtils != null) {
            toastUtils.cancel();
        }
        AppUtils.dismissSvProgressHud(mProgress);
        EventBusUtils.unRegisterEventBus(this);
    }
}
