/*
 * Base presenter that holds a view of type V and collects RxJava subscriptions in one
 * CompositeDisposable so they can be cancelled together. The constructor stores the view and then
 * calls start(), so a subclass override of start() runs before that subclass's own field
 * initializers. detach() drops the view and disposes every collected subscription.
 */
package com.vallalix.module_customer.network.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BasePresenter <V extends BaseView> implements IPresenter{
    protected V mView;
    protected CompositeDisposable mCompositeDisposable;
    protected Disposable disposable;

    public BasePresenter(V view) {
        this.mView = view;
        start();
    }

    @Override
    public void start() {

    }


    @Override
    public void detach() {
        mView = null;
        unDisposable();
    }

    @Override
    public void addDisposable(Disposable subscription) {
        // A disposed CompositeDisposable disposes anything added to it later, so it is replaced
        // here. This lets a presenter add subscriptions again after unDisposable().
        if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(subscription);

    }

    @Override
    public void unDisposable() {
        if (mCompositeDisposable != null) {//取消所有正在执行的订阅
            mCompositeDisposable.dispose();
        }
        System.gc();
    }

}
