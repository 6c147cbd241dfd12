/*
 * Collects an intended region, a name and a phone number, and submits them through the SelectCoach
 * presenter as an enrollment request. The region starts as the application's district and ad code.
 * It is replaced when a message arrives tagged with this class's simple name. The confirm click
 * checks region, then name, then phone, shows a progress indicator and calls selectCoach. The
 * presenter answers either through showError or through onSelectCoachDone, which toasts the reply
 * and closes the screen.
 */
package com.bellanor.yishun.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bellanor.yishun.R;
import com.bellanor.yishun.base.BaseActivity;
import com.bellanor.yishun.base.BaseApplication;
import com.bellanor.yishun.mvp.contract.SelectCoachContract;
import com.bellanor.yishun.mvp.model.GetCourseProgressModel;
import com.bellanor.yishun.mvp.model.RegionListModel;
import com.bellanor.yishun.mvp.model.SelectCoachParams;
import com.bellanor.yishun.mvp.presenter.SelectCoachPresenter;
import com.bellanor.yishun.utils.AppUtils;
import com.bellanor.yishun.utils.EventBusModel;
import com.bellanor.yishun.utils.IntentUtils;
import com.bellanor.yishun.widget.ClearableEditText;
import com.bellanor.yishun.widget.StatedButton;
import com.bellanor.yishun.widget.TitleView;

public class RegistrationDetailsActivity extends BaseActivity implements SelectCoachContract.View {

    @BindView(R.id.titleview)
    TitleView mTitleView;//标题
    @BindView(R.id.ard_ll_xcyxdq)
    LinearLayout mLlXcyxdq;
    @BindView(R.id.ard_tv_xcyxdq)
    TextView mTvXcyxdq;//选择意向地区
    @BindView(R.id.ard_et_ndxm)
    ClearableEditText mEtNdxm;//您的姓名
    @BindView(R.id.ard_et_lxdh)
    ClearableEditText mEtLxdh;//联系电话
    @BindView(R.id.ard_sb_qd)
    StatedButton mSbQd;//确认

    private SelectCoachContract.Presenter mPresenter = null;
    /**
     * Region id to submit. It starts as the application's ad code, so when that code is empty the
     * user must pick from the address list.
     */
    private String region_id;
    private RegionListModel mRegionListModel;
    @Override
    public int bindLayout() {
        return R.layout.activity_registration_details;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        mTitleView.setTitle(R.string.bmxq);
        mTvXcyxdq.setText(BaseApplication.getDistrict());
        region_id = BaseApplication.getAdCode();
        mLlXcyxdq.setOnClickListener(this);
        mSbQd.setOnClickListener(this);
        mPresenter = new SelectCoachPresenter(this);
    }

    @Override
    public void onMessageEvent(EventBusModel msg) {
        super.onMessageEvent(msg);
        if (TextUtils.equals(RegistrationDetailsActivity.class.getSimpleName().toString(), msg.getTag())) {
            if (msg.getObject() != null) {
                mRegionListModel = (RegionListModel) msg.getObject();
                region_id = mRegionListModel.getRegion_id();
                // The label shows the message's data string rather than the model's region name.
                mTvXcyxdq.setText(msg.getData());
            }
        }
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.ard_ll_xcyxdq://选择地区列表
                Bundle bundle = new Bundle();
                // The address list receives this class's simple name, which matches the tag
                // onMessageEvent accepts.
                bundle.putString("ProfitApp", RegistrationDetailsActivity.class.getSimpleName().toString());
                IntentUtils.gotoActivity(this, AddressListActivity.class, bundle);
                break;
            case R.id.ard_sb_qd:
                // Checks stop at the first missing value and show its hint; the progress indicator
                // appears only after all three pass.
                if (TextUtils.isEmpty(region_id)) {
                    toastUtils.show(R.string.qxzxcyxdq);
                    return;
                }
                if (TextUtils.isEmpty(mEtNdxm.getText().toString())) {
                    toastUtils.show(R.string.qsrndmz);
                    return;
                }
                if (TextUtils.isEmpty(mEtLxdh.getText().toString())) {
                    toastUtils.show(R.string.lxdh_hint);
                    return;
                }
                // Shown before the request; showError and onSelectCoachDone both dismiss it.
                mProgress.showWithStatus(getResources().getString(R.string.loading));
                SelectCoachParams mSelectCoachParams = new SelectCoachParams();
                mSelectCoachParams.setRegion_id(region_id);
                mSelectCoachParams.setStudents_enroll_name(mEtNdxm.getText().toString().trim());
                mSelectCoachParams.setStudents_enroll_mobile(mEtLxdh.getText().toString().trim());
                mPresenter.selectCoach(mSelectCoachParams);
                break;
            default:
                break;
        }

    }

    @Override
    public void showError(String msg) {
        toastUtils.show(msg, Toast.LENGTH_SHORT);
        AppUtils.dismissSvProgressHud(mProgress);
    }

    @Override
    public void setPresenter(SelectCoachContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onSelectCoachDone(String obj) {
        // Reuses showError to toast the server text and dismiss the progress indicator, then
        // finishes, returning to the previous screen.
        showError(obj);
        finish();
    }

    @Override
    public void onGetCourseProgressDone(GetCourseProgressModel obj) {

    }
}
