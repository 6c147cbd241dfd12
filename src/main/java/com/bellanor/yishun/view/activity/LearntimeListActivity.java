/*
 * Loads the list of times through RegistrationContract. initWidget builds the RecyclerView over
 * mList, shows the progress HUD and asks the presenter for the list. onGetLearntimeListDone
 * appends the results and refreshes the adapter, while showError hides the HUD and shows a toast.
 * Because the class implements the whole View contract, onUserApplyCourseDone exists here but does
 * nothing.
 */
package com.bellanor.yishun.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bellanor.yishun.R;
import com.bellanor.yishun.base.BaseActivity;
import com.bellanor.yishun.mvp.api.response.PageListModel;
import com.bellanor.yishun.mvp.contract.RegistrationContract;
import com.bellanor.yishun.mvp.model.GetLearntimeListModel;
import com.bellanor.yishun.mvp.model.UserApplyCourseModel;
import com.bellanor.yishun.mvp.presenter.RegistrationPresenter;
import com.bellanor.yishun.utils.AppUtils;
import com.bellanor.yishun.utils.EventBusModel;
import com.bellanor.yishun.utils.EventBusUtils;
import com.bellanor.yishun.view.adapter.LearntimeListAdapter;
import com.bellanor.yishun.widget.TitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 期望上车时间列表：选中后以 EventBusModel（tag 为本类名，data 为时间描述）发回，关闭本页
 */
public class LearntimeListActivity extends BaseActivity implements RegistrationContract.View {

    @BindView(R.id.titleview)
    TitleView mTitleview;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private RegistrationContract.Presenter mPresenter;
    private LearntimeListAdapter mAdapter;
    /**
     * Given to the adapter at construction and afterwards only filled through addAll, never
     * reassigned.
     */
    private List<GetLearntimeListModel> mList = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.layout_titleview_recyclerview;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        mTitleview.setTitle(R.string.qwscsj);
        mPresenter = new RegistrationPresenter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new LearntimeListAdapter(R.layout.item_textview, mList);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EventBusModel eventBusModel = new EventBusModel();
                eventBusModel.setTag(LearntimeListActivity.class.getSimpleName());
                // position indexes mList directly. This works because the list is only appended
                // to, and the adapter is notified after each append.
                eventBusModel.setData(mList.get(position).getLearntime_describe());
                EventBusUtils.sendEvent(eventBusModel);
                finish();
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        // The HUD stays up until one of the two callbacks, onGetLearntimeListDone or showError,
        // dismisses it.
        mProgress.showWithStatus(getResources().getString(R.string.loading));
        mPresenter.getLearntimeList();
    }

    @Override
    public void widgetClick(View v) {
    }

    @Override
    public void showError(String errorMsg) {
        AppUtils.dismissSvProgressHud(mProgress);
        toastUtils.show(errorMsg, Toast.LENGTH_SHORT);
    }

    @Override
    public void setPresenter(RegistrationContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onGetLearntimeListDone(PageListModel<List<GetLearntimeListModel>> model) {
        AppUtils.dismissSvProgressHud(mProgress);
        // A null model only dismisses the HUD and leaves the list as it was. A non-null result is
        // appended, so a second load would add to the rows already shown rather than replace them.
        if (model != null) {
            mList.addAll(model.getList());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onUserApplyCourseDone(UserApplyCourseModel model) {
    }
}
