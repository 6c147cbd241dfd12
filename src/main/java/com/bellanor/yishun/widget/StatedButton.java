/*
 * An AppCompatTextView subclass with only the layout-inflation constructor; it adds no drawing or
 * state handling of its own.
 */
package com.bellanor.yishun.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 按钮样式的 TextView，外观由布局中的背景与文字颜色决定
 */
public class StatedButton extends AppCompatTextView {

    public StatedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
