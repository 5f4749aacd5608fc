/*
 * Shows a pull-to-refresh, pageable list of conversations that ConversationPresenter fetches for
 * list type 3, and keeps a shared count of them up to date over RxBus. initView sets up the
 * adapter, the SpringView header and footer and the bus subscription, and initData creates the
 * count holder and asks for the first page. Results arrive in showDialogueList, which fills the
 * adapter and posts the count under code 1008. Any String event under code 1009 reloads the list,
 * and the subscription lives in a CompositeDisposable that onDestroy releases.
 */
package com.vallalix.module_customer.ui.workbench;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.liaoinstan.springview.container.DefaultFooter;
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

public class ConOutOfTimeFragment extends BaseFragment<ConversationPresenter> implements ConversationContract.View {
    private RecyclerView recyclerView;
    private SpringView springView;
    private ConingAdapter adapter;
    /**
     * Count holder that is posted on the bus. It is created in initData, so showDialogueList and
     * the remove listener depend on initData having run first.
     */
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
        adapter = new ConingAdapter(new ArrayList<>(), 3);
        // Removing a row asks the presenter to delete it and lowers the local count at once,
        // without waiting for a reload. For example, a count of 10 becomes 9, and 9 is posted
        // under 1008.
        adapter.setRemoveListener(bean -> {
            mPresenter.removeDialogue(bean);
            //刷新消息
            countBean.setCount(countBean.getCount() - 1);
            RxBus.getDefault().postWithCode(1008, countBean);
        });
        recyclerView.setAdapter(adapter);
        springView = view.findViewById(R.id.spring);
        springView.setHeader(new DefaultHeader(getContext()));
        // Only this list gets a footer, because it is the one that pages through onLoadmore.
        springView.setFooter(new DefaultFooter(getContext()));
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                //刷新
                mPresenter.getDialogueList(3);

            }

            @Override
            public void onLoadmore() {
                mPresenter.getDialogueListMore(3);
            }
        });

        initBus();
    }

    @Override
    protected void initData() {
        countBean = new MessageCountBean(3);
        mPresenter.getDialogueList(3);
    }

    @Override
    public void showDialogueList(List<ConversationItem> dataList, int total, int page) {
        springView.onFinishFreshAndLoad();
        // An empty later page means there is nothing to add, so the method returns before touching
        // the adapter or the count. The spring view was already released above.
        if (page > 1 && (dataList == null || dataList.size() == 0)) return;
        // Page 1 replaces the list and later pages append to it. For example, page 1 with 20 items
        // and then page 2 with 5 shows 25 rows.
        if (page > 1) {
            adapter.addData(dataList);
        } else {
            adapter.setList(dataList);
        }
        // The count comes from the server's total, not from the rows loaded so far, so it stays
        // correct while only some pages are shown.
        countBean.setCount(total);
        RxBus.getDefault().postWithCode(1008, countBean);
    }

    @Override
    public void showChatActivity(ConversationItem item) {

    }

    private void initBus() {
        mCompositeDisposable.add(RxBus.getDefault().toObservableWithCode(1009, String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    mPresenter.getDialogueList(3);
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
