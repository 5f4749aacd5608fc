/*
 * Loads a customer's orders for one dialogue, 20 per page. orderList resets the page counter to 1
 * and shows the first page with its total. loadMore asks for the next page and passes it, with the
 * total, to the view's loadMore.
 */
package com.vallalix.module_customer.network.presenter;

import com.vallalix.module_customer.network.DataManager;
import com.vallalix.module_customer.network.base.BasePresenter;
import com.vallalix.module_customer.network.contract.OrderListContract;
import com.vallalix.module_customer.network.retrofit.ApiConsumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OrderListPresenter extends BasePresenter<OrderListContract.View> implements OrderListContract.Presenter {

    /**
     * The last page requested, shared by orderList and loadMore.
     */
    private int page = 1;

    public OrderListPresenter(OrderListContract.View view) {
        super(view);
    }

    @Override
    public void orderList(String userId, int dialogueId) {
        page = 1;
        addDisposable(DataManager.getOrderList(userId, page, 20, dialogueId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(r -> mView.showOrderList(r.getData(), r.getData().getTotal()), new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                }));
    }

    @Override
    public void loadMore(String userId, int dialogueId) {
        // page is advanced before the request and rolled back on failure, so the next loadMore
        // requests the same page again.
        final int requested = ++page;
        addDisposable(DataManager.getOrderList(userId, requested, 20, dialogueId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> {
                    // Rolls back only if no later loadMore has moved page on. For example, page 2
                    // requests 3 and fails, so page returns to 2; but if another call has already
                    // made page 4, it is left as it is.
                    if (page == requested) page--;
                })
                .subscribe(r -> mView.loadMore(r.getData(), r.getData().getTotal()), new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                }));
    }
}
