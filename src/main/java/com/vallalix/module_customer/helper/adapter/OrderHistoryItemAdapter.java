/*
 * Binds one goods line of a past order: the image loaded by GlideEngine, the name, the joined
 * specifications, the raw price with a currency sign, and the quantity prefixed by "x".
 */
package com.vallalix.module_customer.helper.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.vallalix.module_customer.R;
import com.vallalix.module_customer.network.model.OrderListBean;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;

import java.util.List;

public class OrderHistoryItemAdapter extends BaseQuickAdapter<OrderListBean.RecordsBean.GoodsListBean, BaseViewHolder> {
    public OrderHistoryItemAdapter(List<OrderListBean.RecordsBean.GoodsListBean> data) {
        super(R.layout.layout_item_history_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.RecordsBean.GoodsListBean item) {
        GlideEngine.loadImage(helper.getView(R.id.iv_img), item.getPicUrl());
        helper.setText(R.id.tvName, item.getGoodsName());
        StringBuilder stringBuilder = new StringBuilder();
        // Joins the specifications with a full-width comma and no separator after the last one,
        // e.g. ["Red", "L"] gives "Red，L"; an empty list gives an empty string.
        for (int i = 0; i < item.getSpecifications().size(); i++) {
            stringBuilder.append(item.getSpecifications().get(i));
            if (i != item.getSpecifications().size() - 1) {
                stringBuilder.append("，");
            }
        }

        helper.setText(R.id.tv_size, stringBuilder.toString());
        // The price is appended as given, while OrderItemAdapter formats its price through
        // NumberUtil.
        helper.setText(R.id.tvPrice, "¥" + item.getPrice());
        helper.setText(R.id.tv_number, "x" + item.getNumber());
    }
}
