/*
 * Presenter that fetches a list either by dialogue id and dialogue status, or by shop id, and
 * sends both results to the same showResponseList. Each request shows the loading indicator, runs
 * on the io scheduler and is delivered on the main thread. The indicator is hidden on either
 * outcome, and failures are shown as a tip.
 */
package com.vallalix.module_customer.network.presenter;

import com.vallalix.module_customer.network.DataManager;
import com.vallalix.module_customer.network.base.BasePresenter;
import com.vallalix.module_customer.network.contract.KefuListContract;
import com.vallalix.module_customer.network.retrofit.ApiConsumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class KefuListPresenter extends BasePresenter<KefuListContract.View> implements KefuListContract.Presenter {
    public KefuListPresenter(KefuListContract.View view) {
        super(view);
    }

    @Override
    public void getKefuList(String dialogueId, int dialogueStatus) {
        mView.showLoading();
        // Both arguments go to DataManager unchanged; the status value is not checked here.
        addDisposable(DataManager.getKefuList(dialogueId,dialogueStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mView.endLoading();
                    mView.showResponseList(response.getData());
                }, new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.endLoading();
                        mView.showTip(msg);
                    }
                })
        );
    }

    @Override
    public void getKefuListByShop(String shopId) {
        mView.showLoading();
        // Uses the same view callback as getKefuList, so the view cannot tell which query produced
        // a list. With both in flight, whichever result is delivered last is the last one shown.
        addDisposable(DataManager.getKefuListByShop(shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mView.endLoading();
                    mView.showResponseList(response.getData());
                }, new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.endLoading();
                        mView.showTip(msg);
                    }
                })
        );
    }
}
