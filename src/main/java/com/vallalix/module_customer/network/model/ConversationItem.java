/*
 * Holds one dialogue as it arrives from the server, plus two fields kept only on the client. Only
 * lastMessage and unReadCount have setters, so the other fields are read-only once the object is
 * filled.
 */
package com.vallalix.module_customer.network.model;

import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * A dialogue in the agent's workbench: the customer (c…), the servicer (rs…), the shop, and the IM's
 * last message and unread count merged in by the presenter.
 */
public class ConversationItem {
    /**
     * Primitive fields default to 0 when nothing sets them, so a missing id or status can't be
     * told apart from a real 0.
     */
    private int id;
    private int status;
    private String cNickname;
    private String cTimUserID;
    private String cAvatar;
    private String cOriUserID;
    private String rsAvatar;
    private String rsTimUserID;
    private String rsNickname;
    private String plazaCode;
    private String shopID;
    /**
     * Kept as the server's text; nothing here parses it as a time.
     */
    private String gmtUpdate;
    /**
     * transient, so a serializer that skips transient fields leaves it out. It stays null until
     * setLastMessage runs, so readers must handle a dialogue that has no message yet.
     */
    private transient V2TIMMessage lastMessage;
    /**
     * Also transient. It reads 0 until setUnReadCount is called, so 0 can mean either "nothing
     * unread" or "not yet filled in".
     */
    private transient int unReadCount;

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getCNickname() {
        return cNickname;
    }

    public String getCTimUserID() {
        return cTimUserID;
    }

    public String getCAvatar() {
        return cAvatar;
    }

    public String getCOriUserID() {
        return cOriUserID;
    }

    public String getRsAvatar() {
        return rsAvatar;
    }

    public String getRsTimUserID() {
        return rsTimUserID;
    }

    public String getRsNickname() {
        return rsNickname;
    }

    public String getPlazaCode() {
        return plazaCode;
    }

    public String getShopID() {
        return shopID;
    }

    public String getGmtUpdate() {
        return gmtUpdate;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(V2TIMMessage lastMessage) {
        this.lastMessage = lastMessage;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }
}
