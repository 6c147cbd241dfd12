/*
 * Shows the stored subject-one questions as swipeable pages, one SequentialExerciseFragment per
 * question, with previous, next, study-mode and error-book buttons. The position field tracks the
 * current page and indexes mBeanList, mFragments and the adapter in step; onPageSelected keeps it
 * current. isStudyMode carries over between pages: each newly selected question takes the mode
 * last in force and is saved with it, so switching study mode on one page keeps it for the pages
 * visited next. String events arriving through onMessageEvent also advance the page or refresh the
 * error-book button.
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
 * 顺序练题
 */

public class SequentialExerciseActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.ase_viewpage)
    ViewPager mViewPager;
    @BindView(R.id.ase_tv_back)
    TextView mTvBack;
    @BindView(R.id.ase_tv_syt)
    TextView mTvSyt;
    @BindView(R.id.ase_tv_xxms)
    TextView mTvXxms;
    @BindView(R.id.ase_tv_xyt)
    TextView mTvXyt;
    @BindView(R.id.ase_tv_ctj)
    TextView mTvCtj;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private FragmentManager fm;
    private TabFragmentAdapter mTabAdapter;
    protected RealmHelper mRealmHelper;
    private List<UserExericiseBean> mBeanList = new ArrayList<>();
    /**
     * The study mode last in force; onPageSelected applies it to each page the user moves to.
     */
    private boolean isStudyMode;
    /**
     * Index of the page shown, kept in step with the pager.
     */
    private int position;

    //刷新标识
    public static final String UPDATE_NEXT_PAGE = "acom.android.hrnet.action." + "update_next_page";
    public static final String UPDATE_WRONG_ANSER = "acom.android.hrnet.action." + "update_wrong_answer";
    public static final String NEXT_QUESTION = "acom.android.hrnet.action." + "next_question";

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
        // One fragment per stored question, in the order selectAll returns them, so each page
        // index matches its list index.
        mBeanList.addAll(mRealmHelper.selectAll());
        for (UserExericiseBean bean : mBeanList) {
            mFragments.add(SequentialExerciseFragment.getInstance(bean));
        }
        mTabAdapter.notifyDataSetChanged();
        if (!mBeanList.isEmpty()) {
            UserExericiseBean mBean = mBeanList.get(0);
            setDefaultView(mBean);
            // The first question's getLastDoNumber is the resume point. The page listener is added
            // only after this jump, so onPageSelected does not run for it. That is why position is
            // read back from the pager and setDefaultView is applied here by hand.
            mViewPager.setCurrentItem(mBean.getLastDoNumber());
            setDefaultView(mBeanList.get(position = mViewPager.getCurrentItem()));
        }
        mViewPager.addOnPageChangeListener(this);
    }

    @Override
    public void widgetClick(View view) {
        switch (view.getId()) {
            case R.id.ase_tv_back:
                finish();
                break;
            case R.id.ase_tv_syt:
                // Both ends are guarded: moving back from page 0 or forward from the last page
                // only shows a toast.
                if (position == 0) {
                    toastUtils.show(R.string.yjsdydt);
                } else {
                    mViewPager.setCurrentItem(position - 1);
                }
                break;
            case R.id.ase_tv_xyt:
                if (position == mBeanList.size() - 1) {
                    toastUtils.show(R.string.yjszhyt);
                } else {
                    mViewPager.setCurrentItem(position + 1);
                }
                break;
            case R.id.ase_tv_xxms:
                if (mBeanList.size() > 0) {
                    // The toast is chosen from the mode before it is flipped. The new mode is
                    // saved by my_question_id and copied into isStudyMode so later pages inherit
                    // it, then the current fragment is redrawn.
                    if (mBeanList.get(position).getIs_study_mode()) {
                        toastUtils.show(R.string.xxmsgb);
                    } else {
                        toastUtils.show(R.string.xxmskq);
                    }
                    mBeanList.get(position).setIs_study_mode(!mBeanList.get(position).getIs_study_mode());
                    //数据库更新学习模式
                    mRealmHelper.updateIsStudyMode(mBeanList.get(position).getMy_question_id(), mBeanList.get(position).getIs_study_mode());
                    isStudyMode = mBeanList.get(position).getIs_study_mode();

                    //更新UI
                    SequentialExerciseFragment fragment = (SequentialExerciseFragment) mTabAdapter.getItem(position);
                    fragment.updateViews(mBeanList.get(position));
                }
                break;
            case R.id.ase_tv_ctj:
                if (mBeanList.size() > 0) {
                    UserExericiseBean mUserExericiseBean = mBeanList.get(position);
                    // Toggles the error-book flag between 0 and 1 and saves the change by
                    // my_question_id. The label and icon set here match what setDefaultView shows
                    // for the new value.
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
                    mRealmHelper.updateIsPuttingError(mBeanList.get(position).getMy_question_id(), mUserExericiseBean.getIs_putting_error());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onMessageEvent(String event) {
        super.onMessageEvent(event);
        // UPDATE_NEXT_PAGE and NEXT_QUESTION both advance one page with the same last-page guard;
        // UPDATE_WRONG_ANSER re-reads the current bean through setDefaultView.
        if (TextUtils.equals(UPDATE_NEXT_PAGE, event)) {//下一页
            if (position == mBeanList.size() - 1) {
                toastUtils.show(R.string.yjszhyt);
            } else {
                mViewPager.setCurrentItem(position + 1);
            }
        } else if (TextUtils.equals(UPDATE_WRONG_ANSER, event)) {//刷新按钮
            setDefaultView(mBeanList.get(position));
        } else if (TextUtils.equals(NEXT_QUESTION, event)) {//下一页
            if (position == mBeanList.size() - 1) {
                toastUtils.show(R.string.yjszhyt);
            } else {
                mViewPager.setCurrentItem(position + 1);
            }
        }
    }

    /**
     * Sets isStudyMode from the given question and shows the error-book button for its flag: a
     * flag of 1 gets one label and icon, and any other value gets the other.
     */
    private void setDefaultView(UserExericiseBean mBean) {
        isStudyMode = mBean.getIs_study_mode();

        if (mBean.getIs_putting_error() == 1) {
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
        // Closes the helper obtained in initWidget.
        mRealmHelper.close();
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int pos) {
        // position is updated first because the steps below and later button clicks index by it.
        // The carried-over isStudyMode is written to the new page's bean and to storage before
        // setDefaultView reads it back, so the mode stays the same across the move.
        position = pos;
        mBeanList.get(pos).setIs_study_mode(isStudyMode);
        mRealmHelper.updateIsStudyMode(mBeanList.get(pos).getMy_question_id(), isStudyMode);

        setDefaultView(mBeanList.get(pos));

        // The cast holds because initWidget adds only SequentialExerciseFragment pages.
        SequentialExerciseFragment fragment = (SequentialExerciseFragment) mTabAdapter.getItem(pos);
        fragment.updateViews(mBeanList.get(pos));
    }
}
