/*
 * Wraps a secondary-list header row's view with no lookups of its own.
 */
package com.vallalix.lib_business_ui.linkage.adapter.viewholder;

import android.view.View;

/**
 * 二级列表的Header布局的ViewHolder
 *
 */
public class LinkageSecondaryHeaderViewHolder extends BaseViewHolder {
    public LinkageSecondaryHeaderViewHolder(View itemView) {
        super(itemView);
    }
}
