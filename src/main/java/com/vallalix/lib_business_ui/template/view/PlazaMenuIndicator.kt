package com.vallalix.lib_business_ui.template.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The scroll bar under the plaza menu: a short grey track with a red thumb whose position follows
 * how far the horizontal menu list beside it (the first RecyclerView in the same parent) has been
 * scrolled. Hidden while that list has nothing to scroll.
 */
class PlazaMenuIndicator(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#E5E5E5") }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#F3313B") }
    private val rect = RectF()
    private var list: RecyclerView? = null

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            update()
        }
    }

    /**
     * Whether there is anything to scroll also changes on layout, not only on scroll.
     */
    private val layoutListener = OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> update() }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val parent = parent as? ViewGroup ?: return
        // Picks the first RecyclerView among the siblings when attached. A list added later is not
        // found.
        list = (0 until parent.childCount).map { parent.getChildAt(it) }.firstOrNull { it is RecyclerView } as RecyclerView?
        list?.addOnScrollListener(scrollListener)
        list?.addOnLayoutChangeListener(layoutListener)
    }

    override fun onDetachedFromWindow() {
        // Removes the listeners so the list no longer holds this view after it leaves the window.
        list?.removeOnScrollListener(scrollListener)
        list?.removeOnLayoutChangeListener(layoutListener)
        list = null
        super.onDetachedFromWindow()
    }

    /** Share of the track, 0..1, where the thumb starts. */
    fun progress(): Float {
        val rv = list ?: return 0f
        // range is how far the list can scroll. Content 1000 px wide in a 400 px view gives 600,
        // and an offset of 150 gives 0.25.
        val range = rv.computeHorizontalScrollRange() - rv.computeHorizontalScrollExtent()
        return if (range <= 0) 0f else rv.computeHorizontalScrollOffset().toFloat() / range
    }

    private fun update() {
        val rv = list ?: return
        // INVISIBLE keeps the view's space, so the layout does not shift when the bar shows or
        // hides.
        visibility = if (rv.computeHorizontalScrollRange() > rv.computeHorizontalScrollExtent()) VISIBLE else INVISIBLE
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A radius of half the height gives the track and thumb round ends.
        val radius = height / 2f
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, trackPaint)
        // The thumb is half the track. With a width of 40 and progress 0.25 it starts at 5 and
        // ends at 25.
        val thumbWidth = width / 2f
        val left = (width - thumbWidth) * progress()
        rect.set(left, 0f, left + thumbWidth, height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, thumbPaint)
    }
}
