/*
 * Shows one driving-test practice question from a UserExericiseBean4 passed in the fragment
 * arguments and lets the user answer it. It fills in the title, an optional image, difficulty
 * stars, the explanation HTML and the correct answer. Styles 0 (single choice) and 1 (true/false)
 * are graded as soon as a checkbox changes, via onCheckedChanged and chooseView. Style 2 (multiple
 * choice) only toggles icons until the confirm button reaches widgetClick. Grading writes the
 * result into the shared mUserExericiseBean, saves it with RealmHelper.updateDtParams4, locks the
 * inputs and sends an event. A correct answer also posts message 51, which handlerMessage turns
 * into a next-page event, while updateViews redraws a saved state.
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
 * 顺序练习Fragment4
 */
public class SequentialExerciseFragment4 extends BaseFragment implements CompoundButton.OnCheckedChangeListener, HandlerUtils.OnReceiveMessageListener {
    /**
     * ButterKnife binds these views from the layout returned by bindLayout. The same four
     * checkboxes serve all three styles; for true/false, A shows R.string.zq and stands for answer
     * value "1", and B shows R.string.cw and stands for "0".
     */
    @BindView(R.id.fse_tv_title)
    TextView mTvTitle;
    @BindView(R.id.fse_iv_logo)
    ImageView mIvLogo;
    /**
     * This WebView, bound to fse_tv_explain, renders the explanation HTML together with
     * CONTROL_IMG_CSS.
     */
    @BindView(R.id.fse_tv_explain)
    WebView mWebView;
    @BindView(R.id.fse_rb_a)
    CheckBox mCbA;
    @BindView(R.id.fse_rb_b)
    CheckBox mCbB;
    @BindView(R.id.fse_rb_c)
    CheckBox mCbC;
    @BindView(R.id.fse_rb_d)
    CheckBox mCbD;
    /**
     * Confirm button; initWidget makes it visible only for style 2, where answers are submitted
     * together rather than on each check.
     */
    @BindView(R.id.fse_sb_qd)
    StatedButton mSbQd;
    @BindView(R.id.fse_ratingbar)
    RatingBar mRatingBar;
    /**
     * Answer and explanation section; it stays hidden while a question in choice mode is
     * unanswered and is shown once an answer is graded or when study mode is on.
     */
    @BindView(R.id.fse_ll_stfx)
    LinearLayout mLlStjx;
    /**
     * Shows the correct answer as letters, for example "A、C", or as the true/false text.
     */
    @BindView(R.id.fse_tv_da)
    TextView mTvDa;

    /**
     * Delay passed to sendEmptyMessageDelayed after a correct answer, so the marked icons stay on
     * screen before message 51 fires.
     */
    private static final int DELAY_TIME = 500;//停留时间500毫秒
    /**
     * Appended after the explanation HTML so that every img inside the WebView is forced to full
     * width, whatever size the HTML gives it.
     */
    private static final String CONTROL_IMG_CSS = "<style>\n" +
            "\timg{\n" +
            "\t\twidth: 100% !important;\n" +
            "\t}\n" +
            "</style>";
    /**
     * Read from the arguments in initWidget, then changed in place by grading (already-do flag,
     * chosen answer, right/wrong, error flag) before those values are written to the database.
     */
    private UserExericiseBean4 mUserExericiseBean;//数据model
    private RealmHelper mRealmHelper;
    /**
     * Rebuilt on each confirm from the checked boxes in A-to-D order; for example, A and C checked
     * gives ["1", "3"].
     */
    private List<String> mDulAnswer = new ArrayList<>();//多选答案
    /**
     * Stays null until initView creates it, so a graded correct answer depends on initView having
     * run.
     */
    private HandlerUtils.HandlerHolder mHandlerHolder = null;

    /**
     * Stores the bean as a Serializable under the key "ProfitApp_MSG", the same key initWidget
     * reads back.
     */
    public static SequentialExerciseFragment4 getInstance(UserExericiseBean4 bean) {
        SequentialExerciseFragment4 sequentialExerciseFragment = new SequentialExerciseFragment4();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ProfitApp_MSG", bean);
        sequentialExerciseFragment.setArguments(bundle);
        return sequentialExerciseFragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_sequential_exercise;
    }

