/*
 * Holds a primary-list row's group-title view and root view, looked up once in the constructor by
 * the ids the config supplies.
 */
package com.vallalix.lib_business_ui.linkage.adapter.viewholder;

import android.view.View;

import com.vallalix.lib_business_ui.linkage.contract.ILinkagePrimaryAdapterConfig;

/**
 * 一级列表的ViewHolder
 *
 */
public class LinkagePrimaryViewHolder extends BaseViewHolder {
    public final View mGroupTitle;
    public final View mLayout;

    public View getGroupTitle() {
        return mGroupTitle;
    }

    public View getLayout() {
        return mLayout;
    }

    public LinkagePrimaryViewHolder(View itemView, ILinkagePrimaryAdapterConfig config) {
        super(itemView);
        // If the inflated layout lacks either id, findViewById returns null and that field stays
        // null.
        mGroupTitle = itemView.findViewById(config.getGroupTitleViewId());
        mLayout = itemView.findViewById(config.getRootViewId());
    }
}
