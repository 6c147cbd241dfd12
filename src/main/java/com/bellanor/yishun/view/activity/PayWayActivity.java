/*
 * Shows a two-level choice of how to pay a course application and sends the chosen type to a
 * presenter. The launching intent's ProfitApp extra picks the level: at 0 the first option reopens
 * this same screen at level 1. At level 1, or for the second option at level 0, the order params
 * from ProfitApp_MSG get the chosen type and go to PayWayPresenter. The presenter answers through
 * onSelectPayTypeDone or showError, which dismiss the progress shown before the call and then open
 * the fee or done screen, or show a message.
 */
package com.bellanor.yishun.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bellanor.yishun.R;
import com.bellanor.yishun.base.BaseActivity;
import com.bellanor.yishun.mvp.api.response.PageListModel;
import com.bellanor.yishun.mvp.contract.PayWayContract;
import com.bellanor.yishun.mvp.model.GetPayButtonModel;
import com.bellanor.yishun.mvp.model.GetPayInfoModel;
import com.bellanor.yishun.mvp.model.GetWechatOrderModel;
import com.bellanor.yishun.mvp.model.UserApplyCourseModel;
import com.bellanor.yishun.mvp.model.UserApplyCourseParams;
import com.bellanor.yishun.mvp.presenter.PayWayPresenter;
import com.bellanor.yishun.utils.AppUtils;
import com.bellanor.yishun.utils.IntentUtils;
import com.bellanor.yishun.widget.StatedButton;
import com.bellanor.yishun.widget.TitleView;

import java.util.List;

/**
 * @描述：支付方式
 */
public class PayWayActivity extends BaseActivity implements PayWayContract.View {

  @BindView(R.id.titleview)
  TitleView mTitleView;   // 标题
  @BindView(R.id.ll_one)
  LinearLayout mLlOne;  // 选项一
  @BindView(R.id.apw_cb_one)
  RadioButton mCbOne;  // 按钮1
  @BindView(R.id.apw_tv_title_one)
  TextView mTvTitleOne;  // 选项一标题
  @BindView(R.id.apw_tv_sub_title_one)
  TextView mTvSubTitleOne;  // 选项一说明
  @BindView(R.id.ll_two)
  LinearLayout mLlTwo;  // 选项二
  @BindView(R.id.apw_cb_two)
  RadioButton mCbTwo;  // 按钮2
  @BindView(R.id.apw_tv_title_two)
  TextView mTvTitleTwo;  // 选项二标题
  @BindView(R.id.apw_tv_sub_title_two)
  TextView mTvSubTitleTwo;  // 选项二说明
  @BindView(R.id.apw_sb_next)
  StatedButton mSbNext;  // 下一步

  private PayWayContract.Presenter mPresenter = null;

  /**
   * -1 means no row tapped yet; the row handlers set 1, 2 or 3, and the next button refuses to go
   * on while it is still -1.
   */
  private int course_order_pay_type = -1;
  /**
   * One bundle serves both outgoing launches: to the level-1 screen and, after the presenter
   * answers, to PayFeeActivity.
   */
  private Bundle bundle = null;
  /**
   * Read from the ProfitApp_MSG extra, and given the chosen type just before each presenter call.
   */
  private UserApplyCourseParams mParams;

  @Override
  public int bindLayout() {
    return R.layout.activity_pay_way;
  }

  @Override
  protected void initWidget(Bundle savedInstanceState) {
    bundle = new Bundle();
    // With no extras the texts stay as the layout defines them. Bundle.getInt returns 0 for a
    // missing key, so extras that lack ProfitApp get the level-0 texts.
    if (getIntent().getExtras() != null) {
      if (getIntent().getExtras().getInt("ProfitApp") == 0) {
        mTitleView.setTitle(R.string.zffs);
        mTvTitleOne.setText(R.string.xszf);
        mTvSubTitleOne.setText(R.string.ycxzf_hint);
        mTvTitleTwo.setText(R.string.xxzf);
        mTvSubTitleTwo.setText(R.string.xxzf_hint);
      } else if (getIntent().getExtras().getInt("ProfitApp") == 1) {
        mTitleView.setTitle(R.string.xszf);
        mTvTitleOne.setText(R.string.ycxzf);
        mTvSubTitleOne.setText(R.string.ycxzf_hint);
        mTvTitleTwo.setText(R.string.fqzf);
        mTvSubTitleTwo.setText("以总报名费的50%、25%、25%分3期支付报名费");
        // At level 1 the second row is hidden, so only option one, type 1, can be picked there.
        mLlTwo.setVisibility(View.GONE);
      }
    }

    if (mSbNext != null) {
      mSbNext.setOnClickListener(this);
    }
    mLlOne.setOnClickListener(this);
    mLlTwo.setOnClickListener(this);

    // mPresenter starts null and is set here; setPresenter can replace it later.
    mPresenter = new PayWayPresenter(this);
  }

