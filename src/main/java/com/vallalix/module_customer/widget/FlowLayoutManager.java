/*
 * Positions every adapter item in one pass of onLayoutChildren. Each view is measured and placed
 * at a running x and y, and it wraps to a new row when its width plus margins would pass the right
 * padding edge. A row is as tall as its tallest item including margins. No scroll offset is kept,
 * and every pass binds all items again from position 0.
 */
package com.vallalix.module_customer.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the items out in rows, left to right, starting a new row when the next one doesn't fit (for
 * short lists of pictures; it doesn't scroll). autoMeasure: the list takes the height of its rows.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {
    private final boolean autoMeasure;

    public FlowLayoutManager(Context context, boolean autoMeasure) {
        this.autoMeasure = autoMeasure;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * With auto-measure on, RecyclerView runs the layout while measuring, so a wrap_content list
     * takes the total height of its rows.
     */
    @Override
    public boolean isAutoMeasureEnabled() {
        return autoMeasure;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every attached view goes to scrap first, so each pass lays out all items from scratch.
        detachAndScrapAttachedViews(recycler);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < state.getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int w = getDecoratedMeasuredWidth(child);
            int h = getDecoratedMeasuredHeight(child);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int cw = w + lp.leftMargin + lp.rightMargin;
            // Wraps only if something is already on the row, so an item wider than the whole row
            // sits alone at the row start. Example: width 300, no padding, items 120 wide: they
            // land at x 0 and 120, and the third would end at 360 > 300, so it goes to x 0 one row
            // lower.
            if (left + cw > getPaddingLeft() + width && left > getPaddingLeft()) {
                left = getPaddingLeft();
                top += rowHeight;
                rowHeight = 0;
            }
            // The margins shift the view inside its slot; the decorated size includes any item
            // decoration insets.
            layoutDecorated(child, left + lp.leftMargin, top + lp.topMargin, left + lp.leftMargin + w, top + lp.topMargin + h);
            left += cw;
            rowHeight = Math.max(rowHeight, h + lp.topMargin + lp.bottomMargin);
        }
    }
}
