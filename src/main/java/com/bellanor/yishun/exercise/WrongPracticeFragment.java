/*
 * Shows one driving-test question from a UserExericiseBean and grades the user's pick on it. The
 * bean comes in through the fragment arguments. initWidget fills the title, picture, options,
 * difficulty, explanation and answer text, and updateViews sets option icons, clickability and the
 * explanation panel from the bean's mode and done flag. Option taps go through onCheckedChanged to
 * chooseView, which grades single-choice and true/false questions at once; multi-choice picks only
 * toggle icons until the confirm button is handled in widgetClick. Grading writes the result back
 * into the bean and posts an update_wrong_answer event; on a right answer it schedules message 51,
 * which handlerMessage turns into an update_next_page event. Answer codes are strings: "1" to "4"
 * for options A to D, "1" and "0" for the two true/false boxes, and comma-joined codes for
 * multi-choice.
 */
package com.bellanor.yishun.exercise;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bellanor.yishun.R;
import com.bellanor.yishun.base.BaseFragment;
import com.bellanor.yishun.utils.AppUtils;
import com.bellanor.yishun.utils.EventBusUtils;
import com.bellanor.yishun.utils.GlideUtils;
import com.bellanor.yishun.utils.HandlerUtils;
import com.bellanor.yishun.utils.LogUtils;
import com.bellanor.yishun.widget.RatingBar;
import com.bellanor.yishun.widget.StatedButton;

import java.util.ArrayList;
import java.util.List;

/**
 * Listens to its own four option boxes for check changes and to mHandlerHolder for messages; the
 * same four CheckBoxes serve every question style, with C and D hidden for true/false.
 */
