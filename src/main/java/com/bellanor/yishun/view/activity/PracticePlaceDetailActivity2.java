/*
 * Shows one practice place's details: a collapsing header with an image banner, name, star rating
 * and address, above a two-tab list whose item at position 0 holds the place detail and position 1
 * the coach list. initWidget builds the views, asks the presenter for data using the launch
 * extras, and adds the tabs and listeners. The presenter answers through
 * onGetPracticePlaceDetailDone or showError. Tab taps collapse the app bar and scroll the list to
 * the tab's index, while user drags let list scrolling move the tab indicator, both sides sharing
 * tagFlag, lastTagIndex and the lock flag.
 */
package com.bellanor.yishun.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bellanor.yishun.R;
import com.bellanor.yishun.base.BaseActivity;
import com.bellanor.yishun.mvp.contract.PracticePlaceDetailContract;
import com.bellanor.yishun.mvp.model.PracticeDetailModel;
import com.bellanor.yishun.mvp.model.PracticePlaceDetailModel;
import com.bellanor.yishun.mvp.presenter.PracticePlaceDetailPresenter;
import com.bellanor.yishun.utils.AppUtils;
import com.bellanor.yishun.utils.GlideUtils;
import com.bellanor.yishun.utils.IntentUtils;
import com.bellanor.yishun.utils.LogUtils;
import com.bellanor.yishun.view.adapter.PracticeDetailAdapter;
import com.bellanor.yishun.widget.CenterDrawableTextView;
import com.bellanor.yishun.widget.RatingBar;
import com.bellanor.yishun.widget.TitleView;
import com.bellanor.yishun.widget.customdialog.ActionSheetDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class PracticePlaceDetailActivity2 extends BaseActivity implements
        PracticePlaceDetailContract.View,
        BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R.id.titleview)
    TitleView mTitleView;
    @BindView(R.id.fh_collapsing_toolbar_layout)
    CollapsingToolbarLayout headView;
    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    @BindView(R.id.hppd_tv_practice_name)
    TextView mTvPracticeName;
    @BindView(R.id.hppd_ratingbar)
    RatingBar mRatingBar;
    @BindView(R.id.hppd_ll_navigation)
    LinearLayout mLlNavigation;
    @BindView(R.id.hppd_tv_place_address)
    TextView mTvAddress;

    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.fh_appbarlayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.aw_tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.appd_recyclerView)
    RecyclerView mRecycleView;

    @BindView(R.id.appd_tv_dhzx)
    CenterDrawableTextView mTvDhzx;
    @BindView(R.id.appd_tv_ljbm)
    CenterDrawableTextView mTvLjbm;


    /**
     * Created in initWidget and can be replaced through setPresenter.
     */
    private PracticePlaceDetailContract.Presenter mPresenter = null;
    private LinearLayoutManager mLayoutManager;
    private PracticeDetailAdapter mAdapter;
    /**
     * Backing list shared with mAdapter; a tab's index is used directly as the list position to
     * scroll to, so tab order must match item order.
     */
    private ArrayList<PracticeDetailModel> mList = new ArrayList<>();
    /**
     * Null until the first successful load; the phone and navigation click handlers check it
     * first.
     */
    private PracticePlaceDetailModel mModel;

    //添加tab切换标签
    private String[] navigationTag = new String[]{"简介", "教练"};
    /**
     * Last scroll state reported by onScrollStateChanged; onScrolled compares it with 2,
     * RecyclerView's settling state after a fling.
     */
    private int newStates;
    /**
     * True once the user drags the list (ACTION_MOVE), false after a tab tap or selection or a
     * tab-strip ACTION_CANCEL; only while true does list scrolling move the tab indicator, so a
     * scroll started by a tab tap does not move it back.
     */
    private boolean tagFlag = false;
    /**
     * First visible position seen on the previous drag-driven scroll callback.
     */
    private int lastTagIndex = 0;
    /**
     * Set after the indicator is moved for a position and cleared when the position changes, so
     * the indicator moves once per change instead of on every scroll frame.
     */
    private boolean content2NavigateFlagInnerLock = false;


    @Override
    public int bindLayout() {
        return R.layout.activity_practice_place_detail2;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        mTitleView.setTitle(R.string.xlcxq);
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) convenientBanner.getLayoutParams();
        // Keeps the banner at 16:9 from the screen width; integer math on a 1080-pixel width gives
        // 1080 * 9 / 16 = 607.
        params.height = AppUtils.getScreenWidth(this) * 9 / 16;
        convenientBanner.setLayoutParams(params);
        mPresenter = new PracticePlaceDetailPresenter(this);

        // 布局管理器
        mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecycleView.setLayoutManager(mLayoutManager);

        // 适配
        mAdapter = new PracticeDetailAdapter(this, mList);
        mRecycleView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(this);

        // Without extras no request is made and no progress is shown, but tabs and listeners are
        // still set up.
        if (getIntent().getExtras() != null) {
            mProgress.showWithStatus(getResources().getString(R.string.loading));
            // The place is identified by an int under "ProfitApp_MSG" and a string under
            // "ProfitApp"; the progress shown above is dismissed in onGetPracticePlaceDetailDone
            // or showError.
            mPresenter.getPracticePlaceDetail(getIntent().getExtras().getInt("ProfitApp_MSG"), getIntent().getExtras().getString("ProfitApp"));
        }
        mTvDhzx.setOnClickListener(this);
        mTvLjbm.setOnClickListener(this);
        mLlNavigation.setOnClickListener(this);

        // Tabs must exist before initLinster runs, because its loop walks the tab views to attach
        // click listeners.
        refreshView();
        initLinster();
    }

    public void refreshView() {
        //添加tab切换页
        for (String s : navigationTag) {
            mTabLayout.addTab(mTabLayout.newTab().setText(s));
        }
        // The listeners attached here are replaced when initLinster sets its own on the same tab
        // views, since a view holds one click listener.
        onFirstTabClick();
    }

    // 把第一个tab的点击事件处理
    private void onFirstTabClick() {
        // Reads each tab's private "view" field by reflection to reach the tab's view, tags it
        // with its index and adds a listener that acts only for index 0. A missing tab or view
        // ends the loop; reflection failures are printed and that tab is skipped.
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab == null) {
                return;
            }

            Class c = tab.getClass();
            try {
                Field field = c.getDeclaredField("view");
                field.setAccessible(true);
                final View view = (View) field.get(tab);
                if (view == null) {
                    return;
                }
                view.setTag(i);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The index comes from the tag set above rather than the loop variable, so
                        // each listener knows its own tab.
                        int j = (Integer) view.getTag();
                        if (j == 0) {
                            tagFlag = false;
                            mTabLayout.setScrollPosition(j, 0f, true);
                            smoothScrollToPosition(j);
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Scrolls so item n reaches the top of the list. At or before the first visible item, or past
     * the last one, it smooth-scrolls. When n is already on screen it scrolls by the child's top
     * offset, which pulls the item to the top instead of leaving a visible item where it is.
     * Example: first visible 0, last 1, n 1 and child 1's top at 400 pixels gives scrollBy(0,
     * 400).
     */
    private void smoothScrollToPosition(int n) {
        int firstItem = mLayoutManager.findFirstVisibleItemPosition();
        int lastItem = mLayoutManager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            mRecycleView.smoothScrollToPosition(n);
        } else if (n <= lastItem) {
            // Child indexes count from the first visible item, so n - firstItem picks the item's
            // view among the attached children.
            int top = mRecycleView.getChildAt(n - firstItem).getTop();
            mRecycleView.scrollBy(0, top);
        } else {
            mRecycleView.smoothScrollToPosition(n);
        }
    }

    private void initLinster() {
        //添加tab切换页的点击监听
        mTabLayout.setOnTabSelectedListener(tabSelectedListener);
        // 点击进行的操作
        mTabLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A cancelled touch on the tab strip clears tagFlag, so later list scrolling does
                // not move the indicator.
                if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                    tagFlag = false;
                }
                return false;
            }
        });
        mRecycleView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //第一个条目重新定位问题
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    // Any finger move on the list marks the scroll as user-driven for
                    // refreshContent2NavigationFlag.
                    tagFlag = true;
                }
                return false;
            }
        });

        mRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //记录RecyclerView当前的状态
                newStates = newState;
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //监听RecyclerView滑动事件
                int firstVisiblePosition = 0;

                // The field is declared as LinearLayoutManager, so this check only excludes null.
                if (mLayoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearManager = (LinearLayoutManager) mLayoutManager;
                    firstVisiblePosition = linearManager.findFirstVisibleItemPosition();
                }

                // During a settling fling toward the top (dy < 0), the app bar is expanded again
                // once the first item is fully visible, so the header reappears after flinging
                // back to the start.
                if (newStates == 2 && dy < 0) {
                    //不断向上滑动触发
                    int firstVisibleItemPosition = mLayoutManager.findFirstCompletelyVisibleItemPosition();
                    if (firstVisibleItemPosition == 0) {
                        mAppBarLayout.setExpanded(true, true);
                    }
                }
                //改变选中的tab
                refreshContent2NavigationFlag(firstVisiblePosition);
            }
        });

        // 把第一个tab的点击事件处理
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            // Repeats the reflective loop of onFirstTabClick and replaces those listeners; a tap
            // on tab 0 now also collapses the app bar before selecting the tab and scrolling to
            // position 0.
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab == null) {
                return;
            }

            Class c = tab.getClass();
            try {
                Field field = c.getDeclaredField("view");
                field.setAccessible(true);
                final View view = (View) field.get(tab);
                if (view == null) {
                    return;
                }
                view.setTag(i);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int j = (Integer) view.getTag();
                        if (j == 0) {
                            int imageheight = headView.getHeight();
                            CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams();
                            CoordinatorLayout.Behavior behavior = lp.getBehavior();
                            // Feeds the behavior a pre-scroll whose dy is the collapsing layout's
                            // height, as if the list had been dragged up that far, so the app bar
                            // collapses and the list sits right under the tabs.
                            behavior.onNestedPreScroll(mCoordinatorLayout, mAppBarLayout, mRecycleView, 0, imageheight, new int[]{0, 0});
                            tagFlag = false;
                            mTabLayout.getTabAt(j).select();
                            smoothScrollToPosition(j);
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shared selection handler that applies the same collapse-then-scroll path as the tab 0 tap to
     * whichever tab is chosen.
     */
    TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            int imageheight = headView.getHeight();
            LogUtils.e("ProfitApp", "-----" + imageheight);
            CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams();
            CoordinatorLayout.Behavior behavior = lp.getBehavior();     //获取到behavior对象
            behavior.onNestedPreScroll(mCoordinatorLayout, mAppBarLayout, mRecycleView, 0, imageheight, new int[]{0, 0});

            // Cleared before scrolling so the programmatic scroll does not drive the indicator
            // through refreshContent2NavigationFlag.
            tagFlag = false;
            int i = tab.getPosition();
            mTabLayout.getTabAt(i).select();
            smoothScrollToPosition(i);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    /**
     * Makes the tab indicator follow the list only during user-driven scrolls. Example: a drag
     * moves the first visible position from 0 to 1; lastTagIndex 0 differs, so the lock clears,
     * the indicator moves to tab 1 and the lock is set; later frames at 1 do nothing until the
     * position changes again.
     */
    private void refreshContent2NavigationFlag(int currentTagIndex) {
        if (tagFlag) {
            if (lastTagIndex != currentTagIndex) {
                content2NavigateFlagInnerLock = false;
            }
            if (!content2NavigateFlagInnerLock) {
                content2NavigateFlagInnerLock = true;
                if (tagFlag) {
                    mTabLayout.setScrollPosition(currentTagIndex, 0f, true);
                }
            }
            lastTagIndex = currentTagIndex;
        }
    }

    @Override
    public void widgetClick(View v) {
        // Handles clicks on the three views registered in initWidget.
        switch (v.getId()) {
            case R.id.appd_tv_dhzx:
                // Calls only when the model has loaded and the place detail's phone value is
                // non-empty.
                if (mModel != null && !TextUtils.isEmpty(mModel.getPracticePlaceDetail().getKefu())) {
                    AppUtils.callPhone(this, mModel.getPracticePlaceDetail().getKefu());
                }
                break;
            case R.id.appd_tv_ljbm:
                // Forwards this screen's own launch extras unchanged, so the course list receives
                // the same place keys.
                IntentUtils.gotoActivity(this, AllCourseActivity.class, getIntent().getExtras());
                break;
            case R.id.hppd_ll_navigation:
                if (mModel != null) {
                    showDialog();
                }
                break;
        }
    }

    /**
     * Builds an action sheet with two map choices. Each one checks whether that map app's package
     * is installed, then hands over the place's latitude and longitude, or else shows a toast. It
     * is opened only after mModel is set, which the handlers rely on.
     */
    private void showDialog() {
        new ActionSheetDialog(this).builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("高德地图", ActionSheetDialog.SheetItemColor.color_11A7C8,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                if (AppUtils.isInstallByread("com.autonavi.minimap")) {
                                    AppUtils.goToNaviActivity(PracticePlaceDetailActivity2.this, "test", null,
                                            mModel.getPracticePlaceDetail().getPractice_place_latitude(),
                                            mModel.getPracticePlaceDetail().getPractice_place_longitude(),
                                            "0",
                                            "1");
                                } else {
                                    toastUtils.show(R.string.no_amap);
                                }
                            }
                        })
                .addSheetItem("百度地图", ActionSheetDialog.SheetItemColor.color_11A7C8,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                if (AppUtils.isInstallByread("com.baidu.BaiduMap")) {
                                    AppUtils.startBaiduMap(PracticePlaceDetailActivity2.this,
                                            mModel.getPracticePlaceDetail().getPractice_place_latitude(),
                                            mModel.getPracticePlaceDetail().getPractice_place_longitude());
                                } else {
                                    toastUtils.show(R.string.no_baidu_map);
                                }
                            }
                        })
                .show();
    }

    @Override
    public void showError(String strResId) {
        // Dismisses the loading progress before the message, so a failed load does not leave it on
        // screen.
        AppUtils.dismissSvProgressHud(mProgress);
        toastUtils.show(strResId, Toast.LENGTH_SHORT);
    }

    @Override
    public void setPresenter(PracticePlaceDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onGetPracticePlaceDetailDone(PracticePlaceDetailModel model) {
        // Dismissed first so the progress goes away even when model is null.
        AppUtils.dismissSvProgressHud(mProgress);
        if (model != null) {
            mModel = model;
            setHeaderData();

            // Type 2 carries the place detail and type 3 the coach list; adding them in this order
            // lines positions 0 and 1 up with the two tabs.
            PracticeDetailModel headerModel1 = new PracticeDetailModel(2, model.getPracticePlaceDetail());
            PracticeDetailModel headerModel2 = new PracticeDetailModel(3, model.getCoachList());
            mList.add(headerModel1);
            mList.add(headerModel2);

            mAdapter.notifyDataSetChanged();
            // Returns the list to its top once the new items are shown.
            mRecycleView.smoothScrollToPosition(0);
        }
    }

    /**
     * Banner URLs, filled by setHeaderData and read by position in LocalImageHolderView.UpdateUI.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();

    /**
     * Fills the header from the place detail: banner images when there are any, then title, star
     * rating and address.
     */
    private void setHeaderData() {
        PracticePlaceDetailModel.practicePlaceDetail headModel = mModel.getPracticePlaceDetail();
        // getPicarr() is dereferenced without a null check. A null headModel hides the banner and
        // leaves the text fields as they are.
        if (headModel != null && headModel.getPicarr().length > 0) {
            convenientBanner.setVisibility(View.VISIBLE);
            // Cleared before refilling so a later call does not keep earlier URLs.
            imageUrls.clear();
            String[] picarr = headModel.getPicarr();
            for (String url : picarr) {
                imageUrls.add(url);
            }
            if (imageUrls.size() > 0) {
                initBanner(convenientBanner, imageUrls);
            }
        } else {
            convenientBanner.setVisibility(View.GONE);
            if (headModel == null) {
                return;
            }
        }

        mTvPracticeName.setText(headModel.getPractice_place_title());
        // The star value is turned into a string and parsed as a float for the custom RatingBar.
        mRatingBar.setStar(Float.parseFloat(String.valueOf(headModel.getPractice_place_star())));
        mTvAddress.setText(headModel.getPractice_place_address());
    }

    /**
     * 初始化轮播图
     */
    private void initBanner(ConvenientBanner mBanner, ArrayList<String> imageUrls) {
        // Pages are built by LocalImageHolderView from imageUrls, with two indicator drawables
        // centered horizontally, turning every 3000 ms and looping.
        mBanner.setPages(new CBViewHolderCreator<LocalImageHolderView>() {
            @Override
            public LocalImageHolderView createHolder() {
                return new LocalImageHolderView();
            }
        }, imageUrls).setPageIndicator(new int[]{R.mipmap.ic_home_banneb, R.mipmap.ic_home_bannea})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .startTurning(3000)
                .setCanLoop(true);
    }

    /**
     * Banner page holder that creates a centered ImageView for each page and loads its image
     * through GlideUtils.
     */
    public class LocalImageHolderView implements Holder<String> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER);
            return imageView;
        }

        /**
         * The URL is read from the activity's imageUrls at position rather than from the data
         * argument, so that list must still match the pages the banner was given.
         */
        @Override
        public void UpdateUI(Context context, int position, String data) {
            // 在这里更新UI数据
            GlideUtils.loadViewHolder(PracticePlaceDetailActivity2.this, imageUrls.get(position), imageView);
        }
    }

    /**
     * Handles buttons inside list items; position is the adapter position of the item whose child
     * was clicked.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.bppd_tv_ckxq:
                Bundle bundle = new Bundle();
                bundle.putString("ProfitApp", getResources().getString(R.string.xlcjj));
                // Passes the clicked item's place introduction with a localized title to the
                // introduction screen.
                bundle.putString("ProfitApp_MSG", mList.get(position).getPracticePlaceDetail().getPractice_place_introduction());
                IntentUtils.gotoActivity(this, IntroduceDetailActivity.class, bundle);
                break;
            case R.id.bppd_tv_qbkc:
                // The course and coach lists both receive this screen's launch extras.
                IntentUtils.gotoActivity(this, AllCourseActivity.class, getIntent().getExtras());
                break;
            case R.id.bppd_tv_qbjl:
                IntentUtils.gotoActivity(this, AllCoachActivity.class, getIntent().getExtras());
                break;
        }
    }

}
