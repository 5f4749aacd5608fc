/*
 * Conversation list contract: the presenter loads pages of ConversationItem and removes or opens
 * one item. The view shows each page or starts the chat screen for an item.
 */
package com.vallalix.module_customer.network.contract;

import com.vallalix.module_customer.network.base.BaseView;
import com.vallalix.module_customer.network.base.IPresenter;
import com.vallalix.module_customer.network.model.ConversationItem;

import java.util.List;

public interface ConversationContract {
    interface Presenter extends IPresenter {

        void getDialogueList(int page);

        void getDialogueListMore(int pageNumber);

        void removeDialogue(ConversationItem item);

        void openConversation(ConversationItem item);
    }

    interface View extends BaseView {

        /**
         * Each batch of items arrives with both the total page count and its own page number.
         */
        void showDialogueList(List<ConversationItem> items, int totalPages, int pageNumber);

        void showChatActivity(ConversationItem item);
    }
}
