/*
 * A horizontal row of five ImageViews that shows a star rating. setStar maps a float to full, half
 * and empty star images. When rating by click is turned on through setmClickable, each star's
 * click listener sets that star's number as the rating and reports it to the listener. Clicks are
 * ignored while mClickable is false, which is its starting value.
 */
package com.bellanor.yishun.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bellanor.yishun.R;

/**
 * 五星评分控件：setStar 显示星级（支持半星），可点击时点击第 n 颗星评为 n 分
 */
public class RatingBar extends LinearLayout {

    private static final int STAR_COUNT = 5;

    private boolean mClickable = false;
    private OnRatingChangeListener onRatingChangeListener;
    /**
     * Kept in display order so setStar can restyle star i by its index.
     */
    private final ImageView[] mStars = new ImageView[STAR_COUNT];

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int space = (int) (getResources().getDisplayMetrics().density * 2);
        for (int i = 0; i < STAR_COUNT; i++) {
            // A final copy of the 1-based star number for the click listener below; tapping the
            // third star rates 3.
            final int rating = i + 1;
            ImageView imageView = new ImageView(context);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // A 2 dp gap before every star except the first.
            params.setMargins(i == 0 ? 0 : space, 0, 0, 0);
            imageView.setLayoutParams(params);
            imageView.setImageResource(R.drawable.ic_star_empty);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickable) {
                        setStar(rating);
                        if (onRatingChangeListener != null) {
                            onRatingChangeListener.onRatingChange(rating);
                        }
                    }
                }
            });
            mStars[i] = imageView;
            addView(imageView);
        }
    }

    /**
     * 设置星级，小数部分不小于 0.5 显示半星
     */
    public void setStar(float starCount) {
        int full = (int) starCount;
        // Example: 3.7 gives full 3 and half true, so stars 1 to 3 are full, star 4 is half and
        // star 5 is empty; 3.2 shows three full and two empty; values of 5 or more fill every
        // star.
        boolean half = starCount - full >= 0.5f;
        for (int i = 0; i < STAR_COUNT; i++) {
            if (i < full) {
                mStars[i].setImageResource(R.drawable.ic_star_full);
            } else if (i == full && half) {
                mStars[i].setImageResource(R.drawable.ic_star_half);
            } else {
                mStars[i].setImageResource(R.drawable.ic_star_empty);
            }
        }
    }

    /**
     * 设置是否可点击评分
     */
    public void setmClickable(boolean clickable) {
        // This only gates the star click listeners; setStar works either way.
        this.mClickable = clickable;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    /**
     * 评分改变回调
     */
    public interface OnRatingChangeListener {
        void onRatingChange(int RatingCount);
    }
}
