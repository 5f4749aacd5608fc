/*
 * Positions 0 to items.size()-1 map one to one onto items. When the config has a footer layout,
 * one extra position at items.size() holds the footer. getItemViewType picks header, grid or
 * linear from the item and the mode, and onCreateViewHolder inflates the matching config layout.
 * onBindViewHolder then hands each holder, by its class, to one of the config's three bind
 * methods. isFullRow lets LinkageRecyclerView's grid span lookup give headers and the footer a
 * whole row.
 */
package com.vallalix.lib_business_ui.linkage.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalix.lib_business_ui.linkage.adapter.viewholder.BaseViewHolder;
import com.vallalix.lib_business_ui.linkage.adapter.viewholder.LinkageSecondaryFooterViewHolder;
import com.vallalix.lib_business_ui.linkage.adapter.viewholder.LinkageSecondaryHeaderViewHolder;
import com.vallalix.lib_business_ui.linkage.adapter.viewholder.LinkageSecondaryViewHolder;
import com.vallalix.lib_business_ui.linkage.bean.BaseGroupedItem;
import com.vallalix.lib_business_ui.linkage.contract.ILinkageSecondaryAdapterConfig;

import java.util.List;

/**
 * The right list of a LinkageRecyclerView: every group's header followed by its items (in a grid
 * or as lines), and the config's footer, if it has one, after the last group.
 */
public class LinkageSecondaryAdapter<T extends BaseGroupedItem.ItemInfo> extends RecyclerView.Adapter<BaseViewHolder> {
    public static final int TYPE_HEADER = 0;
    /**
     * Linear and grid are separate view types, so after a mode switch no holder inflated from the
     * other layout is reused.
     */
    public static final int TYPE_LINEAR = 1;
    public static final int TYPE_GRID = 2;
    public static final int TYPE_FOOTER = 3;

    private final List<BaseGroupedItem<T>> items;
    private final ILinkageSecondaryAdapterConfig<T> config;
    /**
     * The requested mode; isGridMode combines it with whether a grid layout exists.
     */
    private boolean gridMode;

    public LinkageSecondaryAdapter(List<BaseGroupedItem<T>> items, ILinkageSecondaryAdapterConfig<T> config) {
        this.items = items;
        this.config = config;
    }

    public boolean isGridMode() {
        return gridMode && config.getGridLayoutId() != 0;
    }

    public void setGridMode(boolean gridMode) {
        this.gridMode = gridMode;
        // Every item's view type may change with the mode, so the whole list is rebound.
        notifyDataSetChanged();
    }

    private boolean hasFooter() {
        return config.getFooterLayoutId() != 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Checked first because this position exists only when there is a footer, and items.get
        // would be out of range there.
        if (position == items.size()) return TYPE_FOOTER;
        if (items.get(position).isHeader) return TYPE_HEADER;
        return isGridMode() ? TYPE_GRID : TYPE_LINEAR;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        config.setContext(parent.getContext());
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_HEADER:
                return new LinkageSecondaryHeaderViewHolder(inflater.inflate(config.getHeaderLayoutId(), parent, false));
            case TYPE_FOOTER:
                return new LinkageSecondaryFooterViewHolder(inflater.inflate(config.getFooterLayoutId(), parent, false));
            case TYPE_GRID:
                return new LinkageSecondaryViewHolder(inflater.inflate(config.getGridLayoutId(), parent, false));
            default:
                return new LinkageSecondaryViewHolder(inflater.inflate(config.getLinearLayoutId(), parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (holder instanceof LinkageSecondaryHeaderViewHolder) {
            config.onBindHeaderViewHolder((LinkageSecondaryHeaderViewHolder) holder, items.get(position));
        } else if (holder instanceof LinkageSecondaryFooterViewHolder) {
            // The footer gets the last item. When the list is empty but a footer layout exists,
            // the count is 1 and the footer is bound with null.
            config.onBindFooterViewHolder((LinkageSecondaryFooterViewHolder) holder,
                    items.isEmpty() ? null : items.get(items.size() - 1));
        } else {
            config.onBindViewHolder((LinkageSecondaryViewHolder) holder, items.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // Example: 5 items with a footer layout give 6 positions; without one they give 5.
        return items.size() + (hasFooter() ? 1 : 0);
    }

    /** Views shown across the whole row: headers and the footer. */
    public boolean isFullRow(int position) {
        // Goes through the view type, so grid items take one span and the footer position is
        // handled the same way as in binding.
        int type = getItemViewType(position);
        return type == TYPE_HEADER || type == TYPE_FOOTER;
    }
}
