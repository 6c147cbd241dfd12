/*
 * Lets the user pay for an order. It receives the order id (`ProfitApp_MSG`) and a payment label
 * code (`ProfitApp`) as extras. The call order matters: pay info is fetched first, its response
 * shows the amount and then requests the pay buttons, and those buttons reveal the pay type 2 and
 * 3 rows. The next button pays type 2 directly through AlipayMessage. Type 3 first fetches an
 * order through the presenter, then calls `WxPayConstants.PayWx`. The result comes back as a
 * message event string, and on success the screen moves to PayDoneActivity.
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
import com.bellanor.yishun.mvp.model.UserAccount;
import com.bellanor.yishun.mvp.model.UserApplyCourseModel;
import com.bellanor.yishun.mvp.presenter.PayWayPresenter;
import com.bellanor.yishun.pay.AlipayMessage;
import com.bellanor.yishun.pay.WxPayConstants;
import com.bellanor.yishun.utils.AppUtils;
import com.bellanor.yishun.utils.IntentUtils;
import com.bellanor.yishun.widget.StatedButton;
import com.bellanor.yishun.widget.TitleView;

import java.util.List;

/**
 * 选择支付方式
 */
public class PayFeeActivity extends BaseActivity implements PayWayContract.View {

    @BindView(R.id.titleview)
    TitleView mTitleView;
    @BindView(R.id.apf_tv_zffs)
    TextView mTvZffs;
    @BindView(R.id.activity_recharge_ll_wx_pay)
    LinearLayout mLlWxPay;
    @BindView(R.id.activity_recharge_ll_zfb_pay)
    LinearLayout mLlZfbPay;
    @BindView(R.id.fr_cb_one)
    RadioButton mCbOne;
    @BindView(R.id.fr_cb_two)
    RadioButton mCbTwo;
    @BindView(R.id.apw_sb_next)
    StatedButton mSbNext;
    @BindView(R.id.fr_view_one)
    View mViewOne;
    @BindView(R.id.fr_view_two)
    View mViewTwo;
    @BindView(R.id.apf_tv_totle_fee)
    TextView mTvTotleFee;


    /**
     * Set to -1 when nothing is chosen, otherwise 2 or 3, matching the `pb_type` values used in
     * `notifyPayView`.
     */
    private int choosePayWay = -1;

    private PayWayContract.Presenter mPresenter = null;
    private Bundle bundle = null;
    /**
     * Set in `onGetPayInfoDone`. While it is null, or has no `orderarr`, the next button does
     * nothing.
     */
    private GetPayInfoModel mGetPayInfoModel;


    @Override
    public int bindLayout() {
        return R.layout.activity_pay_fee;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        bundle = new Bundle();
        mTitleView.setTitle(R.string.zffy);
        mSbNext.setOnClickListener(this);
        mLlZfbPay.setOnClickListener(this);
        mLlWxPay.setOnClickListener(this);
        mPresenter = new PayWayPresenter(this);
        if (getIntent().getExtras() != null) {
            // `getInt` reads 0 when the key is missing; values outside 1 to 3 leave the label
            // unset.
            if (getIntent().getExtras().getInt("ProfitApp") == 1)
                mTvZffs.setText(R.string.zffsed1);
            else if (getIntent().getExtras().getInt("ProfitApp") == 2)
                mTvZffs.setText(R.string.zffsed2);
            else if (getIntent().getExtras().getInt("ProfitApp") == 3)
                mTvZffs.setText(R.string.zffsed3);
            mProgress.showWithStatus(getResources().getString(R.string.loading));
            mPresenter.getPayInfo(String.valueOf(UserAccount.getUser_id()), UserAccount.getUser_token(), getIntent().getExtras().getString("ProfitApp_MSG"));
        }

    }

