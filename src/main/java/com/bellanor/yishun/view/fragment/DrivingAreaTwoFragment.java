/*
 * Shows a two-column grid of driving videos for subject "2", with a header of four link labels and
 * a title, and loads the videos page by page through HotSearchListPresenter. initWidget builds the
 * list, the header and the presenter, then asks for page 1. Pull-to-refresh resets to page 1, and
 * scrolling to the end asks for the next page. The presenter answers through
 * onGetDrivingVideoListDone or showError. These callbacks share the page counter, the mList behind
 * the adapter and the last pageListModel received; the counter is raised before a request and
 * lowered again if that request fails. Each header label opens a web page, passing its title and
 * address in a Bundle.
 */
package com.bellanor.yishun.view.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bellanor.yishun.R;
import com.bellanor.yishun.base.BaseApplication;
import com.bellanor.yishun.base.BaseFragment;
import com.bellanor.yishun.mvp.api.response.PageListModel;
import com.bellanor.yishun.mvp.contract.HotSearchListContract;
import com.bellanor.yishun.mvp.model.GetDrivingVideoListModel;
import com.bellanor.yishun.mvp.model.GetHotSearchListModel;
import com.bellanor.yishun.mvp.presenter.HotSearchListPresenter;
import com.bellanor.yishun.utils.AppUtils;
import com.bellanor.yishun.utils.IntentUtils;
import com.bellanor.yishun.view.activity.CommonWebViewActivity;
import com.bellanor.yishun.view.adapter.DrivingAreaTwoAdapter;

import java.util.ArrayList;
import java.util.List;


public class DrivingAreaTwoFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, HotSearchListContract.View {

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mRefreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView = null;

    /**
     * Passed as the subject argument of every video-list request, as the string "2".
     */
    private static final String driving_subjects_id = String.valueOf(2);//2 科目二
    private static final int PAGE_SIZE = 20;

    private DrivingAreaTwoAdapter mAdapter;
    /**
     * The adapter is built over this same list object, so replies edit it in place and then notify
     * the adapter instead of handing over a new list.
     */
    private List<GetDrivingVideoListModel> mList = new ArrayList<>(); //课堂列表数据
    /**
     * Last reply received. It is null until the first answer arrives, and while it is null
     * onLoadMoreRequested requests nothing.
     */
    private PageListModel<List<GetDrivingVideoListModel>> pageListModel;
    private View mHeaderView;//头部
    //头部小图标
    private TextView mTvKqzb;
    private TextView mTvHgbz;
    private TextView mTvJyjq;
    private TextView mTvKsmj;
    private TextView mTvTitle;
    private HotSearchListContract.Presenter mPresenter = null;
    /**
     * Page number of the request in flight or last answered. Page 1 replaces the list; higher
     * pages append to it.
     */
    private int page = 1;//当前第几页
    /**
     * One Bundle is reused by every header click, so each click overwrites the same two keys
     * before starting the web view activity.
     */
    private Bundle bundle = null;


    public static DrivingAreaTwoFragment getInstance() {
        DrivingAreaTwoFragment fragment = new DrivingAreaTwoFragment();
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_driving_area_two;
    }

    @Override
    public void initView(View view) {

    }


