/*
 * Runs a practice menu screen: a header of question-group counts sits above a two-column grid of
 * topics, and each entry opens a question screen. When the intent has extras, initWidget counts
 * the not-yet-done questions in the local Realm store, shows a progress HUD and asks the presenter
 * for question counts and for the topic list, using the same params for both. The presenter's
 * callbacks store the count model that the header click handlers later check, and refill the list
 * the adapter draws from. Every click writes a "ProfitApp" value and a "ProfitApp_MSG" key into
 * one reused Bundle. It then opens ChapterQuestionActivity when the incoming "ProfitApp" is 1 and
 * ChapterQuestionActivity4 for any other value. Groups or topics with nothing in them show a toast
 * instead.
 */
package com.bellanor.yishun.view.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bellanor.yishun.R;
import com.bellanor.yishun.base.BaseActivity;
import com.bellanor.yishun.exercise.ChapterQuestionActivity;
import com.bellanor.yishun.exercise.ChapterQuestionActivity4;
import com.bellanor.yishun.exercise.RealmHelper;
import com.bellanor.yishun.exercise.UserExericiseBean;
import com.bellanor.yishun.exercise.UserExericiseBean4;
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
import com.bellanor.yishun.view.adapter.SpecialItemExercisesAdapter;
import com.bellanor.yishun.widget.TitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 专项练习
 */
public class SpecialItemExercisesActivity extends BaseActivity implements UserCollectCountContract.View, BaseQuickAdapter.OnItemClickListener{
    @BindView(R.id.titleview)
    TitleView mTitleView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Passed to the adapter when it is built, and afterwards only changed in place with clear and
     * addAll followed by notifyDataSetChanged.
     */
    private List<DrivingSpecialListModel> mList = new ArrayList<>();
    private View mHeaderView;
    private TextView mTvAzjlx;
    private LinearLayout mLlYct;
    private TextView mTvYct;
    private LinearLayout mLlZyt;
    private TextView mTvZyt;
    private LinearLayout mLlWzt;
    private TextView mTvWzt;
    private LinearLayout mLlQht;
    private TextView mTvQht;
    private UserCollectCountContract.Presenter mPresenter = null;
    private SpecialItemExercisesAdapter mAdapter = null;
    /**
     * Shared by every click handler; each branch overwrites both keys before it launches, so
     * values from an earlier click are replaced.
     */
    private Bundle bundle = null;
    /**
     * Only one of these two lists is filled, chosen by whether the incoming "ProfitApp" is 1; only
     * its size is used, for the count label and the empty check.
     */
    private List<UserExericiseBean> mNotDoList = new ArrayList<>();//未做题数量
    private List<UserExericiseBean4> mNotDoList4 = new ArrayList<>();//未做题数量4
    /**
     * Null until onGetDrivingQuestionCountDone runs; the header click handlers treat null like a
     * zero count and show the toast.
     */
    private DrivingQuestionCountModel mDrivingQuestionCountModel;
    private RealmHelper mRealmHelper;

