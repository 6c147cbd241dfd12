/*
 * Shows a finished exam paper page by page. The question list arrives serialized in the
 * ProfitApp_MSG extra, and ProfitApp picks the title. Each question is numbered, set to study mode
 * and wrapped in a CheckPaperFragment in a ViewPager. The previous and next buttons and swiping
 * move the pager, and onPageSelected keeps position in step and refreshes the page's fragment.
 * Nothing is written back to storage here.
 */
package com.bellanor.yishun.exercise;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bellanor.yishun.R;
import com.bellanor.yishun.base.BaseActivity;
import com.bellanor.yishun.widget.TitleView;

import java.util.ArrayList;
import java.util.List;

public class CheckPaperActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.titleview)
    TitleView mTitleView;
    @BindView(R.id.ase_viewpage)
    ViewPager mViewPager;
    @BindView(R.id.ase_tv_syt)
    TextView mTvSyt;
    @BindView(R.id.ase_tv_xyt)
    TextView mTvXyt;

    private FragmentManager fm;
    private TabFragmentAdapter mTabAdapter;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private List<ExamExericiseBean> mBeanList = new ArrayList<>();

    public static final String UPDATE_NEXT_PAGE = "acom.android.hrnet.action.update_next_page";
    public static final String UPDATE_WRONG_ANSER = "acom.android.hrnet.action.update_wrong_answer";
    /**
     * Index of the page on screen, starting at 0 and updated only in onPageSelected.
     */
    private int position;

    @Override
    public int bindLayout() {
        return R.layout.activity_check_pager;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        fm = getSupportFragmentManager();
        mTabAdapter = new TabFragmentAdapter(fm, mFragments);
        mViewPager.setAdapter(mTabAdapter);

        mTvSyt.setOnClickListener(this);
        mTvXyt.setOnClickListener(this);

        if (getIntent().getExtras() != null) {
            ArrayList<ExamExericiseBean> mListExam = (ArrayList<ExamExericiseBean>) getIntent().getExtras()
                    .getSerializable("ProfitApp_MSG");
            // The list extra must be present whenever there are extras: addAll on null throws
            // NullPointerException.
            mBeanList.addAll(mListExam);
            // Only 1 and -1 set a title; any other value keeps the title the layout gives.
            if (getIntent().getExtras().getInt("ProfitApp") == 1) {
                mTitleView.setTitle("科目一   查看试卷");
            } else if (getIntent().getExtras().getInt("ProfitApp") == -1) {
                mTitleView.setTitle("科目四   查看试卷");
            }

            for (int i = 0; i < mBeanList.size(); i++) {
                ExamExericiseBean bean = mBeanList.get(i);
                // Numbers questions from 1 in list order, replacing any incoming id; the fifth
                // question gets 5.
                bean.setMy_question_id(i + 1);
                bean.setIs_study_mode(true);//设置了默认就是学习模式
                mFragments.add(CheckPaperFragment.getInstance(bean));
            }
            mTabAdapter.notifyDataSetChanged();
            // Item 0 is already current and the listener is added afterwards, so the first
            // fragment shows the bean from getInstance without an updateViews call.
            mViewPager.setCurrentItem(0);
            mViewPager.addOnPageChangeListener(this);
        }
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.ase_tv_syt://上一题
                if (position == 0) {
                    toastUtils.show(R.string.yjsdydt);
                    return;
                }
                mViewPager.setCurrentItem(position - 1);
                break;
            case R.id.ase_tv_xyt://下一题
                // At the last index only a toast is shown; the guard above does the same for index
                // 0.
                if (position == mBeanList.size() - 1) {
                    toastUtils.show(R.string.yjszhyt);
                    return;
                }
                mViewPager.setCurrentItem(position + 1);
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        this.position = position;
        // The cast requires every adapter item to be a CheckPaperFragment, which initWidget
        // ensures by adding only those.
        CheckPaperFragment fragment = (CheckPaperFragment) mTabAdapter.getItem(position);
        fragment.updateViews(mBeanList.get(position));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
