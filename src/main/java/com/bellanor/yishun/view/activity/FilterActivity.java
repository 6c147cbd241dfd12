/*
 * Lets the user pick one sort order, one driving style and one region, each from a three-column
 * grid, then stores the picks in BaseApplication. The starting picks are read from
 * BaseApplication. The sort grid is built locally from five titles, while the style and region
 * grids are filled by presenter callbacks and then marked against the current picks. The reset
 * action only changes the local fields and the marks. Nothing is saved until the confirm button,
 * which writes all three values, posts an event and closes the screen.
 */
package com.bellanor.yishun.view.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bellanor.yishun.R;
import com.bellanor.yishun.base.BaseActivity;
import com.bellanor.yishun.base.BaseApplication;
import com.bellanor.yishun.mvp.api.response.PageListModel;
import com.bellanor.yishun.mvp.contract.DrivingstyleListContract;
import com.bellanor.yishun.mvp.model.DrivingstyleListModel;
import com.bellanor.yishun.mvp.model.PracticeCarTimeModel;
import com.bellanor.yishun.mvp.model.RegionListModel;
import com.bellanor.yishun.mvp.presenter.DrivingstyleListPresenter;
import com.bellanor.yishun.utils.AppUtils;
import com.bellanor.yishun.utils.EventBusUtils;
import com.bellanor.yishun.view.adapter.FilterOneAdapter;
import com.bellanor.yishun.view.adapter.FilterThreeAdapter;
import com.bellanor.yishun.view.adapter.FilterTwoAdapter;
import com.bellanor.yishun.widget.FullyGridLayoutManager;
import com.bellanor.yishun.widget.StatedButton;
import com.bellanor.yishun.widget.TitleView;

import java.util.ArrayList;
import java.util.List;

public class FilterActivity extends BaseActivity implements DrivingstyleListContract.View {

    @BindView(R.id.titleview)
    TitleView mTitleView;

    @BindView(R.id.af_recyclerView_one)
    RecyclerView mRecyclerViewOne;

    @BindView(R.id.af_recyclerView_two)
    RecyclerView mRecyclerViewTwo;
    @BindView(R.id.af_recyclerView_three)
    RecyclerView mRecyclerViewThree;
    @BindView(R.id.af_tv_city)
    TextView mTvCity;

    @BindView(R.id.af_sb_qd)
    StatedButton mSbQd;

    private FilterOneAdapter mOneAdapter;
    private FilterTwoAdapter mTwoAdapter;
    private FilterThreeAdapter mThreeAdapter;

    private List<PracticeCarTimeModel> mListOne = new ArrayList<>();
    private List<DrivingstyleListModel> mListTwo = new ArrayList<>();
    private List<RegionListModel> mListThree = new ArrayList<>();

    /**
     * Chosen driving style id, compared with each style's id; reset sets it to 0.
     */
    public int driving_style_id;
    /**
     * Index into mTitles of the chosen sort entry; it equals that entry's is_appaly value set in
     * setOneData.
     */
    private int order;
    /**
     * Chosen region id. Empty means no region was picked, and confirm then falls back to the ad
     * code.
     */
    private String region_id;

    private DrivingstyleListContract.Presenter mPresenter = null;
    /**
     * setOneData loops over exactly five indexes, so this array must keep five entries.
     */
    private final String[] mTitles = {"综合", "星级高", "学费低", "练车近", "人气高"};

