/*
 * Presenter that submits a new issue with its title, content, priority, dialogue id and receiver
 * id, showing a loading indicator for the duration. The request runs on the io scheduler with
 * results on the main thread. Success discards the response body and calls createSuccess. Failure
 * hides the indicator and shows the error text as a tip.
 */
package com.vallalix.module_customer.network.presenter;

import com.vallalix.module_customer.network.DataManager;
import com.vallalix.module_customer.network.base.BasePresenter;
import com.vallalix.module_customer.network.contract.IssueCreateContract;
import com.vallalix.module_customer.network.retrofit.ApiConsumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class IssueCreatePresenter extends BasePresenter<IssueCreateContract.View> implements IssueCreateContract.Presenter {

    public IssueCreatePresenter(IssueCreateContract.View view) {
        super(view);
    }

    @Override
    public void createIssue(String title, String content, int priority, String dialogueID, String receiverId) {
        mView.showLoading();
        addDisposable(DataManager.createIssue(title, content, priority, dialogueID,receiverId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mView.endLoading();
                    // endLoading runs first, so the indicator is already hidden when the view
                    // handles success.
                    mView.createSuccess();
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
