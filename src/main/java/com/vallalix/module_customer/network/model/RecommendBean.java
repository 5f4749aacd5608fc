/*
 * Holds one page of recommendable goods: the records and a total count, both read-only.
 */
package com.vallalix.module_customer.network.model;

import java.util.List;

/**
 * A page of the goods an agent can recommend.
 */
public class RecommendBean {
    private List<RecordsBean> records;
    private int total;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public static class RecordsBean {
        /**
         * A record has its own id as well as goodsId, and the two are separate values.
         */
        private int id;
        private int goodsId;
        private String goodsSn;
        private int goodsType;
        private String goodsName;
        private String goodsPicUrl;
        /**
         * Boxed Double, unlike the primitive fields, so a missing price stays null. Unboxing it
         * without a null check throws a NullPointerException.
         */
        private Double minOriPrice;
        private Double minCurPrice;
        private String plazaCode;
        /**
         * An int here but a String in ServerChatCustomGoodBean, so copying a record into a goods
         * card needs a conversion, as do id, goodsId and goodsType.
         */
        private int shopId;

        public int getId() {
            return id;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public String getGoodsSn() {
            return goodsSn;
        }

        public int getGoodsType() {
            return goodsType;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsPicUrl() {
            return goodsPicUrl;
        }

        public Double getMinOriPrice() {
            return minOriPrice;
        }

        public Double getMinCurPrice() {
            return minCurPrice;
        }

        public String getPlazaCode() {
            return plazaCode;
        }

        public int getShopId() {
            return shopId;
        }
    }
}