    @Override
    public int bindLayout() {
        return R.layout.activity_filter;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        mTitleView.setTitle(R.string.choose);
        mTitleView.setRightTvVisible();
        // Reset restores the defaults and re-marks all three grids. BaseApplication is not touched
        // until confirm, so leaving the screen without confirming keeps the old saved filter. With
        // region_id empty, only a region whose id is also empty would be marked.
        mTitleView.setRightAction(getResources().getString(R.string.cz),new View.OnClickListener() {// 重置
                    @Override
                    public void onClick(View v) {
                        order = 0;
                        region_id = "";
                        driving_style_id = 0;
                        setOneData();
                        setDrivingStyleData();
                        setShengShiListData();
                    }
                }
        );
        // The saved picks must be read before setOneData and the list callbacks run, since those
        // mark entries from these fields.
        region_id = BaseApplication.getRegion_id();
        order = BaseApplication.getOrders();
        driving_style_id = BaseApplication.getDriving_style_id();
        mSbQd.setOnClickListener(this);

        mPresenter = new DrivingstyleListPresenter(this);

        mRecyclerViewOne.setLayoutManager(new FullyGridLayoutManager(this,3));
        mOneAdapter = new FilterOneAdapter(R.layout.item_filer,mListOne,this);
        mRecyclerViewOne.setAdapter(mOneAdapter);
        mOneAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the entry that is already chosen does nothing. Otherwise every flag is
                // cleared and only the tapped entry is marked, which keeps the choice single.
                if(!mListOne.get(position).getIsChoose()){
                    for(PracticeCarTimeModel model : mListOne){
                        model.setIsChoose(false);
                    }
                    mListOne.get(position).setIsChoose(true);
                    mOneAdapter.notifyDataSetChanged();
                    // The tapped entry's is_appaly is its index, so tapping the fourth title sets
                    // order to 3.
                    order = mListOne.get(position).getIs_appaly();
                }

            }
        });
        setOneData();

        mRecyclerViewTwo.setLayoutManager(new FullyGridLayoutManager(this,3));
        mTwoAdapter = new FilterTwoAdapter(R.layout.item_filer,mListTwo,this);
        mRecyclerViewTwo.setAdapter(mTwoAdapter);
        mTwoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(!mListTwo.get(position).getIsChoose()){
                    for(DrivingstyleListModel model : mListTwo){
                        model.setIsChoose(false);
                    }
                    mListTwo.get(position).setIsChoose(true);
                    driving_style_id = mListTwo.get(position).getDriving_style_id();
                    mTwoAdapter.notifyDataSetChanged();
                }

            }
        });
        mProgress.showWithStatus(getResources().getString(R.string.loading));
        // The style grid stays empty until onGetDrivingstyleListDone fills it.
        mPresenter.getDrivingstyleList(2);

        mRecyclerViewThree.setLayoutManager(new FullyGridLayoutManager(this,3));
        mThreeAdapter = new FilterThreeAdapter(R.layout.item_filer,mListThree,this);
        mRecyclerViewThree.setAdapter(mThreeAdapter);
        mThreeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(!mListThree.get(position).getIsChoose()){
                    for(RegionListModel model : mListThree){
                        model.setIsChoose(false);
                    }
                    mListThree.get(position).setIsChoose(true);
                    region_id = mListThree.get(position).getRegion_id();
                    mThreeAdapter.notifyDataSetChanged();
                }

            }
        });
        // Regions are requested only when an ad code is known; otherwise the region grid stays
        // empty.
        if(!TextUtils.isEmpty(BaseApplication.getAdCode())){
            mPresenter.getShengShiList(BaseApplication.getAdCode());
        }
        if(!TextUtils.isEmpty(BaseApplication.getCity())){
            mTvCity.setText(BaseApplication.getCity());
        }
    }

    /**
     * Rebuilds all five sort entries from scratch and marks the one whose index equals order. With
     * order 2, only the third title is marked.
     */
    private void setOneData() {
        mListOne.clear();
        for (int i = 0 ;i < 5;i++){
            PracticeCarTimeModel modelOne = new PracticeCarTimeModel();
            modelOne.setTime(mTitles[i]);
            modelOne.setIs_appaly(i);
            if(i == order){
                modelOne.setIsChoose(true);
            }else {
                modelOne.setIsChoose(false);
            }

            mListOne.add(modelOne);
        }
        mOneAdapter.notifyDataSetChanged();
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()){
            case R.id.af_sb_qd:
                BaseApplication.setOrders(order);
                BaseApplication.setDriving_style_id(driving_style_id);
                // An empty region pick saves the ad code as the region id.
                if(TextUtils.isEmpty(region_id)){
                    BaseApplication.setRegion_id(BaseApplication.getAdCode());
                }else {
                    BaseApplication.setRegion_id(region_id);
                }

                // The posted event payload is the string FilterActivity.
                EventBusUtils.sendEvent(FilterActivity.class.getSimpleName().toString());
                finish();
                break;
        }
    }

    @Override
    public void showError(String message) {
        // The single loading HUD shown in initWidget is dismissed by whichever callback or error
        // arrives first.
        AppUtils.dismissSvProgressHud(mProgress);
        toastUtils.show(message,Toast.LENGTH_SHORT);
    }

    @Override
    public void setPresenter(DrivingstyleListContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onGetDrivingstyleListDone(PageListModel<List<DrivingstyleListModel>> model) {
        AppUtils.dismissSvProgressHud(mProgress);
        // A null or empty response keeps whatever list was already shown.
        if(model != null && model.getList().size() > 0 ){
            mListTwo.clear();
            mListTwo.addAll(model.getList());
            setDrivingStyleData();
        }

    }


    /**
     * Marks the style whose id equals driving_style_id. After a reset, that is none unless some
     * style has id 0.
     */
    private void setDrivingStyleData(){
        for(DrivingstyleListModel drivingstyleListModel : mListTwo){
            if(drivingstyleListModel.getDriving_style_id() == driving_style_id){
                drivingstyleListModel.setIsChoose(true);
            }else {
                drivingstyleListModel.setIsChoose(false);
            }
        }
        mTwoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetShengShiListDone(PageListModel<List<RegionListModel>> model) {
        AppUtils.dismissSvProgressHud(mProgress);
        if(model != null && model.getList().size() > 0 ){
            mListThree.clear();
            mListThree.addAll(model.getList());
            setShengShiListData();
        }
    }


    /**
     * Region ids are compared as strings, so the match must be exact text.
     */
    private void setShengShiListData(){
        for(RegionListModel regionListModel : mListThree){
            if(TextUtils.equals(regionListModel.getRegion_id(),String.valueOf(region_id))){
                regionListModel.setIsChoose(true);
            }else {
                regionListModel.setIsChoose(false);
            }
        }
        mThreeAdapter.notifyDataSetChanged();
    }
}
