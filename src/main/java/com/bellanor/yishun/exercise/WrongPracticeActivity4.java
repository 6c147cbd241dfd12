/*
 * Builds a paging practice screen from every stored question whose is_putting_error flag is 1,
 * clearing each one's chosen answer and done flag and giving it a WrongPracticeFragment4 page in
 * the ViewPager, then opening at the last-done position. The previous and next buttons and the
 * UPDATE_NEXT_PAGE event move one page, with a toast at either end. Each page selection records
 * position, carries the shared study-mode flag onto the new question, saves it through RealmHelper
 * and refreshes that page's fragment. The study-mode and wrong-set buttons toggle the current
 * question and save the change keyed by my_question_id, while setDefaultView keeps the wrong-set
 * button's text and icon in step with the question.
 */
package com.bellanor.yishun.exercise;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bellanor.yishun.R;
import com.bellanor.yishun.base.BaseActivity;
import com.bellanor.yishun.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 错题练习界面
 */
public class WrongPracticeActivity4 extends BaseActivity implements ViewPager.OnPageChangeListener {


    /**
     * Filled in the same order as mBeanList, so index i of both lists is the same question; it is
     * handed to the adapter while still empty, which is why initWidget calls notifyDataSetChanged
     * after filling it.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Study-mode value carried from page to page: onPageSelected writes it onto each newly shown
     * question, and setDefaultView and the study-mode button reset it from the current question.
     */
    private boolean isStudyMode;
    /**
     * Current page index, shared by mViewPager, mBeanList and mFragments; set in onPageSelected
     * and read by every click and event handler.
     */
    private int position;
    /**
     * Event strings matched in onMessageEvent; UPDATE_NEXT_PAGE moves forward one page and
     * UPDATE_WRONG_ANSER redraws the wrong-set button for the current question.
     */
    public static final String UPDATE_NEXT_PAGE = "acom.android.hrnet.action.update_next_page";
    public static final String UPDATE_WRONG_ANSER = "acom.android.hrnet.action.update_wrong_answer";
    /**
     * Obtained in initWidget and closed in onDestroy; it supplies the question list and saves
     * study-mode and wrong-set changes.
     */
    protected RealmHelper mRealmHelper;
    private FragmentManager fm;
    private TabFragmentAdapter mTabAdapter;
    @BindView(R.id.ase_tv_back) TextView mTvBack;
    @BindView(R.id.ase_tv_xxms) TextView mTvXxms;
    @BindView(R.id.ase_tv_ctj) TextView mTvCtj;
    @BindView(R.id.ase_viewpage) ViewPager mViewPager;
    @BindView(R.id.ase_tv_syt) TextView mTvSyt;
    @BindView(R.id.ase_tv_xyt) TextView mTvXyt;

    /**
     * Toggling the wrong-set button only changes a question's flag and never removes it from this
     * list, so page indexes stay stable while the screen is open.
     */
    private List<UserExericiseBean4> mBeanList = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_sequential_exercise;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        // The adapter is set before setCurrentItem further down, so the pager has pages to jump
        // to.
        fm = getSupportFragmentManager();
        mTabAdapter = new TabFragmentAdapter(fm, mFragments);
        mViewPager.setAdapter(mTabAdapter);
        mRealmHelper = RealmHelper.getInstance();

        mTvSyt.setOnClickListener(this);
        mTvXyt.setOnClickListener(this);
        mTvBack.setOnClickListener(this);
        mTvXxms.setOnClickListener(this);
        mTvCtj.setOnClickListener(this);

        //获取所有错题
        mBeanList.addAll(mRealmHelper.selectOneParamsAll4("is_putting_error", 1));

        // my_question_id is kept: it is the key passed to the study-mode and wrong-set database
        // updates.
        for (int i = 0; i < mBeanList.size(); i++) {
            // Answer and done state are reset on each loaded question before its page is built, so
            // every page starts unanswered.
            UserExericiseBean4 bean = mBeanList.get(i);
            //清空选项内容
            bean.setUser_choose_answer("");
            //把已经做题判断去掉
            bean.setIs_already_do(0);

            // One page per question, added in list order.
            mFragments.add(WrongPracticeFragment4.getInstance(bean));
        }

        // Tells the pager that the fragment list has grown from empty to one entry per question.
        mTabAdapter.notifyDataSetChanged();

        //默认设置为第一道题
        UserExericiseBean4 bean = mBeanList.get(0);
        //设置默认样式
        setDefaultView(bean);

