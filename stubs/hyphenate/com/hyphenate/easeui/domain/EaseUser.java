// Stand-in for the EaseUI kit's chat user (the kit is not served): a user known by chat name.
package com.hyphenate.easeui.domain;

public class EaseUser {
    private final String username;

    public EaseUser(String username) {
        this.username = username;
    }
}
