/*
 * Shows exercise questions from Realm, one page per question. initWidget picks the rows from the
 * intent extras, builds one ChapterQuestionFragment per row into the list the adapter shares, and
 * shows the first page. The current page index is kept in position and updated only by
 * onPageSelected. The buttons and the posted string events move between pages, toggle the current
 * question's wrong-set flag and study mode, and write each change back to Realm by my_question_id.
 * Study mode carries from page to page through isStudyMode.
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
import java.util.Collections;
import java.util.List;

/**
 * 科目一练习答题（随机、未做、章节、专项、易错/真题/强化、我的错题）：
 * "ProfitApp" 0 全部，-1 乱序，-2 按 "ProfitApp_MSG" 字段为 0 筛选，其他按该字段等于 "ProfitApp" 筛选
 */
public class ChapterQuestionActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.ase_tv_back)
    TextView mTvBack;
    @BindView(R.id.ase_tv_xxms)
    TextView mTvXxms;
    @BindView(R.id.ase_tv_ctj)
    TextView mTvCtj;
    @BindView(R.id.ase_viewpage)
    ViewPager mViewPager;
    @BindView(R.id.ase_tv_syt)
    TextView mTvSyt;
    @BindView(R.id.ase_tv_xyt)
    TextView mTvXyt;

    private FragmentManager fm;
    private TabFragmentAdapter mTabAdapter;
    /**
     * The same list object the adapter reads, so adding fragments here and calling
     * notifyDataSetChanged adds pages.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Parallel to mFragments: page i shows mBeanList.get(i).
     */
    private List<UserExericiseBean> mBeanList = new ArrayList<>();
    protected RealmHelper mRealmHelper;

    /**
     * Strings posted on the event bus and matched in onMessageEvent; the first moves to the next
     * page, the second refreshes the wrong-set button.
     */
    public static final String UPDATE_NEXT_PAGE = "acom.android.hrnet.action.update_next_page";
    public static final String UPDATE_WRONG_ANSER = "acom.android.hrnet.action.update_wrong_answer";
    /**
     * Study mode of the last question the user saw or toggled; onPageSelected copies it onto each
     * newly selected question.
     */
    private boolean isStudyMode;//是否开启学习模式 默认关闭
    /**
     * Current page index; it stays 0 until the first onPageSelected.
     */
    private int position;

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

        // With no extras, nothing is loaded and no page-change listener is added.
        if (getIntent().getExtras() != null) {
            int profitApp = getIntent().getExtras().getInt("ProfitApp");
            String coloumName = getIntent().getExtras().getString("ProfitApp_MSG");
            if (profitApp == 0) {//全部
                mBeanList.addAll(mRealmHelper.selectAll());
            } else if (profitApp == -1) {//乱序
                mBeanList.addAll(mRealmHelper.selectAll());
                Collections.shuffle(mBeanList);
            } else if (profitApp == -2) {//未做
                mBeanList.addAll(mRealmHelper.selectOneParamsAll(coloumName, 0));
            } else {
                mBeanList.addAll(mRealmHelper.selectOneParamsAll(coloumName, profitApp));
            }
            // my_question_id 是数据库里的题号，答题和设置都按它保存，所以这里不重新编号
            for (UserExericiseBean bean : mBeanList) {
                mFragments.add(ChapterQuestionFragment.getInstance(bean));
            }
            mTabAdapter.notifyDataSetChanged();
            // Page 0 gets its button state here because the listener is added only after
            // setCurrentItem(0), so onPageSelected does not run for it.
            if (mBeanList.size() > 0) {
                setDefaultView(mBeanList.get(0));
            }
            mViewPager.setCurrentItem(0);
            mViewPager.addOnPageChangeListener(this);
        }
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.ase_tv_back://退出
                finish();
                break;
            case R.id.ase_tv_ctj://存错题集
                // Guarded because get(position) would throw on an empty list.
                if (mBeanList.size() > 0) {
                    UserExericiseBean mUserExericiseBean = mBeanList.get(position);
                    // A flag of 1 means the question is in the wrong-question set; pressing flips
                    // the flag and the label, then saves the new value.
                    if (mUserExericiseBean.getIs_putting_error() == 1) {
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
                    mRealmHelper.updateIsPuttingError(mUserExericiseBean.getMy_question_id(), mUserExericiseBean.getIs_putting_error());
                }
                break;
            case R.id.ase_tv_syt://上一题
                // Already on the first question, so show a tip instead of moving.
                if (position == 0) {
                    toastUtils.show(R.string.yjsdydt);
                    return;
                }
                mViewPager.setCurrentItem(position - 1);
                break;
            case R.id.ase_tv_xxms://学习模式
                if (mBeanList.size() > 0) {
                    UserExericiseBean bean = mBeanList.get(position);
                    if (bean.getIs_study_mode()) {
                        toastUtils.show(R.string.xxmsgb);
                    } else {
                        toastUtils.show(R.string.xxmskq);
                    }
                    // Toggle the current question, save it, and remember the value in isStudyMode
                    // so the next page inherits it.
                    bean.setIs_study_mode(!bean.getIs_study_mode());
                    mRealmHelper.updateIsStudyMode(bean.getMy_question_id(), bean.getIs_study_mode());
                    isStudyMode = bean.getIs_study_mode();

                    // getItem returns the stored fragment for this page, so the cast holds for
                    // every page built in initWidget.
                    ChapterQuestionFragment fragment = (ChapterQuestionFragment) mTabAdapter.getItem(position);
                    fragment.updateViews(bean);
                }
                break;
            case R.id.ase_tv_xyt://下一题
                // The last page is size - 1; with 5 questions the limit is position 4.
                if (position == mBeanList.size() - 1) {
                    toastUtils.show(R.string.yjszhyt);
                    return;
                }
                mViewPager.setCurrentItem(position + 1);
                break;
        }
    }

    @Override
    public void onMessageEvent(String eventType) {
        super.onMessageEvent(eventType);
        // Same bounds check as the next button.
        if (TextUtils.equals(UPDATE_NEXT_PAGE, eventType)) {
            if (position == mBeanList.size() - 1) {
                toastUtils.show(R.string.yjszhyt);
                return;
            }
            mViewPager.setCurrentItem(position + 1);
        } else if (TextUtils.equals(UPDATE_WRONG_ANSER, eventType)) {
            // Redraws the wrong-set button from the current question's bean.
            setDefaultView(mBeanList.get(position));
        }
    }

    /**
     * 错题集按钮，并取该题的学习模式
     */
    private void setDefaultView(UserExericiseBean bean) {
        // Also sets isStudyMode to this question's stored value.
        isStudyMode = bean.getIs_study_mode();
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
        mRealmHelper.close();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Stored first, since the buttons and events read position.
        this.position = position;
        // 学习模式跟随到新的一题
        mBeanList.get(position).setIs_study_mode(isStudyMode);
        // Example: study mode is switched on at page 2, then the user swipes to page 3; page 3's
        // bean becomes true and is saved, even if it was false.
        mRealmHelper.updateIsStudyMode(mBeanList.get(position).getMy_question_id(), isStudyMode);
        setDefaultView(mBeanList.get(position));

        // Refresh the newly selected page with its bean.
        ChapterQuestionFragment fragment = (ChapterQuestionFragment) mTabAdapter.getItem(position);
        fragment.updateViews(mBeanList.get(position));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