    @Override
    protected void initWidget(Bundle savedInstanceState) {
        // Created here and not per click, so widgetClick depends on initWidget having run.
        bundle = new Bundle();
        mPresenter = new HotSearchListPresenter(this);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));

        // Two videos per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mRecyclerView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        mAdapter = new DrivingAreaTwoAdapter(R.layout.item_driving_area_two, mList, mContext);
        mRecyclerView.setAdapter(mAdapter);
        // Passing the RecyclerView lets the adapter call onLoadMoreRequested when the user scrolls
        // near the end of the list.
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);

        // Inflated with no parent and then attached to the adapter as a header; findViewById on it
        // finds the four labels and the title.
        mHeaderView = LayoutInflater.from(mContext).inflate(R.layout.header_driving_area, null);
        mAdapter.addHeaderView(mHeaderView);
        mTvKqzb = (TextView) mHeaderView.findViewById(R.id.hdao_tv_kqzb);
        mTvHgbz = (TextView) mHeaderView.findViewById(R.id.hdao_tv_hgbz);
        mTvJyjq = (TextView) mHeaderView.findViewById(R.id.hdao_tv_jyjq);
        mTvKsmj = (TextView) mHeaderView.findViewById(R.id.hdao_tv_ksmj);
        mTvTitle = (TextView) mHeaderView.findViewById(R.id.hdao_tv_title);
        mTvTitle.setText(R.string.kexcsp);

        // The fragment itself is registered as the click listener; these label ids are the ones
        // widgetClick switches on.
        mTvKqzb.setOnClickListener(this);
        mTvHgbz.setOnClickListener(this);
        mTvJyjq.setOnClickListener(this);
        mTvKsmj.setOnClickListener(this);

        // The first request asks for page 1, since page starts at 1.
        mPresenter.getDrivingVideoList(BaseApplication.getDriving_style_id_subject(),
                driving_subjects_id, page, PAGE_SIZE);//获取驾驶视频列表
    }

    /**
     * Each case puts a title string and a page address into the shared bundle under the same two
     * keys, then opens CommonWebViewActivity with it. Ids other than the four labels do nothing.
     */
    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.hdao_tv_kqzb://考前准备
                bundle.putString("ProfitApp", getResources().getString(R.string.kqzb2));//标题
                bundle.putString("ProfitApp_MSG", "http://drivingschool.example/html/pretest2.html");//Url地址
                IntentUtils.gotoActivity(mContext, CommonWebViewActivity.class, bundle);
                break;
            case R.id.hdao_tv_hgbz://合格标准
                bundle.putString("ProfitApp", getResources().getString(R.string.hgbz2));//标题
                bundle.putString("ProfitApp_MSG", "http://drivingschool.example/html/qualified2.html");//Url地址
                IntentUtils.gotoActivity(mContext, CommonWebViewActivity.class, bundle);
                break;
            case R.id.hdao_tv_jyjq://驾驶技巧
                bundle.putString("ProfitApp", getResources().getString(R.string.jyjq2));//标题
                bundle.putString("ProfitApp_MSG", "http://drivingschool.example/html/skills2.html");//Url地址
                IntentUtils.gotoActivity(mContext, CommonWebViewActivity.class, bundle);
                break;
            case R.id.hdao_tv_ksmj://考试秘籍
                bundle.putString("ProfitApp", getResources().getString(R.string.ksmj2));//标题
                bundle.putString("ProfitApp_MSG", "http://drivingschool.example/html/secret2.html");//Url地址
                IntentUtils.gotoActivity(mContext, CommonWebViewActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Load-more stays off during the 1500 ms wait, so scrolling to the end cannot raise page
        // while a refresh is pending.
        mAdapter.setEnableLoadMore(false);
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Resetting to 1 makes the reply clear mList before adding, so a refresh replaces
                // the list instead of appending to it.
                page = 1;
                mPresenter.getDrivingVideoList(BaseApplication.getDriving_style_id_subject(),
                        driving_subjects_id,
                        page,
                        PAGE_SIZE);//获取驾驶视频列表
                // The spinner stops and load-more is re-enabled as soon as the request is sent,
                // not when its reply arrives.
                mRefreshLayout.setRefreshing(false);
                mAdapter.setEnableLoadMore(true);
            }
        }, 1500);
    }

    @Override
    public void onLoadMoreRequested() {
        // Runs 100 ms later. Example: with page 2 shown and is_last false, page becomes 3 and page
        // 3 is requested. If is_last is true, the adapter is told that no more pages exist and
        // page stays at 2.
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (pageListModel != null) {
                    if (!pageListModel.is_last()) {
                        page++;
                        mPresenter.getDrivingVideoList(BaseApplication.getDriving_style_id_subject(),
                                driving_subjects_id,
                                page,
                                PAGE_SIZE);//获取驾驶视频列表
                    } else {
                        mAdapter.loadMoreEnd();
                        mAdapter.loadMoreEnd(false);
                    }
                }
            }
        }, 100);
    }

    /**
     * Undoes a failed load-more. If page 3 was requested and failed, page returns to 2, so the
     * next load-more asks for 3 again. A failed first page leaves page at 1 and the list as it
     * was.
     */
    @Override
    public void showError(String str) {
        toastUtils.show(str, Toast.LENGTH_SHORT);
        if (page > 1) {
            page--;
            mAdapter.loadMoreFail();
        }
        AppUtils.dismissSvProgressHud(mProgress);
    }

    @Override
    public void setPresenter(HotSearchListContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onGetHotSearchListDone(PageListModel<List<GetHotSearchListModel>> pageListModel) {

    }

    @Override
    public void onGetDrivingVideoListDone(PageListModel<List<GetDrivingVideoListModel>> pageListModel) {
        // Ends the adapter's loading state whether or not a page came back.
        mAdapter.loadMoreComplete();
        // Stored before the null check, so after a null reply, load-more requests do nothing until
        // a non-null reply arrives.
        this.pageListModel = pageListModel;
        if (pageListModel != null) {
            if (page == 1) {
                mList.clear();
                // On page 1 the old rows are dropped before the new page is added.
                mRecyclerView.removeAllViews();
                mAdapter.notifyDataSetChanged();
            }
            // An empty page leaves the list untouched; on page 1 the list has already been cleared
            // and the adapter notified.
            if (pageListModel.getList().size() > 0) {
                mList.addAll(pageListModel.getList());
                mAdapter.notifyDataSetChanged();
            }
        }
    }

}
