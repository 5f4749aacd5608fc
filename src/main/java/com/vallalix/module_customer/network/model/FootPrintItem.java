/*
 * One entry of a customer's browsing history: a time string and the goods item viewed, with fields
 * named after the keys in the JSON sample above. FootPrintParentItem groups these entries under a
 * day string.
 */
package com.vallalix.module_customer.network.model;

public class FootPrintItem {

    /**
     * addTime : 18:06
     * goods : {"categoryId":0,"commissionRate":0,"configuration":{"aboutProduct":"好衣服","combination":[],"colorList":[""],"detailMetas":[{"attrId":1,"attrValue":"","attrName":"颜色","attrKey":"colorCount","num":0},{"attrId":2,"attrValue":"M","attrName":"尺寸","attrKey":"sizeList","num":1},{"attrId":4,"attrValue":"","attrName":"材质成分","attrKey":"composition","num":0},{"attrId":3,"attrValue":"3+1","attrName":"货号","attrKey":"productNo","num":0},{"attrId":5,"attrValue":"","attrName":"风格","attrKey":"style","num":0},{"attrId":6,"attrValue":"中国大陆","attrName":"产地","attrKey":"origin","num":0},{"attrId":0,"attrValue":"","attrName":"配件包装","attrKey":"accessory","num":0}],"detail":"好衣服","others":[{"attrKey":"空气密封","attrName":"空气密封"},{"attrKey":"常温保存","attrName":"常温保存"},{"attrKey":"当日发货","attrName":"当日发货"},{"attrKey":"包邮","attrName":"包邮"},{"attrKey":"冷链运输","attrName":"冷链运输"},{"attrKey":"进口直邮","attrName":"进口直邮"},{"attrKey":"检疫证明","attrName":"检疫证明"},{"attrKey":"全球购","attrName":"全球购"}],"size":[{"stock":0,"sizeInfo":{"sizeKey":"M","desc":"好穿","name":"类型1","price":42,"tag":"好看","vipPrice":10}}]},"distributorDesc":"","distributorId":0,"distributorLink":"","goodsBrand":"","goodsNo":"C000023","goodsStock":12,"id":12,"imgObjs":[{"order":10,"url":"","imgDescURL":"","size":"M"},{"order":9,"url":"","imgDescURL":"https://oss.example/2020071514114239279.jpg","size":"M"}],"prices":{"price":0.2,"unitPrice":0,"unitSymbol":"","vipPrice":0,"plusPrice":0,"teamPrice":0},"secondCategoryId":0,"sellRegionId":"","seller":"","selllocation":{"city":"","country":"","province":""},"shareCount":0,"shopId":0,"thirdCategoryId":0,"tips":"","title":"Pioneer/先锋PD-V550CD\\/ASG五碟CD机VCD\\/DVD播放机影碟机HDMI","title2":"","typeList":[{"stock":10,"sizeInfo":{"sizeKey":"M","desc":"好穿","name":"类型1","price":44,"tag":"好看1","vipPrice":110}}],"warehouseId":1}
     */

    private String addTime;
    /**
     * The nested goods object. It stays null until setGoods is called or a parser fills it.
     */
    private FootPrintGoodsItem goods;

    /**
     * Returns the raw string. In the sample it holds only hour and minute, so the day comes from
     * the enclosing FootPrintParentItem.
     */
    public String getAddTime() {
        return addTime;
    }

    /**
     * No format check is made, so any string is accepted.
     */
    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    /**
     * Returns the stored object itself, so changes made through it show up in this item.
     */
    public FootPrintGoodsItem getGoods() {
        return goods;
    }

    public void setGoods(FootPrintGoodsItem goods) {
        this.goods = goods;
    }
}
