/*
 * Runs a search screen for practice places with two tag areas. Hot-search tags come from the
 * presenter, requested once for BaseApplication.getAdCode(). Saved history comes from DBManager on
 * a worker thread. That worker merges the history into mList and posts message 6000 through
 * handlerHolder, so handlerMessage rebuilds the history tags on the UI thread. Tapping a tag only
 * copies its text into the input. The search button stores the text, hands the trimmed text to
 * SearchResultActivity under "ProfitApp_MSG" and closes this screen. The clear button asks for
 * confirmation before deleting history.
 */
package com.bellanor.yishun.view.activity;

import android.annotation.TargetApi;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bellanor.yishun.R;
import com.bellanor.yishun.base.BaseActivity;
import com.bellanor.yishun.base.BaseApplication;
import com.bellanor.yishun.db.DBManager;
import com.bellanor.yishun.mvp.api.factory.FactoryUtils;
import com.bellanor.yishun.mvp.api.response.PageListModel;
import com.bellanor.yishun.mvp.contract.HotSearchListContract;
import com.bellanor.yishun.mvp.model.GetDrivingVideoListModel;
import com.bellanor.yishun.mvp.model.GetHotSearchListModel;
import com.bellanor.yishun.mvp.presenter.HotSearchListPresenter;
import com.bellanor.yishun.utils.AppUtils;
import com.bellanor.yishun.utils.HandlerUtils;
import com.bellanor.yishun.utils.IntentUtils;
import com.bellanor.yishun.utils.KeyboardUtils;
import com.bellanor.yishun.widget.FlowLayout;
import com.bellanor.yishun.widget.customdialog.CustomAlertDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Clicks on the back, search and clear views are registered with this activity itself, and
 * widgetClick picks the action by view id.
 */
public class SearchActivity extends BaseActivity implements HotSearchListContract.View, HandlerUtils.OnReceiveMessageListener {
    @BindView(R.id.titleview_iv_left_back)
    ImageView mIvBack;
    @BindView(R.id.as_et_search)
    EditText mEtSearch;
    @BindView(R.id.as_tv_search)
    TextView mTvSearch;
    @BindView(R.id.as_tv_clear)
    TextView mTvClear;
    @BindView(R.id.as_ll_lsjl)
    LinearLayout mLlLsjl;
    @BindView(R.id.as_flowlayout_rmss)
    FlowLayout mFlRmss;
    @BindView(R.id.as_flowlayout_lsjl)
    FlowLayout mFlLsjl;

    /**
     * Created in initWidget, and can be replaced through setPresenter.
     */
    private HotSearchListContract.Presenter mPresenter;
    /**
     * Holds only the wrapper built by the latest addView call; each call overwrites it.
     */
    private LinearLayout llPage;
    /**
     * History strings shown in the history area, kept without duplicates. The list survives across
     * onResume calls, so entries accumulate until the clear dialog empties it.
     */
    private List<String> mList = new ArrayList<>();
    /**
     * Scratch copy of the database history, cleared and refilled on every load.
     */
    private List<String> mList2 = new ArrayList<>();

    /**
     * searchLsjl's worker posts through this holder, so it must be created before any history load
     * runs.
     */
    private HandlerUtils.HandlerHolder handlerHolder = null;

    @Override
    public int bindLayout() {
        return R.layout.activity_search;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        handlerHolder = new HandlerUtils.HandlerHolder(this);
        KeyboardUtils.showSoftInputFromWindow(this, mEtSearch);
        mIvBack.setOnClickListener(this);
        mTvSearch.setOnClickListener(this);
        mTvClear.setOnClickListener(this);
        mPresenter = new HotSearchListPresenter(this);
        // Hot searches are requested once per creation; onGetHotSearchListDone receives the
        // result.
        mPresenter.getHotSearchList(BaseApplication.getAdCode());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads history each time the screen comes to the front, so entries saved elsewhere
        // appear.
        searchLsjl();
    }

