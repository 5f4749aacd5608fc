package com.vallalix.module_customer.network.model;

/**
 * The goods of a footprint: picture, price and where its page is (scene, plaza).
 */
public class FootPrintGoodsItem {
    private String picUrl;
    private double maxCurPrice;
    /**
     * sceneType and sceneId, with plazaCode, locate the goods page. The ints are 0 when absent.
     */
    private int sceneType;
    private int sceneId;
    private String plazaCode;

    public String getPicUrl() {
        return picUrl;
    }

    public double getMaxCurPrice() {
        return maxCurPrice;
    }

    public int getSceneType() {
        return sceneType;
    }

    public int getSceneId() {
        return sceneId;
    }

    public String getPlazaCode() {
        return plazaCode;
    }
}
