/*
 * Holds a single sign-up flag, which reads false until the setter runs.
 */
package com.bellanor.yishun.mvp.model;

public class UserSignUpModel {

    private boolean is_sing_up;

    public boolean isIs_sing_up() {
        return is_sing_up;
    }

    public void setIs_sing_up(boolean is_sing_up) {
        this.is_sing_up = is_sing_up;
    }
}
