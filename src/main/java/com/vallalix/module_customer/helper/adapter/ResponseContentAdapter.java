/*
 * Lists the replies of one quick-response group. Tapping a reply's text reports it for sending.
 * Tapping its close icon reports its id for deletion and removes it from this list.
 */
package com.vallalix.module_customer.helper.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.vallalix.module_customer.R;
import com.vallalix.module_customer.network.model.QuickResponseItem;

import java.util.List;

public class ResponseContentAdapter extends BaseQuickAdapter<QuickResponseItem, BaseViewHolder> {
    private ItemClickListener listener;

    public ResponseContentAdapter(List<QuickResponseItem> data) {
        super(R.layout.layout_item_response_content, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuickResponseItem item) {
        // With three replies only position 2 hides v_line; the else branch shows it again on a
        // recycled view.
        if (helper.getLayoutPosition() == getItemCount() - 1) {
            helper.getView(R.id.v_line).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.v_line).setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tvResponseItem, item.getAutoMessage());
        helper.getView(R.id.ivClose).setOnClickListener(v -> {
            if (listener != null) {
                // The delete is reported before removal, while the item is still in the list.
                listener.delTab(item.getId());
            }
            remove(item);
            // A full refresh after remove rebinds every row, so the reply that is now last hides
            // its divider; for example, deleting the third of three makes the second one hide
            // v_line.
            notifyDataSetChanged();
        });
        helper.getView(R.id.tvResponseItem).setOnClickListener(v -> {
            if (listener != null) {
                listener.sendTab(item.getAutoMessage());
            }
        });
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public interface ItemClickListener {
        void sendTab(String content);

        void delTab(int id);
    }
}
