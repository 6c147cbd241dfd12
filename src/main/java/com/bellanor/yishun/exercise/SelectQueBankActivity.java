/*
 * Downloads the subject-one and subject-four question banks into local storage, or shows the
 * counts already stored. When the "ProfitApp" extra is 0, it wipes both stored sets and requests
 * subject 1. onGetDrivingQuestionListDone maps and stores that result, then requests subject 4,
 * and onGetDrivingQuestionListDone4 maps, stores and displays the subject-four result as counts.
 * The two in-memory lists are shared state: the title-bar finish action records the first download
 * and moves to LoginActivity only once both lists are non-empty. Any other extra value just reads
 * the stored counts, and the finish action then closes the screen.
 */
package com.bellanor.yishun.exercise;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bellanor.yishun.R;
import com.bellanor.yishun.base.BaseActivity;
import com.bellanor.yishun.mvp.api.response.PageListModel;
import com.bellanor.yishun.mvp.contract.DrivingQuestionListContract;
import com.bellanor.yishun.mvp.model.DrivingQuestionListParams;
import com.bellanor.yishun.mvp.model.GetDrivingQuestionListModel;
import com.bellanor.yishun.mvp.presenter.DrivingQuestionListPresenter;
import com.bellanor.yishun.utils.AppUtils;
import com.bellanor.yishun.utils.IntentUtils;
import com.bellanor.yishun.utils.LogUtils;
import com.bellanor.yishun.utils.PreferenceUtil;
import com.bellanor.yishun.view.activity.LoginActivity;
import com.bellanor.yishun.widget.TitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择题库
 */

public class SelectQueBankActivity extends BaseActivity implements DrivingQuestionListContract.View {

    @BindView(R.id.titleview)
    TitleView mTitleView;
    @BindView(R.id.asqb_tv_title)
    TextView mTvTitle;
    @BindView(R.id.asqb_tv_tag)
    TextView mTvTag;
    @BindView(R.id.asqb_cb_xc)
    CheckBox mCbXc;
    /**
     * Obtained in initWidget and closed in onDestroy; used to wipe, insert and read both question
     * sets.
     */
    private RealmHelper mRealmHelper;
    /**
     * In-memory copies of the last downloaded subject-one and subject-four questions; the finish
     * action checks their sizes before it lets the user proceed.
     */
    private List<UserExericiseBean> mBeanList1 = new ArrayList<>();
    private List<UserExericiseBean4> mBeanList4 = new ArrayList<>();
    private DrivingQuestionListContract.Presenter mPresenter = null;
    /**
     * Fixed at 1 and sent with every request; nothing in this class changes it.
     */
    private int driving_style_id = 1;

