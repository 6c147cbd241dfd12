package com.hyphenate.chatui.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.bellanor.yishun.R;
import com.bellanor.yishun.utils.AmapLocationUtils;
import com.bellanor.yishun.view.activity.SettingActivity;
import com.bellanor.yishun.view.home.DrivingAreaFragment;
import com.bellanor.yishun.view.home.DrivingRangeFragment;
import com.bellanor.yishun.view.home.HomeFragment;
import com.bellanor.yishun.view.home.MineFragment;
import com.bellanor.yishun.utils.EventBusModel;
import com.bellanor.yishun.utils.EventBusUtils;

import java.util.List;

/**
 * 主界面：底部四个标签（首页、考试、驾校、我的），每个标签对应 view/home 中的一个 Fragment
 */
public class MainActivity extends com.bellanor.yishun.base.BaseActivity implements RadioGroup.OnCheckedChangeListener {
    /**
     * 未读的聊天消息数
     */
    public static int count;

    @BindView(R.id.main_rg_tabs)
    RadioGroup mRgTabs;
    private final SparseArray<Fragment> mFragments = new SparseArray<>();
    private Fragment mCurrent;
    private AMapLocationClient mLocationClient;

    @Override
    public int bindLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        mRgTabs.setOnCheckedChangeListener(this);
        mRgTabs.check(R.id.main_rb_home);
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        startLocation();
    }

    /**
     * 定位：首页在收到定位成功或失败的消息后才加载，只用第一次的结果，之后停止定位
     */
    private void startLocation() {
        mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationClient.setLocationOption(AmapLocationUtils.getDefaultOption());
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                mLocationClient.stopLocation();
                AmapLocationUtils.getLocationStr(location);
            }
        });
        mLocationClient.startLocation();
    }

    @Override
    public void widgetClick(View v) {

    }

    /**
     * 标签对应的页面
     */
    private Fragment createFragment(int checkedId) {
        switch (checkedId) {
            case R.id.main_rb_home:
                return new HomeFragment();
            case R.id.main_rb_exam:
                return new DrivingAreaFragment();
            case R.id.main_rb_range:
                return new DrivingRangeFragment();
            case R.id.main_rb_mine:
                return new MineFragment();
            default:
                return null;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        Fragment fragment = mFragments.get(checkedId);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (fragment == null) {
            fragment = createFragment(checkedId);
            if (fragment == null) {
                return;
            }
            mFragments.put(checkedId, fragment);
            transaction.add(R.id.main_fl_content, fragment);
        }
        if (mCurrent != null) {
            transaction.hide(mCurrent);
        }
        transaction.show(fragment).commit();
        mCurrent = fragment;
    }

    @Override
    public void onMessageEvent(String msg) {
        super.onMessageEvent(msg);
        // 设置里退出登录：关闭主界面，只留下登录界面
        if (TextUtils.equals(SettingActivity.class.getSimpleName(), msg)) {
            finish();
        }
    }

    private EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    refreshUnreadCount();
                }
            });
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        refreshUnreadCount();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        mLocationClient.onDestroy();
    }

    /**
     * 重新统计未读消息数，有变化时通知“我的”页面刷新角标
     */
    public static void refreshUnreadCount() {
        int unread = EMClient.getInstance().chatManager().getUnreadMessageCount();
        if (unread != count) {
            count = unread;
            EventBusModel model = new EventBusModel();
            model.setTag("refresh_unread_number");
            model.setMsg(String.valueOf(count));
            EventBusUtils.sendEvent(model);
        }
    }
}
