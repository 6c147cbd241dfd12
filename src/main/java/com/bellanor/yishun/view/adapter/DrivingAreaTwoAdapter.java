/*
 * Binds driving videos to rows that each hold an embedded video player and a title. Each bind
 * sizes the player, sets the row margins by position parity, loads the cover into the player's
 * thumbnail and hides several player controls. Tapping the start button opens the video fullscreen
 * rather than playing it inline. The context must be an Activity, because both the image load and
 * the fullscreen start use it.
 */
package com.bellanor.yishun.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.jzvd.JZVideoPlayerStandard;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellanor.yishun.R;
import com.bellanor.yishun.mvp.model.GetDrivingVideoListModel;
import com.bellanor.yishun.utils.AppUtils;
import com.bellanor.yishun.utils.GlideUtils;

import java.util.List;

public class DrivingAreaTwoAdapter extends BaseQuickAdapter<GetDrivingVideoListModel, BaseViewHolder> {
    private Context context;

    public DrivingAreaTwoAdapter(int layoutResId, List<GetDrivingVideoListModel> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final GetDrivingVideoListModel item) {
        JZVideoPlayerStandard jzVideoPlayer = helper.getView(R.id.videoplayer);
        LinearLayout llParent = helper.getView(R.id.ida_ll_parent);

        // The params object is edited in place: the height comes from AppUtils.returnHeight(373,
        // ...) and the width fills the parent.
        ViewGroup.LayoutParams layoutParams = jzVideoPlayer.getLayoutParams();
        layoutParams.height = AppUtils.returnHeight(373, mContext);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;

        // A new params object is built on every bind, so each row's margins come only from its
        // current position and never from whatever a recycled view held before.
        LinearLayout.LayoutParams llLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Rows at even positions get the smaller left margin (10 left, 20 right) and rows at odd
        // positions the mirror (20 left, 10 right). Positions 0 and 1 therefore sit side by side
        // with their wider gaps on opposite sides.
        if (helper.getLayoutPosition() % 2 == 0) {
            llLayoutParams.setMargins(10, 0, 20, 20);
        } else {
            llLayoutParams.setMargins(20, 0, 10, 20);
        }
        llParent.setLayoutParams(llLayoutParams);

        GlideUtils.loadViewHolder((Activity) context, item.getDriving_video_cover(), jzVideoPlayer.thumbImageView);

        // Replacing the start button's listener sends every tap to a fullscreen player, using the
        // item's source and title captured from this bind.
        jzVideoPlayer.startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JZVideoPlayerStandard.startFullscreen(context, JZVideoPlayerStandard.class, item.getDriving_video_source(), item.getDriving_video_title());
            }
        });

        // These controls are hidden again on every bind, so a recycled player never shows them.
        jzVideoPlayer.batteryLevel.setVisibility(View.GONE);
        jzVideoPlayer.videoCurrentTime.setVisibility(View.GONE);
        jzVideoPlayer.backButton.setVisibility(View.GONE);
        jzVideoPlayer.mRetryBtn.setVisibility(View.GONE);
        jzVideoPlayer.mRetryLayout.setVisibility(View.GONE);

        helper.setText(R.id.idat_tv_title, item.getDriving_video_title());

    }
}
