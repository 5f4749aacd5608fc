/*
 * Binds Kefu groups as expandable rows. Tapping the group header toggles its nested list and
 * rotates the expand icon, and the nested list is filled by a KefuListAdapter that shares this
 * adapter's listener.
 */
package com.vallalix.module_customer.helper.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.vallalix.module_customer.R;
import com.vallalix.module_customer.network.model.KefuGroupBean;
import com.vallalix.module_customer.widget.KefuListDialog;

import java.util.List;

public class KefuGroupAdapter extends BaseQuickAdapter<KefuGroupBean, BaseViewHolder> {
    /**
     * Overwritten on every bind, so it holds only the adapter of the row bound last.
     */
    private KefuListAdapter adapter;

    private KefuListDialog.KefuListener listener;

    public KefuGroupAdapter(@Nullable List<KefuGroupBean> data, KefuListDialog.KefuListener listener) {
        super(R.layout.layout_item_kefu_group, data);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, KefuGroupBean item) {
        RecyclerView rv = helper.getView(R.id.rv_content);
        helper.getView(R.id.llGroup).setOnClickListener(v -> {
            // Open or closed state lives in the view, not the item, and is not reset on bind, so a
            // recycled row keeps the previous row's state; the icon sits at 90 degrees when open
            // and 0 when closed.
            rv.setVisibility(rv.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
            helper.getView(R.id.ivExpand).setRotation(rv.getVisibility() == View.GONE ? 0 : 90);
        });
        helper.setText(R.id.tvGroupName, item.getGroupName());
        adapter = new KefuListAdapter(item.getKefuList(), listener);
        rv.setAdapter(adapter);
    }
}
