// Stand-in for ConsecutiveScroller (com.donkingliang.consecutivescroller), written for this project.
package com.donkingliang.consecutivescroller;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.OverScroller;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.core.view.NestedScrollingParent3;
import androidx.core.view.NestedScrollingParentHelper;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical layout whose children scroll as one page. Children are stacked top to bottom; a
 * wrap_content child takes its full content height (a list shows all its rows), a match_parent
 * child (and any pager) takes the layout's height and scrolls its own content once it reaches the
 * top, through nested scrolling. Children marked {@code layout_isSticky} pin at
 * {@link #getStickyOffset()} from the top while the content scrolls under them.
 */
public class ConsecutiveScrollerLayout extends ViewGroup implements NestedScrollingParent3 {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    /** Vertical scroll changes of the whole layout. */
    public interface OnScrollChangeListener {
        void onScrollChange(View v, int scrollY, int oldScrollY, int scrollState);
    }

    private OnScrollChangeListener onVerticalScrollChangeListener;
    private View.OnScrollChangeListener onViewScrollChangeListener;
    private int stickyOffset;
    private boolean permanent;
    private boolean autoAdjustHeightAtBottomView;
    private int adjustHeightOffset;
    /**
     * In the library this flag stops children from scrolling sideways; in this stub it is only
     * stored, and no touch handling here reads it.
     */
    private boolean disableChildHorizontalScroll;

    private final OverScroller scroller;
    private final NestedScrollingParentHelper parentHelper = new NestedScrollingParentHelper(this);
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private VelocityTracker velocityTracker;
    private int activePointerId = -1;
    private float downX;
    private float downY;
    private float lastY;
    private boolean dragging;
    private int scrollState = SCROLL_STATE_IDLE;
    private int contentHeight;
    private final Rect tmpRect = new Rect();

    public ConsecutiveScrollerLayout(Context context) {
        this(context, null);
    }

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ConsecutiveScrollerLayout);
            try {
                permanent = a.getBoolean(R.styleable.ConsecutiveScrollerLayout_isPermanent, false);
                stickyOffset = a.getDimensionPixelOffset(R.styleable.ConsecutiveScrollerLayout_stickyOffset, 0);
                autoAdjustHeightAtBottomView = a.getBoolean(
                        R.styleable.ConsecutiveScrollerLayout_autoAdjustHeightAtBottomView, false);
                adjustHeightOffset = a.getDimensionPixelOffset(
                        R.styleable.ConsecutiveScrollerLayout_adjustHeightOffset, 0);
                disableChildHorizontalScroll = a.getBoolean(
                        R.styleable.ConsecutiveScrollerLayout_disableChildHorizontalScroll, false);
            } finally {
                a.recycle();
            }
        }
        scroller = new OverScroller(context);
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        minFlingVelocity = vc.getScaledMinimumFlingVelocity();
        maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
        setChildrenDrawingOrderEnabled(true);
        setClipToPadding(false);
        setVerticalScrollBarEnabled(false);
        setWillNotDraw(false);
    }

    // ---- settings ----

    public void setOnVerticalScrollChangeListener(OnScrollChangeListener listener) {
        this.onVerticalScrollChangeListener = listener;
    }

    /**
     * The same scroll changes in View.OnScrollChangeListener's shape:
     * (view, 0, scrollY, 0, oldScrollY).
     */
    public void setOnVerticalScrollChangeListener(View.OnScrollChangeListener listener) {
        this.onViewScrollChangeListener = listener;
    }

    public OnScrollChangeListener getOnVerticalScrollChangeListener() {
        return onVerticalScrollChangeListener;
    }

    public int getStickyOffset() {
        return stickyOffset;
    }

    /** Distance from the top at which sticky children pin. */
    public void setStickyOffset(int offset) {
        if (stickyOffset != offset) {
            stickyOffset = offset;
            updateSticky();
        }
    }

    public boolean isPermanent() {
        return permanent;
    }

    /** Pinned sticky children stack under each other instead of pushing each other out. */
    public void setPermanent(boolean permanent) {
        this.permanent = permanent;
        updateSticky();
    }

    public boolean isAutoAdjustHeightAtBottomView() {
        return autoAdjustHeightAtBottomView;
    }

    public void setAutoAdjustHeightAtBottomView(boolean autoAdjust) {
        this.autoAdjustHeightAtBottomView = autoAdjust;
        requestLayout();
    }

    public int getAdjustHeightOffset() {
        return adjustHeightOffset;
    }

    public void setAdjustHeightOffset(int offset) {
        this.adjustHeightOffset = offset;
        requestLayout();
    }

    public boolean isDisableChildHorizontalScroll() {
        return disableChildHorizontalScroll;
    }

    public void setDisableChildHorizontalScroll(boolean disable) {
        this.disableChildHorizontalScroll = disable;
    }

    public int getScrollState() {
        return scrollState;
    }

    /** How far the whole content is scrolled. */
    public int getOwnScrollY() {
        // Only the layout's own scroll is returned, with nothing added for content scrolled inside
        // its children, unlike the library, whose value also counts the children's scrolled
        // offsets.
        return getScrollY();
    }

    public boolean isScrollTop() {
        // Only the layout's own scroll is checked here, so this is true even while the first
        // child's content is still scrolled down, unlike the library, which also asks whether that
        // child can scroll further up.
        return getScrollY() <= 0;
    }

    public boolean isScrollBottom() {
        // Only the layout's own scroll is checked here, unlike the library, which also asks
        // whether the last child can still scroll its content down.
        return getScrollY() >= getMaxScrollY();
    }

    /** Re-measures after children changed in size. */
    public void checkLayoutChange() {
        requestLayout();
    }

    // ---- scrolling to places ----

    /** Scrolls so that {@code view} (a child or deeper) sits just under the sticky offset. */
    public void scrollToChild(View view) {
        scrollToChildWithOffset(view, 0);
    }

    public void scrollToChildWithOffset(View view, int offset) {
        int target = targetFor(view, offset);
        if (target < 0) return;
        stopScroll();
        scrollTo(0, target);
    }

    public void smoothScrollToChild(View view) {
        smoothScrollToChildWithOffset(view, 0);
    }

    public void smoothScrollToChildWithOffset(View view, int offset) {
        int target = targetFor(view, offset);
        if (target < 0) return;
        smoothScrollTo(target);
    }

    public void scrollToTop() {
        stopScroll();
        scrollTo(0, 0);
    }

    public void smoothScrollToTop() {
        smoothScrollTo(0);
    }

    public void scrollToBottom() {
        stopScroll();
        scrollTo(0, getMaxScrollY());
    }

    public void smoothScrollToBottom() {
        smoothScrollTo(getMaxScrollY());
    }

    /** Stops a fling or a smooth scroll. */
    public void stopScroll() {
        if (!scroller.isFinished()) scroller.abortAnimation();
        setScrollState(SCROLL_STATE_IDLE);
    }

    private void smoothScrollTo(int y) {
        int target = clamp(y);
        int dy = target - getScrollY();
        if (!scroller.isFinished()) scroller.abortAnimation();
        if (dy == 0) return;
        scroller.startScroll(0, getScrollY(), 0, dy, 300);
        setScrollState(SCROLL_STATE_SETTLING);
        ViewCompat.postInvalidateOnAnimation(this);
    }

    private int targetFor(View view, int offset) {
        if (view == null) return -1;
        int y = 0;
        View cur = view;
        while (cur != this) {
            y += cur.getTop();
            ViewParent parent = cur.getParent();
            if (!(parent instanceof View)) return -1; // not inside this layout
            if (parent != this) y -= ((View) parent).getScrollY();
            cur = (View) parent;
        }
        return clamp(y - stickyOffset - offset);
    }

    // ---- measuring and layout ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int padH = getPaddingLeft() + getPaddingRight();
        int padV = getPaddingTop() + getPaddingBottom();
        View bottomFull = autoAdjustHeightAtBottomView ? lastVisibleChild() : null;
        int content = 0;
        int maxWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int childWidthSpec = getChildMeasureSpec(widthMeasureSpec,
                    padH + lp.leftMargin + lp.rightMargin, lp.width);
            int childHeightSpec;
            boolean fullHeight = lp.height == LayoutParams.MATCH_PARENT
                    || (lp.height == LayoutParams.WRAP_CONTENT && isPager(child));
            if (fullHeight) {
                if (heightMode == MeasureSpec.UNSPECIFIED) {
                    childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                } else {
                    int h = heightSize - padV - lp.topMargin - lp.bottomMargin;
                    if (child == bottomFull) h -= adjustHeightOffset;
                    childHeightSpec = MeasureSpec.makeMeasureSpec(Math.max(0, h), MeasureSpec.EXACTLY);
                }
            } else if (lp.height == LayoutParams.WRAP_CONTENT) {
                childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            } else {
                childHeightSpec = MeasureSpec.makeMeasureSpec(Math.max(0, lp.height), MeasureSpec.EXACTLY);
            }
            child.measure(childWidthSpec, childHeightSpec);
            content += child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            maxWidth = Math.max(maxWidth, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
        }
        contentHeight = content + padV;
        int width = resolveSize(Math.max(maxWidth + padH, getSuggestedMinimumWidth()), widthMeasureSpec);
        int height = resolveSize(Math.max(contentHeight, getSuggestedMinimumHeight()), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    private static boolean isPager(View child) {
        return child instanceof ViewPager || child instanceof ViewPager2 || child instanceof ConsecutiveViewPager2;
    }

    private View lastVisibleChild() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) return child;
        }
        return null;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            int left;
            switch (lp.align) {
                case RIGHT:
                    left = width - getPaddingRight() - lp.rightMargin - w;
                    break;
                case CENTER:
                    left = getPaddingLeft() + (width - getPaddingLeft() - getPaddingRight() - w) / 2
                            + (lp.leftMargin - lp.rightMargin) / 2;
                    break;
                default:
                    left = getPaddingLeft() + lp.leftMargin;
                    break;
            }
            top += lp.topMargin;
            child.layout(left, top, left + w, top + h);
            top += h + lp.bottomMargin;
        }
        contentHeight = top + getPaddingBottom();
        if (getScrollY() > getMaxScrollY()) scrollTo(0, getMaxScrollY());
        updateSticky();
    }

    private int getMaxScrollY() {
        return Math.max(0, contentHeight - getHeight());
    }

    private int clamp(int y) {
        return Math.max(0, Math.min(y, getMaxScrollY()));
    }

    // ---- scroll state ----

    @Override
    public void scrollTo(int x, int y) {
        int target = clamp(y);
        if (target != getScrollY() || getScrollX() != 0) super.scrollTo(0, target);
    }

    @Override
    public void scrollBy(int x, int y) {
        scrollTo(0, getScrollY() + y);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        updateSticky();
        if (t != oldt) {
            if (onVerticalScrollChangeListener != null) {
                onVerticalScrollChangeListener.onScrollChange(this, t, oldt, scrollState);
            }
            if (onViewScrollChangeListener != null) {
                onViewScrollChangeListener.onScrollChange(this, 0, t, 0, oldt);
            }
        }
    }

    private void setScrollState(int state) {
        if (scrollState == state) return;
        scrollState = state;
        if (onVerticalScrollChangeListener != null) {
            int y = getScrollY();
            onVerticalScrollChangeListener.onScrollChange(this, y, y, state);
        }
    }

    @Override
    public int computeVerticalScrollRange() {
        return Math.max(contentHeight, getHeight());
    }

    @Override
    public int computeVerticalScrollOffset() {
        return getScrollY();
    }

    @Override
    public int computeVerticalScrollExtent() {
        return getHeight();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            if (scroller.isFinished()) {
                setScrollState(SCROLL_STATE_IDLE);
            } else {
                ViewCompat.postInvalidateOnAnimation(this);
            }
        } else if (scrollState == SCROLL_STATE_SETTLING) {
            setScrollState(SCROLL_STATE_IDLE);
        }
    }

    /** Flings the whole content with {@code velocityY} (pixels per second, positive = down the page). */
    public void fling(int velocityY) {
        if (getMaxScrollY() == 0) return;
        scroller.fling(0, getScrollY(), 0, velocityY, 0, 0, 0, getMaxScrollY());
        setScrollState(SCROLL_STATE_SETTLING);
        ViewCompat.postInvalidateOnAnimation(this);
    }

    /**
     * Scrolls by {@code dy} as one page: going down, the layout scrolls until a scrolling child
     * reaches the top, that child scrolls its content, then the layout goes on; going up, the child
     * at the top scrolls back first.
     */
    private void scrollConsecutive(int dy) {
        int rest = dy;
        for (int guard = 0; rest != 0 && guard < 8; guard++) {
            int before = rest;
            if (rest > 0) {
                View child = childAtTop();
                View target = child == null ? null : scrollTarget(child, 1);
                if (target != null && child.getTop() == getScrollY()) {
                    rest -= scrollChild(target, rest);
                }
                if (rest > 0) {
                    int limit = getMaxScrollY() - getScrollY();
                    View next = nextScrollingChild();
                    if (next != null) limit = Math.min(limit, next.getTop() - getScrollY());
                    int step = Math.min(rest, Math.max(0, limit));
                    int old = getScrollY();
                    scrollTo(0, old + step);
                    rest -= getScrollY() - old;
                }
            } else {
                View child = childAtTop();
                View target = child == null ? null : scrollTarget(child, -1);
                if (target != null) rest -= scrollChild(target, rest);
                if (rest < 0) {
                    int old = getScrollY();
                    scrollTo(0, old + rest);
                    rest -= getScrollY() - old;
                }
            }
            if (rest == before) break;
        }
    }

    /** The child covering the top of the visible area. */
    private View childAtTop() {
        int y = getScrollY();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            if (child.getTop() <= y && child.getBottom() > y) return child;
        }
        return null;
    }

    /** The first child below the visible top that can scroll its own content down. */
    private View nextScrollingChild() {
        int y = getScrollY();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE || child.getTop() <= y) continue;
            if (scrollTarget(child, 1) != null) return child;
        }
        return null;
    }

    /** The vertically scrolling view in {@code child} (itself or a shown descendant), if any. */
    private View scrollTarget(View child, int direction) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        if (!lp.isConsecutive) return null;
        // Any shown vertical scroller nested anywhere in the child is taken, unlike the library,
        // which needs a wrapping child to name its scrolling view, as layout_scrollChild does.
        return findScrollable(child, direction);
    }

    private View findScrollable(View view, int direction) {
        if (view.getVisibility() != VISIBLE) return null;
        if (isVerticalScroller(view)) {
            return view.canScrollVertically(direction) && view.getGlobalVisibleRect(tmpRect) ? view : null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollable(group.getChildAt(i), direction);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean isVerticalScroller(View view) {
        if (view instanceof RecyclerView) {
            RecyclerView.LayoutManager lm = ((RecyclerView) view).getLayoutManager();
            return lm != null && lm.canScrollVertically();
        }
        return view instanceof ScrollView || view instanceof NestedScrollView || view instanceof AbsListView;
    }

    private static int scrollChild(View target, int dy) {
        int before = target.getScrollY();
        if (target instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) target;
            int offset = rv.computeVerticalScrollOffset();
            rv.scrollBy(0, dy);
            return rv.computeVerticalScrollOffset() - offset;
        }
        if (target instanceof AbsListView) {
            ((AbsListView) target).scrollListBy(dy);
            return dy;
        }
        target.scrollBy(0, dy);
        return target.getScrollY() - before;
    }

    // ---- sticky children and drawing order ----

    private void updateSticky() {
        int y = getScrollY();
        List<View> stickies = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE && ((LayoutParams) child.getLayoutParams()).isSticky) stickies.add(child);
        }
        int stacked = 0;
        for (int i = 0; i < stickies.size(); i++) {
            View v = stickies.get(i);
            int pinTop = y + stickyOffset + (permanent ? stacked : 0);
            float translation = 0;
            if (v.getTop() < pinTop) {
                translation = pinTop - v.getTop();
                if (!permanent && i + 1 < stickies.size()) {
                    View next = stickies.get(i + 1);
                    int overlap = pinTop + v.getHeight() - next.getTop();
                    if (overlap > 0) translation = Math.max(0, translation - overlap);
                }
                stacked += v.getHeight();
            }
            if (v.getTranslationY() != translation) v.setTranslationY(translation);
        }
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int drawingPosition) {
        // Sink children first, sticky children last, the rest in between in their order.
        int position = 0;
        for (int pass = 0; pass < 3; pass++) {
            for (int i = 0; i < childCount; i++) {
                LayoutParams lp = (LayoutParams) getChildAt(i).getLayoutParams();
                int kind = lp.isSink ? 0 : (lp.isSticky ? 2 : 1);
                if (kind != pass) continue;
                if (position == drawingPosition) return i;
                position++;
            }
        }
        return drawingPosition;
    }

    // ---- touch ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE && dragging) return true;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = ev.getPointerId(0);
                downX = ev.getX();
                downY = ev.getY();
                lastY = downY;
                obtainVelocityTracker().clear();
                velocityTracker.addMovement(ev);
                dragging = !scroller.isFinished();
                if (dragging) {
                    scroller.abortAnimation();
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                break;
            case MotionEvent.ACTION_MOVE: {
                int index = ev.findPointerIndex(activePointerId);
                if (index < 0) break;
                float x = ev.getX(index);
                float y = ev.getY(index);
                obtainVelocityTracker().addMovement(ev);
                float dy = Math.abs(y - downY);
                float dx = Math.abs(x - downX);
                if (dy > touchSlop && dy > dx
                        && (getNestedScrollAxes() & ViewCompat.SCROLL_AXIS_VERTICAL) == 0) {
                    dragging = true;
                    lastY = y;
                    ViewParent parent = getParent();
                    if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                break;
            }
            case MotionEvent.ACTION_POINTER_UP:
                onSecondaryPointerUp(ev);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                activePointerId = -1;
                recycleVelocityTracker();
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        obtainVelocityTracker().addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!scroller.isFinished()) scroller.abortAnimation();
                activePointerId = ev.getPointerId(0);
                downX = ev.getX();
                downY = ev.getY();
                lastY = downY;
                return true;
            case MotionEvent.ACTION_MOVE: {
                int index = ev.findPointerIndex(activePointerId);
                if (index < 0) break;
                float y = ev.getY(index);
                int delta = (int) (lastY - y);
                if (!dragging && Math.abs(y - downY) > touchSlop) {
                    dragging = true;
                    ViewParent parent = getParent();
                    if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                if (dragging && delta != 0) {
                    lastY = y;
                    scrollConsecutive(delta);
                }
                break;
            }
            case MotionEvent.ACTION_POINTER_DOWN: {
                int index = ev.getActionIndex();
                activePointerId = ev.getPointerId(index);
                lastY = ev.getY(index);
                break;
            }
            case MotionEvent.ACTION_POINTER_UP:
                onSecondaryPointerUp(ev);
                int index = ev.findPointerIndex(activePointerId);
                if (index >= 0) lastY = ev.getY(index);
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    VelocityTracker vt = obtainVelocityTracker();
                    vt.computeCurrentVelocity(1000, maxFlingVelocity);
                    int velocity = (int) -vt.getYVelocity(activePointerId);
                    if (Math.abs(velocity) > minFlingVelocity) {
                        fling(velocity);
                    } else {
                        setScrollState(SCROLL_STATE_IDLE);
                    }
                }
                endDrag();
                break;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) setScrollState(SCROLL_STATE_IDLE);
                endDrag();
                break;
            default:
                break;
        }
        return true;
    }

    private void endDrag() {
        dragging = false;
        activePointerId = -1;
        recycleVelocityTracker();
    }

    private void onSecondaryPointerUp(MotionEvent ev) {
        int index = ev.getActionIndex();
        if (ev.getPointerId(index) == activePointerId) {
            int newIndex = index == 0 ? 1 : 0;
            if (newIndex < ev.getPointerCount()) {
                lastY = ev.getY(newIndex);
                activePointerId = ev.getPointerId(newIndex);
                if (velocityTracker != null) velocityTracker.clear();
            }
        }
    }

    private VelocityTracker obtainVelocityTracker() {
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        return velocityTracker;
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    // ---- nested scrolling from scrolling children ----

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        if ((axes & ViewCompat.SCROLL_AXIS_VERTICAL) == 0) return false;
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        return !(lp instanceof LayoutParams) || ((LayoutParams) lp).isConsecutive;
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes, int type) {
        parentHelper.onNestedScrollAccepted(child, target, axes, type);
        if (type == ViewCompat.TYPE_TOUCH && !scroller.isFinished()) scroller.abortAnimation();
    }

    @Override
    public void onStopNestedScroll(@NonNull View target, int type) {
        parentHelper.onStopNestedScroll(target, type);
        if (scroller.isFinished() && !dragging) setScrollState(SCROLL_STATE_IDLE);
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        if (dy <= 0) return;
        // Going down the page: the layout first brings the scrolling child up to the top.
        View direct = directChildOf(target);
        if (direct == null) return;
        int limit = Math.min(direct.getTop() - getScrollY(), getMaxScrollY() - getScrollY());
        int step = Math.min(dy, Math.max(0, limit));
        if (step > 0) {
            int old = getScrollY();
            scrollTo(0, old + step);
            consumed[1] += getScrollY() - old;
            if (type == ViewCompat.TYPE_TOUCH) setScrollState(SCROLL_STATE_DRAGGING);
        }
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
                               int dyUnconsumed, int type, @NonNull int[] consumed) {
        // What the child could not scroll moves the layout.
        if (dyUnconsumed == 0) return;
        int old = getScrollY();
        scrollTo(0, old + dyUnconsumed);
        consumed[1] += getScrollY() - old;
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
                               int dyUnconsumed, int type) {
        onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, new int[2]);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes) {
        return onStartNestedScroll(child, target, axes, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes) {
        onNestedScrollAccepted(child, target, axes, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public void onStopNestedScroll(@NonNull View target) {
        onStopNestedScroll(target, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
                               int dyUnconsumed) {
        onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed) {
        onNestedPreScroll(target, dx, dy, consumed, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public boolean onNestedFling(@NonNull View target, float velocityX, float velocityY, boolean consumed) {
        if (!consumed) {
            fling((int) velocityY);
            return true;
        }
        return false;
    }

    @Override
    public boolean onNestedPreFling(@NonNull View target, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public int getNestedScrollAxes() {
        return parentHelper.getNestedScrollAxes();
    }

    private View directChildOf(View view) {
        View cur = view;
        while (cur != null) {
            ViewParent parent = cur.getParent();
            if (parent == this) return cur;
            cur = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    // ---- layout params ----

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof LayoutParams) return new LayoutParams((LayoutParams) p);
        if (p instanceof MarginLayoutParams) return new LayoutParams((MarginLayoutParams) p);
        return new LayoutParams(p);
    }

    /** Child settings: the margins plus the layout_is* attributes. */
    public static class LayoutParams extends MarginLayoutParams {
        /** Horizontal placement of a child narrower than the layout. */
        public enum Align {
            LEFT(1), RIGHT(2), CENTER(3);

            final int value;

            Align(int value) {
                this.value = value;
            }

            static Align of(int value) {
                for (Align a : values()) if (a.value == value) return a;
                return LEFT;
            }
        }

        /** A scrolling child takes part in the layout's scrolling. */
        public boolean isConsecutive = true;
        public boolean isNestedScroll = false;
        /** The child pins at the sticky offset once scrolled there. */
        public boolean isSticky = false;
        public boolean isTriggerScroll = false;
        /** The child is drawn under the others. */
        public boolean isSink = false;
        /**
         * Read from layout_scrollChild, but nothing in this stub uses it.
         */
        public int scrollChild;
        public Align align = Align.LEFT;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            TypedArray a = c.obtainStyledAttributes(attrs, R.styleable.ConsecutiveScrollerLayout_Layout);
            try {
                isConsecutive = a.getBoolean(R.styleable.ConsecutiveScrollerLayout_Layout_layout_isConsecutive, true);
                isNestedScroll = a.getBoolean(R.styleable.ConsecutiveScrollerLayout_Layout_layout_isNestedScroll, false);
                isSticky = a.getBoolean(R.styleable.ConsecutiveScrollerLayout_Layout_layout_isSticky, false);
                isTriggerScroll = a.getBoolean(R.styleable.ConsecutiveScrollerLayout_Layout_layout_isTriggerScroll, false);
                isSink = a.getBoolean(R.styleable.ConsecutiveScrollerLayout_Layout_layout_isSink, false);
                scrollChild = a.getResourceId(R.styleable.ConsecutiveScrollerLayout_Layout_layout_scrollChild, 0);
                align = Align.of(a.getInt(R.styleable.ConsecutiveScrollerLayout_Layout_layout_align, 1));
            } finally {
                a.recycle();
            }
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(LayoutParams source) {
            super(source);
            isConsecutive = source.isConsecutive;
            isNestedScroll = source.isNestedScroll;
            isSticky = source.isSticky;
            isTriggerScroll = source.isTriggerScroll;
            isSink = source.isSink;
            scrollChild = source.scrollChild;
            align = source.align;
        }
    }
}
