/*
 * A chat user type whose username is lower-cased before the parent constructor stores it.
 */
package com.hyphenate.chatui.domain;

import com.hyphenate.easeui.domain.EaseUser;

/**
 * 机器人用户
 *
 */
public class RobotUser extends EaseUser {

    public RobotUser(String username){
        super(username.toLowerCase());
    }
    
}
