/*
 * Shows one course's details and lets the user call for advice or sign up for it. initWidget
 * builds a list whose header holds the detail fields, reads an int course id from the launching
 * extras under "ProfitApp_MSG" and asks the presenter for the detail while a progress indicator
 * shows. onGetCourseDetailSuccessful keeps the model, appends its related courses to the list and
 * fills the header. The consult button dials the stored detail's kefu number, and the sign-up
 * button sends the user's id and token to userSignUp; onUserSignUpDone then opens
 * RegisterInformationActivity or shows a hint. Tapping a related course opens a new instance of
 * this activity for that course.
 */
package com.bellanor.yishun.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bellanor.yishun.R;
import com.bellanor.yishun.base.BaseActivity;
import com.bellanor.yishun.mvp.api.response.PageListModel;
import com.bellanor.yishun.mvp.contract.GetCourseListContract;
import com.bellanor.yishun.mvp.model.GetCoachListModel;
import com.bellanor.yishun.mvp.model.GetCourseDetailModel;
import com.bellanor.yishun.mvp.model.GetCourseListModel;
import com.bellanor.yishun.mvp.model.SelectCoachParams;
import com.bellanor.yishun.mvp.model.UserAccount;
import com.bellanor.yishun.mvp.model.UserSignUpModel;
import com.bellanor.yishun.mvp.presenter.GetCourseListPresenter;
import com.bellanor.yishun.utils.AppUtils;
import com.bellanor.yishun.utils.GlideUtils;
import com.bellanor.yishun.utils.IntentUtils;
import com.bellanor.yishun.view.adapter.CourseDetailAdapter;
import com.bellanor.yishun.widget.CenterDrawableTextView;
import com.bellanor.yishun.widget.TitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * As the contract's View, the presenter answers requests through the on...Successful and
 * onUserSignUpDone callbacks, and rows of the related-course list report taps to onItemClick.
 */
