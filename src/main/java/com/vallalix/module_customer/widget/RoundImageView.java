/*
 * Clips its image to a rectangle of its own size with rounded top corners. Each setter stores a
 * radius and invalidates. onDraw rebuilds the path from the current width and height on every
 * draw, so a resize needs no extra handling. Bottom corners stay square, and radii of 0 give a
 * plain rectangle.
 */
package com.vallalix.module_customer.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView whose top corners can be rounded (px).
 */
public class RoundImageView extends AppCompatImageView {
    private int cornerTopLeftRadius;
    private int cornerTopRightRadius;
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCornerTopLeftRadius(int radius) {
        cornerTopLeftRadius = radius;
        invalidate();
    }

    public void setCornerTopRightRadius(int radius) {
        cornerTopRightRadius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        rect.set(0, 0, getWidth(), getHeight());
        float l = cornerTopLeftRadius;
        float r = cornerTopRightRadius;
        // The array holds x and y radii for each corner, clockwise from top-left (top-left,
        // top-right, bottom-right, bottom-left), so l and r round both axes of the top corners.
        path.addRoundRect(rect, new float[]{l, l, r, r, 0, 0, 0, 0}, Path.Direction.CW);
        canvas.save();
        // Only the content drawn by super.onDraw is clipped; the view background is drawn before
        // onDraw and keeps square corners. save and restore stop the clip from carrying over.
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
