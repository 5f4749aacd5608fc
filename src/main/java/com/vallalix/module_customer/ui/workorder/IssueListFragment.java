/*
 * Lists work orders for one status tab. The status comes from the "status" argument and defaults
 * to 0. The first load asks the presenter for that status with empty filters and priority 0.
 * initBus also subscribes to bus events with code 1007, and each event reruns the query for the
 * same status with the issue code, title, priority and time range it carries. Every tab that has
 * subscribed therefore reloads on a single search. Results arrive in showIssueList, and the
 * subscription is held in a CompositeDisposable that onDestroy disposes.
 */
package com.vallalix.module_customer.ui.workorder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.vallalix.module_customer.BaseFragment;
import com.vallalix.module_customer.R;
import com.vallalix.module_customer.helper.adapter.WorkOrderAdapter;
import com.vallalix.module_customer.network.contract.IssueListContract;
import com.vallalix.module_customer.network.model.IssueListItem;
import com.vallalix.module_customer.network.model.IssueRequestBean;
import com.vallalix.module_customer.network.presenter.IssueListPresenter;
import com.vallalix.module_customer.network.retrofit.ApiConsumer;
import com.vallalix.module_customer.utils.LogUtil;
import com.vallalix.module_customer.utils.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

public class IssueListFragment extends BaseFragment<IssueListPresenter> implements IssueListContract.View {
    private RecyclerView recyclerView;
    private int status;
    private WorkOrderAdapter adapter;
    /**
     * Holds the bus subscription so onDestroy can drop it and searches stop reaching a destroyed
     * fragment.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Override
    protected IssueListPresenter getPresenter() {
        return new IssueListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_conversation;
    }

    @Override
    protected void initView(View root) {
        recyclerView = root.findViewById(R.id.rv_content);
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            status = getArguments().getInt("status", 0);
        }

        initBus();
        mPresenter.getIssueList(status, "", "", 0, "", "");
    }

    @Override
    public void showIssueList(IssueListItem dataList) {
        // An empty result clears the adapter from the last load, so a search with no match shows
        // no rows.
        if (dataList.getTotalCount() > 0) {
            // A fresh adapter is built for each result rather than updating the previous one.
            adapter = new WorkOrderAdapter(getActivity(), dataList.getIssueList());
            recyclerView.setAdapter(adapter);
        } else {
            adapter = null;
            recyclerView.setAdapter(null);
        }
    }

    private void initBus() {
        // 1007: work order search request event
        mCompositeDisposable.add(RxBus.getDefault()
                .toObservableWithCode(1007, IssueRequestBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data ->
                {
                    // Null events are ignored, leaving the current list on screen.
                    if (data != null) {
                        mPresenter.getIssueList(status, data.getIssueCode(), data.getTitle()
                                , data.getPriority(), data.getStartTime(), data.getEndTime());
                    }
                }, new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        LogUtil.e(msg);
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mCompositeDisposable.dispose();
    }
}
