/*
 * Each touch is watched in dispatchTouchEvent before normal dispatch, and an upward fling that
 * began over the AppBarLayout leaves its speed in pendingVelocity. That speed goes to the shown
 * PersistentRecyclerView's continueFling once the header is fully collapsed: at once if it already
 * was on release, or else from the offset listener when the offset reaches the header's total
 * scroll range. headerOffset, kept by that listener, is the state isCollapsed reads, and the next
 * touch down drops any speed still waiting.
 */
package com.tortalio.common.ui.recyclerview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * A CoordinatorLayout whose header fling persists into the list: when the user flings the
 * AppBarLayout header upwards, the header collapses and the rest of the fling goes on in the
 * PersistentRecyclerView shown below it (the current page's list), as one continuous scroll.
 */
public class PersistentCoordinatorLayout extends CoordinatorLayout {
    /**
     * Lives from ACTION_DOWN to UP or CANCEL, when it is recycled and set back to null.
     */
    private VelocityTracker velocityTracker;
    /**
     * True when the gesture went down above the header's bottom edge; only such gestures can hand
     * a fling on.
     */
    private boolean touchOnHeader;
    /** Fling velocity waiting for the header to collapse; 0 when none. */
    private int pendingVelocity;
    private int headerOffset;
    private AppBarLayout appBar;

    /**
     * Runs on every header offset change: the offset is 0 when expanded and falls to minus the
     * total scroll range when collapsed, so the waiting fling is handed on the moment collapse
     * completes.
     */
    private final AppBarLayout.OnOffsetChangedListener offsetListener = (layout, offset) -> {
        headerOffset = offset;
        if (pendingVelocity > 0 && isCollapsed(layout)) handOver();
    };

    public PersistentCoordinatorLayout(Context context) {
        super(context);
    }

    public PersistentCoordinatorLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PersistentCoordinatorLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        appBar = findAppBar();
        if (appBar != null) appBar.addOnOffsetChangedListener(offsetListener);
    }

    @Override
    public void onDetachedFromWindow() {
        if (appBar != null) appBar.removeOnOffsetChangedListener(offsetListener);
        appBar = null;
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops any fling still waiting to be handed on.
                pendingVelocity = 0;
                // When no header was found on attach, it is looked up again on each touch down.
                if (appBar == null) appBar = findAppBar();
                // The header is a direct child, so its bottom and the event's y share this
                // layout's coordinates.
                touchOnHeader = appBar != null && ev.getY() < appBar.getBottom();
                if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
                velocityTracker.clear();
                velocityTracker.addMovement(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                if (velocityTracker != null) velocityTracker.addMovement(ev);
                break;
            case MotionEvent.ACTION_UP:
                if (velocityTracker != null) {
                    velocityTracker.addMovement(ev);
                    ViewConfiguration config = ViewConfiguration.get(getContext());
                    // Units of 1000 give pixels per second, capped at the system's maximum fling
                    // speed.
                    velocityTracker.computeCurrentVelocity(1000, config.getScaledMaximumFlingVelocity());
                    // Negated so an upward swipe is positive: a finger moving up at 3000 px/s
                    // reads -3000 and becomes 3000.
                    int velocity = (int) -velocityTracker.getYVelocity();
                    if (touchOnHeader && velocity > config.getScaledMinimumFlingVelocity()) {
                        pendingVelocity = velocity;
                        // A header that is already collapsed sends no further offset change, so
                        // the fling is handed on here instead.
                        if (appBar != null && isCollapsed(appBar)) handOver();
                    }
                }
                recycleTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                recycleTracker();
                break;
            default:
                break;
        }
        // Tracking only observes; every event still takes the normal path, so header and list
        // scroll as before.
        return super.dispatchTouchEvent(ev);
    }

    private boolean isCollapsed(AppBarLayout layout) {
        // With a total scroll range of 600, an offset of -600 gives 600 >= 600 and counts as
        // collapsed.
        return -headerOffset >= layout.getTotalScrollRange();
    }

    private void handOver() {
        int velocity = pendingVelocity;
        // Cleared before handing on, so a later offset change cannot pass the same fling on twice.
        pendingVelocity = 0;
        PersistentRecyclerView list = findShownList(this);
        if (list != null) list.continueFling(velocity);
    }

    private void recycleTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    @Nullable
    private AppBarLayout findAppBar() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof AppBarLayout) return (AppBarLayout) getChildAt(i);
        }
        return null;
    }

    /** The list that is on screen now (pages of a pager off screen are skipped). */
    @Nullable
    private static PersistentRecyclerView findShownList(View view) {
        if (view instanceof PersistentRecyclerView) {
            // isShown needs this view and all its ancestors visible, and getGlobalVisibleRect is
            // false when no part lies on screen.
            return view.isShown() && view.getGlobalVisibleRect(new Rect()) ? (PersistentRecyclerView) view : null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Depth-first in child order; the first list that qualifies is used.
                PersistentRecyclerView found = findShownList(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
