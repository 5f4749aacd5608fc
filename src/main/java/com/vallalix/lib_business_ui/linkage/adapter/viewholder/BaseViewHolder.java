/*
 * getView caches each id's view in a SparseArray the first time it is asked for, so rebinding a
 * recycled holder skips findViewById.
 */
package com.vallalix.lib_business_ui.linkage.adapter.viewholder;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolder of the linkage lists: finds the item's views by id once and keeps them.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            // A missing id stores null, and get returns null for it again, so that id is searched
            // anew on every call.
            views.put(viewId, view);
        }
        // The unchecked cast means a wrong expected type fails with ClassCastException where the
        // caller uses the result.
        return (T) view;
    }
}
