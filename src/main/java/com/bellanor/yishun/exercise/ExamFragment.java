/*
 * Shows one exam question from an ExamExericiseBean passed in the fragment arguments, and scores
 * the user's answer to it. initWidget fills in the title, an optional image and the options for
 * one of three styles. Styles 0 and 1 are scored as soon as a box is checked, through
 * onCheckedChanged and chooseView, while style 2 waits for the confirm button in widgetClick.
 * Scoring marks the options with icons, writes the choice and the done flag back into the bean,
 * and adds one to ExamActivity's static correct or wrong counter. It posts one event at once and a
 * second one 500 ms later through the handler. updateViews replays a stored result when the bean
 * is already done.
 */
package com.bellanor.yishun.exercise;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bellanor.yishun.R;
import com.bellanor.yishun.base.BaseFragment;
import com.bellanor.yishun.utils.AppUtils;
import com.bellanor.yishun.utils.EventBusUtils;
import com.bellanor.yishun.utils.GlideUtils;
import com.bellanor.yishun.utils.HandlerUtils;
import com.bellanor.yishun.widget.StatedButton;

import java.util.ArrayList;
import java.util.List;

/**
 * Listens to check changes on its own four option boxes and to delayed messages from its handler
 * holder; the bean field is the one record it reads and changes.
 */
