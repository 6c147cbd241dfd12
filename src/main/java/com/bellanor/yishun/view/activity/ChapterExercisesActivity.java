/*
 * Lists the chapter sections of one driving subject and opens a question screen for the section
 * the user taps. The subject id and a display name arrive as intent extras under "ProfitApp" and
 * "ProfitApp_MSG". The name forms the title, and the id goes into UserCollectCountParams for
 * getDrivingSectionList. The presenter returns the sections to onGetDrivingstyleListDone, which
 * replaces mList. onItemClick reads the same subject extra again to choose the target activity and
 * passes the tapped section's id on.
 */
package com.bellanor.yishun.view.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bellanor.yishun.R;
import com.bellanor.yishun.base.BaseActivity;
import com.bellanor.yishun.exercise.ChapterQuestionActivity;
import com.bellanor.yishun.exercise.ChapterQuestionActivity4;
import com.bellanor.yishun.mvp.api.response.PageListModel;
import com.bellanor.yishun.mvp.contract.UserCollectCountContract;
import com.bellanor.yishun.mvp.model.DrivingQuestionCountModel;
import com.bellanor.yishun.mvp.model.DrivingSectionListModel;
import com.bellanor.yishun.mvp.model.DrivingSpecialListModel;
import com.bellanor.yishun.mvp.model.GetUserCollectCountModel;
import com.bellanor.yishun.mvp.model.UserCollectCountParams;
import com.bellanor.yishun.mvp.presenter.UserCollectCountPresenter;
import com.bellanor.yishun.utils.AppUtils;
import com.bellanor.yishun.utils.IntentUtils;
import com.bellanor.yishun.view.adapter.ChapterExercisesAdapter;
import com.bellanor.yishun.widget.TitleView;

import java.util.ArrayList;
import java.util.List;

public class ChapterExercisesActivity extends BaseActivity implements UserCollectCountContract.View, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.titleview)
    TitleView mTitleView;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Rows shown by the adapter; they are rebuilt from scratch on each section-list response.
     */
    private List<DrivingSectionListModel> mList = new ArrayList<>();

    private UserCollectCountContract.Presenter mPresenter = null;

    private ChapterExercisesAdapter mAdapter = null;

    @Override
    public int bindLayout() {
        return R.layout.layout_titleview_recyclerview;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        mPresenter = new UserCollectCountPresenter(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mRecyclerView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_E9E9E9));

        mAdapter = new ChapterExercisesAdapter(R.layout.item_my_collect, mList, this);
        mRecyclerView.setAdapter(mAdapter);

        // Without extras no title is set, no request is sent and no HUD is shown, so the list
        // stays empty.
        if (getIntent().getExtras() != null){
            mProgress.showWithStatus(getResources().getString(R.string.loading));
            // The display name from the extras is followed by three spaces and a fixed label.
            mTitleView.setTitle((String) TextUtils.concat(getIntent().getExtras().getString("ProfitApp_MSG"), "   章节练习"));
            UserCollectCountParams params = new UserCollectCountParams();
            // The style id is fixed at 1 here; only the subject id varies with the caller.
            params.setDriving_style_id(1);
            // getInt yields 0 when the key is absent from extras that are otherwise present.
            params.setDriving_subjects_id(getIntent().getExtras().getInt("ProfitApp"));
            mPresenter.getDrivingSectionList(params);

        }
        mAdapter.setOnItemClickListener(this);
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
    public void setPresenter(UserCollectCountContract.Presenter presenter) {
        // Replaces the presenter built in initWidget.
        this.mPresenter = presenter;
    }

    @Override
    public void onGetUserCollectCountDone(PageListModel<List<GetUserCollectCountModel>> response) {

    }

    @Override
    public void onGetDrivingstyleListDone(PageListModel<List<DrivingSectionListModel>> response) {
        AppUtils.dismissSvProgressHud(mProgress);
        // Cleared before adding so a repeated response replaces the rows rather than duplicating
        // them.
        mList.clear();
        if (response != null && response.getList().size() > 0){
            mList.addAll(response.getList());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onGetDrivingSpecialListDone(PageListModel<List<DrivingSpecialListModel>> response) {

    }

    @Override
    public void onGetDrivingQuestionCountDone(DrivingQuestionCountModel response) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Extras are read here without a null check; mList is filled only by
        // onGetDrivingstyleListDone, and the only request for it here is sent when extras were
        // present.
        Bundle bundle = new Bundle();
        // subject 1 opens ChapterQuestionActivity, any other subject ChapterQuestionActivity4
        if (getIntent().getExtras().getInt("ProfitApp") == 1){
            // Both branches pass the tapped row's section id under "ProfitApp" and the literal key
            // name under "ProfitApp_MSG"; only the target class differs.
            bundle.putInt("ProfitApp", mList.get(position).getDriving_section_id());
            bundle.putString("ProfitApp_MSG", "driving_section_id");
            IntentUtils.gotoActivity(this, ChapterQuestionActivity.class, bundle);
        }else{
            bundle.putInt("ProfitApp", mList.get(position).getDriving_section_id());
            bundle.putString("ProfitApp_MSG", "driving_section_id");
            IntentUtils.gotoActivity(this, ChapterQuestionActivity4.class, bundle);
        }

    }
}
