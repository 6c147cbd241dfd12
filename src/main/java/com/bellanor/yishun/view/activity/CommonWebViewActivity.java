/*
 * Displays a single web page under a title bar. initWidget reads both the title and the URL from
 * the launching intent's extras, enables JavaScript and loads the page into the bound
 * ProgressWebView, and onDestroy destroys that view.
 */
package com.bellanor.yishun.view.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.bellanor.yishun.R;
import com.bellanor.yishun.base.BaseActivity;
import com.bellanor.yishun.widget.ProgressWebView;
import com.bellanor.yishun.widget.TitleView;

/**
 * 通用网页界面："ProfitApp" 为标题，"ProfitApp_MSG" 为网址
 */
public class CommonWebViewActivity extends BaseActivity {
    @BindView(R.id.titleview)
    TitleView mTitleView;
    @BindView(R.id.webview)
    ProgressWebView mWebView;

    @Override
    public int bindLayout() {
        return R.layout.activity_common_webview;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        // When the intent has no extras, the title stays blank and no page is loaded.
        if (getIntent().getExtras() != null) {
            mTitleView.setTitle(getIntent().getExtras().getString("ProfitApp"));
            WebSettings set = mWebView.getSettings();
            set.setJavaScriptEnabled(true);
            // A plain WebViewClient makes links load inside this view instead of being handed to
            // another app.
            mWebView.setWebViewClient(new WebViewClient());
            mWebView.loadUrl(getIntent().getExtras().getString("ProfitApp_MSG"));
        }
    }

    @Override
    public void widgetClick(View v) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            mWebView.destroy();
        }
    }
}
