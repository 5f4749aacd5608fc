/*
 * Plain holder for a dialogue id, plaza code, shop id and TIM user id. The fields are named like
 * the matching ones in LoginBean.
 */
package com.vallalix.module_customer.network.model;

public class KefuBean {

    /**
     * dialogueID : 0
     * plazaCode : beijing1
     * shopID : 1
     * timUserID : demo_user_02
     */

    private int dialogueID;
    private String plazaCode;
    /**
     * shopID and dialogueID are primitive ints, so a missing value reads as 0 and cannot be told
     * apart from a real 0.
     */
    private int shopID;
    private String timUserID;

    public int getDialogueID() {
        return dialogueID;
    }

    public void setDialogueID(int dialogueID) {
        this.dialogueID = dialogueID;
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

    public String getTimUserID() {
        return timUserID;
    }

    public void setTimUserID(String timUserID) {
        this.timUserID = timUserID;
    }

}
