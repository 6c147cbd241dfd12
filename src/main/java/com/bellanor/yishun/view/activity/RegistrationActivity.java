/*
 * Collects a learner's name and phone for a course sign-up and sends the assembled order
 * parameters to the payment screen. Choices made on other screens come back as event-bus messages.
 * onMessageEvent routes each one by comparing its tag with a class's simple name and stores the
 * region or pick-up time for the pay click to read. One Bundle field serves every outgoing
 * navigation. showError and onUserApplyCourseDone both dismiss the progress indicator, and the
 * latter also opens the payment screen with a returned order number.
 */
package com.bellanor.yishun.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bellanor.yishun.R;
import com.bellanor.yishun.base.BaseActivity;
import com.bellanor.yishun.base.BaseApplication;
import com.bellanor.yishun.mvp.api.response.PageListModel;
import com.bellanor.yishun.mvp.contract.RegistrationContract;
import com.bellanor.yishun.mvp.model.GetLearntimeListModel;
import com.bellanor.yishun.mvp.model.RegionListModel;
import com.bellanor.yishun.mvp.model.UserAccount;
import com.bellanor.yishun.mvp.model.UserApplyCourseModel;
import com.bellanor.yishun.mvp.model.UserApplyCourseParams;
import com.bellanor.yishun.mvp.presenter.RegistrationPresenter;
import com.bellanor.yishun.utils.AppUtils;
import com.bellanor.yishun.utils.EventBusModel;
import com.bellanor.yishun.utils.IntentUtils;
import com.bellanor.yishun.widget.ClearableEditText;
import com.bellanor.yishun.widget.StatedButton;
import com.bellanor.yishun.widget.TitleView;

import java.util.List;

public class RegistrationActivity extends BaseActivity implements RegistrationContract.View {

    @BindView(R.id.titleview)
    TitleView mTitleView;//标题
    @BindView(R.id.ar_tv_cncf)
    TextView mTvCncf;//考试城市
    @BindView(R.id.ar_et_ndxm)
    ClearableEditText mEtNdxm;//您的姓名
    @BindView(R.id.ar_et_lxdh)
    ClearableEditText mEtLxdh;//联系电话
    @BindView(R.id.ar_et_qwscsj)
    TextView mTvQwscsj;//期望上车时间
    @BindView(R.id.ar_et_qtxq)
    ClearableEditText mEtQtxq;//其他需求
    @BindView(R.id.ar_sb_qrxxbzf)
    StatedButton mSbBz;//保证金
    /**
     * Reused for every navigation, and putting a key replaces only that key. For example, after
     * the time list is opened, "ProfitApp" holds that class's name until the pay click stores 0
     * there.
     */
    private Bundle bundle;
    private RegionListModel mRegionListModel;
    private RegistrationContract.Presenter mPresenter;
    private String region_id = "";
    /**
     * Pick-up time text from the time list's message; it is sent as-is, so a time never chosen
     * goes out as an empty string.
     */
    private String course_order_shangche = "";

    @Override
    public int bindLayout() {
        return R.layout.activity_registration;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        bundle = new Bundle();
        mTitleView.setTitle(R.string.bmzl);
        mPresenter = new RegistrationPresenter(this);
        mTvCncf.setText(BaseApplication.getDistrict());
        mTvQwscsj.setOnClickListener(this);
        mSbBz.setOnClickListener(this);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.ar_et_qwscsj://期望上车时间
                // Puts the time list's own simple name under "ProfitApp"; onMessageEvent matches
                // the reply's tag against that same name.
                bundle.putString("ProfitApp", LearntimeListActivity.class.getSimpleName().toString());
                IntentUtils.gotoActivity(this, LearntimeListActivity.class, bundle);
                break;
            case R.id.ar_sb_qrxxbzf://确认信息并支付
                // Name and phone are checked after trimming, so whitespace-only input counts as
                // empty; the first failure shows its hint and stops.
                if (TextUtils.isEmpty(mEtNdxm.getText().toString().trim())) {
                    toastUtils.show(R.string.ndxm_hint);
                    return;
                }
                if (TextUtils.isEmpty(mEtLxdh.getText().toString().trim())) {
                    toastUtils.show(R.string.lxdh_hint);
                    return;
                }
                // Without launch extras the click does nothing further and shows no message.
                if (getIntent().getExtras() != null) {
                    UserApplyCourseParams mUserApplyCourseParams = new UserApplyCourseParams();
                    mUserApplyCourseParams.setUser_id(String.valueOf(UserAccount.getUser_id()));
                    mUserApplyCourseParams.setUser_token(UserAccount.getUser_token());
                    // Bundle.getInt yields 0 when the key is absent, so a missing course id is
                    // sent as 0.
                    mUserApplyCourseParams.setCoach_course_id(getIntent().getExtras().getInt("ProfitApp_MSG"));
                    // The region sent is the application's ad code, not the region_id stored from
                    // messages.
                    mUserApplyCourseParams.setRegion_id(BaseApplication.getAdCode());//获取城市区域
                    mUserApplyCourseParams.setCourse_order_realname(mEtNdxm.getText().toString().trim());
                    mUserApplyCourseParams.setCourse_order_tel(mEtLxdh.getText().toString().trim());
                    mUserApplyCourseParams.setCourse_order_request(mEtQtxq.getText().toString().trim());
                    mUserApplyCourseParams.setCourse_order_shangche(course_order_shangche);
                    // The whole parameter object travels under "ProfitApp_MSG" and the mode flag
                    // under "ProfitApp". No request is made from this click, so the payment screen
                    // receives the order data as collected here.
                    bundle.putSerializable("ProfitApp_MSG", mUserApplyCourseParams);
                    bundle.putInt("ProfitApp", 0);//0支付保证金1支付全款
                    IntentUtils.gotoActivity(this, PayWayActivity.class, bundle);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onMessageEvent(EventBusModel msg) {
        super.onMessageEvent(msg);
        // Only the tag decides the branch. A region message without an object is ignored, and any
        // other tag gets nothing beyond the base handling.
        if (TextUtils.equals(RegistrationActivity.class.getSimpleName().toString(), msg.getTag())) {
            if (msg.getObject() != null) {
                mRegionListModel = (RegionListModel) msg.getObject();
                region_id = mRegionListModel.getRegion_id();
                mTvCncf.setText(TextUtils.concat(mRegionListModel.getRegion_name(), ">"));
            }
        } else if (TextUtils.equals(LearntimeListActivity.class.getSimpleName().toString(), msg.getTag())) {
            course_order_shangche = msg.getData();
            mTvQwscsj.setText(TextUtils.concat(course_order_shangche, ">"));
        }
    }

    @Override
    public void showError(String msg) {
        toastUtils.show(msg, Toast.LENGTH_SHORT);
        AppUtils.dismissSvProgressHud(mProgress);
    }

    @Override
    public void setPresenter(RegistrationContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onGetLearntimeListDone(PageListModel<List<GetLearntimeListModel>> list) {

    }

    @Override
    public void onUserApplyCourseDone(UserApplyCourseModel list) {
        // Hides the progress indicator before looking at the result, so it is dismissed even when
        // a null model or an empty order number leads nowhere.
        AppUtils.dismissSvProgressHud(mProgress);
        if (list != null) {
            if (!TextUtils.isEmpty(list.getOrderno())) {
                bundle.putString("ProfitApp_MSG", list.getOrderno());
                bundle.putInt("ProfitApp", 0);//0支付保证金1支付全款
                IntentUtils.gotoActivity(this, PayWayActivity.class, bundle);
            }
        }
    }
}
