/*
 * Loads every stored UserExericiseBean flagged with is_putting_error 1, resets each one's chosen
 * answer and done flag, and wraps each bean in a WrongPracticeFragment shown in a ViewPager. The
 * position field, set in onPageSelected, indexes mBeanList and mFragments alike, and the two lists
 * stay aligned because one loop fills both. Buttons move between pages, toggle study mode, and add
 * the current question to or remove it from the wrong-question book, writing each change through
 * RealmHelper by my_question_id. isStudyMode carries the chosen mode from page to page, so each
 * newly selected question inherits it and has it persisted.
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
 * 错题练习
 */
public class WrongPracticeActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    /**
     * These action strings are matched exactly in onMessageEvent, so senders must post the same
     * text for the paging or refresh to happen.
     */
    public static final String UPDATE_WRONG_ANSER = "acom.android.hrnet.action.update_wrong_answer";
    public static final String UPDATE_NEXT_PAGE = "acom.android.hrnet.action.update_next_page";

    @BindView(R.id.ase_tv_xxms)
    TextView mTvXxms;
    @BindView(R.id.ase_tv_ctj)
    TextView mTvCtj;
    @BindView(R.id.ase_tv_syt)
    TextView mTvSyt;
    @BindView(R.id.ase_tv_back)
    TextView mTvBack;
    @BindView(R.id.ase_tv_xyt)
    TextView mTvXyt;
    @BindView(R.id.ase_viewpage)
    ViewPager mViewPager;

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private FragmentManager fm;
    private TabFragmentAdapter mTabAdapter;
    protected RealmHelper mRealmHelper;
    private List<UserExericiseBean> mBeanList = new ArrayList<>();
    /**
     * This starts at 0, which matches the pager's first page; because onPageSelected does not run
     * for that page, initWidget calls setDefaultView itself.
     */
    private int position;
    private boolean isStudyMode; //是否是学习模式

    @Override
    public int bindLayout() {
        return R.layout.activity_sequential_exercise;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        fm = getSupportFragmentManager();
        mTabAdapter = new TabFragmentAdapter(fm, mFragments);
        mViewPager.setAdapter(mTabAdapter);

        mRealmHelper = RealmHelper.getInstance();
        mTvSyt.setOnClickListener(this);
        mTvXyt.setOnClickListener(this);
        mTvBack.setOnClickListener(this);
        mTvXxms.setOnClickListener(this);
        mTvCtj.setOnClickListener(this);

        // The list is loaded only once, so a question removed from the book later stays in the
        // pager until the activity is created again.
        mBeanList.addAll(mRealmHelper.selectOneParamsAll("is_putting_error", 1));
        for (int i = 0; i < mBeanList.size(); i++) {
            UserExericiseBean bean = mBeanList.get(i);
            // Clears the previous answer and done flag so every wrong question is answered again;
            // my_question_id stays the stored key.
            bean.setUser_choose_answer("");
            bean.setIs_already_do(0);
            mFragments.add(WrongPracticeFragment.getInstance(bean));
        }
        // The adapter is notified once after the loop, so the pager sees every fragment together.
        mTabAdapter.notifyDataSetChanged();

        //设置默认的视图
        if (!mBeanList.isEmpty()) {
            UserExericiseBean bean = mBeanList.get(0);
            setDefaultView(bean);
        }
        mViewPager.addOnPageChangeListener(this);

    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.ase_tv_back: {
                finish();
            }
            break;
            case R.id.ase_tv_syt: {
                // The bounds checks show a toast instead of moving past the first or last page.
                if (position == 0) {
                    toastUtils.show(R.string.yjsdydt);
                } else {
                    mViewPager.setCurrentItem(position - 1);
                }
            }
            break;
            case R.id.ase_tv_xyt: {
                if (position == mBeanList.size() - 1) {
                    toastUtils.show(R.string.yjszhyt);
                } else {
                    mViewPager.setCurrentItem(position + 1);
                }
            }
            break;
            case R.id.ase_tv_xxms: {  //学习模式
                if (mBeanList.size() > 0) {
                    // The toast reflects the state before the flip; the new value is then
                    // persisted and copied to isStudyMode so the following pages inherit it, and
                    // finally the fragment is redrawn.
                    if (mBeanList.get(position).getIs_study_mode()) {
                        toastUtils.show(R.string.xxmsgb);
                    } else {
                        toastUtils.show(R.string.xxmskq);
                    }
                    mBeanList.get(position).setIs_study_mode(!mBeanList.get(position).getIs_study_mode());
                    mRealmHelper.updateIsStudyMode(mBeanList.get(position).getMy_question_id(), mBeanList.get(position).getIs_study_mode());
                    isStudyMode = mBeanList.get(position).getIs_study_mode();

                    // The cast holds because initWidget adds only WrongPracticeFragment instances
                    // to mFragments.
                    WrongPracticeFragment fragment = (WrongPracticeFragment) mTabAdapter.getItem(position);
                    fragment.updateViews(mBeanList.get(position));
                }
            }
            break;
            case R.id.ase_tv_ctj: {
                if (mBeanList.size() > 0) {
                    UserExericiseBean mUserExericiseBean = mBeanList.get(position);
                    // The flag toggles between 1 and 0, and the label switches to match the new
                    // value: removing a question shows jrctj, adding one shows ycctj.
                    if (mUserExericiseBean.getIs_putting_error() == 1) { //已经在错题本
                        mTvCtj.setText(R.string.jrctj);
                        AppUtils.setTextViewDrawableLeft(this, R.mipmap.ic_jkzq_ksyc, mTvCtj);
                        toastUtils.show(R.string.ycctj_tip);
                        mUserExericiseBean.setIs_putting_error(0);
                    } else {
                        mTvCtj.setText(R.string.ycctj);
                        AppUtils.setTextViewDrawableLeft(this, R.mipmap.ic_jkzq_ksyr, mTvCtj);
                        toastUtils.show(R.string.jrctj_tip);
                        mUserExericiseBean.setIs_putting_error(1);
                    }
                    // Persisted by my_question_id, the stored question's key.
                    mRealmHelper.updateIsPuttingError(mBeanList.get(position).getMy_question_id(), mUserExericiseBean.getIs_putting_error());
                }
            }
            break;
            default:
        }
    }

    @Override
    public void onMessageEvent(String eventType) {
        super.onMessageEvent(eventType);
        // The next-page event uses the same last-page check as the next button.
        if (TextUtils.equals(UPDATE_NEXT_PAGE, eventType)) {
            if (position == mBeanList.size() - 1) {
                toastUtils.show(R.string.yjszhyt);
            } else {
                mViewPager.setCurrentItem(position + 1);
            }
        } else if (TextUtils.equals(UPDATE_WRONG_ANSER, eventType)) {
            setDefaultView(mBeanList.get(position));
        }
    }

    private void setDefaultView(UserExericiseBean bean) {
        // Besides updating the wrong-book button, this copies the bean's study mode into
        // isStudyMode, which is the value the next selected page inherits.
        isStudyMode = bean.getIs_study_mode();
        if (bean.getIs_putting_error() == 1) { //已经在错题本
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
        // The RealmHelper is closed only after the base class has finished its own teardown.
        mRealmHelper.close();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The order of these steps matters: position is updated first so later clicks act on the
        // new page, then the carried mode is written into the bean before setDefaultView reads it
        // back. For example, if study mode is on at page 2 and the user swipes to page 3, page 3's
        // bean is set to true, persisted and redrawn.
        this.position = position;
        mBeanList.get(position).setIs_study_mode(isStudyMode);
        mRealmHelper.updateIsStudyMode(mBeanList.get(position).getMy_question_id(), isStudyMode);
        setDefaultView(mBeanList.get(position));
        WrongPracticeFragment fragment = (WrongPracticeFragment) mTabAdapter.getItem(position);
        fragment.updateViews(mBeanList.get(position));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
