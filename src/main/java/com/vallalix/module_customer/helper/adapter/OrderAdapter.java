/*
 * Lists orders with their number, status, formatted price and a nested list of goods, and reports
 * a tapped order to an OrderListener. A tap on the order container and a tap on any goods item
 * inside it report the same order, because each bind gives its nested OrderItemAdapter a callback
 * that forwards to this adapter's listener with the row's order.
 */
package com.vallalix.module_customer.helper.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tortalio.common.utils.NumberUtil;
import com.vallalix.module_customer.R;
import com.vallalix.module_customer.network.model.OrderListBean;

import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<OrderListBean.RecordsBean, BaseViewHolder> {

    /**
     * Holds only the nested adapter created by the latest bind; each row's list keeps its own.
     */
    private OrderItemAdapter adapter;
    private OrderListener listener;

    public OrderAdapter(List<OrderListBean.RecordsBean> data){
        super(R.layout.layout_item_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.RecordsBean item) {
        helper.setText(R.id.tv_order, "订单："+item.getOrderSn());
        helper.setText(R.id.tv_status, item.getOrderStatusDesc());
        helper.setText(R.id.tv_price, "¥ "+NumberUtil.INSTANCE.getThanTwoDigits(item.getGoodsPrice()));
        RecyclerView view = helper.getView(R.id.rv_content);
        // The callback reads the listener field when tapped, not when bound, so a listener set
        // after rows are shown still receives taps.
        view.setAdapter(adapter = new OrderItemAdapter(item.getGoodsList(), ()->{
            if(listener!=null){
                listener.orderClick(item);
            }
        }));
        View.OnClickListener listener1 = view1 -> {
            if(listener!=null){
                listener.orderClick(item);
            }
        };
        helper.getView(R.id.ll_order).setOnClickListener(listener1);
    }

    public void setListener(OrderListener listener) {
        this.listener = listener;
    }

    public interface OrderListener{
        void orderClick(OrderListBean.RecordsBean goods);
    }
}
