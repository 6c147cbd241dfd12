/*
 * Shows one practice question from the serialized UserExericiseBean4 passed in arguments and
 * grades the user's answer in place. initWidget fills the title, optional picture, difficulty
 * stars, HTML explanation and answer text, and lays out the four check boxes by question style: 0
 * single choice, 1 two-option judgment, 2 multiple choice with a confirm button. It then calls
 * updateViews to restore the saved state. Styles 0 and 1 are graded as soon as a box changes,
 * through onCheckedChanged and chooseView; style 2 is graded when the confirm button is pressed,
 * in widgetClick. Each grading marks options with the ksdd/ksdc icons, writes the result into the
 * bean and RealmHelper.updateDtParams4, locks the boxes and posts update_wrong_answer; a correct
 * answer also queues message 51, which handlerMessage turns into update_next_page. Answers are
 * strings: "1" to "4" for options A to D (comma-joined for multiple choice) and "1"/"0" for the
 * judgment options A/B.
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
 * 功能描述：练习答题页面
 */
public class ChapterQuestionFragment4 extends BaseFragment implements CompoundButton.OnCheckedChangeListener,HandlerUtils.OnReceiveMessageListener{

    @BindView(R.id.fse_tv_title)
    TextView mTvTitle;
    /**
     * The four boxes are options A to D in every style; judgment questions use only A and B, and
     * option codes 1 to 4 map to these boxes in order.
     */
    @BindView(R.id.fse_rb_a)
    CheckBox mCbA;
    @BindView(R.id.fse_rb_b)
    CheckBox mCbB;
    @BindView(R.id.fse_rb_c)
    CheckBox mCbC;
    @BindView(R.id.fse_rb_d)
    CheckBox mCbD;

    @BindView(R.id.fse_iv_logo)
    ImageView mIvLogo;

    /**
     * Analysis panel holding the explanation and answer; shown once a question is answered or in
     * study mode, hidden otherwise.
     */
    @BindView(R.id.fse_ll_stfx)
    LinearLayout mLlStjx;

    @BindView(R.id.fse_ratingbar)
    RatingBar mRatingBar;

    /**
     * Renders the explanation HTML built in initWidget with CONTROL_IMG_CSS appended.
     */
    @BindView(R.id.fse_tv_explain)
    WebView mWebView;

    /**
     * Shows the correct answer as text, e.g. "A、C" for a multiple-choice key of "1,3".
     */
    @BindView(R.id.fse_tv_da)
    TextView mTvDa;

    //多选提交
    @BindView(R.id.fse_sb_qd)
    StatedButton mSbQd;

    /**
     * Option codes checked at the last confirm, always in A-to-D order because widgetClick clears
     * and refills it box by box.
     */
    private List<String> mDulAnswer = new ArrayList();
    private RealmHelper mRealmHelper;
    /**
     * Appended after the explanation HTML so every image in the WebView is forced to the view's
     * full width.
     */
    private static final String CONTROL_IMG_CSS = "<style>\n" +
            "\timg{\n" +
            "\t\twidth: 100% !important;\n" +
            "\t}\n" +
            "</style>";
    /**
     * Milliseconds between a correct answer and message 51 being handled.
     */
    private static final int  DELAY_TIME=500;
    /**
     * Created in initView; the answer handlers post through it, so they rely on initView having
     * run.
     */
    private HandlerUtils.HandlerHolder mHandlerHolder=null;

    //数据
    private UserExericiseBean4 mUserExericiseBean;

    /**
     * Puts the bean into the arguments under "ProfitApp_MSG", the same key initWidget reads it
     * back from, so the bean has to be Serializable.
     */
    public static ChapterQuestionFragment4 getInstance(UserExericiseBean4 bean) {
        ChapterQuestionFragment4 sf = new ChapterQuestionFragment4();
        Bundle b = new Bundle();
        b.putSerializable("ProfitApp_MSG", bean);
        sf.setArguments(b);
        return sf;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_sequential_exercise;
    }

