/*
 * Shows a paged two-column grid of driving videos for subject 3, beneath a header of four tiles
 * that each open a fixed web page. initWidget wires the presenter, adapter and header, then
 * requests page 1. Results arrive in onGetDrivingVideoListDone, which replaces the list for page 1
 * and appends for later pages. Pull-to-refresh resets page to 1, scrolling to the end advances it
 * while the last reply is not marked last, and showError steps it back after a failed later page.
 * All these callbacks share the page counter and the last reply.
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

public class DrivingAreaThreeFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener,
        HotSearchListContract.View, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Page size sent with every request, whether first, refreshed or later.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Subject id, passed to the presenter as the String 3 on each request.
     */
    private static final String driving_subjects_id = String.valueOf(3);

    private View mHeaderView;
    private TextView mTvKqzb; //考前准备
    private TextView mTvHgbz; //合格标准
    private TextView mTvJyjq; //驾驶技巧
    private TextView mTvKsmj; //考试秘籍
    private TextView mTvTitle;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private DrivingAreaTwoAdapter mAdapter;
    private List<GetDrivingVideoListModel> mList = new ArrayList<>();
    /**
     * Last reply from the presenter. Load-more reads its is_last flag and does nothing until a
     * first reply has arrived.
     */
    private PageListModel<List<GetDrivingVideoListModel>> pageListModel;

    private HotSearchListContract.Presenter mPresenter = null;
    /**
     * 1-based page number of the most recent request. Refresh sets it to 1, load-more raises it,
     * and showError lowers it after a failed later page.
     */
    private int page = 1;
    /**
     * Created in initView and reused by all four header clicks, each of which overwrites both
     * keys.
     */
    private Bundle bundle = null;

    public static DrivingAreaThreeFragment getInstance() {
        DrivingAreaThreeFragment fragment = new DrivingAreaThreeFragment();
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_driving_area_two;
    }

    @Override
    public void initView(View view) {

        bundle = new Bundle();
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        // Presenter made with this fragment as its view; setPresenter may later replace it.
        mPresenter = new HotSearchListPresenter(this);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));

        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mRecyclerView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));

        mAdapter = new DrivingAreaTwoAdapter(R.layout.item_driving_area_two, mList, mContext);
        mRecyclerView.setAdapter(mAdapter);
        // Load-more is tied to this RecyclerView, so reaching the end of the list calls
        // onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);

        // The header is inflated with no parent and added to the adapter. Its four tiles are
        // looked up in the header rather than in the fragment layout, and they use this fragment
        // as their click listener.
        mHeaderView = LayoutInflater.from(mContext).inflate(R.layout.header_driving_area, null);
        mAdapter.addHeaderView(mHeaderView);
        mTvKqzb = (TextView) mHeaderView.findViewById(R.id.hdao_tv_kqzb);
        mTvHgbz = (TextView) mHeaderView.findViewById(R.id.hdao_tv_hgbz);
        mTvJyjq = (TextView) mHeaderView.findViewById(R.id.hdao_tv_jyjq);
        mTvKsmj = (TextView) mHeaderView.findViewById(R.id.hdao_tv_ksmj);
        mTvTitle = (TextView) mHeaderView.findViewById(R.id.hdao_tv_title);

        mTvTitle.setText(R.string.ksxcsp);
        mTvKqzb.setOnClickListener(this);
        mTvHgbz.setOnClickListener(this);
        mTvJyjq.setOnClickListener(this);
        mTvKsmj.setOnClickListener(this);

        // First page request; its result or error comes back through the contract callbacks below.
        mPresenter.getDrivingVideoList(BaseApplication.getDriving_style_id_subject(), driving_subjects_id, page, PAGE_SIZE);
    }

    @Override
    public void widgetClick(View v) {
        // Only the four header tiles reach here. Each puts a title string as ProfitApp and a fixed
        // web address as ProfitApp_MSG for CommonWebViewActivity.
        switch (v.getId()) {
            case R.id.hdao_tv_kqzb: //考前准备
                bundle.putString("ProfitApp", getResources().getString(R.string.kqzb3));
                bundle.putString("ProfitApp_MSG", "http://drivingapp.example/html/pretest3.html");
                IntentUtils.gotoActivity(mContext, CommonWebViewActivity.class, bundle);
                break;
            case R.id.hdao_tv_hgbz: //合格标准
                bundle.putString("ProfitApp", getResources().getString(R.string.hgbz3));
                bundle.putString("ProfitApp_MSG", "http://drivingapp.example/html/qualified3.html");
                IntentUtils.gotoActivity(mContext, CommonWebViewActivity.class, bundle);
                break;
            case R.id.hdao_tv_jyjq: //驾驶技巧
                bundle.putString("ProfitApp", getResources().getString(R.string.jyjq3));
                bundle.putString("ProfitApp_MSG", "http://drivingapp.example/html/skills3.html");
                IntentUtils.gotoActivity(mContext, CommonWebViewActivity.class, bundle);
                break;
            case R.id.hdao_tv_ksmj: //考试秘籍
                bundle.putString("ProfitApp", getResources().getString(R.string.ksmj3));
                bundle.putString("ProfitApp_MSG", "http://drivingapp.example/html/secret3.html");
                IntentUtils.gotoActivity(mContext, CommonWebViewActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Load-more stays off during the 1.5 second delay, so a scroll cannot raise page while a
        // refresh is pending. The spinner stops and load-more returns as soon as the request is
        // sent, not when its reply arrives.
        mAdapter.setEnableLoadMore(false);
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                page = 1;
                mPresenter.getDrivingVideoList(BaseApplication.getDriving_style_id_subject(), driving_subjects_id, page, PAGE_SIZE);
                mRefreshLayout.setRefreshing(false);
                mAdapter.setEnableLoadMore(true);
            }
        }, 1500);
    }

    @Override
    public void onLoadMoreRequested() {
        // Runs 100 ms later. If no reply has come yet, pageListModel is null and the request is
        // dropped without ending or failing the load-more state.
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (pageListModel != null) {
                    if (!pageListModel.is_last()) {
                        // Page advances before the request; showError steps it back if the
                        // request fails.
                        page++;
                        mPresenter.getDrivingVideoList(BaseApplication.getDriving_style_id_subject(), driving_subjects_id, page, PAGE_SIZE);
                    } else {
                        // The last page has been reached, so load-more is closed off and no
                        // further requests follow.
                        mAdapter.loadMoreEnd();
                        mAdapter.loadMoreEnd(false);
                    }
                }
            }
        }, 100);
    }

    @Override
    public void showError(String str) {
        toastUtils.show(str, Toast.LENGTH_SHORT);
        AppUtils.dismissSvProgressHud(mProgress);
        // A failed first page leaves page at 1. A failed later page, such as page 3, sets page
        // back to 2 and marks load-more as failed, so the next attempt asks for page 3 again.
        if (page > 1) {
            page--;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void setPresenter(HotSearchListContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onGetHotSearchListDone(PageListModel<List<GetHotSearchListModel>> model) {

    }

    @Override
    public void onGetDrivingVideoListDone(PageListModel<List<GetDrivingVideoListModel>> model) {
        // Load-more is marked complete before anything else, even when model is null.
        mAdapter.loadMoreComplete();
        // Stored even when null, which blocks further load-more until a later non-null reply
        // arrives.
        this.pageListModel = model;
        if (model != null) {
            // Page 1 comes from the first load or a refresh, so the old items and the grid's child
            // views are cleared before the new page is added.
            if (page == 1) {
                mList.clear();
                mRecyclerView.removeAllViews();
                mAdapter.notifyDataSetChanged();
            }
            // An empty page adds nothing.
            if (model.getList().size() > 0) {
                // Later pages are appended after what is already shown; for example, after pages 1
                // and 2 with 20 items each, the list holds 40.
                mList.addAll(model.getList());
                mAdapter.notifyDataSetChanged();
            }
        }
    }
}
