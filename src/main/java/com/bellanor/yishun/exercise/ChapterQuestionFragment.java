/*
 * Shows one question taken from the fragment arguments, grades the user's answer and, when a page
 * is rebuilt, restores its graded look. getInstance stores the UserExericiseBean; initWidget fills
 * title, image, options, difficulty, HTML explanation and answer text, then calls updateViews to
 * colour the options from the bean's saved fields. Option taps reach chooseView through
 * onCheckedChanged: single-choice and true/false questions are graded at once, multi-choice ones
 * only on the submit button in widgetClick. Grading writes the shared bean, persists it through
 * RealmHelper.updateDtParams, posts update_wrong_answer, and after a correct answer sends message
 * 51 that handlerMessage turns into update_next_page.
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
 * 顺序练习
 */
public class ChapterQuestionFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener, HandlerUtils.OnReceiveMessageListener {

    /**
     * Milliseconds between a correct answer and message 51, which handlerMessage turns into the
     * update_next_page event.
     */
    private static final int DELAY_TIME = 500;
    /**
     * Appended after the explanation HTML in initWidget so that every img inside it is stretched
     * to the WebView's full width.
     */
    private static final String CONTROL_IMG_CSS = "<style>\n" +
            "\timg{\n" +
            "\t\twidth: 100% !important;\n" +
            "\t}\n" +
            "</style>";
    @BindView(R.id.fse_tv_title)
    TextView mTvTitle;
    @BindView(R.id.fse_iv_logo)
    ImageView mIvLogo;
    @BindView(R.id.fse_rb_a)
    CheckBox mCbA;
    @BindView(R.id.fse_rb_b)
    CheckBox mCbB;
    @BindView(R.id.fse_rb_c)
    CheckBox mCbC;
    @BindView(R.id.fse_rb_d)
    CheckBox mCbD;
    /**
     * Submit button, visible only for style 2 (multi-choice) questions; its click is handled under
     * its view id in widgetClick.
     */
    @BindView(R.id.fse_sb_qd)
    StatedButton mSbQd;
    /**
     * Renders the explanation as HTML, so markup and images in the explanation text are displayed
     * rather than shown as text.
     */
    @BindView(R.id.fse_tv_explain)
    WebView mWebView;
    /**
     * Shows the correct answer as letters (A, C, ...) or as the true/false string; it is filled
     * once in initWidget.
     */
    @BindView(R.id.fse_tv_da)
    TextView mTvDa;
    /**
     * Explanation and answer section: hidden for an unanswered question outside study mode, shown
     * in study mode, after grading, or when a saved answer exists.
     */
    @BindView(R.id.fse_ll_stfx)
    LinearLayout mLlStjx;
    @BindView(R.id.fse_ratingbar)
    RatingBar mRatingBar;// 难度星级

    /**
     * Store that grading results are written to through updateDtParams; created in initView.
     */
    private RealmHelper mRealmHelper;
    /**
     * The question on this page; read from the arguments in initWidget and changed in place by
     * grading before the same values are persisted.
     */
    private UserExericiseBean mUserExericiseBean;
    /**
     * Scratch list for the multi-choice submit: cleared and refilled on each click with the
     * checked options' numbers "1" to "4", in A to D order.
     */
    private List<String> mDulAnswer = new ArrayList<>();
    /**
     * Created in initView with this fragment as listener, so delayed messages come back to
     * handlerMessage; it must exist before any correct answer is graded.
     */
    private HandlerUtils.HandlerHolder mHandlerHolder = null;

    /**
     * The bean travels as a Serializable under the "ProfitApp_MSG" key, which initWidget reads
     * back, so both places must use the same key.
     */
    public static ChapterQuestionFragment getInstance(UserExericiseBean userExericiseBean) {
        ChapterQuestionFragment fragment = new ChapterQuestionFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ProfitApp_MSG", userExericiseBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_sequential_exercise;
    }

