/*
 * Lists the user's chat conversations and is reachable through the ARouter path
 * /customer/message/list. initData logs in with the identity "customer", and loginSuccess then
 * requests the conversations. getConversationSuccess creates the adapter on the first result and
 * only swaps its list on later ones. Each row can be pinned, deleted or opened as a single chat in
 * ChatActivity. The search box sends its text to the presenter when the keyboard's search action
 * fires.
 */
package com.vallalix.module_customer.ui;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.vallalix.module_customer.BaseActivity;
import com.vallalix.module_customer.R;
import com.vallalix.module_customer.network.contract.MessageContract;
import com.vallalix.module_customer.network.model.LoginBean;
import com.vallalix.module_customer.network.model.MessageItem;
import com.vallalix.module_customer.network.presenter.MessagePresenter;
import com.vallalix.module_customer.ui.adapter.MessageAdapter;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.utils.SoftKeyBoardUtil;

import java.util.ArrayList;

@Route(path = "/customer/message/list", group = "module_customer")
public class MessageActivity extends BaseActivity<MessagePresenter> implements MessageContract.View {

    private RecyclerView          rvContent;
    private MessageAdapter adapter;

    @Override
    protected MessagePresenter getPresenter() {
        return new MessagePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        isBlack = true;
        return R.layout.activity_message;
    }

    @Override
    protected void initView() {
        rvContent = findViewById(R.id.rv_content);
        EditText etSearch = findViewById(R.id.et_search);
        // Only the search action is consumed; returning false for any other action leaves it to
        // the EditText's default handling.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mPresenter.searchConversation(etSearch.getText().toString());
                SoftKeyBoardUtil.hideKeyBoard(etSearch);
                return  true;
            }
            return false;
        });
    }

    @Override
    protected void initData() {
        mPresenter.doInitLogin("customer");
    }

    @Override
    public void getConversationSuccess(ArrayList<MessageItem> data) {
        // The adapter and its listener are built once. Later results reuse the same adapter
        // through setList, so the listener is never registered twice.
        if(adapter == null) {
            adapter = new MessageAdapter(data);
            adapter.setListener(new MessageAdapter.SlideListener() {
                @Override
                public void top(int pos) {
                    // pos indexes the adapter's current list; the row's id, plaza code and shop ID
                    // identify the conversation to the presenter.
                    mPresenter.topMessage(adapter.getItem(pos).getId(), adapter.getItem(pos).getPlazaCode(), adapter.getItem(pos).getShopID());
                }

                @Override
                public void delete(int pos) {
                    mPresenter.deleteMessage(adapter.getItem(pos).getId(), adapter.getItem(pos).getPlazaCode(), adapter.getItem(pos).getShopID());
                }

                @Override
                public void toChat(MessageItem item) {
                    // Builds the chat target from the row: the peer's TIM user ID and nickname,
                    // plus the plaza and shop the conversation belongs to.
                    ChatInfo info = new ChatInfo();
                    // single (C2C) conversation
                    info.setType(1);
                    info.setIdentify("customer");
                    info.setId(item.getRsTimUserID());
                    info.setChatName(item.getRsNickname());
                    info.setPlazaCode(item.getPlazaCode());
                    info.setShopID(item.getShopID());
                    Intent chat = new Intent(MessageActivity.this, ChatActivity.class);
                    chat.putExtra("chatInfo",info);
                    chat.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(chat);
                }
            });
            rvContent.setAdapter(adapter);
        } else {
            adapter.setList(data);
        }
    }

    @Override
    public void loginSuccess(LoginBean bean) {
        // Conversations are requested only from this callback, so nothing is loaded until the
        // login call reports success.
        mPresenter.getConversation();
    }
}
