// Stand-in for the Tencent IM SDK (V2 API), which runs only as a native library against its cloud: a small working IM kept in memory (see IMCloud).
package com.tencent.imsdk.v2;

import android.content.Context;

import java.util.Collections;
import java.util.List;

/** The IM client of this app: one signed-in user at a time, its messages and conversations. */
public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private final V2TIMMessageManager messageManager = new V2TIMMessageManager();
    private final V2TIMConversationManager conversationManager = new V2TIMConversationManager();
    private volatile String loginUser;
    private volatile int loginStatus = V2TIM_STATUS_LOGOUT;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return INSTANCE.messageManager;
    }

    public static V2TIMConversationManager getConversationManager() {
        return INSTANCE.conversationManager;
    }

    /**
     * Always returns true in this stub; the real SDK returns false when initialization fails.
     */
    public boolean initSDK(Context context, int sdkAppID) {
        IMCloud.get().init(context.getApplicationContext(), sdkAppID);
        return true;
    }

    /** Signs userID in with the UserSig its backend gave it (another signed-in user is signed out first). */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        loginStatus = V2TIM_STATUS_LOGINING;
        IMCloud.get().login(userID, userSig, callback);
    }

    public void logout(V2TIMCallback callback) {
        IMCloud.get().logout(callback);
    }

    public String getLoginUser() {
        return loginUser;
    }

    public int getLoginStatus() {
        return loginStatus;
    }

    /** The profiles of those of the ids that have an account. */
    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        IMCloud.get().getUsersInfo(userIDList, callback);
    }

    // ---- told by the cloud ----

    void signedIn(String userID) {
        loginUser = userID;
        loginStatus = V2TIM_STATUS_LOGINED;
    }

    void signedOut() {
        loginUser = null;
        loginStatus = V2TIM_STATUS_LOGOUT;
    }

    void loginFailed() {
        loginStatus = loginUser == null ? V2TIM_STATUS_LOGOUT : V2TIM_STATUS_LOGINED;
    }

    /** A stored message: its receiver's listeners hear of it, and the conversation of both users changes. */
    void delivered(V2TIMMessage m, boolean newConversation) {
        String me = loginUser;
        if (me == null) return;
        if (me.equals(m.receiver)) {
            IMCloud.post(() -> {
                for (V2TIMAdvancedMsgListener l : messageManager.listeners) l.onRecvNewMessage(m);
            });
        }
        if (me.equals(m.receiver) || me.equals(m.sender)) {
            conversationChanged(IMCloud.get().conversation(me, me.equals(m.sender) ? m.receiver : m.sender), newConversation);
        }
    }

    void conversationChanged(V2TIMConversation conversation, boolean isNew) {
        V2TIMConversationListener l = conversationManager.listener;
        if (l == null) return;
        List<V2TIMConversation> list = Collections.singletonList(conversation);
        IMCloud.post(() -> {
            if (isNew) l.onNewConversation(list);
            else l.onConversationChanged(list);
        });
    }
}
