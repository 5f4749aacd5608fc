/*
 * Drives a one-to-one chat screen by loading history from the Tencent IM SDK or from a paged
 * backend API, converting both into ChatItem rows and showing them in a ChatAdapter that is
 * created on the first successful load. Outgoing messages go through sendMessage, which sends them
 * with an offline-push payload, adds a local row and then updates that row's status from the send
 * callback. Incoming messages arrive through a MessageReceiver, which starts only once the adapter
 * exists. The fields chatInfo, chatAdapter, likeItem and the paging counters are shared across all
 * of these paths, and initPresenter must run first because nearly every method dereferences
 * chatInfo or rvContent. Conversation actions such as quitting, holding, transferring, scoring and
 * fetching orders are RxJava calls to DataManager that report back to mView on the main thread.
 */
package com.vallalix.module_customer.network.presenter;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.vallalix.module_customer.network.DataManager;
import com.vallalix.module_customer.network.contract.ChatContract;
import com.vallalix.module_customer.network.model.ChatItem;
import com.vallalix.module_customer.network.model.KefuBean;
import com.vallalix.module_customer.network.model.LoginBean;
import com.vallalix.module_customer.network.model.MultimediaBean;
import com.vallalix.module_customer.network.model.OrderListBean;
import com.vallalix.module_customer.network.model.ServerChatBean;
import com.vallalix.module_customer.network.model.ServerChatCustomBean;
import com.vallalix.module_customer.network.model.ServerChatCustomDataBean;
import com.vallalix.module_customer.network.model.ServerChatCustomGoodBean;
import com.vallalix.module_customer.network.model.ServerChatCustomKefuBean;
import com.vallalix.module_customer.network.model.ServerChatCustomLikeBean;
import com.vallalix.module_customer.network.model.ServerChatCustomScoreBean;
import com.vallalix.module_customer.network.model.ServerChatEndTextBean;
import com.vallalix.module_customer.network.model.ServerChatImageBean;
import com.vallalix.module_customer.network.model.ServerChatTextBean;
import com.vallalix.module_customer.network.model.ServerChatVideoBean;
import com.vallalix.module_customer.network.model.TimRouteBean;
import com.vallalix.module_customer.network.model.VideoBean;
import com.vallalix.module_customer.network.model.entity.MsgTypeEnum;
import com.vallalix.module_customer.network.retrofit.ApiConsumer;
import com.vallalix.module_customer.ui.adapter.ChatAdapter;
import com.vallalix.module_customer.utils.MessageReceiver;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatListBean;
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageBean;
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageContainerBean;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * mView and addDisposable come from TimLoginPresenter; every Rx request here is registered with
 * addDisposable, and results are observed on the Android main thread before they touch the adapter
 * or the view.
 */
