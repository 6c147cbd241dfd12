/*
 * Shows a coach passed in through the intent extras and lets the user book a practice-car time
 * slot with them on one of seven days. initWidget fills the coach header, builds the weekday and
 * date labels, and selects the first day. Selecting a day through changeView or a tap on a day
 * button runs switchFragments. switchFragments restyles the buttons, records select_date, clears
 * select_time and asks the presenter for that day's slots. The presenter answers in
 * onPracticeCarTimeDone, which refills mList for the grid. onItemClick records the chosen slot,
 * and widgetClick sends the booking, dials the coach or opens a chat.
 */
package com.bellanor.yishun.view.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chatui.ui.ChatActivity;
import com.bellanor.yishun.R;
import com.bellanor.yishun.base.BaseActivity;
import com.bellanor.yishun.mvp.api.response.PageListModel;
import com.bellanor.yishun.mvp.contract.BookingCarContract;
import com.bellanor.yishun.mvp.model.ApplyPracticeCarParams;
import com.bellanor.yishun.mvp.model.GetMyCoachListModel;
import com.bellanor.yishun.mvp.model.PracticeCarTimeModel;
import com.bellanor.yishun.mvp.model.UserAccount;
import com.bellanor.yishun.mvp.presenter.BookingCarPresenter;
import com.bellanor.yishun.utils.AppUtils;
import com.bellanor.yishun.utils.EaseLogin;
import com.bellanor.yishun.utils.GlideUtils;
import com.bellanor.yishun.utils.IntentUtils;
import com.bellanor.yishun.utils.TimeUtils;
import com.bellanor.yishun.view.adapter.BookingCarAdapter;
import com.bellanor.yishun.widget.FullyGridLayoutManager;
import com.bellanor.yishun.widget.SpaceItemDecoration;
import com.bellanor.yishun.widget.TitleView;

import java.util.ArrayList;
import java.util.List;

/*
 * 用途 : 预约练车时间
 * */