public class WrongPracticeFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener,
        HandlerUtils.OnReceiveMessageListener {
    /**
     * Milliseconds between a right answer and the next-page event, passed to
     * sendEmptyMessageDelayed.
     */
    private static final int DELAY_TIME = 500;
    /**
     * Appended after the explanation HTML so that every img in the WebView is forced to full
     * width, overriding widths given in the markup.
     */
    private static final String CONTROL_IMG_CSS = "<style>\n" +
            "\timg{\n" +
            "\t\twidth: 100% !important;\n" +
            "\t}\n" +
            "</style>";

    /**
     * The four boxes stand for codes "1" to "4" in choice questions; for true/false, A carries
     * code "1" and B code "0", as onCheckedChanged and setSftDrawable map them.
     */
    @BindView(R.id.fse_rb_a)
    CheckBox mCbA;//A
    @BindView(R.id.fse_rb_b)
    CheckBox mCbB;//B
    @BindView(R.id.fse_rb_c)
    CheckBox mCbC;//C
    @BindView(R.id.fse_rb_d)
    CheckBox mCbD;//D

    @BindView(R.id.fse_sb_qd)
    StatedButton mSbQd;//确定按钮
    @BindView(R.id.fse_tv_title)
    TextView mTvTitle;//标题
    @BindView(R.id.fse_iv_logo)
    ImageView mIvLogo;//配图
    @BindView(R.id.fse_ratingbar)
    RatingBar mRatingBar;//难度等级
    @BindView(R.id.fse_tv_da)
    TextView mTvDa;//答案
    @BindView(R.id.fse_tv_explain)
    WebView mWebView;//解析
    /**
     * Hidden only while an unanswered question is shown in sequential practice; every grading path
     * makes it visible.
     */
    @BindView(R.id.fse_ll_stfx)
    LinearLayout mLlStjx;//答案和解析布局

    /**
     * Question state shared by all methods: read when rendering, and changed in place by
     * chooseView and widgetClick with the user's answer, done flag and right/wrong result before
     * the events are posted.
     */
    private UserExericiseBean mUserExericiseBean;
    private RealmHelper mRealmHelper;
    /**
     * Refilled on each confirm with the checked codes in A-to-D order, e.g. A and C checked gives
     * ["1", "3"].
     */
    private List<String> mDulAnswer = new ArrayList<>();//多选题答案存放集合
    /**
     * Created in initView with this fragment as its message listener; used to schedule message 51.
     */
    private HandlerUtils.HandlerHolder mHandlerHolder = null;

    /**
     * Stores the bean under the key "ProfitApp_MSG", the same key initWidget reads back, so the
     * bean has to be Serializable to fit the Bundle.
     */
    public static WrongPracticeFragment getInstance(UserExericiseBean msg) {
        WrongPracticeFragment fragment = new WrongPracticeFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ProfitApp_MSG", msg);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_sequential_exercise;
    }

    @Override
    public void initView(View view) {
        // Listeners are attached once here; setting option text in initWidget does not change
        // checked state, so it never reaches chooseView.
        mHandlerHolder = new HandlerUtils.HandlerHolder(this);
        mRealmHelper = RealmHelper.getInstance();
        mCbA.setOnCheckedChangeListener(this);
        mCbB.setOnCheckedChangeListener(this);
        mCbC.setOnCheckedChangeListener(this);
        mCbD.setOnCheckedChangeListener(this);
        // Registers this fragment as the confirm button's click listener; the confirm handling
        // itself is in widgetClick.
        mSbQd.setOnClickListener(this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        // Without arguments or without a bean nothing is filled, and the layout keeps its default
        // contents.
        if (null != getArguments()) {
            mUserExericiseBean = (UserExericiseBean) getArguments().getSerializable("ProfitApp_MSG");
            if (null != mUserExericiseBean) {
                // Title reads as number, dot, text, e.g. id 12 and title "Stop sign" give "12.Stop
                // sign".
                mTvTitle.setText(TextUtils.concat(String.valueOf(mUserExericiseBean.getMy_question_id()), ".", mUserExericiseBean.getDriving_question_title()));
                // A null or empty picture source hides the image view, so no image load is
                // started.
                if (TextUtils.isEmpty(mUserExericiseBean.getDriving_question_source())) {
                    mIvLogo.setVisibility(View.GONE);
                } else {
                    mIvLogo.setVisibility(View.VISIBLE);
                    // Height and width come from AppUtils.returnHeight for 400 and 920 before
                    // Glide loads the picture; mContext has to be an Activity for the cast to
                    // succeed.
                    ViewGroup.LayoutParams linearParams = mIvLogo.getLayoutParams(); //取控件当前的布局参数
                    linearParams.height = AppUtils.returnHeight(400, mContext);
                    linearParams.width = AppUtils.returnHeight(920, mContext);
                    GlideUtils.loadViewHolder((Activity) mContext, mUserExericiseBean.getDriving_question_source(), mIvLogo);
                }
                // Style 0 shows all four text options and no confirm button, because a single tap
                // grades it in chooseView.
                if (0 == mUserExericiseBean.getDriving_question_style()) {//选择题
                    mCbA.setText(mUserExericiseBean.getDriving_question_first());
                    mCbB.setText(mUserExericiseBean.getDriving_question_second());
                    mCbA.setVisibility(View.VISIBLE);
                    mCbB.setVisibility(View.VISIBLE);
                    mCbC.setVisibility(View.VISIBLE);
                    mCbD.setVisibility(View.VISIBLE);
                    mCbC.setText(mUserExericiseBean.getDriving_question_third());
                    mCbD.setText(mUserExericiseBean.getDriving_question_forfh());
                    mSbQd.setVisibility(View.GONE);//确定按钮
                } else if (1 == mUserExericiseBean.getDriving_question_style()) {//是非题
                    mCbA.setText(mContext.getResources().getString(R.string.zq));
                    mCbB.setText(mContext.getResources().getString(R.string.cw));
                    mCbA.setVisibility(View.VISIBLE);
                    mCbB.setVisibility(View.VISIBLE);
                    mCbC.setVisibility(View.GONE);
                    mCbD.setVisibility(View.GONE);
                    mSbQd.setVisibility(View.GONE);//确定按钮
                } else if (2 == mUserExericiseBean.getDriving_question_style()) {//多选题
                    mCbA.setText(mUserExericiseBean.getDriving_question_first());
                    mCbB.setText(mUserExericiseBean.getDriving_question_second());
                    mCbC.setText(mUserExericiseBean.getDriving_question_third());
                    mCbD.setText(mUserExericiseBean.getDriving_question_forfh());
                    mSbQd.setVisibility(View.VISIBLE);//确定按钮
                    mCbA.setVisibility(View.VISIBLE);
                    mCbB.setVisibility(View.VISIBLE);
                    mCbC.setVisibility(View.VISIBLE);
                    mCbD.setVisibility(View.VISIBLE);
                }
                // The difficulty is held as a string and must parse as a float, otherwise
                // parseFloat throws NumberFormatException here.
                mRatingBar.setStar(Float.parseFloat(mUserExericiseBean.getDriving_question_hard()));
                // Loaded with a null base URL and null history URL; CONTROL_IMG_CSS goes after the
                // explanation so its pictures fit the view width.
                mWebView.loadDataWithBaseURL(null, (String) TextUtils.concat(mUserExericiseBean.getDriving_question_explain(), CONTROL_IMG_CSS), "text/html",
                        "utf-8", null);
                //判断答案
                if (0 == mUserExericiseBean.getDriving_question_style()) {//选择题
                    mTvDa.setText(returnQuestion(mUserExericiseBean.getDriving_question_answer()));
                } else if (1 == mUserExericiseBean.getDriving_question_style()) {//是非题
                    mTvDa.setText(returnQuestion2(mUserExericiseBean.getDriving_question_answer()));
                } else if (2 == mUserExericiseBean.getDriving_question_style()) {//多选题
                    // Codes are turned into letters joined with "、", e.g. "1,3" becomes "A、C"; a
                    // code outside 1 to 4 adds an empty piece.
                    String[] split = mUserExericiseBean.getDriving_question_answer().split(",");
                    String s1 = null;
                    for (int i = 0; i < split.length; i++) {
                        if (0 == i) {
                            s1 = returnQuestion(split[i]);
                        } else {
                            s1 = (String) TextUtils.concat(s1, "、", returnQuestion(split[i]));
                        }
                    }
                    // The guard keeps the answer text unchanged when split yields no pieces, e.g.
                    // for the string ",".
                    if (null != s1) {
                        mTvDa.setText(s1);
                    }
                }
                //选择选项
                if (mUserExericiseBean.getMy_question_id() == 1) {
                    updateViews(mUserExericiseBean);
                }
            }
        }
    }

    /**
     * Sets icons, clickability and panel visibility from the bean without checking any box. Study
     * mode always locks the options and shows the panel, marking only the correct answer when
     * unanswered; sequential mode locks and marks only answered questions and otherwise restores
     * default icons and unlocks. Any exception, such as a null answer string, is caught and logged
     * under "ProfitApp", leaving the views partly updated.
     */
    public void updateViews(UserExericiseBean mUserExericiseBean) {
        try {
            if (mUserExericiseBean.getIs_study_mode()) {//学习
                mCbA.setClickable(false);
                mCbB.setClickable(false);
                mCbC.setClickable(false);
                mCbD.setClickable(false);
                mSbQd.setClickable(false);
                mSbQd.setVisibility(View.GONE);
                // Answered questions show both the user's pick and the correct one; throughout
                // this method ic_jkzq_ksdd marks right options and ic_jkzq_ksdc marks wrong picks.
                if (mUserExericiseBean.getIs_already_do() == 1) {//已经做过
                    mLlStjx.setVisibility(View.VISIBLE);
                    if (0 == mUserExericiseBean.getDriving_question_style()) {//选择题
                        if (mUserExericiseBean.getIs_choose_answer_right()) {//正确,y不需要替换答案
                            setXztDrawable(mUserExericiseBean.getUser_choose_answer(), R.mipmap.ic_jkzq_ksdd);
                        } else {//错误,x需要替换答案和3
                            // When wrong, the pick gets ksdc and the stored correct code gets
                            // ksdd, so two boxes change.
                            setXztDrawable(mUserExericiseBean.getUser_choose_answer(), R.mipmap.ic_jkzq_ksdc);
                            setXztDrawable(mUserExericiseBean.getDriving_question_answer(), R.mipmap.ic_jkzq_ksdd);
                        }
                    } else if (1 == mUserExericiseBean.getDriving_question_style()) {//是非题(到此)
                        if (mUserExericiseBean.getIs_choose_answer_right()) {//正确,y不需要替换答案
                            // Splitting by comma lets a single code such as "1" pass through as
                            // one piece.
                            String[] split = mUserExericiseBean.getUser_choose_answer().split(",");
                            for (String c : split) {
                                setSftDrawable(c, R.mipmap.ic_jkzq_ksdd);
                            }
                        } else {//错误,x需要替换答案和3
                            String[] split = mUserExericiseBean.getDriving_question_answer().split(",");
                            for (String c : split) {
                                setSftDrawable(c, R.mipmap.ic_jkzq_ksdd);
                            }
                            String[] split2 = mUserExericiseBean.getUser_choose_answer().split(",");
                            for (String c : split2) {
                                setSftDrawable(c, R.mipmap.ic_jkzq_ksdc);
                            }
                        }
                    } else if (2 == mUserExericiseBean.getDriving_question_style()) {//多选题
                        if (mUserExericiseBean.getIs_choose_answer_right()) {//正确,y不需要替换答案
                            String[] split = mUserExericiseBean.getUser_choose_answer().split(",");
                            for (String c : split) {
                                setXztDrawable(c, R.mipmap.ic_jkzq_ksdd);
                            }
                        } else {//错误,x需要替换答案和3
                            // Two passes: a correct code the user missed only gets its text
                            // coloured by setXztTextColor, and each pick gets ksdd if the answer
                            // contains it, else ksdc. contains is a substring test, which works
                            // because codes are single digits; e.g. answer "1,3" with pick "1,2"
                            // gives A ksdd, C coloured text and B ksdc.
                            String[] split = this.mUserExericiseBean.getDriving_question_answer().split(",");
                            for (String c : split) {//改为蓝色
                                if (mUserExericiseBean.getUser_choose_answer().contains(c)) {
                                    setXztDrawable(c, R.mipmap.ic_jkzq_ksdd);
                                } else {
                                    setXztTextColor(c);
                                }
                            }
                            String[] split2 = mUserExericiseBean.getUser_choose_answer().split(",");//改为红色
                            for (String c : split2) {
                                if (this.mUserExericiseBean.getDriving_question_answer().contains(c)) {
                                    setXztDrawable(c, R.mipmap.ic_jkzq_ksdd);
                                } else {
                                    setXztDrawable(c, R.mipmap.ic_jkzq_ksdc);
                                }
                            }
                        }
                    }
                } else {
                    // Unanswered in study mode: the panel and the correct answer are shown at
                    // once, with no user pick to mark.
                    mLlStjx.setVisibility(View.VISIBLE);//答案和解析布局
                    if (0 == mUserExericiseBean.getDriving_question_style()) {//选择题
                        setXztDrawable(mUserExericiseBean.getDriving_question_answer(), R.mipmap.ic_jkzq_ksdd);
                    } else if (1 == mUserExericiseBean.getDriving_question_style()) {//是非题
                        setSftDrawable(mUserExericiseBean.getDriving_question_answer(), R.mipmap.ic_jkzq_ksdd);
                    } else if (2 == mUserExericiseBean.getDriving_question_style()) {//多选题
                        String[] split = mUserExericiseBean.getDriving_question_answer().split(",");
                        for (String c : split) {
                            setXztDrawable(c, R.mipmap.ic_jkzq_ksdd);
                        }
                    }
                }

            } else {//顺序练习
                // Sequential practice locks the inputs and reveals the panel only after an answer;
                // the marking below follows the same rules as study mode.
                if (mUserExericiseBean.getIs_already_do() == 1) {//已经做过
                    mLlStjx.setVisibility(View.VISIBLE);
                    mCbA.setClickable(false);
                    mCbB.setClickable(false);
                    mCbC.setClickable(false);
                    mCbD.setClickable(false);
                    mSbQd.setClickable(false);
                    mSbQd.setVisibility(View.GONE);

                    if (0 == mUserExericiseBean.getDriving_question_style()) {//选择题
                        if (mUserExericiseBean.getIs_choose_answer_right()) {//正确,y不需要替换答案
                            setXztDrawable(mUserExericiseBean.getUser_choose_answer(), R.mipmap.ic_jkzq_ksdd);
                        } else {//错误,x需要替换答案和3,改为蓝色,把对的改为蓝色,自己改为红色
                            setXztDrawable(mUserExericiseBean.getUser_choose_answer(), R.mipmap.ic_jkzq_ksdc);
                            setXztDrawable(mUserExericiseBean.getDriving_question_answer(), R.mipmap.ic_jkzq_ksdd);
                        }
                    } else if (1 == mUserExericiseBean.getDriving_question_style()) {//是非题(到此)
                        if (mUserExericiseBean.getIs_choose_answer_right()) {//正确,y不需要替换答案
                            String[] split = mUserExericiseBean.getUser_choose_answer().split(",");
                            for (String c : split) {
                                setSftDrawable(c, R.mipmap.ic_jkzq_ksdd);
                            }
                        } else {//错误,x需要替换答案和3
                            String[] split = mUserExericiseBean.getDriving_question_answer().split(",");
                            for (String c : split) {
                                setSftDrawable(c, R.mipmap.ic_jkzq_ksdd);
                            }
                            String[] split2 = mUserExericiseBean.getUser_choose_answer().split(",");
                            for (String c : split2) {
                                setSftDrawable(c, R.mipmap.ic_jkzq_ksdc);
                            }
                        }
                    } else if (2 == mUserExericiseBean.getDriving_question_style()) {//多选题
                        if (mUserExericiseBean.getIs_choose_answer_right()) {//正确,y不需要替换答案
                            String[] split = mUserExericiseBean.getUser_choose_answer().split(",");
                            for (String c : split) {
                                setXztDrawable(c, R.mipmap.ic_jkzq_ksdd);
                            }
                        } else {//错误,x需要替换答案和3,改为蓝色,把对的改为蓝色
                            String[] split = this.mUserExericiseBean.getDriving_question_answer().split(",");
                            for (String c : split) {//改为蓝色
                                if (mUserExericiseBean.getUser_choose_answer().contains(c)) {
                                    setXztDrawable(c, R.mipmap.ic_jkzq_ksdd);
                                } else {
                                    setXztTextColor(c);
                                }
                            }
                            String[] split2 = mUserExericiseBean.getUser_choose_answer().split(",");//改为红色,自己选择的错误答案
                            for (String c : split2) {
                                if (this.mUserExericiseBean.getDriving_question_answer().contains(c)) {
                                    setXztDrawable(c, R.mipmap.ic_jkzq_ksdd);
                                } else {
                                    setXztDrawable(c, R.mipmap.ic_jkzq_ksdc);
                                }
                            }
                        }
                    }

                } else {//没有做过
                    // Unanswered: default letter icons come back and all inputs are unlocked, so
                    // no icon marks from an earlier call remain.
                    mLlStjx.setVisibility(View.GONE);//答案和解析布局
                    setDefaultDrawalbe();
                    mCbA.setClickable(true);
                    mCbB.setClickable(true);
                    mCbC.setClickable(true);
                    mCbD.setClickable(true);
                    mSbQd.setClickable(true);
                }
            }
        } catch (Exception e) {
            // The failure is only logged; nothing is rethrown to the caller.
            LogUtils.e("ProfitApp", e.toString());
        }
    }

    //回复默认图片
    private void setDefaultDrawalbe() {
        // Gives each box its own letter icon back, ic_jkzq_ksxa to ic_jkzq_ksxd for A to D.
        AppUtils.setCheckBoxDrawableLeft(mContext, R.mipmap.ic_jkzq_ksxa, mCbA);
        AppUtils.setCheckBoxDrawableLeft(mContext, R.mipmap.ic_jkzq_ksxb, mCbB);
        AppUtils.setCheckBoxDrawableLeft(mContext, R.mipmap.ic_jkzq_ksxc, mCbC);
        AppUtils.setCheckBoxDrawableLeft(mContext, R.mipmap.ic_jkzq_ksxd, mCbD);
    }

    //单选出答案
    private String returnQuestion(String mDrivingQuestionAnswer) {
        // Maps a choice code to its letter, "1" to "A" up to "4" to "D"; any other value, null
        // included, gives an empty string.
        String str = "";
        if (TextUtils.equals(String.valueOf(1), mDrivingQuestionAnswer)) {
            str = "A";
        } else if (TextUtils.equals(String.valueOf(2), mDrivingQuestionAnswer)) {
            str = "B";
        } else if (TextUtils.equals(String.valueOf(3), mDrivingQuestionAnswer)) {
            str = "C";
        } else if (TextUtils.equals(String.valueOf(4), mDrivingQuestionAnswer)) {
            str = "D";
        }
        return str;
    }

    //是非题出答案
    private String returnQuestion2(String mDrivingQuestionAnswer) {
        // Maps a true/false code to its label: "1" gives the zq string shown on box A and "0" the
        // cw string on box B; anything else gives an empty string.
        String str = "";
        if (TextUtils.equals(String.valueOf(0), mDrivingQuestionAnswer)) {
            str = mContext.getResources().getString(R.string.cw);
        } else if (TextUtils.equals(String.valueOf(1), mDrivingQuestionAnswer)) {
            str = mContext.getResources().getString(R.string.zq);
        }
        return str;
    }


    //选择题修改图片
    private void setXztDrawable(String user_choose_answer, int drawableLeftInt) {
        // Sets the left icon of the box for code "1" to "4"; any other code, null included,
        // changes nothing, since TextUtils.equals accepts null.
        if (TextUtils.equals(user_choose_answer, String.valueOf(1))) {
            AppUtils.setCheckBoxDrawableLeft(mContext, drawableLeftInt, mCbA);
        } else if (TextUtils.equals(user_choose_answer, String.valueOf(2))) {
            AppUtils.setCheckBoxDrawableLeft(mContext, drawableLeftInt, mCbB);
        } else if (TextUtils.equals(user_choose_answer, String.valueOf(3))) {
            AppUtils.setCheckBoxDrawableLeft(mContext, drawableLeftInt, mCbC);
        } else if (TextUtils.equals(user_choose_answer, String.valueOf(4))) {
            AppUtils.setCheckBoxDrawableLeft(mContext, drawableLeftInt, mCbD);
        }
    }

    //选择题修改改变文字颜色
    private void setXztTextColor(String user_choose_answer) {
        // Colours the text of the box for code "1" to "4" with color_11A7C8 and leaves its icon
        // alone; used for correct options the user did not pick.
        if (TextUtils.equals(user_choose_answer, String.valueOf(1))) {
            mCbA.setTextColor(ContextCompat.getColor(mContext, R.color.color_11A7C8));
        } else if (TextUtils.equals(user_choose_answer, String.valueOf(2))) {
            mCbB.setTextColor(ContextCompat.getColor(mContext, R.color.color_11A7C8));
        } else if (TextUtils.equals(user_choose_answer, String.valueOf(3))) {
            mCbC.setTextColor(ContextCompat.getColor(mContext, R.color.color_11A7C8));
        } else if (TextUtils.equals(user_choose_answer, String.valueOf(4))) {
            mCbD.setTextColor(ContextCompat.getColor(mContext, R.color.color_11A7C8));
        }
    }

    //选择题让不用改变的图片不改变
    private void setXztDrawable2(String user_choose_answer, int drawableLeftInt) {
        // Used while multi-choice boxes are toggled before confirming: a checked box gets the
        // given icon and an unchecked one its default letter icon, so unchecking undoes the mark.
        if (TextUtils.equals(user_choose_answer, String.valueOf(1))) {
            if (mCbA.isChecked()) {
                AppUtils.setCheckBoxDrawableLeft(mContext, drawableLeftInt, mCbA);
            } else {
                AppUtils.setCheckBoxDrawableLeft(mContext, R.mipmap.ic_jkzq_ksxa, mCbA);
            }
        } else if (TextUtils.equals(user_choose_answer, String.valueOf(2))) {
            if (mCbB.isChecked()) {
                AppUtils.setCheckBoxDrawableLeft(mContext, drawableLeftInt, mCbB);
            } else {
                AppUtils.setCheckBoxDrawableLeft(mContext, R.mipmap.ic_jkzq_ksxb, mCbB);
            }
        } else if (TextUtils.equals(user_choose_answer, String.valueOf(3))) {
            if (mCbC.isChecked()) {
                AppUtils.setCheckBoxDrawableLeft(mContext, drawableLeftInt, mCbC);
            } else {
                AppUtils.setCheckBoxDrawableLeft(mContext, R.mipmap.ic_jkzq_ksxc, mCbC);
            }
        } else if (TextUtils.equals(user_choose_answer, String.valueOf(4))) {
            if (mCbD.isChecked()) {
                AppUtils.setCheckBoxDrawableLeft(mContext, drawableLeftInt, mCbD);
            } else {
                AppUtils.setCheckBoxDrawableLeft(mContext, R.mipmap.ic_jkzq_ksxd, mCbD);
            }
        }
    }

    //是非题修改图片
    private void setSftDrawable(String user_choose_answer, int drawableLeftInt) {
        // True/false codes map to boxes in reverse order: "0" goes to B and "1" to A; other codes
        // such as "-1" change nothing.
        if (TextUtils.equals(user_choose_answer, String.valueOf(0))) {
            AppUtils.setCheckBoxDrawableLeft(mContext, drawableLeftInt, mCbB);
        } else if (TextUtils.equals(user_choose_answer, String.valueOf(1))) {
            AppUtils.setCheckBoxDrawableLeft(mContext, drawableLeftInt, mCbA);
        }
    }

    @Override
    public void widgetClick(View v) {
        // Handles the multi-choice confirm button: nothing is graded unless at least one box is
        // checked; then the codes are joined, stored in the bean, marked, locked and announced by
        // event.
        switch (v.getId()) {
            case R.id.fse_sb_qd://确定按钮
                if (!mCbA.isChecked() && !mCbB.isChecked() && !mCbC.isChecked() && !mCbD.isChecked()) {
                    toastUtils.show(R.string.qxzda);
                    return;
                }
                // Cleared first so a second confirm does not add to the previous list.
                mDulAnswer.clear();
                if (mCbA.isChecked()) {
                    mDulAnswer.add(String.valueOf(1));
                }
                if (mCbB.isChecked()) {
                    mDulAnswer.add(String.valueOf(2));
                }
                if (mCbC.isChecked()) {
                    mDulAnswer.add(String.valueOf(3));
                }
                if (mCbD.isChecked()) {
                    mDulAnswer.add(String.valueOf(4));
                }
                mLlStjx.setVisibility(View.VISIBLE);//答案和解析布局
                // Joins the codes with commas in A-to-D order, e.g. A and C give "1,3"; s is
                // non-null here because the check above requires at least one code.
                String s = null;
                for (int i = 0; i < mDulAnswer.size(); i++) {
                    if (0 == i) {
                        s = mDulAnswer.get(i);
                    } else {
                        s += "," + mDulAnswer.get(i);
                    }
                }
                /**
                 * 把数据存在对象后,修改
                 */
                mUserExericiseBean.setIs_already_do(1);//0代表没有做过 1代表做过
                mUserExericiseBean.setUser_choose_answer(s);//用户的答案x
                // Each pick gets ksdd if the answer string contains its digit, else ksdc; the next
                // loop then re-marks picked correct codes and colours the text of missed ones.
                for (String c : mDulAnswer) {
                    if (mUserExericiseBean.getDriving_question_answer().contains(c)) {//改为蓝色
                        setXztDrawable(c, R.mipmap.ic_jkzq_ksdd);
                    } else {//改为红色
                        setXztDrawable(c, R.mipmap.ic_jkzq_ksdc);
                    }
                }
                String[] split = mUserExericiseBean.getDriving_question_answer().split(",");
                for (String c : split) {
                    if (mDulAnswer.contains(c)) {//改为蓝色
                        setXztDrawable(c, R.mipmap.ic_jkzq_ksdd);
                    } else {
                        setXztTextColor(c);
                    }
                }

                // Right only on an exact string match, so the stored answer must list codes
                // ascending with bare commas: "1,3" matches A and C checked, "3,1" or "1, 3" does
                // not.
                if (TextUtils.equals(mUserExericiseBean.getDriving_question_answer(), s)) {//正确和错误
                    mUserExericiseBean.setIs_choose_answer_right(true);
                    mUserExericiseBean.setIs_putting_error(0);//答对题
                } else {
                    mUserExericiseBean.setIs_choose_answer_right(false);
                    mUserExericiseBean.setIs_putting_error(1);//答错后记录
                }
                // Locking the boxes and the button keeps the question from being regraded;
                // chooseView also does nothing once the done flag is 1.
                mCbA.setClickable(false);
                mCbB.setClickable(false);
                mCbC.setClickable(false);
                mCbD.setClickable(false);
                mSbQd.setClickable(false);
                /*
                 * 答错的时候记录下来
                 */
                EventBusUtils.sendEvent("acom.android.hrnet.action.update_wrong_answer");
                /**
                 * 全部正确就延迟进入下一页
                 */
                if (TextUtils.equals(mUserExericiseBean.getDriving_question_answer(), s)) {
                    // Message 51 fires after DELAY_TIME only for a right answer; a wrong one keeps
                    // the user on this page with the explanation shown.
                    mHandlerHolder.sendEmptyMessageDelayed(51, DELAY_TIME);
                }
                break;
        }
    }

    //选择界面改变
    private void chooseView(String userChooseXztAnswer, String userChooseSftAnswer) {
        if (mUserExericiseBean.getIs_already_do() == 0) {//没有做过
            if (0 == mUserExericiseBean.getDriving_question_style()) {//选择题
                mLlStjx.setVisibility(View.VISIBLE);//答案和解析布局
                // Exact string match, e.g. answer "2" is right for a tap on B; on a wrong tap both
                // the correct box and the tapped box are marked.
                if (TextUtils.equals(mUserExericiseBean.getDriving_question_answer(), userChooseXztAnswer)) {//正确
                    /**
                     * 把数据存在对象后,修改
                     */
                    setXztDrawable(mUserExericiseBean.getDriving_question_answer(), R.mipmap.ic_jkzq_ksdd);
                    mUserExericiseBean.setIs_choose_answer_right(true);//正确错误
                    mUserExericiseBean.setIs_putting_error(0);//答对题
                } else {//错误
                    mLlStjx.setVisibility(View.VISIBLE);//答案和解析布局
                    setXztDrawable(mUserExericiseBean.getDriving_question_answer(), R.mipmap.ic_jkzq_ksdd);
                    setXztDrawable(userChooseXztAnswer, R.mipmap.ic_jkzq_ksdc);
                    mUserExericiseBean.setIs_choose_answer_right(false);
                    mUserExericiseBean.setIs_putting_error(1);//答错后记录
                }
                /**
                 * 把数据存在对象后,修改
                 */
                mUserExericiseBean.setIs_already_do(1);//0代表没有做过 1代表做过
                mUserExericiseBean.setUser_choose_answer(userChooseXztAnswer);
                // Only the boxes are locked; the confirm button is already hidden for this style.
                mCbA.setClickable(false);
                mCbB.setClickable(false);
                mCbC.setClickable(false);
                mCbD.setClickable(false);
                /*
                 * 答错的时候记录下来
                 */
                EventBusUtils.sendEvent("acom.android.hrnet.action.update_wrong_answer");
                /**
                 * 全部正确就延迟进入下一页
                 */
                if (TextUtils.equals(mUserExericiseBean.getDriving_question_answer(), userChooseXztAnswer)) {
                    // Same delayed next-page step as in widgetClick, taken only when the tap was
                    // right.
                    mHandlerHolder.sendEmptyMessageDelayed(51, DELAY_TIME);
                }
            } else if (1 == mUserExericiseBean.getDriving_question_style()) {//是非题
                mLlStjx.setVisibility(View.VISIBLE);//答案和解析布局
                // Compares the true/false code, e.g. answer "0" is right only for a tap on B,
                // which sends "0".
                if (TextUtils.equals(mUserExericiseBean.getDriving_question_answer(), userChooseSftAnswer)) {//正确
                    /**
                     * 把数据存在对象后,修改
                     */
                    setSftDrawable(mUserExericiseBean.getDriving_question_answer(), R.mipmap.ic_jkzq_ksdd);
                    mUserExericiseBean.setIs_choose_answer_right(true);
                    mUserExericiseBean.setIs_putting_error(0);//答对题
                } else {//错误
                    setSftDrawable(mUserExericiseBean.getDriving_question_answer(), R.mipmap.ic_jkzq_ksdd);
                    setSftDrawable(userChooseSftAnswer, R.mipmap.ic_jkzq_ksdc);
                    mUserExericiseBean.setIs_choose_answer_right(false);
                    mUserExericiseBean.setIs_putting_error(1);//答错后记录
                }
                /**
                 * 把数据存在对象后,修改
                 */
                mUserExericiseBean.setIs_already_do(1);//0代表没有做过 1代表做过
                mUserExericiseBean.setUser_choose_answer(userChooseSftAnswer);
                mCbA.setClickable(false);
                mCbB.setClickable(false);
                mCbC.setClickable(false);
                mCbD.setClickable(false);
                /*
                 * 答错的时候记录下来
                 */
                EventBusUtils.sendEvent("acom.android.hrnet.action.update_wrong_answer");
                /**
                 * 全部正确就延迟进入下一页
                 */
                if (TextUtils.equals(mUserExericiseBean.getDriving_question_answer(), userChooseSftAnswer)) {
                    mHandlerHolder.sendEmptyMessageDelayed(51, DELAY_TIME);
                }
            } else if (2 == mUserExericiseBean.getDriving_question_style()) {//多选题
                // Checked gives ksdd and unchecked restores the default letter icon for the tapped
                // box.
                setXztDrawable2(userChooseXztAnswer, R.mipmap.ic_jkzq_ksdd);
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

        switch (compoundButton.getId()) {
            case R.id.fse_rb_a:
                chooseView(String.valueOf(1), String.valueOf(1));
                break;
            case R.id.fse_rb_b:
                chooseView(String.valueOf(2), String.valueOf(0));
                break;
            case R.id.fse_rb_c:
                chooseView(String.valueOf(3), String.valueOf(-1));
                break;
            case R.id.fse_rb_d:
                chooseView(String.valueOf(4), String.valueOf(-1));
                break;
        }
    }

    @Override
    public void handlerMessage(Message msg) {
        switch (msg.what) {
            case 51:
                EventBusUtils.sendEvent("acom.android.hrnet.action.update_next_page");
                break;
        }
    }

}
