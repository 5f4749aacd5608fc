// Stand-in for XPopup (com.lxj.xpopup), written for this project.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.util.XPopupUtils;

/** Shared pieces of the built-in popups' views (they are built in code, no layouts). */
final class PopupViews {
    static final int PRIMARY = 0xFF121212;
    static final int PRIMARY_DARK_THEME = 0xFFEEEEEE;
    static final int SECONDARY = 0xFF666666;
    static final int SECONDARY_DARK_THEME = 0xFFAAAAAA;
    static final int ACCENT = 0xFF358CFF;
    static final int BG = 0xFFFFFFFF;
    static final int BG_DARK_THEME = 0xFF303030;
    static final int DIVIDER = 0xFFEEEEEE;
    static final int DIVIDER_DARK_THEME = 0xFF444444;

    private PopupViews() {
    }

    static int dp(Context c, float dp) {
        return XPopupUtils.dp2px(c, dp);
    }

    static GradientDrawable rounded(int color, float radiusPx, boolean topOnly) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(color);
        if (topOnly) {
            d.setCornerRadii(new float[]{radiusPx, radiusPx, radiusPx, radiusPx, 0, 0, 0, 0});
        } else {
            d.setCornerRadius(radiusPx);
        }
        return d;
    }

    static TextView text(Context c, float sp, int color, boolean bold) {
        TextView tv = new TextView(c);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(color);
        if (bold) tv.setTypeface(Typeface.DEFAULT_BOLD);
        return tv;
    }

    static View divider(Context c, int color, boolean vertical) {
        View v = new View(c);
        v.setBackgroundColor(color);
        v.setLayoutParams(vertical
                ? new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return v;
    }

    /** A full-width tappable row of text, as used by the list popups. */
    static TextView item(Context c, CharSequence text, int color) {
        TextView tv = text(c, 16, color, false);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setMinHeight(dp(c, 50));
        int pad = dp(c, 12);
        tv.setPadding(pad, pad, pad, pad);
        tv.setClickable(true);
        tv.setFocusable(true);
        tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return tv;
    }
}