    /**
     * The fragment listens to all four boxes, and the confirm button's id is the one case handled
     * in widgetClick; mRealmHelper is also set here and used only when grading.
     */
    @Override
    public void initView(View view) {
        mHandlerHolder=new HandlerUtils.HandlerHolder(this);
        mRealmHelper = RealmHelper.getInstance();
        mCbA.setOnCheckedChangeListener(this);
        mCbB.setOnCheckedChangeListener(this);
        mCbC.setOnCheckedChangeListener(this);
        mCbD.setOnCheckedChangeListener(this);
        mSbQd.setOnClickListener(this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        // With no arguments or no bean, every view keeps its layout defaults and updateViews is
        // not called.
        if (getArguments() != null) {
            mUserExericiseBean = (UserExericiseBean4) getArguments().getSerializable("ProfitApp_MSG");
            if (mUserExericiseBean == null)
                return;
            //标题
            mTvTitle.setText(TextUtils.concat(String.valueOf(mUserExericiseBean.getMy_question_id()), ".",
                    mUserExericiseBean.getDriving_question_title()));
            //题目配图
            if (TextUtils.isEmpty(mUserExericiseBean.getDriving_question_source())) {
                // An empty or null picture source hides the image view entirely.
                mIvLogo.setVisibility(View.GONE);
            } else {
                mIvLogo.setVisibility(View.VISIBLE);
                // The existing layout params object is changed in place, both sizes coming from
                // AppUtils.returnHeight: 400 for the height, 920 for the width.
                ViewGroup.LayoutParams para = mIvLogo.getLayoutParams();
                para.height = AppUtils.returnHeight(400, mContext);
                para.width = AppUtils.returnHeight(920, mContext);
                // mContext is cast to Activity here, so the fragment must be hosted where that
                // cast holds.
                GlideUtils.loadViewHolder((Activity) mContext, mUserExericiseBean.getDriving_question_source(),
                        mIvLogo);
            }

            // Style codes decide which boxes are visible; a style other than 0, 1 or 2 leaves
            // visibility as the layout sets it.
            if (mUserExericiseBean.getDriving_question_style()==0){
                //单选
                mCbA.setText(mUserExericiseBean.getDriving_question_first());
                mCbB.setText(mUserExericiseBean.getDriving_question_second());

                // Single choice shows all four options and hides the confirm button, since a
                // single tap grades the question.
                mCbA.setVisibility(View.VISIBLE);
                mCbB.setVisibility(View.VISIBLE);
                mCbC.setVisibility(View.VISIBLE);
                mCbD.setVisibility(View.VISIBLE);
                mCbC.setText(mUserExericiseBean.getDriving_question_third());
                mCbD.setText(mUserExericiseBean.getDriving_question_forfh());

                mSbQd.setVisibility(View.GONE);
            }else if (mUserExericiseBean.getDriving_question_style()==1){
                //判断
                mCbA.setText(mContext.getResources().getString(R.string.zq));
                mCbB.setText(mContext.getResources().getString(R.string.cw));
                // Judgment questions get fixed labels zq on A and cw on B, matching
                // returnQuestion2 and setSftDrawable where "1" is A and "0" is B.
                mCbA.setVisibility(View.VISIBLE);
                mCbB.setVisibility(View.VISIBLE);
                mCbC.setVisibility(View.GONE);
                mCbD.setVisibility(View.GONE);

                mSbQd.setVisibility(View.GONE);
            }else if (mUserExericiseBean.getDriving_question_style()==2){
                //多选
                mCbA.setText(mUserExericiseBean.getDriving_question_first());
                mCbB.setText(mUserExericiseBean.getDriving_question_second());
                mCbC.setText(mUserExericiseBean.getDriving_question_third());
                mCbD.setText(mUserExericiseBean.getDriving_question_forfh());

                // Only multiple choice shows the confirm button, because choices are collected
                // before grading.
                mSbQd.setVisibility(View.VISIBLE);
                mCbA.setVisibility(View.VISIBLE);
                mCbB.setVisibility(View.VISIBLE);
                mCbC.setVisibility(View.VISIBLE);
                mCbD.setVisibility(View.VISIBLE);
            }

            //星级
            mRatingBar.setStar(Float.parseFloat(mUserExericiseBean.getDriving_question_hard()));
            //加载html
            mWebView.loadDataWithBaseURL(null, (String) TextUtils.concat(mUserExericiseBean.getDriving_question_explain(),
                    CONTROL_IMG_CSS), "text/html", "utf-8", null);

            // Answer text by style: style 0 key "3" gives "C", style 1 key "0" gives the cw
            // string, style 2 is handled below.
            if (mUserExericiseBean.getDriving_question_style()==0){
                mTvDa.setText(returnQuestion(mUserExericiseBean.getDriving_question_answer()));
            }
            else if (mUserExericiseBean.getDriving_question_style()==1){
                mTvDa.setText(returnQuestion2(mUserExericiseBean.getDriving_question_answer()));
            }else if (mUserExericiseBean.getDriving_question_style()==2){
                // Each code of a comma-separated key is turned into a letter and joined with "、":
                // for "1,3" the first pass sets "A", the second makes "A、C"; codes outside 1 to 4
                // add an empty piece.
                String[] split=mUserExericiseBean.getDriving_question_answer().split(",");
                String answer=null;
                for (int i=0;i<split.length;i++){
                    if (i==0){
                        answer=returnQuestion(split[i]);
                    }else {
                        answer=(String) TextUtils.concat(answer,"、",returnQuestion(split[i]));
                    }
                }
                if (answer!=null){
                    mTvDa.setText(answer);
                }
            }

            // Every page restores its saved state when created; ids are the stored ones, so the
            // first page is not always question 1.
            updateViews(mUserExericiseBean);
        }
    }

    /**
     * 更新视图
     */
    public void updateViews(UserExericiseBean4 bean){
        // Three states are drawn: study mode locks the boxes, shows the panel and marks either the
        // saved answer or just the key; a done question outside study mode is locked and marked
        // the same way; otherwise the panel is hidden, icons reset and boxes clickable. The style
        // 2 branches read the key from mUserExericiseBean, not from bean, so callers pass the bean
        // initWidget stored. Any exception is only logged, leaving the views as far as they got.
        try{
            //判断是否是学习模式
            if (bean.getIs_study_mode()){
                //全不可点击
                mCbA.setClickable(false);
                mCbB.setClickable(false);
                mCbC.setClickable(false);
                mCbD.setClickable(false);
                mSbQd.setClickable(false);

                // In study mode the confirm button is hidden for every style, so multiple-choice
                // questions cannot be submitted here.
                mSbQd.setVisibility(View.GONE);
                // A question already answered in study mode gets the same marking as the done
                // branch below.
                if (bean.getIs_already_do()==1){
                    mLlStjx.setVisibility(View.VISIBLE);
                    if (bean.getDriving_question_style()==0){
                        // Single choice: a right answer marks only the user's option with ksdd; a
                        // wrong one marks the user's option ksdc and then the key's option ksdd.
                        if (bean.getIs_choose_answer_right()){
                            setXztDrawable(bean.getUser_choose_answer(),R.mipmap.ic_jkzq_ksdd);
                        }else {
                            setXztDrawable(bean.getUser_choose_answer(),R.mipmap.ic_jkzq_ksdc);
                            setXztDrawable(bean.getDriving_question_answer(),R.mipmap.ic_jkzq_ksdd);
                        }
                    }
                    else if (bean.getDriving_question_style()==1){
                        if (bean.getIs_choose_answer_right()){
                            // Judgment answers are a single code, so the split yields one item;
                            // setSftDrawable sends "1" to A and "0" to B.
                            for (String anwser:bean.getUser_choose_answer().split(",")){
                                setSftDrawable(anwser,R.mipmap.ic_jkzq_ksdd);
                            }
                        }else {
                            for (String anwser:bean.getDriving_question_answer().split(",")){
                                setSftDrawable(anwser,R.mipmap.ic_jkzq_ksdd);
                            }
                            // The key is marked first and the user's choice ksdc second; the two
                            // differ when wrong, so neither overwrites the other.
                            for (String anwser:bean.getUser_choose_answer().split(",")){
                                setSftDrawable(anwser,R.mipmap.ic_jkzq_ksdc);
                            }
                        }
                    }else if (bean.getDriving_question_style()==2){
                        if (bean.getIs_choose_answer_right()){
                            for (String anwser:bean.getUser_choose_answer().split(",")){
                                setXztDrawable(anwser,R.mipmap.ic_jkzq_ksdd);
                            }
                        }else {
                            // Wrong multiple choice, example key "1,3" and user "1,2": the key
                            // pass gives A ksdd and C only the highlight text colour; the user
                            // pass gives A ksdd again and B ksdc. contains is a substring test on
                            // the joined string, which equals membership while codes are single
                            // digits 1 to 4.
                            String[] split=mUserExericiseBean.getDriving_question_answer().split(",");
                            for (String anwser:split){
                                if (bean.getUser_choose_answer().contains(anwser)){
                                    setXztDrawable(anwser,R.mipmap.ic_jkzq_ksdd);
                                }else {
                                    setXztTextColor(anwser);
                                }
                            }
                            for (String anwser:bean.getUser_choose_answer().split(",")){
                                if (mUserExericiseBean.getDriving_question_answer().contains(anwser)){
                                    setXztDrawable(anwser,R.mipmap.ic_jkzq_ksdd);
                                }else {
                                    setXztDrawable(anwser,R.mipmap.ic_jkzq_ksdc);
                                }
                            }
                        }
                    }
                }else {
                    // Study mode without a saved answer just shows the key, marked ksdd.
                    mLlStjx.setVisibility(View.VISIBLE);
                    if (bean.getDriving_question_style()==0){
                        setXztDrawable(bean.getDriving_question_answer(),R.mipmap.ic_jkzq_ksdd);
                    }
                    else if (bean.getDriving_question_style()==1){
                        setSftDrawable(bean.getDriving_question_answer(),R.mipmap.ic_jkzq_ksdd);
                    }else if (bean.getDriving_question_style()==2){
                        for (String anwser:bean.getDriving_question_answer().split(",")){
                            setXztDrawable(anwser,R.mipmap.ic_jkzq_ksdd);
                        }
                    }
                }
            }else if (bean.getIs_already_do()==1){
                // Outside study mode, a done question is locked so a restored page cannot be
                // answered twice.
                mLlStjx.setVisibility(View.VISIBLE);

                //全不可点击
                mCbA.setClickable(false);
                mCbB.setClickable(false);
                mCbC.setClickable(false);
                mCbD.setClickable(false);
                mSbQd.setClickable(false);
                mSbQd.setVisibility(View.GONE);

                if (bean.getDriving_question_style()==0){
                    if (bean.getIs_choose_answer_right()){
                        setXztDrawable(bean.getUser_choose_answer(),R.mipmap.ic_jkzq_ksdd);
                    }else {
                        setXztDrawable(bean.getUser_choose_answer(),R.mipmap.ic_jkzq_ksdc);
                        setXztDrawable(bean.getDriving_question_answer(),R.mipmap.ic_jkzq_ksdd);
                    }
                }
                else if (bean.getDriving_question_style()==1){
                    if (bean.getIs_choose_answer_right()){
                        for (String anwser:bean.getUser_choose_answer().split(",")){
                            setSftDrawable(anwser,R.mipmap.ic_jkzq_ksdd);
                        }
                    }else {
                        for (String anwser:bean.getDriving_question_answer().split(",")){
                            setSftDrawable(anwser,R.mipmap.ic_jkzq_ksdd);
                        }
                        for (String anwser:bean.getUser_choose_answer().split(",")){
                            setSftDrawable(anwser,R.mipmap.ic_jkzq_ksdc);
                        }
                    }
                }else if (bean.getDriving_question_style()==2){
                    if (bean.getIs_choose_answer_right()){
                        for (String anwser:bean.getUser_choose_answer().split(",")){
                            setXztDrawable(anwser,R.mipmap.ic_jkzq_ksdd);
                        }
                    }else {
                        String[] split=mUserExericiseBean.getDriving_question_answer().split(",");
                        for (String anwser:split){
                            if (bean.getUser_choose_answer().contains(anwser)){
                                setXztDrawable(anwser,R.mipmap.ic_jkzq_ksdd);
                            }else {
                                setXztTextColor(anwser);
                            }
                        }
                        for (String anwser:bean.getUser_choose_answer().split(",")){
                            if (mUserExericiseBean.getDriving_question_answer().contains(anwser)){
                                setXztDrawable(anwser,R.mipmap.ic_jkzq_ksdd);
                            }else {
                                setXztDrawable(anwser,R.mipmap.ic_jkzq_ksdc);
                            }
                        }
                    }
                }
            }
            else {
                // A not-yet-answered question is returned to the default letter icons and made
                // clickable again.
                mLlStjx.setVisibility(View.GONE);
                setDefaultDrawalbe();
                mCbA.setClickable(true);
                mCbB.setClickable(true);
                mCbC.setClickable(true);
                mCbD.setClickable(true);
                mSbQd.setClickable(true);
            }
        }catch (Exception e){
            // Errors such as a null answer string during split are swallowed here and only logged
            // under "ProfitApp".
            LogUtils.e("ProfitApp",e.toString());
        }
    }

    /**
     * Default left icons: ksxa to ksxd for boxes A to D.
     */
    private void setDefaultDrawalbe(){
        AppUtils.setCheckBoxDrawableLeft(mContext, R.mipmap.ic_jkzq_ksxa, mCbA);
        AppUtils.setCheckBoxDrawableLeft(mContext, R.mipmap.ic_jkzq_ksxb, mCbB);
        AppUtils.setCheckBoxDrawableLeft(mContext, R.mipmap.ic_jkzq_ksxc, mCbC);
        AppUtils.setCheckBoxDrawableLeft(mContext, R.mipmap.ic_jkzq_ksxd, mCbD);
    }

    /**
     * 返回对应答案
     * @param anwser
     * @return
     */
    private String returnQuestion(String anwser){
        // Maps option codes "1" to "4" to letters A to D; any other value, null included since
        // TextUtils.equals accepts null, gives "".
        if (TextUtils.equals(String.valueOf(1),anwser)){
            return "A";
        }else if (TextUtils.equals(String.valueOf(2),anwser)){
            return "B";
        }else if (TextUtils.equals(String.valueOf(3),anwser)){
            return "C";
        }else if (TextUtils.equals(String.valueOf(4),anwser)){
            return "D";
        }
        return "";
    }

    /**
     * Maps judgment codes: "0" to the cw string, "1" to the zq string, anything else to "".
     */
    private String returnQuestion2(String anwser){
        if (TextUtils.equals(String.valueOf(0),anwser)){
            return mContext.getResources().getString(R.string.cw);
        }else if (TextUtils.equals(String.valueOf(1),anwser)){
            return mContext.getResources().getString(R.string.zq);
        }
        return "";
    }

    /**
     * 单选
     * @param drawableLeftInt
     */
    private void setXztDrawable(String user_choose_answer,int drawableLeftInt){
        // Sets the left icon of the box matching the code "1" to "4"; any other code changes
        // nothing, so a wrong or empty code is silently ignored.
        if (TextUtils.equals(user_choose_answer,String.valueOf(1))){
            AppUtils.setCheckBoxDrawableLeft(mContext, drawableLeftInt, mCbA);
        }else if (TextUtils.equals(user_choose_answer,String.valueOf(2))){
            AppUtils.setCheckBoxDrawableLeft(mContext, drawableLeftInt, mCbB);
        }else if (TextUtils.equals(user_choose_answer,String.valueOf(3))){
            AppUtils.setCheckBoxDrawableLeft(mContext, drawableLeftInt, mCbC);
        }else if (TextUtils.equals(user_choose_answer,String.valueOf(4))){
            AppUtils.setCheckBoxDrawableLeft(mContext, drawableLeftInt, mCbD);
        }
    }

    /**
     * 设置字体颜色
     * @param user_choose_answer
     */
    private void setXztTextColor(String user_choose_answer){
        // Only changes text colour, used to point out correct options the user did not pick; icons
        // are left untouched.
        if (TextUtils.equals(user_choose_answer,String.valueOf(1))){
            mCbA.setTextColor(ContextCompat.getColor(mContext,R.color.color_11A7C8));
        }else if (TextUtils.equals(user_choose_answer,String.valueOf(2))){
            mCbB.setTextColor(ContextCompat.getColor(mContext,R.color.color_11A7C8));
        }else if (TextUtils.equals(user_choose_answer,String.valueOf(3))){
            mCbC.setTextColor(ContextCompat.getColor(mContext,R.color.color_11A7C8));
        }else if (TextUtils.equals(user_choose_answer,String.valueOf(4))){
            mCbD.setTextColor(ContextCompat.getColor(mContext,R.color.color_11A7C8));
        }
    }

    /**
     * 多选
     * @param drawableLeftInt
     */
    private void setXztDrawable2(String user_choose_answer,int drawableLeftInt){
        // Used while picking multiple-choice options: a checked box gets the given icon and an
        // unchecked one goes back to its default letter icon, so toggling a box twice restores it.
        if (TextUtils.equals(user_choose_answer,String.valueOf(1))){
            if (mCbA.isChecked()){
                AppUtils.setCheckBoxDrawableLeft(mContext, drawableLeftInt, mCbA);
            }else {
                AppUtils.setCheckBoxDrawableLeft(mContext, R.mipmap.ic_jkzq_ksxa, mCbA);
            }
        }else if (TextUtils.equals(user_choose_answer,String.valueOf(2))){
            if (mCbB.isChecked()){
                AppUtils.setCheckBoxDrawableLeft(mContext, drawableLeftInt, mCbB);
            }else {
                AppUtils.setCheckBoxDrawableLeft(mContext, R.mipmap.ic_jkzq_ksxb, mCbB);
            }
        }else if (TextUtils.equals(user_choose_answer,String.valueOf(3))){
            if (mCbC.isChecked()){
                AppUtils.setCheckBoxDrawableLeft(mContext, drawableLeftInt, mCbC);
            }else {
                AppUtils.setCheckBoxDrawableLeft(mContext, R.mipmap.ic_jkzq_ksxc, mCbC);
            }
        }else if (TextUtils.equals(user_choose_answer,String.valueOf(4))){
            if (mCbD.isChecked()){
                AppUtils.setCheckBoxDrawableLeft(mContext, drawableLeftInt, mCbD);
            }else {
                AppUtils.setCheckBoxDrawableLeft(mContext, R.mipmap.ic_jkzq_ksxd, mCbD);
            }
        }
    }

    /**
     * 判断
     * @param drawableLeftInt
     */
    private void setSftDrawable(String user_choose_answer,int drawableLeftInt){
        // Judgment codes map the reverse way of the labels' positions: "0" goes to box B, "1" to
        // box A; other codes such as "-1" change nothing.
        if (TextUtils.equals(user_choose_answer,String.valueOf(0))){
            AppUtils.setCheckBoxDrawableLeft(mContext, drawableLeftInt, mCbB);
        }else if (TextUtils.equals(user_choose_answer,String.valueOf(1))){
            AppUtils.setCheckBoxDrawableLeft(mContext, drawableLeftInt, mCbA);
        }
    }

    @Override
    public void widgetClick(View v) {
        // Only the confirm button is handled; it is visible and clickable only for unanswered
        // multiple-choice questions.
        switch (v.getId()){
            case R.id.fse_sb_qd:
                //多选题的确认
                if (!mCbA.isChecked() && !mCbB.isChecked()
                    &!mCbC.isChecked() && !mCbD.isChecked()){
                    // With no box checked the user is asked to choose and nothing is recorded.
                    toastUtils.show(R.string.qxzda);
                }else {
                    //记录答案
                    mDulAnswer.clear();
                    // Boxes are read in A-to-D order so the list, and the joined answer, is always
                    // ascending, e.g. A and C checked gives "1" then "3".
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
                    //布局显示答案
                    mLlStjx.setVisibility(View.VISIBLE);
                    // Joins the codes with commas, e.g. ["1","3"] gives "1,3"; the empty case was
                    // ruled out above, so the result is not null.
                    String anwser=null;
                    for (int i=0;i<mDulAnswer.size();i++){
                        if (i==0){
                            anwser=mDulAnswer.get(i);
                        }else {
                            anwser=anwser+","+mDulAnswer.get(i);
                        }
                    }
                    //记录是否已经做过
                    mUserExericiseBean.setIs_already_do(1);
                    // The bean is updated before grading so the saved row and later updateViews
                    // calls see the new answer.
                    mUserExericiseBean.setUser_choose_answer(anwser);

                    //布局处理
                    for (String answer:mDulAnswer){
                        // Every picked option is marked: ksdd when it appears in the key, ksdc
                        // when not.
                        if (mUserExericiseBean.getDriving_question_answer().contains(answer)){
                            setXztDrawable(answer,R.mipmap.ic_jkzq_ksdd);
                        }else {
                            setXztDrawable(answer,R.mipmap.ic_jkzq_ksdc);
                        }
                    }
                    // Then every key option is checked: picked ones are marked ksdd again (same
                    // result), missed ones get the highlight text colour.
                    for (String anwser2:mUserExericiseBean.getDriving_question_answer().split(",")){
                        if (mDulAnswer.contains(anwser2)){
                            setXztDrawable(anwser2,R.mipmap.ic_jkzq_ksdd);
                        }else {
                            setXztTextColor(anwser2);
                        }
                    }

                    //记录答案信息  提示答题情况
                    if (TextUtils.equals(mUserExericiseBean.getDriving_question_answer(),anwser)){
                        // Grading needs the joined answer to equal the key exactly, relying on the
                        // key being written in the same ascending order: key "1,3" with A and C
                        // picked is right; A alone gives "1", which is wrong, sets the error flag
                        // to 1 and shows the tip.
                        mUserExericiseBean.setIs_choose_answer_right(true);
                        mUserExericiseBean.setIs_putting_error(0);
                    }else {
                        mUserExericiseBean.setIs_choose_answer_right(false);
                        mUserExericiseBean.setIs_putting_error(1);
                        toastUtils.show(R.string.jrctj_tip);
                    }
                    // The result is saved by question id with the four fields just set on the
                    // bean.
                    mRealmHelper.updateDtParams4(mUserExericiseBean.getMy_question_id(),mUserExericiseBean.getIs_already_do(),
                            mUserExericiseBean.getIs_choose_answer_right(),mUserExericiseBean.getIs_putting_error()
                            ,mUserExericiseBean.getUser_choose_answer());

                    //不可选
                    mCbA.setClickable(false);
                    // Locking the boxes after grading keeps a later tap from changing the saved
                    // answer.
                    mCbB.setClickable(false);
                    mCbC.setClickable(false);
                    mCbD.setClickable(false);
                    mSbQd.setClickable(false);

                    // Posted after every graded answer, right or wrong.
                    EventBusUtils.sendEvent("acom.android.hrnet.action.update_wrong_answer");
                    //正确则跳转下一题
                    if (TextUtils.equals(mUserExericiseBean.getDriving_question_answer(),anwser)){
                        // Only a right answer schedules the move to the next page, after
                        // DELAY_TIME.
                        mHandlerHolder.sendEmptyMessageDelayed(51,DELAY_TIME);
                    }
                }

                break;
        }
    }

    /**
     * Acts only while the question is unanswered; styles 0 and 1 set is_already_do to 1 on the
     * first change, so later check changes, unchecking included, do nothing. Style 2 keeps it at 0
     * until confirm, so each toggle only updates that box's icon. The first argument is the option
     * code, the second the judgment code.
     */
    private void chooseView(String userChooseXztAnswer,String userChooseSftAnswer){
        if (mUserExericiseBean.getIs_already_do() == 0) {
            if (mUserExericiseBean.getDriving_question_style() == 0) {
                //单选
                mLlStjx.setVisibility(View.VISIBLE);
                //判断答案,已经做提醒（底部布局出来），记录答案（已经做过，作答答案，答案对错，是否出错）
                if (TextUtils.equals(mUserExericiseBean.getDriving_question_answer(), userChooseXztAnswer)) {
                    // A right single choice marks only the chosen option, clears the error flag
                    // and records the result below.
                    setXztDrawable(mUserExericiseBean.getDriving_question_answer(), R.mipmap.ic_jkzq_ksdd);
                    mUserExericiseBean.setIs_choose_answer_right(true);
                    //没有出错
                    mUserExericiseBean.setIs_putting_error(0);
                } else {
                    //显示正确答案
                    mLlStjx.setVisibility(View.VISIBLE);
                    // On a wrong choice the key's option is marked ksdd and the chosen one ksdc,
                    // then the tip is shown.
                    setXztDrawable(mUserExericiseBean.getDriving_question_answer(), R.mipmap.ic_jkzq_ksdd);
                    setXztDrawable(userChooseXztAnswer, R.mipmap.ic_jkzq_ksdc);
                    mUserExericiseBean.setIs_choose_answer_right(false);
                    //记录出错
                    mUserExericiseBean.setIs_putting_error(1);
                    //提示用户
                    toastUtils.show(R.string.jrctj_tip);
                }
                // Marking the question done here is what makes further check changes fall through
                // the guard above.
                mUserExericiseBean.setIs_already_do(1);
                mUserExericiseBean.setUser_choose_answer(userChooseXztAnswer);

                //记录答案信息
                mRealmHelper.updateDtParams4(mUserExericiseBean.getMy_question_id(), mUserExericiseBean.getIs_already_do(),
                        mUserExericiseBean.getIs_choose_answer_right(), mUserExericiseBean.getIs_putting_error(),
                        mUserExericiseBean.getUser_choose_answer());

                //不可选
                mCbA.setClickable(false);
                // Locking is limited to the boxes because the confirm button is already hidden for
                // this style.
                mCbB.setClickable(false);
                mCbC.setClickable(false);
                mCbD.setClickable(false);

                // Posted for right and wrong answers alike, after the result is saved.
                EventBusUtils.sendEvent("acom.android.hrnet.action.update_wrong_answer");

                //回答正确延迟跳转下一题
                if (TextUtils.equals(mUserExericiseBean.getDriving_question_answer(), userChooseXztAnswer)) {
                    // Correct single choice schedules message 51 after DELAY_TIME.
                    mHandlerHolder.sendEmptyMessageDelayed(51,DELAY_TIME);
                }
            } else if (mUserExericiseBean.getDriving_question_style() == 1) {
                //判断
                mLlStjx.setVisibility(View.VISIBLE);
                //判断答案,已经做提醒（底部布局出来），记录答案（已经做过，作答答案，答案对错，是否出错）
                if (TextUtils.equals(mUserExericiseBean.getDriving_question_answer(), userChooseSftAnswer)) {
                    // Judgment grading compares the code "1" or "0" with the key; a right answer
                    // marks only that box.
                    setSftDrawable(mUserExericiseBean.getDriving_question_answer(), R.mipmap.ic_jkzq_ksdd);
                    mUserExericiseBean.setIs_choose_answer_right(true);
                    //没有出错
                    mUserExericiseBean.setIs_putting_error(0);
                } else {
                    //显示正确答案
                    setSftDrawable(mUserExericiseBean.getDriving_question_answer(), R.mipmap.ic_jkzq_ksdd);
                    // C and D pass "-1", which matches no key and no box, but those boxes are
                    // hidden for this style.
                    setSftDrawable(userChooseSftAnswer, R.mipmap.ic_jkzq_ksdc);
                    mUserExericiseBean.setIs_choose_answer_right(false);
                    //记录出错
                    mUserExericiseBean.setIs_putting_error(1);
                    //提示用户
                    toastUtils.show(R.string.jrctj_tip);
                }
                // Same bookkeeping as single choice, storing the judgment code rather than the
                // option code.
                mUserExericiseBean.setIs_already_do(1);
                mUserExericiseBean.setUser_choose_answer(userChooseSftAnswer);

                //记录答案信息
                mRealmHelper.updateDtParams4(mUserExericiseBean.getMy_question_id(), mUserExericiseBean.getIs_already_do(),
                        mUserExericiseBean.getIs_choose_answer_right(), mUserExericiseBean.getIs_putting_error(),
                        mUserExericiseBean.getUser_choose_answer());

                //不可选
                mCbA.setClickable(false);
                // Locks the boxes so the saved judgment answer cannot be changed.
                mCbB.setClickable(false);
                mCbC.setClickable(false);
                mCbD.setClickable(false);

                // Posted after the judgment result is saved, whether right or wrong.
                EventBusUtils.sendEvent("acom.android.hrnet.action.update_wrong_answer");

                //回答正确延迟跳转下一题
                if (TextUtils.equals(mUserExericiseBean.getDriving_question_answer(), userChooseSftAnswer)) {
                    // Correct judgment answer schedules message 51 after DELAY_TIME.
                    mHandlerHolder.sendEmptyMessageDelayed(51,DELAY_TIME);
                }
            }else if (mUserExericiseBean.getDriving_question_style()==2){
                //多选
                setXztDrawable2(userChooseXztAnswer,R.mipmap.ic_jkzq_ksdd);
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Fires on both checking and unchecking, and isChecked is not used; each box passes a
        // fixed pair: A ("1","1"), B ("2","0"), C ("3","-1"), D ("4","-1"), so only A and B can
        // answer a judgment question.
        switch (buttonView.getId()){
            case R.id.fse_rb_a:
                chooseView(String.valueOf(1),String.valueOf(1));
                break;
            case R.id.fse_rb_b:
                chooseView(String.valueOf(2),String.valueOf(0));
                break;
            case R.id.fse_rb_c:
                chooseView(String.valueOf(3),String.valueOf(-1));
                break;
            case R.id.fse_rb_d:
                chooseView(String.valueOf(4),String.valueOf(-1));
                break;
        }
    }

    @Override
    public void handlerMessage(Message msg) {
        // Message 51, queued after a correct answer, is the only one handled; it posts
        // update_next_page.
        switch (msg.what){
            case 51:
                EventBusUtils.sendEvent("acom.android.hrnet.action.update_next_page");
                break;
        }
    }
}
