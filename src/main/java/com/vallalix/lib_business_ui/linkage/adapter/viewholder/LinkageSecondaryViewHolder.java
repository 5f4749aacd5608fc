/*
 * Wraps a secondary-list item row's view with no added fields or logic.
 */
package com.vallalix.lib_business_ui.linkage.adapter.viewholder;

import android.view.View;

/**
 * 二级列表的ViewHolder
 *
 */
public class LinkageSecondaryViewHolder extends BaseViewHolder {
    public LinkageSecondaryViewHolder(View itemView) {
        super(itemView);
    }
}
