/*
 * Plain data holder for one entry of a message list. It carries int and string identifiers for a
 * plaza, a shop and two users, creation and update stamps kept as strings, two display flags, the
 * attached V2TIMMessage and an unread count. Every accessor reads or writes exactly one field with
 * no checks or conversion, so the values are only as valid as whatever filled them.
 */
package com.vallalix.module_customer.network.model;

import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * 消息列表项
 */
public class MessageItem {
    /**
     * A plain int that defaults to 0, so an id that was never set cannot be told apart from a real
     * id of 0.
     */
    private int id;
    private int type;
    private int status;
    /**
     * Held as an int here, while TimRouteBean keeps a field of the same name as a String, so
     * moving a value between the two needs an explicit parse.
     */
    private int preOrAfter;
    private String plazaCode;
    private String plazaShortName;
    private String plazaLongName;
    /**
     * An int here but a String in TimRouteBean; null there has no counterpart here, where an unset
     * value reads as 0.
     */
    private int shopID;
    private String shopName;
    private int cUserID;
    /**
     * The TIM user ids are strings kept apart from the int user ids beside them; no setter derives
     * one from the other, so each must be filled on its own.
     */
    private String cTimUserID;
    private int cOriUserID;
    private String cAvatar;
    private int rsUserID;
    private String rsTimUserID;
    private String rsNickname;
    /**
     * Both stamps are stored as raw strings with no parsing or format check, so any ordering by
     * time must parse them first.
     */
    private String gmtCreate;
    private String gmtUpdate;
    /**
     * A new item reads showTip false and showLine true until a setter changes them.
     */
    private boolean showTip = false;
    private boolean showLine = true;
    /**
     * Null until setMessage is called; getMessage returns the stored reference unchanged, so
     * callers must handle null.
     */
    private V2TIMMessage message;
    //消息角标数
    private int unReadCount = 0;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPreOrAfter() {
        return preOrAfter;
    }

    public void setPreOrAfter(int preOrAfter) {
        this.preOrAfter = preOrAfter;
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

    public int getCUserID() {
        return cUserID;
    }

    public void setCUserID(int cUserID) {
        this.cUserID = cUserID;
    }

    public String getCTimUserID() {
        return cTimUserID;
    }

    public void setCTimUserID(String cTimUserID) {
        this.cTimUserID = cTimUserID;
    }

    public int getCOriUserID() {
        return cOriUserID;
    }

    public void setCOriUserID(int cOriUserID) {
        this.cOriUserID = cOriUserID;
    }

    public String getCAvatar() {
        return cAvatar;
    }

    public void setCAvatar(String cAvatar) {
        this.cAvatar = cAvatar;
    }

    public int getRsUserID() {
        return rsUserID;
    }

    public void setRsUserID(int rsUserID) {
        this.rsUserID = rsUserID;
    }

    public String getRsTimUserID() {
        return rsTimUserID;
    }

    public void setRsTimUserID(String rsTimUserID) {
        this.rsTimUserID = rsTimUserID;
    }

    public String getRsNickname() {
        return rsNickname;
    }

    public void setRsNickname(String rsNickname) {
        this.rsNickname = rsNickname;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getGmtUpdate() {
        return gmtUpdate;
    }

    public void setGmtUpdate(String gmtUpdate) {
        this.gmtUpdate = gmtUpdate;
    }

    public String getPlazaShortName() {
        return plazaShortName;
    }

    public void setPlazaShortName(String plazaShortName) {
        this.plazaShortName = plazaShortName;
    }

    public String getPlazaLongName() {
        return plazaLongName;
    }

    public void setPlazaLongName(String plazaLongName) {
        this.plazaLongName = plazaLongName;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public boolean isShowTip() {
        return showTip;
    }

    public void setShowTip(boolean showTip) {
        this.showTip = showTip;
    }

    public boolean isShowLine() {
        return showLine;
    }

    public void setShowLine(boolean showLine) {
        this.showLine = showLine;
    }

    public V2TIMMessage getMessage() {
        return message;
    }

    public void setMessage(V2TIMMessage message) {
        this.message = message;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(int unReadCount) {
        // Accepts any int, including zero or negative values, without clamping.
        this.unReadCount = unReadCount;
    }


}
