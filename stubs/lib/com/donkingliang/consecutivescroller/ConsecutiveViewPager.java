// Stand-in for ConsecutiveScroller (com.donkingliang.consecutivescroller), written for this project.
package com.donkingliang.consecutivescroller;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager for ConsecutiveScrollerLayout: it takes the layout's height, less
 * {@link #setAdjustHeight(int)} (for example the height of a sticky tab bar above it), and its
 * pages' lists scroll on from the layout through nested scrolling.
 */
public class ConsecutiveViewPager extends ViewPager {
    private int adjustHeight;

    public ConsecutiveViewPager(Context context) {
        super(context);
    }

    public ConsecutiveViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getAdjustHeight() {
        return adjustHeight;
    }

    /** Pixels taken off the height the pager is given. */
    public void setAdjustHeight(int adjustHeight) {
        if (this.adjustHeight != adjustHeight) {
            this.adjustHeight = adjustHeight;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (adjustHeight > 0 && MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            int h = Math.max(0, MeasureSpec.getSize(heightMeasureSpec) - adjustHeight);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
