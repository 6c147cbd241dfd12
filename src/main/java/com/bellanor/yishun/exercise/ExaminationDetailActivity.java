/*
 * Fills the result screen for a finished exam. The user nickname and avatar come from UserAccount,
 * and the subject, score, pass or fail text and icon, time value and begin~end range come from
 * Intent extras. initWidget branches on the "ProfitApp" extra. A value of 1 uses a 2700 limit and
 * shows the raw score, while 4 uses an 1800 limit and doubles the score; both pass at 90. The
 * retake button starts ExamActivity again in the same mode and finishes this screen.
 */
package com.bellanor.yishun.exercise;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bellanor.yishun.R;
import com.bellanor.yishun.base.BaseActivity;
import com.bellanor.yishun.mvp.model.UserAccount;
import com.bellanor.yishun.utils.GlideUtils;
import com.bellanor.yishun.utils.IntentUtils;
import com.bellanor.yishun.widget.StatedButton;
import com.bellanor.yishun.widget.TitleView;

public class ExaminationDetailActivity extends BaseActivity {

    /**
     * Limit minus the "ksys" extra, shown as seconds. It stays 0 when ProfitApp is neither 1 nor
     * 4, which shows "0分".
     */
    private long lastTime;

    @BindView(R.id.titleview)
    TitleView mTitleView;
    @BindView(R.id.aed_iv_logo)
    ImageView mIvLogo;
    @BindView(R.id.aed_tv_bg)
    TextView mTvBg;
    @BindView(R.id.aed_tv_ksxm)
    TextView mTvKsxm;
    @BindView(R.id.aed_tv_cjzt)
    TextView mTvCjzt;
    @BindView(R.id.aed_tv_bkcx)
    TextView mTvBkcx;
    @BindView(R.id.aed_tv_kskm)
    TextView mTvKskm;
    @BindView(R.id.aed_tv_ksys)
    TextView mTvKsys;
    @BindView(R.id.aed_tv_kscj)
    TextView mTvKscj;
    @BindView(R.id.aed_tv_kssj)
    TextView mTvKssj;
    @BindView(R.id.aed_sb_cxk)
    StatedButton mSbCxk;
    @BindView(R.id.aed_iv_kszt)
    ImageView mIvKszt;

    @Override
    public int bindLayout() {
        return R.layout.activity_examination_detail;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        mTitleView.setTitle(R.string.ksxq);
        mSbCxk.setOnClickListener(this);
        mTvKsxm.setText(UserAccount.getUser_nick());
        mTvBkcx.setText(R.string.xc);

        GlideUtils.loadCustomerViewHolder(this, UserAccount.getUser_pic(), mIvLogo);
        // Without extras, only the title, name, avatar and fixed text are filled.
        if (getIntent().getExtras() != null) {
            // Bundle getters return 0 or null for a missing key, so a missing "ksys" gives the
            // full limit.
            long ksys = getIntent().getExtras().getLong("ksys");
            int kscj = getIntent().getExtras().getInt("kscj");
            String begin_time = getIntent().getExtras().getString("begin_time");
            String end_time = getIntent().getExtras().getString("end_time");
            if (getIntent().getExtras().getInt("ProfitApp") == 1) {
                mTvKskm.setText(R.string.kmy);
                // Example: ksys 600 gives 2700 - 600 = 2100, which shows as "35分0秒".
                lastTime = 2700 - ksys;
                mTvKscj.setText(TextUtils.concat(String.valueOf(kscj), "分"));
                // Pass mark of 90 on the raw score in this mode.
                if (kscj >= 90) {
                    mTvCjzt.setText(R.string.mllsj);
                    mIvKszt.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.ic_jkzq_hg));
                } else {
                    mTvCjzt.setText(R.string.mlss);
                    mIvKszt.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.ic_jkzq_bhg));
                }
            } else if (getIntent().getExtras().getInt("ProfitApp") == 4) {
                mTvKskm.setText(R.string.kms);
                lastTime = 1800 - ksys;
                // The stored score is doubled for display and for the pass test. Example: kscj 45
                // shows 90 and passes, while 44 shows 88 and fails.
                mTvKscj.setText(TextUtils.concat(String.valueOf(kscj * 2), "分"));
                if (kscj * 2 >= 90) {
                    mTvCjzt.setText(R.string.mllsj);
                    mIvKszt.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.ic_jkzq_hg));
                } else {
                    mTvCjzt.setText(R.string.mlss);
                    mIvKszt.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.ic_jkzq_bhg));
                }
            }

            // Examples: 45 shows "45秒" and 125 shows "2分5秒".
            if (lastTime > 0 && lastTime <= 60) {//大于0秒，小于等于60秒
                mTvKsys.setText(TextUtils.concat(String.valueOf(lastTime), "秒"));
            } else if (lastTime > 60) {//大于60秒
                mTvKsys.setText(TextUtils.concat(String.valueOf(lastTime / 60), "分", String.valueOf(lastTime % 60), "秒"));
            } else {//小于等于0秒
                // Integer division truncates toward zero, so -30 shows "0分" and -90 shows "-1分".
                mTvKsys.setText(TextUtils.concat(String.valueOf(lastTime / 60), "分"));
            }

            mTvKssj.setText(TextUtils.concat(begin_time, "~", end_time));
        }
    }

    //毫秒转显示格式
    public static String timeParse(long duration) {
        // Splits milliseconds into whole minutes and a rounded seconds part, each padded to two
        // digits. Example: 125400 gives minute 2 and remainder 5400, which rounds to 5 and returns
        // "02:05". Minutes of 100 or more print all their digits.
        String time = "";
        long minute = duration / 60000;
        long seconds = duration % 60000;
        long second = Math.round((float) seconds / 1000);
        if (minute < 10) {
            time += "0";
        }
        time += minute + ":";
        if (second < 10) {
            time += "0";
        }
        time += second;
        return time;
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.aed_sb_cxk:
                //重新考试
                Bundle bundle = new Bundle();
                // Only ProfitApp is carried over, so the new exam runs in the same mode; the other
                // extras are not passed on.
                bundle.putInt("ProfitApp", getIntent().getExtras().getInt("ProfitApp"));
                // Finishing here means going back from the new exam skips this result screen.
                IntentUtils.gotoActivityAndFinish(this, ExamActivity.class, bundle);
                break;
        }
    }
}
