/*
 * Shows one tappable entry per suggested like item. When an entry is tapped, the item's message
 * becomes a text MessageInfo that is passed to the listener set through setListener; until one is
 * set, taps do nothing.
 */
package com.vallalix.module_customer.helper.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.vallalix.module_customer.R;
import com.vallalix.module_customer.network.model.ServerChatCustomLikeItem;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.List;

public class LikeAdapter extends BaseQuickAdapter<ServerChatCustomLikeItem, BaseViewHolder> {

    private OnItemClick listener;

    public LikeAdapter(List<ServerChatCustomLikeItem> data) {
        super(R.layout.layout_item_like, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServerChatCustomLikeItem item) {
        // a title of the form "a-b" is shown as "b" only
        if (item.getTitle().contains("-")) {
            // split gives exactly two parts only for a single dash, so "a-b-c" keeps its full
            // title.
            String[] ss = item.getTitle().split("-");
            if(ss.length == 2){
                // The trimmed title is written back into the item, so later binds see "b" and skip
                // the split.
                item.setTitle(ss[1]);
            }
        }
        helper.setText(R.id.tv_like, item.getTitle());
        helper.getView(R.id.ll_like).setOnClickListener(v -> {
            if(listener!=null){
                // The message is built at tap time from the item's message field, not from the
                // shown title.
                listener.onClick(MessageInfoUtil.buildTextMessage(item.getMessage()));
            }
        });
    }

    public void setListener(OnItemClick listener) {
        this.listener = listener;
    }

    public interface OnItemClick{
        void onClick(MessageInfo info);
    }
}
