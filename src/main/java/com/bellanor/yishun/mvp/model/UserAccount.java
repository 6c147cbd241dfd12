/*
 * Keeps the logged-in user's account in static fields shared across the process, and mirrors them
 * into a private SharedPreferences file named after this class. updateUserAccount copies a
 * LoginModel into the fields and writes them out. loginOut clears the login, token and third-party
 * fields and writes again, while load reads the file back into memory. Most setters change memory
 * only, so their values reach disk on the next full save from updateUserAccount, loginOut or
 * setLogin_user_pwd. isEverLogin and isEverThirdLogin answer from memory, so load must run first
 * for them to reflect a previous session.
 */
package com.bellanor.yishun.mvp.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bellanor.yishun.base.BaseApplication;

/**
 * 保存用户登录信息
 */
public class UserAccount {

    /**
     * Keys inside the preferences file; save and load share these constants, so changing a string
     * leaves values written under the old key unreadable.
     */
    private static final java.lang.String USER_ID = "USER_ID";
    private static final java.lang.String USER_GENDER = "user_gender";
    private static final java.lang.String USER_TOKEN = "USER_TOKEN";
    private static final java.lang.String USER_PIC = "USER_PIC";
    private static final java.lang.String USER_NICK = "USER_NICK";
    private static final java.lang.String REGION_ID = "REGION_ID";

    private static final java.lang.String USER_NAME = "USER_NAME";

    private static final java.lang.String LOGIN_USER_NAME = "login_user_pwd";
    private static final java.lang.String LOGIN_USER_PWD = "login_user_name";

    private static final java.lang.String USER_CLIENT_ID = "USER_CLIENT_ID";

    private static final java.lang.String USER_MOBILE = "user_mobile";
    private static final java.lang.String USER_EMAIL = "user_email";
    private static final java.lang.String USER_ADDRESS = "user_address";
    private static final java.lang.String REGION_NAME = "region_name";
    private static final java.lang.String HX = "hx";
    private static final java.lang.String KEFU = "kefu";

    private static final java.lang.String OPENID = "openid";
    private static final java.lang.String THIRD_LOGIN_TYPE = "third_login_type";

    /**
     * In-memory account state; until load or updateUserAccount runs, strings are null and ints are
     * 0.
     */
    private static int user_id;
    private static String user_token;
    private static String user_pic;
    private static String user_nick;
    private static int region_id;
    private static String user_name;
    private static String user_client_id;
    private static String login_user_name;
    private static String login_user_pwd;
    private static int user_gender;
    private static String user_email;
    private static String user_address;
    private static String user_mobile;
    private static String region_name;
    private static String hx;
    private static String kefu;

    private static String openid;
    private static int type;

    /**
     * 更新用户登录信息
     *
     * @param model 数据
     */
    public static void updateUserAccount(LoginModel model) {
        // Any exception, such as getUserarr() returning null, skips the remaining copies and the
        // save, while fields already assigned keep their new values.
        try {
            // When the model's login name is empty, the name and password already held are kept as
            // they were.
            if (!TextUtils.isEmpty(model.getLogin_user_name())) {
                login_user_name = model.getLogin_user_name();
            }
            if (!TextUtils.isEmpty(model.getLogin_user_name())) {
                login_user_pwd = model.getLogin_user_pwd();
            }
            // Every profile field is overwritten from getUserarr(), including with null or 0
            // values.
            user_id = model.getUserarr().getUser_id();
            user_token = model.getUserarr().getUser_token();
            user_gender = model.getUserarr().getUser_gender();
            user_pic = model.getUserarr().getUser_pic();
            user_nick = model.getUserarr().getUser_nick();
            region_id = model.getUserarr().getRegion_id();
            user_name = model.getUserarr().getUser_name();
            user_client_id = model.getUserarr().getUser_client_id();
            user_address = model.getUserarr().getUser_address();
            user_mobile = model.getUserarr().getUser_mobile();
            user_email = model.getUserarr().getUser_email();
            region_name = model.getUserarr().getRegion_name();
            hx = model.getUserarr().getHx();

            type = model.getType();
            openid = model.getOpenid();
            kefu = model.getUserarr().getKefu();

            //保存用户信息到本地
            save(BaseApplication.getInstance().getApplicationContext());
        } catch (Exception e) {
        }
    }

