/*
 * Lists the saved exam records for the current user and one driving subject, both read from the
 * local Realm store through RealmHelper. The screen title and the subject id come from the extras
 * "ProfitApp_MSG" and "ProfitApp". Tapping a record copies its question list into an ArrayList and
 * opens CheckPaperActivity with it and a subject flag.
 */
package com.bellanor.yishun.view.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bellanor.yishun.R;
import com.bellanor.yishun.base.BaseActivity;
import com.bellanor.yishun.exercise.CheckPaperActivity;
import com.bellanor.yishun.exercise.ExamExericiseBean;
import com.bellanor.yishun.exercise.ExamRecordBean;
import com.bellanor.yishun.exercise.RealmHelper;
import com.bellanor.yishun.mvp.model.UserAccount;
import com.bellanor.yishun.utils.IntentUtils;
import com.bellanor.yishun.view.adapter.ExamRecordAdapter;
import com.bellanor.yishun.widget.TitleView;

import io.realm.RealmList;

import java.util.ArrayList;

public class ExamRecordActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.titleview)
    TitleView mTitleView;
    /**
     * Obtained from RealmHelper.getInstance in initWidget.
     */
    private RealmHelper mRealmHelper;
    private ArrayList<ExamRecordBean> mList = new ArrayList<>();
    /**
     * Reused for each tap: cleared and refilled with the tapped record's questions before being
     * put in the Bundle.
     */
    private ArrayList<ExamExericiseBean> mListExam = new ArrayList<>();
    private ExamRecordAdapter mAdapter;

    @Override
    public int bindLayout() {
        return R.layout.layout_titleview_recyclerview;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        mRealmHelper = RealmHelper.getInstance();
        mAdapter = new ExamRecordAdapter(R.layout.item_exam_record, mList, this);
        mRecyclerView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_E9E9E9));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        if (getIntent().getExtras() != null) {
            mTitleView.setTitle(getIntent().getExtras().getString("ProfitApp_MSG"));
            // Both branches select records by user_id and driving_subjects_id. A user id of 0
            // queries the literal 0; any other id queries that id. The subject comes from the
            // "ProfitApp" extra.
            if (UserAccount.getUser_id() == 0) {
                mList.addAll(mRealmHelper.selectRecordOneParamsAll("user_id", 0, "driving_subjects_id", getIntent().getExtras().getInt("ProfitApp")));
            } else {
                mList.addAll(mRealmHelper.selectRecordOneParamsAll("user_id", UserAccount.getUser_id(), "driving_subjects_id", getIntent().getExtras().getInt("ProfitApp")));
            }

        }
        // Without extras nothing is loaded and the list stays empty.
        mAdapter.notifyDataSetChanged();
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        RealmList<ExamExericiseBean> beanList = mList.get(position).getmExamBeanList();
        mListExam.clear();
        // Copied into an ArrayList, which is Serializable as putSerializable requires.
        mListExam.addAll(beanList);
        Bundle b = new Bundle();
        b.putSerializable("ProfitApp_MSG", mListExam);
        // CheckPaperActivity titles 1 as subject 1 and -1 as subject 4.
        b.putInt("ProfitApp", getIntent().getExtras().getInt("ProfitApp") == 4 ? -1 : 1);
        IntentUtils.gotoActivity(this, CheckPaperActivity.class, b);
    }
}
