package com.bellanor.yishun.utils;

import static org.junit.Assert.assertEquals;

import com.bellanor.yishun.TestEnv;
import com.hyphenate.chatui.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** UmShare shares the app's download page and toasts the share's result. */
@RunWith(RobolectricTestRunner.class)
public class UmShareTest {

    @Test
    public void shareToastsTheResult() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        UmShare.Share(main, "学车帮", "我发现一款很实用的App，快来下载注册吧！", "http://www.demo-app.example/download/student/");
        TestEnv.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("QQ 分享成功啦", ShadowToast.getTextOfLatestToast());
    }
}
