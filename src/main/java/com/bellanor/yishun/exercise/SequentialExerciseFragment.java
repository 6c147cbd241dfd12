/*
 * Shows one driving-test question from a serialized UserExericiseBean, takes the user's answer,
 * grades it and saves the result. initWidget fills in the title, optional image, option texts,
 * difficulty, explanation and answer text for the question style: 0 is single choice, 1 is
 * true/false on options A and B, and 2 is multiple choice with a confirm button. It then calls
 * updateViews to restore marks and clickability from the bean's saved state. Checkbox changes pass
 * through onCheckedChanged to chooseView, which grades styles 0 and 1 at once; style 2 is graded
 * only when widgetClick handles the confirm button. Both grading paths write into the same bean,
 * save it with RealmHelper.updateDtParams, lock the options and send an update event. On a correct
 * answer they also post message 51, so handlerMessage sends a next-question event after
 * DELAY_TIME.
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

// 做题页面
public class SequentialExerciseFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener, HandlerUtils.OnReceiveMessageListener {
    @BindView(R.id.fse_tv_title)
    TextView mTvTitle;
    @BindView(R.id.fse_iv_logo)
    ImageView mIvLogo;
    /**
     * The four checkboxes act as options A to D, which the answer codes "1" to "4" address; style
     * 1 uses only A and B.
     */
    @BindView(R.id.fse_rb_a)
    CheckBox mCbA;
    @BindView(R.id.fse_rb_b)
    CheckBox mCbB;
    @BindView(R.id.fse_rb_c)
    CheckBox mCbC;
    @BindView(R.id.fse_rb_d)
    CheckBox mCbD;
    /**
     * Confirm button, visible and handled only for multiple-choice questions (style 2).
     */
    @BindView(R.id.fse_sb_qd)
    StatedButton mSbQd;
    @BindView(R.id.fse_ratingbar)
    RatingBar mRatingBar;
    /**
     * Despite its id, this is a WebView that renders the explanation as HTML.
     */
    @BindView(R.id.fse_tv_explain)
    WebView mWebView;
    @BindView(R.id.fse_tv_da)
    TextView mTvDa;
    /**
     * Explanation section, shown once the question is answered or in study mode, and hidden for an
     * unanswered practice question.
     */
    @BindView(R.id.fse_ll_stfx)
    LinearLayout mLlStjx;
    /**
     * Appended after the explanation HTML so every img inside it is stretched to the WebView's
     * full width.
     */
    private static final String CONTROL_IMG_CSS = "<style>\n" + "\timg{\n" + "\t\twidth: 100% !important;\n" + "\t}\n" + "</style>";
    /**
     * Obtained in initView; stores each graded answer and, on every checkbox change, the last
     * viewed position.
     */
    private RealmHelper mRealmHelper;
    /**
     * Read from the arguments in initWidget and changed in place when the user answers, so later
     * reads see the new answered state.
     */
    private UserExericiseBean mUserExericiseBean;

    /**
     * Delay in milliseconds between a correct answer and the next-question event.
     */
    private static final int DELAY_TIME = 500;
    /**
     * Reused buffer for multiple-choice codes, cleared on each confirm and filled in A, B, C, D
     * order.
     */
    private List<String> mDulAnswer = new ArrayList<>();
    /**
     * Created in initView with this fragment as listener, so delayed message 51 comes back to
     * handlerMessage.
     */
    private HandlerUtils.HandlerHolder mHandlerHolder = null;

    /**
     * The bean goes into the arguments under "ProfitApp_MSG", the same key initWidget reads back,
     * so the question travels with the fragment's arguments.
     */
    public static SequentialExerciseFragment getInstance(UserExericiseBean mUserExericiseBean) {
        SequentialExerciseFragment fragment = new SequentialExerciseFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ProfitApp_MSG", mUserExericiseBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_sequential_exercise;
    }

    @Override
    public void initView(View view) {
        // The handler and helper are set before any listener is attached, because onCheckedChanged
        // and chooseView use both.
        mHandlerHolder = new HandlerUtils.HandlerHolder(this);
        mRealmHelper = RealmHelper.getInstance();
        // 设置点击
        mCbA.setOnCheckedChangeListener(this);
        mCbB.setOnCheckedChangeListener(this);
        mCbC.setOnCheckedChangeListener(this);
        mCbD.setOnCheckedChangeListener(this);
        // The fragment itself is the click listener; widgetClick handles the confirm button's id.
        mSbQd.setOnClickListener(this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        // With no arguments or a null bean, the views keep their layout defaults and updateViews
        // is never called.
        if (getArguments() != null) {
            mUserExericiseBean = (UserExericiseBean) getArguments().getSerializable("ProfitApp_MSG");
            if(mUserExericiseBean!=null){
                // The title is the question number, a dot, then the question text; for example,
                // number 12 gives "12." followed by the title.
                mTvTitle.setText(TextUtils.concat(String.valueOf( mUserExericiseBean.getMy_question_id()),".",mUserExericiseBean.getDriving_question_title()));
                // An empty or null image source hides the image. Otherwise the view is resized
                // through AppUtils.returnHeight and loaded with Glide, which requires mContext to
                // be an Activity because of the cast.
                if(TextUtils.isEmpty(mUserExericiseBean.getDriving_question_source())){
                    mIvLogo.setVisibility(View.GONE);
                }else{
                    mIvLogo.setVisibility(View.VISIBLE);
                    ViewGroup.LayoutParams lp =  mIvLogo.getLayoutParams();
                    lp.height = AppUtils.returnHeight(400,mContext);
                    lp.width = AppUtils.returnHeight(920,mContext);
                    GlideUtils.loadViewHolder((Activity) mContext,mUserExericiseBean.getDriving_question_source(), mIvLogo);
                }

                // 题目类型
                if(mUserExericiseBean.getDriving_question_style()==0){
                    // Style 0: all four options show their own texts and the confirm button is
                    // hidden, because one tap grades the question.
                    mCbA.setText(mUserExericiseBean.getDriving_question_first());
                    mCbB.setText(mUserExericiseBean.getDriving_question_second());
                    mCbA.setVisibility(View.VISIBLE);
                    mCbB.setVisibility(View.VISIBLE);
                    mCbC.setVisibility(View.VISIBLE);
                    mCbD.setVisibility(View.VISIBLE);
                    mCbC.setText(mUserExericiseBean.getDriving_question_third());
                    mCbD.setText(mUserExericiseBean.getDriving_question_forfh());
                    mSbQd.setVisibility(View.GONE);
                }else if(mUserExericiseBean.getDriving_question_style()==1){
                    // Style 1: A shows the zq string and B shows the cw string, matching
                    // setSftDrawable, where code "1" marks A and "0" marks B; C and D are hidden.
                    mCbA.setText(mContext.getResources().getString(R.string.zq));
                    mCbB.setText(mContext.getResources().getString(R.string.cw));
                    mCbA.setVisibility(View.VISIBLE);
                    mCbB.setVisibility(View.VISIBLE);
                    mCbC.setVisibility(View.GONE);
                    mCbD.setVisibility(View.GONE);
                    mSbQd.setVisibility(View.GONE);
                }else if(mUserExericiseBean.getDriving_question_style()==2){
                    // Style 2: four options plus the visible confirm button; any other style value
                    // leaves the option views as the layout set them.
                    mCbA.setText(mUserExericiseBean.getDriving_question_first());
                    mCbB.setText(mUserExericiseBean.getDriving_question_second());
                    mCbC.setText(mUserExericiseBean.getDriving_question_third());
                    mCbD.setText(mUserExericiseBean.getDriving_question_forfh());
                  // 设置多选
                    mSbQd.setVisibility(View.VISIBLE);
                    mCbA.setVisibility(View.VISIBLE);
                    mCbB.setVisibility(View.VISIBLE);
                    mCbC.setVisibility(View.VISIBLE);
                    mCbD.setVisibility(View.VISIBLE);
                }

                // The difficulty is stored as a string and parsed to a float for the rating bar; a
                // non-numeric value throws NumberFormatException here, outside the catch in
                // updateViews.
                mRatingBar.setStar( Float.parseFloat(mUserExericiseBean.getDriving_question_hard()));
                // The explanation HTML is loaded with the image CSS after it and a null base URL.
                mWebView.loadDataWithBaseURL(null, (String) TextUtils.concat(mUserExericiseBean.getDriving_question_explain(), CONTROL_IMG_CSS), "text/html", "utf-8", null);
                if (mUserExericiseBean.getDriving_question_style() == 0) {
                    // Style 0 answer text is a letter from returnQuestion, for example "3" gives
                    // "C".
                    mTvDa.setText(returnQuestion(mUserExericiseBean.getDriving_question_answer()));
                } else if (mUserExericiseBean.getDriving_question_style() == 1) {
                    // Style 1 answer text is the zq or cw string from returnQuestion2.
                    mTvDa.setText(returnQuestion2(mUserExericiseBean.getDriving_question_answer()));
                }else if(mUserExericiseBean.getDriving_question_style() == 2){
                    // Style 2 answer is split on commas and each code is turned into a letter,
                    // joined with "、"; for example "1,3" gives "A、C", and an unknown code adds an
                    // empty piece, so "1,5" gives "A、".
                    String[] answerString = mUserExericiseBean.getDriving_question_answer().split(",");
                    String daString = null;
                    for(int i = 0;i<answerString.length;i++){
                        if(i==0){
                            daString = returnQuestion(answerString[i]);
                        }else{
                            daString = (String) TextUtils.concat(daString,"、",returnQuestion(answerString[i]));
                        }
                    }
                    if(daString!=null){
                        mTvDa.setText(daString);
                    }
                }
                // 刷新choice数据
                updateViews(mUserExericiseBean);
            }
        }
    }

    /**
     * Rebuilds marks, explanation visibility and clickability from the bean's flags. It takes four
     * paths: study or practice mode, each answered or not. Each answered path shows the grading
     * marks again, and only an unanswered practice question stays open for input. Any exception is
     * logged and swallowed, which can leave the views partly updated. The style 2 branches read
     * the correct answer from the field mUserExericiseBean, not from the parameter.
     */
    public void updateViews(UserExericiseBean userExericiseBean) {
        LogUtils.e("ProfitApp","=--updateViews--");
        try{
            // 学习模式:is_study_mode
            if(userExericiseBean.getIs_study_mode()){
                // Study mode always locks the options and hides the confirm button, whether or not
                // the question was answered.
                mCbA.setClickable(false);
                mCbB.setClickable(false);
                mCbC.setClickable(false);
                mCbD.setClickable(false);
                mSbQd.setClickable(false);
                mSbQd.setVisibility(View.GONE);
                // An answered question in study mode shows the explanation and the saved grading
                // marks.
                if (userExericiseBean.getIs_already_do() == 1) {
                    // 解析
                    mLlStjx.setVisibility(View.VISIBLE);
                    // 是否答对:is_choose_answer_right
                    if (userExericiseBean.getDriving_question_style() == 0) {
                        // 设置选中答案框
                        if (userExericiseBean.getIs_choose_answer_right()) {
                            // A correct single choice only needs the user's option marked right.
                            setXztDrawable(userExericiseBean.getUser_choose_answer(), R.mipmap.ic_jkzq_ksdd);
                        } else {
                            // A wrong single choice marks the user's pick wrong, then the correct
                            // option right; for example, choosing "2" when the answer is "4" marks
                            // B wrong and D right.
                            setXztDrawable(userExericiseBean.getUser_choose_answer(), R.mipmap.ic_jkzq_ksdc);
                            setXztDrawable(userExericiseBean.getDriving_question_answer(), R.mipmap.ic_jkzq_ksdd);
                        }
                    } else if (userExericiseBean.getDriving_question_style() == 1) {
                        // 设置判断题目
                        if (userExericiseBean.getIs_choose_answer_right()) {
                            // The true/false answer is split on commas like multiple choice,
                            // though each piece still goes through setSftDrawable, so only "0" or
                            // "1" marks anything.
                            String choose = userExericiseBean.getUser_choose_answer();
                            String[] listChooseA = choose.split(",");
                            for (String anwser : listChooseA){
                                setSftDrawable(anwser,R.mipmap.ic_jkzq_ksdd);
                            }
                        } else {
                            // The correct option is marked right first and the user's pick wrong
                            // second; when the answer is wrong the two codes differ, so neither
                            // mark overwrites the other.
                            String question = userExericiseBean.getDriving_question_answer();
                            String[] listA = question.split(",");
                            for (String anwser : listA){
                                setSftDrawable(anwser,R.mipmap.ic_jkzq_ksdd);
                            }
                            String choose = userExericiseBean.getUser_choose_answer();
                            String[] listChooseA = choose.split(",");
                            for (String anwser : listChooseA){
                                setSftDrawable(anwser,R.mipmap.ic_jkzq_ksdc);
                            }
                        }
                    } else if (userExericiseBean.getDriving_question_style() == 2) {
                        // 多选
                        if (userExericiseBean.getIs_choose_answer_right()) {
                            // A correct multiple choice marks every picked option right.
                            String[] listChooseA = userExericiseBean.getUser_choose_answer().split(",");
                            for (String anwser : listChooseA){
                                setXztDrawable(anwser,R.mipmap.ic_jkzq_ksdd);
                            }
                        } else {
                            // For a wrong multiple choice, correct options the user picked get the
                            // right icon and correct options the user missed get the color_11A7C8
                            // text color. The contains call is a substring test on the comma list,
                            // which matches here because each code is one digit. For example,
                            // answer "1,3" with picks "1,2" marks A right and colors C.
                            String[] listA = mUserExericiseBean.getDriving_question_answer().split(",");
                            for (String anwser : listA){
                                if(userExericiseBean.getUser_choose_answer().contains(anwser)){
                                    setXztDrawable(anwser,R.mipmap.ic_jkzq_ksdd);
                                }else{
                                    setXztTextColor(anwser);
                                }
                            }
                            // Then each pick is marked right if it is in the correct answer and
                            // wrong otherwise, so in the same example B gets the wrong icon.
                            String[] listChooseA = userExericiseBean.getUser_choose_answer().split(",");
                            for (String anwser : listChooseA){
                                if(mUserExericiseBean.getDriving_question_answer().contains(anwser)){
                                    setXztDrawable(anwser,R.mipmap.ic_jkzq_ksdd);
                                }else{
                                    setXztDrawable(anwser,R.mipmap.ic_jkzq_ksdc);
                                }
                            }
                        }
                    }
                } else {
                    // 解析
                    mLlStjx.setVisibility(View.VISIBLE);
                    // An unanswered question in study mode shows only the correct option or
                    // options marked right.
                    if (userExericiseBean.getDriving_question_style() == 0) {
                        setXztDrawable(userExericiseBean.getDriving_question_answer(),R.mipmap.ic_jkzq_ksdd);
                    }else if(userExericiseBean.getDriving_question_style() == 1){
                        setSftDrawable(userExericiseBean.getDriving_question_answer(),R.mipmap.ic_jkzq_ksdd);
                    }else if(userExericiseBean.getDriving_question_style() == 2){
                        String[] listChooseA = userExericiseBean.getDriving_question_answer().split(",");
                        for (String anwser : listChooseA){
                            setXztDrawable(anwser,R.mipmap.ic_jkzq_ksdd);
                        }
                    }
                }
            }else {
                // An answered practice question is marked like study mode and also locked, so it
                // can't be answered again.
                if (userExericiseBean.getIs_already_do() == 1) {
                    // 解析
                    mLlStjx.setVisibility(View.VISIBLE);
                    mCbA.setClickable(false);
                    mCbB.setClickable(false);
                    mCbC.setClickable(false);
                    mCbD.setClickable(false);
                    mSbQd.setClickable(false);
                    mSbQd.setVisibility(View.GONE);
                    // 是否答对:is_choose_answer_right
                    if (userExericiseBean.getDriving_question_style() == 0) {
                        // 设置选中答案框
                        if (userExericiseBean.getIs_choose_answer_right()) {
                            setXztDrawable(userExericiseBean.getUser_choose_answer(), R.mipmap.ic_jkzq_ksdd);
                        } else {
                            setXztDrawable(userExericiseBean.getUser_choose_answer(), R.mipmap.ic_jkzq_ksdc);
                            setXztDrawable(userExericiseBean.getDriving_question_answer(), R.mipmap.ic_jkzq_ksdd);
                        }
                    } else if (userExericiseBean.getDriving_question_style() == 1) {
                        // 设置判断题目
                        if (userExericiseBean.getIs_choose_answer_right()) {
                            String choose = userExericiseBean.getUser_choose_answer();
                            String[] listChooseA = choose.split(",");
                            for (String anwser : listChooseA){
                                setSftDrawable(anwser,R.mipmap.ic_jkzq_ksdd);
                            }
                        } else {
                            String question = userExericiseBean.getDriving_question_answer();
                            String[] listA = question.split(",");
                            for (String anwser : listA){
                                setSftDrawable(anwser,R.mipmap.ic_jkzq_ksdd);
                            }
                            String choose = userExericiseBean.getUser_choose_answer();
                            String[] listChooseA = choose.split(",");
                            for (String anwser : listChooseA){
                                setSftDrawable(anwser,R.mipmap.ic_jkzq_ksdc);
                            }
                        }
                    } else if (userExericiseBean.getDriving_question_style() == 2) {
                        // 多选
                        if (userExericiseBean.getIs_choose_answer_right()) {
                            String[] listChooseA = userExericiseBean.getUser_choose_answer().split(",");
                            for (String anwser : listChooseA){
                                setXztDrawable(anwser,R.mipmap.ic_jkzq_ksdd);
                            }
                        } else {
                            String[] listA = mUserExericiseBean.getDriving_question_answer().split(",");
                            for (String anwser : listA){
                                if(userExericiseBean.getUser_choose_answer().contains(anwser)){
                                    setXztDrawable(anwser,R.mipmap.ic_jkzq_ksdd);
                                }else{
                                    setXztTextColor(anwser);
                                }
                            }
                            String[] listChooseA = userExericiseBean.getUser_choose_answer().split(",");
                            for (String anwser : listChooseA){
                                if(mUserExericiseBean.getDriving_question_answer().contains(anwser)){
                                    setXztDrawable(anwser,R.mipmap.ic_jkzq_ksdd);
                                }else{
                                    setXztDrawable(anwser,R.mipmap.ic_jkzq_ksdc);
                                }
                            }
                        }
                    }
                }else{
                    // An unanswered practice question hides the explanation, restores the plain
                    // letter icons and reopens the options and confirm button for input.
                    mLlStjx.setVisibility(View.GONE);
                    setDefaultDrawalbe();
                    mCbA.setClickable(true);
                    mCbB.setClickable(true);
                    mCbC.setClickable(true);
                    mCbD.setClickable(true);
                    mSbQd.setClickable(true);
                }
            }
        }catch (Exception ex){
            // Failures are only logged, so a missing answer string or similar error stops marking
            // partway without crashing the page.
            LogUtils.e("ProfitApp",ex.toString());
        }
    }

    /**
     * 设置默认图片
     */
    private void setDefaultDrawalbe() {
        // Puts back the plain letter icon on each option, removing any right or wrong marks.
        AppUtils.setCheckBoxDrawableLeft(mContext,R.mipmap.ic_jkzq_ksxa,mCbA);
        AppUtils.setCheckBoxDrawableLeft(mContext,R.mipmap.ic_jkzq_ksxb,mCbB);
        AppUtils.setCheckBoxDrawableLeft(mContext,R.mipmap.ic_jkzq_ksxc,mCbC);
        AppUtils.setCheckBoxDrawableLeft(mContext,R.mipmap.ic_jkzq_ksxd,mCbD);
    }

    /**
     * Maps the codes "1" to "4" to the letters A to D; any other value, including null, gives an
     * empty string.
     */
    private String returnQuestion(String question_anwser) {
        if (TextUtils.equals(String.valueOf(1), question_anwser)) {
            return "A";
        } else if (TextUtils.equals(String.valueOf(2), question_anwser)) {
            return "B";
        } else if (TextUtils.equals(String.valueOf(3), question_anwser)) {
            return "C";
        } else if (TextUtils.equals(String.valueOf(4), question_anwser)) {
            return "D";
        }
        return "";
    }

    /**
     * Maps the true/false code "0" to the cw string and "1" to the zq string; anything else gives
     * an empty string.
     */
    private String returnQuestion2(String question_anwser) {
        if (TextUtils.equals(String.valueOf(0), question_anwser)) {
            return mContext.getResources().getString(R.string.cw);
        } else if (TextUtils.equals(String.valueOf(1), question_anwser)) {
            return mContext.getResources().getString(R.string.zq);
        }
        return "";
    }
    /*
        设置选择题
     */
    private void setXztDrawable(String user_choose_answer, int drawableLeftInt) {
        // Sets the given icon on the option that a code "1" to "4" names; any other code changes
        // nothing.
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
    /*
      设置选择题 textview 颜色
   */
    private void setXztTextColor(String user_choose_answer) {
        // Colors the named option's text, used to point out correct options the user missed in
        // multiple choice.
        if (TextUtils.equals(user_choose_answer, String.valueOf(1))) {
            mCbA.setTextColor(ContextCompat.getColor(mContext,R.color.color_11A7C8));
        } else if (TextUtils.equals(user_choose_answer, String.valueOf(2))) {
            mCbB.setTextColor(ContextCompat.getColor(mContext,R.color.color_11A7C8));
        } else if (TextUtils.equals(user_choose_answer, String.valueOf(3))) {
            mCbC.setTextColor(ContextCompat.getColor(mContext,R.color.color_11A7C8));
        } else if (TextUtils.equals(user_choose_answer, String.valueOf(4))) {
            mCbD.setTextColor(ContextCompat.getColor(mContext,R.color.color_11A7C8));
        }
    }
     /*
        设置选择题2
     */

    private void setXztDrawable2(String user_choose_answer, int drawableLeftInt) {
        // Used while ticking multiple-choice options before confirming: a checked option gets the
        // given icon, and an unchecked one goes back to its letter icon, so ticking twice restores
        // the original look.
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

    /**
     * True/false marking: "0" marks B and "1" marks A; other codes, such as the "-1" passed for C
     * and D, change nothing.
     */
    private void setSftDrawable(String user_choose_answer, int drawableLeftInt) {
        if (TextUtils.equals(user_choose_answer, String.valueOf(0))) {
            AppUtils.setCheckBoxDrawableLeft(mContext, drawableLeftInt, mCbB);
        } else if (TextUtils.equals(user_choose_answer, String.valueOf(1))) {
            AppUtils.setCheckBoxDrawableLeft(mContext, drawableLeftInt, mCbA);
        }
    }

    @Override
    public void widgetClick(View v) {
        // Only the confirm button is handled; it grades a multiple-choice question.
        switch (v.getId()) {
            case R.id.fse_sb_qd:
                // 判断是否选择了答案
                if (mCbA.isChecked() || mCbB.isChecked() | mCbC.isChecked() || mCbD.isChecked()) {
                    // The codes are collected in fixed A to D order, whatever order the user
                    // ticked them in.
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
                    // 解析
                    mLlStjx.setVisibility(View.VISIBLE);
                    // 答案
                    String answer = null;
                    // The codes are joined with commas, so A and C give "1,3". The later exact
                    // match with the stored answer therefore needs the stored answer in the same
                    // ascending comma form.
                    for(int i = 0;i<mDulAnswer.size();i++){
                        if(i==0){
                            answer = mDulAnswer.get(i);
                        }else{
                            answer = answer + "," + mDulAnswer.get(i);
                        }
                    }
                    // 刷新数据
                    // 设置为做过
                    mUserExericiseBean.setIs_already_do(1);
                    // 设置用户答案
                    mUserExericiseBean.setUser_choose_answer(answer);

                    // Each pick gets the right icon if its code appears in the correct answer, and
                    // the wrong icon otherwise.
                    for(String ss : mDulAnswer){
                        if(mUserExericiseBean.getDriving_question_answer().contains(ss)){
                            setXztDrawable(ss,R.mipmap.ic_jkzq_ksdd);
                        }else{
                            setXztDrawable(ss,R.mipmap.ic_jkzq_ksdc);
                        }
                    }
                    // Correct options the user did not pick get their text colored, and picked
                    // ones keep the right icon.
                    String[] listA = mUserExericiseBean.getDriving_question_answer().split(",");
                    for (String anwser : listA){
                        if(mDulAnswer.contains(anwser)){
                            setXztDrawable(anwser,R.mipmap.ic_jkzq_ksdd);
                        }else{
                            setXztTextColor(anwser);
                        }
                    }

                    // Only an exact string match counts as correct and clears the error flag; a
                    // partial selection sets the error flag to 1 and shows the jrctj_tip toast.
                    if (TextUtils.equals(mUserExericiseBean.getDriving_question_answer(), answer)) {
                        mUserExericiseBean.setIs_choose_answer_right(true);
                        mUserExericiseBean.setIs_putting_error(0);
                    } else {
                        mUserExericiseBean.setIs_choose_answer_right(false);
                        mUserExericiseBean.setIs_putting_error(1);
                        toastUtils.show(R.string.jrctj_tip);
                    }
                    // The done flag, correctness, error flag and joined answer are saved under the
                    // question id.
                    mRealmHelper.updateDtParams(mUserExericiseBean.getMy_question_id(),
                            mUserExericiseBean.getIs_already_do(),
                            mUserExericiseBean.getIs_choose_answer_right(), mUserExericiseBean.getIs_putting_error(), mUserExericiseBean.getUser_choose_answer());
                    // 关闭选择
                    mCbA.setClickable(false);
                    // All options and the confirm button are locked after grading.
                    mCbB.setClickable(false);
                    mCbC.setClickable(false);
                    mCbD.setClickable(false);
                    mSbQd.setClickable(false);
                    // 发送刷新数据
                    EventBusUtils.sendEvent("acom.android.hrnet.action.update_wrong_answer");
                    // 如果答案正确，就执行下一个数据
                    if (TextUtils.equals(mUserExericiseBean.getDriving_question_answer(), answer)) {
                        // Only a correct answer moves on: message 51 arrives after DELAY_TIME,
                        // which is 500 ms, and handlerMessage then sends next_question.
                        mHandlerHolder.sendEmptyMessageDelayed(51, DELAY_TIME);
                    }
                } else {
                    toastUtils.show(R.string.qxzda);
                }
                break;
        }
    }

    /**
     * Grades a tap on an option, but only while the bean is unanswered, so taps after grading are
     * ignored. Styles 0 and 1 are graded at once, marked, saved, locked and broadcast, and they
     * auto-advance when correct. Style 2 only updates the tapped option's icon, and grading waits
     * for the confirm button. choose_ans is the option code "1" to "4", and userChooseSftAnswer is
     * the true/false code.
     */
    private void chooseView(String choose_ans,String userChooseSftAnswer) {
        // 做了之后就无法选择其他Item
        if(mUserExericiseBean.getIs_already_do()==0){
            // Single choice compares the tapped option code with the stored answer.
            if (mUserExericiseBean.getDriving_question_style() == 0) {
                // 解析
                mLlStjx.setVisibility(View.VISIBLE);
                // 选择题目
                if (TextUtils.equals(mUserExericiseBean.getDriving_question_answer(),  choose_ans)) {
                    // 设置正确答案框
                    setXztDrawable(mUserExericiseBean.getDriving_question_answer(),R.mipmap.ic_jkzq_ksdd);
                    // A correct pick gets the right icon and clears the error flag.
                    mUserExericiseBean.setIs_choose_answer_right(true);
                    mUserExericiseBean.setIs_putting_error(0);
                }else{
                    // 解析
                    mLlStjx.setVisibility(View.VISIBLE);
                    // A wrong pick marks the correct option right and the tapped one wrong, sets
                    // the error flag and shows the toast.
                    setXztDrawable(mUserExericiseBean.getDriving_question_answer(),R.mipmap.ic_jkzq_ksdd);
                    setXztDrawable(choose_ans,R.mipmap.ic_jkzq_ksdc);
                    mUserExericiseBean.setIs_choose_answer_right(false);
                    mUserExericiseBean.setIs_putting_error(1);
                    toastUtils.show(R.string.jrctj_tip);
                }
                // 设置为做过
                mUserExericiseBean.setIs_already_do(1);
                // 设置用户答案
                mUserExericiseBean.setUser_choose_answer(choose_ans);
                // The new state is saved before the options are locked and the update event is
                // sent.
                mRealmHelper.updateDtParams(mUserExericiseBean.getMy_question_id(),
                        mUserExericiseBean.getIs_already_do(),
                        mUserExericiseBean.getIs_choose_answer_right(), mUserExericiseBean.getIs_putting_error(), mUserExericiseBean.getUser_choose_answer());
                // 关闭选择
                mCbA.setClickable(false);
                mCbB.setClickable(false);
                mCbC.setClickable(false);
                mCbD.setClickable(false);
                // 发送刷新数据
                EventBusUtils.sendEvent("acom.android.hrnet.action.update_wrong_answer");
                // 如果答案正确，就执行下一个数据
                if (TextUtils.equals(mUserExericiseBean.getDriving_question_answer(),  choose_ans)) {
                    // Auto-advances only after a correct single choice.
                    mHandlerHolder.sendEmptyMessageDelayed(51, DELAY_TIME);
                }
            } else if (mUserExericiseBean.getDriving_question_style() == 1) {
                // 解析
                mLlStjx.setVisibility(View.VISIBLE);
                // True/false compares the second argument ("1" for A, "0" for B) with the stored
                // answer, not the option code.
                if (TextUtils.equals(mUserExericiseBean.getDriving_question_answer(), userChooseSftAnswer)) {
                    setSftDrawable(mUserExericiseBean.getDriving_question_answer(),R.mipmap.ic_jkzq_ksdd);
                    mUserExericiseBean.setIs_choose_answer_right(true);
                    mUserExericiseBean.setIs_putting_error(0);
                }else{
                    setSftDrawable(mUserExericiseBean.getDriving_question_answer(),R.mipmap.ic_jkzq_ksdd);
                    setSftDrawable(userChooseSftAnswer,R.mipmap.ic_jkzq_ksdc);
                    mUserExericiseBean.setIs_choose_answer_right(false);
                    mUserExericiseBean.setIs_putting_error(1);
                    toastUtils.show(R.string.jrctj_tip);
                }
                // 设置为做过
                mUserExericiseBean.setIs_already_do(1);
                // 设置用户答案
                mUserExericiseBean.setUser_choose_answer(userChooseSftAnswer);
                mRealmHelper.updateDtParams(mUserExericiseBean.getMy_question_id(),
                        mUserExericiseBean.getIs_already_do(),
                        mUserExericiseBean.getIs_choose_answer_right(), mUserExericiseBean.getIs_putting_error(), mUserExericiseBean.getUser_choose_answer());
                // 关闭选择
                mCbA.setClickable(false);
                mCbB.setClickable(false);
                mCbC.setClickable(false);
                mCbD.setClickable(false);
                // 发送刷新数据
                EventBusUtils.sendEvent("acom.android.hrnet.action.update_wrong_answer");
                // 如果答案正确，就执行下一个数据
                if (TextUtils.equals(mUserExericiseBean.getDriving_question_answer(),  userChooseSftAnswer)) {
                    mHandlerHolder.sendEmptyMessageDelayed(51, DELAY_TIME);
                }
            } else if (mUserExericiseBean.getDriving_question_style() == 2) {
                // 多选
                setXztDrawable2(choose_ans, R.mipmap.ic_jkzq_ksdd);
            }
        }
    }

    /**
     * Fires on both checking and unchecking. Each change first saves the question id minus one as
     * the last position, then passes the option's codes to chooseView.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // 设置最后的ID
        mRealmHelper.updateLastNumber(mUserExericiseBean.getMy_question_id()-1);
        switch (buttonView.getId()){
            case R.id.fse_rb_a:
                // A stands for option code "1" and true/false code "1".
                chooseView(String.valueOf(1),String.valueOf(1));
                break;
            case R.id.fse_rb_b:
                // B stands for option code "2" and true/false code "0".
                chooseView(String.valueOf(2),String.valueOf(0));
                break;
            case R.id.fse_rb_c:
                // C and D pass "-1" as the true/false code, which matches no answer; they are
                // hidden for style 1 anyway.
                chooseView(String.valueOf(3),String.valueOf(-1));
                break;
            case R.id.fse_rb_d:
                chooseView(String.valueOf(4),String.valueOf(-1));
                break;
            default:
                break;
        }
    }

    @Override
    public void handlerMessage(Message msg) {
        // Message 51, posted after a correct answer, is turned into the next_question event.
        switch (msg.what) {
            // 下一个数据
            case 51:
                EventBusUtils.sendEvent("acom.android.hrnet.action.next_question");
                break;
        }
    }

}
