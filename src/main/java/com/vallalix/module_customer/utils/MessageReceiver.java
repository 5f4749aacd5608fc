/*
 * Forwards each newly received IM message to a MessageListener. Messages flow only between init,
 * which registers with the SDK message manager, and destroy, which unregisters.
 */
package com.vallalix.module_customer.utils;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

public class MessageReceiver extends V2TIMAdvancedMsgListener {

    private final MessageListener listener;

    public MessageReceiver(MessageListener listener) {
        this.listener = listener;
    }

    @Override
    public void onRecvNewMessage(V2TIMMessage msg) {
        super.onRecvNewMessage(msg);
        // Called with no null check, so a null listener throws on the first message.
        listener.receiveMessage(msg);
    }

    public void init() {
        V2TIMManager.getMessageManager().addAdvancedMsgListener(this);
    }

    public void destroy() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(this);
    }

    public interface MessageListener {
        void receiveMessage(V2TIMMessage msg);
    }

}
