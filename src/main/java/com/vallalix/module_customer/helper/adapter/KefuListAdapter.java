/*
 * Binds one row per KefuListBean: a tappable group header showing the plaza name, and a nested
 * list of that group's admin users that opens or closes on tap. Each bind builds a new
 * KefuItemAdapter over the group's users and gives it the listener from this adapter's
 * constructor, so a choice in any nested list reaches that one listener.
 */
package com.vallalix.module_customer.helper.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.vallalix.module_customer.R;
import com.vallalix.module_customer.network.model.KefuListBean;
import com.vallalix.module_customer.widget.KefuListDialog;

import java.util.List;

public class KefuListAdapter extends BaseQuickAdapter<KefuListBean, BaseViewHolder> {
    /**
     * Holds only the nested adapter from the latest bind; each row's list keeps its own instance.
     */
    private KefuItemAdapter adapter;
    private KefuListDialog.KefuListener listener;

    public KefuListAdapter(List<KefuListBean> data, KefuListDialog.KefuListener listener){
        super(R.layout.layout_item_kefu_list,data);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, KefuListBean item) {
        RecyclerView view = helper.getView(R.id.rv_content);
        helper.getView(R.id.llGroup).setOnClickListener(view1 -> {
            view.setVisibility(view.getVisibility() == View.GONE?View.VISIBLE:View.GONE);
            // The rotation is read after the visibility was flipped, so a closed list shows the
            // arrow at 0 degrees and an open one at 90.
            helper.getView(R.id.ivExpand).setRotation(view.getVisibility() == View.GONE?0:90);
        });

        helper.setText(R.id.tvGroupName,item.getPlazaName());
        adapter = new KefuItemAdapter(item.getAdminUsers(), listener);
        view.setAdapter(adapter);
    }
}
