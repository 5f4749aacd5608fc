/*
 * Presenter that loads a customer's profile and tag list for its view, and adds or removes tags.
 * Each request is built by DataManager, runs on the io scheduler, is delivered on the Android main
 * thread and is passed to addDisposable. Failures reach the view through ApiConsumer.showMsg as a
 * tip. Tag edits do not patch the view directly: after a successful add or delete the presenter
 * calls getCustomerTags again, so the view gets the full list from the server.
 */
package com.vallalix.module_customer.network.presenter;

import com.vallalix.module_customer.network.DataManager;
import com.vallalix.module_customer.network.base.BasePresenter;
import com.vallalix.module_customer.network.contract.CustomerInfoContract;
import com.vallalix.module_customer.network.retrofit.ApiConsumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class CustomerInfoPresenter extends BasePresenter<CustomerInfoContract.View> implements CustomerInfoContract.Presenter {
    public CustomerInfoPresenter(CustomerInfoContract.View view) {
        super(view);
    }


    @Override
    public void getCustomerInfo(String oriUserID) {
        // Only the profile request toggles the loading indicator, and it is cleared on both
        // success and error.
        mView.showLoading();
        addDisposable(DataManager.getCustomerInfo(oriUserID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mView.endLoading();
                    mView.showCustomerInfo(response.getData());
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
    public void getCustomerTags(String timUserId) {
        // Unlike getCustomerInfo, this shows no loading indicator. It is also the refresh step run
        // after addTag and deleteTag succeed.
        addDisposable(DataManager.getCustomerTags(timUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A null tag list is replaced with an empty ArrayList, so showCustomerTags
                    // receives an empty list rather than null.
                    if (null == response.getData()) {
                        response.setData(new ArrayList<>());
                    }
                    mView.showCustomerTags(response.getData());
                }, new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                })
        );
    }

    @Override
    public void addTag(final String timUserId, String tag) {
        addDisposable(DataManager.addCustomerTags(timUserId,tag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The add response body is ignored. Success triggers a fresh getCustomerTags
                    // for the same user id, which the lambda captures.
                    getCustomerTags(timUserId);
                }, new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                })
        );
    }

    @Override
    public void deleteTag(final String timUserId, int tagId) {
        addDisposable(DataManager.deleteCustomerTags(timUserId,tagId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // As after addTag, the deleted tag leaves the view only once the reloaded list
                    // arrives. On failure the old list stays and only a tip is shown.
                    getCustomerTags(timUserId);
                }, new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                })
        );
    }
}
