package com.tortalio.common.ui;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView whose text is struck through, for an original price beside the current one.
 */
public class LineTextView extends TextView {

    public LineTextView(Context context) {
        super(context);
        strikeThrough();
    }

    public LineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strikeThrough();
    }

    public LineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        strikeThrough();
    }

    private void strikeThrough() {
        // OR-ed into the existing flags so flags set before are kept; anti-aliasing smooths the
        // strike line.
        setPaintFlags(getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }
}
