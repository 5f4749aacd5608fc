// Stand-in for SpringView (com.liaoinstan.springview, not served): pull to refresh and pull up to load more, with headers and footers.
package com.liaoinstan.springview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.liaoinstan.springview.container.BaseFooter;
import com.liaoinstan.springview.container.BaseHeader;

/**
 * Holds one scrolling content view (its child in the layout). Pulled down while the content is at
 * its top, it shows the header; let go past the header's limit, it stays open and calls onRefresh.
 * Pulled up at the bottom (when a footer is set and enabled) it does the same with the footer and
 * onLoadmore. onFinishFreshAndLoad closes it again.
 */
public class SpringView extends ViewGroup {

    public interface OnFreshListener {
        void onRefresh();

        void onLoadmore();
    }

    private static final int IDLE = 0;
    private static final int PULL_DOWN = 1;
    private static final int PULL_UP = 2;
    private static final int REFRESHING = 3;
    private static final int LOADING = 4;

    private final int touchSlop;
    private View content;
    private BaseHeader header;
    private BaseFooter footer;
    private View headerView;
    private View footerView;
    private OnFreshListener listener;
    private boolean enableFooter = true;
    private int state = IDLE;
    /** How far the content is pulled: above 0 down (header shown), below 0 up (footer shown). */
    private int offset;
    private float downY;
    private boolean pastLimit;

    public SpringView(Context context) {
        this(context, null);
    }

    public SpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildAt(0);
    }

    public void setHeader(BaseHeader header) {
        if (headerView != null) removeView(headerView);
        this.header = header;
        headerView = header.getView(LayoutInflater.from(getContext()), this);
        addView(headerView);
    }

    public void setFooter(BaseFooter footer) {
        if (footerView != null) removeView(footerView);
        this.footer = footer;
        footerView = footer.getView(LayoutInflater.from(getContext()), this);
        addView(footerView);
    }

    public void setListener(OnFreshListener listener) {
        this.listener = listener;
    }

    public void setEnableFooter(boolean enableFooter) {
        this.enableFooter = enableFooter;
    }

    /** Ends a refresh or a load: the header or footer closes. */
    public void onFinishFreshAndLoad() {
        if (state == REFRESHING) header.onFinishAnim();
        if (state == LOADING) footer.onFinishAnim();
        state = IDLE;
        setOffset(0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (content != null) measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int exactWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        if (headerView != null) {
            headerView.measure(exactWidth, MeasureSpec.makeMeasureSpec(header.getDragLimitHeight(headerView), MeasureSpec.EXACTLY));
        }
        if (footerView != null) {
            footerView.measure(exactWidth, MeasureSpec.makeMeasureSpec(footer.getDragLimitHeight(footerView), MeasureSpec.EXACTLY));
        }
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && content != null) {
            height = content.getMeasuredHeight();
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        if (content != null) content.layout(0, offset, width, offset + height);
        if (headerView != null) headerView.layout(0, offset - headerView.getMeasuredHeight(), width, offset);
        if (footerView != null) footerView.layout(0, height + offset, width, height + offset + footerView.getMeasuredHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                if (state != IDLE || content == null) return false;
                float dy = ev.getY() - downY;
                if (dy > touchSlop && header != null && !content.canScrollVertically(-1)) {
                    state = PULL_DOWN;
                } else if (dy < -touchSlop && footer != null && enableFooter && !content.canScrollVertically(1)) {
                    state = PULL_UP;
                }
                return state != IDLE;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (state == IDLE && content != null) onInterceptTouchEvent(ev);
                if (state == PULL_DOWN) {
                    // Half the finger's way, as a spring does.
                    setOffset(Math.max(0, (int) ((ev.getY() - downY) / 2)));
                    boolean past = offset >= header.getDragLimitHeight(headerView);
                    if (past != pastLimit) header.onLimitDes(headerView, past);
                    pastLimit = past;
                } else if (state == PULL_UP) {
                    setOffset(Math.min(0, (int) ((ev.getY() - downY) / 2)));
                    boolean past = -offset >= footer.getDragLimitHeight(footerView);
                    if (past != pastLimit) footer.onLimitDes(footerView, past);
                    pastLimit = past;
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                return true;
            default:
                return true;
        }
    }

    private void release() {
        boolean past = pastLimit;
        pastLimit = false;
        if (state == PULL_DOWN && past) {
            state = REFRESHING;
            setOffset(header.getDragLimitHeight(headerView));
            header.onStartAnim();
            if (listener != null) listener.onRefresh();
        } else if (state == PULL_UP && past) {
            state = LOADING;
            setOffset(-footer.getDragLimitHeight(footerView));
            footer.onStartAnim();
            if (listener != null) listener.onLoadmore();
        } else if (state == PULL_DOWN || state == PULL_UP) {
            state = IDLE;
            setOffset(0);
        }
    }

    /**
     * The content and header or footer jump to the new offset on the next layout, with no
     * animation. SpringView itself scrolls them there with a spring animation.
     */
    private void setOffset(int offset) {
        this.offset = offset;
        requestLayout();
    }
}
