/*
 * Displays one exam question from a serialized bean and grades the user's answer against its key.
 * getInstance stores the bean in the arguments. initWidget reads it back and lays out the title,
 * optional image, difficulty, HTML explanation, options and key by style (0 single choice, 1
 * true/false, 2 multiple choice with a confirm button). updateViews repaints saved answer state.
 * widgetClick grades a multiple-choice confirm and chooseView grades a single or true/false pick;
 * each saves the answer on the bean, locks the options and sends update_wrong_answer. A right
 * answer posts message 51 through the handler holder built in initView, and handlerMessage turns
 * it into update_next_page DELAY_TIME ms later.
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
 * Description: 分析界面
 */

public class CheckPaperFragment extends BaseFragment implements HandlerUtils.OnReceiveMessageListener {
    /**
     * Appended after the explanation HTML before it is loaded into the WebView, so every img in
     * the explanation is forced to the full width of the view.
     */
    private static final String CONTROL_IMG_CSS = "<style>\n" +
            "\timg{\n" +
            "\t\twidth: 100% !important;\n" +
            "\t}\n" +
            "</style>";
    /**
     * Milliseconds that message 51 waits in the handler before the next-page event is sent, so the
     * graded marks stay on screen for half a second after a right answer.
     */
    private static final int DELAY_TIME = 500;
    /**
     * The question being shown. It is read from the fragment arguments in initWidget and then
     * changed in place when the user answers: done flag, chosen answer and, on a tap, the
     * right/wrong flag.
     */
    private ExamExericiseBean mUserExericiseBean;

    @BindView(R.id.fse_tv_title)
    TextView mTvTitle;
    @BindView(R.id.fse_iv_logo)
    ImageView mIvLogo;
    @BindView(R.id.fse_ratingbar)
    RatingBar mRatingBar;
    @BindView(R.id.fse_tv_explain)
    WebView mWebView;
    @BindView(R.id.fse_tv_da)
    TextView mTvDa;
    @BindView(R.id.fse_rb_a)
    CheckBox mCbA;
    @BindView(R.id.fse_rb_b)
    CheckBox mCbB;
    @BindView(R.id.fse_rb_c)
    CheckBox mCbC;
    @BindView(R.id.fse_rb_d)
    CheckBox mCbD;
    @BindView(R.id.fse_ll_stfx)
    LinearLayout mLlStjx;
    @BindView(R.id.fse_sb_qd)
    StatedButton mSbQd;

    /**
     * Option codes the user ticked, rebuilt on each confirm in A-to-D order ("1" to "4"), so the
     * joined answer is always ascending.
     */
    private List<String> mDulAnswer = new ArrayList<>();
    /**
     * Created in initView with this fragment as listener and null before that, so the grading code
     * that posts message 51 depends on initView having run.
     */
    private HandlerUtils.HandlerHolder mHandlerHolder = null;


    /**
     * Packs the question into a new fragment's arguments under "ProfitApp_MSG", the same key
     * initWidget reads back; the bean travels as a Serializable.
     */
    public static CheckPaperFragment getInstance(ExamExericiseBean userChooseExericise){
        CheckPaperFragment fragment = new CheckPaperFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ProfitApp_MSG",userChooseExericise);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_sequential_exercise;
    }

