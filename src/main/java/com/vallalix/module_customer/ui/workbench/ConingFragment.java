/*
 * Shows conversations of list type 2 in a pull-to-refresh list and publishes how many there are.
 * initView attaches the adapter, the header and the bus listener, and initData creates the count
 * holder and makes the first request to ConversationPresenter. Each result in showDialogueList
 * replaces the rows and posts their number under RxBus code 1008. A String event under code 1009
 * triggers another request, and the subscription is disposed in onDestroy.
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

public class ConingFragment extends BaseFragment<ConversationPresenter> implements ConversationContract.View {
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
        adapter = new ConingAdapter(new ArrayList<>(), 2);
        recyclerView.setAdapter(adapter);
        springView = view.findViewById(R.id.spring);
        springView.setHeader(new DefaultHeader(getContext()));
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                //刷新
                mPresenter.getDialogueList(2);

            }

            @Override
            public void onLoadmore() {

            }
        });

        initBus();
    }

    @Override
    protected void initData() {
        // Must be set before any result arrives, since showDialogueList sets its count and posts
        // it.
        countBean = new MessageCountBean(0);
        mPresenter.getDialogueList(2);
    }

    @Override
    public void showDialogueList(List<ConversationItem> dataList, int total, int page) {
        springView.onFinishFreshAndLoad();
        // The full result replaces the current rows, so a refresh never duplicates entries.
        adapter.setList(dataList);
        // The count is taken from the received list rather than from total, so dataList must be
        // non-null here.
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
                    mPresenter.getDialogueList(2);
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
        // Disposing stops the 1009 listener, so it cannot call the presenter after the fragment is
        // gone.
        mCompositeDisposable.dispose();
    }
}
