package com.vallalix.lib_business_ui.template.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView that, once started, scrolls itself slowly and without end: a few pixels every
 * frame, back to the first item when the last one has come in. A touch pauses it; letting go
 * resumes it. It stops when it leaves the window.
 */
class AutoPollRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    private var running = false

    /**
     * Moves 2 px every 16 ms, about 125 px a second. At the end it jumps back to item 0.
     */
    private val poll = object : Runnable {
        override fun run() {
            if (!running) return
            if (canScrollHorizontally(1) || canScrollVertically(1)) {
                // Scrolls both axes; the layout manager ignores the axis it cannot scroll.
                scrollBy(STEP, STEP)
            } else {
                scrollToPosition(0)
            }
            postDelayed(this, DELAY)
        }
    }

    fun start() {
        running = true
        // Removing first stops repeated start() calls from queueing a second runnable, which would
        // double the speed.
        removeCallbacks(poll)
        postDelayed(poll, DELAY)
    }

    fun stop() {
        running = false
        removeCallbacks(poll)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            // The pause leaves running true, so lifting the finger restarts the scrolling.
            MotionEvent.ACTION_DOWN -> if (running) removeCallbacks(poll)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (running) start()
        }
        return super.onTouchEvent(e)
    }

    override fun onDetachedFromWindow() {
        // Drops the pending runnable so no scrolling happens after detach.
        stop()
        super.onDetachedFromWindow()
    }

    private companion object {
        const val STEP = 2
        const val DELAY = 16L
    }
}
