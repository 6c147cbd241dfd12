/*
 * Keeps the view passed to the constructor for the presenter's lifetime; subclasses reach it
 * through getView.
 */
package com.bellanor.yishun.base;

/**
 * Presenter 基类，持有 View
 */
public class BasePresenter<V extends BaseContract.View> implements BaseContract.Presenter {

    private V mView;

    public BasePresenter(V view) {
        this.mView = view;
    }

    protected V getView() {
        return mView;
    }
}
