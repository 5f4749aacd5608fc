/*
 * Pages through recommended goods, 20 per request. goodList resets page to 1 and shows the first
 * records with a flag telling whether more exist. loadMore fetches page + 1 and hands the records
 * and total to the view.
 */
package com.vallalix.module_customer.network.presenter;

import com.vallalix.module_customer.network.DataManager;
import com.vallalix.module_customer.network.base.BasePresenter;
import com.vallalix.module_customer.network.contract.RecommendContract;
import com.vallalix.module_customer.network.retrofit.ApiConsumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RecommendPresenter extends BasePresenter<RecommendContract.View> implements RecommendContract.Presenter {

    /**
     * The last page loaded successfully; goodList sets it back to 1.
     */
    private int page = 1;

    public RecommendPresenter(RecommendContract.View mView) {
        super(mView);
    }

    @Override
    public void goodList() {
        page = 1;
        // The flag is total > 20, meaning more than one page exists. A total of 35 gives true, and
        // a total of exactly 20 gives false because one page holds everything.
        addDisposable(DataManager.getGoodList(page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(r -> mView.showGoodList(r.getData().getRecords(), r.getData().getTotal() > 20), new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                }));
    }

    @Override
    public void loadMore() {
        // page goes up only when the request succeeds, so a retry asks for the same page again.
        addDisposable(DataManager.getGoodList(page + 1, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(r -> { page++; mView.loadMoreSuccess(r.getData().getRecords(), r.getData().getTotal()); }, new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                }));
    }

}
