package com.tortalio.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Wraps a list that scrolls the same way as the ViewPager2 around it (e.g. a horizontal row of
 * logos inside a horizontal pager): while the list can still scroll in the direction of the
 * gesture it keeps the touch, and only at its ends does the pager take the gesture over.
 */
class NestedScrollableHost @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var startX = 0f
    private var startY = 0f

    /** The nearest ViewPager2 above this view, if any. */
    private val parentPager: ViewPager2?
        get() {
            var v = parent
            while (v != null && v !is ViewPager2) v = v.parent
            return v as? ViewPager2
        }

    /**
     * Only the first child is asked whether it can scroll.
     */
    private val child get() = if (childCount > 0) getChildAt(0) else null

    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // The list scrolls against the finger: a swipe left (delta below 0) asks whether the list
        // can scroll right (+1).
        val direction = -delta.toInt().coerceIn(-1, 1)
        val c = child ?: return false
        return if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) c.canScrollHorizontally(direction)
        else c.canScrollVertically(direction)
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleIntercept(e)
        // This view never intercepts for itself; it only tells the pager whether it may.
        return super.onInterceptTouchEvent(e)
    }

    private fun handleIntercept(e: MotionEvent) {
        // Without a ViewPager2 above there is nothing to arbitrate.
        val orientation = parentPager?.orientation ?: return
        // Nothing to arbitrate when the list can't scroll the pager's way at all.
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) return
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = e.x
                startY = e.y
                // Claimed at the start so the pager cannot take the gesture before its direction
                // is known.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = e.x - startX
                val dy = e.y - startY
                val horizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL
                val along = if (horizontal) abs(dx) else abs(dy)
                val across = if (horizontal) abs(dy) else abs(dx)
                // Until the finger passes the touch slop on either axis, the pager stays held off.
                if (along > touchSlop || across > touchSlop) {
                    if (across > along) {
                        // A gesture across the pager's direction belongs to the page's other scrollers.
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        // Along the pager: the list keeps it while it can still scroll that way.
                        parent.requestDisallowInterceptTouchEvent(canChildScroll(orientation, if (horizontal) dx else dy))
                    }
                }
            }
        }
    }
}
