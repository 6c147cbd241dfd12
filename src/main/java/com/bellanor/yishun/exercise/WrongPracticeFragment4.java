/*
 * Shows one question from a bean passed in the fragment arguments, grades the answer the user
 * gives, and records the result back onto that same bean. The question style sets the layout: 0
 * shows four options, 1 shows two options on boxes A and B, and 2 shows four options plus a
 * confirm button. For styles 0 and 1, checking a box runs chooseView, which grades the answer at
 * once. For style 2, chooseView only toggles icons, and the confirm click in widgetClick does the
 * grading. After grading, the boxes are locked and an update event is posted; a correct answer
 * also sends handler message 51 after DELAY_TIME, and handlerMessage turns it into a next-page
 * event. updateViews rebuilds the marks from the bean's study-mode and already-done fields.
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

public class WrongPracticeFragment4 extends BaseFragment implements CompoundButton.OnCheckedChangeListener, HandlerUtils.OnReceiveMessageListener {

    /**
     * Milliseconds between a correct answer and handler message 51, so the graded marks stay
     * visible for half a second before the next-page event is sent.
     */
    private static final int DELAY_TIME = 500;

    /**
     * Appended after the explanation HTML in initWidget so every img in the WebView is forced to
     * full width.
     */
    private static final String CONTROL_IMG_CSS = "<style>\n" +
            "\timg{\n" +
            "\t\twidth: 100% !important;\n" +
            "\t}\n" +
            "</style>";

    /**
     * Each option box stands for an answer value: A to D mean "1" to "4" for styles 0 and 2. In
     * style 1 only A and B are shown, with A meaning "1" and B meaning "0".
     */
    @BindView(R.id.fse_rb_a)
    CheckBox mCbA;
    @BindView(R.id.fse_rb_b)
    CheckBox mCbB;
    @BindView(R.id.fse_rb_c)
    CheckBox mCbC;
    @BindView(R.id.fse_rb_d)
    CheckBox mCbD;
    @BindView(R.id.fse_tv_title)
    TextView mTvTitle;
    @BindView(R.id.fse_iv_logo)
    ImageView mIvLogo;
    @BindView(R.id.fse_ratingbar)
    RatingBar mRatingBar;
    @BindView(R.id.fse_tv_da)
    TextView mTvDa;
    @BindView(R.id.fse_tv_explain)
    WebView mWebView;
    /**
     * Panel that is shown once the question has been answered, and in study mode.
     */
    @BindView(R.id.fse_ll_stfx)
    LinearLayout mLlStjx;
    @BindView(R.id.fse_sb_qd)
    StatedButton mSbQd;

    /**
     * Read from the arguments in initWidget. chooseView and widgetClick then change it in place
     * (already-done flag, chosen answer, right and error flags), so whoever else holds this bean
     * sees the result.
     */
    private UserExericiseBean4 mUserExericiseBean;

    /**
     * Option numbers "1" to "4" that are checked when confirm is clicked, added in A to D order.
     * The list is cleared at the start of each confirm click.
     */
    private List<String> mDulAnswer = new ArrayList<>();

    /**
     * Built in initView with this fragment as its listener. The delayed message 51 it sends
     * arrives in handlerMessage.
     */
    private HandlerUtils.HandlerHolder mHandlerHolder = null;

    private RealmHelper mRealmHelper;

    /**
     * Stores the bean under "ProfitApp_MSG", the same key initWidget reads. The bean goes in
     * through putSerializable, so it must be Serializable.
     */
    public static WrongPracticeFragment4 getInstance(UserExericiseBean4 userExericiseBean) {
        WrongPracticeFragment4 wrongPracticeFragment = new WrongPracticeFragment4();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ProfitApp_MSG", userExericiseBean);
        wrongPracticeFragment.setArguments(bundle);
        return wrongPracticeFragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_sequential_exercise;
    }

    @Override
    public void initView(View view) {

        // Created before any box can be checked, because chooseView and widgetClick send delayed
        // messages through it.
        mHandlerHolder = new HandlerUtils.HandlerHolder(this);
        mRealmHelper = RealmHelper.getInstance();

        // Every checked-state change of the four boxes goes to onCheckedChanged, both checking and
        // unchecking.
        mCbA.setOnCheckedChangeListener(this);
        mCbB.setOnCheckedChangeListener(this);
        mCbC.setOnCheckedChangeListener(this);
        mCbD.setOnCheckedChangeListener(this);
        // The confirm button's click is handled by the fse_sb_qd case in widgetClick.
        mSbQd.setOnClickListener(this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        // With no arguments, or no bean under the key, nothing is filled in and the layout stays
        // as inflated.
        if (getArguments() != null) {

            mUserExericiseBean = (UserExericiseBean4) getArguments().getSerializable("ProfitApp_MSG");
            if (mUserExericiseBean != null) {
                // The title is the question id, a dot, then the title text; for example, id 3 and
                // title "X" give "3.X".
                mTvTitle.setText(TextUtils.concat(String.valueOf(mUserExericiseBean.getMy_question_id()), ".", mUserExericiseBean.getDriving_question_title()));
                // TextUtils.isEmpty is true for both null and "", so either one hides the image.
                if (TextUtils.isEmpty(mUserExericiseBean.getDriving_question_source())) {
                    mIvLogo.setVisibility(View.GONE);
                } else {
                    mIvLogo.setVisibility(View.VISIBLE);
                    ViewGroup.LayoutParams layoutParams = mIvLogo.getLayoutParams();
                    // Both dimensions go through AppUtils.returnHeight, with 400 for height and
                    // 920 for width. The cast below requires mContext to be an Activity, or it
                    // throws ClassCastException.
                    layoutParams.height = AppUtils.returnHeight(400, mContext);
                    layoutParams.width = AppUtils.returnHeight(920, mContext);
                    GlideUtils.loadViewHolder((Activity) mContext, mUserExericiseBean.getDriving_question_source(), mIvLogo);
                }

                // Style 0 shows four option texts and hides the confirm button, because tapping a
                // box grades at once through chooseView.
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

                // The difficulty must be a numeric string; "3" gives 3.0 stars. A null or
                // non-numeric value makes Float.parseFloat throw here.
                mRatingBar.setStar(Float.parseFloat(mUserExericiseBean.getDriving_question_hard()));
                // The base URL is null; the explanation HTML with the image-width CSS appended is
                // loaded as UTF-8 text/html.
                mWebView.loadDataWithBaseURL(null,
                        TextUtils.concat(mUserExericiseBean.getDriving_question_explain(), CONTROL_IMG_CSS).toString(),
                        "text/html",
                        "utf-8",
                        null);
                // Style 0 answer label: for example, "2" becomes "B", and values outside "1" to
                // "4" give an empty label.
                if (mUserExericiseBean.getDriving_question_style() == 0) {
                    mTvDa.setText(returnQuestion(mUserExericiseBean.getDriving_question_answer()));
                } else if (mUserExericiseBean.getDriving_question_style() == 1) {
                    // Style 1 answer label: "0" shows the cw string and "1" shows the zq string.
                    mTvDa.setText(returnQuestion2(mUserExericiseBean.getDriving_question_answer()));
                } else if (mUserExericiseBean.getDriving_question_style() == 2) {
                    // Style 2 joins letters with "、"; for example, the answer "1,3" becomes "A、C".
                    // An unknown entry adds an empty piece, so "1,5" gives "A、".
                    String[] array = mUserExericiseBean.getDriving_question_answer().split(",");
                    String mResultQuestion = null;
                    for (int i = 0; i < array.length; i++) {
                        if (i == 0) {
                            mResultQuestion = returnQuestion(array[i]);
                        } else {
                            mResultQuestion = TextUtils.concat(mResultQuestion, "、", returnQuestion(array[i])).toString();
                        }
                    }
                    // The result stays null only when split returns no pieces at all, for example
                    // for the answer ",". In that case the label keeps its old text.
                    if (mResultQuestion != null) {
                        mTvDa.setText(mResultQuestion);
                    }
                }
                // Restored state is only applied here when the question id is 1.
                if(mUserExericiseBean.getMy_question_id() == 1){
                    updateViews(mUserExericiseBean);
                }

            }
        }
    }


    /**
     * 初始化判断是否做过
     */
    public void updateViews(UserExericiseBean4 mUserExericiseBean) {
        // Any exception below is logged under the tag "ProfitApp" and the rest of the method is
        // skipped, so the views can be left partly updated.
        try {
            // Study mode locks all four boxes and hides the confirm button, whether or not the
            // question has been answered.
            if (mUserExericiseBean.getIs_study_mode()) {//学习模式
                mCbA.setClickable(false);
                mCbB.setClickable(false);
                mCbC.setClickable(false);
                mCbD.setClickable(false);
                mSbQd.setClickable(false);
                mSbQd.setVisibility(View.GONE);
                // Already answered: the user's earlier choice is marked again from
                // user_choose_answer.
                if (mUserExericiseBean.getIs_already_do() == 1) {//做过
                    mLlStjx.setVisibility(View.VISIBLE);
                    if (mUserExericiseBean.getDriving_question_style() == 0) {//选择题
                        if (mUserExericiseBean.getIs_choose_answer_right()) {//答对
                            // Style 0, right: only the chosen option gets the ksdd icon. Wrong:
                            // the choice gets ksdc, then the correct option gets ksdd.
                            setXztDrawable(mUserExericiseBean.getUser_choose_answer(), R.mipmap.ic_jkzq_ksdd);
                        } else {//答错
                            setXztDrawable(mUserExericiseBean.getUser_choose_answer(), R.mipmap.ic_jkzq_ksdc);
                            setXztDrawable(mUserExericiseBean.getDriving_question_answer(), R.mipmap.ic_jkzq_ksdd);
                        }
                    } else if (mUserExericiseBean.getDriving_question_style() == 1) {//是非题
                        if (mUserExericiseBean.getIs_choose_answer_right()) {//答对
                            // Style 1 values are split on ","; a single value such as "1" yields
                            // one item and marks box A.
                            for (String anwser : mUserExericiseBean.getUser_choose_answer().split(",")) {
                                setSftDrawable(anwser, R.mipmap.ic_jkzq_ksdd);
                            }
                        } else {//答错
                            for (String anwser : mUserExericiseBean.getDriving_question_answer().split(",")) {
                                setSftDrawable(anwser, R.mipmap.ic_jkzq_ksdd);
                            }
                            // The user's marks are applied after the correct ones, so a box that
                            // is in both lists ends with the ksdc icon.
                            for (String anwser : mUserExericiseBean.getUser_choose_answer().split(",")) {
                                setSftDrawable(anwser, R.mipmap.ic_jkzq_ksdc);
                            }
                        }
                    } else if (mUserExericiseBean.getDriving_question_style() == 2) {//多选题
                        if (mUserExericiseBean.getIs_choose_answer_right()) {//答对
                            for (String anwser : mUserExericiseBean.getUser_choose_answer().split(",")) {
                                setXztDrawable(anwser, R.mipmap.ic_jkzq_ksdd);
                            }
                        } else {//答错
                            // Here this.mUserExericiseBean is the field while the other reads use
                            // the parameter; initWidget passes the field, so both name the same
                            // bean. contains is a substring test on the comma list.
                            for (String anwser : this.mUserExericiseBean.getDriving_question_answer().split(",")) {
                                // Example: answer "1,3" and user "1,2". Box A gets ksdd, and box
                                // C, which the user missed, gets its text colored color_11A7C8
                                // instead of an icon.
                                if (mUserExericiseBean.getUser_choose_answer().contains(anwser)) {
                                    setXztDrawable(anwser, R.mipmap.ic_jkzq_ksdd);
                                } else {
                                    setXztTextColor(anwser);
                                }
                            }
                            // Same example, second pass over the user's choices: "1" is in the
                            // answer and gets ksdd, "2" is not and gets ksdc.
                            for (String anwser : mUserExericiseBean.getUser_choose_answer().split(",")) {
                                if (this.mUserExericiseBean.getDriving_question_answer().contains(anwser)) {
                                    setXztDrawable(anwser, R.mipmap.ic_jkzq_ksdd);
                                } else {
                                    setXztDrawable(anwser, R.mipmap.ic_jkzq_ksdc);
                                }
                            }
                        }
                    }
                } else {
                    // Study mode with no answer yet: the panel opens and only the correct options
                    // are marked with ksdd.
                    mLlStjx.setVisibility(View.VISIBLE);
                    if (mUserExericiseBean.getDriving_question_style() == 0) {
                        setXztDrawable(mUserExericiseBean.getDriving_question_answer(), R.mipmap.ic_jkzq_ksdd);
                    } else if (mUserExericiseBean.getDriving_question_style() == 1) {
                        setSftDrawable(mUserExericiseBean.getDriving_question_answer(), R.mipmap.ic_jkzq_ksdd);
                    } else if (mUserExericiseBean.getDriving_question_style() == 2) {
                        for (String anwser : mUserExericiseBean.getDriving_question_answer().split(",")) {
                            setXztDrawable(anwser, R.mipmap.ic_jkzq_ksdd);
                        }
                    }
                }
            } else {
                // Normal mode with an answer already given: the inputs are locked here, and the
                // marks follow the same rules as the study-mode branch above.
                if (mUserExericiseBean.getIs_already_do() == 1) {
                    mLlStjx.setVisibility(View.VISIBLE);
                    mCbA.setClickable(false);
                    mCbB.setClickable(false);
                    mCbC.setClickable(false);
                    mCbD.setClickable(false);
                    mSbQd.setClickable(false);
                    mSbQd.setVisibility(View.GONE);
                    if (mUserExericiseBean.getDriving_question_style() == 0) {
                        if (mUserExericiseBean.getIs_choose_answer_right()) {//答对
                            setXztDrawable(mUserExericiseBean.getUser_choose_answer(), R.mipmap.ic_jkzq_ksdd);
                        } else {//答错
                            setXztDrawable(mUserExericiseBean.getUser_choose_answer(), R.mipmap.ic_jkzq_ksdc);
                            setXztDrawable(mUserExericiseBean.getDriving_question_answer(), R.mipmap.ic_jkzq_ksdd);
                        }
                    } else if (mUserExericiseBean.getDriving_question_style() == 1) {//是非题
                        if (mUserExericiseBean.getIs_choose_answer_right()) {//答对
                            for (String anwser : mUserExericiseBean.getUser_choose_answer().split(",")) {
                                setSftDrawable(anwser, R.mipmap.ic_jkzq_ksdd);
                            }
                        } else {//答错
                            for (String anwser : mUserExericiseBean.getDriving_question_answer().split(",")) {
                                setSftDrawable(anwser, R.mipmap.ic_jkzq_ksdd);
                            }
                            for (String anwser : mUserExericiseBean.getUser_choose_answer().split(",")) {
                                setSftDrawable(anwser, R.mipmap.ic_jkzq_ksdc);
                            }
                        }
                    } else if (mUserExericiseBean.getDriving_question_style() == 2) {//多选题
                        if (mUserExericiseBean.getIs_choose_answer_right()) {//答对
                            for (String anwser : mUserExericiseBean.getUser_choose_answer().split(",")) {
                                setXztDrawable(anwser, R.mipmap.ic_jkzq_ksdd);
                            }
                        } else {//答错
                            for (String anwser : this.mUserExericiseBean.getDriving_question_answer().split(",")) {
                                if (mUserExericiseBean.getUser_choose_answer().contains(anwser)) {
                                    setXztDrawable(anwser, R.mipmap.ic_jkzq_ksdd);
                                } else {
                                    setXztTextColor(anwser);
                                }
                            }
                            for (String anwser : mUserExericiseBean.getUser_choose_answer().split(",")) {
                                if (this.mUserExericiseBean.getDriving_question_answer().contains(anwser)) {
                                    setXztDrawable(anwser, R.mipmap.ic_jkzq_ksdd);
                                } else {
                                    setXztDrawable(anwser, R.mipmap.ic_jkzq_ksdc);
                                }
                            }
                        }
                    }
                } else {//未做
                    // Normal mode with no answer yet: the panel is hidden, the default letter
                    // icons are restored and all inputs are enabled again.
                    mLlStjx.setVisibility(View.GONE);
                    setDefaultDrawalbe();
                    mCbA.setClickable(true);
                    mCbB.setClickable(true);
                    mCbC.setClickable(true);
                    mCbD.setClickable(true);
                    mSbQd.setClickable(true);
                }
            }
        } catch (Exception e) {
            LogUtils.e("ProfitApp", e.toString());
        }
    }

    //未选择时候默认背景图
    private void setDefaultDrawalbe() {
        // Each box gets its own letter icon, the same ones setXztDrawable2 falls back to for an
        // unchecked box.
        AppUtils.setCheckBoxDrawableLeft(mContext, R.mipmap.ic_jkzq_ksxa, mCbA);
        AppUtils.setCheckBoxDrawableLeft(mContext, R.mipmap.ic_jkzq_ksxb, mCbB);
        AppUtils.setCheckBoxDrawableLeft(mContext, R.mipmap.ic_jkzq_ksxc, mCbC);
        AppUtils.setCheckBoxDrawableLeft(mContext, R.mipmap.ic_jkzq_ksxd, mCbD);
    }

    /**
     * 客观题答案释义
     */
    private String returnQuestion(String anwser) {
        // Maps "1" to "4" onto the letters "A" to "D". Any other value, null included, gives "".
        return TextUtils.equals(String.valueOf(1), anwser) ? "A" : TextUtils.equals(String.valueOf(2), anwser) ? "B" : TextUtils.equals(String.valueOf(3), anwser) ? "C" : TextUtils.equals(String.valueOf(4), anwser) ? "D" : "";
    }

    /**
     * 是非题答案释义
     */
    private String returnQuestion2(String anwser) {
        // Maps "0" to the cw string and "1" to the zq string. Any other value gives "".
        return TextUtils.equals(String.valueOf(0), anwser) ? mContext.getResources().getString(R.string.cw) : TextUtils.equals(String.valueOf(1), anwser) ? mContext.getResources().getString(R.string.zq) : "";
    }

    /**
     * 客观题答案背景图切换
     */
    private void setXztDrawable(String user_choose_answer, int drawableLeftInt) {
        // Picks a box by the value "1" to "4" and sets its left icon. Any other value, null
        // included, changes nothing, so a joined list such as "1,3" passed whole marks no box.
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

    //客观题答案颜色切换
    private void setXztTextColor(String user_choose_answer) {
        // Changes only the text color of the matching box and leaves its icon as it is. Values
        // outside "1" to "4" are ignored.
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
     * 客观题答案背景图切换
     */
    private void setXztDrawable2(String user_choose_answer, int drawableLeftInt) {
        // Used for style 2 on each check change. A checked box gets the given icon, and an
        // unchecked one goes back to its default letter icon, so unchecking undoes the mark.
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
     * 是非题答案背景图切换
     */
    private void setSftDrawable(String user_choose_answer, int drawableLeftInt) {
        // In the true/false layout "0" marks box B and "1" marks box A. Other values, such as the
        // "-1" sent for C and D, change nothing.
        if (TextUtils.equals(user_choose_answer, String.valueOf(0))) {
            AppUtils.setCheckBoxDrawableLeft(mContext, drawableLeftInt, mCbB);
        } else if (TextUtils.equals(user_choose_answer, String.valueOf(1))) {
            AppUtils.setCheckBoxDrawableLeft(mContext, drawableLeftInt, mCbA);
        }
    }

    @Override
    public void widgetClick(View v) {
        // Only the confirm button is handled here.
        switch (v.getId()) {
            case R.id.fse_sb_qd:
                // At least one box must be checked before grading starts; otherwise the qxzda
                // message is shown and nothing changes.
                if (mCbA.isChecked() || mCbB.isChecked() | mCbC.isChecked() || mCbD.isChecked()) {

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

                    // Joins the chosen values with commas in A to D order; for example, A and C
                    // checked give "1,3".
                    String mChooseOk = null;
                    for (int i = 0; i < mDulAnswer.size(); i++) {
                        if (i == 0) {
                            mChooseOk = mDulAnswer.get(i);
                        } else {
                            mChooseOk = mChooseOk + "," + mDulAnswer.get(i);
                        }
                    }
                    mUserExericiseBean.setIs_already_do(1);
                    mUserExericiseBean.setUser_choose_answer(mChooseOk);
                    // Marks each chosen option: ksdd if its value appears in the answer string,
                    // ksdc if not.
                    for (String answer : mDulAnswer) {
                        if (mUserExericiseBean.getDriving_question_answer().contains(answer)) {
                            setXztDrawable(answer, R.mipmap.ic_jkzq_ksdd);
                        } else {
                            setXztDrawable(answer, R.mipmap.ic_jkzq_ksdc);
                        }
                    }

                    // Then goes over the correct options: any the user chose get ksdd, and any the
                    // user missed get the highlight text color.
                    for (String anwser : mUserExericiseBean.getDriving_question_answer().split(",")) {
                        if (mDulAnswer.contains(anwser)) {
                            setXztDrawable(anwser, R.mipmap.ic_jkzq_ksdd);
                        } else {
                            setXztTextColor(anwser);
                        }
                    }

                    // Right means an exact string match, so a stored answer of "1,3" matches A and
                    // C checked, while "3,1" or "1, 3" would not.
                    if (TextUtils.equals(mUserExericiseBean.getDriving_question_answer(), mChooseOk)) {//答对
                        mUserExericiseBean.setIs_choose_answer_right(true);
                        mUserExericiseBean.setIs_putting_error(0);
                    } else {//答错
                        mUserExericiseBean.setIs_choose_answer_right(false);
                        mUserExericiseBean.setIs_putting_error(1);
                    }
                    // Locks the boxes and the button so the graded answer cannot be changed.
                    mCbA.setClickable(false);
                    mCbB.setClickable(false);
                    mCbC.setClickable(false);
                    mCbD.setClickable(false);
                    mSbQd.setClickable(false);
                    //刷新错题练习
                    EventBusUtils.sendEvent("acom.android.hrnet.action.update_wrong_answer");
                    //跳转下一题
                    if (TextUtils.equals(mUserExericiseBean.getDriving_question_answer(), mChooseOk)) {
                        // Only a correct answer moves on. After a wrong answer the marks and the
                        // explanation panel stay on screen.
                        mHandlerHolder.sendEmptyMessageDelayed(51, DELAY_TIME);
                    }
                } else {
                    toastUtils.show(R.string.qxzda);
                }

                break;
        }
    }

    /**
     * Does anything only while is_already_do is 0. Once a style 0 or 1 answer is graded, the flag
     * becomes 1 and later check changes do nothing. Style 2 never sets the flag here, so its boxes
     * keep toggling icons until confirm is clicked.
     */
    private void chooseView(String userChooseXztAnswer, String userChooseSftAnswer) {
        if (mUserExericiseBean.getIs_already_do() == 0) {
            if (mUserExericiseBean.getDriving_question_style() == 0) {//选择题
                mLlStjx.setVisibility(View.VISIBLE);
                // Example: the answer is "2" and the user taps B, so userChooseXztAnswer is "2"
                // and the strings are equal, which counts as right.
                if (TextUtils.equals(mUserExericiseBean.getDriving_question_answer(), userChooseXztAnswer)) {//答对
                    setXztDrawable(mUserExericiseBean.getDriving_question_answer(), R.mipmap.ic_jkzq_ksdd);
                    mUserExericiseBean.setIs_choose_answer_right(true);
                    mUserExericiseBean.setIs_putting_error(0);
                } else {//答错
                    mLlStjx.setVisibility(View.VISIBLE);
                    //选择正确答案
                    setXztDrawable(mUserExericiseBean.getDriving_question_answer(), R.mipmap.ic_jkzq_ksdd);
                    // Runs after the correct option is marked, so the user's choice ends with
                    // ksdc.
                    setXztDrawable(userChooseXztAnswer, R.mipmap.ic_jkzq_ksdc);
                    mUserExericiseBean.setIs_choose_answer_right(false);
                    mUserExericiseBean.setIs_putting_error(1);
                }
                // Recorded on the bean so updateViews can later show this same state again.
                mUserExericiseBean.setIs_already_do(1);
                mUserExericiseBean.setUser_choose_answer(userChooseXztAnswer);
                // The confirm button is not touched here because styles 0 and 1 hide it.
                mCbA.setClickable(false);
                mCbB.setClickable(false);
                mCbC.setClickable(false);
                mCbD.setClickable(false);
                //刷新错题练习
                EventBusUtils.sendEvent("acom.android.hrnet.action.update_wrong_answer");
                //跳转下一题
                if (TextUtils.equals(mUserExericiseBean.getDriving_question_answer(), userChooseXztAnswer)) {
                    mHandlerHolder.sendEmptyMessageDelayed(51, DELAY_TIME);
                }
            } else if (mUserExericiseBean.getDriving_question_style() == 1) {//是非题
                mLlStjx.setVisibility(View.VISIBLE);
                // Style 1 compares the true/false value from onCheckedChanged: A sends "1" and B
                // sends "0".
                if (TextUtils.equals(mUserExericiseBean.getDriving_question_answer(), userChooseSftAnswer)) {//答对
                    setSftDrawable(mUserExericiseBean.getDriving_question_answer(), R.mipmap.ic_jkzq_ksdd);
                    mUserExericiseBean.setIs_choose_answer_right(true);
                    mUserExericiseBean.setIs_putting_error(0);
                } else {//答错
                    //选择正确答案
                    setSftDrawable(mUserExericiseBean.getDriving_question_answer(), R.mipmap.ic_jkzq_ksdd);
                    setSftDrawable(userChooseSftAnswer, R.mipmap.ic_jkzq_ksdc);
                    mUserExericiseBean.setIs_choose_answer_right(false);
                    mUserExericiseBean.setIs_putting_error(1);
                }
                mUserExericiseBean.setIs_already_do(1);
                mUserExericiseBean.setUser_choose_answer(userChooseSftAnswer);
                mCbA.setClickable(false);
                mCbB.setClickable(false);
                mCbC.setClickable(false);
                mCbD.setClickable(false);
                //刷新错题练习
                EventBusUtils.sendEvent("acom.android.hrnet.action.update_wrong_answer");
                //跳转下一题
                if (TextUtils.equals(mUserExericiseBean.getDriving_question_answer(), userChooseSftAnswer)) {
                    mHandlerHolder.sendEmptyMessageDelayed(51, DELAY_TIME);
                }
            } else if (mUserExericiseBean.getDriving_question_style() == 2) {//多选题
                // Style 2 does no grading here; the checked box's icon just follows its checked
                // state until confirm.
                setXztDrawable2(userChooseXztAnswer, R.mipmap.ic_jkzq_ksdd);
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // The checked flag b is ignored. Unchecking also calls chooseView, and for style 2
        // setXztDrawable2 reads isChecked itself.
        switch (compoundButton.getId()) {
            case R.id.fse_rb_a:
                // A sends "1" both as its option value and as its true/false value.
                chooseView(String.valueOf(1), String.valueOf(1));
                break;
            case R.id.fse_rb_b:
                // B is option "2", but in the true/false layout it stands for "0".
                chooseView(String.valueOf(2), String.valueOf(0));
                break;
            case R.id.fse_rb_c:
                // C and D have no true/false meaning, so "-1" is sent, which setSftDrawable
                // ignores.
                chooseView(String.valueOf(3), String.valueOf(-1));
                break;
            case R.id.fse_rb_d:
                chooseView(String.valueOf(4), String.valueOf(-1));
                break;
        }
    }

    @Override
    public void handlerMessage(Message msg) {
        // Only what 51 is handled. It is sent after a correct answer and posts the next-page
        // event.
        switch (msg.what) {
            case 51:
                EventBusUtils.sendEvent("acom.android.hrnet.action.update_next_page");
                break;
        }

    }
}
