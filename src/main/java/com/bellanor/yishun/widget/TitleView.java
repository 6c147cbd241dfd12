/*
 * A title bar that inflates view_title into itself and holds its back icon, title and right-side
 * text. The back icon finishes the hosting Activity when the view's context is one and does
 * nothing otherwise. The right text's visibility is set by one call, and its text and click
 * listener by another.
 */
package com.bellanor.yishun.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellanor.yishun.R;

/**
 * 通用标题栏：左侧返回（关闭当前 Activity）、居中标题、右侧操作文字（默认隐藏）
 */
public class TitleView extends FrameLayout {

    private ImageView mIvBack;
    private TextView mTvTitle;
    private TextView mTvRight;

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching the layout to this frame means the ids below are found among this view's own
        // children.
        LayoutInflater.from(context).inflate(R.layout.view_title, this, true);
        mIvBack = (ImageView) findViewById(R.id.titleview_iv_left_back);
        mTvTitle = (TextView) findViewById(R.id.titleview_tv_title);
        mTvRight = (TextView) findViewById(R.id.titleview_tv_right);
        mIvBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A context wrapper that is not itself an Activity fails this check, so in that
                // case the tap has no effect.
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });
    }

    public void setTitle(int resId) {
        // resId is a string resource; the String overload below takes literal text.
        mTvTitle.setText(resId);
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    /**
     * 显示右侧操作文字
     */
    public void setRightTvVisible() {
        mTvRight.setVisibility(View.VISIBLE);
    }

    /**
     * 右侧操作文字与点击事件
     */
    public void setRightAction(String text, OnClickListener listener) {
        mTvRight.setText(text);
        mTvRight.setOnClickListener(listener);
    }
}
