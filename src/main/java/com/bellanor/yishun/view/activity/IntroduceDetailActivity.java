/*
 * Shows a titled web page whose title and content arrive as intent extras, and tears the WebView
 * down when the activity is destroyed. initWidget sets up the WebView and loads the content only
 * when extras exist. onDestroy hides and destroys the view, then calls releaseAllWebViewCallback,
 * which uses reflection to null a static callback field inside the platform WebView classes.
 */
package com.bellanor.yishun.view.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.bellanor.yishun.R;
import com.bellanor.yishun.base.BaseActivity;
import com.bellanor.yishun.widget.ProgressWebView;
import com.bellanor.yishun.widget.TitleView;

import java.lang.reflect.Field;

public class IntroduceDetailActivity extends BaseActivity {

    /**
     * Style block appended after the HTML so that every img is forced to the full width of the
     * page.
     */
    private static final String CONTROL_IMG_CSS = "<style>\n" + "\timg{\n" + "\t\twidth: 100% !important;\n" + "\t}" + "\n" + "</style>";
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
        // With no extras, nothing is titled or loaded and the WebView stays blank.
        if (getIntent().getExtras() != null) {
            mTitleView.setTitle(getIntent().getExtras().getString("ProfitApp"));

            WebSettings set = mWebView.getSettings();
            set.setCacheMode(WebSettings.LOAD_NO_CACHE);
            set.setJavaScriptEnabled(true);
            mWebView.setWebChromeClient(new WebChromeClient());
            mWebView.loadUrl(getIntent().getExtras().getString("ProfitApp_MSG"));
            // The same extra goes first to loadUrl and then, with the style appended, to
            // loadDataWithBaseURL as HTML; the cast holds because concatenating plain Strings
            // yields a String.
            mWebView.loadDataWithBaseURL(null, (String) TextUtils.concat(getIntent().getExtras().getString("ProfitApp_MSG"), CONTROL_IMG_CSS),
                    "text/html", "utf-8", null);
        }
    }

    /**
     * No clicks are handled on this screen.
     */
    @Override
    public void widgetClick(View v) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            mWebView.setVisibility(View.GONE);
            mWebView.removeAllViews();
            mWebView.destroy();
            releaseAllWebViewCallback();
        }
    }

    public void releaseAllWebViewCallback() {
        // Below API 16 the static field is reached through the WebView's core and frame objects;
        // from 16 on, the BrowserFrame class is looked up by name. In both branches a missing
        // field or class is swallowed, so the method does nothing where these internals differ.
        if (Build.VERSION.SDK_INT < 16) {
            try {
                Field field = WebView.class.getDeclaredField("mWebViewCore");
                field = field.getType().getDeclaredField("mBrowserFrame");
                field = field.getType().getDeclaredField("sConfigCallback");
                field.setAccessible(true);
                // Passing null as the instance writes the static field itself.
                field.set(null, null);
            } catch (NoSuchFieldException | IllegalAccessException ignored) {
            }
        } else {
            try {
                Field sConfigCallback = Class.forName("android.webkit.BrowserFrame").getDeclaredField("sConfigCallback");
                if (sConfigCallback != null) {
                    sConfigCallback.setAccessible(true);
                    sConfigCallback.set(null, null);
                }
            } catch (NoSuchFieldException | ClassNotFoundException | IllegalAccessException ignored) {
            }
        }

    }
}
