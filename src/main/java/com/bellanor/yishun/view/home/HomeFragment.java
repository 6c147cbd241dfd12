/*
 * Builds the home screen: a picture banner for the current region, a helped-students count,
 * shortcut links, and five sort tabs over a ViewPager. initView sizes the banner, registers
 * listeners, creates the HomePresenter and requests the student count. The banner and tabs wait
 * for events. A location result or a picked region sets region_id, stores it in BaseApplication
 * and requests that region's banners, and only a location result also builds the tabs. Presenter
 * callbacks fill the banner and the count, and clicks open detail or web screens through a shared
 * Bundle.
 */
package com.bellanor.yishun.view.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.bellanor.yishun.R;
import com.bellanor.yishun.base.BaseApplication;
import com.bellanor.yishun.base.BaseFragment;
import com.bellanor.yishun.mvp.api.response.PageListModel;
import com.bellanor.yishun.mvp.contract.HomeContract;
import com.bellanor.yishun.mvp.model.GetIndexBannerListModel;
import com.bellanor.yishun.mvp.model.GetPracticePlaceListModel;
import com.bellanor.yishun.mvp.model.RegionListModel;
import com.bellanor.yishun.mvp.model.StudentsNumberModel;
import com.bellanor.yishun.mvp.presenter.HomePresenter;
import com.bellanor.yishun.utils.AppUtils;
import com.bellanor.yishun.utils.EventBusModel;
import com.bellanor.yishun.utils.GlideUtils;
import com.bellanor.yishun.utils.IntentUtils;
import com.bellanor.yishun.view.activity.CoachDetailActivity;
import com.bellanor.yishun.view.activity.CommonWebViewActivity;
import com.bellanor.yishun.view.activity.FilterActivity;
import com.bellanor.yishun.view.activity.IntroduceDetailActivity;
import com.bellanor.yishun.view.activity.PracticePlaceDetailActivity2;
import com.bellanor.yishun.view.activity.ProvinceListActivity;
import com.bellanor.yishun.view.activity.RegistrationDetailsActivity;
import com.bellanor.yishun.view.adapter.TabLayoutAdapter;
import com.bellanor.yishun.view.fragment.HomeFiveFragment;
import com.bellanor.yishun.view.fragment.HomeFourFragment;
import com.bellanor.yishun.view.fragment.HomeOneFragment;
import com.bellanor.yishun.view.fragment.HomeThreeFragment;
import com.bellanor.yishun.view.fragment.HomeTwoFragment;
import com.bellanor.yishun.widget.StatedButton;

import java.util.ArrayList;
import java.util.List;

/**
 * @method 首页
 */

public class HomeFragment extends BaseFragment implements AppBarLayout.OnOffsetChangedListener, HomeContract.View, OnTabSelectListener, ViewPager.OnPageChangeListener, OnItemClickListener {
    @BindView(R.id.fh_tv_location)//定位
    TextView mTvLocation;//定位
    @BindView(R.id.fh_tv_sx)//筛选
            TextView mTvSx;
    @BindView(R.id.fh_appbarlayout)//AppBar布局
            AppBarLayout mAppBarLayout;
    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    @BindView(R.id.aw_tablayout)//标题
            SlidingTabLayout mTabLayout;//标题布局
    @BindView(R.id.fh_viewpager)//首页内容
            ViewPager mViewPager;//内容布局
    @BindView(R.id.hhf_ll_bmxz)
    LinearLayout mLlBmxz;//报名须知
    @BindView(R.id.hhf_ll_xclc)
    LinearLayout mLlXclc;//学车流程
    @BindView(R.id.hhf_sb_xzjl)
    StatedButton mSbXzjl;
    @BindView(R.id.hhf_tv_ybxy)
    TextView mTvYbxy;//已帮助学员
    @BindView(R.id.hhf_tv_bmcg)
    TextView mTvYBmcg;//报名成功
    /**
     * Total scroll range of the app bar. It can still be 0 when read in initView before layout, so
     * onOffsetChanged re-reads it while it stays 0.
     */
    private int mMaxScrollSize;//滚动高度
    private RegionListModel mRegionListModel;//区域列表Bean
    /**
     * Last banner response; onItemClick reads banner_type, banner_o_id and banner_content from its
     * list.
     */
    private PageListModel<List<GetIndexBannerListModel>> model;
    private ArrayList<Fragment> mFragments = new ArrayList<>();//切换内容
    private final String[] mTitles = {//学车类型
            "综合", "练车近", "星级高", "学费低", "人气高"
    };
    /**
     * The banner and LocalImageHolderView both read this same list object, so it is cleared and
     * refilled in place rather than replaced.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();
    private TabLayoutAdapter mTabAdapter = null;//切换
    private HomeContract.Presenter mPresenter = null;//首页
    /**
     * One Bundle shared by every navigation from this screen; keys put by an earlier click stay in
     * it unless a later click overwrites them.
     */
    private Bundle bundle = null;//切换界面参数
    /**
     * Default region code, kept when location fails and replaced by the located or picked region's
     * code.
     */
    private String region_id = "440300";//区域id

