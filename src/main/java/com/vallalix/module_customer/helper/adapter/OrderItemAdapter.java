/*
 * Binds one goods line inside an order row: image, name, specifications, formatted price and
 * quantity. A tap on the goods frame is forwarded to the ItemListener given at construction. The
 * callback carries no data, so the caller decides which order it belongs to; OrderAdapter does
 * this by capturing its row's order.
 */
package com.vallalix.module_customer.helper.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tortalio.common.utils.NumberUtil;
import com.vallalix.module_customer.R;
import com.vallalix.module_customer.network.model.OrderListBean;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;

import java.util.List;

public class OrderItemAdapter extends BaseQuickAdapter<OrderListBean.RecordsBean.GoodsListBean, BaseViewHolder> {

    /**
     * Set once in the constructor and possibly null, in which case taps are ignored.
     */
    private final ItemListener listener;

    public OrderItemAdapter(List<OrderListBean.RecordsBean.GoodsListBean> data, ItemListener listener) {
        super(R.layout.layout_item_good, data);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.RecordsBean.GoodsListBean item) {
        GlideEngine.loadImage(helper.getView(R.id.iv_good), item.getPicUrl());
        helper.setText(R.id.tv_good, item.getGoodsName());
        List<String> specifications = item.getSpecifications();
        StringBuilder sizeBuilder = new StringBuilder();
        // Every specification is followed by a space, so ["Red", "L"] shows as "规格：Red L " with a
        // trailing space, and an empty list shows only the label.
        for (String size : specifications) {
            sizeBuilder.append(size).append(" ");
        }
        helper.setText(R.id.tv_size, "规格："+sizeBuilder.toString());
        // The price goes through NumberUtil.getThanTwoDigits and gets a currency sign and a space
        // in front.
        helper.setText(R.id.tv_price, "¥ "+ NumberUtil.INSTANCE.getThanTwoDigits(item.getPrice()));
        helper.setText(R.id.tv_number, "x"+item.getNumber());
        helper.getView(R.id.frameGood).setOnClickListener(view -> {
            if(listener!=null){
                listener.orderClick();
            }
        });
    }

    public interface ItemListener{
        void orderClick();
    }
}
