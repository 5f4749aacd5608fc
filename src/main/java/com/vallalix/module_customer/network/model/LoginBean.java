/*
 * Login result holding the TIM app id, user id, user signature and signature expiry. It also
 * carries a kefu id, plaza code, shop id, order number, icon flag, pre-sale or after-sale marker
 * and dialogue id. It reaches views through the loginSuccess callbacks of LoginContract and
 * TimLoginContract, and it goes back into ChatContract.Presenter.getKefuId.
 */
package com.vallalix.module_customer.network.model;

public class LoginBean {

    /**
     * A boxed Long, so it is null when never set, and unboxing it to a long would then throw
     * NullPointerException.
     */
    private Long timAppID;
    private String timUserID;
    private String timUserSig;
    /**
     * Also a boxed Long, with the same null rule as timAppID.
     */
    private Long timUserSigExpiresIn;
    private String kefuID;
    private String plazaCode;
    /**
     * A primitive int, so an absent shop id reads as 0.
     */
    private int shopID;
    private String orderNo;
    private boolean showKefuIcon;
    /**
     * 售前还是售后
     * beforeSale AfterSale
     */
    private String preOrAfter;

    /**
     * Has the same 0 default as shopID. KefuBean carries a field with the same name.
     */
    private int dialogueID;

    public Long getTimAppID() {
        return timAppID;
    }

    public void setTimAppID(Long timAppID) {
        this.timAppID = timAppID;
    }

    public String getTimUserID() {
        return timUserID;
    }

    public void setTimUserID(String timUserID) {
        this.timUserID = timUserID;
    }

    public String getTimUserSig() {
        return timUserSig;
    }

    public void setTimUserSig(String timUserSig) {
        this.timUserSig = timUserSig;
    }

    public Long getTimUserSigExpiresIn() {
        return timUserSigExpiresIn;
    }

    public void setTimUserSigExpiresIn(Long timUserSigExpiresIn) {
        this.timUserSigExpiresIn = timUserSigExpiresIn;
    }

    public String getKefuID() {
        return kefuID;
    }

    public void setKefuID(String kefuID) {
        this.kefuID = kefuID;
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

    public boolean isShowKefuIcon() {
        return showKefuIcon;
    }

    public void setShowKefuIcon(boolean showKefuIcon) {
        this.showKefuIcon = showKefuIcon;
    }

    public String getPreOrAfter() {
        return preOrAfter;
    }

    public void setPreOrAfter(String preOrAfter) {
        this.preOrAfter = preOrAfter;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getDialogueID() {
        return dialogueID;
    }

    public void setDialogueID(int dialogueID) {
        this.dialogueID = dialogueID;
    }
}
