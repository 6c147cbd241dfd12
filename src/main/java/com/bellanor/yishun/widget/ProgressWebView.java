/*
 * A WebView that adds a horizontal ProgressBar as a child view and drives it from the load
 * progress reported to its own WebChromeClient. The bar is hidden at 100 and shown again for any
 * lower value.
 */
package com.bellanor.yishun.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * 顶部带细进度条的 WebView，加载完成后进度条隐藏
 */
public class ProgressWebView extends WebView {

    private ProgressBar mProgressBar;

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // 3 dp tall in pixels; the four-argument LayoutParams are WebView's absolute ones, placing
        // the bar at x 0, y 0.
        int height = (int) (getResources().getDisplayMetrics().density * 3);
        mProgressBar.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, height, 0, 0));
        addView(mProgressBar);
        // A later setWebChromeClient call elsewhere would replace this client and stop the bar
        // updates.
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    mProgressBar.setVisibility(View.GONE);
                } else {
                    if (mProgressBar.getVisibility() == View.GONE) {
                        mProgressBar.setVisibility(View.VISIBLE);
                    }
                    mProgressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
    }
}
