package com.vallalix.module_customer.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen sizes for the module's screens, which are laid out for a screen 400 dp wide.
 */
public class ScreenConfig {
    /** The status bar's height (px), which title bars are padded by. */
    public static int titleHeight;
    public static int screenWidth;
    public static int screenHeight;

    /**
     * Scales the activity's density so that the screen is designWidth dp wide (call before
     * setContentView).
     */
    public static void adaptScreen4VerticalSlide(Activity activity, int designWidth) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Example: 1080 px wide with designWidth 400 gives density 2.7, so 400 dp spans the whole
        // width.
        float density = (float) metrics.widthPixels / designWidth;
        // Keeps the user's font scale by applying the old ratio of scaledDensity to density on top
        // of the new density.
        metrics.scaledDensity = metrics.scaledDensity / metrics.density * density;
        metrics.density = density;
        // Density 1 is 160 dpi, so density 2.7 gives densityDpi 432.
        metrics.densityDpi = (int) (160 * density);
    }

    public static void init(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // 0 when the platform has no such dimen, so title bars then get no padding.
        titleHeight = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 rounds to the nearest pixel: 3 dp at density 2.5 is 7.5, which gives 8.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