    @Override
    public void onMessageEvent(String type) {
        super.onMessageEvent(type);
        // A success event finishes this screen and opens the done screen. A failure event only
        // shows a toast, and the user can try again.
        if (type.equals("ACTION_PAY_SUCCESS")) {
            IntentUtils.gotoActivityAndFinish(this, PayDoneActivity.class);
        } else if (type.equals("ACTION_PAY_FAUILURE")) {
            toastUtils.show(R.string.zfsb);
        }
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.activity_recharge_ll_wx_pay:
                // Both radio buttons are set by hand: `mCbTwo` marks type 3 and `mCbOne` marks
                // type 2.
                choosePayWay = 3;
                mCbOne.setChecked(false);
                mCbTwo.setChecked(true);
                break;
            case R.id.activity_recharge_ll_zfb_pay:
                choosePayWay = 2;
                mCbOne.setChecked(true);
                mCbTwo.setChecked(false);
                break;
            case R.id.apw_sb_next:
                if (choosePayWay == -1) {
                    toastUtils.show(R.string.qxzndfkfs);
                } else {
                    if (mGetPayInfoModel != null && mGetPayInfoModel.getOrderarr() != null) {
                        if (choosePayWay == 2) {
                            AlipayMessage.payZfb(this, "易顺费用支付", mGetPayInfoModel.getOrderarr().getOrderno()
                                    , mGetPayInfoModel.getOrderarr().getCourse_order_child_amout());
                        } else if (choosePayWay == 3) {
                            // The progress indicator stays until `onGetWechatOrderDone` or
                            // `showError` dismisses it.
                            mProgress.showWithStatus(getResources().getString(R.string.ordering));
                            mPresenter.getWechatOrder(mGetPayInfoModel.getOrderarr().getOrderno());
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void showError(String errorMsg) {
        AppUtils.dismissSvProgressHud(mProgress);
        toastUtils.show(errorMsg, Toast.LENGTH_SHORT);
    }

    @Override
    public void setPresenter(PayWayContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void onSelectPayTypeDone(UserApplyCourseModel payTypeResp) {

    }

    // 获取支付按钮成功回调函数
    @Override
    public void onGetPayButtonDone(PageListModel<List<GetPayButtonModel>> payButtonResp) {
        AppUtils.dismissSvProgressHud(mProgress);
        if (payButtonResp != null) {
            if (payButtonResp.getList().size() > 0) {
                notifyPayView(payButtonResp.getList());
            }
        }
    }

    //显示支付按钮
    private void notifyPayView(List<GetPayButtonModel> getPayButtonModels) {
        for (GetPayButtonModel getPayButtonModel : getPayButtonModels) {
            // Only buttons with `pb_is_open` equal to 1 are shown, and rows are only ever made
            // visible here, never hidden.
            if (2 == getPayButtonModel.getPb_type() && 1 == getPayButtonModel.getPb_is_open()) {
                mViewOne.setVisibility(View.VISIBLE);
                mLlZfbPay.setVisibility(View.VISIBLE);
            } else if (3 == getPayButtonModel.getPb_type() && 1 == getPayButtonModel.getPb_is_open()) {
                mViewTwo.setVisibility(View.VISIBLE);
                mLlWxPay.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onGetPayInfoDone(GetPayInfoModel payInfoResp) {
        AppUtils.dismissSvProgressHud(mProgress);
        mGetPayInfoModel = payInfoResp;
        if (payInfoResp != null) {
            if (payInfoResp.getOrderarr() != null) {
                // The order amount is shown with a ¥ prefix.
                mTvTotleFee.setText(TextUtils.concat("¥", payInfoResp.getOrderarr().getCourse_order_child_amout()));
            }
        }
        // Pay buttons are requested after every pay-info response, even a null one.
        mPresenter.getPayButton();
    }

    @Override
    public void onGetWechatOrderDone(GetWechatOrderModel wechatOrderResp) {
        AppUtils.dismissSvProgressHud(mProgress);
        if (wechatOrderResp != null) {
            // With a null response, the progress indicator is dismissed and nothing else happens.
            WxPayConstants.PayWx(this, wechatOrderResp);
        }
    }
}
