/*
 * Adds two callbacks, both sent to one LoadListener. A GestureDetector fed from onTouchEvent spots
 * single taps that hit no row, and a scroll listener fires when scrolling stops with the list at
 * its top. The listener is attached later with setListener; until then both checks find null and
 * do nothing.
 */
package com.vallalix.module_customer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The chat's message list (a LinearLayoutManager): scrolled up to its top it asks for older
 * messages (loadMore); a tap on empty space (no row under it) calls emptyClick.
 */
public class CustomRecyclerView extends RecyclerView {
    private LoadListener listener;
    private final GestureDetector tapDetector;

    public interface LoadListener {
        void loadMore();

        void emptyClick();
    }

    public CustomRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public CustomRecyclerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (listener != null && findChildViewUnder(e.getX(), e.getY()) == null) {
                    listener.emptyClick();
                }
                // Returning false leaves the tap unconsumed; the detector's result is not used
                // anyway.
                return false;
            }
        });
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // canScrollVertically(-1) is false once nothing is left above, so loadMore fires
                // every time a scroll settles at the top, including repeated drags there, and
                // callers see repeats.
                if (newState == SCROLL_STATE_IDLE && listener != null && !canScrollVertically(-1)) {
                    listener.loadMore();
                }
            }
        });
    }

    public void setListener(LoadListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // The detector only watches; every event still reaches RecyclerView, so scrolling and row
        // clicks behave as usual.
        tapDetector.onTouchEvent(e);
        return super.onTouchEvent(e);
    }
}
