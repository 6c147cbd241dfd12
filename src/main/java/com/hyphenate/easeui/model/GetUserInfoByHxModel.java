/*
 * Read-only holder pairing a nick string with a pic string, exposed through two getters.
 */
package com.hyphenate.easeui.model;

/**
 * 按环信账号查到的用户昵称和头像
 */
public class GetUserInfoByHxModel {

    private String nick;
    private String pic;

    public String getNick() {
        return nick;
    }

    public String getPic() {
        return pic;
    }
}