    /**
     * Reads stored history off the UI thread and merges it into mList, then signals the UI thread
     * to redraw.
     */
    private void searchLsjl() {
        FactoryUtils.runOnAsync(new Runnable() {
            @Override
            public void run() {
                List<String> list = DBManager.getInstance().getContactList();
                mList2.clear();
                mList2.addAll(list);
                Iterator<String> it = mList2.iterator();
                // Appends only entries not already present, in database order after the existing
                // ones. For example, mList ["b"] and database ["a","b"] give ["b","a"].
                while (it.hasNext()) {
                    String string = it.next();
                    if (!mList.contains(string)) {
                        mList.add(string);
                    }
                }
                Message message = Message.obtain();
                // 6000 is the only code handlerMessage acts on, so both values must stay equal.
                message.what = 6000;
                handlerHolder.sendMessage(message);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard when the screen leaves the foreground, since initWidget opened it for
        // the input.
        KeyboardUtils.hideSoftInput(this);
    }


    /**
     * Clears the area before re-adding every entry, so repeated resumes do not duplicate tags.
     */
    private void setFlowLayoutLsjlAdapter() {
        mFlLsjl.removeAllViews();
        for (int i = 0; i < mList.size(); i++) {
            addView(mFlLsjl, mList.get(i), i);
        }
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.titleview_iv_left_back:
                finish();
                break;
            case R.id.as_tv_search:
                // The emptiness check is on the untrimmed text, while the value passed on below is
                // trimmed.
                if (TextUtils.isEmpty(mEtSearch.getText().toString())) {
                    toastUtils.show("输入练习场名称", Toast.LENGTH_SHORT);
                    return;
                }
                // The untrimmed input text is written to history on a worker thread.
                FactoryUtils.runOnAsync(new Runnable() {
                    @Override
                    public void run() {
                        DBManager.getInstance().saveContactList(mEtSearch.getText().toString());
                    }
                });
                Bundle bundle = new Bundle();
                bundle.putString("ProfitApp_MSG", mEtSearch.getText().toString().trim());
                // The search screen is finished, so coming back from results returns past it.
                IntentUtils.gotoActivityAndFinish(this, SearchResultActivity.class, bundle);
                break;
            case R.id.as_tv_clear:
                showDeletDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Confirms before clearing history. The negative button only dismisses the dialog.
     */
    private void showDeletDialog() {
        final CustomAlertDialog customAlertDialog = new CustomAlertDialog(this);
        customAlertDialog.builder()
                .setMsg(getResources().getString(R.string.qdscqblsjl))
                .setPositiveButton(getResources().getString(R.string.qd), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FactoryUtils.runOnAsync(new Runnable() {
                            @Override
                            public void run() {
                                // The database delete runs on a worker thread, while the in-memory
                                // list and views are cleared straight away.
                                DBManager.getInstance().deleteContact();
                            }
                        });
                        mList.clear();
                        mFlLsjl.removeAllViews();
                        // Hides the whole history section, as handlerMessage does when mList is
                        // empty.
                        mLlLsjl.setVisibility(View.GONE);
                    }
                })
                .setNegativeButton(getResources().getString(R.string.qx), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        customAlertDialog.dismiss();
                    }
                })
                .show();
    }


    @Override
    public void showError(String str) {
        toastUtils.show(str, Toast.LENGTH_SHORT);
        AppUtils.dismissSvProgressHud(mProgress);
    }

    @Override
    public void setPresenter(HotSearchListContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void onGetHotSearchListDone(PageListModel<List<GetHotSearchListModel>> response) {
        // A null or empty response leaves the hot-search area untouched. A non-null response is
        // assumed to carry a non-null list.
        if (response != null && response.getList().size() > 0) {
            setFlowLayoutAdapter(response.getList());
        }
    }

    /**
     * Required by the contract; driving-video results are not used on this screen.
     */
    @Override
    public void onGetDrivingVideoListDone(PageListModel<List<GetDrivingVideoListModel>> response) {

    }

    /**
     * Appends tags without clearing the area first, which relies on the single request made in
     * initWidget.
     */
    private void setFlowLayoutAdapter(List<GetHotSearchListModel> list) {
        for (int i = 0; i < list.size(); i++) {
            addView(mFlRmss, list.get(i).getHot_search_name(), i);
        }
    }

    /**
     * API 16 is the minimum for View.setBackground(Drawable), used below.
     */
    @TargetApi(16)
    private void addView(ViewGroup vg, String data, final int i) {
        int d4 = getResources().getDimensionPixelSize(R.dimen.dp_4);
        int d10 = getResources().getDimensionPixelSize(R.dimen.dp_10);

        // Overriding onTouchEvent to return true makes the wrapper consume touches that reach it.
        // The child TextView still gets its clicks first.
        llPage = new LinearLayout(this){
            @Override
            public boolean onTouchEvent(MotionEvent event) {
                return true;
            }
        };
        llPage.setOrientation(LinearLayout.VERTICAL);
        llPage.setGravity(Gravity.CENTER);
        TextView textView = new TextView(this, null);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        LinearLayout.LayoutParams mlp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Each tag has 4dp margins and padding of 10dp horizontally and 4dp vertically.
        mlp.setMargins(d4, d4, d4, d4);
        textView.setPadding(d10, d4, d10, d4);
        textView.setLayoutParams(mlp);
        textView.setText(data);
        // The tag repeats the text so the click listener can read it from the clicked view.
        textView.setTag(data);
        textView.setTextColor(ContextCompat.getColor(this, R.color.black));
        textView.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_e8e8e8_solid_5));
        llPage.addView(textView);
        vg.addView(llPage);


        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fills the input only; the search still needs the search button.
                mEtSearch.setText((String)v.getTag());
            }
        });
    }

    @Override
    public void handlerMessage(Message msg) {
        if (msg.what == 6000) {
            // With no history the whole history section is hidden instead of showing an empty
            // area.
            if (mList.size() > 0){
                mLlLsjl.setVisibility(View.VISIBLE);
                setFlowLayoutLsjlAdapter();
            } else {
                mLlLsjl.setVisibility(View.GONE);
            }
        }
    }
}
