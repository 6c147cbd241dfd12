// Stand-in for the EaseUI kit's user utilities (the kit is not served): keeps the signed-in
// user's chat name and picture for the chat screens.
package com.hyphenate.easeui.utils;

public class EaseUserUtils {
    private static String myHx;
    private static String myPic;

    public static void setMyUserInfo(String hx, String pic) {
        myHx = hx;
        myPic = pic;
    }
}
