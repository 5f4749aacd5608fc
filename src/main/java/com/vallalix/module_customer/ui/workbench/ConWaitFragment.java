/*
 * Shows conversations of list type 1 in a pull-to-refresh list that has no paging and no row
 * actions. initData creates the count holder and asks ConversationPresenter for the list.
 * showDialogueList replaces the adapter contents with each result and posts the row count under
 * RxBus code 1008. A String event under code 1009 requests the same list again, and onDestroy
 * disposes that subscription.
 */
package com.vallalix.module_customer.ui.workbench;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.vallalix.module_customer.BaseFragment;
import com.vallalix.module_customer.R;
import com.vallalix.module_customer.helper.adapter.ConingAdapter;
import com.vallalix.module_customer.network.contract.ConversationContract;
import com.vallalix.module_customer.network.model.ConversationItem;
import com.vallalix.module_customer.network.model.MessageCountBean;
import com.vallalix.module_customer.network.presenter.ConversationPresenter;
import com.vallalix.module_customer.network.retrofit.ApiConsumer;
import com.vallalix.module_customer.utils.LogUtil;
import com.vallalix.module_customer.utils.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class ConWaitFragment extends BaseFragment<ConversationPresenter> implements ConversationContract.View {
    private RecyclerView recyclerView;
    private SpringView springView;
    private ConingAdapter adapter;
    private MessageCountBean countBean;
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Override
    protected ConversationPresenter getPresenter() {
        return new ConversationPresenter(this);
    }

    protected int getLayoutId() {
        return R.layout.fragment_conversation;
    }

    @Override
    protected void initView(View view) {
        recyclerView = view.findViewById(R.id.rv_content);
        adapter = new ConingAdapter(new ArrayList<>(), 1);
        recyclerView.setAdapter(adapter);
        springView = view.findViewById(R.id.spring);
        springView.setHeader(new DefaultHeader(getContext()));
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                //刷新
                mPresenter.getDialogueList(1);

            }

            @Override
            public void onLoadmore() {

            }
        });

        initBus();
    }

    @Override
    protected void initData() {
        // Created before the first request because showDialogueList writes into it and posts it
        // after every load.
        countBean = new MessageCountBean(1);
        mPresenter.getDialogueList(1);
    }

    @Override
    public void showDialogueList(List<ConversationItem> dataList, int total, int page) {
        springView.onFinishFreshAndLoad();
        // Each result replaces the whole list, and total and page are ignored.
        adapter.setList(dataList);
        // The posted count is the size of the list just received, so a null dataList would throw
        // here.
        countBean.setCount(dataList.size());
        RxBus.getDefault().postWithCode(1008, countBean);
    }

    @Override
    public void showChatActivity(ConversationItem item) {

    }

    private void initBus() {
        mCompositeDisposable.add(RxBus.getDefault().toObservableWithCode(1009, String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    mPresenter.getDialogueList(1);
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
        // Disposing ends the 1009 subscription, so no reload is requested after the fragment is
        // destroyed.
        mCompositeDisposable.dispose();
    }
}
