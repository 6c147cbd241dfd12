/*
 * Shows one coach's profile screen: a header with photo, name, counts, labels, a grid of
 * certification pictures and a list of the coach's other courses, above a paged list of comments.
 * initWidget sets up both lists and, when the launching intent has extras, asks the presenter for
 * the coach detail using the "ProfitApp_MSG" id. onGetCoachDetailDone fills the header and then
 * requests the first comment page, and onGetcoachCommentListDone replaces or appends comments
 * depending on the shared page counter. Pull-to-refresh, load-more and showError all move that
 * counter. Tapping a picture opens the image viewer, and tapping a course opens its detail screen.
 */
package com.bellanor.yishun.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bellanor.yishun.R;
import com.bellanor.yishun.base.BaseActivity;
import com.bellanor.yishun.mvp.api.response.PageListModel;
import com.bellanor.yishun.mvp.contract.CoachDetailContract;
import com.bellanor.yishun.mvp.model.CoachCommentListModel;
import com.bellanor.yishun.mvp.model.GetCoachDetailModel;
import com.bellanor.yishun.mvp.model.UserSignUpModel;
import com.bellanor.yishun.mvp.presenter.CoachDetailPresenter;
import com.bellanor.yishun.utils.AppUtils;
import com.bellanor.yishun.utils.GlideUtils;
import com.bellanor.yishun.utils.IntentUtils;
import com.bellanor.yishun.view.adapter.CoachCommentListAdapter;
import com.bellanor.yishun.view.adapter.CoachOtherCourseAdapter;
import com.bellanor.yishun.widget.FlowLayout;
import com.bellanor.yishun.widget.TitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 机能：教练详情
 */

