/*
 * Presenter for a customer's footprint list with page-based loading. footPrint fetches page 1,
 * loadMore fetches the page after the last loaded one, and the shared page field links the two.
 * Both report whether more may exist by testing whether the batch holds exactly 21 items, so any
 * shorter batch ends paging.
 */
package com.vallalix.module_customer.network.presenter;

import com.vallalix.module_customer.network.DataManager;
import com.vallalix.module_customer.network.base.BasePresenter;
import com.vallalix.module_customer.network.contract.FootPrintContract;
import com.vallalix.module_customer.network.retrofit.ApiConsumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FootPrintPresenter extends BasePresenter<FootPrintContract.View> implements FootPrintContract.Presenter {

    /**
     * Page of the last loaded footprint batch; reset to 1 on every fresh load.
     */
    private int page = 1;
    public FootPrintPresenter(FootPrintContract.View view) {
        super(view);
    }

    @Override
    public void footPrint(String cOriUserID) {
        page = 1;
        // page is reset before the request goes out, so a loadMore issued while this call is
        // pending asks for page 2.
        addDisposable(DataManager.getFootPrint(cOriUserID,1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The more flag is true only for exactly 21 items; e.g. 21 gives true, while
                    // 20 or 0 give false.
                    mView.showFootPrint(response.getData(),response.getData().size() == 21);
                }, new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                })
        );

    }

    @Override
    public void loadMore(String cOriUserID) {
        // The page advances only once the next page has loaded, so a failed load-more retries
        // that page on the next attempt.
        addDisposable(DataManager.getFootPrint(cOriUserID,page + 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    page++;
                    // e.g. after page 1 was loaded, page becomes 2 here, and the next loadMore
                    // asks for page 3.
                    mView.loadMoreSuccess(response.getData(),response.getData().size() == 21);
                }, new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                })
        );
    }
}
