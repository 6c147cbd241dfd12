/*
 * Collects enrolment details for a coach's course and hands them to PayWayActivity. The target
 * area starts as the application's current district. It can be replaced by opening
 * AddressListActivity, whose choice comes back as an event bus message matched on this class's
 * simple name. The radio group records the motorbike choice. The confirm button checks area, name,
 * phone and that choice, then packs everything into UserApplyCourseParams.
 */
package com.bellanor.yishun.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bellanor.yishun.R;
import com.bellanor.yishun.base.BaseActivity;
import com.bellanor.yishun.base.BaseApplication;
import com.bellanor.yishun.mvp.model.RegionListModel;
import com.bellanor.yishun.mvp.model.UserAccount;
import com.bellanor.yishun.mvp.model.UserApplyCourseParams;
import com.bellanor.yishun.utils.EventBusModel;
import com.bellanor.yishun.utils.IntentUtils;
import com.bellanor.yishun.widget.ClearableEditText;
import com.bellanor.yishun.widget.StatedButton;
import com.bellanor.yishun.widget.TitleView;

public class RegisterInformationActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.ard_tv_xcyxdq)
    TextView mTvXcyxdq;
    @BindView(R.id.ard_et_ndxm)
    ClearableEditText mEtNdxm;
    @BindView(R.id.ard_et_lxdh)
    ClearableEditText mEtLxdh;
    @BindView(R.id.ard_sb_qd)
    StatedButton mSbQd;
    @BindView(R.id.titleview)
    TitleView mTitleView;
    @BindView(R.id.ari_radio_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.ard_ll_xcyxdq)
    LinearLayout mLlXcyxdq;
    /**
     * One Bundle is reused for both launches. Its "ProfitApp" key holds this class's name when
     * opening AddressListActivity, and is replaced with the int 0 before opening PayWayActivity.
     */
    private Bundle bundle;
    private RegionListModel mRegionListModel;
    /**
     * Starts from BaseApplication.getAdCode() and is overwritten by the id of a region picked
     * through the event bus.
     */
    private String region_id;
    // 0-无 1-有
    private int course_order_is_motorbike = -1;

    @Override
    public int bindLayout() {
        return R.layout.activity_register_information;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        bundle = new Bundle();
        mTitleView.setTitle(R.string.bmxq);

        region_id = BaseApplication.getAdCode();
        mTvXcyxdq.setText(BaseApplication.getDistrict());

        mLlXcyxdq.setOnClickListener(this);
        mSbQd.setOnClickListener(this);
        mRadioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void onMessageEvent(EventBusModel eventBusModel) {
        super.onMessageEvent(eventBusModel);
        // Only events tagged with this class's simple name are handled; that is the same string
        // sent as "ProfitApp" to the address picker. An event without a region object is ignored.
        if (TextUtils.equals(RegisterInformationActivity.class.getSimpleName().toString(), eventBusModel.getTag())) {
            if (eventBusModel.getObject() != null) {
                mRegionListModel = (RegionListModel) eventBusModel.getObject();
                region_id = mRegionListModel.getRegion_id();
                // The shown text comes from the event's data string, not from the region model.
                mTvXcyxdq.setText(eventBusModel.getData());
            }

        }
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.ard_ll_xcyxdq:
                bundle.putString("ProfitApp", RegisterInformationActivity.class.getSimpleName().toString());
                IntentUtils.gotoActivity(this, AddressListActivity.class, bundle);
                break;
            case R.id.ard_sb_qd:
                if (TextUtils.isEmpty(region_id)) {
                    toastUtils.show(R.string.qxzxcyxdq);
                    return;
                }
                if (TextUtils.isEmpty(mEtNdxm.getText().toString().trim())) {
                    toastUtils.show(R.string.ndxm_hint);
                    return;
                }
                if (TextUtils.isEmpty(mEtLxdh.getText().toString().trim())) {
                    toastUtils.show(R.string.lxdh_hint);
                    return;
                }
                // -1 is the starting value and stays until a radio button is checked, so
                // submitting without a choice is refused.
                if (course_order_is_motorbike == -1) {
                    toastUtils.show(R.string.mtcjsz_hint);
                    return;
                }
                // Without launch extras nothing is built or opened, and the tap ends after
                // validation.
                if (getIntent().getExtras() != null) {
                    UserApplyCourseParams userApplyCourseParams = new UserApplyCourseParams();
                    userApplyCourseParams.setUser_id(String.valueOf(UserAccount.getUser_id()));
                    userApplyCourseParams.setUser_token(UserAccount.getUser_token());
                    // Bundle.getInt returns 0 when the key is absent, so a missing course id is
                    // sent as 0.
                    userApplyCourseParams.setCoach_course_id(getIntent().getExtras().getInt("ProfitApp_MSG"));
                    userApplyCourseParams.setRegion_id(region_id);

                    userApplyCourseParams.setCourse_order_realname(mEtNdxm.getText().toString().trim());
                    userApplyCourseParams.setCourse_order_tel(mEtLxdh.getText().toString().trim());
                    userApplyCourseParams.setCourse_order_is_motorbike(String.valueOf(course_order_is_motorbike));
                    bundle.putSerializable("ProfitApp_MSG", userApplyCourseParams);
                    // PayWayActivity receives the params under "ProfitApp_MSG" and the int 0 under
                    // "ProfitApp".
                    bundle.putInt("ProfitApp", 0);
                    IntentUtils.gotoActivity(this, PayWayActivity.class, bundle);
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // ari_rb_one sets 1 and ari_rb_two sets 0, matching the field's 0/1 meaning. Any other id
        // leaves the value unchanged.
        switch (checkedId) {
            case R.id.ari_rb_one:
                course_order_is_motorbike = 1;
                break;
            case R.id.ari_rb_two:
                course_order_is_motorbike = 0;
                break;
            default:
                break;
        }
    }

}
