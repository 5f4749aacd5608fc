/*
 * Presenter that loads issue lists filtered by issue code, title, priority and a start/end time
 * range. Four entry points differ only in the status code they pass to getIssueList. getIssueList
 * performs the request with the loading indicator, works on the io scheduler, delivers on the main
 * thread and hands the data to showIssueList.
 */
package com.vallalix.module_customer.network.presenter;

import com.vallalix.module_customer.network.DataManager;
import com.vallalix.module_customer.network.base.BasePresenter;
import com.vallalix.module_customer.network.contract.IssueListContract;
import com.vallalix.module_customer.network.retrofit.ApiConsumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class IssueListPresenter extends BasePresenter<IssueListContract.View> implements IssueListContract.Presenter {
    public IssueListPresenter(IssueListContract.View view) {
        super(view);
    }

    @Override
    public void getIssueListBySelf(String issueCode, String title, int priority, String startTime, String endTime) {
        // Fixed status 1; every other filter is forwarded unchanged.
        getIssueList(1,issueCode,title,priority,startTime,endTime);
    }

    @Override
    public void getIssueListByPend(String issueCode, String title, int priority, String startTime, String endTime) {
        // Fixed status 2; filters forwarded unchanged.
        getIssueList(2,issueCode,title,priority,startTime,endTime);
    }

    @Override
    public void getIssueListByProcessed(String issueCode, String title, int priority, String startTime, String endTime) {
        // Fixed status 3; filters forwarded unchanged.
        getIssueList(3,issueCode,title,priority,startTime,endTime);
    }

    @Override
    public void getIssueListByAll(String issueCode, String title, int priority, String startTime, String endTime) {
        // Passes status -1 for the query over all issues, alongside the 1, 2 and 3 used by the
        // other entry points.
        getIssueList(-1,issueCode,title,priority,startTime,endTime);
    }

    @Override
    public void getIssueList(int status, String issueCode, String title, int priority, String startTime, String endTime) {
        mView.showLoading();
        // getIssueList adds no defaults or checks, so empty strings and the priority value reach
        // DataManager as given.
        addDisposable(DataManager.getIssueList(status,issueCode,title,priority,startTime,endTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mView.endLoading();
                    // endLoading comes before showIssueList. The data is passed on without the
                    // null or empty check that IssueInfoPresenter applies.
                    mView.showIssueList(response.getData());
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
