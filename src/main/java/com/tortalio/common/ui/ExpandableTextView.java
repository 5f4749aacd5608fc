package com.tortalio.common.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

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
        if (mFoldLines <= 0) mFoldLines = 3;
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
        int from = getHeight();
        mExpanded = !mExpanded;
        refresh();
        if (mHasAnimation && from > 0) animateHeight(from);
    }

    private int textWidth() {
        int width = mInitWidth > 0 ? mInitWidth : getWidth();
        return width - getPaddingLeft() - getPaddingRight();
    }

    private StaticLayout layoutOf(CharSequence text, int width) {
        return new StaticLayout(text, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
    }

    private boolean isFoldable() {
        int width = textWidth();
        return width > 0 && layoutOf(mOriginalText, width).getLineCount() > mFoldLines;
    }

    private void refresh() {
        if (mOriginalText == null) return;
        int width = textWidth();
        if (width <= 0) {
            // Not measured yet: lay the text out once the view has a width.
            super.setText(mOriginalText);
            post(() -> { if (textWidth() > 0) refresh(); });
            return;
        }
        if (!isFoldable()) {
            super.setText(mOriginalText);
            return;
        }
        if (mExpanded) {
            SpannableStringBuilder text = new SpannableStringBuilder(mOriginalText).append(' ');
            appendMark(text, mFoldImage, "收起");
            super.setText(text);
            return;
        }
        StaticLayout full = layoutOf(mOriginalText, width);
        int end = full.getLineEnd(mFoldLines - 1);
        SpannableStringBuilder folded;
        do {
            folded = new SpannableStringBuilder(mOriginalText.subSequence(0, end));
            while (folded.length() > 0 && Character.isWhitespace(folded.charAt(folded.length() - 1))) {
                folded.delete(folded.length() - 1, folded.length());
            }
            folded.append("…");
            appendMark(folded, mUnfoldImage, "展开");
            end--;
        } while (end > 0 && layoutOf(folded, width).getLineCount() > mFoldLines);
        super.setText(folded);
    }

    private void appendMark(SpannableStringBuilder text, int imageRes, String word) {
        int start = text.length();
        if (imageRes != 0) {
            Drawable drawable = getResources().getDrawable(imageRes);
            int size = (int) getTextSize();
            drawable.setBounds(0, 0, size, size);
            text.append(' ');
            text.setSpan(new ImageSpan(drawable), start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            text.append(word);
            text.setSpan(new ForegroundColorSpan(Color.parseColor("#F3313B")), start, text.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private void animateHeight(int from) {
        int widthSpec = MeasureSpec.makeMeasureSpec(mInitWidth > 0 ? mInitWidth : getWidth(), MeasureSpec.EXACTLY);
        measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int to = getMeasuredHeight();
        ViewGroup.LayoutParams params = getLayoutParams();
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
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                setLayoutParams(params);
            }
        });
        animator.start();
    }
}
