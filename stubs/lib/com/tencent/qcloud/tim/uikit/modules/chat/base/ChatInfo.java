// Stand-in for Tencent's TUIKit (the changed copy the app was built with, not in this tree): the members the app calls, over the IM stand-in.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import java.io.Serializable;

/** A chat to open: its peer (id, name) and, in this copy, the customer-service dialogue it belongs to. */
public class ChatInfo implements Serializable {
    private String chatName;
    private int type;
    private String id;
    // Added in the app's copy.
    private String myId;
    private String myName;
    private String myAvatar;
    private String chatAvatar;
    private String cTimUserID;
    private String cOriUserID;
    private String plazaCode;
    private int shopID;
    private String identify;
    private int dialogueID;
    private int conversationId;
    private int status;
    private String preOrAfter;
    private String orderNo;
    private boolean showKefuIcon;

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    /**
     * The type is stored, but this stub has no getter for it, unlike TUIKit's ChatInfo, whose
     * getType returns it.
     */
    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMyId() {
        return myId;
    }

    public void setMyId(String myId) {
        this.myId = myId;
    }

    public void setMyName(String myName) {
        this.myName = myName;
    }

    public void setMyAvatar(String myAvatar) {
        this.myAvatar = myAvatar;
    }

    public void setChatAvatar(String chatAvatar) {
        this.chatAvatar = chatAvatar;
    }

    public String getcTimUserID() {
        return cTimUserID;
    }

    public void setcTimUserID(String cTimUserID) {
        this.cTimUserID = cTimUserID;
    }

    public String getcOriUserID() {
        return cOriUserID;
    }

    public void setcOriUserID(String cOriUserID) {
        this.cOriUserID = cOriUserID;
    }

    public String getPlazaCode() {
        return plazaCode;
    }

    public void setPlazaCode(String plazaCode) {
        this.plazaCode = plazaCode;
    }

    public int getShopID() {
        return shopID;
    }

    public void setShopID(int shopID) {
        this.shopID = shopID;
    }

    public String getIdentify() {
        return identify;
    }

    public void setIdentify(String identify) {
        this.identify = identify;
    }

    public int getDialogueID() {
        return dialogueID;
    }

    public void setDialogueID(int dialogueID) {
        this.dialogueID = dialogueID;
    }

    public int getConversationId() {
        return conversationId;
    }

    public void setConversationId(int conversationId) {
        this.conversationId = conversationId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPreOrAfter() {
        return preOrAfter;
    }

    public void setPreOrAfter(String preOrAfter) {
        this.preOrAfter = preOrAfter;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public boolean isShowKefuIcon() {
        return showKefuIcon;
    }

    public void setShowKefuIcon(boolean showKefuIcon) {
        this.showKefuIcon = showKefuIcon;
    }
}
