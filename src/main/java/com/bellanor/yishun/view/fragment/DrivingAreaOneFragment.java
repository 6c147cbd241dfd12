/*
 * Shows the first-subject practice hub. On every resume it reads practice progress and the latest
 * exam score through RealmHelper and shows them in text and progress bars. Each tile click starts
 * an exercise, exam, record or web page screen. initView must run before onResume and before any
 * click, because it fetches the RealmHelper, registers the fragment as the click listener on the
 * ten tappable views and creates the one Bundle that every launch reuses. onResume also refreshes
 * the wrong-answer list that the two wrong-answer tiles check before opening.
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
import com.bellanor.yishun.exercise.ChapterQuestionActivity;
import com.bellanor.yishun.exercise.ExamActivity;
import com.bellanor.yishun.exercise.ExamRecordBean;
import com.bellanor.yishun.exercise.RealmHelper;
import com.bellanor.yishun.exercise.SequentialExerciseActivity;
import com.bellanor.yishun.exercise.UserExericiseBean;
import com.bellanor.yishun.exercise.WrongPracticeActivity;
import com.bellanor.yishun.mvp.model.UserAccount;
import com.bellanor.yishun.utils.IntentUtils;
import com.bellanor.yishun.view.activity.ChapterExercisesActivity;
import com.bellanor.yishun.view.activity.CommonWebViewActivity;
import com.bellanor.yishun.view.activity.ExamRecordActivity;
import com.bellanor.yishun.view.activity.SpecialItemExercisesActivity;
import com.bellanor.yishun.widget.customdialog.CustomAlertDialog;

import java.util.List;

public class DrivingAreaOneFragment extends BaseFragment {

    /**
     * Column name that onResume queries with value 1 to load questions marked as wrong; it is also
     * sent as ProfitApp_MSG when the wrong-question list is opened.
     */
    public static final String IS_PUTTING_ERROR = "is_putting_error";
    /**
     * Column name that onResume queries with value 1 to count answered questions; it is also sent
     * as ProfitApp_MSG together with ProfitApp -2.
     */
    public static final String IS_ALREADY_DO = "is_already_do";

    @BindView(R.id.fdao_ll_sxlx)
    LinearLayout mLlSxlx;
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
     * Set in initView; every query in onResume goes through it.
     */
    private RealmHelper mRealmHelper;
    /**
     * Refreshed on each onResume and null until the first resume; the two wrong-answer clicks
     * treat null or empty as having nothing to practise and show a toast instead.
     */
    private List<UserExericiseBean> mErrorList;
    /**
     * One Bundle is reused by every launch in this fragment. Each put replaces a key's earlier
     * value, even one of another type, so ProfitApp can be an int for one click and a String for
     * the exam rules page. A key that a case leaves out keeps whatever an earlier click put there.
     */
    private Bundle bundle = null;

    /**
     * Returns a new instance on each call, with nothing set on it before it is shown.
     */
    public static DrivingAreaOneFragment getInstance() {
        DrivingAreaOneFragment fragment = new DrivingAreaOneFragment();
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_driving_area_one;
    }

    @Override
    public void initView(View view) {
        mRealmHelper = RealmHelper.getInstance();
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

        // Created here so that the click cases and the dialog's button, which all put values into
        // it, never see null.
        bundle = new Bundle();
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every question whose IS_ALREADY_DO column equals 1. Its size drives both the count text
        // and the bar; for example, 40 answered gives a text count of 40 and a secondary progress
        // of 40.
        List<UserExericiseBean> beans = mRealmHelper.selectOneParamsAll(IS_ALREADY_DO, 1);
        mTvYzst.setText(TextUtils.concat("已做 : ", String.valueOf(beans.size()), "/1325题"));
        mErrorList = mRealmHelper.selectOneParamsAll(IS_PUTTING_ERROR, 1);
        // Secondary progress takes the raw count, which is measured against whatever max the bar
        // has.
        mPbYzsl.setSecondaryProgress(beans.size());
        // Exam records for the current user and driving subject 1; the last entry in the returned
        // order is treated as the most recent.
        List<ExamRecordBean> recordBeans = mRealmHelper.selectRecordOneParamsAll("user_id", UserAccount.getUser_id(), "driving_subjects_id", 1);
        if (recordBeans != null && recordBeans.size() > 0) {
            // With three records, index 2 supplies the right-answer count, which is shown as the
            // score and also used as the bar's secondary progress.
            mTvZjks.setText(TextUtils.concat("最近 : ", String.valueOf(recordBeans.get(recordBeans.size() - 1).getAnwserRightNumber()), "分"));
            mPbZjks.setSecondaryProgress(recordBeans.get(recordBeans.size() - 1).getAnwserRightNumber());
        } else {
            // A null or empty result shows a score of 0 and an empty bar.
            mTvZjks.setText(TextUtils.concat("最近 : ", String.valueOf(0), "分"));
            mPbZjks.setSecondaryProgress(0);
        }
    }

    @Override
    public void widgetClick(View v) {
        // Dispatches on view id for the ten views registered in initView; any other id does
        // nothing.
        switch (v.getId()) {
            case R.id.fdao_ll_sxlx: //顺序练习
                IntentUtils.gotoActivity(mContext, SequentialExerciseActivity.class);
                break;
            case R.id.fdao_ll_mnks: //模拟考试
                showDialog();
                break;
            case R.id.fdao_tv_sjlx: //随机练习
                // Random practice reuses ChapterQuestionActivity. ProfitApp -1 with the is_random
                // marker is what sets this launch apart from the answered-question and
                // wrong-question launches of the same activity, which use -2 and 1.
                bundle.putInt("ProfitApp", -1);
                bundle.putString("ProfitApp_MSG", "is_random");
                IntentUtils.gotoActivity(mContext, ChapterQuestionActivity.class, bundle);
                break;
            case R.id.fdao_tv_zxlx: //专项练习
                bundle.putInt("ProfitApp", 1);
                IntentUtils.gotoActivity(mContext, SpecialItemExercisesActivity.class, bundle);
                break;
            case R.id.fdao_tv_zjlx: //章节练习
                bundle.putInt("ProfitApp", 1);
                bundle.putString("ProfitApp_MSG", mContext.getResources().getString(R.string.kmy));
                IntentUtils.gotoActivity(mContext, ChapterExercisesActivity.class, bundle);
                break;
            case R.id.fdao_tv_wzst:
                // Opens ChapterQuestionActivity with ProfitApp -2 and IS_ALREADY_DO, the same
                // column that onResume counts.
                bundle.putInt("ProfitApp", -2);
                bundle.putString("ProfitApp_MSG", IS_ALREADY_DO);
                IntentUtils.gotoActivity(mContext, ChapterQuestionActivity.class, bundle);
                break;
            case R.id.fdao_tv_ksgz:  //考试规则
                // Here ProfitApp carries a String title rather than an int, and the message is a
                // fixed web address for CommonWebViewActivity.
                bundle.putString("ProfitApp", mContext.getResources().getString(R.string.ksgz));
                bundle.putString("ProfitApp_MSG", "http://drivingapp.example/html/examrules1.html");
                IntentUtils.gotoActivity(mContext, CommonWebViewActivity.class, bundle);
                break;
            case R.id.fdao_tv_ksjl:  //考试记录
                bundle.putInt("ProfitApp", 1);
                bundle.putString("ProfitApp_MSG", mContext.getResources().getString(R.string.ksjl_ky));
                IntentUtils.gotoActivity(mContext, ExamRecordActivity.class, bundle);
                break;
            case R.id.fdao_tv_wdct:  //我的错题
                // The list comes from the last onResume, so wrong answers recorded in another
                // screen show up only after this fragment resumes again.
                if (mErrorList != null && mErrorList.size() > 0) {
                    bundle.putInt("ProfitApp", 1);
                    bundle.putString("ProfitApp_MSG", IS_PUTTING_ERROR);
                    IntentUtils.gotoActivity(mContext, ChapterQuestionActivity.class, bundle);
                } else {
                    toastUtils.show(R.string.zwctj);
                }
                break;
            case R.id.fdao_tv_ctlx:  //错题练习
                if (mErrorList != null && mErrorList.size() > 0) {
                    IntentUtils.gotoActivity(mContext, WrongPracticeActivity.class);
                } else {
                    toastUtils.show(R.string.zwctj);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds a confirmation dialog. Only its positive button starts ExamActivity, with ProfitApp
     * 1; no other button is set, so closing the dialog any other way starts nothing.
     */
    private void showDialog() {
        CustomAlertDialog customAlertDialog = new CustomAlertDialog(mContext);
        customAlertDialog.builder()
                .setTitle(getResources().getString(R.string.wxts))
                .setMsg(getResources().getString(R.string.mnkswxts1))
                .setPositiveButton(getResources().getString(R.string.wzdl), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bundle.putInt("ProfitApp", 1);
                        IntentUtils.gotoActivity(mContext, ExamActivity.class, bundle);
                    }
                }).show();
    }

}