    @Override
    public void initView(View view) {
        // Message 51, posted by the grading code, comes back to handlerMessage through this
        // holder.
        mHandlerHolder = new HandlerUtils.HandlerHolder(this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        // Without arguments, or with no bean under the key, every view keeps its layout defaults.
        if (getArguments()!=null){
            mUserExericiseBean = (ExamExericiseBean) getArguments().getSerializable("ProfitApp_MSG");
            if (mUserExericiseBean!=null){
                // The title is the question number, a dot and the text, so 12 and "Stop sign" give
                // "12.Stop sign".
                mTvTitle.setText(TextUtils.concat(String.valueOf(mUserExericiseBean.getMy_question_id()),".",mUserExericiseBean.getDriving_question_title()));
                // An empty image source hides the picture. Otherwise the image view's height and
                // width are set on its layout params before Glide loads the source into it.
                if (TextUtils.isEmpty(mUserExericiseBean.getDriving_question_source())){
                    mIvLogo.setVisibility(View.GONE);
                }else {
                    mIvLogo.setVisibility(View.VISIBLE);
                    ViewGroup.LayoutParams layoutParams = mIvLogo.getLayoutParams();
                    layoutParams.height =  AppUtils.returnHeight(400,mContext);
                    layoutParams.width =  AppUtils.returnHeight(920,mContext);
                    // The cast requires the fragment's context to be an Activity.
                    GlideUtils.loadViewHolder((Activity) mContext,mUserExericiseBean.getDriving_question_source(),mIvLogo);
                }

                // Style 0 fills and shows all four options and hides the confirm button.
                if (mUserExericiseBean.getDriving_question_style()==0){
                    mCbA.setText(mUserExericiseBean.getDriving_question_first());
                    mCbB.setText(mUserExericiseBean.getDriving_question_second());
                    mCbA.setVisibility(View.VISIBLE);
                    mCbB.setVisibility(View.VISIBLE);
                    mCbC.setVisibility(View.VISIBLE);
                    mCbD.setVisibility(View.VISIBLE);
                    mCbC.setText(mUserExericiseBean.getDriving_question_third());
                    mCbD.setText(mUserExericiseBean.getDriving_question_forfh());
                    mSbQd.setVisibility(View.GONE);
                }else if (mUserExericiseBean.getDriving_question_style()==1){
                    mCbA.setText(mContext.getResources().getString(R.string.zq));
                    mCbB.setText(mContext.getResources().getString(R.string.cw));
                    mCbA.setVisibility(View.VISIBLE);
                    mCbB.setVisibility(View.VISIBLE);
                    mCbC.setVisibility(View.GONE);
                    mCbD.setVisibility(View.GONE);
                    mSbQd.setVisibility(View.GONE);
                }else if (mUserExericiseBean.getDriving_question_style()==2){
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

                // The difficulty string must parse as a float, so "3" gives three stars. This call
                // is outside any try, so a non-numeric value throws here.
                mRatingBar.setStar(Float.parseFloat(mUserExericiseBean.getDriving_question_hard()));

                // The explanation with the img style appended is loaded as UTF-8 HTML, with no
                // base URL and no history URL.
                mWebView.loadDataWithBaseURL(null, (String)TextUtils.concat(mUserExericiseBean.getDriving_question_explain(),CONTROL_IMG_CSS), "text/html","utf-8", null);
                // The key shown in mTvDa is turned from codes into letters or words: style 0 "2"
                // shows "B", and style 1 "0" shows R.string.cw.
                if (mUserExericiseBean.getDriving_question_style()==0){
                    mTvDa.setText(returnQuestion(mUserExericiseBean.getDriving_question_answer()));
                }else if (mUserExericiseBean.getDriving_question_style()==1){
                    mTvDa.setText(returnQuestion2(mUserExericiseBean.getDriving_question_answer()));
                }else if (mUserExericiseBean.getDriving_question_style()==2){
                    // Multiple-choice keys are comma-separated codes, each mapped and joined with
                    // "、", so "1,3" shows "A、C". An unknown code maps to "", so "1,9" shows "A、".
                    // arrs stays null, and the text unchanged, only when split yields no parts, as
                    // for ",".
                    String[] split = mUserExericiseBean.getDriving_question_answer().split(",");
                    String arrs = null;
                    for (int i = 0;i<split.length;i++){
                        if (i==0){
                            arrs = returnQuestion(split[i]);
                        }else {
                            arrs = (String) TextUtils.concat(arrs,"、",returnQuestion(split[i]));
                        }
                    }
                    if (arrs!=null){
                        mTvDa.setText(arrs);
                    }
                }

                // Only question number 1 has its saved state applied here. For any other number,
                // marks and clickability stay as the layout left them until updateViews is called.
                if (mUserExericiseBean.getMy_question_id()==1){
                    updateViews(mUserExericiseBean);
                }
            }
        }
    }

    /**
     * 判断与赋值
     */
    public void updateViews(ExamExericiseBean examExericiseBean) {
        // Applies saved answer state in four cases. Study mode always locks the options: if the
        // question is done it shows the user's choice against the key, and if not it shows only
        // the key. Normal mode locks and marks when the question is done; otherwise it resets the
        // icons, hides the explanation and unlocks the options. Any exception, such as from a null
        // answer string, is only logged under "ProfitApp", which can leave the views partly
        // updated.
        try {
            //学习模式
            if (examExericiseBean.getIs_study_mode()) {
                mCbA.setClickable(false);
                mCbB.setClickable(false);
                mCbC.setClickable(false);
                mCbD.setClickable(false);
                mSbQd.setClickable(false);
                mSbQd.setVisibility(View.GONE);
                // The explanation panel is shown in both study-mode branches, answered or not.
                if (examExericiseBean.getIs_already_do() == 1) {
                    mLlStjx.setVisibility(View.VISIBLE);
                    //单选题
                    if (examExericiseBean.getDriving_question_style() == 0) {

                        // ic_jkzq_ksdd marks a right option and ic_jkzq_ksdc a wrong one. On a
                        // wrong single choice the user's option is marked first and the key
                        // second, so if both codes were equal the right mark would be the one
                        // left.
                        if (examExericiseBean.getIs_choose_answer_right()) {
                            setXztDrawable(examExericiseBean.getUser_choose_answer(), R.mipmap.ic_jkzq_ksdd);
                        } else {
                            setXztDrawable(examExericiseBean.getUser_choose_answer(), R.mipmap.ic_jkzq_ksdc);
                            setXztDrawable(examExericiseBean.getDriving_question_answer(), R.mipmap.ic_jkzq_ksdd);
                        }

                    } else if (examExericiseBean.getDriving_question_style() == 1) {
                        //判断题
                        if (examExericiseBean.getIs_choose_answer_right()) {
                            // True/false marks go through setSftDrawable, where "1" marks A and
                            // "0" marks B. Splitting on commas marks each code in a stored value
                            // that has several.
                            String[] strS = examExericiseBean.getUser_choose_answer().split(",");
                            for (String ss : strS) {
                                setSftDrawable(ss, R.mipmap.ic_jkzq_ksdd);
                            }
                        } else {
                            // The key is marked right before the user's choice is marked wrong, so
                            // the wrong icon is the one left on the user's option.
                            String[] splitS = examExericiseBean.getDriving_question_answer().split(",");
                            for (String ss : splitS) {
                                setSftDrawable(ss, R.mipmap.ic_jkzq_ksdd);
                            }
                            String[] splitQ = examExericiseBean.getUser_choose_answer().split(",");
                            for (String ss : splitQ) {
                                setSftDrawable(ss, R.mipmap.ic_jkzq_ksdc);
                            }
                        }
                    } else if (examExericiseBean.getDriving_question_style() == 2) {
                        //多选题
                        if (examExericiseBean.getIs_choose_answer_right()) {
                            String[] strS = examExericiseBean.getUser_choose_answer().split(",");
                            for (String ss : strS) {
                                setXztDrawable(ss, R.mipmap.ic_jkzq_ksdd);
                            }

                        } else {
                            //选对一部分答案
                            String[] splitS = mUserExericiseBean.getDriving_question_answer().split(",");
                            // With key "1,2" and user answer "1,3", A gets the right icon, B is
                            // only recoloured as missed, and the next loop gives C the wrong icon.
                            // Both checks are String.contains on the whole comma list. The key
                            // here comes from the fragment's own bean, while the user answer comes
                            // from the parameter.
                            for (String ss : splitS) {
                                if (examExericiseBean.getUser_choose_answer().contains(ss)) {
                                    setXztDrawable(ss, R.mipmap.ic_jkzq_ksdd);
                                } else {
                                    setXztTextColor(ss);
                                }
                            }
                            String[] splitQ = examExericiseBean.getUser_choose_answer().split(",");
                            for (String ss : splitQ) {
                                if (mUserExericiseBean.getDriving_question_answer().contains(ss)) {
                                    setXztDrawable(ss, R.mipmap.ic_jkzq_ksdd);
                                } else {
                                    setXztDrawable(ss, R.mipmap.ic_jkzq_ksdc);
                                }
                            }
                        }
                    }
                } else {
                    // In study mode, an unanswered question shows only the key as right icons; the
                    // options were already locked above.
                    mLlStjx.setVisibility(View.VISIBLE);
                    if (examExericiseBean.getDriving_question_style() == 0) {
                        setXztDrawable(examExericiseBean.getDriving_question_answer(), R.mipmap.ic_jkzq_ksdd);
                    } else if (examExericiseBean.getDriving_question_style() == 1) {
                        setSftDrawable(examExericiseBean.getDriving_question_answer(), R.mipmap.ic_jkzq_ksdd);
                    } else if (examExericiseBean.getDriving_question_style() == 2) {
                        String[] split = examExericiseBean.getDriving_question_answer().split(",");
                        for (String ss : split) {
                            setXztDrawable(ss, R.mipmap.ic_jkzq_ksdd);
                        }
                    }
                }

            } else {
                // In normal mode, a done question locks every option and the button and is marked
                // case for case as in study mode.
                if (examExericiseBean.getIs_already_do() == 1) {
                    mLlStjx.setVisibility(View.VISIBLE);
                    mCbA.setClickable(false);
                    mCbB.setClickable(false);
                    mCbC.setClickable(false);
                    mCbD.setClickable(false);
                    mSbQd.setClickable(false);
                    mSbQd.setVisibility(View.GONE);
                    //单选题
                    if (examExericiseBean.getDriving_question_style() == 0) {
                        if (examExericiseBean.getIs_choose_answer_right()) {
                            setXztDrawable(examExericiseBean.getUser_choose_answer(), R.mipmap.ic_jkzq_ksdd);
                        } else {
                            setXztDrawable(examExericiseBean.getUser_choose_answer(), R.mipmap.ic_jkzq_ksdc);
                            setXztDrawable(examExericiseBean.getDriving_question_answer(), R.mipmap.ic_jkzq_ksdd);
                        }

                    } else if (examExericiseBean.getDriving_question_style() == 1) {//判断题

                        if (examExericiseBean.getIs_choose_answer_right()) {
                            String[] strS = examExericiseBean.getUser_choose_answer().split(",");
                            for (String ss : strS) {
                                setSftDrawable(ss, R.mipmap.ic_jkzq_ksdd);
                            }
                        } else {
                            String[] splitS = examExericiseBean.getDriving_question_answer().split(",");
                            for (String ss : splitS) {
                                setSftDrawable(ss, R.mipmap.ic_jkzq_ksdd);
                            }
                            String[] splitQ = examExericiseBean.getUser_choose_answer().split(",");
                            for (String ss : splitQ) {
                                setSftDrawable(ss, R.mipmap.ic_jkzq_ksdc);
                            }
                        }


                    } else if (examExericiseBean.getDriving_question_style() == 2) {
                        //多选题
                        if (examExericiseBean.getIs_choose_answer_right()) {
                            String[] strS = examExericiseBean.getUser_choose_answer().split(",");
                            for (String ss : strS) {
                                setXztDrawable(ss, R.mipmap.ic_jkzq_ksdd);
                            }

                        } else {
                            //选对一部分答案
                            String[] splitS = mUserExericiseBean.getDriving_question_answer().split(",");
                            for (String ss : splitS) {
                                if (examExericiseBean.getUser_choose_answer().contains(ss)) {
                                    setXztDrawable(ss, R.mipmap.ic_jkzq_ksdd);
                                } else {
                                    setXztTextColor(ss);
                                }
                            }
                            String[] splitQ = examExericiseBean.getUser_choose_answer().split(",");
                            for (String ss : splitQ) {
                                if (mUserExericiseBean.getDriving_question_answer().contains(ss)) {
                                    setXztDrawable(ss, R.mipmap.ic_jkzq_ksdd);
                                } else {
                                    setXztDrawable(ss, R.mipmap.ic_jkzq_ksdc);
                                }
                            }
                        }
                    }
                } else {
                    // In normal mode, an unanswered question has its explanation hidden and its
                    // plain letter icons restored, and its options and confirm button become
                    // clickable again.
                    mLlStjx.setVisibility(View.GONE);
                    setDefaultDrawalbe();
                    mCbA.setClickable(true);
                    mCbB.setClickable(true);
                    mCbC.setClickable(true);
                    mCbD.setClickable(true);
                    mSbQd.setClickable(true);
                }
            }
        }catch (Exception e){
            LogUtils.e("ProfitApp",e.toString());
        }
    }


    /**
     * Puts the plain A–D letter icons back on the four options, undoing any right/wrong marks.
     */
    private void setDefaultDrawalbe() {
        AppUtils.setCheckBoxDrawableLeft(mContext,R.mipmap.ic_jkzq_ksxa,mCbA);
        AppUtils.setCheckBoxDrawableLeft(mContext,R.mipmap.ic_jkzq_ksxb,mCbB);
        AppUtils.setCheckBoxDrawableLeft(mContext,R.mipmap.ic_jkzq_ksxc,mCbC);
        AppUtils.setCheckBoxDrawableLeft(mContext,R.mipmap.ic_jkzq_ksxd,mCbD);
    }

    /**
     * Maps option codes "1" to "4" onto letters "A" to "D". Any other value, including null, gives
     * "" because TextUtils.equals compares nulls without throwing.
     */
    private String returnQuestion(String answers) {
        if (TextUtils.equals(String.valueOf(1),answers)){
            return "A";
        }else  if (TextUtils.equals(String.valueOf(2),answers)){
            return "B";
        }else  if (TextUtils.equals(String.valueOf(3),answers)){
            return "C";
        }else  if (TextUtils.equals(String.valueOf(4),answers)){
            return "D";
        }
        return "";
    }

    /**
     * Maps true/false codes, "1" to R.string.zq and "0" to R.string.cw, matching the labels put on
     * A and B for style 1. Any other value gives "".
     */
    private String returnQuestion2(String answers) {
        if (TextUtils.equals(String.valueOf(0),answers)){
            return mContext.getResources().getString(R.string.cw);
        }else  if (TextUtils.equals(String.valueOf(1),answers)){
            return mContext.getResources().getString(R.string.zq);
        }
        return "";
    }


    /**
     * Sets the left icon of the option whose code is ss ("1" is A through "4" is D); any other
     * code changes nothing.
     */
    private void setXztDrawable(String ss, int drawableLeft) {
        if (TextUtils.equals(ss,String.valueOf(1))){
            AppUtils.setCheckBoxDrawableLeft(mContext,drawableLeft,mCbA);
        }else if (TextUtils.equals(ss,String.valueOf(2))){
            AppUtils.setCheckBoxDrawableLeft(mContext,drawableLeft,mCbB);
        }else if (TextUtils.equals(ss,String.valueOf(3))){
            AppUtils.setCheckBoxDrawableLeft(mContext,drawableLeft,mCbC);
        }else if (TextUtils.equals(ss,String.valueOf(4))){
            AppUtils.setCheckBoxDrawableLeft(mContext,drawableLeft,mCbD);
        }
    }

    /**
     * Colours the text of option ss with color_11A7C8. It is used for key options the user did not
     * pick, which keep their icon.
     */
    private void setXztTextColor(String ss) {
        if (TextUtils.equals(ss,String.valueOf(1))){
            mCbA.setTextColor(ContextCompat.getColor(mContext,R.color.color_11A7C8));
        }else if (TextUtils.equals(ss,String.valueOf(2))){
            mCbB.setTextColor(ContextCompat.getColor(mContext,R.color.color_11A7C8));

        }else if (TextUtils.equals(ss,String.valueOf(3))){
            mCbC.setTextColor(ContextCompat.getColor(mContext,R.color.color_11A7C8));
        }else if (TextUtils.equals(ss,String.valueOf(4))){
            mCbD.setTextColor(ContextCompat.getColor(mContext,R.color.color_11A7C8));
        }
    }

    /**
     * Applies the given icon to option ss only while that box is checked, and otherwise restores
     * its plain letter icon, so unticking an option clears its mark.
     */
    private void setXztDrawable2(String ss, int drawableLeft) {
        if (TextUtils.equals(ss,String.valueOf(1))){
            if (mCbA.isChecked()){
                AppUtils.setCheckBoxDrawableLeft(mContext,drawableLeft,mCbA);
            }else {
                AppUtils.setCheckBoxDrawableLeft(mContext,R.mipmap.ic_jkzq_ksxa,mCbA);
            }
        }else if (TextUtils.equals(ss,String.valueOf(2))){
            if (mCbB.isChecked()){
                AppUtils.setCheckBoxDrawableLeft(mContext,drawableLeft,mCbB);
            }else {
                AppUtils.setCheckBoxDrawableLeft(mContext,R.mipmap.ic_jkzq_ksxb,mCbB);
            }
        }else if (TextUtils.equals(ss,String.valueOf(3))){
            if (mCbC.isChecked()){
                AppUtils.setCheckBoxDrawableLeft(mContext,drawableLeft,mCbC);
            }else {
                AppUtils.setCheckBoxDrawableLeft(mContext,R.mipmap.ic_jkzq_ksxc,mCbC);
            }
        }else if (TextUtils.equals(ss,String.valueOf(4))){
            if (mCbD.isChecked()){
                AppUtils.setCheckBoxDrawableLeft(mContext,drawableLeft,mCbD);
            }else {
                AppUtils.setCheckBoxDrawableLeft(mContext,R.mipmap.ic_jkzq_ksxd,mCbD);
            }
        }
    }

    /**
     * True/false uses A for code "1" and B for code "0"; other codes are ignored.
     */
    private void setSftDrawable(String ss, int drawableLeft) {
        if (TextUtils.equals(ss,String.valueOf(0))){
            AppUtils.setCheckBoxDrawableLeft(mContext,drawableLeft,mCbB);
        }else if (TextUtils.equals(ss,String.valueOf(1))){
            AppUtils.setCheckBoxDrawableLeft(mContext,drawableLeft,mCbA);
        }

    }

    @Override
    public void widgetClick(View v) {
        // Only the confirm button is handled; clicks on other views do nothing here.
        switch (v.getId()){
            case R.id.fse_sb_qd:
                // Grading needs at least one ticked option. Otherwise a toast asks for an answer
                // and nothing else changes.
                if (mCbA.isChecked()||mCbB.isChecked()|mCbC.isChecked()||mCbD.isChecked()){
                    mDulAnswer.clear();
                    if (mCbA.isChecked()){
                        mDulAnswer.add(String.valueOf(1));
                    }
                    if (mCbB.isChecked()){
                        mDulAnswer.add(String.valueOf(2));
                    }
                    if (mCbC.isChecked()){
                        mDulAnswer.add(String.valueOf(3));
                    }
                    if (mCbD.isChecked()){
                        mDulAnswer.add(String.valueOf(4));
                    }
                    mLlStjx.setVisibility(View.VISIBLE);
                    // Joins the ticked codes with commas, so A and C give "1,3". The result is
                    // non-null because at least one box is checked.
                    String strAnwser = null;
                    for (int i = 0; i<mDulAnswer.size();i++){
                        if (i==0){
                            strAnwser = mDulAnswer.get(i);
                        }else {
                            strAnwser = strAnwser+","+mDulAnswer.get(i);
                        }
                    }
                    // Marks the question done and saves the joined answer on the bean.
                    mUserExericiseBean.setIs_already_do(1);
                    mUserExericiseBean.setUser_choose_answer(strAnwser);

                    //选对一部分答案
                    for (String ss : mDulAnswer) {
                        // Each ticked option gets the right icon if its code appears in the key
                        // string, and the wrong icon otherwise. This is a substring test on the
                        // whole key.
                        if (mUserExericiseBean.getDriving_question_answer().contains(ss)){
                            setXztDrawable(ss,R.mipmap.ic_jkzq_ksdd);
                        }else {
                            setXztDrawable(ss, R.mipmap.ic_jkzq_ksdc);
                        }
                    }

                    // Each key option the user ticked gets the right icon again; key options left
                    // unticked are only recoloured.
                    String[] splitS = mUserExericiseBean.getDriving_question_answer().split(",");
                    for (String ss : splitS) {
                        if (mDulAnswer.contains(ss)){
                            setXztDrawable(ss,R.mipmap.ic_jkzq_ksdd);
                        }else {
                            setXztTextColor(ss);
                        }
                    }

                    // Locks all options and the button so the graded state cannot change, then
                    // broadcasts the update_wrong_answer event.
                    mCbA.setClickable(false);
                    mCbB.setClickable(false);
                    mCbC.setClickable(false);
                    mCbD.setClickable(false);
                    mSbQd.setClickable(false);
                    EventBusUtils.sendEvent("acom.android.hrnet.action.update_wrong_answer");

                    // Only an exact string match advances. Key "1,3" with answer "1,3" posts
                    // message 51, but a key stored as "3,1" or with spaces never equals the
                    // ascending joined answer.
                    if (TextUtils.equals(mUserExericiseBean.getDriving_question_answer(),strAnwser)){
                        mHandlerHolder.sendEmptyMessageDelayed(51, DELAY_TIME);
                    }

                }else {
                    toastUtils.show(R.string.qxzda);
                }

                break;
        }
    }


    /**
     * 选择视图刷新
     * @param ss 选择题所选答案
     * @param s 判断题所选答案
     */
    private void chooseView(String ss, String s) {
        // Acts only while the bean is not marked done, so a question is graded once. ss carries a
        // choice code "1" to "4" and s a true/false code "0" or "1".
        if (mUserExericiseBean.getIs_already_do() == 0) {
            if (mUserExericiseBean.getDriving_question_style() == 0) {
                mLlStjx.setVisibility(View.VISIBLE);
                // A right pick marks the key option. A wrong pick marks the key right and the
                // picked option wrong, then shows a toast. Either way the answer and done flag are
                // saved, the options locked and update_wrong_answer sent.
                if (TextUtils.equals(mUserExericiseBean.getDriving_question_answer(), ss)) {//对
                    setXztDrawable(mUserExericiseBean.getDriving_question_answer(), R.mipmap.ic_jkzq_ksdd);
                    mUserExericiseBean.setIs_choose_answer_right(true);
                } else {
                    mLlStjx.setVisibility(View.VISIBLE);
                    setXztDrawable(mUserExericiseBean.getDriving_question_answer(), R.mipmap.ic_jkzq_ksdd);
                    setXztDrawable(ss, R.mipmap.ic_jkzq_ksdc);
                    mUserExericiseBean.setIs_choose_answer_right(false);
                    toastUtils.show(R.string.jrctj_tip);
                }
                mUserExericiseBean.setIs_already_do(1);
                mUserExericiseBean.setUser_choose_answer(ss);
                mCbA.setClickable(false);
                mCbB.setClickable(false);
                mCbC.setClickable(false);
                mCbD.setClickable(false);
                EventBusUtils.sendEvent("acom.android.hrnet.action.update_wrong_answer");
                // As with confirm, only a right answer posts message 51 to move on after
                // DELAY_TIME.
                if (TextUtils.equals(mUserExericiseBean.getDriving_question_answer(), ss)) {
                    mHandlerHolder.sendEmptyMessageDelayed(51, DELAY_TIME);
                }
            } else if (mUserExericiseBean.getDriving_question_style() == 1) {
                mLlStjx.setVisibility(View.VISIBLE);
                // Follows the single-choice flow, but marks through setSftDrawable with the
                // true/false code s.
                if (TextUtils.equals(mUserExericiseBean.getDriving_question_answer(), s)) {
                    setSftDrawable(mUserExericiseBean.getDriving_question_answer(), R.mipmap.ic_jkzq_ksdd);
                    mUserExericiseBean.setIs_choose_answer_right(true);
                } else {
                    setSftDrawable(mUserExericiseBean.getDriving_question_answer(), R.mipmap.ic_jkzq_ksdd);
                    setSftDrawable(s, R.mipmap.ic_jkzq_ksdc);
                    mUserExericiseBean.setIs_choose_answer_right(false);
                    toastUtils.show(R.string.jrctj_tip);
                }
                mUserExericiseBean.setIs_already_do(1);
                mUserExericiseBean.setUser_choose_answer(s);
                mCbA.setClickable(false);
                mCbB.setClickable(false);
                mCbC.setClickable(false);
                mCbD.setClickable(false);
                EventBusUtils.sendEvent("acom.android.hrnet.action.update_wrong_answer");
                if (TextUtils.equals(mUserExericiseBean.getDriving_question_answer(), s)) {
                    mHandlerHolder.sendEmptyMessageDelayed(51, DELAY_TIME);
                }
            } else if (mUserExericiseBean.getDriving_question_style() == 2) {
                // Multiple choice is not graded on a tap; only the tapped option's icon follows
                // its checked state until the confirm button grades the set.
                setXztDrawable2(ss, R.mipmap.ic_jkzq_ksdd);
            }
        }
    }

    @Override
    public void handlerMessage(Message msg) {
        // Message 51 is the delayed step after a right answer and broadcasts update_next_page; any
        // other message code is ignored.
        switch (msg.what){
            case 51:
                EventBusUtils.sendEvent("acom.android.hrnet.action.update_next_page");
                break;
        }
    }
}
