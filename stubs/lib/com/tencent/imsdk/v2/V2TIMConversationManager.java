// Stand-in for the Tencent IM SDK (V2 API), which runs only as a native library against its cloud: a small working IM kept in memory (see IMCloud).
package com.tencent.imsdk.v2;

public class V2TIMConversationManager {
    volatile V2TIMConversationListener listener;

    V2TIMConversationManager() {
    }

    public void setConversationListener(V2TIMConversationListener listener) {
        this.listener = listener;
    }

    /** The signed-in user's conversations, last message first: count of them from nextSeq (an index). */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        IMCloud.get().conversations(nextSeq, count, callback);
    }
}
