/*
 * Holds one page of orders: records plus total, with each record holding its goods lines. No class
 * here has setters, so values arrive only through deserialization.
 */
package com.vallalix.module_customer.network.model;

import java.util.List;

/**
 * A page of a customer's orders. RecordsBean is also the order card's content, read from the order
 * detail's JSON (orderInfo with its goodsList), so its fields carry that JSON's names.
 */
public class OrderListBean {
    private List<RecordsBean> records;
    /**
     * Comes separately from records; nothing here ties it to the list's size.
     */
    private int total;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public static class RecordsBean {
        /**
         * id is a long, unlike the int ids in the other models.
         */
        private long id;
        private String orderSn;
        private String orderStatusDesc;
        /**
         * Prices are doubles, so they carry binary rounding; format them for display instead of
         * comparing them exactly.
         */
        private double goodsPrice;
        private double orderPrice;
        private String addTime;
        private String orderSource;
        private List<GoodsListBean> goodsList;

        public long getId() {
            return id;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public String getOrderStatusDesc() {
            return orderStatusDesc;
        }

        public double getGoodsPrice() {
            return goodsPrice;
        }

        public double getOrderPrice() {
            return orderPrice;
        }

        public String getAddTime() {
            return addTime;
        }

        public String getOrderSource() {
            return orderSource;
        }

        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public static class GoodsListBean {
            private String picUrl;
            private String goodsName;
            /**
             * A plain list of strings, one per specification, with no keys attached.
             */
            private List<String> specifications;
            private double price;
            /**
             * Nothing here multiplies price by number, so any line total is left to the caller.
             */
            private int number;

            public String getPicUrl() {
                return picUrl;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public List<String> getSpecifications() {
                return specifications;
            }

            public double getPrice() {
                return price;
            }

            public int getNumber() {
                return number;
            }
        }
    }
}
