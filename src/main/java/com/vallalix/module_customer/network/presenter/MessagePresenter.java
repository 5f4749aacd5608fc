/*
 * Loads the customer's message list and keeps it current. getConversation fetches sticky, recent
 * and previous dialogues from the server and shows them at once. formatMessage then merges in the
 * last message and unread count from the Tencent IM conversation list and shows the list again. A
 * MessageReceiver created in the constructor calls getConversation on each incoming message until
 * detach destroys it, and the delete and top actions also end by refetching. data holds the last
 * merged list so searchConversation can filter it locally, and IM login comes from
 * TimLoginPresenter.
 */
package com.vallalix.module_customer.network.presenter;

import com.vallalix.module_customer.network.DataManager;
import com.vallalix.module_customer.network.contract.MessageContract;
import com.vallalix.module_customer.network.model.MessageBean;
import com.vallalix.module_customer.network.model.MessageItem;
import com.vallalix.module_customer.network.retrofit.ApiConsumer;
import com.vallalix.module_customer.utils.MessageReceiver;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSendCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MessagePresenter extends TimLoginPresenter<MessageContract.View>
        implements MessageContract.Presenter {

    /**
     * Created in the constructor and destroyed in detach; its listener re-runs getConversation.
     */
    private MessageReceiver messageReceiver;

    /**
     * The last list completed by formatMessage. It is null until the first merge finishes, and
     * searchConversation treats null as empty.
     */
    private ArrayList<MessageItem> data;

    public MessagePresenter(MessageContract.View mView) {
        super(mView);
        initMessageReceiver();
    }

    /**
     * 设置消息监听
     */
    private void initMessageReceiver() {
        messageReceiver = new MessageReceiver(message -> getConversation());
        messageReceiver.init();
    }

    @Override
    public void getConversation() {
        addDisposable(DataManager.getMessage()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    MessageBean bean = response.getData();
                    ArrayList<MessageItem> list = new ArrayList<>();
                    list.addAll(bean.getSticky());
                    list.addAll(bean.getRecent());
                    // The last sticky-or-recent item gets setShowLine(false) before the previous
                    // items are appended, so no divider is drawn where the previous group starts.
                    // With no sticky or recent items, nothing is changed.
                    if (list.size() != 0) {
                        list.get(list.size() - 1).setShowLine(false);
                    }
                    list.addAll(bean.getPrevious());
                    // The first display uses server fields only; formatMessage shows the same list
                    // again once IM data is merged in.
                    mView.getConversationSuccess(list);
                    //获取所有会话数据，用于将会话数据格式化成消息列表那种格式
                    formatMessage(list);
                }, new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.showTip(msg);
                    }
                }));
    }

    @Override
    public void deleteMessage(long dialogueID, String plazaCode, int shopID) {
        mView.showLoading();
        addDisposable(DataManager.deleteMessage(dialogueID, plazaCode, shopID).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mView.endLoading();
                    // A successful delete refetches the whole list rather than removing the row
                    // locally.
                    getConversation();
                }, new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.endLoading();
                        mView.showTip(msg);
                    }
                }));
    }

    @Override
    public void topMessage(long dialogueID, String plazaCode, int shopID) {
        mView.showLoading();
        addDisposable(DataManager.topMessage(dialogueID, plazaCode, shopID).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mView.endLoading();
                    getConversation();
                }, new ApiConsumer() {
                    @Override
                    public void showMsg(String msg) {
                        mView.endLoading();
                        mView.showTip(msg);
                    }
                }));
    }

    @Override
    public void searchConversation(String search) {
        ArrayList<MessageItem> list = new ArrayList<>();
        // Filters the cached data, not the list currently displayed. Both sides are lowercased, so
        // the search "Ab" matches the shop name "Cabin".
        for (MessageItem item : data != null ? data : new ArrayList<MessageItem>()) {
            if (item.getShopName().toLowerCase().contains(search.toLowerCase())) {
                list.add(item);
            }
        }
        mView.getConversationSuccess(list);
    }

    @Override
    public void detach() {
        super.detach();
        messageReceiver.destroy();
    }

    /**
     * 格式化消息
     */

    private void formatMessage(ArrayList<MessageItem> messages) {

        // Only the first 100 IM conversations, starting at offset 0, are matched against the
        // items.
        V2TIMManager.getConversationManager().getConversationList(0, 100, new V2TIMSendCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {
                List<V2TIMConversation> conversationList = v2TIMConversationResult.getConversationList();

                int size = messages.size();
                for (int i = 0; i < size; i++) {
                    MessageItem messageItem = messages.get(i);
                    for (V2TIMConversation conversation : conversationList) {
                        // Items are matched by RsTimUserID against the conversation's user ID;
                        // when several conversations match, the last one in the IM list wins.
                        if (messageItem.getRsTimUserID().equals(conversation.getUserID())) {
                            messageItem.setMessage(conversation.getLastMessage());
                            messageItem.setUnReadCount(conversation.getUnreadCount());
                        }
                    }
                    // The list is stored and shown again only at the last index, so an empty
                    // message list leaves data and the display unchanged. A null mView skips both
                    // steps.
                    if (i == size - 1) {//取完所有数据，更新UI
                        if (mView != null) {
                            data = messages;
                            mView.getConversationSuccess(messages);
                        }
                    }
                }
            }

            @Override
            public void onError(int code, String desc) {

            }

            @Override
            public void onProgress(int progress) {

            }
        });
    }
}
