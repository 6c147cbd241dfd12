/*
 * Shows a sequential exercise as a ViewPager of SequentialExerciseFragment4 pages, one for each
 * UserExericiseBean4 row that RealmHelper.selectAll4() returns in initWidget. mBeanList and
 * mFragments are filled in the same order, so an index names the same question in both lists, and
 * position holds the index of the page on screen. Button clicks, page changes and string events
 * received in onMessageEvent all read that index to change the current bean. Each flag change is
 * written back through RealmHelper by question id, and then the bottom bar and the fragment are
 * refreshed. The study-mode flag is cached in isStudyMode and copied onto each page the user moves
 * to.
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
import com.bellanor.yishun.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 顺序练习
 **/

public class SequentialExerciseActivity4 extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.ase_tv_back)
    TextView mTvBack;//返回
    @BindView(R.id.ase_tv_xxms)
    TextView mTvXxms;//学习模式
    @BindView(R.id.ase_tv_ctj)
    TextView mTvCtj;//插题解
    @BindView(R.id.ase_viewpage)
    ViewPager mViewPager;
    @BindView(R.id.ase_tv_syt)
    TextView mTvSyt;//上一题
    @BindView(R.id.ase_tv_xyt)
    TextView mTvXyt;//下一题
    public static final String UPDATE_NEXT_PAGE = "acom.android.hrnet.action.update_next_page";//更新viewpage至下一页
    public static final String UPDATE_WRONG_ANSER = "acom.android.hrnet.action.update_wrong_answer";//点击答案错误更新页面
    private ArrayList<Fragment> mFragments = new ArrayList<>();//fragment集合
    private TabFragmentAdapter mTabAdapter;//fragmentPageAdapter
    /**
     * Opened in initWidget and closed in onDestroy; flag updates are stored through it, keyed by
     * getMy_question_id().
     */
    protected RealmHelper mRealmHelper;
    private FragmentManager fm;
    private List<UserExericiseBean4> mBeanList = new ArrayList<>();
    /**
     * Index of the page on screen; it starts at 0 and changes only in onPageSelected.
     */
    private int position;
    /**
     * Last study-mode value chosen or shown; onPageSelected writes it onto the newly selected
     * bean, so the mode carries from question to question.
     */
    private boolean isStudyMode;//学习模式标志

    @Override
    public int bindLayout() {
        return R.layout.activity_sequential_exercise;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        fm = getSupportFragmentManager();
        // The adapter is given mFragments itself, so the fragments added below appear once
        // notifyDataSetChanged runs.
        mTabAdapter = new TabFragmentAdapter(fm, mFragments);
        mViewPager.setAdapter(mTabAdapter);
        mRealmHelper = RealmHelper.getInstance();
        mTvSyt.setOnClickListener(this);
        mTvXyt.setOnClickListener(this);
        mTvBack.setOnClickListener(this);
        mTvXxms.setOnClickListener(this);
        mTvCtj.setOnClickListener(this);
        mBeanList.addAll(mRealmHelper.selectAll4());
        LogUtils.e("ProfitApp",mBeanList.toString());
        // One fragment per bean, in list order; for example, 5 rows give pages 0 to 4, and page i
        // shows mBeanList.get(i).
        for (UserExericiseBean4 bean : mBeanList) {
            mFragments.add(SequentialExerciseFragment4.getInstance(bean));
        }
        mTabAdapter.notifyDataSetChanged();
        // The listener is attached only after setCurrentItem(0), so onPageSelected never runs for
        // the first page; its bar state is set here instead, and this step is skipped when no rows
        // came back.
        if (mBeanList.size() > 0) {
            UserExericiseBean4 bean = mBeanList.get(0);
            setDefaultView(bean);
        }
        mViewPager.setCurrentItem(0);
        mViewPager.addOnPageChangeListener(this);

    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.ase_tv_back://返回
                finish();
                break;
            case R.id.ase_tv_xxms://学习模式
                if (mBeanList.size() > 0) {
                    // The toast is chosen from the old value; the flag is then flipped, stored in
                    // Realm, cached in isStudyMode for later pages and pushed to the fragment.
                    if (mBeanList.get(position).getIs_study_mode()) {
                        toastUtils.show(R.string.xxmsgb);
                    } else {
                        toastUtils.show(R.string.xxmskq);
                    }
                    mBeanList.get(position).setIs_study_mode(!mBeanList.get(position).getIs_study_mode());
                    mRealmHelper.updateIsStudyMode4(mBeanList.get(position).getMy_question_id(), mBeanList.get(position).getIs_study_mode());
                    isStudyMode = mBeanList.get(position).getIs_study_mode();
                    SequentialExerciseFragment4 fragment = (SequentialExerciseFragment4) mTabAdapter.getItem(position);
                    fragment.updateViews(mBeanList.get(position));
                }
                break;
            case R.id.ase_tv_ctj://插提解
                if (mBeanList.size() > 0) {
                    UserExericiseBean4 mUserExericiseBean = mBeanList.get(position);
                    // Flips is_putting_error between 1 and 0, setting the button's text, icon and
                    // toast for the new value before it is persisted.
                    if (mUserExericiseBean.getIs_putting_error() == 1) {
                        mTvCtj.setText(R.string.jrctj);
                        AppUtils.setTextViewDrawableLeft(this,R.mipmap.ic_jkzq_ksyc,mTvCtj);
                        toastUtils.show(R.string.ycctj_tip);
                        mUserExericiseBean.setIs_putting_error(0);
                    } else {
                        mTvCtj.setText(R.string.ycctj);
                        AppUtils.setTextViewDrawableLeft(this,R.mipmap.ic_jkzq_ksyr,mTvCtj);
                        toastUtils.show(R.string.jrctj_tip);
                        mUserExericiseBean.setIs_putting_error(1);
                    }
                    mRealmHelper.updateIsPuttingError4(mBeanList.get(position).getMy_question_id(), mUserExericiseBean.getIs_putting_error());
                }
                break;
            case R.id.ase_tv_syt://上一页
                // At the first or last page a toast replaces the move and the method returns; for
                // example, with 10 questions, Next on page 9 only shows the toast.
                if (position == 0) {
                    toastUtils.show(R.string.yjsdydt);
                    return;
                }
                mViewPager.setCurrentItem((position - 1));
                break;
            case R.id.ase_tv_xyt://下一页
                if (position == mBeanList.size() - 1) {
                    toastUtils.show(R.string.yjszhyt);
                    return;
                }
                mViewPager.setCurrentItem((position + 1));
                break;
        }
    }


    @Override
    public void onMessageEvent(String eventType) {
        super.onMessageEvent(eventType);
        // Uses the same last-page guard as the Next button, so a correct answer on the final
        // question leaves the pager where it is.
        if (TextUtils.equals(UPDATE_NEXT_PAGE, eventType)) {//答案正确时viewpage自动下一页
            if (position == mBeanList.size() - 1) {
                toastUtils.show(R.string.yjszhyt);
                return;
            }
            mViewPager.setCurrentItem((position + 1));
        } else if (TextUtils.equals(UPDATE_WRONG_ANSER, eventType)) {//答案错误时刷新页面
            setDefaultView(mBeanList.get(position));
        }
    }

    /**
     * Syncs isStudyMode and the bar button from the bean: is_putting_error 1 selects one text and
     * icon pair, and any other value selects the other.
     */
    private void setDefaultView(UserExericiseBean4 bean) {
        isStudyMode = bean.getIs_study_mode();
        if (bean.getIs_putting_error() == 1) {//是否插提解
            mTvCtj.setText(R.string.ycctj);
            AppUtils.setTextViewDrawableLeft(this,R.mipmap.ic_jkzq_ksyc,mTvCtj);
        } else {
            mTvCtj.setText(R.string.jrctj);
            AppUtils.setTextViewDrawableLeft(this,R.mipmap.ic_jkzq_ksyr,mTvCtj);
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
        // Stores the index first, because the click and event handlers read it. For example, if
        // study mode is on at page 2 and the user swipes to page 3, bean 3 is saved with study
        // mode on before its fragment redraws.
        this.position = position;
        mBeanList.get(position).setIs_study_mode(isStudyMode);
        mRealmHelper.updateIsStudyMode4(mBeanList.get(position).getMy_question_id(), isStudyMode);
        setDefaultView(mBeanList.get(position));
        SequentialExerciseFragment4 fragment = (SequentialExerciseFragment4) mTabAdapter.getItem(position);
        fragment.updateViews(mBeanList.get(position));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
