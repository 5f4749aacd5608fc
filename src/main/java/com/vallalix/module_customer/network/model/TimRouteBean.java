/*
 * Carries four routing values, preOrAfter, orderNo, plazaCode and shopID, all as strings with
 * plain accessors and no parsing.
 */
package com.vallalix.module_customer.network.model;

public class TimRouteBean {
    private String preOrAfter;
    private String orderNo;
    private String plazaCode;
    /**
     * A String here, unlike the int shopID in MessageItem, so moving values between the two
     * requires parsing or formatting. It stays null until set.
     */
    private String shopID;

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

    public String getPlazaCode() {
        return plazaCode;
    }

    public void setPlazaCode(String plazaCode) {
        this.plazaCode = plazaCode;
    }

    public String getShopID() {
        return shopID;
    }

    public void setShopID(String shopID) {
        this.shopID = shopID;
    }
}
