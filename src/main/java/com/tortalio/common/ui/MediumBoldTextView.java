package com.tortalio.common.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView drawn between normal and bold weight: the glyphs are filled and stroked with a thin
 * line, so titles look medium-bold whatever font the device has.
 */
public class MediumBoldTextView extends TextView {
    /** Stroke width in pixels added around every glyph. */
    private static final float STROKE_WIDTH = 1.0f;

    public MediumBoldTextView(Context context) {
        super(context);
    }

    public MediumBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediumBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();
        // Set before super draws so the glyphs are both filled and outlined; the shared paint
        // keeps this style afterwards too.
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(STROKE_WIDTH);
        super.onDraw(canvas);
    }
}
