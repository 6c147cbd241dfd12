/*
 * Displays a learner's progress as twelve ordered stages, each an icon and a label. initWidget
 * shows a loading indicator and asks SelectCoachPresenter for the course progress, using the
 * stored user id and token. The presenter answers through this view's callbacks, either
 * onGetCourseProgressDone or showError, and both close the indicator. A progress value N marks the
 * first N stages by swapping their icon and recoloring their label, and leaves the later stages as
 * the layout drew them.
 */
package com.bellanor.yishun.view.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bellanor.yishun.R;
import com.bellanor.yishun.base.BaseActivity;
import com.bellanor.yishun.mvp.contract.SelectCoachContract;
import com.bellanor.yishun.mvp.model.GetCourseProgressModel;
import com.bellanor.yishun.mvp.model.SelectCoachParams;
import com.bellanor.yishun.mvp.model.UserAccount;
import com.bellanor.yishun.mvp.presenter.SelectCoachPresenter;
import com.bellanor.yishun.utils.AppUtils;
import com.bellanor.yishun.widget.TitleView;

public class LearnCarProgressActivity extends BaseActivity implements SelectCoachContract.View {

    /**
     * The views below come in icon/label pairs, listed in the order the stages are marked; pair k
     * is marked once the progress value reaches k.
     */
    @BindView(R.id.titleview)
    TitleView mTitleView;
    @BindView(R.id.alcp_iv_bm)
    ImageView mIvBg;
    @BindView(R.id.alcp_tv_bm)
    TextView mTvBg;
    @BindView(R.id.alcp_iv_jf)
    ImageView mIvJf;
    @BindView(R.id.alcp_tv_jf)
    TextView mTvJf;
    @BindView(R.id.alcp_iv_tj)
    ImageView mIvTj;
    @BindView(R.id.alcp_tv_tj)
    TextView mTvTj;
    @BindView(R.id.alcp_iv_kmyxx)
    ImageView mIvKmyxx;
    @BindView(R.id.alcp_tv_kmyxx)
    TextView mTvKmyxx;
    @BindView(R.id.alcp_iv_tgkmyks)
    ImageView mIvTgkmyks;
    @BindView(R.id.alcp_tv_tgkmyks)
    TextView mTvTgkmyks;
    @BindView(R.id.alcp_iv_kmexx)
    ImageView mIvKmexx;
    @BindView(R.id.alcp_tv_kmexx)
    TextView mTvKmexx;
    @BindView(R.id.alcp_iv_tgkmeks)
    ImageView mIvTgkmeks;
    @BindView(R.id.alcp_tv_tgkmeks)
    TextView mTvTgkmeks;
    @BindView(R.id.alcp_iv_tgkmsxx)
    ImageView mIvTgkmsxx;
    @BindView(R.id.alcp_tv_kmsxx)
    TextView mTvTgkmsxx;
    @BindView(R.id.alcp_iv_tgkmsks)
    ImageView mIvTgkmsks;
    @BindView(R.id.alcp_tv_tgkmsks)
    TextView mTvTgkmsks;
    @BindView(R.id.alcp_iv_tgkmsixx)
    ImageView mIvTgksixx;
    @BindView(R.id.alcp_tv_kmsixx)
    TextView mTvTgksixx;
    @BindView(R.id.alcp_iv_tgkmsiks)
    ImageView mIvTgksiks;
    @BindView(R.id.alcp_tv_tgkmsiks)
    TextView mTvTgksiks;
    @BindView(R.id.alcp_iv_lqjsz)
    ImageView mIvLqjsz;
    @BindView(R.id.alcp_tv_lqjsz)
    TextView mTvLqjsz;
    /**
     * Created in initWidget before the request is made; setPresenter can replace it.
     */
    private SelectCoachContract.Presenter mPresenter = null;

    @Override
    public int bindLayout() {
        return R.layout.activity_learn_car_progress;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        mTitleView.setTitle(R.string.xcjd);
        // The presenter receives this activity as its view, which is how results reach the
        // callbacks below.
        mPresenter = new SelectCoachPresenter(this);
        // mProgress and toastUtils are inherited. The indicator shown here stays up until one of
        // the two result callbacks dismisses it.
        mProgress.showWithStatus(getResources().getString(R.string.loading));
        SelectCoachParams params = new SelectCoachParams();
        // The request carries only the user's id and token, both turned into text.
        params.setUser_id(String.valueOf(UserAccount.getUser_id()));
        params.setUser_token(String.valueOf(UserAccount.getUser_token()));
        mPresenter.getCourseProgress(params);
    }