    @Override
    public int bindLayout() {
        return R.layout.activity_select_que_bank;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        mRealmHelper = RealmHelper.getInstance();
        mPresenter = new DrivingQuestionListPresenter(this);
        mTitleView.setTitle(R.string.xztk);
        mTitleView.setRightTvVisible();
        ViewGroup.LayoutParams layoutParams = mCbXc.getLayoutParams();
        // Gives the checkbox a quarter of the screen width after taking 14 off per slot; for
        // example, a width of 1080 gives (1080 - 56) / 4 = 256.
        layoutParams.width = (AppUtils.getScreenWidth(this) - 14 * 4) / 4;

        mTitleView.setRightAction(getResources().getString(R.string.wc), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Bundle.getInt returns 0 for a missing key, so an extras bundle without
                // "ProfitApp" also takes the download path.
                if (getIntent().getExtras().getInt("ProfitApp") == 0) {
                    // Either list can still be empty if its request failed or has not returned, so
                    // this asks again before deciding; subject 1's answer goes on to subject 4.
                    if (mBeanList1.size() == 0) {
                        loadKmyQuestion(1);
                    } else if (mBeanList4.size() == 0) {
                        loadKmyQuestion(4);
                    }
                    // Both lists must hold questions before true is stored under
                    // "ACTION_IS_FIRST_DOWNLOAD" and LoginActivity replaces this screen.
                    if (mBeanList1.size() > 0 && mBeanList4.size() > 0) {
                        PreferenceUtil.commitBoolean("ACTION_IS_FIRST_DOWNLOAD", true);
                        IntentUtils.gotoActivityAndFinish(SelectQueBankActivity.this, LoginActivity.class);
                    } else {
                        toastUtils.show(R.string.load_question_fail2);
                    }
                } else {
                    finish();
                }
            }
        });

        // Without extras neither branch runs, so nothing is loaded or shown.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().getInt("ProfitApp") == 0) {
                // Both stored sets are emptied before subject 1 is requested; subject 4 is
                // requested later from the subject-one callback.
                mRealmHelper.deleteAllData1();
                mRealmHelper.deleteAllData4();
                loadKmyQuestion(1);

            } else {
                // Reads the counts from storage without any network call.
                List<UserExericiseBean> beanList1 = mRealmHelper.selectAll();
                List<UserExericiseBean4> beanList4 = mRealmHelper.selectAll4();
                mTvTag.setText("已更新最新题库");
                mTvTitle.setText(TextUtils.concat("科目一共", String.valueOf(beanList1.size()), "题，科目四共", String.valueOf(beanList4.size()), "题"));
            }
        }
    }

    /**
     * Shows the progress HUD and asks the presenter for one subject's full list. The subject id
     * goes into the params and is also passed to the presenter as a separate argument. The HUD
     * stays up until showError or onGetDrivingQuestionListDone4 dismisses it.
     */
    private void loadKmyQuestion(int driving_subjects_id) {
        mProgress.showWithStatus(getResources().getString(R.string.loading));
        DrivingQuestionListParams params = new DrivingQuestionListParams();
        params.setDriving_style_id(driving_style_id);
        params.setDriving_subjects_id(driving_subjects_id);
        params.setDriving_question_type(0);
        mPresenter.getDrivingQuestionList(params, driving_subjects_id);
    }

    @Override
    public void widgetClick(View v) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the helper obtained from RealmHelper.getInstance in initWidget.
        mRealmHelper.close();
    }

    @Override
    public void showError(String errorMsg) {
        // A failed request does not touch either list; if a list is still empty, the finish action
        // requests that subject again.
        AppUtils.dismissSvProgressHud(mProgress);
        toastUtils.show(errorMsg, Toast.LENGTH_SHORT);
    }

    @Override
    public void setPresenter(DrivingQuestionListContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void onGetDrivingQuestionListDone(PageListModel<List<GetDrivingQuestionListModel>> model) {
        // A null or empty result changes nothing and requests nothing more. Otherwise the old
        // subject-one list is cleared first, so a repeated download does not append a second copy.
        // Subject 4 is requested only while no subject-four questions are held yet.
        if (model != null && model.getList().size() > 0) {
            mBeanList1.clear();
            loadQuestion1(model.getList());
            if (mBeanList4.size() == 0) {
                loadKmyQuestion(4);
            }
        }
    }

    /**
     * Maps each downloaded item to a UserExericiseBean, copying the question fields and starting
     * every per-user field unanswered and out of study mode, then stores the whole list with
     * insert3. Any exception while mapping or storing is logged under the "ProfitApp" tag and
     * swallowed. Items added before the exception stay in mBeanList1, and the caller still goes on
     * to subject 4.
     */
    private void loadQuestion1(List<GetDrivingQuestionListModel> models) {
        try {
            for (int i = 0; i < models.size(); i++) {
                GetDrivingQuestionListModel model = models.get(i);
                UserExericiseBean mBean = new UserExericiseBean();
                // A 1-based position in download order; for example, the third item gets 3.
                // SequentialExerciseActivity uses this id to update a stored question's study mode
                // and error-book flag.
                mBean.setMy_question_id(i + 1);
                mBean.setDriving_style_id(model.getDriving_style_id());
                mBean.setDriving_question_id(model.getDriving_question_id());
                mBean.setDriving_question_style(model.getDriving_question_style());
                mBean.setDriving_subjects_id(model.getDriving_subjects_id());
                mBean.setDriving_question_source_style(model.getDriving_question_source_style());
                mBean.setDriving_question_source(model.getDriving_question_source());
                mBean.setDriving_question_title(model.getDriving_question_title());
                mBean.setDriving_question_first(model.getDriving_question_first());
                mBean.setDriving_question_second(model.getDriving_question_second());
                mBean.setDriving_question_third(model.getDriving_question_third());
                mBean.setDriving_question_forfh(model.getDriving_question_forfh());
                mBean.setDriving_question_answer(model.getDriving_question_answer());
                mBean.setDriving_question_explain(model.getDriving_question_explain());
                // Difficulty is stored as text, so the numeric value is converted to its string
                // form.
                mBean.setDriving_question_hard(String.valueOf(model.getDriving_question_hard()));
                mBean.setDriving_special_id(model.getDriving_special_id());
                mBean.setDriving_section_id(model.getDriving_section_id());
                mBean.setDriving_question_is_yicuo(model.getDriving_question_is_yicuo());
                mBean.setDriving_question_is_zhenyi(model.getDriving_question_is_zhenyi());
                mBean.setDriving_question_is_qianghua(model.getDriving_question_is_qianghua());
                mBean.setIs_study_mode(false);
                mBean.setIs_already_do(0);
                mBean.setIs_choose_answer_right(false);
                mBean.setIs_putting_error(0);
                mBean.setUser_choose_answer("");
                mBeanList1.add(mBean);
            }
            mRealmHelper.insert3(mBeanList1);
        } catch (Exception e) {
            LogUtils.e("ProfitApp", e.toString());
        }
    }

    @Override
    public void onGetDrivingQuestionListDone4(PageListModel<List<GetDrivingQuestionListModel>> model) {
        // Cleared before the check, so a null or empty result leaves the subject-four list empty
        // and the finish action will request it again.
        mBeanList4.clear();
        if (model != null && model.getList().size() > 0) {
            loadQuestion4(model.getList());

            // Only this path, reached once subject 4 arrives with questions, updates the labels
            // and saves both counts to preferences under "KMY_NUMBER" and "KMS_NUMBER".
            AppUtils.dismissSvProgressHud(mProgress);
            mTvTag.setText("已更新最新题库");
            mTvTitle.setText(TextUtils.concat("科目一共", String.valueOf(mBeanList1.size()), "题，科目四共", String.valueOf(mBeanList4.size()), "题"));

            PreferenceUtil.commitInt("KMY_NUMBER", mBeanList1.size());
            PreferenceUtil.commitInt("KMS_NUMBER", mBeanList4.size());
        } else {
            AppUtils.dismissSvProgressHud(mProgress);
        }
    }

    /**
     * Same mapping and 1-based numbering as loadQuestion1, but filling mBeanList4 with
     * UserExericiseBean4 items and storing them with insert3.
     */
    private void loadQuestion4(List<GetDrivingQuestionListModel> models) {
        for (int i = 0; i < models.size(); i++) {
            GetDrivingQuestionListModel model = models.get(i);
            UserExericiseBean4 mBean = new UserExericiseBean4();
            mBean.setMy_question_id(i + 1);
            mBean.setDriving_style_id(model.getDriving_style_id());
            mBean.setDriving_question_id(model.getDriving_question_id());
            mBean.setDriving_question_style(model.getDriving_question_style());
            mBean.setDriving_subjects_id(model.getDriving_subjects_id());
            mBean.setDriving_question_source_style(model.getDriving_question_source_style());
            mBean.setDriving_question_source(model.getDriving_question_source());
            mBean.setDriving_question_title(model.getDriving_question_title());
            mBean.setDriving_question_first(model.getDriving_question_first());
            mBean.setDriving_question_second(model.getDriving_question_second());
            mBean.setDriving_question_third(model.getDriving_question_third());
            mBean.setDriving_question_forfh(model.getDriving_question_forfh());
            mBean.setDriving_question_answer(model.getDriving_question_answer());
            mBean.setDriving_question_explain(model.getDriving_question_explain());
            mBean.setDriving_question_hard(String.valueOf(model.getDriving_question_hard()));
            mBean.setDriving_special_id(model.getDriving_special_id());
            mBean.setDriving_section_id(model.getDriving_section_id());
            mBean.setDriving_question_is_yicuo(model.getDriving_question_is_yicuo());
            mBean.setDriving_question_is_zhenyi(model.getDriving_question_is_zhenyi());
            mBean.setDriving_question_is_qianghua(model.getDriving_question_is_qianghua());
            mBean.setIs_study_mode(false);
            mBean.setIs_already_do(0);
            mBean.setIs_choose_answer_right(false);
            mBean.setIs_putting_error(0);
            mBean.setUser_choose_answer("");
            mBeanList4.add(mBean);
        }
        mRealmHelper.insert3(mBeanList4);
    }
}
