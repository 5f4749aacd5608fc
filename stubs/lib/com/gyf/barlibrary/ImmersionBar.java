// Stand-in for ImmersionBar 2 (com.gyf.barlibrary, not served): hands each call on to ImmersionBar 3 (com.gyf.immersionbar), which is.
package com.gyf.barlibrary;

import android.app.Activity;
import android.view.View;

public class ImmersionBar {
    private final com.gyf.immersionbar.ImmersionBar bar;

    private ImmersionBar(com.gyf.immersionbar.ImmersionBar bar) {
        this.bar = bar;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(com.gyf.immersionbar.ImmersionBar.with(activity));
    }

    /** Pads the title bar view below the status bar. */
    public ImmersionBar titleBar(View view) {
        bar.titleBar(view);
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        bar.statusBarDarkFont(isDarkFont);
        return this;
    }

    /** alpha: how dark the status bar gets where dark icons aren't supported. */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float alpha) {
        bar.statusBarDarkFont(isDarkFont, alpha);
        return this;
    }

    public void init() {
        bar.init();
    }
}
