/*
 * Shows the consultation history for one work order as the second page of the work order screen.
 * initData reads the issue from the fragment arguments and builds a ChatInfo from its plaza code,
 * shop id and dialogue id, with identify set to "kefu". It hands that ChatInfo and the list view
 * to the presenter, then asks for the server chat content. Scrolling to the end of the list asks
 * the presenter for the next page. Every contract callback has an empty body, so filling the list
 * is left to the presenter that holds the list view.
 */
package com.vallalix.module_customer.ui.workorder;

import android.view.View;

import com.vallalix.module_customer.BaseFragment;
import com.vallalix.module_customer.R;
import com.vallalix.module_customer.network.contract.ChatContract;
import com.vallalix.module_customer.network.model.IssueListItem;
import com.vallalix.module_customer.network.model.LoginBean;
import com.vallalix.module_customer.network.model.OrderListBean;
import com.vallalix.module_customer.network.presenter.ChatPresenter;
import com.vallalix.module_customer.widget.CustomRecyclerView;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

public class ChatHistoryFragment extends BaseFragment<ChatPresenter> implements ChatContract.View {

    /**
     * Issue passed in under the "issue" argument; initData reads its fields right after setting
     * it.
     */
    private IssueListItem.IssueListDTO info;
    private CustomRecyclerView rvContent;

    @Override
    protected ChatPresenter getPresenter() {
        return new ChatPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chat_history;
    }

    @Override
    protected void initView(View root) {
        rvContent = root.findViewById(R.id.rv_content);

        // The list reports reaching its end through loadMore, which pages in further server
        // messages; clicks on the empty view do nothing.
        rvContent.setListener(new CustomRecyclerView.LoadListener() {
            @Override
            public void loadMore() {
                mPresenter.loadMoreServerChat();
            }

            @Override
            public void emptyClick() {
            }
        });
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            info = (IssueListItem.IssueListDTO) getArguments().getSerializable("issue");
        }

        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setPlazaCode(info.getPlazaCode());
        chatInfo.setShopID(info.getShopId());
        chatInfo.setIdentify("kefu");
        chatInfo.setDialogueID(info.getDialogueID());
        // initPresenter must run before getServerChatContent, because the fetch uses the chat info
        // and the list handed over here.
        mPresenter.initPresenter(chatInfo, rvContent);
        mPresenter.getServerChatContent();
    }

    @Deprecated
    @Override
    public void changeKefuSuccess(String kefuName) {

    }

    @Deprecated
    @Override
    public void show2Kefu(String kefuName) {

    }

    @Override
    public void getKefuSuccess(ChatInfo info) {

    }

    @Deprecated
    @Override
    public void send2KefuSuccess() {

    }

    @Deprecated
    @Override
    public void quit() {

    }

    @Deprecated
    @Override
    public void showOrders(OrderListBean data) {

    }

    @Override
    public void loginSuccess(LoginBean data) {

    }
}