    /**
     * 判断用户是否登录过
     *
     * @return true，用户登录过，可直接跳转到我的模块；false，用户没登陆，先跳转到登录界面
     */
    public static boolean isEverLogin() {
        // TextUtils.isEmpty treats null and empty alike, so this is false both after loginOut
        // (fields null) and after loading a file that has no credentials (fields empty).
        return !TextUtils.isEmpty(login_user_name) &&!TextUtils.isEmpty(login_user_pwd);
    }

    /**
     * 判断用户是否登录过
     *
     * @return true，用户登录过，可直接跳转到我的模块；false，用户没登陆，先跳转到登录界面
     */
    public static boolean isEverThirdLogin() {
        // True only when a non-zero type and a non-empty openid are both held; loginOut resets
        // both, so this turns false afterwards.
        return type != 0 && !TextUtils.isEmpty(openid);
    }

    /**
     * 退出登录
     *
     * @return true
     */
    public static boolean loginOut() {
        // Only the credentials, id, token and third-party fields are cleared; nickname, picture,
        // region and the other profile fields stay in memory and are written back by the save
        // below.
        login_user_name = null;
        login_user_pwd = null;
        user_id=0;
        user_token=null;

        type = 0;
        openid = null;

        //退出后清空本地用户信息
        save(BaseApplication.getInstance().getApplicationContext());
        // Always true, so callers cannot use the result to detect a failed write; the apply()
        // inside save reports nothing back.
        return true;
    }

    /**
     * 保存实体类到本地
     *
     * @param context 上下文
     */
    private static void save(Context context) {
        // The file name is this class's fully qualified name, so moving or renaming the class
        // hides earlier saved data from load.
        SharedPreferences sp = context.getSharedPreferences(UserAccount.class.getName(),
                Context.MODE_PRIVATE);

        // All fields go through one editor and apply(), which updates the in-memory preferences at
        // once and writes to disk in the background. A null string removes its key, so a later
        // load sees the empty default.
        sp.edit().putInt(USER_ID, user_id)
                .putString(USER_TOKEN, user_token)
                .putInt(USER_GENDER, user_gender)
                .putString(USER_PIC, user_pic)
                .putString(USER_NICK, user_nick)
                .putInt(REGION_ID, region_id)
                .putString(USER_NAME, user_name)
                .putString(USER_CLIENT_ID, user_client_id)
                .putString(USER_EMAIL, user_email)
                .putString(USER_ADDRESS, user_address)
                .putString(USER_MOBILE, user_mobile)
                .putString(LOGIN_USER_NAME, login_user_name)
                .putString(LOGIN_USER_PWD, login_user_pwd)
                .putString(REGION_NAME, region_name)
                .putString(HX, hx)
                .putString(KEFU, kefu)

                .putString(OPENID, openid)
                .putInt(THIRD_LOGIN_TYPE, type)
                .apply();
    }

    /**
     * 获取本地存储的用户信息，并加载到内存中
     *
     * @param context 上下文
     */
    public static void load(Context context) {
        SharedPreferences sp = context.getSharedPreferences(UserAccount.class.getName(),
                Context.MODE_PRIVATE);

        // Missing keys fall back to 0 or an empty string. For example, after loginOut and then
        // load, login_user_name and login_user_pwd come back empty and isEverLogin returns false.
        user_id = sp.getInt(USER_ID, 0);
        user_token = sp.getString(USER_TOKEN, "");
        user_gender = sp.getInt(USER_GENDER, 0);
        user_pic = sp.getString(USER_PIC, "");
        user_nick = sp.getString(USER_NICK, "");
        region_id = sp.getInt(REGION_ID, 0);
        user_name = sp.getString(USER_NAME, "");
        user_client_id = sp.getString(USER_CLIENT_ID, "");
        user_email = sp.getString(USER_EMAIL, "");
        user_address = sp.getString(USER_ADDRESS, "");
        user_mobile = sp.getString(USER_MOBILE, "");
        region_name = sp.getString(REGION_NAME, "");
        hx = sp.getString(HX, "");
        kefu = sp.getString(KEFU, "");
        login_user_name = sp.getString(LOGIN_USER_NAME, "");
        login_user_pwd = sp.getString(LOGIN_USER_PWD, "");

        type = sp.getInt(THIRD_LOGIN_TYPE, 0);
        openid = sp.getString(OPENID, "");
    }