public class CoachDetailActivity extends BaseActivity implements CoachDetailContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * ButterKnife fills these three views from the bound layout.
     */
    @BindView(R.id.titleview)
    TitleView mTitleView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Created in initWidget; setPresenter can replace it with another instance.
     */
    private CoachDetailContract.Presenter mPresenter = null;
    private CoachCommentListAdapter mAdapter;
    /**
     * Backs mAdapter; it is changed in place and each change is followed by notifyDataSetChanged.
     */
    private List<CoachCommentListModel> mList = new ArrayList<>();
    /**
     * Last comment page received; it stays null until a response arrives, and load-more requests
     * nothing while it is null.
     */
    private PageListModel<List<CoachCommentListModel>> pageListModel;
    /**
     * One-based comment page number: raised before a load-more request, reset to 1 on refresh and
     * lowered again when a load-more fails.
     */
    private int page = 1;
    private View mHeaderView;
    private ImageView mIvCoachLogo;
    private TextView mTvCoachName;
    private TextView mTvCommentNumber;
    private TextView mTvDp;
    private RecyclerView mCourseRecycler;
    private CoachOtherCourseAdapter mCourseAdapter;
    /**
     * Backs mCourseAdapter, so the positions passed to the click callbacks index this list.
     */
    private List<GetCoachDetailModel.courseList> mCourseList = new ArrayList<>();
    private FlowLayout mFlowLayout;
    private TextView mTvTddp;
    /**
     * Shared by the picture viewer and course launches, so keys put by one call are still present
     * in later ones.
     */
    private Bundle bundle = null;
    private int position;

    /**
     * Reused for every viewer launch and refilled from the tapped grid's URLs.
     */
    private ArrayList<String> mImageUrls = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.layout_titleview_refresh;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        bundle = new Bundle();
        mTitleView.setTitle(R.string.jlxq);
        mPresenter = new CoachDetailPresenter(this);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CoachCommentListAdapter(R.layout.item_coach_comment_list, mList, this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_E9E9E9));
        // Load-more is tied to mRecyclerView, so reaching the end of the comment list calls
        // onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        // The coach id comes from the extras; without extras no request is made and the header
        // stays empty.
        if (getIntent().getExtras() != null) {
            mProgress.showWithStatus(getResources().getString(R.string.loading));
            mPresenter.getCoachDetail(getIntent().getExtras().getString("ProfitApp_MSG"));
        }
        // The header is inflated without a parent and added as the adapter's header, so it scrolls
        // together with the comments.
        mHeaderView = LayoutInflater.from(this).inflate(R.layout.header_coach_detail, null);
        mIvCoachLogo = (ImageView) mHeaderView.findViewById(R.id.hcd_iv_logo);
        mTvCoachName = (TextView) mHeaderView.findViewById(R.id.hcd_tv_name);
        mTvCommentNumber = (TextView) mHeaderView.findViewById(R.id.hcd_tv_number);
        mTvDp = (TextView) mHeaderView.findViewById(R.id.hcd_tv_dp);
        mCourseRecycler = (RecyclerView) mHeaderView.findViewById(R.id.hcd_recyclerview);
        mFlowLayout = (FlowLayout) mHeaderView.findViewById(R.id.hcd_flowlayout);
        mTvTddp = (TextView) mHeaderView.findViewById(R.id.hcd_tv_tddp);
        mAdapter.addHeaderView(mHeaderView);

        // 其它课程
        mCourseRecycler.setLayoutManager(new LinearLayoutManager(this));
        mCourseAdapter = new CoachOtherCourseAdapter(R.layout.item_other_coach_course, mCourseList, this);
        mCourseRecycler.setAdapter(mCourseAdapter);
        // Whole-row taps and taps on the row's child views arrive through separate callbacks
        // below.
        mCourseAdapter.setOnItemClickListener(this);
        mCourseAdapter.setOnItemChildClickListener(this);

    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void showError(String errorMsg) {
        // Runs for a failure of any request, so the progress indicator is always hidden.
        AppUtils.dismissSvProgressHud(mProgress);
        // A failed comment page is asked for again when the footer is tapped.
        if (mAdapter.isLoading()) {
            // Example: a load-more raised the page from 2 to 3 and failed, so the counter returns
            // to 2 and the retry asks for page 3 again.
            page--;
            mAdapter.loadMoreFail();
        }
        toastUtils.show(errorMsg, Toast.LENGTH_SHORT);
    }

    @Override
    public void setPresenter(CoachDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onRefresh() {
        // Load-more is off during the refresh so it cannot move the page counter while page 1 is
        // being fetched.
        mAdapter.setEnableLoadMore(false);
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                page = 1;
                // The request is only sent here, after the delay, and the spinner stops straight
                // after sending rather than when the data arrives.
                mPresenter.getCoachCommentList(getIntent().getExtras().getString("ProfitApp_MSG"), page, 20);
                mRefreshLayout.setRefreshing(false);
                mAdapter.setEnableLoadMore(true);
            }
        }, 1500);
    }

    @Override
    public void onLoadMoreRequested() {
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A null pageListModel means no page has been received yet, so nothing is
                // requested.
                if (pageListModel != null) {
                    // Another page exists, so the next page of 20 is asked for; otherwise the
                    // footer is switched to its end state.
                    if (!pageListModel.is_last()) {
                        page++;
                        mPresenter.getCoachCommentList(getIntent().getExtras().getString("ProfitApp_MSG"), page, 20);
                    } else {
                        mAdapter.loadMoreEnd();
                        mAdapter.loadMoreEnd(false);
                    }
                }
            }
        }, 100);
    }

    @Override
    public void onGetCoachDetailDone(GetCoachDetailModel getCoachDetailModel) {
        AppUtils.dismissSvProgressHud(mProgress);
        // Header texts and photo are set only when the response carries coach details.
        if (getCoachDetailModel != null && getCoachDetailModel.getCoachDetail() != null) {
            GetCoachDetailModel.coachDetail mcoachDetail = getCoachDetailModel.getCoachDetail();
            GlideUtils.loadCustomerViewHolder(this, mcoachDetail.getCoach_pic(), mIvCoachLogo);
            mTvCoachName.setText(mcoachDetail.getCoach_realname());
            // Builds one line holding the reputation, comment and student counts, each preceded by
            // its label.
            mTvCommentNumber.setText(TextUtils.concat("口碑 ", String.valueOf(mcoachDetail.getCoach_koubei_sum()), " 点评 ", String.valueOf(mcoachDetail.getCoach_comment_sum()), " 学员 ", String.valueOf(mcoachDetail.getCoach_students_num())));
            mTvDp.setText(mcoachDetail.getCoach_label());
        }
        // 认证图片
        if (getCoachDetailModel != null && getCoachDetailModel.getCoach_auth_picArr().length > 0) {
            setFlowLayoutAdapter(getCoachDetailModel.getCoach_auth_picArr());
        }

        //其他课程信息
        if (getCoachDetailModel != null && getCoachDetailModel.getCourseList().size() > 0) {
            mCourseList.clear();
            mCourseList.addAll(getCoachDetailModel.getCourseList());
            mCourseAdapter.notifyDataSetChanged();
        }
        // Comments are requested only after the detail arrives; on the first load page is still 1.
        mPresenter.getCoachCommentList(getIntent().getExtras().getString("ProfitApp_MSG"), page, 20);
    }

    @Override
    public void onGetcoachCommentListDone(PageListModel<List<CoachCommentListModel>> mPageListModel) {
        AppUtils.dismissSvProgressHud(mProgress);
        // Stored even when null, which stops load-more from requesting further pages.
        this.pageListModel = mPageListModel;
        if (mPageListModel != null) {
            // Page 1 comes from the first load or a refresh, so earlier comments are dropped
            // before the new ones are added.
            if (page == 1) {
                mList.clear();
                mAdapter.notifyDataSetChanged();
            }
            if (mPageListModel.getList().size() > 0) {
                mList.addAll(mPageListModel.getList());
                mAdapter.notifyDataSetChanged();
            }
            // The count shown is the number of comments loaded so far; after two full pages of 20
            // it reads "( 40 )".
            mTvTddp.setText(TextUtils.concat(getResources().getString(R.string.tddp), "( ", String.valueOf(mList.size()), " )"));
        }
        // Called for every response so the load-more footer leaves its loading state.
        mAdapter.loadMoreComplete();
    }

    @Override
    public void onUserSignUpDone(UserSignUpModel userSignUpModel) {
        AppUtils.dismissSvProgressHud(mProgress);
        if (userSignUpModel != null) {
            // When sign-up is allowed, the course id at position is passed to the registration
            // screen; otherwise a hint is shown.
            if (userSignUpModel.isIs_sing_up()) {
                bundle.putInt("ProfitApp_MSG", mCourseList.get(position).getCoach_course_id());
                IntentUtils.gotoActivity(this, RegisterInformationActivity.class, bundle);
            } else {
                toastUtils.show(R.string.cfbm_hint);
            }
        }
    }

    /**
     * Rebuilds the picture grid, passing each picture's index so the viewer can open at the tapped
     * one.
     */
    private void setFlowLayoutAdapter(String[] pic) {
        mFlowLayout.removeAllViews();
        int i = 0;
        for (String tag : pic) {
            addView(mFlowLayout, tag, i, pic);
            i++;
        }

    }

    private ImageView addView(ViewGroup vg, String tag, int position, String[] pic) {

        int padding = getResources().getDimensionPixelSize(R.dimen.dp_4);
        // Returning true makes the wrapper consume touches that reach it, so they are not passed
        // on to the views behind it.
        LinearLayout llPage = new LinearLayout(this) {
            @Override
            public boolean onTouchEvent(MotionEvent event) {
                return true;
            }
        };

        llPage.setOrientation(LinearLayout.VERTICAL);
        llPage.setGravity(Gravity.CENTER);

        ImageView imageView = new ImageView(this, null);

        // 图片显示的尺寸
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Square side is (screen width − 16dp) / 4; on a 1080px screen where 16dp is 48px that
        // gives 1032 / 4 = 258px.
        int value = (dm.widthPixels - AppUtils.dp2px(16, this)) / 4;
        LinearLayout.LayoutParams mlp = new LinearLayout.LayoutParams(value, value);
        mlp.setMargins(padding, padding, padding, padding);
        imageView.setLayoutParams(mlp);

        // CENTER draws the image at its own size in the middle of the square without scaling it.
        imageView.setScaleType(ImageView.ScaleType.CENTER);

        GlideUtils.loadViewHolder(this, tag, imageView);

        llPage.addView(imageView);


        vg.addView(llPage);
        // Each picture keeps its own index and the full array, so the viewer opens at that picture
        // with all of them available.
        imageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                imageBrower(position, pic);
            }

        });

        return imageView;
    }

    /**
     * 打开图片查看器
     */
    private void imageBrower(int position, String[] urls2) {
        // Copies the array into an ArrayList because the bundle takes it as a Serializable list.
        mImageUrls.clear();
        for (String mString : urls2) {
            mImageUrls.add(mString);
        }

        bundle.putSerializable("image_urls", mImageUrls);
        bundle.putInt("image_index", position);

        IntentUtils.gotoActivity(this, ImagePagerActivity.class, bundle);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the row's button id is handled; this path uses a fresh Bundle rather than the
        // shared one.
        switch (view.getId()) {
            case R.id.iocc_tv_bm:

                Bundle bundle = new Bundle();
                bundle.putInt("ProfitApp_MSG", mCourseList.get(position).getCoach_course_id());
                IntentUtils.gotoActivity(CoachDetailActivity.this, CourseDetailActivity.class, bundle);
                break;
        }
    }

    /**
     * Tapping the whole row opens the same course detail as the button, but through the shared
     * bundle.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (mCourseList.size() >= position) {
            bundle.putInt("ProfitApp_MSG", mCourseList.get(position).getCoach_course_id());
            IntentUtils.gotoActivity(CoachDetailActivity.this, CourseDetailActivity.class, bundle);

        }
    }
}
