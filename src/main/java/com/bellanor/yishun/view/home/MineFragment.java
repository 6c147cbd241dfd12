package com.bellanor.yishun.view.home;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chatui.ui.ChatActivity;
import com.hyphenate.chatui.ui.MainActivity;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.bellanor.yishun.R;
import com.bellanor.yishun.base.BaseFragment;
import com.bellanor.yishun.exercise.SelectQueBankActivity;
import com.bellanor.yishun.mvp.api.response.PageListModel;
import com.bellanor.yishun.mvp.contract.MineContract;
import com.bellanor.yishun.mvp.model.LoginModel;
import com.bellanor.yishun.mvp.model.UploadimageModel;
import com.bellanor.yishun.mvp.model.UserAccount;
import com.bellanor.yishun.mvp.presenter.MinePresenter;
import com.bellanor.yishun.utils.EaseLogin;
import com.bellanor.yishun.utils.EventBusModel;
import com.bellanor.yishun.utils.GlideUtils;
import com.bellanor.yishun.utils.IntentUtils;
import com.bellanor.yishun.utils.UmShare;
import com.bellanor.yishun.view.activity.BookingRecordActivity;
import com.bellanor.yishun.view.activity.ChangePasswordActivity;
import com.bellanor.yishun.view.activity.CommonWebViewActivity;
import com.bellanor.yishun.view.activity.CourseOrderListActivity;
import com.bellanor.yishun.view.activity.LearnCarProgressActivity;
import com.bellanor.yishun.view.activity.MessageListActivity;
import com.bellanor.yishun.view.activity.MyCoachListActivity;
import com.bellanor.yishun.view.activity.SettingActivity;
import com.bellanor.yishun.view.activity.UserInfoActivity;

import java.util.List;

public class MineFragment extends BaseFragment implements View.OnClickListener, MineContract.View {

    @BindView(R.id.fm_iv_sz)
    ImageView mIvSz;
    @BindView(R.id.fm_iv_message)
    ImageView mIvMessage;
    @BindView(R.id.fm_iv_logo)
    ImageView mIvLogo;
    @BindView(R.id.fm_tv_nick)
    TextView mTvNick;
    @BindView(R.id.fm_tv_dz)
    TextView mTvDz;
    @BindView(R.id.fm_tv_wdjl)
    TextView mTvWdjl;
    @BindView(R.id.fm_tv_yyjl)
    TextView mTvYyjl;
    @BindView(R.id.fm_tv_zfdd)
    TextView mTvZfdd;
    @BindView(R.id.fm_tv_xgmm)
    TextView mTvXgmm;
    @BindView(R.id.fm_tv_wdtk)
    TextView mTvWdtk;
    @BindView(R.id.fm_tv_yyks)
    TextView mTvYyks;
    @BindView(R.id.fm_tv_wdfx)
    TextView mTvWdfx;
    @BindView(R.id.fm_tv_zxkf)
    TextView mTvZxkf;
    @BindView(R.id.fh_iv_psy_dps)
    TextView unreadLabel;
    @BindView(R.id.fm_tv_xcjd)
    TextView mTvXcjd;
    private Bundle bundle;

    private MineContract.Presenter mPresenter;

