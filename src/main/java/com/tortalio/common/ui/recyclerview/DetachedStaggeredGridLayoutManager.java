package com.tortalio.common.ui.recyclerview;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * The lists' waterfall grid. Items stay in the column they were first laid out in (no gap
 * re-balancing, so cards don't jump between columns while scrolling back), and a layout pass that
 * meets an adapter changed behind its back ("Inconsistency detected") is logged and dropped instead
 * of crashing the screen; the next pass lays the list out again.
 */
public class DetachedStaggeredGridLayoutManager extends StaggeredGridLayoutManager {
    private static final String TAG = "DetachedStaggeredGrid";

    public DetachedStaggeredGridLayoutManager(int spanCount) {
        this(spanCount, VERTICAL);
    }

    public DetachedStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
        // GAP_HANDLING_NONE keeps items from being moved between spans to close gaps.
        setGapStrategy(GAP_HANDLING_NONE);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e(TAG, "layout skipped: " + e.getMessage());
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            return super.scrollVerticallyBy(dy, recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // Returning 0 reports that nothing scrolled on this call.
            Log.e(TAG, "scroll skipped: " + e.getMessage());
            return 0;
        }
    }
}
