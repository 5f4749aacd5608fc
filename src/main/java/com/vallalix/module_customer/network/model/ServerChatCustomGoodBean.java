/*
 * Carries one goods card in both directions. When a card is sent it is filled through the setters;
 * when one arrives it is read through the getters. Every id, type and code field is a String,
 * while the two prices are boxed Doubles.
 */
package com.vallalix.module_customer.network.model;

/**
 * The goods card (custom message cmType 3): sent by a shopper from a goods page, or recommended by
 * an agent. It travels as JSON (the goods page's jsonData, the message's content), so the field
 * names are its keys.
 */
public class ServerChatCustomGoodBean {
    /**
     * Ids are Strings here even where RecommendBean uses int, so numbers from a record have to be
     * turned into text when a card is filled.
     */
    private String id;
    private String goodsId;
    private String goodsName;
    private String goodsType;
    private String goodsSn;
    private String goodsPicUrl;
    private String plazaCode;
    /**
     * Text here, while FootPrintGoodsItem holds sceneType as an int; moving a value between them
     * needs a conversion.
     */
    private String sceneType;
    private String shopId;
    /**
     * Boxed so that an absent price stays null. Check for null before unboxing, for example before
     * comparing minCurPrice with minOriPrice.
     */
    private Double minCurPrice;
    private Double minOriPrice;

    public String getId() {
        return id;
    }

    /**
     * Every field has a setter, so a card can be assembled piece by piece from whatever source
     * supplies the values.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getGoodsSn() {
        return goodsSn;
    }

    public void setGoodsSn(String goodsSn) {
        this.goodsSn = goodsSn;
    }

    public String getGoodsPicUrl() {
        return goodsPicUrl;
    }

    public void setGoodsPicUrl(String goodsPicUrl) {
        this.goodsPicUrl = goodsPicUrl;
    }

    public String getPlazaCode() {
        return plazaCode;
    }

    public void setPlazaCode(String plazaCode) {
        this.plazaCode = plazaCode;
    }

    public String getSceneType() {
        return sceneType;
    }

    public void setSceneType(String sceneType) {
        this.sceneType = sceneType;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public Double getMinCurPrice() {
        return minCurPrice;
    }

    public void setMinCurPrice(Double minCurPrice) {
        this.minCurPrice = minCurPrice;
    }

    public Double getMinOriPrice() {
        return minOriPrice;
    }

    public void setMinOriPrice(Double minOriPrice) {
        this.minOriPrice = minOriPrice;
    }
}
