/*
 * Shows a paged, searchable list of courses and opens a course's detail screen when a row is
 * tapped. initWidget wires the pull-to-refresh, load-more, item-click and text-change listeners,
 * then requests page 1 of 20 items if the launching intent carries extras. Refresh, load-more and
 * keyword edits all repeat that request with the same int and string extras. Results return
 * through onGetCourseListSuccessful, and failures go through showError. The shared state is page,
 * keywords and the last PageListModel received.
 */
package com.bellanor.yishun.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bellanor.yishun.R;
import com.bellanor.yishun.base.BaseActivity;
import com.bellanor.yishun.mvp.api.response.PageListModel;
import com.bellanor.yishun.mvp.contract.GetCourseListContract;
import com.bellanor.yishun.mvp.model.GetCoachListModel;
import com.bellanor.yishun.mvp.model.GetCourseDetailModel;
import com.bellanor.yishun.mvp.model.GetCourseListModel;
import com.bellanor.yishun.mvp.model.UserSignUpModel;
import com.bellanor.yishun.mvp.presenter.GetCourseListPresenter;
import com.bellanor.yishun.utils.AppUtils;
import com.bellanor.yishun.utils.IntentUtils;
import com.bellanor.yishun.view.adapter.AllCourseAdapter;
import com.bellanor.yishun.widget.TitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 全部课程
 * <p>
 */
public class AllCourseActivity extends BaseActivity implements GetCourseListContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, TextWatcher, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.titleview)
    TitleView mTitleView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.aac_et_ss)
    EditText mEtSs;

    private AllCourseAdapter mAdapter;

    private GetCourseListContract.Presenter mPresenter = null;

    /**
     * Holds every course loaded so far across pages; onItemClick indexes into it by adapter
     * position.
     */
    private List<GetCourseListModel> mList = new ArrayList<>();

    /**
     * The page number sent with each request, starting at 1. Refresh and keyword edits reset it to
     * 1, and load-more raises it.
     */
    private int page = 1;

    private String keywords = "";

    /**
     * The last page result received. It is null until the first success, and while it is null
     * onLoadMoreRequested does nothing.
     */
    private PageListModel<List<GetCourseListModel>> pageListModel;

    @Override
    public int bindLayout() {
        return R.layout.activity_all_course;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        mTitleView.setTitle(R.string.qbkc2);
        mPresenter = new GetCourseListPresenter(this);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AllCourseAdapter(R.layout.item_practice_detail_course, mList, this);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mAdapter.setOnItemClickListener(this);
        // Without extras no first request is made.
        if (getIntent().getExtras() != null) {
            mProgress.showWithStatus(getResources().getString(R.string.loading));
            // Sends the int extra, the string extra, the empty starting keywords, page 1 and a
            // page size of 20.
            mPresenter.getCourseList(getIntent().getExtras().getInt("ProfitApp_MSG"), getIntent().getExtras().getString("ProfitApp"), keywords, page, 20);
        }
        mEtSs.addTextChangedListener(this);
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void showError(String msg) {
        AppUtils.dismissSvProgressHud(mProgress);
        // Only a failed load-more is undone. For example, if a request for page 3 fails, page goes
        // back to 2, so the next load-more asks for page 3 again.
        if (page > 1) {
            --page;
            mAdapter.loadMoreFail();
        }
        toastUtils.show(msg, Toast.LENGTH_SHORT);
    }


    @Override
    public void setPresenter(GetCourseListContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void onGetCourseListSuccessful(PageListModel<List<GetCourseListModel>> courseModels) {
        // Runs before the null check, so the load-more footer stops even when courseModels is
        // null.
        mAdapter.loadMoreComplete();
        AppUtils.dismissSvProgressHud(mProgress);
        pageListModel = courseModels;
        if (courseModels != null) {
            // Page 1 comes from the first load, a refresh or new keywords. The old rows are
            // dropped first, so results for different keywords never mix.
            if (page == 1) {
                mList.clear();
                mRecyclerView.removeAllViews();
                mAdapter.notifyDataSetChanged();
            }
            // An empty page leaves the list unchanged.
            if (courseModels.getList().size() > 0) {
                mList.addAll(courseModels.getList());
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onGetCourseDetailSuccessful(GetCourseDetailModel courseDetailModel) {

    }

    @Override
    public void onGetCoachListSuccessful(PageListModel<List<GetCoachListModel>> pageListModel) {

    }

    @Override
    public void onUserSignUpDone(UserSignUpModel userSignUpModel) {

    }

    @Override
    public void onRefresh() {
        mAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        // The request is sent 1.5 s later on the UI thread. The spinner is hidden and load-more is
        // enabled again right after sending, not when the result arrives.
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                page = 1;
                mPresenter.getCourseList(getIntent().getExtras().getInt("ProfitApp_MSG"), getIntent().getExtras().getString("ProfitApp"), keywords, page, 20);
                mRefreshLayout.setRefreshing(false);//swipeRefreshLayout不显示
                mAdapter.setEnableLoadMore(true);
            }
        }, 1500);
    }

    @Override
    public void onLoadMoreRequested() {
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Until some page has arrived there is nothing to continue from, so the call is
                // ignored.
                if (pageListModel != null) {
                    if (!pageListModel.is_last()) {
                        // The page is raised before the request, and showError lowers it again if
                        // the request fails.
                        ++page;
                        mPresenter.getCourseList(getIntent().getExtras().getInt("ProfitApp_MSG"), getIntent().getExtras().getString("ProfitApp"), keywords, page, 20);
                    } else {
                        // is_last reports that no further pages exist, so the adapter's load-more
                        // is ended.
                        mAdapter.loadMoreEnd();
                        mAdapter.loadMoreEnd(false);
                    }
                }
            }
        }, 100);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every edit starts a fresh page-1 query with the whole current text, so typing four
        // characters sends four requests. No progress overlay is shown here.
        keywords = s.toString();
        page = 1;
        mPresenter.getCourseList(getIntent().getExtras().getInt("ProfitApp_MSG"), getIntent().getExtras().getString("ProfitApp"), keywords, page, 20);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // Passes the tapped course's coach_course_id under the same key that initWidget reads its
        // int extra from.
        bundle.putInt("ProfitApp_MSG", mList.get(position).getCoach_course_id());
        IntentUtils.gotoActivity(AllCourseActivity.this, CourseDetailActivity.class, bundle);
    }
}