    @Override
    public int bindLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initView(View v) {
        bundle = new Bundle();
        mPresenter = new MinePresenter(this);
        mPresenter.getUserBaseInfo(String.valueOf(UserAccount.getUser_id()), UserAccount.getUser_token());

        if (MainActivity.count > 0) {
            unreadLabel.setText(String.valueOf(MainActivity.count));
            unreadLabel.setVisibility(View.VISIBLE);
        } else {
            unreadLabel.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        mIvSz.setOnClickListener(this);
        mIvLogo.setOnClickListener(this);
        mTvWdjl.setOnClickListener(this);
        mTvYyjl.setOnClickListener(this);
        mTvZfdd.setOnClickListener(this);
        mTvXgmm.setOnClickListener(this);
        mTvWdtk.setOnClickListener(this);
        mTvYyks.setOnClickListener(this);
        mTvWdfx.setOnClickListener(this);
        mTvZxkf.setOnClickListener(this);
        mIvMessage.setOnClickListener(this);
        mTvXcjd.setOnClickListener(this);
    }

    @Override
    public void widgetClick(View view) {

        switch (view.getId()) {
            case R.id.fm_iv_logo://个人信息
                IntentUtils.gotoActivity(mContext, UserInfoActivity.class);

                break;
            case R.id.fm_tv_wdjl://我的教练
                IntentUtils.gotoActivity(mContext, MyCoachListActivity.class);

                break;
            case R.id.fm_tv_yyjl://预约纪录
                IntentUtils.gotoActivity(mContext, BookingRecordActivity.class);

                break;
            case R.id.fm_tv_zfdd://支付订单
                IntentUtils.gotoActivity(mContext, CourseOrderListActivity.class);

                break;
            case R.id.fm_tv_xgmm://修改密码
                IntentUtils.gotoActivity(mContext, ChangePasswordActivity.class);

                break;
            case R.id.fm_tv_wdtk://我的题库
                bundle.putInt("ProfitApp", 1);
                IntentUtils.gotoActivity(mContext, SelectQueBankActivity.class, bundle);
                break;
            case R.id.fm_tv_yyks://预约考试
                bundle.putString("ProfitApp", mContext.getResources().getString(R.string.yyks));
                bundle.putString("ProfitApp_MSG", "http://www.demo-app.example/html/examination.html");
                IntentUtils.gotoActivity(mContext, CommonWebViewActivity.class, bundle);

                break;
            case R.id.fm_tv_wdfx://我的分享
                UmShare.Share(((Activity) mContext), "学车帮", "我发现一款很实用的App，快来下载注册吧！", "http://www.demo-app.example/download/student/");
                break;
            case R.id.fm_tv_zxkf://在线客服
                if (UserAccount.getKefu()!=null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", String.valueOf(UserAccount.getKefu()));
                    IntentUtils.gotoActivity(getActivity(), ChatActivity.class, bundle);
                }
                break;
            case R.id.fm_iv_message://咨询
                if (EMClient.getInstance().isConnected()) {
                    IntentUtils.gotoActivity(mContext, MessageListActivity.class);
                } else {
                    EaseLogin.login();
                }

                break;
            case R.id.fm_iv_sz://设置
                IntentUtils.gotoActivity(mContext, SettingActivity.class);

                break;
            case R.id.fm_tv_xcjd:
                IntentUtils.gotoActivity(mContext, LearnCarProgressActivity.class);

                break;
        }
    }


    @Override
    public void showError(String msg) {
    }

    @Override
    public void setPresenter(MineContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onEditUserInfoDone(String msg) {
    }


    @Override
    public void onGetUserBaseInfoDone(LoginModel model) {
        if (null == model) {
            return;
        }
        UserAccount.updateUserAccount(model);

        GlideUtils.loadCustomerViewHolder(((Activity) mContext), model.getUserarr().getUser_pic(), mIvLogo);
        mTvNick.setText(model.getUserarr().getUser_nick());
        mTvDz.setText(model.getUserarr().getRegion_name());
        EaseUserUtils.setMyUserInfo(UserAccount.getHx(), UserAccount.getUser_pic());

    }

    @Override
    public void onUploadimageDone(PageListModel<List<UploadimageModel>> model) {
    }

    @Override
    public void onMessageEvent(String msg) {
        super.onMessageEvent(msg);
        if (TextUtils.equals(UserInfoActivity.class.getSimpleName().toString(), msg)) {
            mPresenter.getUserBaseInfo(String.valueOf(UserAccount.getUser_id()), UserAccount.getUser_token());
        }

    }

    @Override
    public void onMessageEvent(EventBusModel model) {
        super.onMessageEvent(model);
        if (TextUtils.equals(model.getTag(), "refresh_unread_number")) {
            int u = Integer.parseInt(model.getMsg());
            if (u > 0) {
                unreadLabel.setText(String.valueOf(u));
                unreadLabel.setVisibility(View.VISIBLE);
            } else {
                unreadLabel.setVisibility(View.INVISIBLE);
            }

        }


    }
}
