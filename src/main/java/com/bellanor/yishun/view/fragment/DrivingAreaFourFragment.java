/*
 * Drives the subject-four practice screen. On each resume it reads the local Realm store to show
 * how many questions were done, keeps the wrong-question list, and shows the latest exam score for
 * the current user. Clicks are routed by view id to the matching practice, exam, rules or record
 * screen. One Bundle is shared by every click, and the error list from the last resume decides
 * whether the two wrong-question entries open or only show a toast.
 */
package com.bellanor.yishun.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.bellanor.yishun.R;
import com.bellanor.yishun.base.BaseFragment;
import com.bellanor.yishun.exercise.ChapterQuestionActivity4;
import com.bellanor.yishun.exercise.ExamActivity;
import com.bellanor.yishun.exercise.ExamRecordBean;
import com.bellanor.yishun.exercise.RealmHelper;
import com.bellanor.yishun.exercise.SequentialExerciseActivity4;
import com.bellanor.yishun.exercise.UserExericiseBean4;
import com.bellanor.yishun.exercise.WrongPracticeActivity4;
import com.bellanor.yishun.mvp.model.UserAccount;
import com.bellanor.yishun.utils.IntentUtils;
import com.bellanor.yishun.utils.PreferenceUtil;
import com.bellanor.yishun.view.activity.ChapterExercisesActivity;
import com.bellanor.yishun.view.activity.CommonWebViewActivity;
import com.bellanor.yishun.view.activity.ExamRecordActivity;
import com.bellanor.yishun.view.activity.SpecialItemExercisesActivity;
import com.bellanor.yishun.widget.customdialog.CustomAlertDialog;

import java.util.List;

/**
 * 描述:考四练题区
 */
public class DrivingAreaFourFragment extends BaseFragment {

    /**
     * The views are assigned by DrivingAreaFourFragment_ViewBinding and must exist in the layout
     * returned by bindLayout.
     */
    @BindView(R.id.fdao_ll_sxlx)
    LinearLayout mLlSxlx;//顺序联系
    @BindView(R.id.fdao_tv_yzlx)
    TextView mTvYzst;
    @BindView(R.id.fdao_pb_yzlx)
    ProgressBar mPbYzsl;
    @BindView(R.id.fdao_ll_mnks)
    LinearLayout mLlMnks;
    @BindView(R.id.fdao_tv_zjks)
    TextView mTvZjks;
    @BindView(R.id.fdao_pb_zjks)
    ProgressBar mPbZjks;
    @BindView(R.id.fdao_tv_sjlx)
    TextView mTvSjl;
    @BindView(R.id.fdao_tv_zxlx)
    TextView mTvZxlx;
    @BindView(R.id.fdao_tv_zjlx)
    TextView mTvZjlx;
    @BindView(R.id.fdao_tv_wzst)
    TextView mTvWzst;
    @BindView(R.id.fdao_tv_ksgz)
    TextView mTvKsgz;
    @BindView(R.id.fdao_tv_ksjl)
    TextView mTvKsjl;
    @BindView(R.id.fdao_tv_wdct)
    TextView mTvWdct;
    @BindView(R.id.fdao_tv_ctlx)
    TextView mTvCtlx;
    /**
     * Set in initView and used by onResume, so initView has to run before the first resume.
     */
    private RealmHelper mRealmHelper;
    /**
     * Created once in initView and reused by every click, so keys put by an earlier click stay
     * unless a later click overwrites them; for example, 专项练习 puts only "ProfitApp", so any
     * "ProfitApp_MSG" left from an earlier click is still sent.
     */
    private Bundle bundle = null;

    /**
     * 错题列表
     */
    private List<UserExericiseBean4> mErrorList;
    /**
     * Exam records for subject four of the current user; the last element is shown as the latest
     * score.
     */
    private List<ExamRecordBean> recordBeans;

    /**
     * 是否做过该题
     */
    public static final String IS_ALREADY_DO = "is_already_do";

    /**
     * 是否放错该题
     */
    public static final String IS_PUTTING_ERROR = "is_putting_error";

    /**
     * 获取实例
     */
    public static DrivingAreaFourFragment getInstance() {
        DrivingAreaFourFragment fragment = new DrivingAreaFourFragment();
        return fragment;
    }

    @Override
    public int bindLayout() {
        // The fdao_ ids bound below have to be present in this layout.
        return R.layout.fragment_driving_area_one;
    }

    @Override
    public void initView(View v) {

        //获取realm数据库实例
        mRealmHelper = RealmHelper.getInstance();

        // Only the clickable entries are registered; the score and progress views are display
        // only.
        mLlSxlx.setOnClickListener(this);
        mLlMnks.setOnClickListener(this);
        mTvSjl.setOnClickListener(this);
        mTvZxlx.setOnClickListener(this);
        mTvZjlx.setOnClickListener(this);
        mTvWzst.setOnClickListener(this);
        mTvKsgz.setOnClickListener(this);
        mTvKsjl.setOnClickListener(this);
        mTvWdct.setOnClickListener(this);
        mTvCtlx.setOnClickListener(this);

        bundle = new Bundle();

    }


