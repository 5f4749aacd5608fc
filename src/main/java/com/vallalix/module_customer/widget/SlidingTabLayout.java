/*
 * Keeps one horizontal LinearLayout of tabs inside the scroll view. setViewPager rebuilds it with
 * one equal-width FrameLayout per adapter page, each holding the title TextView at child 0 and a
 * hidden badge TextView at child 1. Page changes, from swipes or tab taps, reach select through
 * onPageSelected. select recolours the titles, stores the index in current and invalidates, so
 * onDraw draws the underline under that tab. Before setViewPager there are no tabs, so showMsg and
 * hideMsg have no effect.
 */
package com.vallalix.module_customer.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.vallalix.module_customer.utils.ScreenConfig;

/**
 * Tabs over a ViewPager, one per page title, the selected one underlined; a tab can carry a red
 * badge with a count (showMsg / hideMsg).
 */
public class SlidingTabLayout extends HorizontalScrollView {
    private static final int SELECTED_COLOR = 0xFF2D71F6;
    private static final int NORMAL_COLOR = 0xFF333333;

    private final LinearLayout tabs;
    private final Paint indicator = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    /**
     * The index of the selected tab, read by onDraw; an index with no tab draws no underline.
     */
    private int current;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fill viewport stretches the tab row to the full width, so the weighted tabs share it
        // instead of scrolling.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        // ViewGroups skip onDraw by default; without this line the underline would never be drawn.
        setWillNotDraw(false);
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator.setColor(SELECTED_COLOR);
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // Clearing first makes a second call replace the tabs rather than add to them.
        tabs.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        // A pager without an adapter gets no tabs; select then recolours nothing and onDraw finds
        // no tab.
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            // Width 0 with weight 1 gives each tab an equal share; for example, three tabs on a
            // 360 px row get 120 px each.
            tabs.addView(newTab(i, adapter.getPageTitle(i)), new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // Marks the pager's current page straight away, since onPageSelected only fires on a later
        // change.
        select(viewPager.getCurrentItem());
    }

    /** Shows the tab's badge with num. */
    public void showMsg(int position, int num) {
        TextView badge = badge(position);
        if (badge == null) return;
        // Counts above 99 are capped as "99+"; 0 or a negative count is still shown as its number.
        badge.setText(num > 99 ? "99+" : String.valueOf(num));
        badge.setVisibility(VISIBLE);
    }

    public void hideMsg(int position) {
        TextView badge = badge(position);
        if (badge != null) badge.setVisibility(GONE);
    }

    private View newTab(int position, CharSequence title) {
        Context context = getContext();
        FrameLayout tab = new FrameLayout(context);
        TextView text = new TextView(context);
        text.setText(title);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tab.addView(text, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        TextView badge = new TextView(context);
        badge.setTextColor(0xFFFFFFFF);
        badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        badge.setGravity(Gravity.CENTER);
        int pad = ScreenConfig.dp2px(context, 4);
        badge.setPadding(pad, 0, pad, 0);
        badge.setMinWidth(ScreenConfig.dp2px(context, 16));
        GradientDrawable red = new GradientDrawable();
        red.setColor(0xFFFE3807);
        red.setCornerRadius(ScreenConfig.dp2px(context, 8));
        badge.setBackground(red);
        badge.setVisibility(GONE);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, ScreenConfig.dp2px(context, 16), Gravity.TOP | Gravity.END);
        lp.topMargin = ScreenConfig.dp2px(context, 4);
        lp.rightMargin = ScreenConfig.dp2px(context, 4);
        tab.addView(badge, lp);
        // A tap only moves the pager; the colour and underline follow through onPageSelected when
        // the page actually changes.
        tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
        return tab;
    }

    private TextView badge(int position) {
        if (position < 0 || position >= tabs.getChildCount()) return null;
        // Depends on the child order set up in newTab, with title first and badge second.
        // Out-of-range positions return null, which showMsg and hideMsg then ignore.
        return (TextView) ((FrameLayout) tabs.getChildAt(position)).getChildAt(1);
    }

    private void select(int position) {
        current = position;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView text = (TextView) ((FrameLayout) tabs.getChildAt(i)).getChildAt(0);
            text.setTextColor(i == position ? SELECTED_COLOR : NORMAL_COLOR);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // getChildAt gives null for an index outside the tabs, for example before setViewPager, so
        // nothing is drawn then.
        View tab = tabs.getChildAt(current);
        if (tab == null) return;
        int height = ScreenConfig.dp2px(getContext(), 2);
        // The bar is 2 dp high at the bottom and covers the middle half of the tab: a 120 px tab
        // gets an inset of 30, so the bar runs from its left + 30 to its right − 30.
        int inset = tab.getWidth() / 4;
        canvas.drawRect(tab.getLeft() + inset, getHeight() - height, tab.getRight() - inset, getHeight(), indicator);
    }
}
