// Stand-in for the EaseUI kit's user utilities (the kit is not served). The kit's own chat screens
// show the signed-in user's chat name and picture; the app's chat screens do not read them, so
// nothing is kept.
package com.hyphenate.easeui.utils;

public class EaseUserUtils {
    public static void setMyUserInfo(String hx, String pic) {
    }
}
