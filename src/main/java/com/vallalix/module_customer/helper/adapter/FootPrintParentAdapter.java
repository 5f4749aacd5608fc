/*
 * Binds one footprint group per row: the add time as header, the price view hidden, and a nested
 * three-column grid of the group's goods shown through FootPrintAdapter.
 */
package com.vallalix.module_customer.helper.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.vallalix.module_customer.R;
import com.vallalix.module_customer.network.model.FootPrintParentItem;

import java.util.List;

/**
 * 足迹分组列表适配器
 */

public class FootPrintParentAdapter extends BaseQuickAdapter<FootPrintParentItem, BaseViewHolder> {
    public FootPrintParentAdapter(@Nullable List<FootPrintParentItem> data) {
        super(R.layout.layout_item_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FootPrintParentItem item) {
        helper.setText(R.id.tvTime, item.getAddTime());
        helper.setGone(R.id.tvPrice, true);
        RecyclerView recyclerView = helper.getView(R.id.rv_content);
        // A new layout manager and adapter are set on every bind, so a recycled row always shows
        // the goods of the group now bound, at the cost of rebuilding the grid each time.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 3));
        FootPrintAdapter adapter = new FootPrintAdapter(item.getGoodsList());
        recyclerView.setAdapter(adapter);
    }
}
