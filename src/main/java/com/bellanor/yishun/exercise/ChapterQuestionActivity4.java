/*
 * Runs a paged question drill. initWidget loads UserExericiseBean4 records from RealmHelper
 * according to the ProfitApp extra, builds one ChapterQuestionFragment4 per record and shows them
 * in a ViewPager. The page index in position is the shared cursor that the buttons, the event
 * handler and onPageSelected all read. Each record's wrong-question and study-mode flags are
 * changed here and written back through RealmHelper. isStudyMode carries the last study-mode
 * choice from page to page.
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

public class ChapterQuestionActivity4 extends BaseActivity implements ViewPager.OnPageChangeListener {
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
     * Holds one fragment per record of mBeanList at the same index, so a page index can be used in
     * both lists. It is handed to the adapter empty, and the adapter is notified once it is
     * filled.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private List<UserExericiseBean4> mBeanList = new ArrayList<>();
    protected RealmHelper mRealmHelper;

    public static final String UPDATE_NEXT_PAGE = "acom.android.hrnet.action.update_next_page";
    public static final String UPDATE_WRONG_ANSER = "acom.android.hrnet.action.update_wrong_answer";
    /**
     * Written onto every newly selected record in onPageSelected, so a study-mode toggle on one
     * question carries over to the questions paged to afterwards.
     */
    private boolean isStudyMode;//是否开启学习模式 默认关闭
    /**
     * Index of the page on screen, starting at 0; only onPageSelected moves it.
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

        // Without extras nothing is loaded and no page listener is attached, so the pager stays
        // empty.
        if (getIntent().getExtras() != null) {
            //0:全部 -1:乱序
            if (getIntent().getExtras().getInt("ProfitApp") == 0) {
                mBeanList.addAll(mRealmHelper.selectAll4());
            } else if (getIntent().getExtras().getInt("ProfitApp") == -1) {
                mBeanList.addAll(mRealmHelper.selectAll4());
                Collections.shuffle(mBeanList);
            } else if (getIntent().getExtras().getInt("ProfitApp") == -2) {
                mBeanList.addAll(mRealmHelper.selectOneParamsAll4(getIntent().getExtras().getString("ProfitApp_MSG"), 0));
            } else {
                mBeanList.addAll(mRealmHelper.selectOneParamsAll4(getIntent().getExtras().getString("ProfitApp_MSG"), getIntent().getExtras().getInt("ProfitApp")));
            }

            // my_question_id is the stored question's key for every Realm update, so it is kept.
            for (int i = 0; i < mBeanList.size(); i++) {
                UserExericiseBean4 bean = mBeanList.get(i);
                mFragments.add(ChapterQuestionFragment4.getInstance(bean));
            }
            mTabAdapter.notifyDataSetChanged();
            // Item 0 is already current when setCurrentItem(0) runs, and the listener is attached
            // only afterwards, so onPageSelected does not fire for the first page; its label is
            // set here directly.
            if (mBeanList.size() > 0) {
                UserExericiseBean4 bean = mBeanList.get(0);
                setDefaultView(bean);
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
                if (mBeanList.size() > 0) {
                    UserExericiseBean4 mUserExericiseBean = mBeanList.get(position);
                    // Flips the flag between 1 and 0, sets the label text that setDefaultView
                    // shows for the new state, and persists the new value under the record's
                    // my_question_id.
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
                    mRealmHelper.updateIsPuttingError4(mBeanList.get(position).getMy_question_id(), mUserExericiseBean.getIs_putting_error());
                }
                break;
            case R.id.ase_tv_syt://上一题
                if (position == 0) {
                    toastUtils.show(R.string.yjsdydt);
                    return;
                }
                mViewPager.setCurrentItem(position - 1);
                break;
            case R.id.ase_tv_xxms://学习模式
                if (mBeanList.size() > 0) {
                    // The toast is chosen from the state before the flip.
                    if (mBeanList.get(position).getIs_study_mode()) {
                        toastUtils.show(R.string.xxmsgb);

                    } else {
                        toastUtils.show(R.string.xxmskq);
                    }
                    // Flips and persists the record's flag, copies it to isStudyMode so later
                    // pages inherit it, and redraws the current fragment with the changed record.
                    mBeanList.get(position).setIs_study_mode(!mBeanList.get(position).getIs_study_mode());
                    mRealmHelper.updateIsStudyMode4(mBeanList.get(position).getMy_question_id(), mBeanList.get(position).getIs_study_mode());
                    isStudyMode = mBeanList.get(position).getIs_study_mode();

                    ChapterQuestionFragment4 fragment = (ChapterQuestionFragment4) mTabAdapter.getItem(position);
                    fragment.updateViews(mBeanList.get(position));
                }
                break;
            case R.id.ase_tv_xyt://下一题
                // At the last index there is no next page, so only a toast is shown; the
                // UPDATE_NEXT_PAGE event uses the same check.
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
        // UPDATE_NEXT_PAGE advances exactly like the next button, and UPDATE_WRONG_ANSER only
        // re-reads the current record to refresh the wrong-question label.
        if (TextUtils.equals(UPDATE_NEXT_PAGE, eventType)) {
            if (position == mBeanList.size() - 1) {
                toastUtils.show(R.string.yjszhyt);
                return;
            }
            mViewPager.setCurrentItem(position + 1);
        } else if (TextUtils.equals(UPDATE_WRONG_ANSER, eventType)) {
            setDefaultView(mBeanList.get(position));
        }
    }

    /**
     * Syncs isStudyMode from the record and picks the label for a flag of 1 versus any other
     * value; the fragment is not touched here.
     */
    private void setDefaultView(UserExericiseBean4 bean) {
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
        // Releases the RealmHelper instance taken in initWidget.
        mRealmHelper.close();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The carried-over isStudyMode is written to the new record and to Realm before
        // setDefaultView and updateViews read it. For example, turning study mode on at page 2 and
        // swiping to page 3 saves page 3 in study mode too.
        this.position = position;
        mBeanList.get(position).setIs_study_mode(isStudyMode);
        mRealmHelper.updateIsStudyMode4(mBeanList.get(position).getMy_question_id(), isStudyMode);
        setDefaultView(mBeanList.get(position));

        ChapterQuestionFragment4 fragment = (ChapterQuestionFragment4) mTabAdapter.getItem(position);
        fragment.updateViews(mBeanList.get(position));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