    @Override
    public void initView(View view) {
        mHandlerHolder = new HandlerUtils.HandlerHolder(this);

        mRealmHelper = RealmHelper.getInstance();

        // All four boxes share one listener, onCheckedChanged, which tells them apart by view id.
        mCbA.setOnCheckedChangeListener(this);
        mCbB.setOnCheckedChangeListener(this);
        mCbC.setOnCheckedChangeListener(this);
        mCbD.setOnCheckedChangeListener(this);

        // The fragment itself is the click listener; the submit handling lives in widgetClick.
        mSbQd.setOnClickListener(this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        // With no arguments or no bean nothing is filled in and updateViews is never called, so
        // the layout's default views remain.
        if (getArguments() != null) {
            mUserExericiseBean = (UserExericiseBean) getArguments().getSerializable("ProfitApp_MSG");
            if (mUserExericiseBean != null) {
                // 题号
                mTvTitle.setText(TextUtils.concat(String.valueOf(mUserExericiseBean.getMy_question_id()), ".", mUserExericiseBean.getDriving_question_title()));
                // logo
                if (TextUtils.isEmpty(mUserExericiseBean.getDriving_question_source())) {
                    mIvLogo.setVisibility(View.GONE);
                } else {
                    mIvLogo.setVisibility(View.VISIBLE);
                    ViewGroup.LayoutParams layoutParams = mIvLogo.getLayoutParams();
                    layoutParams.height = AppUtils.returnHeight(400, mContext);
                    layoutParams.width = AppUtils.returnHeight(920, mContext);

                    // mContext is cast to Activity for Glide, so a non-Activity context here
                    // throws ClassCastException.
                    GlideUtils.loadViewHolder((Activity) mContext, mUserExericiseBean.getDriving_question_source(), mIvLogo);
                }
                // 试题选项
                if (mUserExericiseBean.getDriving_question_style() == 0) {
                    mCbA.setText(mUserExericiseBean.getDriving_question_first());
                    mCbB.setText(mUserExericiseBean.getDriving_question_second());
                    mCbA.setVisibility(View.VISIBLE);
                    mCbB.setVisibility(View.VISIBLE);
                    mCbC.setVisibility(View.VISIBLE);
                    mCbD.setVisibility(View.VISIBLE);
                    mCbC.setText(mUserExericiseBean.getDriving_question_third());
                    mCbD.setText(mUserExericiseBean.getDriving_question_forfh());

                    mSbQd.setVisibility(View.GONE);
                } else if (mUserExericiseBean.getDriving_question_style() == 1) {
                    // A carries the zq string and B the cw string, matching setSftDrawable, which
                    // maps answer "1" to A and "0" to B.
                    mCbA.setText(mContext.getResources().getString(R.string.zq));
                    mCbB.setText(mContext.getResources().getString(R.string.cw));
                    mCbA.setVisibility(View.VISIBLE);
                    mCbB.setVisibility(View.VISIBLE);
                    mCbC.setVisibility(View.GONE);
                    mCbD.setVisibility(View.GONE);

                    mSbQd.setVisibility(View.GONE);
                } else if (mUserExericiseBean.getDriving_question_style() == 2) {
                    mCbA.setText(mUserExericiseBean.getDriving_question_first());
                    mCbB.setText(mUserExericiseBean.getDriving_question_second());
                    mCbC.setText(mUserExericiseBean.getDriving_question_third());
                    mCbD.setText(mUserExericiseBean.getDriving_question_forfh());

                    mSbQd.setVisibility(View.VISIBLE);
                    mCbA.setVisibility(View.VISIBLE);
                    mCbB.setVisibility(View.VISIBLE);
                    mCbC.setVisibility(View.VISIBLE);
                    mCbD.setVisibility(View.VISIBLE);
                }
                // 难度
                mRatingBar.setStar(Float.parseFloat(mUserExericiseBean.getDriving_question_hard()));
                // 答案解析
                mWebView.loadDataWithBaseURL(null, (String) TextUtils.concat(mUserExericiseBean.getDriving_question_explain(), CONTROL_IMG_CSS), "text/html", "utf-8", null);
                // 正确答案
                if (mUserExericiseBean.getDriving_question_style() == 0) {
                    mTvDa.setText(returnQuestion(mUserExericiseBean.getDriving_question_answer()));
                } else if (mUserExericiseBean.getDriving_question_style() == 1) {
                    mTvDa.setText(returnQuestion2(mUserExericiseBean.getDriving_question_answer()));
                } else if (mUserExericiseBean.getDriving_question_style() == 2) {
                    // Multi-choice answers are comma-separated numbers rejoined with 、, so "1,3"
                    // becomes "A、C"; an unrecognised number contributes an empty string.
                    String[] splitAnswer = mUserExericiseBean.getDriving_question_answer().split(",");
                    String answer = null;
                    for (int j = 0; j < splitAnswer.length; j++) {
                        if (j == 0) {
                            answer = returnQuestion(splitAnswer[j]);
                        } else {
                            answer = TextUtils.concat(answer, "、", returnQuestion(splitAnswer[j])).toString();
                        }
                    }
                    if (answer != null) {
                        mTvDa.setText(answer);
                    }
                }

                // Every page restores its saved state when created; ids are the stored ones, so the
                // first page is not always question 1.
                updateViews(mUserExericiseBean);
            }
        }
    }

    /**
     * 更新view
     * 还原view
     */
    public void updateViews(UserExericiseBean userExericiseBean) {
        // Redraws a saved state from the bean's flags. In study mode the options are locked and
        // the explanation always shows; otherwise they are locked only once is_already_do is 1,
        // and an unanswered question gets default icons and clickable options again.
        try {
            if (userExericiseBean.getIs_study_mode()) {
                mCbA.setClickable(false);
                mCbB.setClickable(false);
                mCbC.setClickable(false);
                mCbD.setClickable(false);
                mSbQd.setClickable(false);

                mSbQd.setVisibility(View.GONE);

                if (userExericiseBean.getIs_already_do() == 1) {
                    // 已经做过，练习模式，显示解析
                    mLlStjx.setVisibility(View.VISIBLE);

                    // Single choice: a right pick gets the correct icon; a wrong pick gets the
                    // wrong icon and the stored answer the correct one.
                    if (userExericiseBean.getDriving_question_style()==0) {
                        if (userExericiseBean.getIs_choose_answer_right()) {
                            setXztDrawable(userExericiseBean.getUser_choose_answer(), R.mipmap.ic_jkzq_ksdd);
                        } else {
                            setXztDrawable(userExericiseBean.getUser_choose_answer(), R.mipmap.ic_jkzq_ksdc);
                            setXztDrawable(userExericiseBean.getDriving_question_answer(), R.mipmap.ic_jkzq_ksdd);
                        }
                    }else if (userExericiseBean.getDriving_question_style()==1) {
                        if (userExericiseBean.getIs_choose_answer_right()) {
                            // True/false: values are split on commas and each passed to
                            // setSftDrawable, so "1" marks A and "0" marks B.
                            String[] userQuestionAnswer = userExericiseBean.getUser_choose_answer().split(",");
                            for (String anwser : userQuestionAnswer) {
                                setSftDrawable(anwser, R.mipmap.ic_jkzq_ksdd);
                            }
                        } else {
                            // When wrong, the stored answer is marked correct first and the user's
                            // value then gets the wrong icon.
                            String[] questionAnswer = userExericiseBean.getDriving_question_answer().split(",");
                            for (String anwser : questionAnswer) {
                                setSftDrawable(anwser, R.mipmap.ic_jkzq_ksdd);
                            }
                            String[] userQuestionAnswer = userExericiseBean.getUser_choose_answer().split(",");
                            for (String anwser : userQuestionAnswer) {
                                setSftDrawable(anwser, R.mipmap.ic_jkzq_ksdc);
                            }
                        }

                    }else if (userExericiseBean.getDriving_question_style()==2) {
                        // Multi-choice answered right: every chosen option gets the correct icon.
                        if (userExericiseBean.getIs_choose_answer_right()) {
                            String[] userQuestionAnswer = userExericiseBean.getUser_choose_answer().split(",");
                            for (String anwser : userQuestionAnswer) {
                                setXztDrawable(anwser, R.mipmap.ic_jkzq_ksdd);
                            }
                        } else {
                            // When wrong, a correct option the user also picked gets the correct
                            // icon and one the user missed gets the highlight text colour;
                            // membership is tested with String.contains on the comma string, so
                            // "3" is found in "1,3".
                            String[] questionAnswer= mUserExericiseBean.getDriving_question_answer().split(",");
                            for (String anwser : questionAnswer) {
                                if (userExericiseBean.getUser_choose_answer().contains(anwser)) {
                                    setXztDrawable(anwser, R.mipmap.ic_jkzq_ksdd);
                                }else {
                                    setXztTextColor(anwser);
                                }
                            }

                            // Then each user pick is tested against the stored answer string:
                            // contained picks get the correct icon, the rest the wrong icon.
                            String[] userQuestionAnswer = userExericiseBean.getUser_choose_answer().split(",");
                            for (String anwser : userQuestionAnswer) {
                                if (mUserExericiseBean.getDriving_question_answer().contains(anwser)) {
                                    setXztDrawable(anwser, R.mipmap.ic_jkzq_ksdd);
                                }else {
                                    setXztDrawable(anwser, R.mipmap.ic_jkzq_ksdc);
                                }
                            }
                        }
                    }
                } else {
                    // 未做过，练习模式，显示解析，显示正确答案
                    mLlStjx.setVisibility(View.VISIBLE);

                    // Study mode, not yet answered: only the correct options are marked, and for
                    // style 2 the stored answer is split and each number marked.
                    if (userExericiseBean.getDriving_question_style()==0) {
                        setXztDrawable(userExericiseBean.getDriving_question_answer(), R.mipmap.ic_jkzq_ksdd);
                    }else if (userExericiseBean.getDriving_question_style()==1) {
                        setSftDrawable(userExericiseBean.getDriving_question_answer(), R.mipmap.ic_jkzq_ksdd);
                    }else if (userExericiseBean.getDriving_question_style()==2) {
                        String[] questionAnswer = userExericiseBean.getDriving_question_answer().split(",");
                        for (String anwser : questionAnswer) {
                            setXztDrawable(anwser, R.mipmap.ic_jkzq_ksdd);
                        }
                    }

                }
            }else {
                // Outside study mode the options are locked only once an answer exists; the
                // colouring here follows the same rules as the study-mode branch above.
                if (userExericiseBean.getIs_already_do()==1) {// 考试模式
                    // 已经做过，显示解析
                    mLlStjx.setVisibility(View.VISIBLE);

                    mCbA.setClickable(false);
                    mCbB.setClickable(false);
                    mCbC.setClickable(false);
                    mCbD.setClickable(false);
                    mSbQd.setClickable(false);
                    mSbQd.setVisibility(View.GONE);
                    if (userExericiseBean.getDriving_question_style()==0) {
                        if (userExericiseBean.getIs_choose_answer_right()) {
                            setXztDrawable(userExericiseBean.getUser_choose_answer(), R.mipmap.ic_jkzq_ksdd);
                        } else {
                            setXztDrawable(userExericiseBean.getUser_choose_answer(), R.mipmap.ic_jkzq_ksdc);
                            setXztDrawable(userExericiseBean.getDriving_question_answer(), R.mipmap.ic_jkzq_ksdd);
                        }
                    }else if (userExericiseBean.getDriving_question_style()==1) {
                        if (userExericiseBean.getIs_choose_answer_right()) {
                            String[] userQuestionAnswer = userExericiseBean.getUser_choose_answer().split(",");
                            for (String anwser : userQuestionAnswer) {
                                setSftDrawable(anwser, R.mipmap.ic_jkzq_ksdd);
                            }
                        } else {
                            String[] questionAnswer = userExericiseBean.getDriving_question_answer().split(",");
                            for (String anwser : questionAnswer) {
                                setSftDrawable(anwser, R.mipmap.ic_jkzq_ksdd);
                            }
                            String[] userQuestionAnswer = userExericiseBean.getUser_choose_answer().split(",");
                            for (String anwser : userQuestionAnswer) {
                                setSftDrawable(anwser, R.mipmap.ic_jkzq_ksdc);
                            }
                        }

                    }else if (userExericiseBean.getDriving_question_style()==2) {
                        if (userExericiseBean.getIs_choose_answer_right()) {
                            String[] userQuestionAnswer = userExericiseBean.getUser_choose_answer().split(",");
                            for (String anwser : userQuestionAnswer) {
                                setXztDrawable(anwser, R.mipmap.ic_jkzq_ksdd);
                            }
                        } else {
                            String[] questionAnswer= mUserExericiseBean.getDriving_question_answer().split(",");
                            for (String anwser : questionAnswer) {
                                if (userExericiseBean.getUser_choose_answer().contains(anwser)) {
                                    setXztDrawable(anwser, R.mipmap.ic_jkzq_ksdd);
                                }else {
                                    setXztTextColor(anwser);
                                }
                            }

                            String[] userQuestionAnswer = userExericiseBean.getUser_choose_answer().split(",");
                            for (String anwser : userQuestionAnswer) {
                                if (mUserExericiseBean.getDriving_question_answer().contains(anwser)) {
                                    setXztDrawable(anwser, R.mipmap.ic_jkzq_ksdd);
                                }else {
                                    setXztDrawable(anwser, R.mipmap.ic_jkzq_ksdc);
                                }
                            }
                        }
                    }

                } else {
                    // 未做过，不显示解析

                    mLlStjx.setVisibility(View.GONE);

                    // Unanswered: the default letter icons replace any icon set earlier and the
                    // options and button become clickable again.
                    setDefaultDrawalbe();

                    mCbA.setClickable(true);
                    mCbB.setClickable(true);
                    mCbC.setClickable(true);
                    mCbD.setClickable(true);
                    mSbQd.setClickable(true);
                }
            }

        } catch (Exception e) {
            // The exception is only logged, so a failure can leave the options partly coloured and
            // callers never see it.
            LogUtils.e("ProfitApp", e.toString());
        }
    }

    /**
     * Restores the four letter icons, the same ones setXztDrawable2 puts back on unchecked
     * options.
     */
    private void setDefaultDrawalbe() {
        AppUtils.setCheckBoxDrawableLeft(mContext, R.mipmap.ic_jkzq_ksxa, mCbA);
        AppUtils.setCheckBoxDrawableLeft(mContext, R.mipmap.ic_jkzq_ksxb, mCbB);
        AppUtils.setCheckBoxDrawableLeft(mContext, R.mipmap.ic_jkzq_ksxc, mCbC);
        AppUtils.setCheckBoxDrawableLeft(mContext, R.mipmap.ic_jkzq_ksxd, mCbD);
    }

    /**
     * 试题选项
     */
    private String returnQuestion(String anwser) {
        // Maps "1" to "4" onto "A" to "D"; anything else, null included, returns an empty string
        // because TextUtils.equals never matches it.
        String returnQuestion = "";
        if (TextUtils.equals(String.valueOf(1), anwser)) {
            returnQuestion = "A";
        } else if (TextUtils.equals(String.valueOf(2), anwser)) {
            returnQuestion = "B";
        } else if (TextUtils.equals(String.valueOf(3), anwser)) {
            returnQuestion = "C";
        } else if (TextUtils.equals(String.valueOf(4), anwser)) {
            returnQuestion = "D";
        }

        return returnQuestion;
    }

    /**
     * 判断题选项
     */
    private String returnQuestion2(String anwser) {
        // True/false mapping: "0" gives the cw string and "1" the zq string; any other value gives
        // an empty string.
        String returnQuestion = "";
        if (TextUtils.equals(String.valueOf(0), anwser)) {
            returnQuestion = mContext.getResources().getString(R.string.cw);
        } else if (TextUtils.equals(String.valueOf(1), anwser)) {
            returnQuestion = mContext.getResources().getString(R.string.zq);
        }

        return returnQuestion;
    }

    /**
     * 选择xzt
     */
    private void setXztDrawable(String user_choose_answer, int drawableLeftInt) {
        // Sets the left icon of the option whose number matches; a value outside "1" to "4", such
        // as the list "1,3", changes nothing, which is why callers split multi-choice answers
        // first.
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

    /**
     * 选择xzt 字体颜色
     */
    private void setXztTextColor(String user_choose_answer) {
        // Marks a correct option the user did not pick by changing its text colour only; its icon
        // is left as it is.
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

    /**
     * 选择xzt
     */
    private void setXztDrawable2(String user_choose_answer, int drawableLeftInt) {
        // Used while a multi-choice answer is being built: a checked option shows the given icon
        // and an unchecked one gets its letter icon back, so tapping C twice shows the icon and
        // then ksxc again.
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
     * 选择sft
     */
    private void setSftDrawable(String user_choose_answer, int drawableLeftInt) {
        // "0" targets B and "1" targets A; any other value, such as the "-1" sent for C and D,
        // does nothing.
        if (TextUtils.equals(user_choose_answer, String.valueOf(0))) {// 错误
            AppUtils.setCheckBoxDrawableLeft(mContext, drawableLeftInt, mCbB);
        } else if (TextUtils.equals(user_choose_answer, String.valueOf(1))) {// 正确
            AppUtils.setCheckBoxDrawableLeft(mContext, drawableLeftInt, mCbA);
        }
    }

    @Override
    public void widgetClick(View v) {
        // Only the submit button is handled; with nothing checked a toast asks for an answer and
        // no state changes.
        switch (v.getId()) {
            case R.id.fse_sb_qd:
                if (!mCbA.isChecked() && !mCbB.isChecked() & !mCbC.isChecked() && !mCbD.isChecked()) {
                    toastUtils.show(R.string.qxzda);
                    return;
                }

                // Numbers are collected in A to D order, so checking A and C gives ["1","3"],
                // joined below into "1,3".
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

                mLlStjx.setVisibility(View.VISIBLE);

                String anwser = null;
                for (int i = 0; i < mDulAnswer.size(); i++) {
                    if (i == 0) {
                        anwser = mDulAnswer.get(i);
                    } else {
                        anwser = TextUtils.concat(anwser, ",", mDulAnswer.get(i)).toString();
                    }
                }

                // The bean is updated before colouring and persisting, so updateDtParams below
                // reads the new values.
                mUserExericiseBean.setIs_already_do(1);
                mUserExericiseBean.setUser_choose_answer(anwser);

                // 动态选择颜色
                for (String dul : mDulAnswer) {
                    // Each pick is coloured correct or wrong by a String.contains check on the
                    // stored answer string.
                    if (mUserExericiseBean.getDriving_question_answer().contains(dul)) {
                        setXztDrawable(dul, R.mipmap.ic_jkzq_ksdd);
                    } else {
                        setXztDrawable(dul, R.mipmap.ic_jkzq_ksdc);
                    }
                }
                // 正确答案
                String[] splitAnswer = mUserExericiseBean.getDriving_question_answer().split(",");
                // Then each stored answer the user picked keeps the correct icon and each one
                // missed gets the highlight colour; stored "1,3,4" with picks "1,3" recolours D's
                // text.
                for (String dul : splitAnswer) {
                    if (mDulAnswer.contains(dul)) {
                        setXztDrawable(dul, R.mipmap.ic_jkzq_ksdd);
                    } else {
                        setXztTextColor(dul);
                    }
                }

                // Right only on an exact string match: picks "1,3" against stored "1,3" are right,
                // against "1,3,4" wrong, and a stored "3,1" does not match either.
                if (TextUtils.equals(mUserExericiseBean.getDriving_question_answer(), anwser)) {// 正确
                    mUserExericiseBean.setIs_choose_answer_right(true);
                    mUserExericiseBean.setIs_putting_error(0);
                } else {// 错误
                    mUserExericiseBean.setIs_choose_answer_right(false);
                    mUserExericiseBean.setIs_putting_error(1);
                    toastUtils.show(R.string.jrctj_tip);
                }

                // Persists the result by question id with the fields updateViews later reads back
                // to redraw this page.
                mRealmHelper.updateDtParams(mUserExericiseBean.getMy_question_id(), mUserExericiseBean.getIs_already_do(), mUserExericiseBean.getIs_choose_answer_right(), mUserExericiseBean.getIs_putting_error(), mUserExericiseBean.getUser_choose_answer());

                // Locking the options and the button after grading keeps the graded answer from
                // changing.
                mCbA.setClickable(false);
                mCbB.setClickable(false);
                mCbC.setClickable(false);
                mCbD.setClickable(false);
                mSbQd.setClickable(false);

                // 更新错误题目列表
                EventBusUtils.sendEvent("acom.android.hrnet.action.update_wrong_answer");

                // Only a correct answer schedules the automatic move to the next page.
                if (TextUtils.equals(mUserExericiseBean.getDriving_question_answer(), anwser)) {
                    mHandlerHolder.sendEmptyMessageDelayed(51, DELAY_TIME);
                }
                break;
        }
    }

    private void chooseView(String userChooseXztAnswer, String userChooseSftAnswer) {
        // Every change is ignored once is_already_do is not 0, so the first tap on a single-choice
        // or true/false question is final.
        if (mUserExericiseBean.getIs_already_do() == 0) {// 未做过
            if (mUserExericiseBean.getDriving_question_style() == 0) {// 单选题
                mLlStjx.setVisibility(View.VISIBLE);
                // Single choice is graded immediately by comparing the tapped number with the
                // stored answer.
                if (TextUtils.equals(mUserExericiseBean.getDriving_question_answer(), userChooseXztAnswer)) {// 正确
                    setXztDrawable(mUserExericiseBean.getDriving_question_answer(), R.mipmap.ic_jkzq_ksdd);
                    mUserExericiseBean.setIs_choose_answer_right(true);
                    mUserExericiseBean.setIs_putting_error(0);
                } else {// 错误
                    mLlStjx.setVisibility(View.VISIBLE);

                    // When wrong, the correct option is marked first and the tapped one then gets
                    // the wrong icon.
                    setXztDrawable(mUserExericiseBean.getDriving_question_answer(), R.mipmap.ic_jkzq_ksdd);
                    setXztDrawable(userChooseXztAnswer, R.mipmap.ic_jkzq_ksdc);
                    mUserExericiseBean.setIs_choose_answer_right(false);
                    mUserExericiseBean.setIs_putting_error(1);
                    toastUtils.show(R.string.jrctj_tip);
                }
                // The user's value is stored even when wrong, so updateViews can later redraw both
                // icons.
                mUserExericiseBean.setIs_already_do(1);
                mUserExericiseBean.setUser_choose_answer(userChooseXztAnswer);
                mRealmHelper.updateDtParams(mUserExericiseBean.getMy_question_id(), mUserExericiseBean.getIs_already_do(), mUserExericiseBean.getIs_choose_answer_right(), mUserExericiseBean.getIs_putting_error(), mUserExericiseBean.getUser_choose_answer());

                // The submit button is not touched here; for styles 0 and 1 initWidget has already
                // hidden it.
                mCbA.setClickable(false);
                mCbB.setClickable(false);
                mCbC.setClickable(false);
                mCbD.setClickable(false);

                // 更新错误题目列表
                EventBusUtils.sendEvent("acom.android.hrnet.action.update_wrong_answer");

                if (TextUtils.equals(mUserExericiseBean.getDriving_question_answer(), userChooseXztAnswer)) {
                    mHandlerHolder.sendEmptyMessageDelayed(51, DELAY_TIME);
                }

            } else if (mUserExericiseBean.getDriving_question_style() == 1) {// 判断题
                // True/false: A sends "1" and B "0", compared directly with the stored "1" or "0".
                mLlStjx.setVisibility(View.VISIBLE);
                if (TextUtils.equals(mUserExericiseBean.getDriving_question_answer(), userChooseSftAnswer)) {// 正确
                    setSftDrawable(mUserExericiseBean.getDriving_question_answer(), R.mipmap.ic_jkzq_ksdd);
                    mUserExericiseBean.setIs_choose_answer_right(true);
                    mUserExericiseBean.setIs_putting_error(0);
                } else {// 错误
                    // 错误，设置错误的选项
                    setSftDrawable(mUserExericiseBean.getDriving_question_answer(), R.mipmap.ic_jkzq_ksdd);
                    setSftDrawable(userChooseSftAnswer, R.mipmap.ic_jkzq_ksdc);
                    mUserExericiseBean.setIs_choose_answer_right(false);
                    mUserExericiseBean.setIs_putting_error(1);
                    toastUtils.show(R.string.jrctj_tip);
                }
                mUserExericiseBean.setIs_already_do(1);
                mUserExericiseBean.setUser_choose_answer(userChooseSftAnswer);
                mRealmHelper.updateDtParams(mUserExericiseBean.getMy_question_id(), mUserExericiseBean.getIs_already_do(), mUserExericiseBean.getIs_choose_answer_right(), mUserExericiseBean.getIs_putting_error(), mUserExericiseBean.getUser_choose_answer());

                mCbA.setClickable(false);
                mCbB.setClickable(false);
                mCbC.setClickable(false);
                mCbD.setClickable(false);

                // 更新错误题目列表
                EventBusUtils.sendEvent("acom.android.hrnet.action.update_wrong_answer");
                if (TextUtils.equals(mUserExericiseBean.getDriving_question_answer(), userChooseSftAnswer)) {
                    mHandlerHolder.sendEmptyMessageDelayed(51, DELAY_TIME);
                }

            } else if (mUserExericiseBean.getDriving_question_style() == 2) {// 多选题
                // Multi-choice is not graded on tap; only the toggled option's icon follows its
                // checked state until the submit click.
                setXztDrawable2(userChooseXztAnswer, R.mipmap.ic_jkzq_ksdd);
            }
        }
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Fires on both checking and unchecking and does not read isChecked; each box passes its
        // option number and a true/false value: A 1 and 1, B 2 and 0, C and D -1, which matches no
        // true/false answer.
        switch (buttonView.getId()) {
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
        // Message 51 is the one queued after a correct answer; it forwards the update_next_page
        // event, and any other code is ignored.
        switch (msg.what) {
            case 51:
                // 自定进入下一页
                EventBusUtils.sendEvent("acom.android.hrnet.action.update_next_page");
                break;
        }
    }
}