    @Override
    public void initView(View view) {
        // Registers this fragment as the message listener, so delayed messages from the holder
        // arrive in handlerMessage.
        mHandlerHolder = new HandlerUtils.HandlerHolder(this);
        mRealmHelper = RealmHelper.getInstance();
        // All four boxes call onCheckedChanged both when they are checked and when they are
        // unchecked; the confirm click is handled in widgetClick, matched on fse_sb_qd.
        mCbA.setOnCheckedChangeListener(this);
        mCbB.setOnCheckedChangeListener(this);
        mCbC.setOnCheckedChangeListener(this);
        mCbD.setOnCheckedChangeListener(this);
        mSbQd.setOnClickListener(this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        // If the arguments or the bean are missing, none of the views are filled in and the layout
        // keeps its defaults.
        if (getArguments() != null) {
            mUserExericiseBean = (UserExericiseBean4) getArguments().getSerializable("ProfitApp_MSG");
            if (mUserExericiseBean != null) {
                // Builds the title from the question id and title; for example, id 12 with title
                // "X" shows "12.X".
                mTvTitle.setText(TextUtils.concat(String.valueOf(mUserExericiseBean.getMy_question_id()), ".", mUserExericiseBean.getDriving_question_title()));
                //是否有图片
                if (TextUtils.isEmpty(mUserExericiseBean.getDriving_question_source())) {
                    mIvLogo.setVisibility(View.GONE);
                } else {
                    mIvLogo.setVisibility(View.VISIBLE);
                    // Sizes the image before Glide loads it: the height comes from
                    // AppUtils.returnHeight(400) and the width from AppUtils.returnHeight(920).
                    ViewGroup.LayoutParams paramsImg = mIvLogo.getLayoutParams();
                    paramsImg.height = AppUtils.returnHeight(400, mContext);
                    paramsImg.width = AppUtils.returnHeight(920, mContext);
                    GlideUtils.loadViewHolder((Activity) mContext, mUserExericiseBean.getDriving_question_source(), mIvLogo);
                }

                //选择题类型控制
                if (mUserExericiseBean.getDriving_question_style() == 0) {//单选
                    // Single choice: all four options are shown with their texts, and the confirm
                    // button is hidden because each check is graded at once.
                    mCbA.setText(mUserExericiseBean.getDriving_question_first());
                    mCbB.setText(mUserExericiseBean.getDriving_question_second());
                    mCbA.setVisibility(View.VISIBLE);
                    mCbB.setVisibility(View.VISIBLE);
                    mCbC.setVisibility(View.VISIBLE);
                    mCbD.setVisibility(View.VISIBLE);
                    mCbC.setText(mUserExericiseBean.getDriving_question_third());
                    mCbD.setText(mUserExericiseBean.getDriving_question_forfh());

                    mSbQd.setVisibility(View.GONE);
                } else if (mUserExericiseBean.getDriving_question_style() == 1) {//判断题
                    // True/false: only A and B are shown, with fixed resource texts instead of
                    // option texts from the bean.
                    mCbA.setText(mContext.getResources().getString(R.string.zq));
                    mCbB.setText(mContext.getResources().getString(R.string.cw));
                    mCbA.setVisibility(View.VISIBLE);
                    mCbB.setVisibility(View.VISIBLE);
                    mCbC.setVisibility(View.GONE);
                    mCbD.setVisibility(View.GONE);
                    mSbQd.setVisibility(View.GONE);
                } else if (mUserExericiseBean.getDriving_question_style() == 2) {//多选
                    // Multiple choice: all four options and the confirm button are shown. A style
                    // value outside 0 to 2 matches none of the branches and leaves the layout's
                    // visibilities as they are.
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
                //星标级别
                mRatingBar.setStar(Float.parseFloat(mUserExericiseBean.getDriving_question_hard()));
                //题目解析
                mWebView.loadDataWithBaseURL(null, (String) TextUtils.concat(mUserExericiseBean.getDriving_question_explain(), CONTROL_IMG_CSS), "text/html", "utf-8", null);
                //答案
                if (mUserExericiseBean.getDriving_question_style() == 0) {//单选
                    // Single choice maps the stored digit to a letter; for example, "2" shows "B".
                    mTvDa.setText(returnQuestion(mUserExericiseBean.getDriving_question_answer()));
                } else if (mUserExericiseBean.getDriving_question_style() == 1) {//判断题
                    // True/false: "1" shows the R.string.zq text and "0" shows the R.string.cw
                    // text.
                    mTvDa.setText(returnQuestion2(mUserExericiseBean.getDriving_question_answer()));
                } else if (mUserExericiseBean.getDriving_question_style() == 2) {//多选
                    // Splits the stored answer and joins the letters with "、"; for example, "1,3"
                    // becomes ["1","3"] and then "A、C".
                    String[] userSotrTel = mUserExericiseBean.getDriving_question_answer().split(",");
                    String anwser = null;
                    for (int i = 0; i < userSotrTel.length; i++) {
                        if (i == 0) {
                            anwser = returnQuestion(userSotrTel[i]);
                        } else {
                            anwser = (String) TextUtils.concat(anwser, "、", returnQuestion(userSotrTel[i]));
                        }
                    }
                    // anwser stays null only when the split yields no elements, such as an answer
                    // made only of commas, and then mTvDa keeps its text.
                    if (anwser != null) {
                        mTvDa.setText(anwser);
                    }
                }

                //更新自己的控件内容、选择还是学习模式
                if (mUserExericiseBean.getMy_question_id() == 1) {
                    // Here the saved answer state is applied only when getMy_question_id() is 1;
                    // updateViews is public and takes the bean as a parameter.
                    updateViews(mUserExericiseBean);
                }
            }
        }
    }

    /**
     * 更新自己的控件内容、选择还是学习模式
     *
     * @param userExericiseBean model
     */
    public void updateViews(UserExericiseBean4 userExericiseBean) {
        // The whole body is inside a try, so any exception (for example, a null answer string
        // reaching split) is logged under "ProfitApp" and leaves the view partly updated.
        try {
            // Study mode disables every input and hides confirm in both branches; the answer
            // section is shown whether or not the question was answered.
            if (userExericiseBean.getIs_study_mode()) {//学习模式
                mCbA.setClickable(false);
                mCbB.setClickable(false);
                mCbC.setClickable(false);
                mCbD.setClickable(false);
                mSbQd.setClickable(false);

                mSbQd.setVisibility(View.GONE);

                // Replays the user's earlier result. Correct options get ic_jkzq_ksdd and the
                // user's wrong choices get ic_jkzq_ksdc, the same icons the grading code uses.
                if (userExericiseBean.getIs_already_do() == 1) {//已经做了该题
                    mLlStjx.setVisibility(View.VISIBLE);

                    // Single choice: if right, only the chosen option is marked; if wrong, the
                    // chosen option gets the wrong icon and the stored correct option gets the
                    // right icon.
                    if (userExericiseBean.getDriving_question_style() == 0) {//单选
                        if (userExericiseBean.getIs_choose_answer_right()) {//答对了
                            setXztDrawable(userExericiseBean.getUser_choose_answer(), R.mipmap.ic_jkzq_ksdd);
                        } else {//答错了
                            setXztDrawable(userExericiseBean.getUser_choose_answer(), R.mipmap.ic_jkzq_ksdc);
                            setXztDrawable(userExericiseBean.getDriving_question_answer(), R.mipmap.ic_jkzq_ksdd);
                        }
                    } else if (userExericiseBean.getDriving_question_style() == 1) {//判断题
                        if (userExericiseBean.getIs_choose_answer_right()) {//答对了
                            // True/false values are single digits, so the split gives one element;
                            // for example, "1" becomes ["1"] and marks A.
                            String[] userSotrTel = userExericiseBean.getUser_choose_answer().split(",");
                            for (String anwser : userSotrTel) {
                                setSftDrawable(anwser, R.mipmap.ic_jkzq_ksdd);
                            }
                        } else {//答错了
                            String[] userSotrTel = userExericiseBean.getDriving_question_answer().split(",");
                            for (String anwser : userSotrTel) {
                                setSftDrawable(anwser, R.mipmap.ic_jkzq_ksdd);
                            }
                            String[] userSotrTe2 = userExericiseBean.getUser_choose_answer().split(",");
                            for (String anwser : userSotrTe2) {
                                setSftDrawable(anwser, R.mipmap.ic_jkzq_ksdc);
                            }
                        }
                    } else if (userExericiseBean.getDriving_question_style() == 2) {//多选
                        if (userExericiseBean.getIs_choose_answer_right()) {//答对了
                            // Multiple choice answered right: every chosen option, for example
                            // "1,3", gets the right icon.
                            String[] userSotrTel = userExericiseBean.getUser_choose_answer().split(",");
                            for (String anwser : userSotrTel) {
                                setXztDrawable(anwser, R.mipmap.ic_jkzq_ksdd);
                            }
                        } else {
                            // The correct answer is read from the field mUserExericiseBean, while
                            // the user's choice is read from the parameter.
                            String[] userSotrTel = mUserExericiseBean.getDriving_question_answer().split(",");
                            for (String anwser : userSotrTel) {
                                // contains is a substring test on the whole choice string.
                                // Example: correct "1,3" and chosen "1,2" mark A with the right
                                // icon and give C the colour color_11A7C8 as a missed option.
                                if (userExericiseBean.getUser_choose_answer().contains(anwser)) {//包含在里面
                                    setXztDrawable(anwser, R.mipmap.ic_jkzq_ksdd);
                                } else {
                                    setXztTextColor(anwser);
                                }
                            }
                            String[] userSotrTe2 = userExericiseBean.getUser_choose_answer().split(",");
                            // Second pass over the user's choices: chosen options found in the
                            // correct answer get the right icon and the others get the wrong icon;
                            // in the example above, B gets the wrong icon.
                            for (String anwser : userSotrTe2) {
                                if (mUserExericiseBean.getDriving_question_answer().contains(anwser)) {//包含在里面
                                    setXztDrawable(anwser, R.mipmap.ic_jkzq_ksdd);
                                } else {
                                    setXztDrawable(anwser, R.mipmap.ic_jkzq_ksdc);
                                }
                            }
                        }
                    }
                } else {//没有做过该题
                    // Unanswered in study mode: the correct options are marked at once, so the
                    // question reads as a worked answer.
                    mLlStjx.setVisibility(View.VISIBLE);
                    if (userExericiseBean.getDriving_question_style() == 0) {//单选
                        setXztDrawable(userExericiseBean.getDriving_question_answer(), R.mipmap.ic_jkzq_ksdd);
                    } else if (userExericiseBean.getDriving_question_style() == 1) {//判断题
                        setSftDrawable(userExericiseBean.getDriving_question_answer(), R.mipmap.ic_jkzq_ksdd);
                    } else if (userExericiseBean.getDriving_question_style() == 2) {//多选
                        String[] userSotrTel = userExericiseBean.getDriving_question_answer().split(",");
                        for (String anwser : userSotrTel) {
                            setXztDrawable(anwser, R.mipmap.ic_jkzq_ksdd);
                        }
                    }
                }
            } else {//选择模式
                // Choice mode with an answer already given: the inputs are locked and the
                // rendering is the same as the answered study-mode branch.
                if (userExericiseBean.getIs_already_do() == 1) {//已经做了该题
                    mLlStjx.setVisibility(View.VISIBLE);
                    mCbA.setClickable(false);
                    mCbB.setClickable(false);
                    mCbC.setClickable(false);
                    mCbD.setClickable(false);
                    mSbQd.setClickable(false);

                    mSbQd.setVisibility(View.GONE);

                    if (userExericiseBean.getDriving_question_style() == 0) {//单选
                        if (userExericiseBean.getIs_choose_answer_right()) {//答对了
                            setXztDrawable(userExericiseBean.getUser_choose_answer(), R.mipmap.ic_jkzq_ksdd);
                        } else {//答错了
                            setXztDrawable(userExericiseBean.getUser_choose_answer(), R.mipmap.ic_jkzq_ksdc);
                            setXztDrawable(userExericiseBean.getDriving_question_answer(), R.mipmap.ic_jkzq_ksdd);
                        }
                    } else if (userExericiseBean.getDriving_question_style() == 1) {//判断题
                        if (userExericiseBean.getIs_choose_answer_right()) {//答对了
                            String[] userSotrTel = userExericiseBean.getUser_choose_answer().split(",");
                            for (String anwser : userSotrTel) {
                                setSftDrawable(anwser, R.mipmap.ic_jkzq_ksdd);
                            }
                        } else {//答错了
                            String[] userSotrTel = userExericiseBean.getDriving_question_answer().split(",");
                            for (String anwser : userSotrTel) {
                                setSftDrawable(anwser, R.mipmap.ic_jkzq_ksdd);
                            }
                            String[] userSotrTe2 = userExericiseBean.getUser_choose_answer().split(",");
                            for (String anwser : userSotrTe2) {
                                setSftDrawable(anwser, R.mipmap.ic_jkzq_ksdc);
                            }
                        }
                    } else if (userExericiseBean.getDriving_question_style() == 2) {//多选
                        if (userExericiseBean.getIs_choose_answer_right()) {//答对了
                            String[] userSotrTel = userExericiseBean.getUser_choose_answer().split(",");
                            for (String anwser : userSotrTel) {
                                setXztDrawable(anwser, R.mipmap.ic_jkzq_ksdd);
                            }
                        } else {
                            String[] userSotrTel = mUserExericiseBean.getDriving_question_answer().split(",");
                            for (String anwser : userSotrTel) {
                                if (userExericiseBean.getUser_choose_answer().contains(anwser)) {//包含在里面
                                    setXztDrawable(anwser, R.mipmap.ic_jkzq_ksdd);
                                } else {
                                    setXztTextColor(anwser);
                                }
                            }
                            String[] userSotrTe2 = userExericiseBean.getUser_choose_answer().split(",");
                            for (String anwser : userSotrTe2) {
                                if (mUserExericiseBean.getDriving_question_answer().contains(anwser)) {//包含在里面
                                    setXztDrawable(anwser, R.mipmap.ic_jkzq_ksdd);
                                } else {
                                    setXztDrawable(anwser, R.mipmap.ic_jkzq_ksdc);
                                }
                            }
                        }
                    }
                } else {//没有做过该题
                    // Unanswered in choice mode: the answer section is hidden, the icons return to
                    // the letter defaults and the inputs are enabled again. Text colours set by
                    // setXztTextColor are not reset here.
                    mLlStjx.setVisibility(View.GONE);

                    //设置Drawale默认样式
                    setDefaultDrawalbe();

                    mCbA.setClickable(true);
                    mCbB.setClickable(true);
                    mCbC.setClickable(true);
                    mCbD.setClickable(true);
                    mSbQd.setClickable(true);
                }
            }
        } catch (Exception e) {
            // Logs the exception and returns; nothing is rethrown to the caller.
            LogUtils.e("ProfitApp", e.toString());
        }
    }

    /**
     * 设置Drawale默认样式
     */
    private void setDefaultDrawalbe() {
        // Default letter icons for A to D; setXztDrawable2 restores these same icons when an
        // option is unchecked.
        AppUtils.setCheckBoxDrawableLeft(mContext, R.mipmap.ic_jkzq_ksxa, mCbA);
        AppUtils.setCheckBoxDrawableLeft(mContext, R.mipmap.ic_jkzq_ksxb, mCbB);
        AppUtils.setCheckBoxDrawableLeft(mContext, R.mipmap.ic_jkzq_ksxc, mCbC);
        AppUtils.setCheckBoxDrawableLeft(mContext, R.mipmap.ic_jkzq_ksxd, mCbD);
    }

    /**
     * 根据数字返回相应的字母
     *
     * @param anwser 格式1-4
     * @return 字母
     */
    private String returnQuestion(String anwser) {
        // Maps "1" to "4" onto "A" to "D". Any other value, including null since TextUtils.equals
        // accepts null, returns an empty string.
        String answerFormat = "";
        if (TextUtils.equals(String.valueOf(1), anwser)) {
            answerFormat = "A";
        } else if (TextUtils.equals(String.valueOf(2), anwser)) {
            answerFormat = "B";
        } else if (TextUtils.equals(String.valueOf(3), anwser)) {
            answerFormat = "C";
        } else if (TextUtils.equals(String.valueOf(4), anwser)) {
            answerFormat = "D";
        }
        return answerFormat;
    }

    /**
     * Maps "0" to the R.string.cw text and "1" to the R.string.zq text; any other value returns an
     * empty string.
     */
    private String returnQuestion2(String anwser) {
        String answerFormat = "";
        if (TextUtils.equals(String.valueOf(0), anwser)) {
            answerFormat = mContext.getResources().getString(R.string.cw);
        } else if (TextUtils.equals(String.valueOf(1), anwser)) {
            answerFormat = mContext.getResources().getString(R.string.zq);
        }
        return answerFormat;
    }

    /**
     * 设置选择题CheckBox左Drawable
     *
     * @param user_choose_answer 用户选择的答案
     * @param drawableLeftInt    图标
     */
    private void setXztDrawable(String user_choose_answer, int drawableLeftInt) {
        // Selects the checkbox for option number "1" to "4". Any other value, including "-1" or
        // null, changes nothing.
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
     * 设置选择题TextColor
     *
     * @param user_choose_answer 用户选择的答案
     */
    private void setXztTextColor(String user_choose_answer) {
        // Colours an option's text with color_11A7C8; the grading code uses this for correct
        // options the user did not pick.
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
     * 设置选择题CheckBox左Drawable，未选中时恢复默认
     *
     * @param user_choose_answer 用户选择的答案
     * @param drawableLeftInt    图标
     */
    private void setXztDrawable2(String user_choose_answer, int drawableLeftInt) {
        // Multiple-choice toggle: a checked option gets the given icon and an unchecked one gets
        // its letter icon back, so tapping an option twice returns it to its default look.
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
     * 设置判断题CheckBox左Drawable
     *
     * @param user_choose_answer 格式0-1
     * @param drawableLeftInt    图标
     */
    private void setSftDrawable(String user_choose_answer, int drawableLeftInt) {
        // True/false mapping: "0" marks B and "1" marks A. The "-1" passed for C and D matches
        // neither, so nothing changes.
        if (TextUtils.equals(user_choose_answer, String.valueOf(0))) {
            AppUtils.setCheckBoxDrawableLeft(mContext, drawableLeftInt, mCbB);
        } else if (TextUtils.equals(user_choose_answer, String.valueOf(1))) {
            AppUtils.setCheckBoxDrawableLeft(mContext, drawableLeftInt, mCbA);
        }
    }

    @Override
    public void widgetClick(View v) {
        // Only the confirm button id is handled; other ids fall through with no effect.
        switch (v.getId()) {
            case R.id.fse_sb_qd://确定
                // The non-short-circuit & still yields true only when none of the four boxes is
                // checked; in that case a R.string.qxzda toast is shown and nothing is graded.
                if (!mCbA.isChecked() & !mCbB.isChecked() & !mCbC.isChecked() & !mCbD.isChecked()) {
                    toastUtils.show(R.string.qxzda);
                } else {
                    // The list is a field, so it is cleared before being refilled from the current
                    // checked state.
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
                    //显示答案
                    mLlStjx.setVisibility(View.VISIBLE);

                    // Joins the picks with commas in A-to-D order; for example, ["1","3"] becomes
                    // "1,3". At least one box is checked here, so anwser ends up non-null.
                    String anwser = null;
                    for (int i = 0; i < mDulAnswer.size(); i++) {
                        if (i == 0) {
                            anwser = mDulAnswer.get(i);
                        } else {
                            anwser = anwser + "," + mDulAnswer.get(i);
                        }
                    }

                    // Marks the question as done and stores the joined choice; later reads of the
                    // bean, and the database write below, use these values.
                    mUserExericiseBean.setIs_already_do(1);
                    mUserExericiseBean.setUser_choose_answer(anwser);

                    //设置选择题CheckBox左Drawable
                    for (String answer : mDulAnswer) {
                        if (mUserExericiseBean.getDriving_question_answer().contains(answer)) {//包含在里面
                            setXztDrawable(answer, R.mipmap.ic_jkzq_ksdd);
                        } else {
                            setXztDrawable(answer, R.mipmap.ic_jkzq_ksdc);
                        }
                    }
                    // Each correct option gets the right icon if it was picked, otherwise the
                    // highlight colour. Example: correct "1,3" and picks ["1","2"] give A right, B
                    // wrong and C coloured.
                    String[] userSotrTel = mUserExericiseBean.getDriving_question_answer().split(",");
                    for (String answer1 : userSotrTel) {
                        if (mDulAnswer.contains(answer1)) {//包含在里面
                            setXztDrawable(answer1, R.mipmap.ic_jkzq_ksdd);
                        } else {
                            setXztTextColor(answer1);
                        }
                    }

                    // The answer counts as right only on exact string equality, so the stored
                    // answer must use the same form built above: ascending digits joined by commas
                    // with no spaces.
                    if (TextUtils.equals(mUserExericiseBean.getDriving_question_answer(), anwser)) {//答对了
                        mUserExericiseBean.setIs_choose_answer_right(true);
                        mUserExericiseBean.setIs_putting_error(0);
                    } else {//答错了
                        // A wrong answer sets is_putting_error to 1 and shows the
                        // R.string.jrctj_tip toast; a right answer sets it to 0.
                        mUserExericiseBean.setIs_choose_answer_right(false);
                        mUserExericiseBean.setIs_putting_error(1);
                        toastUtils.show(R.string.jrctj_tip);
                    }

                    //更新数据库
                    mRealmHelper.updateDtParams4(mUserExericiseBean.getMy_question_id(), mUserExericiseBean.getIs_already_do(), mUserExericiseBean.getIs_choose_answer_right(), mUserExericiseBean.getIs_putting_error(), mUserExericiseBean.getUser_choose_answer());

                    // Locks the options and confirm so the question cannot be submitted twice;
                    // chooseView also checks is_already_do for the same reason.
                    mCbA.setClickable(false);
                    mCbB.setClickable(false);
                    mCbC.setClickable(false);
                    mCbD.setClickable(false);

                    mSbQd.setClickable(false);

                    // Sent after every graded answer, right or wrong.
                    EventBusUtils.sendEvent("acom.android.hrnet.action.update_wrong_answer");

                    // Only a correct answer queues message 51 after DELAY_TIME; after a wrong
                    // answer the fragment stays on this question.
                    if (TextUtils.equals(mUserExericiseBean.getDriving_question_answer(), anwser)) {//答对了
                        //自动跳下一题
                        mHandlerHolder.sendEmptyMessageDelayed(51, DELAY_TIME);
                    }
                }
                break;
        }
    }

    /**
     * 选择了答案
     *
     * @param userChooseXztAnswer 用户选择的选择题答案
     * @param userChooseSftAnswer 用户选择的判断题答案
     */
    private void chooseView(String userChooseXztAnswer, String userChooseSftAnswer) {
        //已经做过则无法再次点击
        if (mUserExericiseBean.getIs_already_do() == 0) {
            // chooseView runs on every check change, including unchecking, but grading only
            // happens while is_already_do is 0. After the first graded answer, further taps change
            // nothing.
            if (mUserExericiseBean.getDriving_question_style() == 0) {//单选
                //显示答案
                mLlStjx.setVisibility(View.VISIBLE);

                // Single choice compares the tapped option's digit with the stored answer; for
                // example, tapping B sends "2", which counts as right only if the stored answer is
                // "2".
                if (TextUtils.equals(mUserExericiseBean.getDriving_question_answer(), userChooseXztAnswer)) {//答对了
                    //设置选择题CheckBox左Drawable
                    setXztDrawable(mUserExericiseBean.getDriving_question_answer(), R.mipmap.ic_jkzq_ksdd);

                    mUserExericiseBean.setIs_choose_answer_right(true);
                    mUserExericiseBean.setIs_putting_error(0);
                } else {//答错了
                    //显示答案
                    mLlStjx.setVisibility(View.VISIBLE);
                    //设置选择题CheckBox左Drawable
                    setXztDrawable(mUserExericiseBean.getDriving_question_answer(), R.mipmap.ic_jkzq_ksdd);
                    // On a wrong choice the tapped option gets the wrong icon after the correct
                    // option gets the right icon; the two calls touch different boxes, so their
                    // order does not matter here.
                    setXztDrawable(userChooseXztAnswer, R.mipmap.ic_jkzq_ksdc);

                    mUserExericiseBean.setIs_choose_answer_right(false);
                    mUserExericiseBean.setIs_putting_error(1);
                    toastUtils.show(R.string.jrctj_tip);
                }
                // Records the tapped digit as the user's answer, the same value that updateViews
                // later replays.
                mUserExericiseBean.setIs_already_do(1);
                mUserExericiseBean.setUser_choose_answer(userChooseXztAnswer);

                //更新数据库
                mRealmHelper.updateDtParams4(mUserExericiseBean.getMy_question_id(), mUserExericiseBean.getIs_already_do(), mUserExericiseBean.getIs_choose_answer_right(), mUserExericiseBean.getIs_putting_error(), mUserExericiseBean.getUser_choose_answer());

                mCbA.setClickable(false);
                mCbB.setClickable(false);
                mCbC.setClickable(false);
                mCbD.setClickable(false);

                EventBusUtils.sendEvent("acom.android.hrnet.action.update_wrong_answer");

                if (TextUtils.equals(mUserExericiseBean.getDriving_question_answer(), userChooseXztAnswer)) {//答对了
                    //自动跳下一题
                    mHandlerHolder.sendEmptyMessageDelayed(51, DELAY_TIME);
                }
            } else if (mUserExericiseBean.getDriving_question_style() == 1) {//判断题
                //显示答案
                mLlStjx.setVisibility(View.VISIBLE);

                // True/false compares the second argument: A sends "1" and B sends "0".
                if (TextUtils.equals(mUserExericiseBean.getDriving_question_answer(), userChooseSftAnswer)) {//答对了
                    //设置判断题CheckBox左Drawable
                    setSftDrawable(mUserExericiseBean.getDriving_question_answer(), R.mipmap.ic_jkzq_ksdd);

                    mUserExericiseBean.setIs_choose_answer_right(true);
                    mUserExericiseBean.setIs_putting_error(0);
                } else {//答错了
                    //设置判断题CheckBox左Drawable
                    setSftDrawable(mUserExericiseBean.getDriving_question_answer(), R.mipmap.ic_jkzq_ksdd);
                    // On a wrong answer the stored correct value marks its box with the right icon
                    // and the user's value marks the other box with the wrong icon.
                    setSftDrawable(userChooseSftAnswer, R.mipmap.ic_jkzq_ksdc);

                    mUserExericiseBean.setIs_choose_answer_right(false);
                    mUserExericiseBean.setIs_putting_error(1);
                    toastUtils.show(R.string.jrctj_tip);
                }

                // The done flag and the choice are set after grading and before the database
                // write, which reads them back from the bean.
                mUserExericiseBean.setIs_already_do(1);
                mUserExericiseBean.setUser_choose_answer(userChooseSftAnswer);

                //更新数据库
                mRealmHelper.updateDtParams4(mUserExericiseBean.getMy_question_id(), mUserExericiseBean.getIs_already_do(), mUserExericiseBean.getIs_choose_answer_right(), mUserExericiseBean.getIs_putting_error(), mUserExericiseBean.getUser_choose_answer());

                mCbA.setClickable(false);
                mCbB.setClickable(false);
                mCbC.setClickable(false);
                mCbD.setClickable(false);

                EventBusUtils.sendEvent("acom.android.hrnet.action.update_wrong_answer");

                if (TextUtils.equals(mUserExericiseBean.getDriving_question_answer(), userChooseSftAnswer)) {//答对了
                    //自动跳下一题
                    mHandlerHolder.sendEmptyMessageDelayed(51, DELAY_TIME);
                }
            } else if (mUserExericiseBean.getDriving_question_style() == 2) {//多选
                //点击答案
                setXztDrawable2(userChooseXztAnswer, R.mipmap.ic_jkzq_ksdd);
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each box passes an option number for choice questions and a true/false value: A sends
        // (1,1), B sends (2,0), and C and D send (3,-1) and (4,-1). -1 matches neither true/false
        // value.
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
        // Only message 51 is handled; it sends the update_next_page event, which moves on to the
        // next question.
        switch (msg.what) {
            case 51:
                //自动跳下一题
                EventBusUtils.sendEvent("acom.android.hrnet.action.update_next_page");
                break;
        }
    }
}