    @Override
    public int bindLayout() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView(View parentView) {
        bundle = new Bundle();
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) convenientBanner.getLayoutParams();
        // Gives the banner a 16:9 shape from the screen width using integer division; for example,
        // a width of 1080 px yields 1080 * 9 / 16 = 607 px.
        params.height = AppUtils.getScreenWidth(getActivity()) * 9 / 16;
        convenientBanner.setLayoutParams(params);
        mAppBarLayout.addOnOffsetChangedListener(this);
        mMaxScrollSize = mAppBarLayout.getTotalScrollRange();
        mTvLocation.setOnClickListener(this);
        mTvSx.setOnClickListener(this);
        mTvSx.setOnClickListener(this);
        mLlBmxz.setOnClickListener(this);
        mLlXclc.setOnClickListener(this);
        mSbXzjl.setOnClickListener(this);
        // The event handlers call mPresenter, so it has to exist before any location or region
        // event arrives; setPresenter may replace it later.
        mPresenter = new HomePresenter(this);
        mTabLayout.setOnTabSelectListener(this);
        mViewPager.addOnPageChangeListener(this);
        // Only the student count is requested here; banners need a region, so the event handlers
        // request them.
        mPresenter.getStudentsNumber();

    }

    /**
     * A location success copies the located city and code into the label, region_id and
     * BaseApplication. A failure falls back to the shenzhenshi string and the default region_id.
     * Both then request banners and build the tabs. The FilterActivity event remaps the stored
     * order, so an order of 3 selects page 1, 练车近, which is the page DrivingRangeFragment shows
     * for 3. The order must lie in 0..4, or the array lookup throws.
     */
    @Override
    public void onMessageEvent(String type) {
        super.onMessageEvent(type);
        if (TextUtils.equals(type, "acom.android.hrnet.action.ACTION_LOCATION_SUCCESSFUL")) {
            mTvLocation.setText(BaseApplication.getCity());
            region_id = BaseApplication.getAdCode();
            BaseApplication.setRegion_id(region_id);
            mPresenter.getIndexBannerList(region_id);
            addFragments();
        } else if (TextUtils.equals(type, "acom.android.hrnet.action.ACTION_LOCATION_FAILURE")) {
            mTvLocation.setText(mContext.getResources().getString(R.string.shenzhenshi));
            BaseApplication.setCity(mContext.getResources().getString(R.string.shenzhenshi));
            // Storing the default code lets the sign-up button in widgetClick, which checks
            // getAdCode, open after a failed location too.
            BaseApplication.setAdCode(region_id);
            BaseApplication.setRegion_id(region_id);
            mPresenter.getIndexBannerList(region_id);
            addFragments();
        } else if (TextUtils.equals(type, FilterActivity.class.getSimpleName().toString())) {
            // The stored order (FilterActivity's sort, 0..4) is turned into this screen's page,
            // whose tabs run 综合, 练车近, 星级高, 学费低, 人气高.
            mViewPager.setCurrentItem(new int[]{0, 2, 3, 1, 4}[BaseApplication.getOrders()]);
        }
    }

    /**
     * The pages follow mTitles, so each title keeps the same page class as in
     * DrivingRangeFragment. HomeFourFragment sits under 练车近 at position 1, and HomeTwoFragment and
     * HomeThreeFragment move to 2 and 3.
     */
    private void addFragments() {
        mFragments.add(HomeOneFragment.getInstance());
        mFragments.add(HomeFourFragment.getInstance());
        mFragments.add(HomeTwoFragment.getInstance());
        mFragments.add(HomeThreeFragment.getInstance());
        mFragments.add(HomeFiveFragment.getInstance());
        mTabAdapter = new TabLayoutAdapter(getChildFragmentManager(), mFragments, mTitles);
        mViewPager.setAdapter(mTabAdapter);
        mTabLayout.setViewPager(mViewPager);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
    }

    @Override
    public void widgetClick(View v) {
        // Each case fills the shared bundle before opening its screen; ids not listed do nothing.
        switch (v.getId()) {
            case R.id.fh_tv_location:
                //选择城市
                bundle.putString("ProfitApp", HomeFragment.class.getSimpleName().toString());
                // The class name sent under "ProfitApp" equals the tag that
                // onMessageEvent(EventBusModel) accepts for a picked region.
                IntentUtils.gotoActivity(mContext, ProvinceListActivity.class, bundle);
                break;
            case R.id.fh_tv_sx:
                IntentUtils.gotoActivity(mContext, FilterActivity.class);
                break;
            case R.id.hhf_ll_bmxz:
                //报名须知
                bundle.putString("ProfitApp", mContext.getResources().getString(R.string.bmxz));
                bundle.putString("ProfitApp_MSG", "http://app.example/html/instructions.html");
                IntentUtils.gotoActivity(mContext, CommonWebViewActivity.class, bundle);
                break;
            case R.id.hhf_ll_xclc:
                //学车流程
                bundle.putString("ProfitApp", mContext.getResources().getString(R.string.xclc));
                bundle.putString("ProfitApp_MSG", "http://app.example/html/process.html");
                IntentUtils.gotoActivity(mContext, CommonWebViewActivity.class, bundle);
                break;
            case R.id.hhf_sb_xzjl:
                // The sign-up screen opens only when BaseApplication holds a non-empty area code;
                // otherwise the button does nothing.
                if (!TextUtils.isEmpty(BaseApplication.getAdCode())) {
                    IntentUtils.gotoActivity(mContext, RegistrationDetailsActivity.class);
                }
                break;
        }
    }

    @Override
    public void onMessageEvent(EventBusModel eventBusModel) {
        super.onMessageEvent(eventBusModel);
        // Events tagged with other names are ignored, and a matching event whose object is null
        // changes nothing.
        if (TextUtils.equals(HomeFragment.class.getSimpleName().toString(), eventBusModel.getTag())) {
            if (eventBusModel.getObject() != null) {
                mRegionListModel = (RegionListModel) eventBusModel.getObject();
                if (mRegionListModel != null) {
                    region_id = mRegionListModel.getRegion_id();
                    BaseApplication.setAdCode(region_id);
                    BaseApplication.setRegion_id(region_id);
                    BaseApplication.setCity(mRegionListModel.getRegion_name());
                    mTvLocation.setText(mRegionListModel.getRegion_name());
                    // A picked region only reloads the banners; unlike the location handlers, it
                    // does not rebuild the tabs.
                    mPresenter.getIndexBannerList(region_id);
                }
            }
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        if (mMaxScrollSize == 0)
            mMaxScrollSize = appBarLayout.getTotalScrollRange();
    }

    /**
     * Pages show the given URLs through LocalImageHolderView, with a two-image indicator centred
     * horizontally. The banner turns every 3000 ms, loops, and reports clicks by page position to
     * onItemClick.
     */
    private void initBanner(ConvenientBanner mBanner, ArrayList<String> imageUrls) {
        mBanner.setPages(new CBViewHolderCreator<LocalImageHolderView>() {
            @Override
            public LocalImageHolderView createHolder() {
                return new LocalImageHolderView();
            }
        }, imageUrls)
                //设置指示器图标和位置
                .setPageIndicator(new int[]{R.mipmap.ic_home_banneb, R.mipmap.ic_home_bannea})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .startTurning(3000)
                .setOnItemClickListener(this).setCanLoop(true);
    }

    /**
     * Non-static, so UpdateUI can read the fragment's imageUrls and mContext; it loads
     * imageUrls.get(position) rather than its data argument.
     */
    public class LocalImageHolderView implements Holder<String> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, String data) {
            // mContext must be an Activity here, or the cast throws.
            GlideUtils.loadViewHolder((Activity) mContext, imageUrls.get(position), imageView);
        }
    }

    /**
     * 错误
     */
    @Override
    public void showError(String str) {
        toastUtils.show(str, Toast.LENGTH_SHORT);
    }

    @Override
    public void setPresenter(HomeContract.Presenter presenter) {
        // Replaces the presenter made in initView; later requests go to the one given here.
        this.mPresenter = presenter;
    }

    @Override
    public void onGetIndexBannerListDone(PageListModel<List<GetIndexBannerListModel>> model) {
        // Stored even when null, and a null model makes onItemClick ignore clicks until a later
        // response arrives.
        this.model = model;
        // An empty or null list hides the banner; entries without a picture are dropped from the
        // model too, so a page's position indexes both lists.
        if (model != null && model.getList().size() > 0) {
            convenientBanner.setVisibility(View.VISIBLE);
            // Example: entries whose pictures are A, empty and B leave urls as [A, B] and the
            // model list as the first and third entries, so banner page 1 opens the third entry.
            ArrayList<String> urls = new ArrayList<>();
            // Loops over a copy, so removing picture-less entries from the model's own list does
            // not throw ConcurrentModificationException.
            for (GetIndexBannerListModel bannerListModel : new ArrayList<>(model.getList())) {
                if (!TextUtils.isEmpty(bannerListModel.getBanner_pic()))
                    urls.add(bannerListModel.getBanner_pic());
                else model.getList().remove(bannerListModel);
            }
            // If every entry lacked a picture, the banner is hidden and stops turning.
            if (urls.size() > 0) {
                imageUrls.clear();
                imageUrls.addAll(urls);
                initBanner(convenientBanner, imageUrls);
            } else {
                convenientBanner.stopTurning();
                convenientBanner.setVisibility(View.GONE);
            }
        } else {
            convenientBanner.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetShengShiListDone(PageListModel<List<RegionListModel>> model) {

    }

    @Override
    public void onGetPracticePlaceListDone(PageListModel<List<GetPracticePlaceListModel>> model) {

    }

    @Override
    public void onGetStudentsNumberDone(StudentsNumberModel model) {
        // A null model leaves both count views as they were; mTvYBmcg is only made visible and
        // gets no text here.
        if (model != null) {
            mTvYbxy.setVisibility(View.VISIBLE);
            mTvYBmcg.setVisibility(View.VISIBLE);
            String text = (String) TextUtils.concat("已帮", model.getStudents_number(), "名学员");
            SpannableString spanText = new SpannableString(text);
            // Styles the text in three spans: the two leading characters and the trailing text get
            // style0, and the number between them gets style1. For a count of "128", the text
            // 已帮128名学员 has 8 characters, and the spans cover 0-2, 2-5 and 5-8.
            spanText.setSpan(new TextAppearanceSpan(mContext, R.style.style0), 0, 2,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            //设置第二部分文字效果
            spanText.setSpan(new TextAppearanceSpan(mContext, R.style.style1), 2, model.getStudents_number().length() + 2,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanText.setSpan(new TextAppearanceSpan(mContext, R.style.style0), model.getStudents_number().length() + 2, text.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvYbxy.setText(spanText, TextView.BufferType.SPANNABLE);

        }
    }

    @Override
    public void onTabSelect(int position) {

    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Type 1 opens the practice place with its id as an int and "0" under ProfitApp. Type 2 opens
     * the coach with the id as a string, and type 3 opens the detail screen with the banner's
     * content. Any other type does nothing.
     */
    @Override
    public void onItemClick(int position) {
        // Banner positions index model's list, which holds only the entries with a picture.
        if (model != null && position < model.getList().size()) {
            switch (model.getList().get(position).getBanner_type()) {
                case 1:
                    //练车场地
                    bundle.putInt("ProfitApp_MSG", model.getList().get(position).getBanner_o_id());
                    bundle.putString("ProfitApp", String.valueOf(0));
                    IntentUtils.gotoActivity(mContext, PracticePlaceDetailActivity2.class, bundle);
                    break;
                case 2:
                    //教练
                    bundle.putString("ProfitApp_MSG", String.valueOf(model.getList().get(position).getBanner_o_id()));
                    IntentUtils.gotoActivity(mContext, CoachDetailActivity.class, bundle);
                    break;
                case 3:
                    //详细信息
                    bundle.putString("ProfitApp", getResources().getString(R.string.ckxq2));
                    bundle.putString("ProfitApp_MSG", model.getList().get(position).getBanner_content());
                    IntentUtils.gotoActivity(mContext, IntroduceDetailActivity.class, bundle);
                    break;
            }
        }
    }

}
