// Stand-in for the Tencent IM SDK (V2 API), which runs only as a native library against its cloud: a small working IM kept in memory (see IMCloud).
package com.tencent.imsdk.v2;

import android.graphics.BitmapFactory;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMMessageManager {
    final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMMessageManager() {
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage m = newMessage();
        m.textElem = new V2TIMTextElem(text);
        return m;
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        V2TIMMessage m = newMessage();
        m.customElem = new V2TIMCustomElem(data, null, null);
        return m;
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        V2TIMMessage m = newMessage();
        m.imageElem = new V2TIMImageElem(imagePath);
        return m;
    }

    /** duration in seconds. */
    public V2TIMMessage createVideoMessage(String videoFilePath, String type, int duration, String snapshotPath) {
        V2TIMMessage m = newMessage();
        V2TIMVideoElem v = new V2TIMVideoElem();
        v.videoPath = videoFilePath;
        v.videoUUID = IMCloud.get().newUuid();
        v.videoSize = (int) new File(videoFilePath).length();
        v.duration = duration;
        v.snapshotPath = snapshotPath;
        v.snapshotUUID = IMCloud.get().newUuid();
        if (snapshotPath != null) {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(snapshotPath, o);
            v.snapshotWidth = o.outWidth;
            v.snapshotHeight = o.outHeight;
        }
        m.videoElem = v;
        return m;
    }

    /** Sends a one-to-one message to receiver (groups are not kept here); returns its id. */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        message.offlinePushInfo = offlinePushInfo;
        // groupID, priority and onlineUserOnly are not used here: every message goes to receiver,
        // whereas the real SDK sends a group message when groupID is set.
        IMCloud.get().send(message, receiver, callback);
        return message.getMsgID();
    }

    /** Up to count messages with userID older than lastMsg (or the newest when it is null), newest first. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        IMCloud.get().history(userID, count, lastMsg, callback);
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        IMCloud.get().markRead(userID, callback);
    }

    private static V2TIMMessage newMessage() {
        V2TIMMessage m = new V2TIMMessage(IMCloud.get().newMsgID());
        m.sender = V2TIMManager.getInstance().getLoginUser();
        return m;
    }
}