    @Override
    public int bindLayout() {
        return R.layout.activity_special_item_exercises;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        mTitleView.setTitle(R.string.zxlx);
        bundle = new Bundle();
        mRealmHelper = RealmHelper.getInstance();
        mPresenter = new UserCollectCountPresenter(this);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mRecyclerView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_E9E9E9));
        mAdapter = new SpecialItemExercisesAdapter(R.layout.item_special_item_exercies, mList, this);
        mRecyclerView.setAdapter(mAdapter);
        // Added below as the adapter's header view, so the counts scroll together with the topic
        // grid.
        mHeaderView = LayoutInflater.from(this).inflate(R.layout.header_special_item_exercises, null);
        mTvAzjlx = (TextView) mHeaderView.findViewById(R.id.hie_tv_azjlx);
        mLlYct = (LinearLayout) mHeaderView.findViewById(R.id.hsie_ll_yct);
        mTvYct = (TextView) mHeaderView.findViewById(R.id.hsie_tv_yct);
        mLlZyt = (LinearLayout) mHeaderView.findViewById(R.id.hsie_ll_zyt);
        mTvZyt = (TextView) mHeaderView.findViewById(R.id.hsie_tv_zyt);
        mLlWzt = (LinearLayout) mHeaderView.findViewById(R.id.hsie_ll_wzt);
        mTvWzt = (TextView) mHeaderView.findViewById(R.id.hsie_tv_wzt);
        mLlQht = (LinearLayout) mHeaderView.findViewById(R.id.hsie_ll_qht);
        mTvQht = (TextView) mHeaderView.findViewById(R.id.hsie_tv_qht);
        mAdapter.addHeaderView(mHeaderView);
        // Each of these five header views is matched by its id in the switch inside widgetClick.
        mTvAzjlx.setOnClickListener(this);
        mLlYct.setOnClickListener(this);
        mLlZyt.setOnClickListener(this);
        mLlWzt.setOnClickListener(this);
        mLlQht.setOnClickListener(this);

        // Without extras nothing is loaded: no local count, no HUD and no requests, so the grid
        // and the three server-counted labels stay empty.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().getInt("ProfitApp") == 1) {
                // The not-done count comes straight from local rows where is_already_do is 0. For
                // example, an incoming "ProfitApp" of 1 reads selectOneParamsAll, while 4 or any
                // other value reads selectOneParamsAll4.
                mNotDoList.addAll(mRealmHelper.selectOneParamsAll("is_already_do", 0));
                mTvWzt.setText(String.valueOf(mNotDoList.size()));
            } else {
                mNotDoList4.addAll(mRealmHelper.selectOneParamsAll4("is_already_do", 0));
                mTvWzt.setText(String.valueOf(mNotDoList4.size()));
            }
            
            // Two requests are now pending, and the count callback, the list callback and
            // showError each dismiss the HUD.
            mProgress.showWithStatus(getResources().getString(R.string.loading));
            UserCollectCountParams params = new UserCollectCountParams();
            params.setDriving_style_id(1);//练习
            // The subject id sent to the server is the incoming "ProfitApp" value itself, such as
            // 1 or 4.
            params.setDriving_subjects_id(getIntent().getExtras().getInt("ProfitApp"));
            mPresenter.getDrivingQuestionCount(params);
            mPresenter.getDrivingSpecialList(params);
        }
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void widgetClick(View v) {
        // The chapter entry forwards its subject and a string resource. The three server-counted
        // groups (hsie_ll_qht, hsie_ll_yct, hsie_ll_zyt) need a positive count and forward
        // "ProfitApp" 1 with that group's column name as "ProfitApp_MSG". The not-done group
        // instead checks the local list.
        switch (v.getId()) {
            case R.id.hie_tv_azjlx://按章节练习
                // Any incoming value other than 1 is mapped to 4. For example, an incoming 4 sends
                // "ProfitApp" 4 with the kms string.
                if (getIntent().getExtras().getInt("ProfitApp") == 1) {
                    bundle.putInt("ProfitApp", 1);
                    bundle.putString("ProfitApp_MSG", getResources().getString(R.string.kmy));
                } else {
                    bundle.putInt("ProfitApp", 4);
                    bundle.putString("ProfitApp_MSG", getResources().getString(R.string.kms));
                }
                IntentUtils.gotoActivity(this, ChapterExercisesActivity.class, bundle);
                break;
            // Opens only when the count model exists and its qianghua count is above 0. A count of
            // 0 or a missing model shows zwclxtm.
            case R.id.hsie_ll_qht:
                //强化题列表
                if (mDrivingQuestionCountModel != null && mDrivingQuestionCountModel.getList().getDriving_onequestion_is_qianghua() > 0) {
                    bundle.putInt("ProfitApp", 1);
                    bundle.putString("ProfitApp_MSG", "driving_question_is_qianghua");
                    if (getIntent().getExtras().getInt("ProfitApp") == 1) {
                        IntentUtils.gotoActivity(this, ChapterQuestionActivity.class, bundle);
                    } else {
                        IntentUtils.gotoActivity(this, ChapterQuestionActivity4.class, bundle);
                    }
                } else {
                    toastUtils.show(R.string.zwclxtm);
                }
                break;
            case R.id.hsie_ll_wzt: //全部未做题目
                if (getIntent().getExtras().getInt("ProfitApp") == 1) {
                    if (mNotDoList.size() > 0) {
                        // The value -2 paired with "is_already_do" is what this screen forwards
                        // for the not-done group, unlike the 1 sent by the server-counted groups.
                        bundle.putInt("ProfitApp", -2);
                        bundle.putString("ProfitApp_MSG", "is_already_do");
                        IntentUtils.gotoActivity(this, ChapterQuestionActivity.class, bundle);
                    } else {
                        toastUtils.show(R.string.zwclxtm);
                    }
                } else {
                    if (mNotDoList4.size() > 0) {
                        bundle.putInt("ProfitApp", -2);
                        bundle.putString("ProfitApp_MSG", "is_already_do");
                        IntentUtils.gotoActivity(this, ChapterQuestionActivity4.class, bundle);
                    } else {
                        toastUtils.show(R.string.zwclxtm);
                    }
                }
                break;
            case R.id.hsie_ll_yct: //易错题
                // Same pattern as the qht branch, gated on the yicuo count.
                if (mDrivingQuestionCountModel != null && mDrivingQuestionCountModel.getList().getDriving_onequestion_is_yicuo() > 0) {
                    bundle.putInt("ProfitApp", 1);
                    bundle.putString("ProfitApp_MSG", "driving_question_is_yicuo");
                    if (getIntent().getExtras().getInt("ProfitApp") == 1) {
                        IntentUtils.gotoActivity(this, ChapterQuestionActivity.class, bundle);
                    } else {
                        IntentUtils.gotoActivity(this, ChapterQuestionActivity4.class, bundle);
                    }
                } else {
                    toastUtils.show(R.string.zwclxtm);
                }
                break;
            case R.id.hsie_ll_zyt:
                // Same pattern again, gated on the zhenyi count.
                if (mDrivingQuestionCountModel != null && mDrivingQuestionCountModel.getList().getDriving_onequestion_is_zhenyi() > 0) {
                    bundle.putInt("ProfitApp", 1);
                    bundle.putString("ProfitApp_MSG", "driving_question_is_zhenyi");
                    if (getIntent().getExtras().getInt("ProfitApp") == 1) {
                        IntentUtils.gotoActivity(this, ChapterQuestionActivity.class, bundle);
                    } else {
                        IntentUtils.gotoActivity(this, ChapterQuestionActivity4.class, bundle);
                    }
                } else {
                    toastUtils.show(R.string.zwclxtm);
                }
                break;
        }
    }

    @Override
    public void showError(String message) {
        // An error from either pending request closes the HUD, even while the other request is
        // still outstanding.
        AppUtils.dismissSvProgressHud(mProgress);
        toastUtils.show(message, Toast.LENGTH_SHORT);
    }

    @Override
    public void setPresenter(UserCollectCountContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onGetUserCollectCountDone(PageListModel<List<GetUserCollectCountModel>> result) {

    }

    @Override
    public void onGetDrivingstyleListDone(PageListModel<List<DrivingSectionListModel>> result) {

    }

    @Override
    public void onGetDrivingSpecialListDone(PageListModel<List<DrivingSpecialListModel>> result) {
        // The list is cleared before refilling so a repeated load cannot duplicate topics. A null
        // or empty result leaves it empty without calling notifyDataSetChanged.
        AppUtils.dismissSvProgressHud(mProgress);
        mList.clear();
        if (result != null) {
            if (result.getList().size() > 0) {
                mList.addAll(result.getList());
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onGetDrivingQuestionCountDone(DrivingQuestionCountModel result) {
        // Assigned before the null check, so a null result resets the model to null and makes
        // later header clicks show the toast.
        mDrivingQuestionCountModel = result;
        AppUtils.dismissSvProgressHud(mProgress);
        if (result != null) {
            mTvYct.setText(String.valueOf(result.getList().getDriving_onequestion_is_yicuo()));
            mTvZyt.setText(String.valueOf(result.getList().getDriving_onequestion_is_zhenyi()));
            mTvQht.setText(String.valueOf(result.getList().getDriving_onequestion_is_qianghua()));
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only topics with a positive count open. The topic's own driving_special_id goes out as
        // "ProfitApp" with "driving_special_id" as the key; for example, a topic with id 7 and
        // count 12 sends 7.
        if (mList.get(position).getCount() > 0) {
            bundle.putInt("ProfitApp", mList.get(position).getDriving_special_id());
            bundle.putString("ProfitApp_MSG", "driving_special_id");
            if (getIntent().getExtras().getInt("ProfitApp") == 1) {
                IntentUtils.gotoActivity(this, ChapterQuestionActivity.class, bundle);
            } else {
                IntentUtils.gotoActivity(this, ChapterQuestionActivity4.class, bundle);
            }
        } else {
            toastUtils.show(R.string.zwclxtm);
        }
    }
}
