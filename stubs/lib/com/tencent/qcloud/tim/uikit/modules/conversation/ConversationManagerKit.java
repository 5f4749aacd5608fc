// Stand-in for Tencent's TUIKit (the changed copy the app was built with, not in this tree): the members the app calls, over the IM stand-in.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.imsdk.v2.V2TIMConversation;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Keeps the signed-in user's conversations as the IM reports their changes, with the total unread count. */
public class ConversationManagerKit {
    private static final ConversationManagerKit INSTANCE = new ConversationManagerKit();
    private final Map<String, V2TIMConversation> conversations = new LinkedHashMap<>();
    private int unreadTotal;

    public static ConversationManagerKit getInstance() {
        return INSTANCE;
    }

    public void onRefreshConversation(List<V2TIMConversation> list) {
        for (V2TIMConversation c : list) conversations.put(c.getUserID(), c);
        int total = 0;
        for (V2TIMConversation c : conversations.values()) total += c.getUnreadCount();
        unreadTotal = total;
    }
}