        //设置为最后一次做题的位置
        mViewPager.setCurrentItem(bean.getLastDoNumber());
        // The listener is added after setCurrentItem, so the jump to the last position does not
        // run onPageSelected; position is read back from the pager instead.
        setDefaultView(mBeanList.get(position = mViewPager.getCurrentItem()));
        // Registered only after the initial jump, so only later page changes (swipe, buttons or
        // UPDATE_NEXT_PAGE) go through onPageSelected.
        mViewPager.addOnPageChangeListener(this);

    }

    @Override
    public void widgetClick(View v) {
        // All five views routed here were registered in initWidget.
        switch (v.getId()) {

            //返回
            case R.id.ase_tv_back:
                finish();
                break;
            //上一题
            case R.id.ase_tv_syt:
                // At the first page a toast is shown instead of moving to index -1.
                if (position == 0) {
                    toastUtils.show(R.string.yjsdydt);
                } else {
                    mViewPager.setCurrentItem(position - 1);
                }
                break;
            //下一题
            case R.id.ase_tv_xyt:
                // The last index is size - 1; with 5 questions, position 4 shows the toast instead
                // of moving on.
                if (position == mBeanList.size() - 1) {
                    toastUtils.show(R.string.yjszhyt);
                } else {
                    mViewPager.setCurrentItem(position + 1);
                }
                break;

            case R.id.ase_tv_xxms:
                if (mBeanList.size() > 0) {
                    // The toast is chosen from the mode before the flip below.
                    if (mBeanList.get(position).getIs_study_mode()) {
                        toastUtils.show(R.string.xxmsgb);
                    } else {
                        toastUtils.show(R.string.xxmskq);
                    }
                    mBeanList.get(position).setIs_study_mode(!mBeanList.get(position).getIs_study_mode());
                    //更新数据库中学习模式的值
                    mRealmHelper.updateIsStudyMode4(mBeanList.get(position).getMy_question_id(), mBeanList.get(position).getIs_study_mode());
                    // Copied into isStudyMode so the next onPageSelected carries the new mode onto
                    // the following question.
                    isStudyMode = mBeanList.get(position).getIs_study_mode();
                    //刷新当前题目
                    WrongPracticeFragment4 fragment = (WrongPracticeFragment4) mTabAdapter.getItem(position);
                    fragment.updateViews(mBeanList.get(position));
                }
                break;
            case R.id.ase_tv_ctj:
                if (mBeanList.size() > 0) {
                    UserExericiseBean4 mUserExericiseBean = mBeanList.get(position);
                    // Flag 1 becomes 0 and 0 becomes 1; each branch sets the same text and icon
                    // pair that setDefaultView uses for the new value, so both paths draw the
                    // button alike.
                    if (mUserExericiseBean.getIs_putting_error() == 1) {
                        mTvCtj.setText(R.string.jrctj);
                        AppUtils.setTextViewDrawableLeft(this, R.mipmap.ic_jkzq_ksyr, mTvCtj);
                        toastUtils.show(R.string.ycctj_tip);
                        mUserExericiseBean.setIs_putting_error(0);
                    } else {
                        mTvCtj.setText(R.string.ycctj);
                        AppUtils.setTextViewDrawableLeft(this, R.mipmap.ic_jkzq_ksyc, mTvCtj);
                        toastUtils.show(R.string.jrctj_tip);
                        mUserExericiseBean.setIs_putting_error(1);
                    }
                    //更新数据库中错题集的值
                    mRealmHelper.updateIsPuttingError4(mBeanList.get(position).getMy_question_id(), mUserExericiseBean.getIs_putting_error());
                }
                break;
        }
    }

    /**
     * 消息事件
     */
    @Override
    public void onMessageEvent(String eventType) {
        // The base class handles the event first, then the two screen events are matched.
        super.onMessageEvent(eventType);
        //下一页
        if (TextUtils.equals(UPDATE_NEXT_PAGE, eventType)) {
            // Same end check as the next button, so an event on the last question shows the toast.
            if (position == mBeanList.size() - 1) {
                toastUtils.show(R.string.yjszhyt);
            } else {
                mViewPager.setCurrentItem(position + 1);

            }
        }
        //错题刷新
        if (TextUtils.equals(UPDATE_WRONG_ANSER, eventType)) {
            // Redraws the button from the current question's flag, in case its wrong-set value
            // changed elsewhere.
            setDefaultView(mBeanList.get(position));
        }
    }

    //该界面刷新
    private void setDefaultView(UserExericiseBean4 bean) {
        // Also resets isStudyMode to this question's own mode; onPageSelected writes the carried
        // mode onto the question first, so the two agree there.
        isStudyMode = bean.getIs_study_mode();

        // Flag 1 shows ycctj with ic_jkzq_ksyc; any other value shows jrctj with ic_jkzq_ksyr.
        if (bean.getIs_putting_error() == 1) {
            mTvCtj.setText(R.string.ycctj);
            AppUtils.setTextViewDrawableLeft(this, R.mipmap.ic_jkzq_ksyc, mTvCtj);
        } else {
            mTvCtj.setText(R.string.jrctj);
            AppUtils.setTextViewDrawableLeft(this, R.mipmap.ic_jkzq_ksyr, mTvCtj);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The Realm helper is closed after the base teardown; no database call is made after this
        // point.
        mRealmHelper.close();
    }


    /**
     * Not used; required by ViewPager.OnPageChangeListener.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        // Stored first, because the lines below and every later click handler index by it.
        this.position = position;

        // Carries the current study mode onto the newly shown question and saves it, so the mode
        // follows the user from page to page.
        mBeanList.get(position).setIs_study_mode(isStudyMode);
        //更新数据库中学习模式的值
        mRealmHelper.updateIsStudyMode4(mBeanList.get(position).getMy_question_id(), isStudyMode);
        //设置默认样式
        setDefaultView(mBeanList.get(position));

        // The adapter's fragment for this index is refreshed with the question's updated state.
        WrongPracticeFragment4 fragment = (WrongPracticeFragment4) mTabAdapter.getItem(position);
        fragment.updateViews(mBeanList.get(position));

    }

    /**
     * Not used; required by ViewPager.OnPageChangeListener.
     */
    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
