/*
 * Shows the detail screen for one training place: a picture banner, a header with name, star
 * rating and address, three tabs, and a coach list whose header view holds the introduction text,
 * a course list and links to full lists. initWidget builds the views and, only when the launching
 * intent has extras, asks the presenter for the detail. The presenter answers through
 * onGetPracticePlaceDetailDone or showError. A successful answer stores the model and fills the
 * banner, header and both lists from it. Until that stored model exists, the phone and navigation
 * buttons do nothing.
 */
package com.bellanor.yishun.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.bellanor.yishun.R;
import com.bellanor.yishun.base.BaseActivity;
import com.bellanor.yishun.mvp.contract.PracticePlaceDetailContract;
import com.bellanor.yishun.mvp.model.PracticePlaceDetailModel;
import com.bellanor.yishun.mvp.presenter.PracticePlaceDetailPresenter;
import com.bellanor.yishun.utils.AppUtils;
import com.bellanor.yishun.utils.GlideUtils;
import com.bellanor.yishun.utils.IntentUtils;
import com.bellanor.yishun.view.adapter.PracticeDetailCoachAdapter;
import com.bellanor.yishun.view.adapter.PracticeDetailCourseAdapter;
import com.bellanor.yishun.widget.CenterDrawableTextView;
import com.bellanor.yishun.widget.RatingBar;
import com.bellanor.yishun.widget.TabEntity;
import com.bellanor.yishun.widget.TitleView;
import com.bellanor.yishun.widget.customdialog.ActionSheetDialog;

import java.util.ArrayList;

/**
 * Acts as the contract's view for presenter callbacks, and also listens to the app bar's offset
 * and to tab selection; clicks on the registered views are handled by id in widgetClick.
 */
public class PracticePlaceDetailActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener, OnTabSelectListener, PracticePlaceDetailContract.View {

    @BindView(R.id.titleview)
    TitleView mTitleView;
    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    //一级导航栏目
    @BindView(R.id.aw_tablayout)
    CommonTabLayout mTabLayout;
    /**
     * Filled in initWidget with three labels; their order gives the positions passed to
     * onTabSelect, 0 being the first label.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    //AppBarLayout 可滚动的最大距离
    private int mMaxScrollSize;
    //训练场详情接口
    private PracticePlaceDetailContract.Presenter mPresenter = null;
    //训练场详情实体类
    private PracticePlaceDetailModel mModel;
    //训练场详情总布局
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout mCoordinatorLayout;
    //布局内容
    @BindView(R.id.fh_appbarlayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.hppd_ll_parent)
    LinearLayout mLlHeaderParent;
    @BindView(R.id.hppd_tv_practice_name)
    TextView mTvPracticeName;
    @BindView(R.id.hppd_ratingbar)
    RatingBar mRatingBar;
    @BindView(R.id.hppd_tv_place_address)
    TextView mTvAddress;
    @BindView(R.id.hppd_ll_navigation)
    LinearLayout mLlNavigation;
    @BindView(R.id.appd_tv_dhzx)
    CenterDrawableTextView mTvDhzx;
    @BindView(R.id.appd_tv_ljbm)
    CenterDrawableTextView mTvLjbm;
    @BindView(R.id.appd_recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Backs the coach list shown in mRecyclerView; each successful load appends to mList without
     * clearing it.
     */
    private PracticeDetailCoachAdapter mCoachAdapter;
    private ArrayList<PracticePlaceDetailModel.coachList> mList = new ArrayList<>();
    //HeadView----图片轮播
    private ArrayList<String> imageUrls = new ArrayList<>();
    //HeadView---底部布局
    private View mBottomView;
    /**
     * Found by id inside mBottomView after it is inflated in initWidget; mTvXlcjj receives the
     * introduction text in setBottomData.
     */
    private TextView mTvQbkc, mTvXlcjj, mTvCkxq, mTvQbJl;
    private RecyclerView mCourseRecyclerView;
    private PracticeDetailCourseAdapter mCourseAdapter;
    private ArrayList<PracticePlaceDetailModel.courseList> mCourseList = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_practice_place_detail;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        mTitleView.setTitle(R.string.xlcxq);

