/*
 * Wraps a secondary-list footer row's view, adding nothing beyond passing it to the base holder.
 */
package com.vallalix.lib_business_ui.linkage.adapter.viewholder;

import android.view.View;

/**
 * 二级列表的Footer布局的ViewHolder
 *
 */
public class LinkageSecondaryFooterViewHolder extends BaseViewHolder {
    public LinkageSecondaryFooterViewHolder(View itemView) {
        super(itemView);
    }
}
