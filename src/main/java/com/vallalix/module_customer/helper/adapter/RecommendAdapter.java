/*
 * Shows recommended goods with image, name and minimum original price. The recommend button copies
 * the item into a ServerChatCustomGoodBean and posts it on the default RxBus with code 1010. No
 * listener is kept here; anything subscribed to that code on the bus receives the goods.
 */
package com.vallalix.module_customer.helper.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.vallalix.module_customer.R;
import com.vallalix.module_customer.network.model.RecommendBean;
import com.vallalix.module_customer.network.model.ServerChatCustomGoodBean;
import com.vallalix.module_customer.utils.RxBus;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;

import java.util.List;

/**
 * 推荐商品adapter
 */
public class RecommendAdapter extends BaseQuickAdapter<RecommendBean.RecordsBean, BaseViewHolder> {

    public RecommendAdapter(List<RecommendBean.RecordsBean> data) {
        super(R.layout.layout_item_recommend, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendBean.RecordsBean item) {
        GlideEngine.loadImage(helper.getView(R.id.iv_good), item.getGoodsPicUrl());
        helper.setText(R.id.tv_good, item.getGoodsName());
        // The shown price is the minimum original price, while both the current and the original
        // minimum prices go into the posted bean.
        helper.setText(R.id.tv_price,"¥"+item.getMinOriPrice());

        helper.getView(R.id.tv_recommend).setOnClickListener(v -> {
            ServerChatCustomGoodBean goods = new ServerChatCustomGoodBean();
            goods.setGoodsName(item.getGoodsName());
            goods.setMinCurPrice(item.getMinCurPrice());
            goods.setMinOriPrice(item.getMinOriPrice());
            goods.setGoodsPicUrl(item.getGoodsPicUrl());
            // Numeric ids and the goods type are turned into strings with String.valueOf, since
            // the bean's setters take strings.
            goods.setGoodsId(String.valueOf(item.getGoodsId()));
            goods.setGoodsSn(item.getGoodsSn());
            goods.setGoodsType(String.valueOf(item.getGoodsType()));
            goods.setId(String.valueOf(item.getId()));
            goods.setPlazaCode(item.getPlazaCode());
            // The scene type is fixed at "1" for every goods sent from this list.
            goods.setSceneType("1");
            goods.setShopId(String.valueOf(item.getShopId()));
            // A new bean is built on every tap, so each post carries its own copy of the item's
            // fields.
            RxBus.getDefault().postWithCode(1010, goods);
        });
    }
}