  @Override
  public void widgetClick(View v) {
    switch (v.getId()) {
      case R.id.apw_sb_next:
        // break leaves the switch, so nothing is sent until a row has been tapped.
        if (course_order_pay_type == -1) {
          toastUtils.show(R.string.qxzndfkfs);
          break;
        }
        if (mCbOne.isChecked()) {   // 如果有勾选
          // Level 0 with option one: the same screen opens again at level 1 and carries the
          // original params along unchanged.
          if (getIntent().getExtras().getInt("ProfitApp") == 0) {  // 先进入下一级支付方式选择
            bundle.putInt("ProfitApp", 1);
            bundle.putSerializable("ProfitApp_MSG", getIntent().getExtras().getSerializable("ProfitApp_MSG"));
            IntentUtils.gotoActivity(this, PayWayActivity.class, bundle);
          } else if (getIntent().getExtras().getInt("ProfitApp") == 1) {
            mProgress.showWithStatus(getResources().getString(R.string.loading));
            // The params object is the one read from the extras; its pay type is overwritten as a
            // string, e.g. type 1 becomes "1".
            mParams = (UserApplyCourseParams) getIntent().getExtras().getSerializable("ProfitApp_MSG");
            mParams.setCourse_order_pay_type(String.valueOf(course_order_pay_type));
            mPresenter.selectPayType(mParams);
          }
        }
        // Reached at either level. For example, at level 0 tapping row two sets type 3, and next
        // then sends "3" to the presenter.
        if (mCbTwo.isChecked()) {
          mProgress.showWithStatus(getResources().getString(R.string.loading));
          mParams = (UserApplyCourseParams) getIntent().getExtras().getSerializable("ProfitApp_MSG");
          mParams.setCourse_order_pay_type(String.valueOf(course_order_pay_type));
          mPresenter.selectPayType(mParams);
        }
        break;
      case R.id.ll_one:
        course_order_pay_type = 1;
        // Tapping a row checks its own button and unchecks the other one.
        mCbOne.setChecked(true);
        mCbTwo.setChecked(false);
        break;
      case R.id.ll_two:
        // Row two maps to type 3 at level 0 and to type 2 at level 1, though it is hidden at level
        // 1.
        if (getIntent().getExtras().getInt("ProfitApp") == 0) {
          course_order_pay_type = 3;
        } else if (getIntent().getExtras().getInt("ProfitApp") == 1) {
          course_order_pay_type = 2;
        }
        mCbOne.setChecked(false);
        mCbTwo.setChecked(true);
        break;
    }
  }

  @Override
  public void showError(String message) {
    // Dismisses the progress shown before the presenter call so the screen is usable again.
    AppUtils.dismissSvProgressHud(mProgress);
    toastUtils.show(message, Toast.LENGTH_SHORT);
  }

  @Override
  public void setPresenter(PayWayContract.Presenter presenter) {
    mPresenter = presenter;
  }

  @Override
  public void onSelectPayTypeDone(UserApplyCourseModel model) {
    AppUtils.dismissSvProgressHud(mProgress);
    if (null != model) {
      // The order number replaces the params under ProfitApp_MSG and the pay type goes under
      // ProfitApp, so PayFeeActivity reads both from the same keys. Any other answer, such as a
      // missing order number, only dismisses the progress and leaves this screen open.
      if (model.getIs_need_pay() == 1 && !TextUtils.isEmpty(model.getOrderno())) {    // 需要付款， 且拿到订单号
        bundle.putString("ProfitApp_MSG", model.getOrderno());
        bundle.putInt("ProfitApp", course_order_pay_type);
        IntentUtils.gotoActivityAndFinish(this, PayFeeActivity.class, bundle);
      } else if (model.getIs_need_pay() == 0 && !TextUtils.isEmpty(model.getOrderno())) { // 不需要付款， 且拿到订单号
        IntentUtils.gotoActivityAndFinish(this, PayDoneActivity.class);
      }
    }
  }

  /**
   * The remaining contract callbacks do nothing on this screen.
   */
  @Override
  public void onGetPayButtonDone(PageListModel<List<GetPayButtonModel>> model) {

  }

  @Override
  public void onGetPayInfoDone(GetPayInfoModel model) {

  }

  @Override
  public void onGetWechatOrderDone(GetWechatOrderModel model) {

  }
}
