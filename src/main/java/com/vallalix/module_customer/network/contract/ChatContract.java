/*
 * Chat screen contract: the Presenter sends text, orders, goods, likes and scores, loads server
 * and SDK history, and transfers, holds or quits a conversation with a kefu, while the View
 * receives the results. The presenter inherits its lifecycle methods from IPresenter. The view
 * inherits loading and tip callbacks through TimLoginContract.View from BaseView.
 */
package com.vallalix.module_customer.network.contract;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.vallalix.module_customer.network.base.IPresenter;
import com.vallalix.module_customer.network.model.LoginBean;
import com.vallalix.module_customer.network.model.OrderListBean;
import com.vallalix.module_customer.network.model.ServerChatCustomGoodBean;
import com.vallalix.module_customer.network.model.TimRouteBean;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/**
 * 描述: 聊天
 **/
public interface ChatContract {
    interface Presenter extends IPresenter {
        /**
         * 发消息
         *
         * @param msg
         */
        void sendMessage(MessageInfo msg);

        /**
         * 初始化P层相关信息
         *
         * @param info
         * @param recyclerView
         */
        void initPresenter(ChatInfo info, RecyclerView recyclerView);

        /**
         * 滚动到最后
         */
        void scrollToEnd();

        void sendOrder(OrderListBean.RecordsBean orderItem);

        /**
         * 查询历史消息
         */
        void getServerChat();

        void getOrders();

        void loadMoreServerChat();

        void getSDKChat();

        void transferConversation(String kefuUserId);

        void quitConversation();

        void sendGood(ServerChatCustomGoodBean good);

        void getKefuId(LoginBean timLogin, TimRouteBean timRouteBean);

        void send2Kefu();

        void holdConversation();

        void sendLikes();

        void sendScore();

        void getServerChatContent();

    }

    /**
     * Extending TimLoginContract.View means a chat view must also implement
     * loginSuccess(LoginBean) and every BaseView loading and tip method.
     */
    interface View extends TimLoginContract.View {

        void show2Kefu(String kefuId);

        void showOrders(OrderListBean orderListBean);

        void send2KefuSuccess();

        /**
         * Exposes a Context to the presenter, which BaseView alone does not provide.
         */
        Context getContext();

        void getKefuSuccess(ChatInfo chatInfo);

        /**
         * Receives the previous kefu id rather than the new one.
         */
        void changeKefuSuccess(String oldKefuId);

        void quit();

    }
}
