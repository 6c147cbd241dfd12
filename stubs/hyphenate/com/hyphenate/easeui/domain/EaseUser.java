// Stand-in for the EaseUI kit's chat user (the kit is not served): the base class of the app's
// RobotUser. Nothing here reads the user's chat name back, so it is not kept.
package com.hyphenate.easeui.domain;

public class EaseUser {
    public EaseUser(String username) {
    }
}