public class CourseDetailActivity extends BaseActivity implements GetCourseListContract.View, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.titleview)
    TitleView mTitleView;
    @BindView(R.id.acd_tv_dhzx)
    CenterDrawableTextView mTvDhzx;
    @BindView(R.id.acd_tv_ljbm)
    CenterDrawableTextView mTvLjbm;

    /**
     * Created in initWidget; setPresenter can replace it, and both button requests go through
     * whichever is current.
     */
    private GetCourseListContract.Presenter mPresenter = null;
    private CourseDetailAdapter mAdapter;
    private View mHeaderView;

    /**
     * Looked up from mHeaderView in initWidget and written only when a course detail arrives;
     * until then they show whatever the header layout holds.
     */
    private TextView mTvCourseName,
            mTvCoachName,
            mTvKcsm,
            mTvBmxz,
            mTvKcZfy,
            mTvKcfy,
            mTvJlkclc,
            mTvDkkslf,
            mTvBmzl,
            mTvKexlc,
            mTvKejkfl,
            mTvKepxzfy,
            mTvKsxlc,
            mTvKsjkfl,
            mTvKspxzfy,
            mTvSfdskc,
            mTvKexlc2,
            mTvKsxlc2;
    /**
     * Rows for a second place entry, made visible only when the matching place array has more than
     * one element.
     */
    private LinearLayout mLLKexlc2, mLlKsxlc2;
    /**
     * Given to the adapter as its data and appended to before notifyDataSetChanged; onItemClick
     * reads course ids from it by position.
     */
    private List<GetCourseDetailModel.courseList> mList = new ArrayList<>();
    /**
     * Latest detail response; null until it arrives, so the consult button does nothing before
     * then.
     */
    private GetCourseDetailModel model;
    private ImageView mIvCoachLogo;

    @Override
    public int bindLayout() {
        return R.layout.activity_course_detail;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        mTitleView.setTitle(R.string.kcxq);
        mPresenter = new GetCourseListPresenter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CourseDetailAdapter(R.layout.item_course_detail, mList, this);
        mRecyclerView.setAdapter(mAdapter);
        // The activity is the click listener for both buttons; widgetClick tells them apart by
        // view id.
        mTvDhzx.setOnClickListener(this);
        mTvLjbm.setOnClickListener(this);
        // Inflated with no parent and searched for its child views before being added to the
        // adapter as a header.
        mHeaderView = LayoutInflater.from(this).inflate(R.layout.header_course_detail_new, null);
        mTvCourseName = (TextView) mHeaderView.findViewById(R.id.hcd_tv_course_name);
        mIvCoachLogo = (ImageView) mHeaderView.findViewById(R.id.hcd_tv_coach_logo);
        mTvCoachName = (TextView) mHeaderView.findViewById(R.id.hcd_tv_coach_name);
        mTvKcsm = (TextView) mHeaderView.findViewById(R.id.hcd_tv_kcsm);
        mTvBmxz = (TextView) mHeaderView.findViewById(R.id.hcd_tv_bmxz);
        mTvKcZfy = (TextView) mHeaderView.findViewById(R.id.hcdn_tv_kczfy);
        mTvKcfy = (TextView) mHeaderView.findViewById(R.id.hcdn_tv_kcfy);
        mTvJlkclc = (TextView) mHeaderView.findViewById(R.id.hcdn_tv_jlkclc);
        mTvDkkslf = (TextView) mHeaderView.findViewById(R.id.hcdn_tv_dkkslf);
        mTvBmzl = (TextView) mHeaderView.findViewById(R.id.hcdn_tv_bmzl);
        mTvKexlc = (TextView) mHeaderView.findViewById(R.id.hcdn_tv_kexlc);
        mTvKejkfl = (TextView) mHeaderView.findViewById(R.id.hcdn_tv_kejkfl);
        mTvKepxzfy = (TextView) mHeaderView.findViewById(R.id.hcdn_tv_kepxzfy);
        mTvKsxlc = (TextView) mHeaderView.findViewById(R.id.hcdn_tv_ksxlc);
        mTvKsjkfl = (TextView) mHeaderView.findViewById(R.id.hcdn_tv_ksjkfl);
        mTvKspxzfy = (TextView) mHeaderView.findViewById(R.id.hcdn_tv_kspxzfy);
        mTvSfdskc = (TextView) mHeaderView.findViewById(R.id.hcdn_tv_sfdskc);
        mLLKexlc2 = (LinearLayout) mHeaderView.findViewById(R.id.hcdn_ll_kexlc2);
        mTvKexlc2 = (TextView) mHeaderView.findViewById(R.id.hcdn_tv_kexlc2);
        mTvKsxlc2 = (TextView) mHeaderView.findViewById(R.id.hcdn_tv_ksxlc2);
        mLlKsxlc2 = (LinearLayout) mHeaderView.findViewById(R.id.hcdn_ll_ksxlc2);
        mAdapter.addHeaderView(mHeaderView);
        mAdapter.setOnItemClickListener(this);
        // The request is only sent when extras exist; a missing "ProfitApp_MSG" key reads as 0
        // from getInt, so the id "0" would be sent. For example, extras holding 12 send "12".
        if (getIntent().getExtras() != null) {
            mProgress.showWithStatus(getResources().getString(R.string.loading));
            mPresenter.getCourseDetail(String.valueOf(getIntent().getExtras().getInt("ProfitApp_MSG")));
        }
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.acd_tv_dhzx:
                // Each null check stops the dial when the detail has not arrived or has no kefu
                // number.
                if (model != null && model.getCourseDetail() != null && !TextUtils.isEmpty(model.getCourseDetail().getKefu())) {
                    AppUtils.callPhone(this, model.getCourseDetail().getKefu());
                }
                break;
            case R.id.acd_tv_ljbm:
                // The progress indicator is dismissed again in onUserSignUpDone or showError.
                mProgress.showWithStatus(getResources().getString(R.string.loading));
                SelectCoachParams params = new SelectCoachParams();
                params.setUser_id(String.valueOf(UserAccount.getUser_id()));
                params.setUser_token(UserAccount.getUser_token());
                this.mPresenter.userSignUp(params);
                break;
        }
    }

    @Override
    public void showError(String errorMsg) {
        // Used for a failed detail request and a failed sign-up alike, so the progress indicator
        // from either is cleared.
        AppUtils.dismissSvProgressHud(mProgress);
        toastUtils.show(errorMsg, Toast.LENGTH_SHORT);
    }

    @Override
    public void setPresenter(GetCourseListContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void onGetCourseListSuccessful(PageListModel<List<GetCourseListModel>> model) {

    }

    @Override
    public void onGetCourseDetailSuccessful(GetCourseDetailModel model) {
        AppUtils.dismissSvProgressHud(mProgress);
        // Stored even when null, which makes the consult button inert again.
        this.model = model;
        if (model != null) {
            // Related courses are appended without clearing; initWidget sends the detail request
            // only once per activity.
            if (model.getCourseList().size() > 0) {
                mList.addAll(model.getCourseList());
                mAdapter.notifyDataSetChanged();
            }
            GetCourseDetailModel.courseDetail detail = model.getCourseDetail();
            if (detail != null) {
                mTvCourseName.setText(detail.getCoach_course_title());
                GlideUtils.loadCustomerViewHolder(CourseDetailActivity.this, detail.getCoach_pic(), mIvCoachLogo);
                mTvCoachName.setText(detail.getCoach_realname());
                mTvKcsm.setText(detail.getBanji_instruction());
                mTvBmxz.setText(detail.getBanji_notice());
                // Prices get a currency prefix, e.g. "3000" shows as "¥3000"; the fee rows further
                // down use "¥ " with a space.
                mTvKcZfy.setText(TextUtils.concat("¥", detail.getCoach_course_price()));
                mTvKcfy.setText(TextUtils.concat("¥", detail.getBanji_charge()));
                // The distance gets a unit suffix, e.g. "5" shows as "5Km".
                mTvJlkclc.setText(TextUtils.concat(detail.getBanji_distance(), "Km"));
                mTvDkkslf.setText(TextUtils.concat("¥ ", detail.getBanji_lufei()));
                mTvBmzl.setText(detail.getBanji_material());
                // Element 0 fills the first place row and element 1 fills and reveals the second;
                // further elements are not shown, and an empty array leaves both rows as the
                // layout has them. For example, {"A", "B"} shows "A" and reveals a row with "B".
                String[] kerArr = detail.getKeer_placearr();
                if (kerArr.length > 1) {
                    mLLKexlc2.setVisibility(View.VISIBLE);
                    mTvKexlc2.setText(kerArr[1]);
                }
                if (kerArr.length > 0) {
                    mTvKexlc.setText(kerArr[0]);
                }
                mTvKejkfl.setText(detail.getKeer_style());
                mTvKepxzfy.setText(TextUtils.concat("¥ ", detail.getKeer_charge()));
                // Same two-row handling as the array above, applied to the second place list and
                // its rows.
                String[] ksArr = detail.getKesan_placearr();
                if (ksArr.length > 1) {
                    mLlKsxlc2.setVisibility(View.VISIBLE);
                    mTvKsxlc2.setText(ksArr[1]);
                }
                if (ksArr.length > 0) {
                    mTvKsxlc.setText(ksArr[0]);
                }
                mTvKsjkfl.setText(detail.getKesan_style());
                mTvKspxzfy.setText(TextUtils.concat("¥ ", detail.getKesan_charge()));
                // The flag 0 shows "否"; any other value shows "是".
                if (detail.getCoach_course_is_daisong() == 0) {
                    mTvSfdskc.setText("否");
                } else {
                    mTvSfdskc.setText("是");
                }
            }
        }
    }

    @Override
    public void onGetCoachListSuccessful(PageListModel<List<GetCoachListModel>> model) {

    }

    @Override
    public void onUserSignUpDone(UserSignUpModel model) {
        AppUtils.dismissSvProgressHud(mProgress);
        // A null response only dismisses the progress indicator.
        if (model != null) {
            if (model.isIs_sing_up()) {
                // The same extras are passed on, so the course id under "ProfitApp_MSG" reaches
                // the registration screen.
                IntentUtils.gotoActivity(this, RegisterInformationActivity.class, getIntent().getExtras());
            } else {
                toastUtils.show(R.string.cfbm_hint);
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle b = new Bundle();
        // Uses the key initWidget reads, so the new instance loads the tapped course's detail.
        b.putInt("ProfitApp_MSG", mList.get(position).getCoach_course_id());
        IntentUtils.gotoActivity(this, CourseDetailActivity.class, b);
    }
}
