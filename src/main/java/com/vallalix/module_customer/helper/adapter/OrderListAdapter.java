/*
 * Binds each past order as a row with its time, its formatted goods price and a nested goods list
 * shown by OrderHistoryItemAdapter. Tapping the row opens the order detail screen through
 * RouterUtil, with the order id as a string and the order source. The divider under a row is
 * hidden only on the last row.
 */
package com.vallalix.module_customer.helper.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tortalio.common.utils.NumberUtil;
import com.vallalix.lib_router.RouterUtil;
import com.vallalix.module_customer.R;
import com.vallalix.module_customer.network.model.OrderListBean;

import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<OrderListBean.RecordsBean, BaseViewHolder>{
    public OrderListAdapter(List<OrderListBean.RecordsBean> data) {
        super(R.layout.layout_item_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.RecordsBean item) {
        helper.setText(R.id.tvTime,item.getAddTime());
        helper.setText(R.id.tvPrice,"¥"+ NumberUtil.INSTANCE.getThanTwoDigits(item.getGoodsPrice()));
        RecyclerView solidRecycler = helper.getView(R.id.rv_content);
        OrderHistoryItemAdapter itemAdapter = new OrderHistoryItemAdapter(item.getGoodsList());
        solidRecycler.setAdapter(itemAdapter);
        // With three items the positions run 0 to 2, so only position 2 hides v_line; the else
        // branch shows it again on a recycled view that was last before.
        if(helper.getLayoutPosition() == getItemCount()-1){
            helper.getView(R.id.v_line).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.v_line).setVisibility(View.VISIBLE);
        }
        //订单详情
        helper.getView(R.id.frame).setOnClickListener(v-> RouterUtil.INSTANCE.pushOrderDetail(String.valueOf(item.getId()),item.getOrderSource()));
    }

}
