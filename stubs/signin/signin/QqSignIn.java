/*
 * Stand-in for the QQ sign-in service: QQ authorises the person at the keyboard and hands the app
 * their openid. The openid comes from the system property qq.openid (a fixed one when unset).
 */
package signin;

public final class QqSignIn {
    private QqSignIn() {
    }

    public static String authorize() {
        return System.getProperty("qq.openid", "qq_openid_keyboard");
    }
}