public class ExamFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener,
        HandlerUtils.OnReceiveMessageListener {

    /**
     * Milliseconds between scoring an answer and handling message 51 in handlerMessage.
     */
    private static final int DELAY_TIME = 500;
    @BindView(R.id.fse_tv_title)
    TextView mTvTitle;
    @BindView(R.id.fse_iv_logo)
    ImageView mIvLogo;
    /**
     * For choice questions, boxes A to D stand for answer codes "1" to "4"; for true/false
     * questions, A stands for "1" and B for "0".
     */
    @BindView(R.id.fse_rb_a)
    CheckBox mCbA;
    @BindView(R.id.fse_rb_b)
    CheckBox mCbB;
    @BindView(R.id.fse_rb_c)
    CheckBox mCbC;
    @BindView(R.id.fse_rb_d)
    CheckBox mCbD;
    @BindView(R.id.fse_sb_qd)
    StatedButton mSbQd;

    /**
     * The question on screen, read from the arguments in initWidget; answering sets its done flag,
     * its chosen answer and its right flag, which updateViews later reads back.
     */
    private ExamExericiseBean mUserExericiseBean;

    /**
     * Codes of the checked boxes for a multi-choice confirmation, cleared and rebuilt in A-to-D
     * order on each confirm.
     */
    private List<String> mDulAnswer = new ArrayList<>();//多选答案

    /**
     * Stores the bean under the "ProfitApp_MSG" key, which initWidget reads back, so the two keys
     * must match; the bean goes into the Bundle as a Serializable.
     */
    public static ExamFragment getInstance(ExamExericiseBean bean) {
        ExamFragment userFragment = new ExamFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ProfitApp_MSG", bean);
        userFragment.setArguments(bundle);
        return userFragment;
    }

    /**
     * Created in initView; chooseView and widgetClick post delayed message 51 through it, so
     * initView must run before any answer is scored.
     */
    private HandlerUtils.HandlerHolder mHandlerHolder = null;

    @Override
    public int bindLayout() {
        return R.layout.fragment_exam;
    }

    @Override
    public void initView(View view) {
        mHandlerHolder = new HandlerUtils.HandlerHolder(this);
        mCbA.setOnCheckedChangeListener(this);
        mCbB.setOnCheckedChangeListener(this);
        mCbC.setOnCheckedChangeListener(this);
        mCbD.setOnCheckedChangeListener(this);
        // The fragment itself is the confirm button's click listener; the confirm handling is in
        // widgetClick.
        mSbQd.setOnClickListener(this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        // Nothing is filled in if the fragment has no arguments or the bean is null.
        if (getArguments() != null) {
            mUserExericiseBean = (ExamExericiseBean) getArguments().getSerializable("ProfitApp_MSG");
            // The title reads as the question id, a dot, then the text, so id 3 gives "3.<title>".
            if (mUserExericiseBean != null) {
                //显示标题
                mTvTitle.setText(TextUtils.concat(
                        String.valueOf(mUserExericiseBean.getMy_question_id()),
                        ".",
                        mUserExericiseBean.getDriving_question_title()));
                //设置图片
                if (TextUtils.isEmpty(mUserExericiseBean.getDriving_question_source())) {
                    // With no image source, the image view is removed from the layout.
                    mIvLogo.setVisibility(View.GONE);
                } else {
                    mIvLogo.setVisibility(View.VISIBLE);
                    // Sets the height and width from AppUtils.returnHeight with 400 and 920 before
                    // Glide loads the image; the cast requires mContext to be an Activity.
                    ViewGroup.LayoutParams params = mIvLogo.getLayoutParams();
                    params.height = AppUtils.returnHeight(400, mContext);
                    params.width = AppUtils.returnHeight(920, mContext);
                    GlideUtils.loadViewHolder((Activity) mContext,
                            mUserExericiseBean.getDriving_question_source(), mIvLogo);
                }
                // Style 0 shows four labelled options and no confirm button, because one check is
                // scored at once.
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
                    // Style 1 labels A and B with two fixed string resources and hides C and D.
                    mCbA.setText(mContext.getResources().getString(R.string.zq));
                    mCbB.setText(mContext.getResources().getString(R.string.cw));
                    mCbA.setVisibility(View.VISIBLE);
                    mCbB.setVisibility(View.VISIBLE);
                    mCbC.setVisibility(View.GONE);
                    mCbD.setVisibility(View.GONE);
                    mSbQd.setVisibility(View.GONE);
                } else if (mUserExericiseBean.getDriving_question_style() == 2) {
                    // Style 2 shows all four options plus the confirm button, which is the only
                    // path that scores this style.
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

                // A stored result is replayed during setup only for question id 1; for any other
                // id, updateViews is not called here.
                if (mUserExericiseBean.getMy_question_id() == 1) {
                    updateViews(mUserExericiseBean);
                }
            }
        }
    }

    /**
     * 如果试题已经答过了，回显试题结果
     */
    public void updateViews(ExamExericiseBean bean) {
        // A done question has its boxes made unclickable so it cannot be scored again, and the
        // stored user answer and correct answer are drawn with icons; otherwise the boxes are made
        // clickable and get their plain A to D icons.
        if (bean.getIs_already_do() == 1) {
            mCbA.setClickable(false);
            mCbB.setClickable(false);
            mCbC.setClickable(false);
            mCbD.setClickable(false);
            mSbQd.setVisibility(View.GONE);
            if (bean.getDriving_question_style() == 0) {
                if (bean.getIs_choose_answer_right()) {
                    // A right single choice puts ksdd, the icon given to matching options, on the
                    // chosen box only.
                    setXztDrawable(bean.getUser_choose_answer(), R.mipmap.ic_jkzq_ksdd);
                } else {
                    // A wrong choice gets ksdc on the chosen box and ksdd on the correct one.
                    setXztDrawable(bean.getUser_choose_answer(), R.mipmap.ic_jkzq_ksdc);
                    setXztDrawable(bean.getDriving_question_answer(), R.mipmap.ic_jkzq_ksdd);
                }
            } else if (bean.getDriving_question_style() == 1) {
                if (bean.getIs_choose_answer_right()) {
                    // The answers are split on commas, although a true/false answer such as "1"
                    // gives one element.
                    String[] split = bean.getUser_choose_answer().split(",");
                    for (String anwser : split) {
                        setSftDrawable(anwser, R.mipmap.ic_jkzq_ksdd);
                    }
                } else {
                    // The correct code is drawn first and the user's wrong code after it, so each
                    // lands on its own box.
                    String[] splitUserAnswer = bean.getDriving_question_answer().split(",");
                    for (String anwser : splitUserAnswer) {
                        setSftDrawable(anwser, R.mipmap.ic_jkzq_ksdd);
                    }
                    String[] splitQuestionAnswer = bean.getUser_choose_answer().split(",");
                    for (String anwser : splitQuestionAnswer) {
                        setSftDrawable(anwser, R.mipmap.ic_jkzq_ksdc);
                    }
                }
            } else if (bean.getDriving_question_style() == 2) {
                mSbQd.setVisibility(View.GONE);
                if (bean.getIs_choose_answer_right()) {
                    // Every chosen code gets ksdd, so "1,3" marks A and C.
                    String[] split = bean.getUser_choose_answer().split(",");
                    for (String anwser : split) {
                        setXztDrawable(anwser, R.mipmap.ic_jkzq_ksdd);
                    }
                } else {
                    // Correct options the user picked get ksdd, and those missed only get the
                    // highlight text colour; contains is a substring test on the user's answer
                    // string.
                    String[] splitUserAnswer = mUserExericiseBean.getDriving_question_answer().split(",");
                    for (String anwser : splitUserAnswer) {
                        if (bean.getUser_choose_answer().contains(anwser)) {
                            setXztDrawable(anwser, R.mipmap.ic_jkzq_ksdd);
                        } else {
                            setXztTextColor(anwser);
                        }
                    }
                    // Each picked code is tested against the whole answer string, so "3" is found
                    // in "1,3" and gets ksdd, while a code not found gets ksdc.
                    String[] splitQuestionAnswer = bean.getUser_choose_answer().split(",");
                    for (String anwser : splitQuestionAnswer) {
                        if (mUserExericiseBean.getDriving_question_answer().contains(anwser)) {
                            setXztDrawable(anwser, R.mipmap.ic_jkzq_ksdd);
                        } else {
                            setXztDrawable(anwser, R.mipmap.ic_jkzq_ksdc);
                        }
                    }
                }
            }
        } else {
            // A question not yet done accepts input again, with the plain letter icons.
            mCbA.setClickable(true);
            mCbB.setClickable(true);
            mCbC.setClickable(true);
            mCbD.setClickable(true);
            setDefaultDrawable(R.mipmap.ic_jkzq_ksxa, R.mipmap.ic_jkzq_ksxb, R.mipmap.ic_jkzq_ksxc, R.mipmap.ic_jkzq_ksxd);
        }
    }

    /**
     * Maps an option code from "1" to "4" onto box A to D and sets that box's left icon; any other
     * code, null included, changes nothing.
     */
    private void setXztDrawable(String user_choose_answer, int drawableLeftInt) {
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
     * Sets one left icon on each box, in A-to-D order.
     */
    private void setDefaultDrawable(int drawableLeftIntA, int drawableLeftIntB, int drawableLeftIntC, int drawableLeftIntD) {
        AppUtils.setCheckBoxDrawableLeft(mContext, drawableLeftIntA, mCbA);
        AppUtils.setCheckBoxDrawableLeft(mContext, drawableLeftIntB, mCbB);
        AppUtils.setCheckBoxDrawableLeft(mContext, drawableLeftIntC, mCbC);
        AppUtils.setCheckBoxDrawableLeft(mContext, drawableLeftIntD, mCbD);
    }

    /**
     * True/false mapping: "0" is box B and "1" is box A; other codes, such as the "-1" that C and
     * D pass, change nothing.
     */
    private void setSftDrawable(String user_choose_answer, int drawableLeftInt) {
        if (TextUtils.equals(user_choose_answer, String.valueOf(0))) {//错
            AppUtils.setCheckBoxDrawableLeft(mContext, drawableLeftInt, mCbB);
        } else if (TextUtils.equals(user_choose_answer, String.valueOf(1))) {//对
            AppUtils.setCheckBoxDrawableLeft(mContext, drawableLeftInt, mCbA);
        }
    }

    @Override
    public void widgetClick(View v) {
        // Only the confirm button is handled, and only while the question is not done, so clicking
        // again after scoring does nothing.
        switch (v.getId()) {
            case R.id.fse_sb_qd:
                //多选确认
                if (mUserExericiseBean.getIs_already_do() == 0) {
                    // Shows a prompt and stops when no box is checked, which leaves the question
                    // unanswered.
                    if (!mCbA.isChecked() && !mCbB.isChecked() & !mCbC.isChecked() && !mCbD.isChecked()) {
                        toastUtils.show(R.string.qxzda);
                        return;
                    }
                    mDulAnswer.clear();
                    // Collects the checked codes in A-to-D order, so checking C then A still gives
                    // ["1","3"].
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

                    // Joins the codes with commas, giving "1,3"; the value would stay null for an
                    // empty list, which the check above rules out.
                    String anwser = null;
                    for (int i = 0; i < mDulAnswer.size(); i++) {
                        if (i == 0) {
                            anwser = mDulAnswer.get(i);
                        } else {
                            anwser = anwser + "," + mDulAnswer.get(i);
                        }
                    }

                    // Marks each picked box with ksdd if its code occurs in the answer string,
                    // else with ksdc.
                    for (String answer : mDulAnswer) {
                        if (mUserExericiseBean.getDriving_question_answer().contains(answer)) {
                            setXztDrawable(answer, R.mipmap.ic_jkzq_ksdd);
                        } else {
                            setXztDrawable(answer, R.mipmap.ic_jkzq_ksdc);
                        }
                    }

                    // Then, for each correct code, a picked box gets ksdd again and a missed one
                    // gets the highlight colour.
                    String[] splitUserAnswer = mUserExericiseBean.getDriving_question_answer().split(",");
                    for (String anwser1 : splitUserAnswer) {
                        if (mDulAnswer.contains(anwser1)) {
                            setXztDrawable(anwser1, R.mipmap.ic_jkzq_ksdd);
                        } else {
                            setXztTextColor(anwser1);
                        }
                    }

                    // The answer counts as right only if the joined string equals the stored
                    // answer exactly: "1,3" against "1,3" is right, while the subset "1" is wrong.
                    mUserExericiseBean.setIs_already_do(1);
                    mUserExericiseBean.setUser_choose_answer(anwser);
                    if (TextUtils.equals(mUserExericiseBean.getDriving_question_answer(), anwser)) {
                        mUserExericiseBean.setIs_choose_answer_right(true);
                        ExamActivity.setCorrectNumber(ExamActivity.getCorrectNumber() + 1);
                    } else {
                        mUserExericiseBean.setIs_choose_answer_right(false);
                        ExamActivity.setWrongNumber(ExamActivity.getWrongNumber() + 1);
                    }
                    // Hides the confirm button, then posts the first event at once and message 51
                    // after DELAY_TIME.
                    mSbQd.setVisibility(View.GONE);
                    mHandlerHolder.sendEmptyMessageDelayed(51, DELAY_TIME);
                    EventBusUtils.sendEvent("acom.android.hrnet.action.show_dialog");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Colours the text of the box for a code from "1" to "4"; used for correct options the user
     * did not pick.
     */
    private void setXztTextColor(String user_choose_answer) {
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
     * Scores a box tap, given both that box's choice code and its true/false code, and uses the
     * one that fits the style; once the bean is done, it returns without doing anything.
     */
    private void chooseView(String userChooseXztAnswer, String userChooseSftAnswer) {
        if (mUserExericiseBean.getIs_already_do() == 0) {
            if (mUserExericiseBean.getDriving_question_style() == 0) {//为单选
                // A single choice is scored on the first check: with answer "2", tapping A ("1")
                // gives B ksdd and A ksdc and adds one to the wrong count.
                if (TextUtils.equals(mUserExericiseBean.getDriving_question_answer(), userChooseXztAnswer)) {//如果正确
                    setXztDrawable(mUserExericiseBean.getDriving_question_answer(), R.mipmap.ic_jkzq_ksdd);
                    mUserExericiseBean.setIs_choose_answer_right(true);
                    ExamActivity.setCorrectNumber(ExamActivity.getCorrectNumber() + 1);
                } else {//如果错误
                    mUserExericiseBean.setIs_choose_answer_right(false);
                    ExamActivity.setWrongNumber(ExamActivity.getWrongNumber() + 1);
                    setXztDrawable(mUserExericiseBean.getDriving_question_answer(), R.mipmap.ic_jkzq_ksdd);
                    setXztDrawable(userChooseXztAnswer, R.mipmap.ic_jkzq_ksdc);
                }
                // The done flag is set here, so any later check change returns early from the test
                // above.
                mUserExericiseBean.setIs_already_do(1);
                mUserExericiseBean.setUser_choose_answer(userChooseXztAnswer);
                mCbA.setClickable(false);
                mCbB.setClickable(false);
                mCbC.setClickable(false);
                mCbD.setClickable(false);
                mHandlerHolder.sendEmptyMessageDelayed(51, DELAY_TIME);
                EventBusUtils.sendEvent("acom.android.hrnet.action.show_dialog");
            } else if (mUserExericiseBean.getDriving_question_style() == 1) {//为是非
                // The true/false code ("1" for A, "0" for B) is compared with the answer string.
                if (TextUtils.equals(mUserExericiseBean.getDriving_question_answer(), userChooseSftAnswer)) {//如果正确
                    setSftDrawable(mUserExericiseBean.getDriving_question_answer(), R.mipmap.ic_jkzq_ksdd);
                    mUserExericiseBean.setIs_choose_answer_right(true);
                    ExamActivity.setCorrectNumber(ExamActivity.getCorrectNumber() + 1);
                } else {//如果错误
                    setSftDrawable(mUserExericiseBean.getDriving_question_answer(), R.mipmap.ic_jkzq_ksdd);
                    setSftDrawable(userChooseSftAnswer, R.mipmap.ic_jkzq_ksdc);
                    mUserExericiseBean.setIs_choose_answer_right(false);
                    ExamActivity.setWrongNumber(ExamActivity.getWrongNumber() + 1);
                }
                mUserExericiseBean.setIs_already_do(1);
                mUserExericiseBean.setUser_choose_answer(userChooseSftAnswer);
                mCbA.setClickable(false);
                mCbB.setClickable(false);
                mCbC.setClickable(false);
                mCbD.setClickable(false);
                mHandlerHolder.sendEmptyMessageDelayed(51, DELAY_TIME);
                EventBusUtils.sendEvent("acom.android.hrnet.action.show_dialog");
            } else if (mUserExericiseBean.getDriving_question_style() == 2) {//为多选
                // A multi-choice tap is not scored here; the tapped box shows ksdd while checked,
                // or its plain letter icon once unchecked, until confirm.
                setXztDrawable2(userChooseXztAnswer, R.mipmap.ic_jkzq_ksdd);
            }
        }
    }

    /**
     * Like setXztDrawable, but it reads the box's checked state: a checked box gets the given icon
     * and an unchecked one goes back to its plain letter icon.
     */
    private void setXztDrawable2(String user_choose_answer, int drawableLeftInt) {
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


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Runs on both checking and unchecking; each box passes its choice code and its true/false
        // code, with C and D passing "-1" because they have no true/false meaning.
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
            default:
                break;
        }
    }

    @Override
    public void handlerMessage(Message msg) {
        // Message 51, posted DELAY_TIME after scoring, sends the next-page event.
        switch (msg.what) {
            case 51:
                EventBusUtils.sendEvent("acom.android.hrnet.action.update_next_page");
                break;
            default:
                break;
        }
    }
}
