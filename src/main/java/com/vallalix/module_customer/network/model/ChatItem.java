/*
 * Row model for a chat list that implements MultiItemEntity, so getItemType picks each row's
 * layout. A row carries either a V2TIMMessage from the IM SDK or plain fields such as msg. It can
 * also hold optional attachments: likes, a good, a score, an image, a video or an order. Sender,
 * receiver, time, read flag and send status sit beside them.
 */
package com.vallalix.module_customer.network.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallalix.module_customer.utils.TextUtil;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.ArrayList;

public class ChatItem implements MultiItemEntity {

    /**
     * These values are meant for msgStatus. A new item has msgStatus 0, which matches none of
     * them.
     */
    public static final int SENDING = 1;
    public static final int SEND_SUCCESS = 2;
    public static final int SEND_FAIL = 3;
    /**
     * -1 means there is no override, so getItemType derives the type from the content. Any other
     * value is returned as it is.
     */
    int msgType = -1;

    /**
     * An explicit msgType wins. Otherwise text gives 0, image 10, video 11, and anything else 1.
     * Example: with msgType -1 and a message whose text element is null but whose image element is
     * set, the result is 10. After setMsgType(3), the same message gives 3.
     */
    @Override
    public int getItemType() {
        if (msgType != -1) {
            return msgType;
        }
        // Without an SDK message, only msg decides: text gives 0, and a value TextUtil counts as
        // empty falls through to 1.
        if (timMessage == null) {
            if (!TextUtil.isEmpty(msg)) {
                return 0;
            }
        } else {
            // The checks run text, then image, then video, so a message carrying several elements
            // takes the first match.
            if (timMessage.getTextElem() != null) {
                return 0;
            } else if (timMessage.getImageElem() != null) {
                return 10;
            } else if (timMessage.getVideoElem() != null) {
                return 11;
            }
        }
        // Fallback for both branches when no text, image or video is found.
        return 1;
    }

    @Deprecated
    String chatName;
    String chatShowName;
    @Deprecated
    String myName;

    V2TIMMessage timMessage;
    String messageId;
    boolean peerRead;
    String fromUser;
    String toUser;
    long msgTime;
    String msg;

    public boolean isSelf() {
        return isSelf;
    }

    public void setSelf(boolean self) {
        isSelf = self;
    }

    boolean isSelf;
    int msgStatus;

    @Deprecated
    String chatAvatar;
    @Deprecated
    String myAvatar;
    String chatShowAvatar;

    /**
     * getItemType never reads these attachment fields. A row holding only a good therefore still
     * gets type 1 unless msgType is set.
     */
    ArrayList<ServerChatCustomLikeItem> likes;
    ServerChatCustomGoodBean good;
    ServerChatCustomScoreBean score;

    String rengongName;
    MultimediaBean image;
    VideoBean video;
    OrderListBean.RecordsBean order;


    public V2TIMMessage getTimMessage() {
        return timMessage;
    }

    public void setTimMessage(V2TIMMessage timMessage) {
        this.timMessage = timMessage;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public boolean isPeerRead() {
        return peerRead;
    }

    public void setPeerRead(boolean peerRead) {
        this.peerRead = peerRead;
    }

    public String getToUser() {
        return toUser;
    }

    public void setToUser(String toUser) {
        this.toUser = toUser;
    }

    public String getFromUser() {
        return fromUser;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the raw field, which can be -1, while getItemType never returns -1.
     */
    public int getMsgType() {
        return msgType;
    }

    /**
     * Setting -1 restores the derived type, and any other value overrides it.
     */
    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getMsgStatus() {
        return msgStatus;
    }

    public void setMsgStatus(int msgStatus) {
        this.msgStatus = msgStatus;
    }

    @Deprecated
    public String getChatAvatar() {
        return chatAvatar;
    }

    @Deprecated
    public void setChatAvatar(String chatAvatar) {
        this.chatAvatar = chatAvatar;
    }

    @Deprecated
    public String getMyAvatar() {
        return myAvatar;
    }

    @Deprecated
    public void setMyAvatar(String myAvatar) {
        this.myAvatar = myAvatar;
    }

    public ArrayList<ServerChatCustomLikeItem> getLikes() {
        return likes;
    }

    public void setLikes(ArrayList<ServerChatCustomLikeItem> likes) {
        this.likes = likes;
    }

    public ServerChatCustomGoodBean getGood() {
        return good;
    }

    public void setGood(ServerChatCustomGoodBean good) {
        this.good = good;
    }

    public ServerChatCustomScoreBean getScore() {
        return score;
    }

    public void setScore(ServerChatCustomScoreBean score) {
        this.score = score;
    }

    public String getRengongName() {
        return rengongName;
    }

    public void setRengongName(String rengongName) {
        this.rengongName = rengongName;
    }

    public MultimediaBean getImage() {
        return image;
    }

    public void setImage(MultimediaBean image) {
        this.image = image;
    }

    public VideoBean getVideo() {
        return video;
    }

    public void setVideo(VideoBean video) {
        this.video = video;
    }

    @Deprecated
    public String getChatName() {
        return chatName;
    }

    @Deprecated
    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    @Deprecated
    public String getMyName() {
        return myName;
    }

    @Deprecated
    public void setMyName(String myName) {
        this.myName = myName;
    }

    public OrderListBean.RecordsBean getOrder() {
        return order;
    }

    public void setOrder(OrderListBean.RecordsBean order) {
        this.order = order;
    }

    public String getChatShowName() {
        return chatShowName;
    }

    public void setChatShowName(String chatShowName) {
        this.chatShowName = chatShowName;
    }

    public String getChatShowAvatar() {
        return chatShowAvatar;
    }

    public void setChatShowAvatar(String chatShowAvatar) {
        this.chatShowAvatar = chatShowAvatar;
    }
}