    @Override
    public void widgetClick(View v) {
    }

    /**
     * Error path: the message is shown briefly and the loading indicator is closed so the screen
     * is not left waiting.
     */
    @Override
    public void showError(String errorMsg) {
        toastUtils.show(errorMsg, Toast.LENGTH_SHORT);
        AppUtils.dismissSvProgressHud(mProgress);
    }

    /**
     * Contract hook for assigning the presenter; it replaces whatever initWidget created.
     */
    @Override
    public void setPresenter(SelectCoachContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Left empty because this screen requests only the course progress.
     */
    @Override
    public void onSelectCoachDone(String result) {
    }

    @Override
    public void onGetCourseProgressDone(GetCourseProgressModel model) {
        // The indicator is dismissed before anything else, so it closes even when model is null or
        // the value matches no case.
        AppUtils.dismissSvProgressHud(mProgress);
        // Nothing is ever unmarked, so if this callback runs again with a lower value, stages
        // marked earlier stay marked.
        if (model != null) {
            // Each case repeats the previous one and adds the next pair, so the value acts as a
            // count of marked stages. For example, 3 marks mIvBg/mTvBg, mIvJf/mTvJf and
            // mIvTj/mTvTj and leaves the other nine untouched. Values outside 1 to 12, including
            // 0, mark nothing. getProgressarr() is dereferenced without its own null check.
            switch (model.getProgressarr().getCourse_order_progress()) {
                // The first stage uses ic_mine_hq rather than the ic_mine_hqd2 icon used for
                // stages two to eleven.
                case 1:
                    setDrawableAndTextColor(mIvBg, mTvBg, R.mipmap.ic_mine_hq);
                    break;
                case 2:
                    setDrawableAndTextColor(mIvBg, mTvBg, R.mipmap.ic_mine_hq);
                    setDrawableAndTextColor(mIvJf, mTvJf, R.mipmap.ic_mine_hqd2);
                    break;
                case 3:
                    setDrawableAndTextColor(mIvBg, mTvBg, R.mipmap.ic_mine_hq);
                    setDrawableAndTextColor(mIvJf, mTvJf, R.mipmap.ic_mine_hqd2);
                    setDrawableAndTextColor(mIvTj, mTvTj, R.mipmap.ic_mine_hqd2);
                    break;
                case 4:
                    setDrawableAndTextColor(mIvBg, mTvBg, R.mipmap.ic_mine_hq);
                    setDrawableAndTextColor(mIvJf, mTvJf, R.mipmap.ic_mine_hqd2);
                    setDrawableAndTextColor(mIvTj, mTvTj, R.mipmap.ic_mine_hqd2);
                    setDrawableAndTextColor(mIvKmyxx, mTvKmyxx, R.mipmap.ic_mine_hqd2);
                    break;
                case 5:
                    setDrawableAndTextColor(mIvBg, mTvBg, R.mipmap.ic_mine_hq);
                    setDrawableAndTextColor(mIvJf, mTvJf, R.mipmap.ic_mine_hqd2);
                    setDrawableAndTextColor(mIvTj, mTvTj, R.mipmap.ic_mine_hqd2);
                    setDrawableAndTextColor(mIvKmyxx, mTvKmyxx, R.mipmap.ic_mine_hqd2);
                    setDrawableAndTextColor(mIvTgkmyks, mTvTgkmyks, R.mipmap.ic_mine_hqd2);
                    break;
                case 6:
                    setDrawableAndTextColor(mIvBg, mTvBg, R.mipmap.ic_mine_hq);
                    setDrawableAndTextColor(mIvJf, mTvJf, R.mipmap.ic_mine_hqd2);
                    setDrawableAndTextColor(mIvTj, mTvTj, R.mipmap.ic_mine_hqd2);
                    setDrawableAndTextColor(mIvKmyxx, mTvKmyxx, R.mipmap.ic_mine_hqd2);
                    setDrawableAndTextColor(mIvTgkmyks, mTvTgkmyks, R.mipmap.ic_mine_hqd2);
                    setDrawableAndTextColor(mIvKmexx, mTvKmexx, R.mipmap.ic_mine_hqd2);
                    break;
                case 7:
                    setDrawableAndTextColor(mIvBg, mTvBg, R.mipmap.ic_mine_hq);
                    setDrawableAndTextColor(mIvJf, mTvJf, R.mipmap.ic_mine_hqd2);
                    setDrawableAndTextColor(mIvTj, mTvTj, R.mipmap.ic_mine_hqd2);
                    setDrawableAndTextColor(mIvKmyxx, mTvKmyxx, R.mipmap.ic_mine_hqd2);
                    setDrawableAndTextColor(mIvTgkmyks, mTvTgkmyks, R.mipmap.ic_mine_hqd2);
                    setDrawableAndTextColor(mIvKmexx, mTvKmexx, R.mipmap.ic_mine_hqd2);
                    setDrawableAndTextColor(mIvTgkmeks, mTvTgkmeks, R.mipmap.ic_mine_hqd2);
                    break;
                case 8:
                    setDrawableAndTextColor(mIvBg, mTvBg, R.mipmap.ic_mine_hq);
                    setDrawableAndTextColor(mIvJf, mTvJf, R.mipmap.ic_mine_hqd2);
                    setDrawableAndTextColor(mIvTj, mTvTj, R.mipmap.ic_mine_hqd2);
                    setDrawableAndTextColor(mIvKmyxx, mTvKmyxx, R.mipmap.ic_mine_hqd2);
                    setDrawableAndTextColor(mIvTgkmyks, mTvTgkmyks, R.mipmap.ic_mine_hqd2);
                    setDrawableAndTextColor(mIvKmexx, mTvKmexx, R.mipmap.ic_mine_hqd2);
                    setDrawableAndTextColor(mIvTgkmeks, mTvTgkmeks, R.mipmap.ic_mine_hqd2);
                    // From here on, several label ids differ in name from their icon ids (for
                    // example alcp_tv_kmsxx beside alcp_iv_tgkmsxx). The pairing in these calls,
                    // not the ids, decides which label is colored along with which icon.
                    setDrawableAndTextColor(mIvTgkmsxx, mTvTgkmsxx, R.mipmap.ic_mine_hqd2);
                    break;
                case 9:
                    setDrawableAndTextColor(mIvBg, mTvBg, R.mipmap.ic_mine_hq);
                    setDrawableAndTextColor(mIvJf, mTvJf, R.mipmap.ic_mine_hqd2);
                    setDrawableAndTextColor(mIvTj, mTvTj, R.mipmap.ic_mine_hqd2);
                    setDrawableAndTextColor(mIvKmyxx, mTvKmyxx, R.mipmap.ic_mine_hqd2);
                    setDrawableAndTextColor(mIvTgkmyks, mTvTgkmyks, R.mipmap.ic_mine_hqd2);
                    setDrawableAndTextColor(mIvKmexx, mTvKmexx, R.mipmap.ic_mine_hqd2);
                    setDrawableAndTextColor(mIvTgkmeks, mTvTgkmeks, R.mipmap.ic_mine_hqd2);
                    setDrawableAndTextColor(mIvTgkmsxx, mTvTgkmsxx, R.mipmap.ic_mine_hqd2);
                    setDrawableAndTextColor(mIvTgkmsks, mTvTgkmsks, R.mipmap.ic_mine_hqd2);
                    break;
                case 10:
                    setDrawableAndTextColor(mIvBg, mTvBg, R.mipmap.ic_mine_hq);
                    setDrawableAndTextColor(mIvJf, mTvJf, R.mipmap.ic_mine_hqd2);
                    setDrawableAndTextColor(mIvTj, mTvTj, R.mipmap.ic_mine_hqd2);
                    setDrawableAndTextColor(mIvKmyxx, mTvKmyxx, R.mipmap.ic_mine_hqd2);
                    setDrawableAndTextColor(mIvTgkmyks, mTvTgkmyks, R.mipmap.ic_mine_hqd2);
                    setDrawableAndTextColor(mIvKmexx, mTvKmexx, R.mipmap.ic_mine_hqd2);
                    setDrawableAndTextColor(mIvTgkmeks, mTvTgkmeks, R.mipmap.ic_mine_hqd2);
                    setDrawableAndTextColor(mIvTgkmsxx, mTvTgkmsxx, R.mipmap.ic_mine_hqd2);
                    setDrawableAndTextColor(mIvTgkmsks, mTvTgkmsks, R.mipmap.ic_mine_hqd2);
                    setDrawableAndTextColor(mIvTgksixx, mTvTgksixx, R.mipmap.ic_mine_hqd2);
                    break;
                case 11:
                    setDrawableAndTextColor(mIvBg, mTvBg, R.mipmap.ic_mine_hq);
                    setDrawableAndTextColor(mIvJf, mTvJf, R.mipmap.ic_mine_hqd2);
                    setDrawableAndTextColor(mIvTj, mTvTj, R.mipmap.ic_mine_hqd2);
                    setDrawableAndTextColor(mIvKmyxx, mTvKmyxx, R.mipmap.ic_mine_hqd2);
                    setDrawableAndTextColor(mIvTgkmyks, mTvTgkmyks, R.mipmap.ic_mine_hqd2);
                    setDrawableAndTextColor(mIvKmexx, mTvKmexx, R.mipmap.ic_mine_hqd2);
                    setDrawableAndTextColor(mIvTgkmeks, mTvTgkmeks, R.mipmap.ic_mine_hqd2);
                    setDrawableAndTextColor(mIvTgkmsxx, mTvTgkmsxx, R.mipmap.ic_mine_hqd2);
                    setDrawableAndTextColor(mIvTgkmsks, mTvTgkmsks, R.mipmap.ic_mine_hqd2);
                    setDrawableAndTextColor(mIvTgksixx, mTvTgksixx, R.mipmap.ic_mine_hqd2);
                    setDrawableAndTextColor(mIvTgksiks, mTvTgksiks, R.mipmap.ic_mine_hqd2);
                    break;
                // Only the full count reaches the twelfth pair, which gets ic_mine_hqd, an icon
                // distinct from both the first stage and the middle stages.
                case 12:
                    setDrawableAndTextColor(mIvBg, mTvBg, R.mipmap.ic_mine_hq);
                    setDrawableAndTextColor(mIvJf, mTvJf, R.mipmap.ic_mine_hqd2);
                    setDrawableAndTextColor(mIvTj, mTvTj, R.mipmap.ic_mine_hqd2);
                    setDrawableAndTextColor(mIvKmyxx, mTvKmyxx, R.mipmap.ic_mine_hqd2);
                    setDrawableAndTextColor(mIvTgkmyks, mTvTgkmyks, R.mipmap.ic_mine_hqd2);
                    setDrawableAndTextColor(mIvKmexx, mTvKmexx, R.mipmap.ic_mine_hqd2);
                    setDrawableAndTextColor(mIvTgkmeks, mTvTgkmeks, R.mipmap.ic_mine_hqd2);
                    setDrawableAndTextColor(mIvTgkmsxx, mTvTgkmsxx, R.mipmap.ic_mine_hqd2);
                    setDrawableAndTextColor(mIvTgkmsks, mTvTgkmsks, R.mipmap.ic_mine_hqd2);
                    setDrawableAndTextColor(mIvTgksixx, mTvTgksixx, R.mipmap.ic_mine_hqd2);
                    setDrawableAndTextColor(mIvTgksiks, mTvTgksiks, R.mipmap.ic_mine_hqd2);
                    setDrawableAndTextColor(mIvLqjsz, mTvLqjsz, R.mipmap.ic_mine_hqd);
                    break;
            }
        }
    }

    /**
     * Marks one stage: it loads the given icon through ContextCompat against this activity and
     * sets the label to the color resource color_FF0000. Every marked label gets the same color;
     * only the icon varies by stage. Both views must already be bound, since neither argument is
     * checked.
     */
    private void setDrawableAndTextColor(ImageView imageView, TextView textView, int drawableInt) {
        imageView.setImageDrawable(ContextCompat.getDrawable(this, drawableInt));
        textView.setTextColor(ContextCompat.getColor(this, R.color.color_FF0000));
    }
}
