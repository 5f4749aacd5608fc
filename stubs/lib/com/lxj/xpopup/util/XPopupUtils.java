// Stand-in for XPopup (com.lxj.xpopup), written for this project.
package com.lxj.xpopup.util;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

/** Screen measures used by popups and their callers. */
public final class XPopupUtils {
    private XPopupUtils() {
    }

    /** Full height of the screen in pixels (status and navigation bars included). */
    public static int getScreenHeight(Context context) {
        Point p = realSize(context);
        if (p != null && p.y > 0) return p.y;
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Full width of the screen in pixels. */
    public static int getScreenWidth(Context context) {
        Point p = realSize(context);
        if (p != null && p.x > 0) return p.x;
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Converts density-independent pixels to pixels, rounded. */
    public static int dp2px(Context context, float dp) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return (int) (dp * dm.density + 0.5f);
    }

    @SuppressWarnings("deprecation")
    private static Point realSize(Context context) {
        try {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (wm == null) return null;
            Display display = wm.getDefaultDisplay();
            Point p = new Point();
            if (Build.VERSION.SDK_INT >= 17) display.getRealSize(p);
            else display.getSize(p);
            return p;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