public class BookingCarActivity extends BaseActivity implements BookingCarContract.View,
        BaseQuickAdapter.OnItemClickListener {
    /**
     * Day buttons in display order; position i here is the index used for mStringList, mTimesList
     * and past7Date, so the order must match the date lists.
     */
    private static final int[] mRbGroups = {R.id.abc_rb_one, R.id.abc_rb_two, R.id.abc_rb_three, R.id.abc_rb_four,
            R.id.abc_rb_five, R.id.abc_rb_six, R.id.abc_rb_seven};

    @BindView(R.id.titleview)
    TitleView mTitleView;

    @BindView(R.id.abc_iv_coach_logo)
    ImageView mIvLogo;
    @BindView(R.id.abc_tv_coach_name)
    TextView mTvCoachName;
    @BindView(R.id.abc_tv_practice_place)
    TextView mTvPracticePlace;
    @BindView(R.id.abc_tv_instruction)
    TextView mTvInstruction;
    @BindView(R.id.abc_tv_dp)
    TextView mTvDp;
    @BindView(R.id.abc_tv_bddh)
    TextView mTvBddh;
    @BindView(R.id.abc_tv_fsxx)
    TextView mTvFsxx;

    @BindView(R.id.abc_recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.abc_sb_qdyy)
    TextView mTvQdyy;

    @BindView(R.id.abc_rb_one)
    RadioButton mRbOne;
    @BindView(R.id.abc_rb_two)
    RadioButton mRbTwo;
    @BindView(R.id.abc_rb_three)
    RadioButton mRbThree;
    @BindView(R.id.abc_rb_four)
    RadioButton mRbFour;
    @BindView(R.id.abc_rb_five)
    RadioButton mRbFive;
    @BindView(R.id.abc_rb_six)
    RadioButton mRbSix;
    @BindView(R.id.abc_rb_seven)
    RadioButton mRbSeven;

    /**
     * Weekday names, one per entry of past7Date and in the same order, filled in initWidget.
     */
    private List<String> mStringList = new ArrayList<String>();                             //星期
    private ArrayList<String> mTimesList;                                                   //日期 (MM-dd)
    /**
     * Full yyyy-MM-dd dates; past7Date.get(pos) is both the date sent for the slot query and the
     * select_date used when booking.
     */
    private ArrayList<String> past7Date;
    /**
     * Slot rows shown in the grid; it is cleared and refilled in place, then notifyDataSetChanged
     * is called.
     */
    private List<PracticeCarTimeModel> mList = new ArrayList<PracticeCarTimeModel>();
    private BookingCarAdapter mAdapter;
    private BookingCarContract.Presenter mPresenter;

    /**
     * Set only by switchFragments; stays "" until a day has been selected.
     */
    private String select_date = "";                                                        //选择的日期
    /**
     * Reset to "" whenever the day changes, so a slot picked on one day is never booked against
     * another; booking is refused while it is empty.
     */
    private String select_time = "";                                                        //选择的时间
    private GetMyCoachListModel mGetMyCoachListModel;                                       //教练模型

    @Override
    public int bindLayout() {
        return R.layout.activity_booking_car;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        mTitleView.setTitle(R.string.yylc);

        // setPresenter overwrites this reference whenever it is called.
        mPresenter = new BookingCarPresenter(this);

        if (getIntent().getExtras() != null) {
            // Stays null when the extra is absent, which leaves the header empty and makes the
            // booking, phone and message actions do nothing.
            mGetMyCoachListModel = (GetMyCoachListModel) getIntent().getExtras().getSerializable("ProfitApp_MSG");

            if (mGetMyCoachListModel != null) {
                GlideUtils.loadCustomerViewHolder(this, mGetMyCoachListModel.getCoachArr().getCoach_pic(), mIvLogo);
                mTvCoachName.setText(mGetMyCoachListModel.getCoachArr().getCoach_realname());
                mTvPracticePlace.setText(mGetMyCoachListModel.getCoachArr().getPractice_place_title());

                // Produces a single line such as "口碑 12 点评 5 学员 30" from the three counters.
                mTvInstruction.setText(TextUtils.concat("口碑 ", String.valueOf(mGetMyCoachListModel.getCoachArr()
                        .getCoach_koubei_sum()), " 点评 ", String.valueOf(mGetMyCoachListModel.getCoachArr()
                        .getCoach_comment_sum()), " 学员 ", String.valueOf(mGetMyCoachListModel.getCoachArr()
                        .getCoach_students_num())));

                mTvDp.setText(mGetMyCoachListModel.getCoachArr().getCoach_label());
            }

        }

        mTvBddh.setOnClickListener(this);
        mTvFsxx.setOnClickListener(this);
        mTvQdyy.setOnClickListener(this);

        // Every day button shares one listener type, which maps the clicked id back to its index
        // in mRbGroups.
        for (int i = 0; i < mRbGroups.length; i++) {
            findViewById(mRbGroups[i]).setOnClickListener(new OnRadioClickListener());
        }

        mStringList.clear();
        // Both lists must hold at least seven entries, because setTextDrawable reads indexes 0 to
        // 6 from them.
        mTimesList = TimeUtils.getPast7Date(7, "MM-dd");            //日期 (MM-dd)
        past7Date = TimeUtils.getPast7Date(7, "yyyy-MM-dd");

        // The weekday names are derived from the full dates so that they stay aligned index by
        // index with past7Date.
        for (String date : past7Date) {
            mStringList.add(TimeUtils.getWeek(date, "yyyy-MM-dd"));
        }
        // Runs after the three date lists are filled, because it leads to setTextDrawable reading
        // them and to a slot query for index 0.
        changeView(0);

        // A three-column vertical grid of time slots.
        FullyGridLayoutManager mgr = new FullyGridLayoutManager(this, 3);
        mgr.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mgr);

        mRecyclerView.addItemDecoration(new SpaceItemDecoration(this, R.drawable.line_divider));
        mAdapter = new BookingCarAdapter(R.layout.item_booking_car, mList, this);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    /**
     * Checks only the button at pos and unchecks the other six. It then runs switchFragments once,
     * for pos alone, so one call makes one slot request.
     */
    private void changeView(int pos) {
        for (int i = 0; i < mRbGroups.length; i++) {
            if (i == pos) {
                ((RadioButton) findViewById(mRbGroups[i])).setChecked(true);
                switchFragments(i);
            } else
                ((RadioButton) findViewById(mRbGroups[i])).setChecked(false);
        }
    }

    @Override
    public void showError(String errorMsg) {
        // Also used for success messages by onApplyPracticeCarDone; either way it closes the
        // progress HUD opened by switchFragments or by the booking click.
        toastUtils.show(errorMsg, Toast.LENGTH_SHORT);
        AppUtils.dismissSvProgressHud(mProgress);
    }

    @Override
    public void setPresenter(BookingCarContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void onPracticeCarTimeDone(PageListModel<List<PracticeCarTimeModel>> response) {
        // The HUD is closed even for a null response, in which case the current list and grid are
        // kept.
        AppUtils.dismissSvProgressHud(mProgress);
        if (response != null) {
            mList.clear();
            // An empty list leaves mList cleared, so the grid shows no slots for that day.
            if (response.getList().size() > 0) {
                mList.addAll(response.getList());
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onApplyPracticeCarDone(String response) {
        showError(response);
        finish();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // Only slots whose getIs_appaly() is 0 can be picked; any other value just shows a toast.
        // Clearing every isChoose flag first keeps at most one slot marked.
        if (mList.get(position).getIs_appaly() == 0) {
            for (PracticeCarTimeModel mlodel : mList) {
                mlodel.setIsChoose(false);
            }

            select_time = mList.get(position).getTime();
            mList.get(position).setIsChoose(true);
            mAdapter.notifyDataSetChanged();
        } else
            toastUtils.show(R.string.dqsjdbkx);
    }

    /**
     * Handles taps on the seven day buttons. Tapping the day that is already checked still calls
     * switchFragments and reloads its slots.
     */
    class OnRadioClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            for (int i = 0; i < mRbGroups.length; i++) {
                // The tapped button is checked through v itself, and the rest are looked up by id
                // and unchecked.
                if (v.getId() == mRbGroups[i]) {
                    ((RadioButton) v).setChecked(true);
                    switchFragments(i);
                } else
                    ((RadioButton) findViewById(mRbGroups[i])).setChecked(false);
            }
        }
    }

    /**
     * Each case puts the chosen button first, with its own index, and the other six after it with
     * their own indexes in ascending order. Every button therefore keeps its own day label, and
     * only the first one gets the selected styling. For example, pos 2 passes mRbThree with index
     * 2, then mRbOne to mRbSeven without mRbThree and with indexes 0, 1, 3, 4, 5, 6.
     */
    private void switchFragments(int pos) {
        switch (pos) {
            case 0:
                setTextDrawable(mRbOne, mRbTwo, mRbThree,
                        mRbFour, mRbFive, mRbSix, mRbSeven,
                        0, 1, 2, 3, 4, 5, 6);
                break;
            case 1:
                setTextDrawable(mRbTwo, mRbOne, mRbThree,
                        mRbFour, mRbFive, mRbSix, mRbSeven,
                        1, 0, 2, 3, 4, 5, 6);
                break;
            case 2:
                setTextDrawable(mRbThree, mRbOne, mRbTwo,
                        mRbFour, mRbFive, mRbSix, mRbSeven,
                        2, 0, 1, 3, 4, 5, 6);
                break;
            case 3:
                setTextDrawable(mRbFour, mRbOne, mRbTwo,
                        mRbThree, mRbFive, mRbSix, mRbSeven,
                        3, 0, 1, 2, 4, 5, 6);
                break;
            case 4:
                setTextDrawable(mRbFive, mRbOne, mRbTwo,
                        mRbThree, mRbFour, mRbSix, mRbSeven,
                        4, 0, 1, 2, 3, 5, 6);
                break;
            case 5:
                setTextDrawable(mRbSix, mRbOne, mRbTwo,
                        mRbThree, mRbFour, mRbFive, mRbSeven,
                        5, 0, 1, 2, 3, 4, 6);
                break;
            case 6:
                setTextDrawable(mRbSeven, mRbOne, mRbTwo,
                        mRbThree, mRbFour, mRbFive, mRbSix,
                        6, 0, 1, 2, 3, 4, 5);
                break;
        }

        // select_date and the slot query both come from past7Date.get(pos), so the booking date
        // always matches the slots on show.
        select_date = past7Date.get(pos);                       //选中的日期
        select_time = "";

        mProgress.showWithStatus(getResources().getString(R.string.loading));
        // Reads the coach id from mGetMyCoachListModel, so it needs the coach model from the
        // intent.
        mPresenter.practiceCarTime(UserAccount.getUser_id(), UserAccount.getUser_token(),
                mGetMyCoachListModel.getCoachArr().getCoach_id(),
                past7Date.get(pos));
    }

    /**
     * Sets rOne to the weekday and MM-dd date in white on two lines. Each of the other six gets
     * its weekday in #11A7C8 and its date in #888888 on the line below. num1 to num7 index
     * mStringList and mTimesList.
     */
    private void setTextDrawable(RadioButton rOne, RadioButton rTwo, RadioButton rThere, RadioButton rFour,
                                 RadioButton rFive, RadioButton rSix, RadioButton rSeven, int num1, int num2,
                                 int num3, int num4, int num5, int num6, int num7) {

        rOne.setText(Html.fromHtml((String) TextUtils.concat("<font color='#ffffff'>", mStringList.get(num1), "<br>",
                mTimesList.get(num1), "</font>")));

        rTwo.setText(Html.fromHtml((String) TextUtils.concat("<font color='#11A7C8'>", mStringList.get(num2),
                "</font>", "<br>", "<font color='#888888'>",
                mTimesList.get(num2), "</font>")));

        rThere.setText(Html.fromHtml((String) TextUtils.concat("<font color='#11A7C8'>", mStringList.get(num3),
                "</font>", "<br>", "<font color='#888888'>",
                mTimesList.get(num3), "</font>")));

        rFour.setText(Html.fromHtml((String) TextUtils.concat("<font color='#11A7C8'>", mStringList.get(num4),
                "</font>", "<br>", "<font color='#888888'>",
                mTimesList.get(num4), "</font>")));

        rFive.setText(Html.fromHtml((String) TextUtils.concat("<font color='#11A7C8'>", mStringList.get(num5),
                "</font>", "<br>", "<font color='#888888'>",
                mTimesList.get(num5), "</font>")));

        rSix.setText(Html.fromHtml((String) TextUtils.concat("<font color='#11A7C8'>", mStringList.get(num6),
                "</font>", "<br>", "<font color='#888888'>",
                mTimesList.get(num6), "</font>")));

        rSeven.setText(Html.fromHtml((String) TextUtils.concat("<font color='#11A7C8'>", mStringList.get(num7),
                "</font>", "<br>", "<font color='#888888'>",
                mTimesList.get(num7), "</font>")));
    }

    /**
     * Dispatches by view id; the three ids handled are the views initWidget registers with this
     * activity as their listener.
     */
    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.abc_sb_qdyy:                      //点击预约
                // Checked first, so no HUD is shown and no request is sent until a slot is chosen
                // in onItemClick.
                if (TextUtils.isEmpty(select_time)) {
                    toastUtils.show(R.string.qxzyysj);
                    return;
                }

                // The request joins the user credentials with the selected date and slot time and
                // the course order id; onApplyPracticeCarDone or showError closes the HUD.
                if (mGetMyCoachListModel != null) {
                    mProgress.showWithStatus(getResources().getString(R.string.booking));
                    ApplyPracticeCarParams model = new ApplyPracticeCarParams();

                    model.setUser_id(UserAccount.getUser_id());
                    model.setUser_token(UserAccount.getUser_token());
                    model.setSelect_date(select_date);
                    model.setSelect_time(select_time);
                    model.setCourse_order_id(mGetMyCoachListModel.getCourse_order_id());
                    mPresenter.applyPracticeCar(model);
                }
                break;
            case R.id.abc_tv_bddh:                          //电话联系
                // Dials only when the coach has a non-empty mobile number; otherwise the tap does
                // nothing.
                if (mGetMyCoachListModel != null)
                    if (!TextUtils.isEmpty(mGetMyCoachListModel.getCoachArr().getCoach_mobile()))
                        AppUtils.callPhone(this, mGetMyCoachListModel.getCoachArr().getCoach_mobile());
                break;
            case R.id.abc_tv_fsxx:                          //发送消息

                if (mGetMyCoachListModel != null) {

                    // When the chat client is not connected this only starts a login, and the user
                    // must tap again to open the chat.
                    if (EMClient.getInstance().isConnected()) {

                        // The coach's chat id is compared as a string with the user's own, so the
                        // user cannot open a chat with themselves.
                        if (TextUtils.equals(String.valueOf(mGetMyCoachListModel.getCoachArr().getHx()),
                                UserAccount.getHx())) {
                            toastUtils.show(getResources().getString(R.string.bnhzjlt),
                                    Toast.LENGTH_SHORT);
                            return;
                        }

                        Bundle bundle = new Bundle();
                        bundle.putString("userId", String.valueOf(mGetMyCoachListModel.getCoachArr().getHx()));
                        IntentUtils.gotoActivity(this, ChatActivity.class, bundle);
                    } else
                        EaseLogin.login();
                }
                break;
        }
    }
}
