/*
 * Stand-in for the QQ sign-in service: QQ authorises the person at the keyboard and hands the app
 * their openid. The openid comes from the system property qq.openid; when it is unset no one is
 * signed in to QQ, authorize() gives null and the server refuses the sign-in.
 */
package signin;

public final class QqSignIn {
    private QqSignIn() {
    }

    public static String authorize() {
        return System.getProperty("qq.openid");
    }
}
