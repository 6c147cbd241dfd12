/*
 * Lets the user write a review of a coach course, rate it with stars and choose anonymity, then
 * posts it through the MyCoachList presenter. The rating bar only feeds a text view, and the click
 * sends that text view's content as the score. On success the activity toasts the server message,
 * reports RESULT_OK to its caller and finishes.
 */
package com.bellanor.yishun.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bellanor.yishun.R;
import com.bellanor.yishun.base.BaseActivity;
import com.bellanor.yishun.mvp.api.response.PageListModel;
import com.bellanor.yishun.mvp.contract.MyCoachListContract;
import com.bellanor.yishun.mvp.model.CoachCommentActParams;
import com.bellanor.yishun.mvp.model.GetMyCoachListModel;
import com.bellanor.yishun.mvp.model.UserAccount;
import com.bellanor.yishun.mvp.presenter.MyCoachListPresenter;
import com.bellanor.yishun.utils.AppUtils;
import com.bellanor.yishun.widget.ClearableEditText;
import com.bellanor.yishun.widget.RatingBar;
import com.bellanor.yishun.widget.StatedButton;
import com.bellanor.yishun.widget.TitleView;

import java.util.List;

public class ReviewsActivity extends BaseActivity implements MyCoachListContract.View {

    @BindView(R.id.titleview)
    TitleView mTitleView;//标题
    @BindView(R.id.ar_et_content)
    ClearableEditText mEtContent;//留评
    @BindView(R.id.ar_cb_nmpj)
    CheckBox mCbCheck;//选择匿名评价
    @BindView(R.id.ar_ratingbar)
    RatingBar mRatingBar;//评级，默认5颗星

    @BindView(R.id.ar_tv_pf)
    TextView mTvPf;
    @BindView(R.id.ar_sb_next)
    StatedButton mSbNext;//下一步
    private MyCoachListContract.Presenter mPresenter;

    @Override
    public int bindLayout() {
        return R.layout.activity_reviews;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        mTitleView.setTitle(R.string.dp);
        mSbNext.setOnClickListener(this);
        mPresenter = new MyCoachListPresenter(this);
        mRatingBar.setmClickable(true);
        mRatingBar.setStar(5.0f);//默认评级5颗星
        mRatingBar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(int RatingCount) {
                // Each change writes the star count as text; for example, choosing three stars
                // sets "3", which the submit click later reads back.
                mTvPf.setText(String.valueOf(RatingCount));
            }
        });

    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.ar_sb_next:
                // Only the trimmed review text is checked before sending.
                if (TextUtils.isEmpty(mEtContent.getText().toString().trim())) {
                    toastUtils.show(R.string.dp_hint);
                    return;
                }
                CoachCommentActParams mCoachCommentActParams = new CoachCommentActParams();
                mCoachCommentActParams.setUser_id(UserAccount.getUser_id());
                mCoachCommentActParams.setUser_token(UserAccount.getUser_token());
                mCoachCommentActParams.setCoach_comment_content(mEtContent.getText().toString().trim());//评论
                // The score is the text view's current text, so until the listener has fired it is
                // whatever the layout put there.
                mCoachCommentActParams.setCoach_comment_pingfen(mTvPf.getText().toString());//评价
                mCoachCommentActParams.setCoach_comment_is_name(mCbCheck.isChecked() ? 1 : 0);//是否匿名评价
                // Assumes launch extras exist: the course id comes as a string under
                // "ProfitApp_MSG" and the coach id under "ProfitApp". getString gives null for an
                // absent key.
                mCoachCommentActParams.setCoach_course_id(getIntent().getExtras().getString("ProfitApp_MSG"));//教练课程ID
                mCoachCommentActParams.setCoach_id(getIntent().getExtras().getString("ProfitApp"));//教练ID
                // showError hides this indicator, and the success callback also calls showError.
                mProgress.showWithStatus(getResources().getString(R.string.loading));
                mPresenter.coachCommentAct(mCoachCommentActParams);
                break;
            default:
                break;
        }
    }

    @Override
    public void showError(String msg) {
        AppUtils.dismissSvProgressHud(mProgress);
        toastUtils.show(msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void setPresenter(MyCoachListContract.Presenter presenter) {
        mPresenter=presenter;
    }

    @Override
    public void onGetMyCoachListDone(PageListModel<List<GetMyCoachListModel>> list) {

    }

    @Override
    public void onUserConfirmCourseOvertDone(String msg) {

    }

    @Override
    public void onCoachCommentActDone(String msg) {
        showError(msg);
        // RESULT_OK tells a caller that started this screen for a result that the review was
        // posted.
        setResult(RESULT_OK);
        finish();
    }
}
