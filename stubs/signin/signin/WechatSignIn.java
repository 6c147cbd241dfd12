/*
 * Stand-in for the WeChat sign-in service: the WeChat app authorises the person at the keyboard
 * and hands the app their openid. The openid comes from the system property wechat.openid; when it
 * is unset no one is signed in to WeChat, authorize() gives null and the server refuses the sign-in.
 */
package signin;

public final class WechatSignIn {
    private WechatSignIn() {
    }

    public static String authorize() {
        return System.getProperty("wechat.openid");
    }
}
