/*
 * Opens two web screens and checks their titles and what they load. CommonWebViewActivity is
 * reached from a home-tab entry and loads a URL. IntroduceDetailActivity is built straight from an
 * intent that carries its title and HTML. BrowseEnv.reset runs before each test, so the home
 * screen starts with seed data and no location or filter.
 */
package com.bellanor.yishun.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.bellanor.yishun.R;
import com.bellanor.yishun.TestEnv;
import com.bellanor.yishun.view.home.BrowseEnv;
import com.hyphenate.chatui.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 10: the web pages show their title and their content. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    @Before
    public void setUp() {
        BrowseEnv.reset();
    }

    @Test
    public void pagesShowTheirTitleAndContent() {
        // This returns only once the home tab's first list has arrived, so the entry below is
        // ready to tap.
        MainActivity main = BrowseEnv.main();
        main.findViewById(R.id.hhf_ll_xclc).performClick();
        CommonWebViewActivity web = TestEnv.follow(main, CommonWebViewActivity.class);
        assertEquals("学车流程", ((TextView) web.findViewById(R.id.titleview_tv_title)).getText().toString());
        assertEquals("http://app.example/html/process.html", shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());

        // The title goes in "ProfitApp" and the HTML body in "ProfitApp_MSG".
        Intent intent = new Intent().putExtra("ProfitApp", "查看详情").putExtra("ProfitApp_MSG", "<h3>春季报名优惠</h3>");
        IntroduceDetailActivity intro = Robolectric.buildActivity(IntroduceDetailActivity.class, intent).setup().get();
        assertEquals("查看详情", ((TextView) intro.findViewById(R.id.titleview_tv_title)).getText().toString());
        String html = shadowOf((WebView) intro.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data;
        // The page data is the given HTML followed by a style block that the activity appends.
        assertTrue(html, html.startsWith("<h3>春季报名优惠</h3><style>"));
    }
}
