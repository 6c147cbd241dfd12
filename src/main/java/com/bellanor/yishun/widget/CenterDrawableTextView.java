/*
 * A TextView that, when it has a left compound drawable, shifts its whole drawing so the icon and
 * text sit centered together in the padded width; without a left drawable it draws as a plain
 * TextView.
 */
package com.bellanor.yishun.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 左侧图标与文字一起水平居中的 TextView（布局中 gravity 用 left|center_vertical）
 */
public class CenterDrawableTextView extends AppCompatTextView {

    public CenterDrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawableLeft = getCompoundDrawables()[0];
        if (drawableLeft != null) {
            float textWidth = getPaint().measureText(getText().toString());
            float bodyWidth = textWidth + drawableLeft.getIntrinsicWidth() + getCompoundDrawablePadding();
            // The shift is half the spare width, e.g. 300 px usable, 80 px text, 24 px icon and 8
            // px padding give (300 - 112) / 2 = 94 px.
            canvas.translate((getWidth() - getPaddingLeft() - getPaddingRight() - bodyWidth) / 2, 0);
        }
        super.onDraw(canvas);
    }
}