    /**
     * The queries are repeated on every resume, so counts and the score reflect what was done in
     * the activities this screen launched.
     */
    @Override
    public void onResume() {
        super.onResume();
        //查询题库已做题数量
        List<UserExericiseBean4> beans = mRealmHelper.selectOneParamsAll4(IS_ALREADY_DO, 1);
        // The total comes from preference "KMS_NUMBER" and falls back to 1236, so 300 done with no
        // stored total shows "已做 : 300/1236题".
        mTvYzst.setText(TextUtils.concat("已做 : ", String.valueOf(beans.size()), "/" + String.valueOf(PreferenceUtil.getInt("KMS_NUMBER", 1236) + "题")));
        //获取错题数目
        mErrorList = mRealmHelper.selectOneParamsAll4(IS_PUTTING_ERROR, 1);
        // Only the secondary progress is set, to the raw done count; the bar's maximum is not set
        // here.
        mPbYzsl.setSecondaryProgress(beans.size());

        //查询最后一次考试成绩
        if (UserAccount.getUser_id() == 0) {
            // Records are filtered by user id and subject id 4; when no user is logged in the id 0
            // is passed.
            recordBeans = mRealmHelper.selectRecordOneParamsAll("user_id", 0, "driving_subjects_id", 4);
        } else {
            recordBeans = mRealmHelper.selectRecordOneParamsAll("user_id", UserAccount.getUser_id(), "driving_subjects_id", 4);
        }
        if (recordBeans != null && recordBeans.size() > 0) {
            // A last record with score 92 shows "最近 : 92分" and sets the secondary progress to 92.
            mTvZjks.setText(TextUtils.concat("最近 : ", String.valueOf(recordBeans.get(recordBeans.size() - 1).getExamRecord()), "分"));
            mPbZjks.setSecondaryProgress(recordBeans.get(recordBeans.size() - 1).getExamRecord());
        } else {
            // With a null or empty record list, the score and the progress both fall back to 0.
            mTvZjks.setText(TextUtils.concat("最近 : ", String.valueOf(0), "分"));
            mPbZjks.setSecondaryProgress(0);
        }
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {

    }

    /**
     * Each case writes its own keys into the shared bundle before starting its screen.
     */
    @Override
    public void widgetClick(View v) {

        switch (v.getId()) {

            case R.id.fdao_ll_sxlx://顺序
                IntentUtils.gotoActivity(mContext, SequentialExerciseActivity4.class);
                break;
            case R.id.fdao_ll_mnks://考试
                showDialog();
                break;
            case R.id.fdao_tv_ksgz://考试规则
                // Here "ProfitApp" holds the page title string and "ProfitApp_MSG" holds the
                // address of the rules page.
                bundle.putString("ProfitApp", mContext.getResources().getString(R.string.ksgz));
                bundle.putString("ProfitApp_MSG", "http://app.example/html/examrules4.html");
                IntentUtils.gotoActivity(mContext, CommonWebViewActivity.class, bundle);
                break;
            case R.id.fdao_tv_ksjl://考试记录
                // Here "ProfitApp" is the subject number 4 and "ProfitApp_MSG" is the record
                // screen title.
                bundle.putInt("ProfitApp", 4);
                bundle.putString("ProfitApp_MSG", mContext.getResources().getString(R.string.ksjl_ks));
                IntentUtils.gotoActivity(mContext, ExamRecordActivity.class, bundle);
                break;
            case R.id.fdao_tv_sjlx://随机练习
                // The value -1 together with "is_random" selects random practice in
                // ChapterQuestionActivity4.
                bundle.putInt("ProfitApp", -1);
                bundle.putString("ProfitApp_MSG", "is_random");
                IntentUtils.gotoActivity(mContext, ChapterQuestionActivity4.class, bundle);
                break;
            case R.id.fdao_tv_wzst://未做练习
                // The value -2 together with IS_ALREADY_DO selects unanswered questions in the
                // same activity.
                bundle.putInt("ProfitApp", -2);
                bundle.putString("ProfitApp_MSG", IS_ALREADY_DO);
                IntentUtils.gotoActivity(mContext, ChapterQuestionActivity4.class, bundle);
                break;
            case R.id.fdao_tv_zxlx://专项练习
                bundle.putInt("ProfitApp", 4);
                IntentUtils.gotoActivity(mContext, SpecialItemExercisesActivity.class, bundle);
                break;
            case R.id.fdao_tv_zjlx://章节练习
                bundle.putInt("ProfitApp", 4);
                bundle.putString("ProfitApp_MSG", mContext.getResources().getString(R.string.kms));
                IntentUtils.gotoActivity(mContext, ChapterExercisesActivity.class, bundle);
                break;
            case R.id.fdao_tv_wdct://我的错题
                // The check uses the list from the last onResume; a null or empty list shows the
                // zwctj toast and nothing opens.
                if (mErrorList != null && mErrorList.size() > 0) {
                    // The value 1 together with IS_PUTTING_ERROR selects the wrong-question set.
                    bundle.putInt("ProfitApp", 1);
                    bundle.putString("ProfitApp_MSG", IS_PUTTING_ERROR);
                    IntentUtils.gotoActivity(mContext, ChapterQuestionActivity4.class, bundle);
                } else {
                    toastUtils.show(R.string.zwctj);
                }
                break;
            case R.id.fdao_tv_ctlx://错题练习
                // Same check as 我的错题, but WrongPracticeActivity4 is started with no bundle.
                if (mErrorList != null && mErrorList.size() > 0) {
                    IntentUtils.gotoActivity(mContext, WrongPracticeActivity4.class);
                } else {
                    toastUtils.show(R.string.zwctj);
                }
                break;
        }
    }

    /**
     * 模拟考试提示弹窗
     */
    private void showDialog() {
        // Only a positive button is set; tapping it starts ExamActivity with "ProfitApp" set to
        // subject 4 in the shared bundle.
        CustomAlertDialog customAlertDialog = new CustomAlertDialog(mContext);
        customAlertDialog
                .builder()
                .setTitle(getResources().getString(R.string.wxts))
                .setMsg(getResources().getString(R.string.mnkswxts1))
                .setPositiveButton(getResources().getString(R.string.wzdl),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                bundle.putInt("ProfitApp", 4);
                                IntentUtils.gotoActivity(mContext, ExamActivity.class, bundle);
                            }
                        })
                .show();
    }


}
