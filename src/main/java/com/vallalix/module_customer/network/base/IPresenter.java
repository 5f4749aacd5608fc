package com.vallalix.module_customer.network.base;

import io.reactivex.disposables.Disposable;

/**
 * Lifecycle contract every presenter in this module implements; detach is expected when the view
 * goes away.
 */
public interface IPresenter {
    /**
     * 解除与 View 的绑定
     */
    void detach();

    /**
     * 增加 Disposable
     *
     * @param disposable
     */
    void addDisposable(Disposable disposable);

    /**
     * 释放 Disposable
     */
    void unDisposable();

    /**
     * 初始化
     */
    void start();
}
