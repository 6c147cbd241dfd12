/*
 * Lists driving schools under five sort tabs, with search and filter entry points. initWidget
 * builds the pages and ties the tab strip to the pager. initView and initWidget register this
 * fragment as the click listener for the search icon and the filter text, and widgetClick opens
 * SearchActivity or FilterActivity by view id. When a string event carrying FilterActivity's
 * simple name arrives, the pager jumps to the stored order, so page positions here double as order
 * values.
 */
package com.bellanor.yishun.view.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.bellanor.yishun.R;
import com.bellanor.yishun.base.BaseApplication;
import com.bellanor.yishun.base.BaseFragment;
import com.bellanor.yishun.utils.IntentUtils;
import com.bellanor.yishun.view.activity.FilterActivity;
import com.bellanor.yishun.view.activity.SearchActivity;
import com.bellanor.yishun.view.adapter.TabLayoutAdapter;
import com.bellanor.yishun.view.fragment.HomeFiveFragment;
import com.bellanor.yishun.view.fragment.HomeFourFragment;
import com.bellanor.yishun.view.fragment.HomeOneFragment;
import com.bellanor.yishun.view.fragment.HomeThreeFragment;
import com.bellanor.yishun.view.fragment.HomeTwoFragment;

import java.util.ArrayList;

public class DrivingRangeFragment extends BaseFragment {
    @BindView(R.id.fdr_iv_search)
    ImageView mIvSearch;//搜索
    @BindView(R.id.aw_tablayout)//标题
    SlidingTabLayout mTabLayout;//标题布局
    @BindView(R.id.fh_viewpager)//内容
    ViewPager mViewPager;//内容布局
    @BindView(R.id.fh_tv_sx)//筛选
    TextView mTvSx;
    private ArrayList<Fragment> mFragments = new ArrayList<>();//切换内容
    /**
     * onMessageEvent reads these positions as order values: a stored order of 3 opens the fourth
     * page, 练车近. Reordering the titles or the pages changes that mapping.
     */
    private final String[] mTitles = {//学车类型
            "综合", "星级高", "学费低", "练车近","人气高"
    };
    private TabLayoutAdapter mTabAdapter = null;//切换
    @Override
    public int bindLayout() {
        return R.layout.fragment_driving_range;
    }

    @Override
    public void initView(View view) {
        mIvSearch.setOnClickListener(this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        mFragments.add(HomeOneFragment.getInstance());
        mFragments.add(HomeTwoFragment.getInstance());
        mFragments.add(HomeThreeFragment.getInstance());
        mFragments.add(HomeFourFragment.getInstance());
        mFragments.add(HomeFiveFragment.getInstance());
        mTabAdapter = new TabLayoutAdapter(getChildFragmentManager(), mFragments, mTitles);
        mViewPager.setAdapter(mTabAdapter);
        mTabLayout.setViewPager(mViewPager);
        mTvSx.setOnClickListener(this);
    }

    @Override
    public void widgetClick(View v) {
        // Ids not listed fall through and do nothing.
        switch (v.getId()){
            case R.id.fdr_iv_search:
                //搜索
                IntentUtils.gotoActivity(mContext,SearchActivity.class);
                break;
            case R.id.fh_tv_sx:
                IntentUtils.gotoActivity(mContext,FilterActivity.class);
                break;
        }
    }
    @Override
    public void onMessageEvent(String type) {
        super.onMessageEvent(type);
        if (TextUtils.equals(type,FilterActivity.class.getSimpleName().toString())){
            // No remapping is applied here, unlike HomeFragment; the stored order is used directly
            // as the page index.
            mViewPager.setCurrentItem(BaseApplication.getOrders());
        }
    }
}