public class ChatPresenter extends TimLoginPresenter<ChatContract.View>
        implements ChatContract.Presenter {

    /**
     * Supplied by initPresenter; the load-more paths cast its layout manager to
     * LinearLayoutManager, so the list must use one.
     */
    private RecyclerView rvContent;

    /**
     * Describes the open conversation. Its identify value "customer" selects the backend endpoints
     * and decides which side a sender is drawn on, and its id is the receiver used by sendMessage.
     * changeKefu and getKefuId both change it in place.
     */
    private ChatInfo chatInfo;

    //消息接收
    private MessageReceiver messageReceiver;

    /**
     * Row whose like option the user just tapped. While it is non-null, sendMessage adds no new
     * row, and the next incoming message replaces the row with this message ID and then clears the
     * field.
     */
    private ChatItem likeItem;
    /**
     * Saved by getKefuId(LoginBean, TimRouteBean) so that the no-argument getKefuId can query the
     * agent again after manual service ends; while it is null, that query is skipped.
     */
    private TimRouteBean routeBean;

    /**
     * Stays null until the first non-empty history load calls initAdapter; most methods below
     * return early or do nothing while it is null.
     */
    private ChatAdapter chatAdapter;

    /**
     * Backend page index, reset to 1 by each full reload, raised before each load-more request and
     * lowered again if that request fails, so a retry asks for the same page.
     */
    private int currentPage = 1;
    /**
     * Taken from the first-page response only; the load-more paths read it but never update it.
     */
    private boolean hasMoreData = false;

    public ChatPresenter(ChatContract.View view) {
        super(view);
    }

    /**
     * Builds the receiver that puts live messages into the list. It is called only from
     * initAdapter, so chatAdapter and rvContent are always set when its callback runs.
     */
    private void initMessageReceiver(){
        messageReceiver = new MessageReceiver(message -> {
            if(likeItem==null)
            {
                // Converted with isHistory false, so a live MSG_ARTIFICIAL_END message triggers a
                // new agent lookup and a live MSG_ARTIFICIAL message switches chatInfo to the new
                // agent.
                chatAdapter.getData().add(v2Message2ChatInfo(message,false));
                chatAdapter.notifyDataSetChanged();
                rvContent.scrollToPosition(chatAdapter.getItemCount()-1);
            }
            else
            {
                // Scans from the newest row and, without breaking, replaces every row whose ID
                // matches likeItem with the incoming message. For example, if row 7 holds the like
                // prompt, row 7 becomes the arrived message and nothing is appended.
                for(int i=chatAdapter.getItemCount()-1;i>=0;i--)
                {
                    if(chatAdapter.getData().get(i).getMessageId().equals(likeItem.getMessageId()))
                    {
                        chatAdapter.getData().set(i,v2Message2ChatInfo(message,false));
                        chatAdapter.notifyItemChanged(i);
                    }

                }

                // Cleared after a single incoming message, so only the first message after a like
                // tap is treated as its reply.
                likeItem=null;
            }

        });
        // Started after the callback is built; detach destroys it.
        messageReceiver.init();
    }

    //传递参数
    @Override
    public void initPresenter(ChatInfo chatInfo, RecyclerView rvContent) {
        // Must be called before any load or send, because later methods read both fields without
        // null checks, apart from scrollToEnd.
        this.chatInfo = chatInfo;
        this.rvContent = rvContent;
    }

    //获取TIMChat
    @Override
    public void getSDKChat() {
        // Asks the SDK for the 20 most recent one-to-one messages with the current peer; passing
        // null as the last message starts from the newest.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(
            chatInfo.getId(), 20, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
                @Override
                public void onError(int i, String s) {
                    // Failures only show a tip with the SDK description, and no adapter is
                    // created.
                    mView.showTip("获取数据失败："+s);
                }

                @Override
                public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                    ArrayList<V2TIMMessage> messages = new ArrayList<>(v2TIMMessages);
                    // The SDK returns newest first, so reversing puts the oldest row at the top.
                    // For example, [m3, m2, m1] becomes [m1, m2, m3], which matches the scroll to
                    // the last position.
                    Collections.reverse(messages);
                    ArrayList<ChatItem> items = new ArrayList<ChatItem>();
                    for ( V2TIMMessage v2TIMMessage : messages){
                        // Converted as history, so videos use their stored paths and an
                        // artificial-end message does not start a new agent lookup.
                        items.add(v2Message2ChatInfo(v2TIMMessage,true));
                    }
                    // The adapter is built only once; if one already exists, this fetched list is
                    // dropped and the current rows stay.
                    if(chatAdapter==null)
                    {
                        initAdapter(items);
                    }
                }
            }
        );
        //设置消息已读
        V2TIMManager.getMessageManager().markC2CMessageAsRead(chatInfo.getId(),new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {

            }

            @Override
            public void onSuccess() {

            }
        });

    }

    //发送消息
    @Override
    public void sendMessage( MessageInfo message) {
        // A null message is ignored.
        if (message == null) {
            return;
        }
        // A message already in the sending state is not sent a second time.
        if (message.getStatus() == MessageInfo.MSG_STATUS_SENDING) {
            return;
        }
        // Without an adapter, the message is neither sent nor shown.
        if(chatAdapter==null)
        {
            return;
        }
        // Marked as our own and as read so the local row draws on the sender side without an
        // unread mark.
        message.setSelf(true);
        //消息已读
        message.setRead(true);
        String sender,faceUrl,nickname,content;
        // The sender is our own TIM user ID from chatInfo, and the push payload's sender field
        // copies it below.
        message.setFromUser(chatInfo.getMyId());
        // Offline-push payload: content is the message extra's toString, and nickname and avatar
        // come from the TUIKit general config. The container is serialized with Gson, and its
        // bytes in the platform charset (UTF-8 on Android) become the push ext.
        OfflineMessageContainerBean containerBean = new OfflineMessageContainerBean();
        OfflineMessageBean entity = new OfflineMessageBean();
        content = message.getExtra().toString();
        entity.content = content;
        sender = message.getFromUser();
        entity.sender = sender;
        nickname = TUIKitConfigs.getConfigs().getGeneralConfig().getUserNickname();
        entity.nickname = nickname;
        faceUrl = TUIKitConfigs.getConfigs().getGeneralConfig().getUserFaceUrl();
        entity.faceUrl = faceUrl;
        containerBean.entity = entity;
        // The peer ID is read at send time, so a changeKefu or getKefuId that has already run
        // sends to the new agent.
        String id = chatInfo.getId();
        V2TIMOfflinePushInfo v2TIMOfflinePushInfo = new V2TIMOfflinePushInfo();
        v2TIMOfflinePushInfo.setExt(new Gson().toJson(containerBean).getBytes());
        v2TIMOfflinePushInfo.setAndroidOPPOChannelID("tuikit");
        V2TIMMessage v2TIMMessage = message.getTimMessage();
        // One-to-one send, with a null group ID, default priority and onlineUserOnly set to false,
        // carrying the offline push info built above.
        V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, id, null, V2TIMMessage.V2TIM_PRIORITY_DEFAULT,false, v2TIMOfflinePushInfo,new V2TIMSendCallback<V2TIMMessage>(){
            @Override
            public void onError(int code, String desc) {
                // On failure, rows that are still in MSG_STATUS_SENDING and whose ID matches this
                // TIM message's ID switch to the failed status, and each change is refreshed.
                mView.showTip(desc);
                for(int i=chatAdapter.getItemCount()-1;i>=0;i--)
                {
                    if(chatAdapter.getData().get(i).getMsgStatus()==MessageInfo.MSG_STATUS_SENDING && chatAdapter.getData().get(i).getMessageId().equals(message.getTimMessage().getMsgID()))
                    {
                        chatAdapter.getData().get(i).setMsgStatus(MessageInfo.MSG_STATUS_SEND_FAIL);
                        chatAdapter.notifyItemChanged(i);
                    }

                }
            }

            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                // On success, every row still tagged 1 (the tag set at the end of this method)
                // whose ID matches this message moves to status 2. If the callback fires before
                // that tag is set, no row matches.
                for(int i=chatAdapter.getItemCount()-1;i>=0;i--)
                {
                    if(chatAdapter.getData().get(i).getMsgStatus()==1 && chatAdapter.getData().get(i).getMessageId().equals(message.getTimMessage().getMsgID()))
                    {
                        chatAdapter.getData().get(i).setMsgStatus(2);
                        chatAdapter.notifyItemChanged(i);
                    }

                }
            }

            @Override
            public void onProgress(int progress) {

            }
        });

        // A like reply adds no row here; the message receiver instead swaps the liked row when the
        // next message arrives.
        if(likeItem!=null)
        {
            return;
        }

        // Image sends build the media bean from the local path, URI and size so the row can show
        // the picture before any server URL exists; the converter uses this bean instead of
        // reading the image element.
        if(message.getMsgType() == MessageInfo.MSG_TYPE_IMAGE)
        {
            MultimediaBean img = new MultimediaBean();
            img.setUrl(message.getDataPath());
            img.setUri(message.getDataUri());
            img.setWidth(message.getImgWidth());
            img.setHeight(message.getImgHeight());
            //获取message
            chatAdapter.addData(v2Message2ChatInfo(message.getTimMessage(),img,false));
        }else if(message.getMsgType() == MessageInfo.MSG_TYPE_VIDEO)
        {
            // Video sends carry the local URI, the duration and the element's UUID as file name,
            // and are flagged local. The converter receives this bean as a MultimediaBean and
            // casts it back to VideoBean.
            VideoBean vb = new VideoBean();
            vb.setUrl(message.getDataPath());
            vb.setUri(message.getDataUri());
            vb.setFileName(message.getTimMessage().getVideoElem().getVideoUUID());
            vb.setDuration(message.getTimMessage().getVideoElem().getDuration());
            vb.setLocal(true);
            vb.setLocalUri(message.getDataUri());
            chatAdapter.addData(v2Message2ChatInfo(message.getTimMessage(),vb,false));
        }  else {
            //获取message
            chatAdapter.addData(v2Message2ChatInfo(message.getTimMessage(),false));
        }
        // Tags the just-added last row with status 1, the value the success callback looks for.
        chatAdapter.getData().get(chatAdapter.getItemCount()-1).setMsgStatus(1);
        // A full refresh is followed by a jump to the bottom so the new row is visible.
        chatAdapter.notifyDataSetChanged();
        rvContent.scrollToPosition(chatAdapter.getItemCount()-1);
    }

    //获取后台聊天记录
    @Override
    public void getServerChat() {
        // Customer-mode screens load by plaza and shop; any other identify value loads by dialogue
        // ID.
        if("customer".equals(chatInfo.getIdentify()))
        {
            getServerChatCustomer();
        }else{
            getServerChatContent();
        }
    }

    /**
     * Reloads page 1 (20 rows) for the plaza and shop, replaces the list or creates the adapter,
     * and may then send a like prompt.
     */
    private void getServerChatCustomer() {
        currentPage = 1;
        addDisposable(
                DataManager.getChat(chatInfo.getPlazaCode(),chatInfo.getShopID(),currentPage,20)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            ChatListBean bb = response.getData();
                            // A null data object would throw here; only a non-null one with a
                            // non-empty list reaches the adapter.
                            hasMoreData = bb.isHasNextPage();
                            // An empty page leaves the list as it was, creates no adapter and
                            // sends no like prompt.
                            if(bb.getList()!=null && bb.getList().size()>0)
                            {
                                ArrayList<ChatItem> list = new ArrayList<>();
                                for(ChatListBean.ListBean it : bb.getList())
                                {
                                    list.add(v2Message2ChatInfo(it));
                                }
                                // The backend page arrives newest first like the SDK list, and
                                // reversing it gives oldest-to-newest display order.
                                Collections.reverse(list);
                                if(chatAdapter==null)
                                {
                                    initAdapter(list);
                                } else {
                                    chatAdapter.setList(list);
                                }
                                // After the reverse, the last element is the newest row. If its
                                // type is neither like-send nor like-receive, a like prompt is
                                // sent. For example, a newest order card triggers sendLikes, while
                                // a newest like-send row does not, so reopening the chat does not
                                // stack prompts. The adapter exists by now, so sendMessage's
                                // adapter guard passes.
                                MsgTypeEnum payEnum = MsgTypeEnum.getPayEnum(list.get(list.size()-1).getMsgType());
                                if(!MsgTypeEnum.MSG_LIKE_SEND.equals(payEnum) && !MsgTypeEnum.MSG_LIKE_RECEIVE.equals(payEnum) && "customer".equals(chatInfo.getIdentify()))
                                {
                                    sendLikes();
                                }
                            } 

                        },new ApiConsumer(){
                            @Override
                            public void showMsg(String msg) {
                                mView.showTip(msg);
                            }
                        })
        );
    }

    @Override
    public void getServerChatContent() {
        currentPage = 1;
        addDisposable(
                DataManager.getChatContent(chatInfo.getDialogueID(),currentPage,20)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            ChatListBean bb = response.getData();
                            hasMoreData = bb.isHasNextPage();
                            if(bb.getList()!=null && bb.getList().size()>0)
                            {
                                ArrayList<ChatItem> list = new ArrayList<>();
                                for(ChatListBean.ListBean it : bb.getList())
                                {
                                    list.add(v2Message2ChatInfo(it));
                                }
                                Collections.reverse(list);
                                if(chatAdapter==null)
                                {
                                    initAdapter(list);
                                } else {
                                    chatAdapter.setList(list);
                                }
                            }

                        },new ApiConsumer(){
                            @Override
                            public void showMsg(String msg) {
                                mView.showTip(msg);
                            }
                        })
        );
    }

    @Override
    public void loadMoreServerChat() {
        if("customer".equals(chatInfo.getIdentify()))
        {
            loadMoreChatCustomer();
        }else{
            loadMoreChatContent();
        }
    }

    /**
     * Loads the next older page for the plaza and shop. It does nothing when the first page
     * reported no further pages or when no adapter exists yet.
     */
    private void loadMoreChatCustomer() {
        if(!hasMoreData)
        {
            return;
        }

        if(chatAdapter==null)
        {
            return;
        }

        // Raised before the request, so concurrent calls would request different pages; the error
        // handler lowers it again.
        currentPage ++;

        addDisposable(
                DataManager.getChat(chatInfo.getPlazaCode(),chatInfo.getShopID(),currentPage,20)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            ChatListBean bb = response.getData();
                            if(bb!=null && bb.getList()!=null && bb.getList().size()>0)
                            {
                                ArrayList<ChatItem> list = new ArrayList<>();
                                for(ChatListBean.ListBean it : bb.getList())
                                {
                                    list.add(v2Message2ChatInfo(it));
                                }
                                Collections.reverse(list);
                                // Puts the older page in front of the current rows. For example,
                                // with 20 rows shown and 20 older rows loaded, the new list is the
                                // 20 older rows in ascending order followed by the original 20.
                                list.addAll(chatAdapter.getData());
                                chatAdapter.setList(list);
                                LinearLayoutManager mLayoutManager = (LinearLayoutManager) rvContent.getLayoutManager();
                                // Scrolls so the last of the newly loaded rows, position size-1
                                // (19 for a 20-row page), sits 10 pixels from the top, keeping the
                                // user near the old first row instead of jumping to the top.
                                Objects.requireNonNull(mLayoutManager).scrollToPositionWithOffset(bb.getList().size()-1, 10);

                            }

                        },new ApiConsumer(){
                            @Override
                            public void showMsg(String msg) {
                                // The page number is lowered again on error, so the next load-more
                                // retries the same page.
                                currentPage -- ;
                                mView.showTip(msg);
                            }
                        })
        );
    }

    /**
     * Same older-page load as loadMoreChatCustomer but keyed by dialogue ID, with the same guards,
     * prepend, scroll and rollback.
     */
    private void loadMoreChatContent() {
        if(!hasMoreData)
        {
            return;
        }

        if(chatAdapter==null)
        {
            return;
        }

        currentPage ++;

        addDisposable(
                DataManager.getChatContent(chatInfo.getDialogueID(),currentPage,20)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            ChatListBean bb = response.getData();
                            if(bb!=null && bb.getList()!=null && bb.getList().size()>0)
                            {
                                ArrayList<ChatItem> list = new ArrayList<>();
                                for(ChatListBean.ListBean it : bb.getList())
                                {
                                    list.add(v2Message2ChatInfo(it));
                                }
                                Collections.reverse(list);
                                list.addAll(chatAdapter.getData());
                                chatAdapter.setList(list);
                                LinearLayoutManager mLayoutManager = (LinearLayoutManager) rvContent.getLayoutManager();
                                Objects.requireNonNull(mLayoutManager).scrollToPositionWithOffset(bb.getList().size()-1, 10);

                            }

                        },new ApiConsumer(){
                            @Override
                            public void showMsg(String msg) {
                                currentPage -- ;
                                mView.showTip(msg);
                            }
                        })
        );
    }


    @Override
    public void scrollToEnd() {
        // Safe to call before initialization: it does nothing without a list, an adapter or any
        // rows.
        if(rvContent==null || chatAdapter ==null)
        {
            return;
        }

        if(chatAdapter.getItemCount()==0)
        {
            return;
        }

        rvContent.scrollToPosition(chatAdapter.getItemCount()-1);
    }

    @Override
    public void sendLikes() {
        // Sends a custom message whose JSON has only the like-send cmType. Like every custom send
        // here, it goes through sendMessage, so it needs an adapter and adds a local row.
        Gson gson = new Gson();
        ServerChatCustomDataBean ddd = new ServerChatCustomDataBean();
        ddd.setCmType(MsgTypeEnum.MSG_LIKE_SEND.type);
        sendMessage(MessageInfoUtil.buildCustomMessage(gson.toJson(ddd)));
    }

    @Override
    public void sendGood(ServerChatCustomGoodBean good) {
        // Custom goods message: the good bean becomes the content of the JSON payload.
        Gson gson = new Gson();
        ServerChatCustomDataBean ddd = new ServerChatCustomDataBean();
        ddd.setCmType(MsgTypeEnum.MSG_GOODS.type);
        ddd.setContent(good);
        sendMessage(MessageInfoUtil.buildCustomMessage(gson.toJson(ddd)));
    }

    /**
     * Creates the adapter from the first loaded rows and the user, TIM and conversation IDs in
     * chatInfo, wires its callbacks, attaches it and then starts live message reception. This is
     * the only place the receiver is started.
     */
    private void initAdapter(ArrayList<ChatItem> list)
    {
        chatAdapter = new ChatAdapter(list,chatInfo.getcOriUserID(),chatInfo.getcTimUserID(),chatInfo.getConversationId());

        chatAdapter.setListener(new ChatAdapter.ItemClickListener() {
            @Override
            public void likesItemClick(MessageInfo message,ChatItem like) {
                likeItem = like;
                sendMessage(message);
            }

            @Override
            public void score(String messageId,String id, int star) {
                // Ratings go to scores along with the plaza and shop from chatInfo.
                scores(messageId,id,star,chatInfo.getPlazaCode(),chatInfo.getShopID());
            }

            @Override
            public void reSendMessage(String messageId) {
                // Counts down, so removeAt never shifts a row that is still to be visited. Every
                // row with this ID is removed, but only rows with an image are sent again, as a
                // new image message built from the stored URI; other rows just disappear.
                for(int i=chatAdapter.getItemCount()-1;i>=0;i--)
                {
                    if(chatAdapter.getData().get(i).getMessageId().equals(messageId))
                    {
                        ChatItem item = chatAdapter.getItem(i);
                        chatAdapter.removeAt(i);
                        if(item.getImage()!=null)
                        {
                            sendMessage(MessageInfoUtil.buildImageMessage(item.getImage().getUri(),true));
                        }

                    }

                }

            }
        });

        // The adapter is attached before scrolling so the last position exists.
        rvContent.setAdapter(chatAdapter);
        rvContent.scrollToPosition(chatAdapter.getItemCount()-1);
        //初始化
        initMessageReceiver();
    }

    @Override
    public void send2Kefu() {
        mView.showLoading();
        addDisposable(
                DataManager.send2Kefu(chatInfo.getPlazaCode(),chatInfo.getShopID())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            mView.endLoading();
                            mView.send2KefuSuccess();
                        },
                                new ApiConsumer(){
                                    @Override
                                    public void showMsg(String msg) {
                                        mView.endLoading();
                                        mView.showTip(msg);
                                    }
                                }
                        )
        );
    }

    @Override
    public void sendOrder(OrderListBean.RecordsBean data) {
        // Custom order message: the order record becomes the JSON content.
        Gson gson = new Gson();
        ServerChatCustomDataBean ddd = new ServerChatCustomDataBean();
        ddd.setCmType(MsgTypeEnum.MSG_ORDER.type);
        ddd.setContent(data);
        sendMessage(MessageInfoUtil.buildCustomMessage(gson.toJson(ddd)));
    }

    @Override
    public void getOrders() {
        mView.showLoading();
        addDisposable(
                DataManager.getOrders(chatInfo.getPlazaCode(),chatInfo.getShopID(),1,20)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            mView.endLoading();
                            if(response.getData()==null ||response.getData().getRecords()==null || response.getData().getRecords().size()==0)
                            {
                                mView.showTip("暂无历史订单");
                            } else {
                                mView.showOrders(response.getData());
                            }
                        },
                                new ApiConsumer(){
                                    @Override
                                    public void showMsg(String msg) {
                                        mView.endLoading();
                                        mView.showTip(msg);
                                    }
                                }
                        )
        );
    }

    @Override
    public void quitConversation() {
        mView.showLoading();
        addDisposable(
                DataManager.updateConversationStatus(
                        chatInfo.getConversationId(),
                        2,
                        3
                )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                                    mView.endLoading();
                                    mView.quit();
                                },
                                new ApiConsumer(){
                                    @Override
                                    public void showMsg(String msg) {
                                        mView.endLoading();
                                        mView.showTip(msg);
                                    }
                                }
                        )
        );
    }

    @Override
    public void holdConversation() {
        mView.showLoading();
        addDisposable(
                DataManager.updateConversationStatus(
                        chatInfo.getConversationId(),
                        2,
                        4
                )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                                    mView.endLoading();
                                    mView.quit();
                                },
                                new ApiConsumer(){
                                    @Override
                                    public void showMsg(String msg) {
                                        mView.endLoading();
                                        mView.showTip(msg);
                                    }
                                }
                        )
        );
    }

    @Override
    public void transferConversation(String transferUserId) {
        mView.showLoading();
        addDisposable(
                DataManager.transferConversation(
                        2,
                        chatInfo.getConversationId(),
                        transferUserId
                )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                                    mView.endLoading();

                                    mView.quit();
                                },
                                new ApiConsumer(){
                                    @Override
                                    public void showMsg(String msg) {
                                        mView.endLoading();
                                        mView.showTip(msg);
                                    }
                                }
                        )
        );
    }

    /**
     * 获取客服信息，写入用户信息后初始化会话
     * @param bean 用户信息
     */
    @Override
    public void getKefuId(LoginBean bean,TimRouteBean timRouteBean) {
        //获取插入Tim信息
        this.routeBean = timRouteBean;
        // Looks up the agent for the route, copies its TIM user ID, plaza, shop and dialogue ID
        // into the login bean, and then continues in initChat to build the ChatInfo. Errors end
        // loading and show the message.
        addDisposable(
                DataManager.getKefuId(timRouteBean)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            mView.endLoading();
                            KefuBean data = response.getData();
                            bean.setKefuID(data.getTimUserID());
                            bean.setPlazaCode(data.getPlazaCode());
                            bean.setShopID(data.getShopID());
                            bean.setDialogueID(data.getDialogueID());
                            // The button flag is true only when the error code is not "999" and
                            // the agent's TIM user ID starts with "R". For example, code "0" with
                            // ID "R12" gives true, while "0" with "C12" gives false.
                            bean.setShowKefuIcon(!response.getErrcode().equals("999") && data.getTimUserID().startsWith("R"));
                            initChat(bean);
                        },
                                new ApiConsumer(){
                                    @Override
                                    public void showMsg(String msg) {
                                        mView.endLoading();
                                        mView.showTip(msg);
                                    }
                                }
                        )
        );
    }

    /**
     * Fetches the profiles of the agent and of the logged-in user in one request and builds a
     * customer-mode ChatInfo of type 1 for the view.
     */
    private void initChat(final LoginBean login)
    {
        List<String> userIDList = new ArrayList<String>();
        userIDList.add(login.getKefuID());
        userIDList.add(login.getTimUserID());
        V2TIMManager.getInstance().getUsersInfo(userIDList, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onError(int i, String s) {
                mView.showTip("获取用户信息失败");
            }

            @Override
            public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                if(v2TIMUserFullInfos!=null && v2TIMUserFullInfos.size()>0)
                {
                    final ChatInfo ci = new ChatInfo();
                    ci.setType(1);
                    ci.setIdentify("customer");
                    ci.setId(login.getKefuID());
                    ci.setDialogueID(login.getDialogueID());
                    ci.setPreOrAfter(login.getPreOrAfter());
                    // The profile whose ID equals our TIM user ID fills the "my" avatar and name;
                    // any other profile fills the peer's. If only one profile comes back, the
                    // other side's fields stay unset.
                    for(V2TIMUserFullInfo i : v2TIMUserFullInfos)
                    {
                        if(login.getTimUserID().equals(i.getUserID()))
                        {
                            ci.setMyAvatar(i.getFaceUrl());
                            ci.setMyName(i.getNickName());
                        } else {
                            ci.setChatName(i.getNickName());
                            ci.setChatAvatar(i.getFaceUrl());
                        }
                    }
                    ci.setMyId(login.getTimUserID());
                    ci.setPlazaCode(login.getPlazaCode());
                    ci.setShopID(login.getShopID());
                    ci.setOrderNo(login.getOrderNo());
                    //显示人工按钮
                    ci.setShowKefuIcon(login.isShowKefuIcon());
                    //回调
                    mView.getKefuSuccess(ci);
                }else {
                    // An empty or null profile list shows a tip and produces no ChatInfo.
                    mView.showTip("程序异常");
                }
            }
        });
    }

    @Override
    public void sendScore() {
        Gson gson = new Gson();
        ServerChatCustomDataBean ddd = new ServerChatCustomDataBean();
        ddd.setCmType(MsgTypeEnum.MSG_SCORE.type);
        sendMessage(MessageInfoUtil.buildCustomMessage(gson.toJson(ddd)));
    }

    @Override
    public void detach() {
       super.detach();
       if(messageReceiver!=null)
       {
           messageReceiver.destroy();
       }
    }

    /**
     * Posts a star rating for a score card. On success, it writes the star into the newest row
     * with the given message ID and stops there. Calling equals on the caller's ID means rows with
     * a null ID do not throw.
     */
    private void scores(String messageId,String id, int star,String plazaCode,int shopID) {
        if(chatAdapter==null)
        {
            return;
        }
        mView.showLoading();
        addDisposable(
                DataManager.score(id,star,plazaCode,shopID)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                response -> {
                                    mView.endLoading();
                                    for(int i=chatAdapter.getItemCount()-1;i>=0;i--)
                                    {
                                        if(messageId.equals(chatAdapter.getData().get(i).getMessageId()))
                                        {
                                            chatAdapter.getData().get(i).getScore().setScore(star);
                                            chatAdapter.notifyItemChanged(i);
                                            break;
                                        }
                                    }
                                },
                                new ApiConsumer(){
                                    @Override
                                    public void showMsg(String msg) {
                                        mView.endLoading();
                                        mView.showTip(msg);
                                    }
                                }
                        )
        );
    }

    /**
     * Resolves a newly assigned human agent. For a live message, it makes that agent the
     * conversation peer and tells the view; in every case, it labels the row with this message ID
     * with the agent's nickname.
     */
    private void changeKefu(String kefuId, String messageId, boolean isHistory) {
        if(chatAdapter==null)
        {
            return;
        }

        List<String> userIDList = new ArrayList<String>();
        userIDList.add(kefuId);
        // Runs asynchronously, so the row lookup below happens when the profile arrives; if no row
        // with this ID is in the adapter by then, no row is labelled.
        V2TIMManager.getInstance().getUsersInfo(userIDList, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onError(int i, String s) {
                mView.showTip("获取用户信息失败");
            }

            @Override
            public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                if(v2TIMUserFullInfos!=null && v2TIMUserFullInfos.size()>0)
                {
                    Log.v("转人工","正常");
                    if(!isHistory)
                    {
                        // Changing chatInfo's id redirects every later sendMessage to the new
                        // agent.
                        chatInfo.setId(kefuId);
                        chatInfo.setChatName(v2TIMUserFullInfos.get(0).getNickName());
                        chatInfo.setChatAvatar(v2TIMUserFullInfos.get(0).getFaceUrl());
                        mView.changeKefuSuccess(chatInfo.getChatName());
                    }
                    // Only the newest matching row is labelled, and the loop stops there.
                    for(int i=chatAdapter.getItemCount()-1;i>=0;i--)
                    {
                        if(chatAdapter.getData().get(i).getMessageId().equals(messageId))
                        {
                            chatAdapter.getData().get(i).setRengongName(v2TIMUserFullInfos.get(0).getNickName());
                            chatAdapter.notifyItemChanged(i);
                            break;
                        }
                    }
                } else {
                    mView.showTip("程序异常");
                }
            }
        });


    }

    //SDK格式转为ChatItem类型
    private ChatItem v2Message2ChatInfo(V2TIMMessage message,boolean isHistory)
    {
        // Converts with no caller-supplied media, which is the path used for history and for
        // received messages.
        return v2Message2ChatInfo(message,null,isHistory);
    }

    /**
     * Builds a ChatItem from an SDK message: common fields first, then a branch on whichever
     * element the message carries. A custom element may also start an agent lookup.
     */
    private ChatItem v2Message2ChatInfo(V2TIMMessage message,MultimediaBean img,boolean isHistory)
    {
        ChatItem chatItem = new ChatItem();
        chatItem.setTimMessage(message);
        chatItem.setMessageId(message.getMsgID());
        chatItem.setPeerRead(message.isPeerRead());
        chatItem.setFromUser(message.getSender());
        chatItem.setMsgTime(message.getTimestamp());
        final boolean customer = "customer".equals(chatInfo.getIdentify());
        // A sender ID containing "C" is taken as the customer. In customer mode, sender "C7"
        // becomes self and sender "R3" becomes the peer; any other mode flips both.
        if(message.getSender().contains("C"))//客户
        {
            chatItem.setSelf(customer);
        } else {
            chatItem.setSelf(!customer);
        }
        chatItem.setChatShowAvatar(message.getFaceUrl());
        chatItem.setChatShowName(message.getNickName());
        // The SDK status is copied as is, and sendMessage overwrites it with 1 for a newly added
        // row.
        chatItem.setMsgStatus(message.getStatus());
        if (null != message.getTextElem())// 文本消息
        {
            chatItem.setMsg(message.getTextElem().getText());
        } else if (null != message.getImageElem())// 图片消息
        {
            MultimediaBean ii;
            // Without a caller bean, the row uses the element's path and the width and height of
            // the first entry in its image list; with one, the caller's local bean is used
            // unchanged.
            if(img == null)
            {
                ii = new MultimediaBean();
                ii.setUrl(message.getImageElem().getPath());
                ii.setWidth(message.getImageElem().getImageList().get(0).getWidth());
                ii.setHeight(message.getImageElem().getImageList().get(0).getHeight());
            } else {
                ii = img;
            }
            chatItem.setImage(ii);
            chatItem.setMsgType(MsgTypeEnum.MSG_IMAGE.type);
        } else if (null != message.getVideoElem())// 视频消息
        {
            // A caller bean is used as the video bean and left untouched; only a newly created
            // bean is filled from the video element.
            VideoBean videoBean = img == null ? new VideoBean() : (VideoBean) img;
            if(img==null)
            {
                // History rows get the video path and the snapshot path as thumbnail; live rows
                // get the snapshot UUID as their URL and keep the video element on the bean. Both
                // record the duration, snapshot size and video UUID.
                if(isHistory)
                {
                    videoBean.setVideoUrl(message.getVideoElem().getVideoPath());
                    videoBean.setDuration(message.getVideoElem().getDuration());
                    videoBean.setUrl(message.getVideoElem().getSnapshotPath());
                    videoBean.setHeight(message.getVideoElem().getSnapshotHeight());
                    videoBean.setWidth(message.getVideoElem().getSnapshotWidth());
                    videoBean.setFileName(message.getVideoElem().getVideoUUID());
                } else {
                    videoBean.setDuration(message.getVideoElem().getDuration());
                    videoBean.setUrl(message.getVideoElem().getSnapshotUUID());
                    videoBean.setHeight(message.getVideoElem().getSnapshotHeight());
                    videoBean.setWidth(message.getVideoElem().getSnapshotWidth());
                    videoBean.setFileName(message.getVideoElem().getVideoUUID());
                    videoBean.setTimMessage(message.getVideoElem());
                }
                videoBean.setHistory(isHistory);
            }
            chatItem.setVideo(videoBean);
            chatItem.setMsgType(MsgTypeEnum.MSG_VIDEO.type);
        }
        else if (null != message.getCustomElem())// 自定义消息
        {
            Gson gson = new Gson();
            // The custom element's bytes are decoded in the platform charset and parsed as the
            // shared custom wrapper, whose cmType becomes the row type. In each case below, the
            // content is round-tripped through toJson and fromJson to get its concrete bean.
            ServerChatCustomDataBean customBean = gson.fromJson(new String(message.getCustomElem().getData()), new TypeToken<ServerChatCustomDataBean>(){}.getType());
            chatItem.setMsgType(customBean.getCmType());
            // Types without a case, such as like-send, only set the message type.
            switch (MsgTypeEnum.getPayEnum(customBean.getCmType()))
            {
                case MSG_LIKE_RECEIVE:
                    chatItem.setLikes(((ServerChatCustomLikeBean) gson.fromJson(gson.toJson(customBean.getContent()),new TypeToken<ServerChatCustomLikeBean>(){}.getType())).getList());
                    break;
                case MSG_ORDER:
                    chatItem.setOrder(gson.fromJson(gson.toJson(customBean.getContent()),new TypeToken<OrderListBean.RecordsBean>(){}.getType()));
                    break;
                case MSG_GOODS:
                    chatItem.setGood(gson.fromJson(gson.toJson(customBean.getContent()),new TypeToken<ServerChatCustomGoodBean>(){}.getType()));
                    break;
                case MSG_OFFLINE:
                case MSG_END:
                    // Offline and end messages both show the text field of their content.
                    chatItem.setMsg(((ServerChatEndTextBean) gson.fromJson(gson.toJson(customBean.getContent()),new TypeToken<ServerChatEndTextBean>(){}.getType())).getText());
                    break;
                case MSG_SCORE:
                    chatItem.setScore(gson.fromJson(gson.toJson(customBean.getContent()),new TypeToken<ServerChatCustomScoreBean>(){}.getType()));
                    break;
                case MSG_ARTIFICIAL:
                    ServerChatCustomKefuBean kefuBean = gson.fromJson(gson.toJson(customBean.getContent()),new TypeToken<ServerChatCustomKefuBean>(){}.getType());
                    // The row ID is set before this call, so changeKefu can later find this row
                    // and label it.
                    changeKefu(kefuBean.getTimUserID(),chatItem.getMessageId(),isHistory);
                    break;
                case MSG_ARTIFICIAL_END:
                    //获取客服更改客服编号
                    if(!isHistory)
                    {
                        // Only live messages trigger the new lookup, so reloading history never
                        // re-queries the agent.
                        getKefuId();
                    }
                    break;
            }
        }

        return chatItem;
    }

    /**
     * Builds a ChatItem from a backend history record: it uses the record's TIM key, sender and
     * time, parses the message body JSON and reads only its first element.
     */
    private ChatItem v2Message2ChatInfo(ChatListBean.ListBean message)
    {
        ChatItem chatItem = new ChatItem();
        chatItem.setMessageId(message.getTimMsgKey());
        chatItem.setFromUser(message.getTimFrom());
        chatItem.setMsgTime(message.getTimMsgTime());
        //最终状态是已收到
        chatItem.setMsgStatus(2);
        final boolean customer = "customer".equals(chatInfo.getIdentify());
        if(message.getTimFrom().contains("C"))//客户
        {
            chatItem.setSelf(customer);
        } else {
            chatItem.setSelf(!customer);
        }
        // Two spaces are used as the display name for every backend row.
        chatItem.setChatShowName("  ");
        Gson gson = new Gson();
        // The body is a JSON array of elements; a null or empty result leaves a row with only the
        // common fields.
        List<ServerChatBean> chatBeans = gson.fromJson(message.getTimMsgBody(),new TypeToken<List<ServerChatBean>>(){}.getType());
        //只取第一条
        if(chatBeans != null && chatBeans.size()>0)
        {
            ServerChatBean sb = chatBeans.get(0);
            // Element type names that are not listed leave the row without content or type.
            switch (sb.getMsgType())
            {
                case "TIMTextElem":
                    chatItem.setMsg(((ServerChatTextBean) gson.fromJson(gson.toJson(sb.getMsgContent()),new TypeToken<ServerChatTextBean>(){}.getType())).getText());
                    break;
                // Custom elements are parsed on two levels: the element content yields a wrapper
                // whose data field is itself a JSON string, and parsing that string gives the
                // cmType and content.
                case "TIMCustomElem":
                    ServerChatCustomBean chatCustomBean = gson.fromJson(gson.toJson(sb.getMsgContent()),new TypeToken<ServerChatCustomBean>(){}.getType());
                    ServerChatCustomBean.DATA dd = gson.fromJson(chatCustomBean.getData(),new TypeToken<ServerChatCustomBean.DATA>(){}.getType());
                    chatItem.setMsgType(dd.getCmType());
                    switch (MsgTypeEnum.getPayEnum(dd.getCmType()))
                    {
                        case MSG_LIKE_RECEIVE:
                            chatItem.setLikes(((ServerChatCustomLikeBean) gson.fromJson(gson.toJson(dd.getContent()),new TypeToken<ServerChatCustomLikeBean>(){}.getType())).getList());
                            break;
                        case MSG_ORDER:
                            chatItem.setOrder(gson.fromJson(gson.toJson(dd.getContent()),new TypeToken<OrderListBean.RecordsBean>(){}.getType()));
                            break;
                        case MSG_GOODS:
                            chatItem.setGood(gson.fromJson(gson.toJson(dd.getContent()),new TypeToken<ServerChatCustomGoodBean>(){}.getType()));
                            break;
                        case MSG_OFFLINE:
                        case MSG_END:
                            chatItem.setMsg(((ServerChatEndTextBean) gson.fromJson(gson.toJson(dd.getContent()),new TypeToken<ServerChatEndTextBean>(){}.getType())).getText());
                            break;
                        case MSG_SCORE:
                            chatItem.setScore(gson.fromJson(gson.toJson(dd.getContent()),new TypeToken<ServerChatCustomScoreBean>(){}.getType()));
                            break;
                        case MSG_ARTIFICIAL:
                            ServerChatCustomKefuBean kefuBean = gson.fromJson(gson.toJson(dd.getContent()),new TypeToken<ServerChatCustomKefuBean>(){}.getType());
                            // History conversion passes true, so this only labels the row and
                            // never changes the current peer. There is no artificial-end case
                            // here, so backend history never re-queries the agent.
                            changeKefu(kefuBean.getTimUserID(),chatItem.getMessageId(),true);
                            break;
                    }
                    break;
                case "TIMImageElem":
                    // The image type is set even when the image array is empty, in which case the
                    // row has no image bean.
                    chatItem.setMsgType(MsgTypeEnum.MSG_IMAGE.type);
                    ServerChatImageBean serverChatImageBean = gson.fromJson(gson.toJson(sb.getMsgContent()),new TypeToken<ServerChatImageBean>(){}.getType());
                    if(serverChatImageBean!=null)
                    {
                        if(serverChatImageBean.getImageInfoArray()!=null && serverChatImageBean.getImageInfoArray().size()>0)
                        {
                            MultimediaBean img = new MultimediaBean();
                            // Only the first image entry is used for the URL and size.
                            img.setUrl(serverChatImageBean.getImageInfoArray().get(0).getURL());
                            img.setWidth(serverChatImageBean.getImageInfoArray().get(0).getWidth());
                            img.setHeight(serverChatImageBean.getImageInfoArray().get(0).getHeight());
                            chatItem.setImage(img);
                        }
                    }
                    break;

                case "TIMVideoFileElem":
                    chatItem.setMsgType(MsgTypeEnum.MSG_VIDEO.type);
                    String json = gson.toJson(sb.getMsgContent());
                    Log.v("TIMVideoElem",json);
                    ServerChatVideoBean videoBean = gson.fromJson(json,ServerChatVideoBean.class);
                    VideoBean vb = new VideoBean();
                    // The video length comes from a boxed number and is converted with intValue;
                    // the thumbnail URL becomes the row's display URL.
                    vb.setDuration(videoBean.getVideoSecond().intValue());
                    vb.setFileName(videoBean.getVideoUUID());
                    vb.setVideoUrl(videoBean.getVideoUrl());
                    vb.setUrl(videoBean.getThumbUrl());
                    chatItem.setVideo(vb);
                    break;
            }

        }

        return chatItem;
    }

    /**
     * 人工服务结束后重新获取客服，更新会话信息
     */
    private void getKefuId() {
        // Repeats the agent lookup with the saved route after manual service ends, updating
        // chatInfo's peer ID, plaza, shop and button flag; the dialogue ID is left as it was.
        // Without a saved route, it does nothing.
        if(routeBean==null)
        {
            return;
        }
        addDisposable(
                DataManager.getKefuId(routeBean)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                                    KefuBean data = response.getData();
                                    // From here on, sendMessage targets the newly returned agent.
                                    chatInfo.setId(data.getTimUserID());
                                    chatInfo.setPlazaCode(data.getPlazaCode());
                                    chatInfo.setShopID(data.getShopID());
                                    //显示人工按钮
                                    chatInfo.setShowKefuIcon(!response.getErrcode().equals("999") && data.getTimUserID().startsWith("R"));
                                    // Fetches the new agent's profile so the header name and
                                    // avatar can be replaced and the view told through show2Kefu.
                                    List<String> userIDList = new ArrayList<String>();
                                    userIDList.add(data.getTimUserID());
                                    V2TIMManager.getInstance().getUsersInfo(userIDList, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
                                        @Override
                                        public void onError(int i, String s) {
                                            mView.showTip("获取用户信息失败");
                                        }

                                        @Override
                                        public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                                            if(v2TIMUserFullInfos!=null && v2TIMUserFullInfos.size()>0)
                                            {
                                                Log.v("转机器人","正常");
                                                chatInfo.setChatName(v2TIMUserFullInfos.get(0).getNickName());
                                                chatInfo.setChatAvatar(v2TIMUserFullInfos.get(0).getFaceUrl());
                                                mView.show2Kefu(v2TIMUserFullInfos.get(0).getNickName());
                                            } else {
                                                mView.showTip("程序异常");
                                            }
                                        }
                                    });

                                },
                                new ApiConsumer(){
                                    @Override
                                    public void showMsg(String msg) {
                                        mView.showTip(msg);
                                    }
                                }
                        )
        );
    }

}
