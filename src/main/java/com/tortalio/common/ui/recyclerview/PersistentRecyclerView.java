package com.tortalio.common.ui.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The list under a PersistentCoordinatorLayout's collapsing header: a fling that the user starts
 * on the header keeps going in this list once the header has collapsed (see
 * PersistentCoordinatorLayout), instead of stopping at the header's edge.
 */
public class PersistentRecyclerView extends RecyclerView {

    public PersistentRecyclerView(Context context) {
        super(context);
    }

    public PersistentRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PersistentRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Carries on a fling handed over by the header, with the given vertical velocity (pixels per
     * second, positive towards the end of the list).
     */
    public void continueFling(int velocityY) {
        // Stops any scroll in progress so the fling starts from rest.
        stopScroll();
        // RecyclerView ignores velocities below its minimum fling velocity.
        fling(0, velocityY);
    }
}
