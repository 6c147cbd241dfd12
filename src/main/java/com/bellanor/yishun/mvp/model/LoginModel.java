/*
 * Login result kept for the session. userarr has no setter and is filled by deserialization. The
 * account name, password, login type and openid have setters and can be filled locally on the same
 * object. It is Serializable, as is the nested UserarrBean, so the whole object can go through
 * Java serialization or into a Bundle.
 */
package com.bellanor.yishun.mvp.model;

import java.io.Serializable;

/**
 * 登录返回：登录账号（本地保存）、第三方登录类型与 openid、用户信息 userarr
 */
public class LoginModel implements Serializable {

    private String login_user_name;
    private String login_user_pwd;
    private int type;
    private String openid;
    /**
     * There is no setter, so this is filled by deserialization, not by callers.
     */
    private UserarrBean userarr;

    public String getLogin_user_name() {
        return login_user_name;
    }

    public void setLogin_user_name(String login_user_name) {
        this.login_user_name = login_user_name;
    }

    public String getLogin_user_pwd() {
        return login_user_pwd;
    }

    public void setLogin_user_pwd(String login_user_pwd) {
        this.login_user_pwd = login_user_pwd;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public UserarrBean getUserarr() {
        return userarr;
    }

    /**
     * 用户信息
     */
    public static class UserarrBean implements Serializable {

        private int user_id;
        private String user_token;
        private int user_gender;
        private String user_pic;
        private String user_nick;
        private int region_id;
        private String user_name;
        /**
         * Has the same name as the user_client_id field sent in the QQ and WeChat login params.
         */
        private String user_client_id;
        private String user_address;
        private String user_mobile;
        private String user_email;
        private String region_name;
        private String hx;
        private String kefu;

        public int getUser_id() {
            return user_id;
        }

        public String getUser_token() {
            return user_token;
        }

        public int getUser_gender() {
            return user_gender;
        }

        public String getUser_pic() {
            return user_pic;
        }

        public String getUser_nick() {
            return user_nick;
        }

        public int getRegion_id() {
            return region_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_client_id() {
            return user_client_id;
        }

        public String getUser_address() {
            return user_address;
        }

        public String getUser_mobile() {
            return user_mobile;
        }

        public String getUser_email() {
            return user_email;
        }

        public String getRegion_name() {
            return region_name;
        }

        public String getHx() {
            return hx;
        }

        public String getKefu() {
            return kefu;
        }
    }
}
