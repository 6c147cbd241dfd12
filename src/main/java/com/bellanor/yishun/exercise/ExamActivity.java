/*
 * Runs a timed mock driving exam. On creation it picks the time limit and title from the integer
 * extra "ProfitApp" (1 or 4) and asks the presenter for exam questions; the callback turns each
 * returned model into an ExamExericiseBean with one ExamFragment per bean in a ViewPager. A
 * Runnable posted to the handler counts the remaining seconds down once a second, shows them as
 * mm:ss and, at zero, leads to an auto-submit dialog. Submitting by button, fail dialog or timeout
 * counts unanswered and correct beans, saves an ExamRecordBean through RealmHelper and opens
 * ExaminationDetailActivity with the results. onMessageEvent advances the page or, using static
 * wrong and correct counters, offers a fail dialog once the wrong count reaches the subject's
 * limit.
 */
package com.bellanor.yishun.exercise;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bellanor.yishun.R;
import com.bellanor.yishun.base.BaseActivity;
import com.bellanor.yishun.base.BaseApplication;
import com.bellanor.yishun.mvp.api.response.PageListModel;
import com.bellanor.yishun.mvp.contract.DrivingQuestionListContract;
import com.bellanor.yishun.mvp.model.DrivingQuestionListParams;
import com.bellanor.yishun.mvp.model.GetDrivingQuestionListModel;
import com.bellanor.yishun.mvp.model.UserAccount;
import com.bellanor.yishun.mvp.presenter.DrivingQuestionListPresenter;
import com.bellanor.yishun.utils.AppUtils;
import com.bellanor.yishun.utils.HandlerUtils;
import com.bellanor.yishun.utils.IntentUtils;
import com.bellanor.yishun.utils.LogUtils;
import com.bellanor.yishun.utils.TimeUtils;
import com.bellanor.yishun.widget.StatedButton;
import com.bellanor.yishun.widget.customdialog.CustomAlertDialog;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class ExamActivity extends BaseActivity implements ViewPager.OnPageChangeListener, HandlerUtils.OnReceiveMessageListener, DrivingQuestionListContract.View {

    /**
     * Event type strings matched in onMessageEvent: SHOW_DIALOG checks the wrong count against the
     * fail limit, UPDATE_NEXT_PAGE moves to the next question.
     */
    public static final String SHOW_DIALOG = "acom.android.hrnet.action.show_dialog";
    public static final String UPDATE_NEXT_PAGE = "acom.android.hrnet.action.update_next_page";
    @BindView(R.id.ase_tv_back)
    TextView mTvBack;
    @BindView(R.id.ae_sb_jiaojuan)
    StatedButton mSbJj;
    @BindView(R.id.ase_tv_time)
    TextView mTvKssj;
    @BindView(R.id.ae_tv_title)
    TextView mTvTitle;
    private TabFragmentAdapter mTabAdapter;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Questions in page order; index i matches page i and fragment i because loadNewData builds
     * both lists in one pass, and onPageSelected and the counting loops depend on that.
     */
    private List<ExamExericiseBean> mBeanList1 = new ArrayList<>();
    private HandlerUtils.HandlerHolder mHandler = null;
    private DrivingQuestionListContract.Presenter mPresenter = null;
    private Bundle bundle = null;
    /**
     * Index of the page last reported by onPageSelected; 0 until the user moves.
     */
    private int position;
    @BindView(R.id.ase_viewpage)
    ViewPager mViewPager;
    /**
     * Filled by jiaoJuanMethod or calcalateNumber and read by the dialogs and carryAssignment, so
     * one of those counts must run just before a submit.
     */
    private int unDoNumber;
    private int doRightNumber;
    protected RealmHelper mRealmHelper;
    /**
     * Remaining exam seconds: 2700 for subject 1, 1800 for subject 4, 0 otherwise; decremented by
     * runnable and passed on as "ksys" on submit.
     */
    private long time;
    private FragmentManager fm;
    /**
     * Static so they can be read and set through the static accessors without a reference to the
     * activity; initWidget resets both to 0 for each new exam.
     */
    public static int correctNumber;
    public static int wrongNumber;
    /**
     * Set once the user chooses to keep answering after the fail dialog, which keeps that dialog
     * from showing again in this exam; initWidget resets it for the next one.
     */
    public static boolean isGoOnDo;
    private String beginTime, endTime;

    @Override
    public int bindLayout() {
        return R.layout.activity_examination;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        // Taken at creation, before the questions arrive, and sent as "begin_time" on submit.
        beginTime = TimeUtils.getNowTimeString();
        bundle = new Bundle();
        mHandler = new HandlerUtils.HandlerHolder(this);
        fm = getSupportFragmentManager();
        // The adapter starts on the empty fragment list; loadNewData later fills that same list
        // and calls notifyDataSetChanged.
        mTabAdapter = new TabFragmentAdapter(fm, mFragments);
        mViewPager.setAdapter(mTabAdapter);
        //初始化数据库
        mRealmHelper = RealmHelper.getInstance();
        mTvBack.setOnClickListener(this);
        mSbJj.setOnClickListener(this);
        //初始化presenter
        mPresenter = new DrivingQuestionListPresenter(this);
        setCorrectNumber(0);
        setWrongNumber(0);
        setIsGoOnDo(false);
        // With no extras nothing is requested and no page listener is added; an extra other than 1
        // or 4 adds the listener but leaves time at 0 and loads no questions.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().getInt("ProfitApp") == 1) {//科目一
                time = 45 * 60;
                mTvTitle.setText(R.string.mnks_ky);
                // The progress HUD stays up until the presenter calls onGetDrivingQuestionListDone
                // or showError, and both dismiss it.
                mProgress.showWithStatus(getResources().getString(R.string.loading_question));
                DrivingQuestionListParams params = new DrivingQuestionListParams();
                params.setDriving_style_id(BaseApplication.driving_style_id_subject);
                params.setDriving_subjects_id(getIntent().getExtras().getInt("ProfitApp"));
                params.setDriving_is_exam(String.valueOf(1));//是否模拟考试
                mPresenter.getDrivingQuestionList(params, 1);
            } else if (getIntent().getExtras().getInt("ProfitApp") == 4) {//科目四
                time = 30 * 60;
                mTvTitle.setText(R.string.mnks_ks);
                mProgress.showWithStatus(getResources().getString(R.string.loading_question));
                DrivingQuestionListParams params = new DrivingQuestionListParams();
                params.setDriving_style_id(BaseApplication.driving_style_id_subject);
                params.setDriving_subjects_id(getIntent().getExtras().getInt("ProfitApp"));
                params.setDriving_is_exam(String.valueOf(1));//是否模拟考试
                mPresenter.getDrivingQuestionList(params, 1);
            }
            mViewPager.addOnPageChangeListener(this);
        }
    }

    /**
     * 将秒转换为时分秒
     */
    public String formatLongToTimeStr(Long l) {
        int hour = 0;
        int minute = 0;
        int second = l.intValue();
        if (second >= 60) {
            minute = second / 60;  //取整
            second = second % 60; //取余
        }
        if (minute >= 60) {
            hour = minute / 60;
            minute = minute % 60;
        }
        String strtime = hour + ":" + minute + ":" + second;
        return strtime;
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.ase_tv_back://返回
                finish();
                break;
            case R.id.ae_sb_jiaojuan://交卷
                jiaoJuanMethod();
                break;
        }
    }

    /**
     * Counts unanswered (is_already_do == 0) and correct beans, then shows the unanswered warning
     * when any remain, otherwise a plain confirm only while time is left, so with time at 0 and
     * every question done the button does nothing.
     */
    private void jiaoJuanMethod() {
        unDoNumber = 0;
        doRightNumber = 0;
        for (ExamExericiseBean bean : mBeanList1) {//查询是否有未做的题目
            if (bean.getIs_already_do() == 0) {
                unDoNumber++;
            }
            if (bean.getIs_choose_answer_right()) {
                doRightNumber++;
            }
        }
        if (unDoNumber > 0) {
            showTipDialog();
        } else {
            if (time > 0) {
                showAllDoneDialog();
            }
        }
    }

    /**
     * 已经全部做完，询问交卷对话框
     */
    private void showAllDoneDialog() {
        final CustomAlertDialog customAlertDialog = new CustomAlertDialog(this);
        customAlertDialog.builder()
                .setTitle(getResources().getString(R.string.wxts))
                .setMsg("确认交卷吗")
                .setPositiveButton(getResources().getString(R.string.qd), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The end time is recorded only on confirm, so a cancelled dialog leaves
                        // it as it was.
                        endTime= TimeUtils.getNowTimeString("HH:mm:ss");
                        carryAssignment();
                    }
                })
                .setNegativeButton(getResources().getString(R.string.qx), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        customAlertDialog.dismiss();
                    }
                }).show();
    }

    /**
     * 显示有题目未做对话框
     */
    private void showTipDialog() {
        final CustomAlertDialog customAlertDialog = new CustomAlertDialog(this);
        customAlertDialog.builder().setTitle(getResources().getString(R.string.wxts))
                .setCancelable(false)
                .setMsg(String.valueOf(TextUtils.concat("您还有", String.valueOf(unDoNumber), "道题未做,确认交卷吗")))
                .setPositiveButton(getResources().getString(R.string.qd), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        endTime= TimeUtils.getNowTimeString("HH:mm:ss");
                        carryAssignment();
                    }
                })
                .setNegativeButton(getResources().getString(R.string.qx), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        customAlertDialog.dismiss();
                    }
                }).show();
    }

    /**
     * 交卷处理
     */
    private void carryAssignment() {
        // Unanswered questions count as errors, since the error number is total minus correct,
        // e.g. 100 questions with 90 right and 4 unanswered store 90 right and 10 errors.
        ExamRecordBean bean = new ExamRecordBean();
        // Both branches store getUser_id; 0 is the not-logged-in case noted in loadNewData.
        if (UserAccount.getUser_id() == 0) {
            bean.setUser_id(0);
        } else bean.setUser_id(UserAccount.getUser_id());
        bean.setDriving_subjects_id(getIntent().getExtras().getInt("ProfitApp"));
        bean.setExamTime(TimeUtils.getNowTimeString());
        bean.setAnwserRightNumber(doRightNumber);
        bean.setAnwserErrorNumber(mBeanList1.size() - doRightNumber);
        RealmList<ExamExericiseBean> realmList = new RealmList<>();
        realmList.addAll(mBeanList1);
        bean.setmExamBeanList(realmList);
        // The score is the correct count for subject 1 and twice it for subject 4, e.g. 45 right
        // gives 45 or 90; any other subject leaves the score unset.
        if (getIntent().getExtras().getInt("ProfitApp") == 1) {
            bean.setExamRecord(doRightNumber);
        } else if (getIntent().getExtras().getInt("ProfitApp") == 4) {
            bean.setExamRecord(doRightNumber * 2);
        }
        bean.setQuestionNumber(mBeanList1.size());
        mRealmHelper.insertTestRecord(bean);
        // ksys carries the remaining seconds, not the time used, and kscj the raw correct count,
        // not the doubled score.
        bundle.putInt("ProfitApp", getIntent().getExtras().getInt("ProfitApp"));
        bundle.putLong("ksys", time);
        bundle.putInt("kscj", doRightNumber);
        bundle.putString("begin_time", beginTime);
        bundle.putString("end_time", endTime);
        // Finishing here ends the exam screen, and onDestroy then stops the countdown.
        IntentUtils.gotoActivityAndFinish(this, ExaminationDetailActivity.class, bundle);
    }

    @Override
    public void onMessageEvent(String eventType) {
        super.onMessageEvent(eventType);
        if (TextUtils.equals(UPDATE_NEXT_PAGE, eventType)) {//点击自动下一页
            // position is the current page, so on the last question the toast shows instead of
            // moving past the end.
            if (position == mBeanList1.size() - 1) {//如果到了最后一页则不翻页了
                toastUtils.show(R.string.yjszhyt);
                return;
            }
            mViewPager.setCurrentItem(position + 1);
        } else if (TextUtils.equals(SHOW_DIALOG, eventType)) {//算和提示弹窗
            // Once the user has chosen to continue, the fail check is skipped for the rest of this
            // exam.
            if (getIsGoOnDo()) return;// isGoOnDo判断条件，说明继续答题
            if (getIntent().getExtras().getInt("ProfitApp") == 1) {//科目一
                // Subject 1 fails at 11 or more wrong answers and subject 4 at 6 or more; the
                // shown score doubles the correct count for subject 4, as carryAssignment does.
                if (getWrongNumber() >= 11) {
                    // Refreshes doRightNumber before the dialog, because its submit button calls
                    // carryAssignment straight away.
                    calcalateNumber();
                    showFailDialog(String.valueOf(TextUtils.concat("您已答错", String.valueOf(getWrongNumber()), "题，考试得分", String.valueOf(getCorrectNumber()), "分，本次考试成绩不合格，是否继续答题？")));
                }
            } else if (getIntent().getExtras().getInt("ProfitApp") == 4) {//科目四
                if (getWrongNumber() >= 6) {
                    calcalateNumber();
                    showFailDialog(String.valueOf(TextUtils.concat("您已答错", String.valueOf(getWrongNumber()), "题，考试得分", String.valueOf(getCorrectNumber() * 2), "分，本次考试成绩不合格，是否继续答题？")));
                }
            }
        }
    }

    /**
     * Same counting as jiaoJuanMethod without any dialog, for submit paths that do not go through
     * that method.
     */
    private void calcalateNumber() {
        unDoNumber = 0;
        doRightNumber = 0;
        for (ExamExericiseBean bean : mBeanList1) {//查询是否有未做的题目
            if (bean.getIs_already_do() == 0) {
                unDoNumber++;
            }
            if (bean.getIs_choose_answer_right()) {
                doRightNumber++;
            }
        }
    }

    /**
     * Continue sets isGoOnDo so this dialog won't return; submit records the end time and saves
     * with the counts just computed.
     */
    private void showFailDialog(String s) {
        final CustomAlertDialog customAlertDialog = new CustomAlertDialog(this);
        customAlertDialog.builder().setTitle(getResources().getString(R.string.wxts))
                .setMsg(s)
                .setNegativeButton(getResources().getString(R.string.jxdt), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        customAlertDialog.dismiss();
                        setIsGoOnDo(true);
                    }
                })
                .setPositiveButton(getResources().getString(R.string.jj), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        customAlertDialog.dismiss();
                        endTime= TimeUtils.getNowTimeString("HH:mm:ss");
                        carryAssignment();
                    }
                }).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the Realm helper and removes the pending tick and any time-up message, so no
        // countdown step runs after the activity is gone.
        mRealmHelper.close();
        mHandler.removeCallbacks(runnable);
        mHandler.removeMessages(10000);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // Each selection refreshes that page's fragment with its bean; the cast holds because
        // loadNewData adds only ExamFragment instances.
        position = i;
        ExamFragment fragment = (ExamFragment) mTabAdapter.getItem(position);
        fragment.updateViews(mBeanList1.get(i));
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void handlerMessage(Message msg) {
        switch (msg.what) {
            case 10000://时间到
                showTimeDoneDialog();
                break;
        }
    }

    /**
     * Countdown step: decrements time, shows it as mm:ss and reposts itself every second while
     * time stays above 0.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // handler自带方法实现定时器
            time--;
            String minute = null, second = null;
            // Only the minute and second parts are shown; with at most 2700 seconds the hour part
            // is always 0.
            String[] str = formatLongToTimeStr(time).split(":");// 将时间用：分割开
            for (int i = 0; i < str.length; i++) {// 时分秒(00:00:00)逐一遍历赋值
                if (i == 1) {
                    minute = str[1];// 取分
                }
                if (i == 2) {
                    second = str[2];// 取秒
                }
            }
            // Pads each single-digit part with a leading 0, e.g. 65 seconds splits into "0:1:5"
            // and shows "01:05".
            if (Integer.parseInt(minute) < 10 && Integer.parseInt(second) < 10)// 分秒都小于个位数时，对显示格式进行调整
                mTvKssj.setText(TextUtils.concat("0", minute, ":", "0", second));
            else if (Integer.parseInt(minute) < 10)
                mTvKssj.setText(TextUtils.concat("0", minute, ":", second));
            else if (Integer.parseInt(second) < 10)
                mTvKssj.setText(TextUtils.concat(minute, ":", "0", second));
            else
                mTvKssj.setText(TextUtils.concat(minute, ":", second));
            // At 0 the step is not reposted, so the countdown stops and the else branch runs once.
            if (time > 0) {// 倒计时进行中
                // 每1000毫秒循环一次
                mHandler.postDelayed(this, 1000);
            } else {// 倒计时结束
                // 对消息体进行赋值，handler进行处理
                endTime= TimeUtils.getNowTimeString("HH:mm:ss");//计时结束，记录此时时间
                Message msg = Message.obtain();
                msg.what = 10000;
                // The message is handed directly to the holder's handleMessage on this call
                // instead of being sent to the queue.
                mHandler.handleMessage(msg);
            }
        }
    };

    /**
     * Not cancelable and with only a confirm button, so the exam can end here only by submitting;
     * the counts are recomputed first because none may have run yet.
     */
    private void showTimeDoneDialog() {
        final CustomAlertDialog customAlertDialog = new CustomAlertDialog(this);
        customAlertDialog.builder().setCancelable(false)
                .setTitle(getResources().getString(R.string.wxts))
                .setMsg("答题时间到,自动交卷！")
                .setPositiveButton(getResources().getString(R.string.qd), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        calcalateNumber();
                        carryAssignment();
                    }
                }).show();
    }

    @Override
    public void showError(String str) {
        // Also dismisses the loading HUD, so a failed request does not leave it showing.
        toastUtils.show(str, Toast.LENGTH_SHORT);
        AppUtils.dismissSvProgressHud(mProgress);
    }

    @Override
    public void setPresenter(DrivingQuestionListContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onGetDrivingQuestionListDone(PageListModel<List<GetDrivingQuestionListModel>> pageListModel) {
        AppUtils.dismissSvProgressHud(mProgress);
        loadNewData(pageListModel);//加载新的试题
    }

    @Override
    public void onGetDrivingQuestionListDone4(PageListModel<List<GetDrivingQuestionListModel>> pageListModel) {

    }

    /**
     * 加载获取的新的试题
     */
    private void loadNewData(PageListModel<List<GetDrivingQuestionListModel>> pageListModel) {
        // An empty or missing list shows the load-failure toast and starts no countdown.
        if (pageListModel != null && pageListModel.getList() != null && pageListModel.getList().size() > 0) {
            if (pageListModel.getList() != null && pageListModel.getList().size() > 0) {
                // An exception while converting stops the remaining conversions but keeps the
                // beans already added, which still get pages below.
                try {
                    for (int i = 0; i < pageListModel.getList().size(); i++) {
                        GetDrivingQuestionListModel model = pageListModel.getList().get(i);
                        ExamExericiseBean bean = new ExamExericiseBean();
                        if (UserAccount.getUser_id() == 0) {
                            //未登录则不设置id保存本地
                        } else bean.setUser_id(UserAccount.getUser_id());
                        // Numbers start at 1 in list order; the second loop sets them again from
                        // the final list.
                        bean.setMy_question_id(i + 1);
                        bean.setDriving_style_id(model.getDriving_style_id());
                        bean.setDriving_question_id(model.getDriving_question_id());
                        bean.setDriving_question_style(model.getDriving_question_style());
                        bean.setDriving_subjects_id(model.getDriving_subjects_id());
                        bean.setDriving_question_source_style(model.getDriving_question_source_style());
                        bean.setDriving_question_source(model.getDriving_question_source());
                        bean.setDriving_question_title(model.getDriving_question_title());
                        bean.setDriving_question_first(model.getDriving_question_first());
                        bean.setDriving_question_second(model.getDriving_question_second());
                        bean.setDriving_question_third(model.getDriving_question_third());
                        bean.setDriving_question_forfh(model.getDriving_question_forfh());
                        bean.setDriving_question_answer(model.getDriving_question_answer());
                        bean.setDriving_question_explain(model.getDriving_question_explain());
                        bean.setDriving_question_hard(String.valueOf(model.getDriving_question_hard()));
                        bean.setDriving_special_id(model.getDriving_special_id());
                        bean.setDriving_section_id(model.getDriving_section_id());
                        bean.setDriving_question_is_yicuo(model.getDriving_question_is_yicuo());
                        bean.setDriving_question_is_zhenyi(model.getDriving_question_is_zhenyi());
                        bean.setDriving_question_is_qianghua(model.getDriving_question_is_qianghua());
                        // Every question starts unanswered, not right, and with an empty chosen
                        // answer, which the unanswered and correct counts rely on.
                        bean.setIs_already_do(0);
                        bean.setIs_choose_answer_right(false);
                        bean.setUser_choose_answer("");//该题用户的答案初始化设置
                        mBeanList1.add(bean);
                    }
                } catch (Exception e) {
                    LogUtils.e("ProfitApp", e.toString());
                }
            }
            for (int k = 0; k < mBeanList1.size(); k++) {
                ExamExericiseBean bean1 = mBeanList1.get(k);
                bean1.setMy_question_id(k + 1);
                // One fragment per bean, added in the same order, keeping page and bean indexes
                // aligned.
                mFragments.add(ExamFragment.getInstance(bean1));
            }
            mTabAdapter.notifyDataSetChanged();
            // The countdown starts only after the pages exist; the first tick comes one second
            // later.
            mHandler.postDelayed(runnable, 1000);//倒计时
        } else toastUtils.show(R.string.load_question_fail);
    }

    public static int getCorrectNumber() {
        return correctNumber;
    }

    public static void setCorrectNumber(int correctNumber) {
        ExamActivity.correctNumber = correctNumber;
    }

    public static int getWrongNumber() {
        return wrongNumber;
    }

    public static void setWrongNumber(int wrongNumber) {
        ExamActivity.wrongNumber = wrongNumber;
    }

    public static boolean getIsGoOnDo() {
        return isGoOnDo;
    }

    public static void setIsGoOnDo(boolean bool) {
        isGoOnDo = bool;
    }
}
