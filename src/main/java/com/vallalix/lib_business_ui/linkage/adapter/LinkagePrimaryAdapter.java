/*
 * A thin adapter over a shared list of group names. Drawing is left to the config, which receives
 * each row's title and whether it is selected. A tap first moves the selection, then calls
 * config.onItemClick, then the outside listener. setSelectedPosition is public so
 * LinkageRecyclerView can also move the selection while the right list scrolls.
 */
package com.vallalix.lib_business_ui.linkage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalix.lib_business_ui.linkage.adapter.viewholder.LinkagePrimaryViewHolder;
import com.vallalix.lib_business_ui.linkage.contract.ILinkagePrimaryAdapterConfig;

import java.util.List;

/**
 * The left list of a LinkageRecyclerView: one row per group name, one of them selected.
 */
public class LinkagePrimaryAdapter extends RecyclerView.Adapter<LinkagePrimaryViewHolder> {

    public interface OnPrimaryItemClickListener {
        void onItemClick(LinkagePrimaryViewHolder holder, View view, String title);
    }

    private final List<String> groupNames;
    private final ILinkagePrimaryAdapterConfig config;
    private final OnPrimaryItemClickListener listener;
    /**
     * Starts at 0, so the first group shows as selected before any tap or scroll.
     */
    private int selectedPosition;

    public LinkagePrimaryAdapter(List<String> groupNames, ILinkagePrimaryAdapterConfig config,
                                 OnPrimaryItemClickListener listener) {
        this.groupNames = groupNames;
        this.config = config;
        this.listener = listener;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        if (position == selectedPosition) return;
        int old = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(old);
        // Only the old and new rows are rebound, not the whole list.
        notifyItemChanged(position);
    }

    @NonNull
    @Override
    public LinkagePrimaryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The config gets the context before each inflation, so its layout and bind code can use
        // it.
        config.setContext(parent.getContext());
        View view = LayoutInflater.from(parent.getContext()).inflate(config.getLayoutId(), parent, false);
        return new LinkagePrimaryViewHolder(view, config);
    }

    @Override
    public void onBindViewHolder(@NonNull LinkagePrimaryViewHolder holder, int position) {
        String title = groupNames.get(position);
        config.onBindViewHolder(holder, position == selectedPosition, title);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time, not captured at bind time, because rows can move
            // after binding. It is NO_POSITION while the holder is being removed.
            int at = holder.getBindingAdapterPosition();
            if (at == RecyclerView.NO_POSITION) return;
            // Selection is updated before the callbacks, so they see the new selected position.
            setSelectedPosition(at);
            config.onItemClick(holder, v, groupNames.get(at));
            if (listener != null) listener.onItemClick(holder, v, groupNames.get(at));
        });
    }

    @Override
    public int getItemCount() {
        return groupNames.size();
    }
}
