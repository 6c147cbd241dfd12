/*
 * An EditText that shows a clear icon in its right compound drawable slot only while it is focused
 * and non-empty, and empties the text on a tap inside that slot. init picks the icon once. After
 * construction, each focus or text change recomputes visibility through setClearIconVisible, which
 * rewrites only the right slot and keeps the other three drawables.
 */
package com.bellanor.yishun.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 带清除按钮的输入框：获得焦点且有内容时右侧显示清除图标，点击清空
 */
public class ClearableEditText extends AppCompatEditText {

    /**
     * The icon that is put back each time the right slot is shown; while hidden the slot itself
     * holds null.
     */
    private Drawable mClearDrawable;

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // 布局中设置了 drawableRight 则用它，否则用系统的清除图标
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = ContextCompat.getDrawable(getContext(), android.R.drawable.ic_menu_close_clear_cancel);
            // 18 dp in pixels, e.g. 54 px at density 3.0; setCompoundDrawables uses the drawable's
            // own bounds, so they must be set here.
            int size = (int) (getResources().getDisplayMetrics().density * 18);
            mClearDrawable.setBounds(0, 0, size, size);
        }
        setClearIconVisible(false);
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The left edge of the right drawable area: the width minus the total right padding,
            // which includes the drawable and its padding.
            int left = getWidth() - getTotalPaddingRight();
            if (event.getX() > left && event.getX() < getWidth()) {
                setText("");
                // Consuming the up event keeps the superclass from also handling this tap.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        setClearIconVisible(focused && length() > 0);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // 构造过程中（init 之前）也会回调，此时 mClearDrawable 还未初始化
        if (mClearDrawable != null) {
            setClearIconVisible(hasFocus() && text.length() > 0);
        }
    }
}
