// Stand-in for the Tencent IM SDK (V2 API), which runs only as a native library against its cloud: a small working IM kept in memory (see IMCloud).
package com.tencent.imsdk.v2;

/** A one-to-one message: one of its elements is set. The cloud keeps one object per message, seen by both its users. */
public class V2TIMMessage {
    public static final int V2TIM_PRIORITY_DEFAULT = 0;

    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;


    final String msgID;
    volatile String sender;
    volatile String receiver;
    /** Seconds. */
    volatile long timestamp;
    /** Order in the cloud (0 until stored). */
    volatile long seq;
    volatile int status;
    V2TIMOfflinePushInfo offlinePushInfo;

    V2TIMTextElem textElem;
    V2TIMCustomElem customElem;
    V2TIMImageElem imageElem;
    V2TIMVideoElem videoElem;

    V2TIMMessage(String msgID) {
        this.msgID = msgID;
    }

    public String getMsgID() {
        return msgID;
    }

    public String getSender() {
        return sender;
    }


    public long getTimestamp() {
        return timestamp;
    }

    public int getStatus() {
        return status;
    }

    public String getNickName() {
        V2TIMUserFullInfo info = IMCloud.get().profile(sender);
        return info == null ? null : info.getNickName();
    }

    public String getFaceUrl() {
        V2TIMUserFullInfo info = IMCloud.get().profile(sender);
        return info == null ? null : info.getFaceUrl();
    }

    public boolean isSelf() {
        return sender != null && sender.equals(V2TIMManager.getInstance().getLoginUser());
    }


    /** Whether the receiver has read this message of the signed-in user. */
    public boolean isPeerRead() {
        return isSelf() && IMCloud.get().isReadBy(receiver, this);
    }


    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public V2TIMImageElem getImageElem() {
        return imageElem;
    }

    public V2TIMVideoElem getVideoElem() {
        return videoElem;
    }
}
