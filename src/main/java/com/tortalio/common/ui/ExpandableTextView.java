package com.tortalio.common.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A TextView that shows its text folded to maxLines lines, ending in "…" and an unfold mark; a tap
 * unfolds the whole text with a fold mark at its end, and the next tap folds it again. The marks
 * are the images given by setUnfoldImage/setFoldImage, or the words 展开/收起 without them. Lines
 * are measured against the width given by initWidth (the view's own width until then).
 */
public class ExpandableTextView extends TextView {
    private int mFoldLines;
    private boolean mHasAnimation = true;
    private CharSequence mOriginalText = "";
    private int mInitWidth;
    private int mUnfoldImage;
    private int mFoldImage;
    private boolean mExpanded;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // TextView's constructor may already have set mFoldLines through setMaxLines, and that
        // value is kept; 3 applies only when nothing positive was set.
        if (mFoldLines <= 0) mFoldLines = 3;
        // A tap anywhere on the view folds or unfolds the text.
        setOnClickListener(v -> toggle());
    }

    /** The width, in pixels, that the text is laid out in (padding included). */
    public void initWidth(int width) {
        mInitWidth = width;
        refresh();
    }

    /** The number of lines shown while folded. */
    @Override
    public void setMaxLines(int maxLines) {
        mFoldLines = maxLines;
        // TextView's constructor can call setMaxLines before the field initializers run, when
        // mOriginalText is still null; refresh waits until the text exists.
        if (mOriginalText != null) refresh();
    }

    @Override
    public int getMaxLines() {
        return mFoldLines;
    }

    public boolean getHasAnimation() {
        return mHasAnimation;
    }

    /** Whether folding and unfolding animate the height. */
    public void setHasAnimation(boolean hasAnimation) {
        mHasAnimation = hasAnimation;
    }

    public void setUnfoldImage(int resId) {
        mUnfoldImage = resId;
        refresh();
    }

    public void setFoldImage(int resId) {
        mFoldImage = resId;
        refresh();
    }

    public CharSequence getOriginalText() {
        return mOriginalText;
    }

    public void setOriginalText(CharSequence text) {
        mOriginalText = text == null ? "" : text;
        mExpanded = false;
        refresh();
    }

    public boolean isExpanded() {
        return mExpanded;
    }

    /** Unfolds a folded text, or folds an unfolded one; a text that fits does not change. */
    public void toggle() {
        if (!isFoldable()) return;
        // Read before refresh so the animation can start from the old height.
        int from = getHeight();
        mExpanded = !mExpanded;
        refresh();
        // A height of 0 means the view is not laid out yet, so the new text just appears without
        // animating.
        if (mHasAnimation && from > 0) animateHeight(from);
    }

    private int textWidth() {
        // Padding is taken off, e.g. width 1080 with 32 on each side leaves 1016 for text.
        int width = mInitWidth > 0 ? mInitWidth : getWidth();
        return width - getPaddingLeft() - getPaddingRight();
    }

    /**
     * Where each line ends when the text is laid out in width: at a newline, or where the next
     * character would not fit (a Latin word is moved whole to the next line, as TextView does).
     */
    private List<Integer> lineEnds(CharSequence text, int width) {
        List<Integer> ends = new ArrayList<>();
        String s = text.toString();
        int start = 0;
        while (start < s.length()) {
            int newline = s.indexOf('\n', start);
            int paragraphEnd = newline < 0 ? s.length() : newline;
            // At least one character per line, so a character wider than width still moves start
            // forward and the loop ends.
            int end = start + Math.max(1, fit(s, start, paragraphEnd, width));
            // The break falls inside a Latin word: go back to just after the last space on this
            // line. With no space there, the word is split.
            if (end < paragraphEnd && isWordChar(s.charAt(end)) && isWordChar(s.charAt(end - 1))) {
                int space = s.lastIndexOf(' ', end - 1);
                if (space > start) end = space + 1;
            }
            // A newline belongs to the line it ends, so "ab\ncd" gives ends 3 and 5.
            if (end >= paragraphEnd) end = newline < 0 ? paragraphEnd : paragraphEnd + 1;
            ends.add(end);
            start = end;
        }
        return ends;
    }

    /** How many characters from start (up to end) fit in width. */
    private int fit(String s, int start, int end, int width) {
        int low = 0, high = end - start;
        while (low < high) {
            // Rounding mid up makes "low = mid" always shrink the range, so the search ends; it
            // needs about log2(n) measurements.
            int mid = (low + high + 1) / 2;
            if (getPaint().measureText(s, start, start + mid) <= width) low = mid; else high = mid - 1;
        }
        return low;
    }

    private static boolean isWordChar(char c) {
        // Only ASCII letters and digits count, so CJK text may break after any character.
        return c < 0x80 && Character.isLetterOrDigit(c);
    }

    private boolean isFoldable() {
        int width = textWidth();
        // A width of 0 or less never folds; the text must need more lines than mFoldLines.
        return width > 0 && lineEnds(mOriginalText, width).size() > mFoldLines;
    }

    private void refresh() {
        if (mOriginalText == null) return;
        int width = textWidth();
        if (width <= 0) {
            // Not measured yet: lay the text out once the view has a width.
            super.setText(mOriginalText);
            // Retried once on the next frame; if the width is still 0 then, nothing further is
            // posted.
            post(() -> { if (textWidth() > 0) refresh(); });
            return;
        }
        if (!isFoldable()) {
            super.setText(mOriginalText);
            return;
        }
        if (mExpanded) {
            // The space keeps the fold mark apart from the last character of the text.
            SpannableStringBuilder text = new SpannableStringBuilder(mOriginalText).append(' ');
            appendMark(text, mFoldImage, "收起");
            super.setText(text);
            return;
        }
        // Cut the text after the last folded line, then shorten it until it, the ellipsis and the
        // unfold mark (an image about one character wide) fit in those lines.
        int end = lineEnds(mOriginalText, width).get(mFoldLines - 1);
        // An image mark is measured as a single character.
        String mark = mUnfoldImage != 0 ? "展" : "展开";
        String cut;
        do {
            // Trailing whitespace is dropped so the ellipsis follows a visible character; each
            // round cuts one more character off the end.
            cut = mOriginalText.subSequence(0, end).toString().replaceAll("\\s+$", "");
            end--;
        } while (end > 0 && lineEnds(cut + "…" + mark, width).size() > mFoldLines);
        // cut is a prefix of the original text, so its length cuts the original and keeps any
        // spans it carries.
        SpannableStringBuilder folded = new SpannableStringBuilder(mOriginalText.subSequence(0, cut.length())).append("…");
        appendMark(folded, mUnfoldImage, "展开");
        super.setText(folded);
    }

    private void appendMark(SpannableStringBuilder text, int imageRes, String word) {
        int start = text.length();
        if (imageRes != 0) {
            // The image is a square the size of the text.
            Drawable drawable = getResources().getDrawable(imageRes);
            int size = (int) getTextSize();
            drawable.setBounds(0, 0, size, size);
            // A placeholder character that the ImageSpan draws over.
            text.append(' ');
            text.setSpan(new ImageSpan(drawable), start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            text.append(word);
            // The word marks get this colour; image marks are drawn as they are.
            text.setSpan(new ForegroundColorSpan(Color.parseColor("#F3313B")), start, text.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private void animateHeight(int from) {
        int widthSpec = MeasureSpec.makeMeasureSpec(mInitWidth > 0 ? mInitWidth : getWidth(), MeasureSpec.EXACTLY);
        // Measured at the exact width with no height limit, giving the full height of the new
        // text.
        measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int to = getMeasuredHeight();
        ViewGroup.LayoutParams params = getLayoutParams();
        // With no layout params there is nothing to animate; the new text is already set.
        if (params == null) return;
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(200);
        animator.addUpdateListener(a -> {
            params.height = (int) a.getAnimatedValue();
            setLayoutParams(params);
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                // Back to WRAP_CONTENT so later changes of text resize the view again.
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                setLayoutParams(params);
            }
        });
        animator.start();
    }
}
