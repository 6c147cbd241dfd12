/*
 * Collects feedback text and sends it with the user's id and token. A click on the submit button
 * rejects empty text with a hint; otherwise it shows a progress indicator and passes the trimmed
 * text to the presenter. On success the returned hint is toasted, RESULT_OK is set and the screen
 * closes. A failure toasts the error and dismisses the progress indicator. The feedback-list and
 * app-info callbacks are empty.
 */
package com.bellanor.yishun.view.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;

import com.bellanor.yishun.R;
import com.bellanor.yishun.base.BaseActivity;
import com.bellanor.yishun.mvp.api.response.PageListModel;
import com.bellanor.yishun.mvp.contract.FeedBackListContract;
import com.bellanor.yishun.mvp.model.GetAllFeedbackModel;
import com.bellanor.yishun.mvp.model.GetAppInfoModel;
import com.bellanor.yishun.mvp.model.UserAccount;
import com.bellanor.yishun.mvp.presenter.FeedBackListPresenter;
import com.bellanor.yishun.utils.AppUtils;
import com.bellanor.yishun.widget.StatedButton;
import com.bellanor.yishun.widget.TitleView;

import java.util.List;

public class FeedBackActivity extends BaseActivity implements FeedBackListContract.View {

    @BindView(R.id.titleview)
    TitleView mTitleView;
    @BindView(R.id.ed_content)
    EditText edContent;
    @BindView(R.id.al_sb_fb)
    StatedButton mSbFb;
    private FeedBackListContract.Presenter mPresenter;

    @Override
    public int bindLayout() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        mTitleView.setTitle(R.string.wtfk);
        // The activity is the submit button's click listener; widgetClick handles the click by id.
        mSbFb.setOnClickListener(this);
        mPresenter = new FeedBackListPresenter(this);
    }

    @Override
    public void widgetClick(View view) {
        switch (view.getId()) {
            case R.id.al_sb_fb:
                // The emptiness check uses the untrimmed text, so input of only spaces passes and
                // is sent as an empty string after trim.
                if (TextUtils.isEmpty(edContent.getText().toString())) {
                    toastUtils.show(getResources().getString(R.string.fk_tip), Toast.LENGTH_SHORT);
                    return;
                }
                mProgress.showWithStatus(getResources().getString(R.string.loading));
                mPresenter.doUserFeedBack(String.valueOf(UserAccount.getUser_id()), UserAccount.getUser_token(),
                        edContent.getText().toString().trim());
                break;
        }
    }

    @Override
    public void showError(String errorMsg) {
        toastUtils.show(errorMsg, Toast.LENGTH_SHORT);
        AppUtils.dismissSvProgressHud(mProgress);
    }

    @Override
    public void setPresenter(FeedBackListContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void onDoUserFeedBackDone(String hint) {
        toastUtils.show(hint, Toast.LENGTH_SHORT);
        AppUtils.dismissSvProgressHud(mProgress);
        // A screen that started this one for a result receives RESULT_OK before this one finishes.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onGetUserFeedBackListDone(PageListModel<List<GetAllFeedbackModel>> model) {

    }

    @Override
    public void onGetAppInfoDone(GetAppInfoModel model) {

    }
}
