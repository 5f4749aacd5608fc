/*
 * Message list contract: the presenter loads, searches, deletes and pins conversations. The view
 * also handles login and receives the resulting MessageItem list.
 */
package com.vallalix.module_customer.network.contract;

import com.vallalix.module_customer.network.base.IPresenter;
import com.vallalix.module_customer.network.model.MessageItem;

import java.util.ArrayList;

public interface MessageContract {
    interface Presenter extends IPresenter {

        void getConversation();

        /**
         * Takes the row position alongside uniId and convoType.
         */
        void deleteMessage(long uniId, String convoType, int position);

        void topMessage(long uniId, String convoType, int position);

        void searchConversation(String keywords);
    }

    interface View extends TimLoginContract.View {

        void getConversationSuccess(ArrayList<MessageItem> result);

    }
}