        //顶部轮播 设置高度
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) convenientBanner.getLayoutParams();
        // Gives a 16:9 banner; multiplying before dividing keeps precision, e.g. width 1080 gives
        // 9720 / 16 = 607 pixels after integer division.
        params.height = AppUtils.getScreenWidth(this) * 9 / 16;
        convenientBanner.setLayoutParams(params);

        mAppBarLayout.addOnOffsetChangedListener(this);
        // This can read 0 when the bar has not been laid out yet; onOffsetChanged keeps retrying
        // while the stored value is 0.
        mMaxScrollSize = mAppBarLayout.getTotalScrollRange();
        mTabEntities.add(new TabEntity("课程"));
        mTabEntities.add(new TabEntity("简介"));
        mTabEntities.add(new TabEntity("教练"));
        mTabLayout.setTabData(mTabEntities);
        mTabLayout.setOnTabSelectListener(this);

        // Built with this activity as its view; setPresenter may later replace this reference if
        // the presenter calls it.
        mPresenter = new PracticePlaceDetailPresenter(this);
        //教练列表
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mCoachAdapter = new PracticeDetailCoachAdapter(R.layout.item_practice_detail_coach, mList, this);
        mRecyclerView.setAdapter(mCoachAdapter);

        // No request is sent and no progress is shown without extras; the int and string extras
        // are forwarded unchanged as the presenter's arguments, and the same bundle is passed on
        // to AllCourseActivity and AllCoachActivity.
        if (getIntent().getExtras() != null) {
            mProgress.showWithStatus(getResources().getString(R.string.loading));

            mPresenter.getPracticePlaceDetail(getIntent().getExtras().getInt("ProfitApp_MSG"), getIntent().getExtras().getString("ProfitApp"));
        }
        mTvDhzx.setOnClickListener(this);
        mTvLjbm.setOnClickListener(this);
        mLlNavigation.setOnClickListener(this);

        //HeadView---底部2
        mBottomView = LayoutInflater.from(this).inflate(R.layout.bottom_practice_place_detail, null);
        mCoachAdapter.addHeaderView(mBottomView);

        mTvQbkc = ((TextView) mBottomView.findViewById(R.id.bppd_tv_qbkc));
        mTvXlcjj = ((TextView) mBottomView.findViewById(R.id.bppd_tv_xlcjj));
        mTvCkxq = ((TextView) mBottomView.findViewById(R.id.bppd_tv_ckxq));
        mTvQbJl = ((TextView) mBottomView.findViewById(R.id.bppd_tv_qbjl));
        mCourseRecyclerView = (RecyclerView) mBottomView.findViewById(R.id.bppd_recyclerView);
        mTvQbkc.setOnClickListener(this);
        mTvCkxq.setOnClickListener(this);
        mTvQbJl.setOnClickListener(this);


        // A second list nested inside the header; its adapter reads mCourseList, which
        // setBottomData fills.
        mCourseRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mCourseAdapter = new PracticeDetailCourseAdapter(R.layout.item_practice_detail_course, mCourseList, this);
        mCourseRecyclerView.setAdapter(mCourseAdapter);

    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            //联系客服
            case R.id.appd_tv_dhzx:
                // mModel stays null until the first non-null load result, so a press before that
                // has no effect; an empty phone value is also skipped.
                if (mModel != null)
                {
                    if (!TextUtils.isEmpty(mModel.getPracticePlaceDetail().getKefu())) {
                        AppUtils.callPhone(this, mModel.getPracticePlaceDetail().getKefu());
                    }
                }
                break;
            //立即报名
            case R.id.appd_tv_ljbm:
                // Sign-up and the all-courses link open the same screen with the same extras.
                IntentUtils.gotoActivity(this, AllCourseActivity.class, getIntent().getExtras());

                break;

            //底部全部课程
            case R.id.bppd_tv_qbkc:
                IntentUtils.gotoActivity(this, AllCourseActivity.class, getIntent().getExtras());
                break;

            //底部全部教练
            case R.id.bppd_tv_qbjl:
                IntentUtils.gotoActivity(this, AllCoachActivity.class, getIntent().getExtras());
                break;

            case R.id.bppd_tv_ckxq:
                break;

            //导航
            case R.id.hppd_ll_navigation:
                if (mModel != null) {
                    showDialog();
                }
                break;
        }
    }

    /**
     * Offers two map apps. Each item first checks whether that app's package is installed and
     * shows a toast if it is not. Only then does it launch navigation to the place's latitude and
     * longitude. It is only called after widgetClick has checked that mModel is non-null.
     */
    private void showDialog() {
        new ActionSheetDialog(PracticePlaceDetailActivity.this).builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("高德地图", ActionSheetDialog.SheetItemColor.color_11A7C8,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                //跳转高德
                                if (AppUtils.isInstallByread("com.autonavi.minimap")) {
                                    // The string arguments after the context are passed as
                                    // written; only the coordinates come from the loaded detail.
                                    AppUtils.goToNaviActivity(PracticePlaceDetailActivity.this, "test", null, mModel.getPracticePlaceDetail().getPractice_place_latitude(), mModel.getPracticePlaceDetail().getPractice_place_longitude(), "0", "1");
                                } else {
                                    toastUtils.show(R.string.no_amap);
                                }
                            }
                        }).addSheetItem("百度地图", ActionSheetDialog.SheetItemColor.color_11A7C8,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        //跳转百度
                        if (AppUtils.isInstallByread("com.baidu.BaiduMap")) {
                            AppUtils.startBaiduMap(PracticePlaceDetailActivity.this, mModel.getPracticePlaceDetail().getPractice_place_latitude(), mModel.getPracticePlaceDetail().getPractice_place_longitude());
                        } else {
                            toastUtils.show(R.string.no_baidu_map);
                        }
                    }
                }).show();
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Keeps the first non-zero scroll range, so a range that read 0 during initWidget is
        // filled in once the bar reports offsets.
        if (mMaxScrollSize == 0) {
            mMaxScrollSize = appBarLayout.getTotalScrollRange();
        }
    }

    /*
       一级导航栏目监听器
    */
    @Override
    public void onTabSelect(int position) {
        // Shows the selected position followed by fixed text as a short toast.
        toastUtils.show(String.valueOf(position) + "onTabSelect", Toast.LENGTH_SHORT);

        //只滚动到一级导航栏吸顶

        int imageheight = mLlHeaderParent.getHeight();
        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams();
        CoordinatorLayout.Behavior behavior = lp.getBehavior();
        behavior.onNestedPreScroll(mCoordinatorLayout, mAppBarLayout, mRecyclerView, 0, imageheight, new int[]{0, 0});

        // Moves the tab indicator to the tapped position.
        mTabLayout.setCurrentTab(position);
    }

    @Override
    public void onTabReselect(int position) {
    }

    //以下是显示数据和加载进度的方法
    @Override
    public void showError(String str) {
        // The progress shown in initWidget is dismissed before the message, so a failed load does
        // not leave it on screen.
        AppUtils.dismissSvProgressHud(mProgress);
        toastUtils.show(str, Toast.LENGTH_SHORT);
    }

    @Override
    public void setPresenter(PracticePlaceDetailContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void onGetPracticePlaceDetailDone(PracticePlaceDetailModel model) {
        AppUtils.dismissSvProgressHud(mProgress);
        // A null result only dismisses the progress; mModel and the lists keep whatever they held
        // before.
        if (model != null) {
            this.mModel = model;
            //教练信息
            mList.addAll(model.getCoachList());
            mCoachAdapter.notifyDataSetChanged();
            //训练场概览
            setHeaderData();

            //课程 简介
            setBottomData();
        }
    }

    private void setBottomData() {
        // The introduction is set only when the detail exists, but the course list is appended in
        // either case.
        if (mModel.getPracticePlaceDetail() != null) {
            mTvXlcjj.setText(mModel.getPracticePlaceDetail().getPractice_place_introduction_str());
        }

        mCourseList.addAll(mModel.getCourseList());
        mCourseAdapter.notifyDataSetChanged();
    }

    //HeadView----基本信息
    private void setHeaderData() {
        PracticePlaceDetailModel.practicePlaceDetail headModel = mModel.getPracticePlaceDetail();
        // The banner is shown only when there are pictures; a null detail leaves the text fields
        // as they are.
        if (headModel != null && headModel.getPicarr().length > 0) {
            convenientBanner.setVisibility(View.VISIBLE);
            imageUrls.clear();
            for (String url : headModel.getPicarr()) {
                imageUrls.add(url);
            }
            if (imageUrls.size() > 0) {
                //加载轮播图
                initBanner(convenientBanner, imageUrls);
            }
        } else {
            convenientBanner.setVisibility(View.GONE);
            // A detail with no pictures hides the banner yet still falls through to fill name,
            // rating and address.
            if (headModel == null) {
                return;
            }
        }
        mTvPracticeName.setText(headModel.getPractice_place_title());
        // The star value goes through its string form to a float, e.g. 4 becomes "4" and then
        // 4.0f.
        mRatingBar.setStar(Float.parseFloat(String.valueOf(headModel.getPractice_place_star())));
        mTvAddress.setText(headModel.getPractice_place_address());
    }

    //图片轮播
    private void initBanner(ConvenientBanner mBanner, ArrayList<String> imageUrls) {
        mBanner.setPages(
                new CBViewHolderCreator<LocalImageHolderView>() {
                    @Override
                    public PracticePlaceDetailActivity.LocalImageHolderView createHolder() {
                        return new PracticePlaceDetailActivity.LocalImageHolderView();
                    }
                }, imageUrls)
                //小点位置
                .setPageIndicator(new
                        //注意不要把null添加到这里，否则不显示圆点
                        int[]{R.mipmap.ic_home_banneb, R.mipmap.ic_home_bannea})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .startTurning(3000)
                .setCanLoop(true);
    }

    //HeadView----图片轮播
    public class LocalImageHolderView implements Holder<String> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            // CENTER places the image in the middle without scaling it.
            imageView.setScaleType(ImageView.ScaleType.CENTER);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, final int position, String data) {
            GlideUtils.loadViewHolder(PracticePlaceDetailActivity.this, imageUrls.get(position), imageView);
        }
    }

}
