/*
 * Lists conversations of list type 4 in a pull-to-refresh view and opens a chat screen for a
 * tapped row. A tap is passed to ConversationPresenter.openConversation. The contract callback
 * showChatActivity turns a ConversationItem into a ChatInfo and navigates to the chat. Each list
 * result replaces the adapter contents and posts the row count under RxBus code 1008, and a String
 * event under code 1009 reloads the list. The bus subscription is held in a CompositeDisposable
 * that onDestroy disposes.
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
import com.vallalix.module_customer.utils.Navigation;
import com.vallalix.module_customer.utils.RxBus;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class ConPauseFragment extends BaseFragment<ConversationPresenter> implements ConversationContract.View {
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
        adapter = new ConingAdapter(new ArrayList<>(), 4);
        // A tap does not navigate from here. It hands the item to the presenter instead.
        adapter.setListener(item -> {
            mPresenter.openConversation(item);
        });
        recyclerView.setAdapter(adapter);
        springView = view.findViewById(R.id.spring);
        springView.setHeader(new DefaultHeader(getContext()));
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                //刷新
                mPresenter.getDialogueList(4);

            }

            // Left empty because no footer is set, so the list only refreshes as a whole and never
            // pages.
            @Override
            public void onLoadmore() {

            }
        });

        initBus();
    }

    @Override
    protected void initData() {
        // Must exist before the first result arrives, since showDialogueList writes the count into
        // it and posts it.
        countBean = new MessageCountBean(2);
        mPresenter.getDialogueList(4);
    }

    @Override
    public void showDialogueList(List<ConversationItem> dataList, int total, int page) {
        springView.onFinishFreshAndLoad();
        // Each result replaces the whole list because this view has no paging. The page and total
        // arguments are not used.
        adapter.setList(dataList);
        // The count is the number of rows received, so dataList must be non-null here.
        countBean.setCount(dataList.size());
        RxBus.getDefault().postWithCode(1008, countBean);
    }

    @Override
    public void showChatActivity(ConversationItem item) {

        // This builds a one-to-one (C2C) chat. The other party's ID, nickname and avatar come from
        // the item's C-prefixed getters, and the local side comes from the Rs-prefixed getters.
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(V2TIMConversation.V2TIM_C2C);
        chatInfo.setId(item.getCTimUserID());
        chatInfo.setChatName(item.getCNickname());
        chatInfo.setChatAvatar(item.getCAvatar());
        chatInfo.setMyAvatar(item.getRsAvatar());
        chatInfo.setMyId(item.getRsTimUserID());
        chatInfo.setMyName(item.getRsNickname());
        chatInfo.setcTimUserID(item.getCTimUserID());
        chatInfo.setcOriUserID(item.getCOriUserID());
        chatInfo.setPlazaCode(item.getPlazaCode());
        // Integer.parseInt throws NumberFormatException if the shop ID is null or not numeric,
        // which stops the navigation before Navigation.toChat is reached.
        chatInfo.setShopID(Integer.parseInt(item.getShopID()));
        chatInfo.setIdentify("kefu");
        // The item ID fills both the dialogue ID and the conversation ID.
        chatInfo.setDialogueID(item.getId());
        chatInfo.setConversationId(item.getId());
        chatInfo.setStatus(4);
        Navigation.toChat(getContext(), chatInfo);
    }

    private void initBus() {
        mCompositeDisposable.add(RxBus.getDefault().toObservableWithCode(1009, String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    mPresenter.getDialogueList(4);
                }, new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        // Errors on the bus stream reach ApiConsumer, and here they are only
                        // logged.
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
