/*
 * Subclasses JzvdStd only to pass both constructors through, so the player can be built in code or
 * inflated from XML.
 */
package com.vallalix.module_customer.widget;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * The chat's video player (JiaoZi's standard player).
 */
public class MyJZVideoPlayer extends JzvdStd {
    public MyJZVideoPlayer(Context context) {
        super(context);
    }

    public MyJZVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
