/*
 * Shows each image URL as a thumbnail loaded by GlideEngine. A tap opens BigImageActivity with
 * that URL under the "url" extra, started from the adapter's own context.
 */
package com.vallalix.module_customer.helper.adapter;

import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.vallalix.module_customer.R;
import com.vallalix.module_customer.ui.BigImageActivity;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;

import java.util.List;

public class WorkOrderImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public WorkOrderImageAdapter(List<String> data) {
        super(R.layout.layout_item_image60, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        GlideEngine.loadImage(helper.getView(R.id.imIssue), item);
        // Each bind sets a new click listener holding the current URL, so a recycled view opens
        // the image it now shows.
        helper.getView(R.id.imIssue).setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), BigImageActivity.class);
            intent.putExtra("url", item);
            getContext().startActivity(intent);
        });
    }
}
