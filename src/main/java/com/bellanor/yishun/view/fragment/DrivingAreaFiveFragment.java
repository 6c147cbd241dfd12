/*
 * Fragment that shows one fixed text resource. getInstance takes no arguments, and initView puts
 * the nz_content string into the dafv_tv_content view; there are no clicks or widget setup.
 */
package com.bellanor.yishun.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bellanor.yishun.R;
import com.bellanor.yishun.base.BaseFragment;

/**
 * 描述:拿证（考试区第五个标签）：四个科目之后的最后一步，显示领取驾驶证的说明
 */
public class DrivingAreaFiveFragment extends BaseFragment {

    /**
     * No arguments bundle is set, so every instance is the same.
     */
    public static DrivingAreaFiveFragment getInstance() {
        DrivingAreaFiveFragment fragment = new DrivingAreaFiveFragment();
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_driving_area_five;
    }

    @Override
    public void initView(View view) {
        ((TextView) view.findViewById(R.id.dafv_tv_content)).setText(R.string.nz_content);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {

    }

    @Override
    public void widgetClick(View v) {

    }
}