    public static String getOpenid() {
        return openid;
    }

    /**
     * Like most setters here, this changes memory only; the value is persisted on the next full
     * save.
     */
    public static void setOpenid(String openid) {
        UserAccount.openid = openid;
    }

    public static int getType() {
        return type;
    }

    public static void setType(int type) {
        UserAccount.type = type;
    }

    public static int getUser_id() {
        return user_id;
    }

    public static void setUser_id(int user_id) {
        UserAccount.user_id = user_id;
    }

    public static String getUser_token() {
        return user_token;
    }

    public static void setUser_token(String user_token) {
        UserAccount.user_token = user_token;
    }

    public static String getUser_pic() {
        return user_pic;
    }

    public static void setUser_pic(String user_pic) {
        UserAccount.user_pic = user_pic;
    }

    public static String getUser_nick() {
        return user_nick;
    }

    public static void setUser_nick(String user_nick) {
        UserAccount.user_nick = user_nick;
    }

    public static int getRegion_id() {
        return region_id;
    }

    public static void setRegion_id(int region_id) {
        UserAccount.region_id = region_id;
    }

    public static String getUser_name() {
        return user_name;
    }

    public static void setUser_name(String user_name) {
        UserAccount.user_name = user_name;
    }

    public static String getUser_client_id() {
        return user_client_id;
    }

    public static void setUser_client_id(String user_client_id) {
        UserAccount.user_client_id = user_client_id;
    }

    public static String getLogin_user_pwd() {
        return login_user_pwd;
    }

    public static void setLogin_user_pwd(String login_user_pwd) {
        UserAccount.login_user_pwd = login_user_pwd;
        // Unlike the other setters, this one persists immediately, and it writes every in-memory
        // field, not just the password.
        save(BaseApplication.getInstance().getApplicationContext());
    }

    public static String getLogin_user_name() {
        return login_user_name;
    }

    public static void setLogin_user_name(String login_user_name) {
        // Memory only: without a later save, the stored name on disk is unchanged.
        UserAccount.login_user_name = login_user_name;
    }

    public static int getUser_gender() {
        return user_gender;
    }

    public static void setUser_gender(int user_gender) {
        UserAccount.user_gender = user_gender;
    }

    public static String getUser_email() {
        return user_email;
    }

    public static void setUser_email(String user_email) {
        UserAccount.user_email = user_email;
    }

    public static String getUser_address() {
        return user_address;
    }

    public static void setUser_address(String user_address) {
        UserAccount.user_address = user_address;
    }

    public static String getUser_mobile() {
        return user_mobile;
    }

    public static void setUser_mobile(String user_mobile) {
        UserAccount.user_mobile = user_mobile;
    }

    public static String getRegion_name() {
        return region_name;
    }

    public static void setRegion_name(String region_name) {
        UserAccount.region_name = region_name;
    }

    public static String getHx() {
        return hx;
    }

    public static void setHx(String hx) {
        UserAccount.hx = hx;
    }

    public static String getKefu() {
        return kefu;
    }

    public static void setKefu(String kefu) {
        UserAccount.kefu = kefu;
    }

    /**
     * Updates memory and writes only the client id key, so other fields changed in memory through
     * setters are still not persisted.
     */
    public static void saveUserClientId(String user_client_id) {
        setUser_client_id(user_client_id);
        SharedPreferences sp = BaseApplication.getInstance().getApplicationContext().getSharedPreferences(UserAccount.class.getName(),
                Context.MODE_PRIVATE);
        sp.edit().putString(USER_CLIENT_ID, user_client_id)
                .apply();
    }
}
