/*
 * Payment-success screen. It shows the current time as the order time and offers two actions:
 * return to MainActivity, finishing this screen, or open an instructions page in
 * CommonWebViewActivity. The back key skips the superclass handler.
 */
package com.bellanor.yishun.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.hyphenate.chatui.ui.MainActivity;
import com.bellanor.yishun.R;
import com.bellanor.yishun.base.BaseActivity;
import com.bellanor.yishun.utils.IntentUtils;
import com.bellanor.yishun.utils.TimeUtils;

/**
 * 支付成功
 */
public class PayDoneActivity extends BaseActivity {

    @BindView(R.id.apd_tv_xdsj)
    TextView mTvXdsj;
    @BindView(R.id.apd_tv_fhsy)
    TextView mTvFhsy;
    @BindView(R.id.apd_tv_bmxz)
    TextView mTvBmxz;


    @Override
    public int bindLayout() {
        return R.layout.activity_pay_done;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        // The activity itself is the click listener, and `widgetClick` handles these ids.
        mTvFhsy.setOnClickListener(this);
        mTvBmxz.setOnClickListener(this);
        // The time shown is read when the screen is built, not taken from any order data.
        mTvXdsj.setText(TextUtils.concat("下单时间 : ", TimeUtils.getNowTimeString()));
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.apd_tv_fhsy:
                // Finishing here keeps this screen off the back stack.
                IntentUtils.gotoActivityAndFinish(this, MainActivity.class);
                break;
            case R.id.apd_tv_bmxz:
                Bundle bundle = new Bundle();
                // `ProfitApp` carries the page title and `ProfitApp_MSG` the URL to load.
                bundle.putString("ProfitApp", getResources().getString(R.string.bmxz));
                bundle.putString("ProfitApp_MSG", "http://app.example/html/instructions.html");
                IntentUtils.gotoActivity(this, CommonWebViewActivity.class, bundle);
                break;

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key presses return false without calling super, so the default back handling of
        // this activity does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
