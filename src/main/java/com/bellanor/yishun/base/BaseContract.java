/*
 * An MVP pair in which each View is typed by its Presenter and receives it through setPresenter.
 */
package com.bellanor.yishun.base;

/**
 * MVP 基础契约
 */
public interface BaseContract {

    interface View<P extends Presenter> {
        // 显示错误信息
        void showError(String str);

        // 设置 Presenter
        void setPresenter(P presenter);
    }

    interface Presenter {
    }
}
